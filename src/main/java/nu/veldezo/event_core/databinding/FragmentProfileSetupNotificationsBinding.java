/*
 * Binds the notifications step of profile setup: a scrolling root, a content layout, a title, a
 * toggle container held as a nested ParticipantBindings, and a next button also reachable as
 * continueButton. bind builds a TimetableService with this class, the name bind and its
 * descriptor, and invokes it on the root to produce the instance. Every field comes from a
 * constructor argument or an alias of one; nothing is looked up here.
 */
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
import app.binding.ParticipantBindings;
import app.binding.SliderFilterBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import app.profilesetup.TimetableService;

/** View binding for layout fragment_profile_setup_notifications.xml. */
public final class FragmentProfileSetupNotificationsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView title;

  /**
   * This field is a binding object, not a view; the toggles themselves are reached through its own
   * fields.
   */
  @NonNull
  public final ParticipantBindings toggleContainer;

  @NonNull
  public final EventButton nextButton;

  @NonNull
  public final EventButton continueButton;

  /**
   * The parameters are in alphabetical order of name, not field order. Only the two layout-typed
   * arguments, rootView and content, differ by class from each other.
   */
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
    // continueButton is the same EventButton as nextButton. Because a view holds one click
    // listener, setting one through either name replaces the other.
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
    // The root is inflated against the parent but left unattached, then added only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_setup_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupNotificationsBinding bind(@NonNull View rootView) {
    // The TimetableService is constructed per call and dropped once invoke returns; this class
    // keeps no reference to it.
    return new TimetableService(1, FragmentProfileSetupNotificationsBinding.class, "bind",
        "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileSetupNotificationsBinding;", 0).invoke(rootView);
  }
}
