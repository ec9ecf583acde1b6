/*
 * Holds typed references to the views of the fragment_settings layout, rooted in a FrameLayout.
 * inflate builds the tree and forwards it to bind. bind creates a new SettingsBindingFactory and
 * returns its result. backButton, progressBar and recyclerView are second names for back,
 * loadingIndicator and recycler.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import app.settings.SettingsBindingFactory;

/** View binding for layout fragment_settings.xml. */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final RecyclerView recycler;

  /** The same view as {@link #back}. */
  @NonNull
  public final EventActionButton backButton;

  /** The same view as {@link #loadingIndicator}. */
  @NonNull
  public final ProgressBar progressBar;

  /** The same view as {@link #recycler}. */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each alias is assigned from the same parameter as its base field. Because the fields are
   * final, the two names cannot diverge after construction.
   */
  public FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull EventActionButton back, @NonNull LinearLayout content, @NonNull ProgressBar loadingIndicator, @NonNull FrameLayout loadingOverlay, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.loadingIndicator = loadingIndicator;
    this.loadingOverlay = loadingOverlay;
    this.recycler = recycler;
    this.backButton = back;
    this.progressBar = loadingIndicator;
    this.recyclerView = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is used only for layout params. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A new factory object is made on each call, and its result is returned unchanged.
    return new SettingsBindingFactory().invoke(rootView);
  }
}
