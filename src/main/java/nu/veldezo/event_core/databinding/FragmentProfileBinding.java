package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_profile.xml. */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ProgressBar progressBar;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentProfileBinding(
          (FrameLayout) rootView,
          progressBar,
          loadingOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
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
