// Stand-in for AndroidX RecyclerView's LinearLayoutManager (not served here): a marker only.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Lays out nothing, since this RecyclerView stacks its rows itself.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
