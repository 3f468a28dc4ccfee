package acr.browser.lightning

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StarterActivityTest : AppTest() {

    @Test
    fun shareButtonSendsTheAppLinkThroughItsOnClick() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding!!.rvShareApp.performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals(activity.getString(R.string.share_app_message) + "https://play.google.com/store/apps/details?id=acr.browser.lightning", text)
    }
}
