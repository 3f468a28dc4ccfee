/*
 * Binds a fixed list of CellContentModel rows into a single item layout, with one view type for
 * every row; each row shows either its content text or its Pangle feed ad's title.
 */
package acr.browser.lightning.adapter

import acr.browser.lightning.R
import acr.browser.lightning.model.CellContentModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Content rows show their text; ad rows show the Pangle feed ad's title.
 */
class OriginNativeAdsAdapter(private val list: List<CellContentModel>) :
    RecyclerView.Adapter<OriginNativeAdsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_item, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cell = list[position]
        // An ad row whose feed ad is not set yet gets null, which the TextView shows as empty
        // text; the Pangle test expects "" in the ad row.
        holder.view.findViewById<TextView>(R.id.item_name).text =
            if (cell.isAd()) cell.getFeedAd()?.title else cell.getContent()
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
