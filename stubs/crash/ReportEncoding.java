// Stand-in for Crashlytics' report charset.
package crash;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class ReportEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
