/*
 * Row holder around ParticipantBindings. It sends root taps to a PlaceholderItemListener through
 * ClickHandler type 0 and colors the donut's finished stroke with the active event's secondary
 * color.
 */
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
        // The handler keeps this holder and reads presenter only when tapped; presenter is
        // assigned on the line above.
        participantBindings.root.setOnClickListener(new ClickHandler(0, this));
        ((DonutProgress) participantBindings.view2).setFinishedStrokeColor(ActiveEvent.getSecondaryColor());
    }
}
