/*
 * Keeps a loaded consent form on the activity and shows it only when consentStatus is REQUIRED.
 * The !! expects consentInformation to be set before the form finishes loading.
 */
package acr.browser.lightning

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

internal class ConsentFormLoadListener(val activity: StarterActivity1) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        activity.consentForm = consentForm
        if (activity.consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(
                activity, ConsentDismissedListener(this)
            )
        }
    }
}
