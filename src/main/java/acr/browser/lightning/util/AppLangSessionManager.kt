/*
 * Wraps the private "AppLangSession" preferences file, which holds one language code.
 */
package acr.browser.lightning.util

import android.content.Context

/**
 * Keeps the language the user picked on the dashboard.
 */
class AppLangSessionManager(context: Context?) {
    /**
     * The !! throws if the caller passes a null context.
     */
    private val preferences = context!!.getSharedPreferences("AppLangSession", Context.MODE_PRIVATE)

    /**
     * This reads null until a language has been chosen.
     */
    var language: String?
        get() = preferences.getString("language", null)
        set(value) = preferences.edit().putString("language", value).apply()
}
