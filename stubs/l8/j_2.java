// Stand-in for the consent SDK's consent form: loads from its source and shows a plain dialog.
package l8;

import android.app.Activity;
import android.app.AlertDialog;

public class j_2 {
    public interface Loaded {
        void a(j_2 form);
    }

    public final l_2 source;

    public j_2(l_2 source) {
        this.source = source;
    }

    // An empty form source fails to load with code 1.
    public void a(Loaded onLoaded, q0_2.Failed onFailed) {
        z_2.a.post(() -> {
            if (source.a.isEmpty()) onFailed.a(new p0_2(1, "The form is empty."));
            else onLoaded.a(this);
        });
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setMessage(source.a).setPositiveButton(android.R.string.ok, null).show();
    }
}
