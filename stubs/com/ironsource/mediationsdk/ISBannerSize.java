// Stand-in for the ironSource mediation SDK (not served here): no network, see README.
package com.ironsource.mediationsdk;

public enum ISBannerSize {
    RECTANGLE
}
