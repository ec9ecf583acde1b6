/*
 * Binds the live-tracking step of profile setup: a scrolling root, its content layout, a continue
 * button and a header. bind builds a LiveTrackingBindingFactory and invokes it on the root. The
 * constructor stores the views it is given and finds the header by id.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import app.profilesetup.LiveTrackingBindingFactory;

/** View binding for layout fragment_profile_setup_live_tracking.xml. */
public final class FragmentProfileSetupLiveTrackingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EventButton continueButton;

  @NonNull
  public final LinearLayout header;

  /**
   * scroll arrives as its own argument, separate from rootView. Nothing here requires the two to
   * be one view, unlike the GPS binding, which sets scroll to its root.
   */
  public FragmentProfileSetupLiveTrackingBinding(
      @NonNull ScrollView rootView,
      @NonNull ConstraintLayout content,
      @NonNull EventButton continueButton,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.content = content;
    this.continueButton = continueButton;
    this.scroll = scroll;
    // Not constructor parameters (callers construct this binding with the arguments above);
    // bind(View) has checked that these views exist.
    this.header = rootView.findViewById(R.id.header);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupLiveTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupLiveTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters without attachment. The root is added by hand only
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_setup_live_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupLiveTrackingBinding bind(@NonNull View rootView) {
    // A new factory is created on every call, from this class, the method name bind, a descriptor
    // string naming bind(View) returning this class, and two integers passed through unchanged. It
    // is invoked once on the root and not kept afterwards.
    return new LiveTrackingBindingFactory(1, FragmentProfileSetupLiveTrackingBinding.class, "bind",
        "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileSetupLiveTrackingBinding;", 0).invoke(rootView);
  }
}
