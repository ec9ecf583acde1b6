/*
 * Holds typed references to the views of the newsletter sign-up bottom sheet, whose root is a
 * NestedScrollView and whose views include a title, a ComposeView description, a loader and
 * sign-up and skip buttons. inflate builds the layout and calls bind, which leaves lookup and
 * construction to a NewsletterBindingFunction. The constructor stores each argument in its own
 * field under the same name.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import Qe.NewsletterBindingFunction;

/** View binding for layout fragment_newsletter_bottom_sheet.xml. */
public final class FragmentNewsletterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ComposeView description;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final EventButton signUpButton;

  @NonNull
  public final EventButton skipButton;

  /**
   * After rootView, the parameters follow alphabetical order, not field order, so title comes
   * last; two EventButton arguments swapped by position would still compile.
   */
  public FragmentNewsletterBottomSheetBinding(
      @NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout container,
      @NonNull ComposeView description,
      @NonNull ProgressBar loader,
      @NonNull EventButton signUpButton,
      @NonNull EventButton skipButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.loader = loader;
    this.signUpButton = signUpButton;
    this.skipButton = skipButton;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsletterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_newsletter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterBottomSheetBinding bind(@NonNull View rootView) {
    // A new NewsletterBindingFunction is made on every call, and its invoke result is returned
    // directly.
    return new NewsletterBindingFunction().invoke(rootView);
  }
}
