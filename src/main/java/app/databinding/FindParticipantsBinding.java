/*
 * Holds the root LinearLayout of find_participants.xml and its participants and suggestions
 * RecyclerViews, exactly as passed to the constructor. getRoot returns that root. The caller must
 * find all three views itself and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding for layout find_participants.xml. */
public final class FindParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView participantsRecyclerView;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  public FindParticipantsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView participantsRecyclerView, @NonNull RecyclerView suggestionsRecyclerView) {
    this.rootView = rootView;
    this.participantsRecyclerView = participantsRecyclerView;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
