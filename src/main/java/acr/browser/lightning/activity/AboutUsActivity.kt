/*
 * A static screen that only inflates activity_about; the tests find "Link Saver" and "Link Saver
 * Team" among its texts.
 */
package acr.browser.lightning.activity

import acr.browser.lightning.R
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the app's name and its developer.
 */
class AboutUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
    }
}
