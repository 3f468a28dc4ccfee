/*
 * Each test builds one screen straight from an intent carrying the extras it needs, skipping the
 * splash and the config server. It then reads what the screen shows from the view tree, or what it
 * started or enqueued from Robolectric's shadows.
 */
package acr.browser.lightning

import acr.browser.lightning.activity.AboutUsActivity
import acr.browser.lightning.activity.GalleryActivity
import acr.browser.lightning.activity.LikeeActivity
import acr.browser.lightning.util.Utils
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /**
     * Extras are string pairs only; setup() takes the activity through create, start and resume,
     * so its views are ready to look up.
     */
    private fun <T : Activity> open(screen: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Unlike the AppLauncher version, this keeps hidden and blank texts, because it flattens every
     * TextView in the tree.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun policyShowsThePrivacyText() {
        val text = open(PolicyActivity::class.java).findViewById<TextView>(R.id.htmlPrivacy).text.toString()
        assertTrue(text.contains("Your privacy is our top priority"))
        assertTrue(text.contains("CHANGES TO THIS PRIVACY POLICY"))
    }

    @Test
    fun browserLoadsTheCopiedLinkElseTheStartPage() {
        // The link is picked out of the surrounding words, so only the URL reaches the WebView.
        val copied = open(MainActivity::class.java, "Notification" to "copied https://twitter.com/a/status/1 now")
        assertEquals("https://twitter.com/a/status/1", shadowOf(copied.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        val plain = open(MainActivity::class.java)
        // With no extra, the start_page string is loaded.
        assertEquals("https://duckduckgo.com/", shadowOf(plain.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun newAppNamesTheAppAndOpensItsStorePage() {
        val activity = open(NewApp::class.java, "name" to "com.example.other")
        assertTrue(texts(activity.window.decorView).contains("com.example.other"))
        activity.findViewById<View>(R.id.openStore).performClick()
        // Robolectric records the market link without throwing, so the https fallback is never
        // reached here.
        assertEquals(Uri.parse("market://details?id=com.example.other"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun linkScreenDownloadsTheLinkIntoTheAppFolder() {
        val activity = open(LikeeActivity::class.java, "CopyIntent" to "https://cdn.example.com/v/clip.mp4")
        assertEquals("https://cdn.example.com/v/clip.mp4", activity.findViewById<EditText>(R.id.link).text.toString())
        activity.findViewById<View>(R.id.download).performClick()
        // Robolectric's DownloadManager shadow keeps each enqueued request, so the test reads the
        // URI and destination without downloading anything.
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(Uri.parse("https://cdn.example.com/v/clip.mp4"), request.uri)
        // The destination is the app folder plus the link's last path segment, clip.mp4.
        assertEquals(Uri.fromFile(File(Utils.createFileFolder(), "clip.mp4")), request.destination)
    }

    @Test
    fun galleryListsTheFolderAndOpensAClickedFile() {
        // The file is written before the screen is opened, because the gallery reads the folder
        // only in onCreate.
        val file = File(Utils.createFileFolder(), "clip.mp4").apply { writeText("video") }
        val activity = open(GalleryActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("clip.mp4"), texts(list))
        // Row 0 is the only row, and its click goes through the adapter to onItemClickListener.
        list.getChildAt(0).performClick()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.fromFile(file), view.data)
    }

    @Test
    fun aboutShowsTheNames() {
        val shown = texts(open(AboutUsActivity::class.java).window.decorView)
        // These are the about screen's texts from activity_about.
        assertTrue(shown.containsAll(listOf("Link Saver", "Link Saver Team")))
    }
}
