/*
 * Opens a bottom-sheet language picker when the attached view is clicked. The English, Hindi and
 * Arabic options each get their own listener, and the cancel option gets a listener holding the
 * dialog itself.
 */
package acr.browser.lightning

import android.view.View
import android.view.Window
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class LanguageButtonListener(private val activity: StarterActivity1) : View.OnClickListener {

    override fun onClick(view: View) {
        val bottomSheetDialog = BottomSheetDialog(activity, R.style.SheetDialog)
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.setContentView(R.layout.dialog_language)
        val english = bottomSheetDialog.findViewById<TextView>(R.id.tv_english)
        val hindi = bottomSheetDialog.findViewById<TextView>(R.id.tv_hindi)
        val cancel = bottomSheetDialog.findViewById<TextView>(R.id.tv_cancel)
        val arabic = bottomSheetDialog.findViewById<TextView>(R.id.tvArabic)
        // The sheet is shown before the listeners are set. Each !! expects dialog_language to
        // contain that id; a missing one throws a NullPointerException after the sheet appears.
        bottomSheetDialog.show()
        english!!.setOnClickListener(LanguageEnglishListener(activity))
        hindi!!.setOnClickListener(LanguageHindiListener(activity))
        arabic!!.setOnClickListener(LanguageArabicListener(activity))
        cancel!!.setOnClickListener(LanguageCancelListener(bottomSheetDialog))
    }
}
