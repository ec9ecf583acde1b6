package app.list;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ParticipantBindings;
import app.event.ActiveEvent;
import app.timeline.PlaceholderItemListener;

import com.github.lzyzsd.circleprogress.DonutProgress;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public final ParticipantBindings binding;
    public final PlaceholderItemListener presenter;

    public ProgressViewHolder(ParticipantBindings participantBindings, PlaceholderItemListener timelinePresenter) {
        super((ConstraintLayout) participantBindings.root);
        this.binding = participantBindings;
        this.presenter = timelinePresenter;
        // A click calls onClick on the presenter.
        participantBindings.root.setOnClickListener(v -> timelinePresenter.onClick());
        ((DonutProgress) participantBindings.view2).setFinishedStrokeColor(ActiveEvent.getSecondaryColor());
    }
}
