// Stand-in for ExoPlayer's Bundleable.Creator.
package core;

import android.os.Bundle;

public interface BundleCreator {
    BundleConvertible fromBundle(Bundle bundle);
}
