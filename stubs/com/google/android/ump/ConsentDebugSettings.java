// Stand-in for the Google User Messaging Platform (consent) SDK (not served here): no network, see README.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    public interface DebugGeography {
        int DEBUG_GEOGRAPHY_EEA = 1;
        int DEBUG_GEOGRAPHY_NOT_EEA = 2;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Ignored here, so debug geography and test devices have no effect.
         */
        public Builder setDebugGeography(int geography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
