/*
 * Prefills an edit box from the "CopyIntent" extra. The download button hands whatever the box
 * then holds to the system DownloadManager, with a target file in the app's folder. The five
 * platform screens subclass this unchanged, so they all behave the same way.
 */
package acr.browser.lightning.activity

import acr.browser.lightning.R
import acr.browser.lightning.util.Utils
import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/**
 * A platform screen: shows the copied link ("CopyIntent") and downloads it into the app's folder.
 */
open class LinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_link)
        val link = findViewById<EditText>(R.id.link)
        // A missing extra leaves the box empty rather than null.
        link.setText(intent.getStringExtra("CopyIntent") ?: "")
        findViewById<View>(R.id.download).setOnClickListener {
            try {
                val uri = Uri.parse(link.text.toString().trim())
                val file = File(Utils.createFileFolder(), uri.lastPathSegment ?: "download")
                // DownloadManager.Request throws IllegalArgumentException for anything other than
                // an http or https URI, and the catch below turns that into a toast.
                val request = DownloadManager.Request(uri).setDestinationUri(Uri.fromFile(file))
                (getSystemService(DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
                Toast.makeText(this, "Download started", Toast.LENGTH_SHORT).show()
            } catch (e: IllegalArgumentException) {
                Toast.makeText(this, "Not a download link", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

class LikeeActivity : LinkActivity()

class InstagramActivity : LinkActivity()

class TikTokActivity : LinkActivity()

class FacebookActivity : LinkActivity()

class TwitterActivity : LinkActivity()
