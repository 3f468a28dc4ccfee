// Stand-in for the Facebook mediation adapter of the Google Mobile Ads SDK (not served here), see README.
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
