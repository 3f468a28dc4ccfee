// Stand-in for AndroidX RecyclerView (not served here): a vertical LinearLayout holding one
// child per adapter position, rebuilt whenever the adapter changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Ignored here.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    void rebuild() {
        removeAllViews();
        if (adapter != null) {
            fill(adapter);
        }
    }

    private <VH extends ViewHolder> void fill(Adapter<VH> a) {
        // Every position gets a fresh, bound holder at once, with no recycling and no limit to
        // what is on screen.
        for (int i = 0; i < a.getItemCount(); i++) {
            VH holder = a.onCreateViewHolder(this, a.getItemViewType(i));
            a.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * Rebuilds all rows, unlike AndroidX, which inserts one.
         */
        public void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
