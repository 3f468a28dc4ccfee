// Stand-in for the Google User Messaging Platform (consent) SDK (not served here): no network, see README.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        /**
         * Both setters ignore their arguments here.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
