// Stand-in for Facebook Audience Network's Ad, with its load config (a placeholder load, no network).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {
    final class LoadConfig {
        AdListener listener;

        public LoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }

        /**
         * Unlike Audience Network, this makes no network request: any non-empty placement id
         * loads.
         */
        void deliver(Ad ad, String placementId, Runnable onLoaded) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (placementId == null || placementId.isEmpty()) {
                    if (listener != null) listener.onError(ad, new AdError("No fill: empty placement id"));
                } else {
                    onLoaded.run();
                    if (listener != null) listener.onAdLoaded(ad);
                }
            });
        }
    }
}
