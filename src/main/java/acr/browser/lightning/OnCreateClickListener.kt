/*
 * On click, shows a LoadingDialog, then after 4000 ms starts MainActivity and calls the dialog's
 * isDismiss.
 */
package acr.browser.lightning

import android.content.Intent
import android.os.Handler
import android.view.View

internal class OnCreateClickListener(private val activity: StarterActivity1) : View.OnClickListener {

    override fun onClick(v: View) {
        val loadingDialog = LoadingDialog(activity)
        loadingDialog.startLoading()
        // Handler() without arguments uses the calling thread's looper, here the UI thread
        // handling the click.
        Handler().postDelayed({
            val i = Intent(activity, MainActivity::class.java)
            activity.startActivity(i)
            loadingDialog.isDismiss()
        }, 4000)
    }
}
