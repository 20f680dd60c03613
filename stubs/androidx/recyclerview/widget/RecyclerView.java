// Stand-in for the support library's list widget (androidx RecyclerView): a vertical list that
// creates and binds one row per item of its adapter, and follows the adapter's observable.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemViewHolder;

public class RecyclerView extends LinearLayout {
    public ItemAdapter adapter;
    // the row holders, one per shown row, in position order
    public final ArrayList<ItemViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
        adapter.a.a(this);
    }
}
