// Stand-in for the Google User Messaging Platform (consent) SDK (not served here): no network, see README.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
