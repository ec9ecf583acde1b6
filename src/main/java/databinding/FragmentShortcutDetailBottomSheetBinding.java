/*
 * Holds the views of the shortcut detail bottom sheet under a NestedScrollView root: title and
 * body text, an action and a share button, a back button, a content layout, a container and a
 * loader. Several public fields are second names set to the same objects as others, filled only in
 * the full constructor, so each alias always matches its source. bind does no lookups of its own
 * and returns the binding built by ShortcutDetailBindingFactory, while the shorter constructor
 * finds btn_back under the root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import app.shortcut.ShortcutDetailBindingFactory;

/** View binding for layout fragment_shortcut_detail_bottom_sheet.xml. */
public final class FragmentShortcutDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EventButton actionButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final EventButton shareButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final EventActionButton btnBack;

  /** The same view as {@link #text}. */
  @NonNull
  public final TextView txtDescription;

  /** The same view as {@link #actionButton}. */
  @NonNull
  public final EventButton btnMap;

  /** The same view as {@link #loader}. */
  @NonNull
  public final ProgressBar progressBar;

  /** The same view as {@link #text}. */
  @NonNull
  public final TextView body;

  /** The same view as {@link #actionButton}. */
  @NonNull
  public final EventButton button;

  /** The same view as {@link #content}. */
  @NonNull
  public final LinearLayout contentContainer;

  /** The same view as {@link #loader}. */
  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * The alias assignments come after the primary ones and reuse the same parameters, so only eight
   * distinct views stand behind fifteen public fields, fixed for the binding's life.
   */
  public FragmentShortcutDetailBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull EventButton actionButton, @NonNull FrameLayout container, @NonNull LinearLayout content, @NonNull ProgressBar loader, @NonNull EventButton shareButton, @NonNull TextView text, @NonNull TextView title, @NonNull EventActionButton btnBack) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.content = content;
    this.loader = loader;
    this.shareButton = shareButton;
    this.text = text;
    this.title = title;
    this.btnBack = btnBack;
    this.txtDescription = text;
    this.btnMap = actionButton;
    this.progressBar = loader;
    this.body = text;
    this.button = actionButton;
    this.contentContainer = content;
    this.loadingIndicator = loader;
  }

  /** Takes the views in the order actionButton, container, content, loader, shareButton, text, title; the others are found under the root. */
  public FragmentShortcutDetailBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull EventButton actionButton, @NonNull FrameLayout container, @NonNull LinearLayout content, @NonNull ProgressBar loader, @NonNull EventButton shareButton, @NonNull TextView text, @NonNull TextView title) {
    // findViewById searches the root and its descendants; the cast throws ClassCastException if
    // the view with ID btn_back is not an EventActionButton.
    this(rootView, actionButton, container, content, loader, shareButton, text, title, (EventActionButton) rootView.findViewById(R.id.btn_back));
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_shortcut_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutDetailBottomSheetBinding bind(@NonNull View rootView) {
    // This class adds no missing-view check; which views are checked and which constructor is used
    // is decided inside the factory.
    return ShortcutDetailBindingFactory.Companion.invoke(rootView);
  }
}
