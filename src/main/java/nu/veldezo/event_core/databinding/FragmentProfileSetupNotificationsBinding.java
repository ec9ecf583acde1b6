package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ParticipantBindings;
import app.binding.SliderFilterBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;

/** View binding for layout fragment_profile_setup_notifications.xml. */
public final class FragmentProfileSetupNotificationsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final ParticipantBindings toggleContainer;

  @NonNull
  public final EventButton nextButton;

  @NonNull
  public final EventButton continueButton;

  public FragmentProfileSetupNotificationsBinding(
      @NonNull ScrollView rootView,
      @NonNull ConstraintLayout content,
      @NonNull EventButton nextButton,
      @NonNull TextView title,
      @NonNull ParticipantBindings toggleContainer) {
    this.rootView = rootView;
    this.content = content;
    this.nextButton = nextButton;
    this.title = title;
    this.toggleContainer = toggleContainer;
    this.continueButton = this.nextButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_setup_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggleContainer;
      LinearLayout toggleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainerView == null) {
        break missingId;
      }
      ParticipantBindings toggleContainer = new ParticipantBindings(toggleContainerView,
          (Object) SliderFilterBinding.bind(toggleContainerView.findViewById(R.id.generalUpdates)),
          (Object) SliderFilterBinding.bind(toggleContainerView.findViewById(R.id.liveTrackingUpdates)),
          10);

      id = R.id.generalUpdates;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.liveTrackingUpdates;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.nextButton;
      EventButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new FragmentProfileSetupNotificationsBinding(
          (ScrollView) rootView,
          content,
          nextButton,
          title,
          toggleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
