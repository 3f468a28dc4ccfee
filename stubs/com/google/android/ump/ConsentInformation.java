// Stand-in for the Google User Messaging Platform (consent) SDK (not served here): no network, see README.
// The status is REQUIRED until a form has been shown, then OBTAINED (kept in private prefs).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private final Context context;

    ConsentInformation(Context context) {
        this.context = context;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        // Always succeeds, ignoring params; the real update can fail.
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }

    /**
     * Always true here, unlike the real SDK.
     */
    public boolean isConsentFormAvailable() {
        return true;
    }

    public int getConsentStatus() {
        return prefs(context).getInt("status", ConsentStatus.REQUIRED);
    }

    public interface ConsentStatus {
        int UNKNOWN = 0;
        int REQUIRED = 1;
        int NOT_REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
