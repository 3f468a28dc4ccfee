/*
 * The "name" extra is used twice, as the visible label and as the id in the store link, so it has
 * to be a package name such as com.example.other.
 */
package acr.browser.lightning

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Opened by the splash when the config names another app: names it and opens its store page.
 */
class NewApp : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_app)
        val name = intent.getStringExtra("name")
        findViewById<TextView>(R.id.newAppName).text = name
        findViewById<View>(R.id.openStore).setOnClickListener {
            try {
                // A market: link opens an installed store app; when nothing handles it,
                // startActivity throws ActivityNotFoundException and the https store page is
                // opened in a browser instead.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$name")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$name")))
            }
        }
    }
}
