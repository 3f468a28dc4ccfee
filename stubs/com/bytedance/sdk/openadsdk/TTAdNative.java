// Stand-in for the Pangle ad SDK (not served here): no network, see README.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        // Only a null or empty code id fails, with code -1.
        if (slot.codeId == null || slot.codeId.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, "empty code id"));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (slot.codeId == null || slot.codeId.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, "empty code id"));
            return;
        }
        List<TTFeedAd> ads = new ArrayList<>();
        // Gives max(1, adCount) ads with no network, so a count of 0 still yields one.
        for (int i = 0; i < Math.max(1, slot.adCount); i++) {
            ads.add(new TTFeedAd());
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onFeedAdLoad(ads));
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }
}
