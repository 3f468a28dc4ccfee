/*
 * A base screen that lists the file names of one folder in a RecyclerView and opens a tapped file
 * with whatever app handles its MIME type. Subclasses supply only the folder: GalleryActivity uses
 * the app's download folder, and WhatsappActivity uses the hidden WhatsApp statuses folder under
 * external storage.
 */
package acr.browser.lightning.activity

import acr.browser.lightning.R
import acr.browser.lightning.RecyclerAdapter
import acr.browser.lightning.util.Utils
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.view.View
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File

/**
 * Lists the files of a folder, one row each; a row click opens that file.
 */
abstract class FolderActivity : AppCompatActivity(), RecyclerAdapter.OnItemClickListener {
    /**
     * Subclasses set this in a property initialiser, which runs at construction and so before
     * onCreate reads it.
     */
    abstract val folder: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        // File.list returns null when the folder is missing or unreadable, which gives an empty
        // list; sorting keeps the row order alphabetical.
        val names = folder.list()?.sorted()?.toTypedArray() ?: arrayOf()
        val adapter = RecyclerAdapter(names)
        adapter.setOnItemClickListener(this)
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun onItemClickListener(view: View, position: Int, clickedText: String) {
        // clickedText is the row's file name, joined back onto the same folder the list came from.
        val file = File(folder, clickedText)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
        // A file:// link leaves the app here; the platform's default policy would refuse it.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type))
    }
}

class GalleryActivity : FolderActivity() {
    override val folder = Utils.createFileFolder()
}

class WhatsappActivity : FolderActivity() {
    override val folder = File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses")
}
