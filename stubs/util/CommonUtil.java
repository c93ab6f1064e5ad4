// Stand-in for ExoPlayer Assertions and BundleableUtil.
package util;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import core.BundleCreator;

import java.util.List;

public class CommonUtil {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static ImmutableList fromBundleList(BundleCreator creator, List bundles) {
        Object[] items = new Object[bundles.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = creator.fromBundle((Bundle) bundles.get(i));
        }
        return ImmutableList.copyOf(items);
    }
}
