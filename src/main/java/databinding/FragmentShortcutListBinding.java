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
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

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
    this(rootView, back, background, divider, faqImage, loader, recycler, shareButton, toolbar, (LinearLayout) rootView.findViewById(R.id.container_shortcuts), (ImageView) rootView.findViewById(R.id.tab_progress), (EventButton) rootView.findViewById(R.id.btn_check_in));
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shortcut_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      EventActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.faqImage;
      ImageView faqImage = ViewBindings.findChildViewById(rootView, id);
      if (faqImage == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shareButton;
      EventButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.container_shortcuts;
      LinearLayout containerShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (containerShortcuts == null) {
        break missingId;
      }

      id = R.id.tab_progress;
      ImageView tabProgress = ViewBindings.findChildViewById(rootView, id);
      if (tabProgress == null) {
        break missingId;
      }

      id = R.id.btn_check_in;
      EventButton btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      return new FragmentShortcutListBinding(
          (NestedScrollView) rootView,
          back,
          background,
          divider,
          faqImage,
          loader,
          recycler,
          shareButton,
          toolbar,
          containerShortcuts,
          tabProgress,
          btnCheckIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
