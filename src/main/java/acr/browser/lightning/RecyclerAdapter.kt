package acr.browser.lightning

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows each string of customList as one row and reports row clicks to a single listener.
 */
class RecyclerAdapter(private val customList: Array<String>) :
    RecyclerView.Adapter<RecyclerAdapter.RecyclerAdapterViewHolder>() {


    private lateinit var listener: OnItemClickListener


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerAdapterViewHolder {
        // Inflating against the parent with attach set to false applies the parent's layout
        // params, while RecyclerView attaches the view itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_item, parent, false)
        return RecyclerAdapterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return customList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerAdapterViewHolder,
        position: Int
    ) {
        val itemName = holder.view.findViewById<TextView>(R.id.item_name)
        itemName.text = customList[position]

        // The listener is replaced on every bind, so a recycled view reports its current row. A
        // click before setOnItemClickListener throws, because the listener is lateinit.
        holder.view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                listener.onItemClickListener(view, position, customList[position])
            }

        })

    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    class RecyclerAdapterViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    interface OnItemClickListener {
        fun onItemClickListener(view: View, position: Int, clickedText: String)
    }

}
