/*
 * Holds typed references to the views of the event_alert_dialog layout, whose root is a
 * LinearLayout. Unlike the other bindings it has no inflate or bind methods. An instance exists
 * only where a caller already holds every view and passes it to the constructor. No field is an
 * alias, and each parameter fills the field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding for layout event_alert_dialog.xml. */
public final class EventAlertDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button1Button;

  @NonNull
  public final LinearLayout button1LinearLayout;

  @NonNull
  public final TextView button2Button;

  @NonNull
  public final LinearLayout button2LinearLayout;

  @NonNull
  public final TextView button3Button;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Space messageSpace;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final View negativePositiveDividerView;

  @NonNull
  public final TextView negativeTextView;

  @NonNull
  public final TextView positiveTextView;

  @NonNull
  public final LinearLayout titleMessageContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters follow the alphabetical order of the field names, and many share the TextView,
   * LinearLayout or View types. A swapped pair therefore compiles yet wires the wrong widget, so
   * callers must match this order exactly.
   */
  public EventAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView button1Button, @NonNull LinearLayout button1LinearLayout, @NonNull TextView button2Button, @NonNull LinearLayout button2LinearLayout, @NonNull TextView button3Button, @NonNull LinearLayout buttonContainer, @NonNull View buttonDivider, @NonNull FrameLayout frameLayout, @NonNull Space messageSpace, @NonNull TextView messageTextView, @NonNull View negativePositiveDividerView, @NonNull TextView negativeTextView, @NonNull TextView positiveTextView, @NonNull LinearLayout titleMessageContainer, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.button1Button = button1Button;
    this.button1LinearLayout = button1LinearLayout;
    this.button2Button = button2Button;
    this.button2LinearLayout = button2LinearLayout;
    this.button3Button = button3Button;
    this.buttonContainer = buttonContainer;
    this.buttonDivider = buttonDivider;
    this.frameLayout = frameLayout;
    this.messageSpace = messageSpace;
    this.messageTextView = messageTextView;
    this.negativePositiveDividerView = negativePositiveDividerView;
    this.negativeTextView = negativeTextView;
    this.positiveTextView = positiveTextView;
    this.titleMessageContainer = titleMessageContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to LinearLayout.
    return rootView;
  }
}
