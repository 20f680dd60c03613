// Stand-in for the list adapter base class of the support library's list widget
// (androidx RecyclerView.Adapter): the members the app calls.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter {
    // The adapter's observable: the lists showing this adapter listen to it.
    public final p1.g0_2 a = new p1.g0_2();

    public abstract int getItemCount();

    public abstract ItemViewHolder onCreateViewHolder(RecyclerView recyclerView);

    public abstract void onBindViewHolder(ItemViewHolder holder, int position);
}
