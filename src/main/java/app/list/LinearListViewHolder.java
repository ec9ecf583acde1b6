/*
 * Row holder that hosts a horizontal nested list. It builds a LinearLayoutManager and a
 * ShortcutAdapter, installs both with spacing on sportsListAlt, and exposes the manager through
 * LayoutManagerHolder.
 */
package app.list;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.units.ShortcutHolderClick;
import app.timeline.CallbackForwarder;
import app.timeline.ShortcutAdapter;
import app.ui.binding.HorizontalSportsBinding;

import decoration.SpacingItemDecoration;

import nl.meetmijntijd.grandmasmarathon.R;

public final class LinearListViewHolder extends RecyclerView.ViewHolder implements LayoutManagerHolder {
    public final ShortcutAdapter adapter;
    public final CallbackForwarder callbacks;
    public final LinearLayoutManager layoutManager;

    public LinearListViewHolder(HorizontalSportsBinding horizontalSportsBinding, CallbackForwarder callbackForwarder) {
        super(horizontalSportsBinding.rootView);
        // Assigned before this leaves the constructor through ShortcutHolderClick, so the field is
        // already set whenever that object sees the holder.
        this.callbacks = callbackForwarder;
        Context context = horizontalSportsBinding.rootView.getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so items run
        // in reading order along a single row.
        this.layoutManager = new LinearLayoutManager(context, 0, false);
        // Adapter actions route back to this holder through ShortcutHolderClick (MultiActionLambda type 23).
        ShortcutHolderClick multiActionLambda = new ShortcutHolderClick(this);
        ShortcutAdapter shortcutAdapter = new ShortcutAdapter(multiActionLambda);
        this.adapter = shortcutAdapter;
        RecyclerView recyclerView = horizontalSportsBinding.sportsListAlt;
        // The manager and adapter go on sportsListAlt, the same list as the holder's root view.
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(shortcutAdapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.spacing_general), 4));
    }

    @Override // app.list.LayoutManagerHolder
    public final RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }
}
