/*
 * Looks up the dashboard's twelve menu rows once, at bind time, from the given root view, so
 * callers reach them as fields instead of calling findViewById again.
 */
package acr.browser.lightning.databinding

import acr.browser.lightning.R
import android.view.View

/**
 * The binding that data binding makes for layout/activity_starter.
 */
class ActivityStarterBinding private constructor(val root: View) {
    val rvLikee: View = root.findViewById(R.id.rvLikee)
    val rvInsta: View = root.findViewById(R.id.rvInsta)
    val rvWhatsApp: View = root.findViewById(R.id.rvWhatsApp)
    val rvTikTok: View = root.findViewById(R.id.rvTikTok)
    val rvFB: View = root.findViewById(R.id.rvFB)
    val rvTwitter: View = root.findViewById(R.id.rvTwitter)
    val rvGallery: View = root.findViewById(R.id.rvGallery)
    val rvAbout: View = root.findViewById(R.id.rvAbout)
    val rvShareApp: View = root.findViewById(R.id.rvShareApp)
    val rvRateApp: View = root.findViewById(R.id.rvRateApp)
    val rvMoreApp: View = root.findViewById(R.id.rvMoreApp)
    val rvChangeLang: View = root.findViewById(R.id.rvChangeLang)

    companion object {
        // @JvmStatic lets Java call ActivityStarterBinding.bind(view) directly, and with the
        // private constructor, bind is the only way to get a binding.
        @JvmStatic
        fun bind(view: View) = ActivityStarterBinding(view)
    }
}
