/*
 * Inflates or wraps participant_empty, a layout whose only needed view is its LinearLayout root.
 * bind does no child lookups, so it cannot report a missing view.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout participant_empty.xml. */
public final class ParticipantEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public ParticipantEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.participant_empty, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Inflates the layout for parent without attaching it (callers use it for list rows). */
  @NonNull
  public static ParticipantEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Fixes attachToParent to false, so a null parent never reaches addView.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ParticipantEmptyBinding bind(@NonNull View rootView) {
    // A root of another type throws ClassCastException here.
    return new ParticipantEmptyBinding((LinearLayout) rootView);
  }
}
