/*
 * Walks through the app screen by screen. After the splash, it runs the app clock until a new
 * intent is started, builds that activity from the intent, prints its visible texts, and repeats
 * until 10 s of app clock pass with no new screen. CONFIG_URL is set before the first activity is
 * built, because the splash builds its client from it.
 */
package acr.browser.lightning

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android would, at the manifest's launcher, with the config server's stand-in
 * (stubs/config) served on 127.0.0.1, and prints each screen it reaches with the texts it shows.
 * Run only when named: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun launch() {
        // use closes the server when the walk ends, even if an exception ends it.
        ConfigServer(shippedConfig()).use { server ->
            Pengaturan.CONFIG_URL = server.url
            var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            show(activity)
            while (true) {
                // This is reset on every pass so an intent from the previous screen is never
                // reused.
                var next: Intent? = null
                // The splash waits 7 s of the app's clock; each step runs 100 ms of it.
                if (!runUntil(timeoutMs = 10000, stepMs = 100) { shadowOf(activity).nextStartedActivity?.also { next = it } != null }) break
                // A system screen, such as the permission request, has no class of the app's.
                val component = next!!.component ?: continue
                val screen = Class.forName(component.className).asSubclass(Activity::class.java)
                // Building from the captured intent keeps its extras, such as a copied link or the
                // new app's name.
                activity = Robolectric.buildActivity(screen, next).setup().get()
                show(activity)
            }
        }
    }

    private fun show(activity: Activity) {
        println("screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    /**
     * A hidden view drops its whole subtree, so text inside a GONE container is not printed even
     * if the child itself is VISIBLE.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> listOf()
        // Blank texts, such as empty labels, are dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }
}
