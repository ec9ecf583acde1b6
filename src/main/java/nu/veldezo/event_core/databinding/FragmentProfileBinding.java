/*
 * Holds the views of the inflated profile layout (a root frame, a loading overlay and a progress
 * bar) along with three untyped state values that callers set and read back. The inflate methods
 * inflate the layout and pass the root to bind. bind delegates to ProfileBinder.INSTANCE and
 * returns its result unchanged.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import app.profile.ProfileBinder;

/** View binding for layout fragment_profile.xml. */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The parameters are not in field order: positional callers pass the progress bar before the
   * overlay, and because both frames share a type, swapping rootView and loadingOverlay would
   * still compile.
   */
  public FragmentProfileBinding(
      @NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull FrameLayout loadingOverlay) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent with attachToRoot false still lets the parent supply layout
    // parameters. The root is then added by hand, so the binding is built whether or not it is
    // attached. parent must be non-null when attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // This class makes no presence check of its own on the root before delegating.
    return ProfileBinder.INSTANCE.invoke(rootView);
  }
  @Nullable
  private Object state;

  @Nullable
  private Object eventState;

  @Nullable
  private Object observedState;

  /** Layout variable: the profile state shown. */
  @Nullable
  public Object getState() {
    return state;
  }

  /**
   * This is a plain store with no change notification. getState returns the same object until the
   * next call, and passing null clears it. setEventState and setObservedState behave the same way
   * for their fields.
   */
  public void setState(@Nullable Object state) {
    this.state = state;
  }

  /** Layout variable: the state of the active event. */
  @Nullable
  public Object getEventState() {
    return eventState;
  }

  public void setEventState(@Nullable Object eventState) {
    this.eventState = eventState;
  }

  /** Layout variable: the observed state. */
  @Nullable
  public Object getObservedState() {
    return observedState;
  }

  public void setObservedState(@Nullable Object observedState) {
    this.observedState = observedState;
  }
}
