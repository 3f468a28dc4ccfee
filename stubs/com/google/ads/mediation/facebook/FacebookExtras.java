// Stand-in for the Facebook mediation adapter of the Google Mobile Ads SDK (not served here), see README.
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public class FacebookExtras {
    public Bundle build() {
        return new Bundle();
    }
}
