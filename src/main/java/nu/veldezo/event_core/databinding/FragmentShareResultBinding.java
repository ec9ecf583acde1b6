/*
 * Binds the share-result screen. Its ConstraintLayout root holds a back button, a pager, selfie
 * and share buttons, and compose views for the tabs and footer. inflate inflates the layout and
 * passes the root to bind, which delegates to ShareResultLayoutBinder. The constructor takes seven
 * views and fills the rest itself. closeButton and viewPager are aliases of back and pager.
 * secondPageView and footer are looked up from the root while the constructor runs.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import app.participant.ShareResultLayoutBinder;

/** View binding for layout fragment_share_result.xml. */
public final class FragmentShareResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Passed in separately from rootView rather than derived from it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final ComposeView tabLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final EventButton selfieButton;

  @NonNull
  public final EventButton shareButton;

  /**
   * The same view as back, assigned in the constructor rather than looked up.
   */
  @NonNull
  public final EventActionButton closeButton;

  /**
   * The same view as pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View secondPageView;

  @NonNull
  public final ComposeView footer;

  /**
   * Only seven views are parameters. The four remaining fields are set inside the constructor, so
   * every caller gets them without passing them.
   */
  public FragmentShareResultBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull EventActionButton back,
      @NonNull ConstraintLayout container,
      @NonNull ViewPager2 pager,
      @NonNull EventButton selfieButton,
      @NonNull EventButton shareButton,
      @NonNull ComposeView tabLayout) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.pager = pager;
    this.selfieButton = selfieButton;
    this.shareButton = shareButton;
    this.tabLayout = tabLayout;
    // Aliases are assigned from the fields just set, so they point to the same objects as back and
    // pager.
    this.closeButton = this.back;
    this.viewPager = this.pager;
    // Not constructor parameters (callers construct this binding with the arguments above);
    // bind(View) has checked that these views exist.
    this.secondPageView = rootView.findViewById(R.id.second_page_view);
    this.footer = rootView.findViewById(R.id.footer);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent's layout params and attaches only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_share_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareResultBinding bind(@NonNull View rootView) {
    // Lookup and construction are delegated to the singleton ShareResultLayoutBinder.
    return ShareResultLayoutBinder.INSTANCE.bind(rootView);
  }
}
