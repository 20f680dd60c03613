// Stand-in for the row holder of the support library's list widget (androidx RecyclerView.ViewHolder).
package recycler;

import android.view.View;

public class ItemViewHolder {
    public final View itemView;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
