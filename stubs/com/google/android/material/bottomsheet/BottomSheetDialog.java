// Stand-in for Material Components' BottomSheetDialog (not served here): a themed platform Dialog.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

public class BottomSheetDialog extends Dialog {
    /**
     * A plain platform dialog here, with no bottom-sheet sliding or dragging.
     */
    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
