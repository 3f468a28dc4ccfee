/*
 * Click listeners for the dashboard's language sheet: each language button applies its fixed code
 * to the activity and then stores it, while cancel only closes the dialog.
 */
package acr.browser.lightning

import android.app.Dialog
import android.view.View

/**
 * Applies a language from the language sheet and keeps the choice.
 */
internal open class LanguageListener(private val activity: StarterActivity1, private val language: String) : View.OnClickListener {

    /**
     * setLocale changes the running screen, and the stored value is what AppLangSessionManager
     * hands back later; the !! throws if the activity has no session manager yet.
     */
    override fun onClick(view: View) {
        activity.setLocale(language)
        activity.appLangSessionManager!!.language = language
    }
}

internal class LanguageEnglishListener(activity: StarterActivity1) : LanguageListener(activity, "en")

internal class LanguageHindiListener(activity: StarterActivity1) : LanguageListener(activity, "hi")

internal class LanguageArabicListener(activity: StarterActivity1) : LanguageListener(activity, "ar")

/**
 * Closes the sheet without applying or storing any language.
 */
internal class LanguageCancelListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
