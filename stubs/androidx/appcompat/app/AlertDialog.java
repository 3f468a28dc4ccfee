// Stand-in for AndroidX AppCompat's AlertDialog (not served here): the platform builder.
package androidx.appcompat.app;

import android.content.Context;

/**
 * Not a Dialog here, unlike AppCompat's, and the Builder makes platform dialogs.
 */
public class AlertDialog {
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
