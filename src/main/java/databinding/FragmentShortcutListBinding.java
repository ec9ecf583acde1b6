/*
 * Holds the views of the shortcut list screen under a NestedScrollView root: a back button,
 * background and divider views, an FAQ image, a loader, the shortcut RecyclerView, share and
 * check-in buttons, a toolbar, a shortcuts container and a tab progress image. Four public fields
 * repeat others, among them scrollView, which exposes the otherwise private root. bind delegates
 * entirely to ShortcutListBindingFactory, and the shorter constructor resolves the last three
 * views by ID under the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import app.shortcut.ShortcutListBindingFactory;

/** View binding for layout fragment_shortcut_list.xml. */
public final class FragmentShortcutListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final View background;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView faqImage;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EventButton shareButton;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout containerShortcuts;

  @NonNull
  public final ImageView tabProgress;

  @NonNull
  public final EventButton btnCheckIn;

  /** The same view as {@link #rootView}. */
  @NonNull
  public final NestedScrollView scrollView;

  /** The same view as {@link #back}. */
  @NonNull
  public final EventActionButton btnBack;

  /** The same view as {@link #loader}. */
  @NonNull
  public final ProgressBar progressBar;

  /** The same view as {@link #recycler}. */
  @NonNull
  public final RecyclerView rvShortcuts;

  /**
   * Eleven distinct views plus the root stand behind the fifteen public fields; the aliases are
   * assigned last from the same parameters, so they stay tied to their sources.
   */
  public FragmentShortcutListBinding(@NonNull NestedScrollView rootView, @NonNull EventActionButton back, @NonNull View background, @NonNull View divider, @NonNull ImageView faqImage, @NonNull ProgressBar loader, @NonNull RecyclerView recycler, @NonNull EventButton shareButton, @NonNull LinearLayout toolbar, @NonNull LinearLayout containerShortcuts, @NonNull ImageView tabProgress, @NonNull EventButton btnCheckIn) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.divider = divider;
    this.faqImage = faqImage;
    this.loader = loader;
    this.recycler = recycler;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.containerShortcuts = containerShortcuts;
    this.tabProgress = tabProgress;
    this.btnCheckIn = btnCheckIn;
    this.scrollView = rootView;
    this.btnBack = back;
    this.progressBar = loader;
    this.rvShortcuts = recycler;
  }

  /** Takes the views in the order back, background, divider, faqImage, loader, recycler, shareButton, toolbar; the others are found under the root. */
  public FragmentShortcutListBinding(@NonNull NestedScrollView rootView, @NonNull EventActionButton back, @NonNull View background, @NonNull View divider, @NonNull ImageView faqImage, @NonNull ProgressBar loader, @NonNull RecyclerView recycler, @NonNull EventButton shareButton, @NonNull LinearLayout toolbar) {
    // Looks up container_shortcuts, tab_progress and btn_check_in in that order with findViewById
    // on the root; each cast throws ClassCastException if the found view is of another type.
    this(rootView, back, background, divider, faqImage, loader, recycler, shareButton, toolbar, (LinearLayout) rootView.findViewById(R.id.container_shortcuts), (ImageView) rootView.findViewById(R.id.tab_progress), (EventButton) rootView.findViewById(R.id.btn_check_in));
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_shortcut_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutListBinding bind(@NonNull View rootView) {
    // No lookup or missing-view message is made in this class; the result and any exception come
    // from the factory.
    return ShortcutListBindingFactory.Companion.invoke(rootView);
  }
}
