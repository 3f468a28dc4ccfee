// Stand-in for the Google Mobile Ads SDK (not served here): no network, see README.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;

    public Builder toBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The tag is dropped; built configurations carry no settings.
         */
        public Builder setTagForChildDirectedTreatment(int tag) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
