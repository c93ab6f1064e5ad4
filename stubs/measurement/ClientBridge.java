// Stand-in for Play services measurement's client bridge (data: the event bundle).
package measurement;

import android.os.Bundle;

public class ClientBridge {
    public final Bundle data;

    public ClientBridge(Bundle data) {
        this.data = data;
    }
}
