/*
 * Holds a ScrollView root with a content layout, an action button, a caption and a participant
 * status object. The constructor stores each argument unchanged, and getRoot returns scrollView.
 * statusWidget is typed as ParticipantBindings, so what it gives access to depends on that type's
 * own members.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.ParticipantBindings;

import nu.veldezo.event_core.components.EventButton;

public final class ScrollButtonBinding implements ViewBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EventButton actionButton;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ParticipantBindings statusWidget;

  public ScrollButtonBinding(@NonNull final ScrollView scrollView,
      @NonNull final ConstraintLayout contentLayout, @NonNull final EventButton actionButton,
      @NonNull final TextView captionText, @NonNull final ParticipantBindings statusWidget) {
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.captionText = captionText;
    this.statusWidget = statusWidget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return scrollView;
  }
}
