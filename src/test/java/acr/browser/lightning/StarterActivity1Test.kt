/*
 * Robolectric tests of the StarterActivity1 dashboard. Each test builds it through TestSupport's
 * dashboard, which grants both storage permissions unless told not to and runs the main looper
 * idle after setup. A test then taps a view or feeds in a shared text, a copied clip or a
 * permission result. It reads what the activity started from its shadow's queue, and each read
 * removes the intent it returns. The AppTest base class puts Pengaturan's fields back after every
 * test.
 */
package acr.browser.lightning

import acr.browser.lightning.activity.AboutUsActivity
import acr.browser.lightning.activity.FacebookActivity
import acr.browser.lightning.activity.GalleryActivity
import acr.browser.lightning.activity.InstagramActivity
import acr.browser.lightning.activity.LikeeActivity
import acr.browser.lightning.activity.TikTokActivity
import acr.browser.lightning.activity.TwitterActivity
import acr.browser.lightning.activity.WhatsappActivity
import acr.browser.lightning.util.AppLangSessionManager
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StarterActivity1Test : AppTest() {

    /**
     * Maps each platform button to the request code it asks permission with and to the screen it
     * opens. For example, tapping rvInsta without permissions must request with 101 and then open
     * InstagramActivity.
     */
    private val screens = mapOf(
        R.id.rvLikee to (100 to LikeeActivity::class.java),
        R.id.rvInsta to (101 to InstagramActivity::class.java),
        R.id.rvWhatsApp to (102 to WhatsappActivity::class.java),
        R.id.rvTikTok to (103 to TikTokActivity::class.java),
        R.id.rvFB to (104 to FacebookActivity::class.java),
        R.id.rvGallery to (105 to GalleryActivity::class.java),
        R.id.rvTwitter to (106 to TwitterActivity::class.java)
    )

    /**
     * The shared text goes into EXTRA_TEXT of an ACTION_SEND intent aimed at StarterActivity1, and
     * a null text gives a null intent. The inner call passes an Intent, so it resolves to
     * TestSupport's top-level dashboard, not to this overload.
     */
    private fun dashboard(text: CharSequence? = null, granted: Boolean = true) = dashboard(
        text?.let { Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, it).setClass(RuntimeEnvironment.getApplication(), StarterActivity1::class.java) },
        granted
    )

    /**
     * Returns the first intent the click started, or null if it started none. Reading takes it off
     * the queue, so successive clicks each see only their own intent.
     */
    private fun click(activity: Activity, id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun platformButtonsOpenTheirScreens() {
        val activity = dashboard()
        for ((id, screen) in screens) {
            // The !! fails the test when a button starts nothing.
            val intent = click(activity, id)!!
            assertEquals(screen.second.name, intent.component!!.className)
            // Each screen opens from the dashboard's intent.
            Robolectric.buildActivity(screen.second, intent).setup()
        }
    }

    @Test
    fun withoutPermissionsEachButtonAsksWithItsCodeAndOpensWhenGranted() {
        val activity = dashboard(granted = false)
        // Without permissions the dashboard asks once while starting up, with request code 0,
        // before any tap.
        assertEquals(0, shadowOf(activity).lastRequestedPermission.requestCode)
        for ((id, screen) in screens) {
            activity.findViewById<View>(id).performClick()
            val code = shadowOf(activity).lastRequestedPermission.requestCode
            assertEquals(screen.first, code)
            // Drains every intent started so far, so the null check after the denied result sees
            // only what that result started.
            while (shadowOf(activity).nextStartedActivity != null) Unit
            // The result is delivered by hand with the button's code, and a denial must start
            // nothing.
            activity.onRequestPermissionsResult(code, arrayOf(WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
            assertNull(shadowOf(activity).nextStartedActivity)
            // No permission is ever granted to the application in this test, so the screen must
            // open from this granted result alone.
            activity.onRequestPermissionsResult(code, arrayOf(WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
            assertEquals(screen.second.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun sharedLinkIsRoutedInCallTextOrder() {
        // Each call builds a new dashboard from the text and returns the first screen it started,
        // or null.
        fun routed(text: CharSequence) = shadowOf(dashboard(text)).nextStartedActivity
        // The text holds both an Instagram link and tiktok.com. Instagram is opened, and the whole
        // text, not only the link, travels in CopyIntent.
        val insta = routed("look https://www.instagram.com/p/abc/ and tiktok.com")
        assertEquals(InstagramActivity::class.java.name, insta.component!!.className)
        assertEquals("look https://www.instagram.com/p/abc/ and tiktok.com", insta.getStringExtra("CopyIntent"))
        // likee is checked first, and only its link is passed on.
        val likee = routed("instagram.com likee https://l.likee.video/v/x1")
        assertEquals(LikeeActivity::class.java.name, likee.component!!.className)
        assertEquals("https://l.likee.video/v/x1", likee.getStringExtra("CopyIntent"))
        // With no link found, the shared text is kept.
        assertEquals("likee clip", routed("likee clip").getStringExtra("CopyIntent"))
        assertEquals(FacebookActivity::class.java.name, routed("https://facebook.com/v").component!!.className)
        assertEquals(TwitterActivity::class.java.name, routed("https://twitter.com/t").component!!.className)
        // Text that names no handled site starts no screen.
        assertNull(routed("nothing to route"))
        // Styled text, as many apps share, is routed too.
        assertEquals(TikTokActivity::class.java.name, routed(android.text.SpannableString("https://tiktok.com/@a/video/1")).component!!.className)
    }

    @Test
    fun dashboardLinksSendTheirIntents() {
        val activity = dashboard()
        assertEquals(PolicyActivity::class.java.name, click(activity, R.id.privacyPolicy)!!.component!!.className)
        val about = click(activity, R.id.rvAbout)!!
        assertEquals(AboutUsActivity::class.java.name, about.component!!.className)
        val share = click(activity, R.id.rvShareApp)!!
        // Sharing goes through a chooser that wraps the send intent, and the text must end with
        // the Play Store link and a newline.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=acr.browser.lightning\n"))
        // The rate and more-apps taps each start an intent whose data is the given market URI.
        assertEquals(Uri.parse("market://details?id=acr.browser.lightning"), click(activity, R.id.rvRateApp)!!.data)
        assertEquals(Uri.parse("market://developer?id=Link Saver Team"), click(activity, R.id.rvMoreApp)!!.data)
    }

    @Test
    fun openBrowserShowsLoadingThenOpensBrowserAfterFourSeconds() {
        val activity = dashboard()
        // The tap starts nothing at once and only shows a loading dialog.
        assertNull(click(activity, R.id.openbrowser))
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        // After 3.9 s of looper time nothing has started. After 4.1 s MainActivity has started and
        // the dialog is gone, so the delay lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900))
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(loading.isShowing)
    }

    @Test
    fun languageSheetSetsLocaleAndKeepsIt() {
        val activity = dashboard()
        activity.findViewById<View>(R.id.rvChangeLang).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(sheet.isShowing)
        activity.findViewById<View>(R.id.rvChangeLang).performClick()
        // Choosing Hindi sets the configuration's language to hi and stores it in
        // AppLangSessionManager. It also starts StarterActivity1 again while this instance
        // finishes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_hindi).performClick()
        assertEquals("hi", activity.resources.configuration.locale.language)
        assertEquals("hi", AppLangSessionManager(activity).language)
        assertEquals(StarterActivity1::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun copiedSupportedLinkPostsNotificationOthersDoNot() {
        val activity = dashboard()
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // The dashboard watches the clipboard, and a clip with no supported link posts nothing.
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "just some words"))
        assertEquals(0, notifications.allNotifications.size)
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "https://twitter.com/a/status/1"))
        // A supported link posts notification 1. Its text is the link, and its full-screen intent
        // opens MainActivity with the link in the Notification extra.
        val posted = notifications.getNotification(1)
        assertEquals("https://twitter.com/a/status/1", shadowOf(posted).contentText)
        val open = shadowOf(posted.fullScreenIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals("https://twitter.com/a/status/1", open.getStringExtra("Notification"))
        // A second link replaces the first in the notification's intent.
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "https://twitter.com/a/status/2"))
        // Notification 1 is read again, so the newer link is found under the same id.
        assertEquals("https://twitter.com/a/status/2", shadowOf(notifications.getNotification(1).fullScreenIntent).savedIntent.getStringExtra("Notification"))
    }
}
