/*
 * Shared file helpers for the download screens and the gallery.
 */
package acr.browser.lightning.util

import android.os.Environment
import java.io.File

object Utils {
    /**
     * Creates, when missing, the app's download folder (named after the app, under the public
     * Downloads directory), which the platform screens save into and the gallery lists.
     */
    fun createFileFolder(): File {
        // Every call returns the same path, so downloads, the gallery and the tests all use one
        // folder; mkdirs returns false when the folder already exists, and that result is not
        // checked.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Link Saver")
        folder.mkdirs()
        return folder
    }
}
