/*
 * Gives subclasses a lazily built UserPreferences over the private "settings" SharedPreferences
 * file, which is where the splash keeps the proxy from data.json.
 */
package acr.browser.lightning.browser.activity

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the splash and the dashboard: holds the user's preferences.
 */
open class ThemableBrowserActivity : AppCompatActivity() {

    /**
     * This is lazy because getSharedPreferences needs an attached Context, so the first access
     * must come in onCreate or later.
     */
    val userPreferences by lazy { UserPreferences(getSharedPreferences("settings", Context.MODE_PRIVATE)) }

    /**
     * The proxy the config server hands out, kept in SharedPreferences.
     */
    class UserPreferences(private val preferences: SharedPreferences) {
        /**
         * Each getter reads the file again and each setter writes with apply(), which updates
         * memory at once and disk later; a missing key reads as "" or 0.
         */
        var proxyHost: String
            get() = preferences.getString("proxyHost", "")!!
            set(value) = preferences.edit().putString("proxyHost", value).apply()
        var proxyPort: Int
            get() = preferences.getInt("proxyPort", 0)
            set(value) = preferences.edit().putInt("proxyPort", value).apply()
        var proxyUser: String
            get() = preferences.getString("proxyUser", "")!!
            set(value) = preferences.edit().putString("proxyUser", value).apply()
        var proxyPassword: String
            get() = preferences.getString("proxyPassword", "")!!
            set(value) = preferences.edit().putString("proxyPassword", value).apply()
    }
}
