// Stand-in for the support library's list widget (androidx RecyclerView): a vertical list that
// creates and binds one row per item of its adapter, and follows the adapter's observable. Adapter,
// ViewHolder and AdapterDataObservable are the members the app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    public Adapter adapter;
    // the row holders, one per shown row, in position order
    public final ArrayList<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.observable.register(this);
    }

    public abstract static class Adapter {
        // The lists showing this adapter listen to it.
        private final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            observable.notifyItemRangeChanged(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            observable.notifyItemRemoved(position);
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    // Tells the lists showing an adapter that its items changed.
    static class AdapterDataObservable {
        final ArrayList<RecyclerView> lists = new ArrayList<>();

        // registers a list (once) and builds its rows
        void register(RecyclerView list) {
            if (!lists.contains(list)) lists.add(list);
            fill(list);
        }

        // all items changed: rebuild every row
        void notifyChanged() {
            for (RecyclerView list : lists) fill(list);
        }

        // items pos..pos+n-1 changed: bind those rows again
        void notifyItemRangeChanged(int pos, int n) {
            for (RecyclerView list : lists) {
                int end = Math.min(pos + n, Math.min(list.adapter.getItemCount(), list.holders.size()));
                for (int i = pos; i < end; i++) list.adapter.onBindViewHolder(list.holders.get(i), i);
            }
        }

        // item pos removed: remove its row
        void notifyItemRemoved(int pos) {
            for (RecyclerView list : lists) {
                list.removeView(list.holders.remove(pos).itemView);
            }
        }

        private static void fill(RecyclerView list) {
            list.removeAllViews();
            list.holders.clear();
            for (int i = 0; i < list.adapter.getItemCount(); i++) {
                ViewHolder holder = list.adapter.onCreateViewHolder(list, 0);
                list.adapter.onBindViewHolder(holder, i);
                list.holders.add(holder);
                list.addView(holder.itemView);
            }
        }
    }
}
