/*
 * Binds the profile setup screen: a toolbar with back and info buttons, a ViewPager2 holding the
 * setup pages, a page indicator and a next button. bind delegates to ProfileSetupBinder.INSTANCE.
 * The constructor stores the views it receives, gives the back button and the indicator second
 * names, and looks up the next button by id under the root.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.rd.PageIndicatorView;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import app.profilesetup.ProfileSetupBinder;

/** View binding for layout fragment_profile_setup.xml. */
public final class FragmentProfileSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  @NonNull
  public final EventActionButton startNumberInfo;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final EventActionButton backButton;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final EventButton nextButton;

  /**
   * The parameters are in alphabetical order of name, not field order. back and startNumberInfo
   * share a type, so swapping them still compiles and wires each click to the wrong button.
   */
  public FragmentProfileSetupBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull EventActionButton back,
      @NonNull ViewPager2 pager,
      @NonNull PageIndicatorView pagerIndicator,
      @NonNull EventActionButton startNumberInfo,
      @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.startNumberInfo = startNumberInfo;
    this.toolbar = toolbar;
    // backButton and indicator are the same objects as back and pagerIndicator. They read fields
    // already set on the lines above, so they must stay after those lines.
    this.backButton = this.back;
    this.indicator = this.pagerIndicator;
    // Not constructor parameters (callers construct this binding with the arguments above);
    // bind(View) has checked that these views exist.
    this.nextButton = rootView.findViewById(R.id.next_button);
  }

  /** The view whose margins take the system bar insets (ListenerAdapter's kind 16): the root. */
  @NonNull
  public View getContent() {
    return rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object getContent returns, typed as the ConstraintLayout root.
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against the parent without attaching, so the parent supplies layout
    // parameters. It is added by hand only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_profile_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupBinding bind(@NonNull View rootView) {
    // No check on the root happens here; ProfileSetupBinder.INSTANCE produces the instance that is
    // returned.
    return ProfileSetupBinder.INSTANCE.invoke(rootView);
  }
}
