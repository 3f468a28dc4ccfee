/*
 * Opens a single WebView with JavaScript on. The first URL is taken from the "Notification" extra
 * through StarterActivity1.extractUrl, and the start_page string is used when the extra is missing
 * or holds no link.
 */
package acr.browser.lightning

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * The browser: loads the first link of the copied text that the notification hands on, else the
 * start page.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps clicked links loading inside this WebView instead of handing
        // them to another app.
        webView.webViewClient = WebViewClient()
        val copied = intent.getStringExtra("Notification")
        val link = copied?.let { StarterActivity1.extractUrl(it).firstOrNull() }
        webView.loadUrl(link ?: getString(R.string.start_page))
    }
}
