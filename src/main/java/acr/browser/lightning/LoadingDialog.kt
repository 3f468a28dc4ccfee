package acr.browser.lightning

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View

/**
 * Shows a non-cancelable loading dialog; the caller must pair every startLoading with isDismiss.
 */
class LoadingDialog(val mActivity: Activity) {
    private lateinit var isdialog: AlertDialog

    /**
     * Each call builds and shows a new dialog, and only the newest is kept for isDismiss.
     */
    fun startLoading() {
        val inflater: LayoutInflater = mActivity.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.loading_item, null)
        val builder = AlertDialog.Builder(mActivity)
        builder.setView(dialogView)
        // Back and outside taps cannot close it, so isDismiss is the only way out.
        builder.setCancelable(false)
        isdialog = builder.create()
        isdialog.show()

    }


    /**
     * Throws UninitializedPropertyAccessException if called before any startLoading.
     */
    fun isDismiss(){
        isdialog.dismiss()
    }
}
