package app.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.RecyclerViewCallback;
import app.settings.units.MultiActionLambda;
import app.timeline.CallbackForwarder;
import app.timeline.ShortcutAdapter;
import app.ui.binding.HorizontalSportsBinding;

public final class LinearListViewHolder extends RecyclerView.ViewHolder implements LayoutManagerHolder {
    public final ShortcutAdapter adapter;
    public final CallbackForwarder callbacks;
    public final LinearLayoutManager layoutManager;

    public LinearListViewHolder(HorizontalSportsBinding horizontalSportsBinding, CallbackForwarder callbackForwarder) {
        super(horizontalSportsBinding.sportsList);
        this.callbacks = callbackForwarder;
        horizontalSportsBinding.sportsList.getContext();
        // Orientation 0 is LinearLayoutManager's horizontal layout.
        this.layoutManager = new LinearLayoutManager(0);
        // Adapter actions route back to this holder through MultiActionLambda type 23.
        MultiActionLambda multiActionLambda = new MultiActionLambda(23, this);
        ShortcutAdapter shortcutAdapter = new ShortcutAdapter(multiActionLambda);
        this.adapter = shortcutAdapter;
        RecyclerView recyclerView = horizontalSportsBinding.sportsListAlt;
        // The manager and adapter go on sportsListAlt, while the holder's root view is sportsList.
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(shortcutAdapter);
        recyclerView.addItemDecoration(new RecyclerViewCallback(recyclerView, 4));
    }

    @Override // app.list.LayoutManagerHolder
    public final RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }
}
