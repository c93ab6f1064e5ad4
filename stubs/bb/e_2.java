// Stand-in for Crashlytics' FileStore; c is its files directory.
package bb;

import java.io.File;

public class e_2 {
    public File c;
}
