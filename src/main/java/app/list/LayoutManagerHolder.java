/*
 * Exposes a RecyclerView.LayoutManager; LinearListViewHolder implements it with its horizontal
 * manager.
 */
package app.list;

public interface LayoutManagerHolder {
    androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager();
}
