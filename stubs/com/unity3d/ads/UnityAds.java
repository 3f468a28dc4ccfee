// Stand-in for the Unity Ads SDK (not served here): no network, see README.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (placementId == null || placementId.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "empty placement id"));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        if (placementId == null || placementId.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.INVALID_ARGUMENT, "empty placement id"));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }

    public enum UnityAdsLoadError {
        INVALID_ARGUMENT
    }

    public enum UnityAdsShowError {
        INVALID_ARGUMENT
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }
}
