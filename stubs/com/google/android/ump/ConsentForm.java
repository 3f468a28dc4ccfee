// Stand-in for the Google User Messaging Platform (consent) SDK (not served here): no network, see README.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        // Marks consent obtained and dismisses at once, showing no form.
        ConsentInformation.prefs(activity).edit().putInt("status", ConsentInformation.ConsentStatus.OBTAINED).apply();
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
