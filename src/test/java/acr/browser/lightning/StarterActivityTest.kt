/*
 * Robolectric tests of StarterActivity, opened through TestSupport's open with storage permissions
 * granted unless told otherwise. Unlike the dashboard tests, these reach views through the
 * activity's binding. They check the exact share text, a styled shared link, the permission round
 * trip for Likee and which copied link the notification keeps.
 */
package acr.browser.lightning

import acr.browser.lightning.activity.InstagramActivity
import acr.browser.lightning.activity.LikeeActivity
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.text.SpannableString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StarterActivityTest : AppTest() {

    /**
     * Both storage permissions, in the same order as the grant arrays in the permission test.
     */
    private val storage = arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)

    private fun starter(intent: Intent? = null, granted: Boolean = true) = open(StarterActivity::class.java, intent, granted)

    @Test
    fun shareButtonSendsTheAppLinkThroughItsOnClick() {
        val activity = starter()
        // binding is nullable on the activity, and after setup it must be set or the !! fails.
        activity.binding!!.rvShareApp.performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        // The message string is followed directly by the Play Store link with no newline, unlike
        // the dashboard's share text.
        assertEquals(activity.getString(R.string.share_app_message) + "https://play.google.com/store/apps/details?id=acr.browser.lightning", text)
    }

    @Test
    fun styledSharedLinkOpensItsScreen() {
        val link = SpannableString("https://www.instagram.com/p/abc/")
        // EXTRA_TEXT holds a SpannableString rather than a String. The link still goes to
        // Instagram and arrives as a plain string.
        val opened = shadowOf(starter(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, link))).nextStartedActivity
        assertEquals(InstagramActivity::class.java.name, opened.component!!.className)
        assertEquals("https://www.instagram.com/p/abc/", opened.getStringExtra("CopyIntent"))
    }

    @Test
    fun tappedScreenOpensOnceItsPermissionsAreGranted() {
        val activity = starter(granted = false)
        activity.binding!!.rvLikee.performClick()
        assertEquals(100, shadowOf(activity).lastRequestedPermission.requestCode)
        // Drains earlier starts so the denied result is judged on its own.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        activity.onRequestPermissionsResult(100, storage, intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        assertNull(shadowOf(activity).nextStartedActivity)
        // Here the application is granted both permissions before the granted result arrives. The
        // screen therefore opens whether the activity trusts the result or checks again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*storage)
        activity.onRequestPermissionsResult(100, storage, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        assertEquals(LikeeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun notificationOpensTheLatestCopiedLink() {
        val activity = starter()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "https://twitter.com/a/status/1"))
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "https://twitter.com/a/status/2"))
        // Two copies in a row leave notification 1 holding the second link.
        val posted = shadowOf(activity.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("https://twitter.com/a/status/2", shadowOf(posted.fullScreenIntent).savedIntent.getStringExtra("Notification"))
    }
}
