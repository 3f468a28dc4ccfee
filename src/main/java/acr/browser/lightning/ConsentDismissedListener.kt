/*
 * Handles the user closing the UMP consent form, whether or not an error came with it, by calling
 * back into the activity held by the load listener; the error argument is never read.
 */
package acr.browser.lightning

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

internal class ConsentDismissedListener(private val listener: ConsentFormLoadListener) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(formError: FormError?) {
        // Loads the form again; it is shown only while consent is still REQUIRED.
        listener.activity.loadForm()
    }
}
