// Stand-in for Firebase's DefaultUserAgentPublisher.
package app.support.handlers;

import java.util.Set;

public class VersionReporter {
    public final Set versions;
    public final DispatchListener registrar;

    public VersionReporter(Set versions, DispatchListener registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
