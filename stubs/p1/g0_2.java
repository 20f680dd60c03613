// Stand-in for the support library list adapter's observable (androidx RecyclerView
// AdapterDataObservable): tells the lists showing the adapter that its items changed.
package p1;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import recycler.ItemViewHolder;

public class g0_2 {
    public final ArrayList<RecyclerView> lists = new ArrayList<>();

    // registers a list (once) and builds its rows
    public void a(RecyclerView list) {
        if (!lists.contains(list)) lists.add(list);
        fill(list);
    }

    // all items changed: rebuild every row
    public void b() {
        for (RecyclerView list : lists) fill(list);
    }

    // items pos..pos+n-1 changed: bind those rows again
    public void c(int pos, int n) {
        for (RecyclerView list : lists) {
            int end = Math.min(pos + n, Math.min(list.adapter.getItemCount(), list.holders.size()));
            for (int i = pos; i < end; i++) list.adapter.onBindViewHolder(list.holders.get(i), i);
        }
    }

    // item pos removed: remove its row
    public void d(int pos) {
        for (RecyclerView list : lists) {
            list.removeView(list.holders.remove(pos).itemView);
        }
    }

    private static void fill(RecyclerView list) {
        list.removeAllViews();
        list.holders.clear();
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            ItemViewHolder holder = list.adapter.onCreateViewHolder(list);
            list.adapter.onBindViewHolder(holder, i);
            list.holders.add(holder);
            list.addView(holder.itemView);
        }
    }
}
