/*
 * Holds typed references to the views of the anonymous profile screen, whose root is a ScrollView.
 * bind hands the root to ProfileAnonymousBinder.BINDER, and the inflate overloads build the view
 * tree first and pass it through bind. The constructor keeps the six views it is given. It exposes
 * vpTour, pgTour and btnLogin as second names for pager, pagerIndicator and login, and
 * pageIndicator also points at pagerIndicator. btnBack and tvNoProfileSub are found by id under
 * the root when the binding is built.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.profile.ProfileAnonymousBinder;
import com.rd.PageIndicatorView;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventActionTextButton;
import nu.veldezo.event_core.components.EventButton;
import nl.meetmijntijd.grandmasmarathon.R;

/**
 * View binding for layout fragment_profile_anonymous.xml. The constructor takes the views that the
 * first commit's ProfileAnonymousBinder looks up; the fields AnonymousProfileFragment reads besides
 * them are the same views or are looked up here.
 */
public final class FragmentProfileAnonymousBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EventButton createAccountButton;

  @NonNull
  public final EventActionTextButton login;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  @NonNull
  public final EventActionButton settings;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ViewPager2 vpTour;

  @NonNull
  public final PageIndicatorView pgTour;

  @NonNull
  public final EventActionTextButton btnLogin;

  @NonNull
  public final TextView tvNoProfileSub;

  @NonNull
  public final PageIndicatorView pageIndicator;

  public FragmentProfileAnonymousBinding(
      @NonNull ScrollView rootView,
      @NonNull EventButton createAccountButton,
      @NonNull EventActionTextButton login,
      @NonNull ViewPager2 pager,
      @NonNull PageIndicatorView pagerIndicator,
      @NonNull EventActionButton settings,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.login = login;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.settings = settings;
    this.toolbar = toolbar;
    // These two lookups use ViewBindings.findChildViewById, which returns null when no view with
    // that id is found under rootView; tvNoProfileSub is found under the id text.
    this.btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
    this.vpTour = pager;
    this.pgTour = pagerIndicator;
    this.btnLogin = login;
    this.tvNoProfileSub = ViewBindings.findChildViewById(rootView, R.id.text);
    this.pageIndicator = pagerIndicator;
  }

  /** The view whose margins take the system bar insets (ListenerAdapter's kind 10): the root. */
  @NonNull
  public View getContent() {
    // Returns the same root as getRoot, typed as a plain View.
    return rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAnonymousBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; addView below does the attaching, so attachToParent
    // true with a null parent fails.
    View root = inflater.inflate(R.layout.fragment_profile_anonymous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAnonymousBinding bind(@NonNull View rootView) {
    // BINDER is a shared instance; its invoke does the lookups and constructs this binding.
    return ProfileAnonymousBinder.BINDER.invoke(rootView);
  }
}
