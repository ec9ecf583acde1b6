package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout event_alert_dialog.xml. */
public final class EventAlertDialogBinding implements ViewBinding {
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
    return rootView;
  }

  @NonNull
  public static EventAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_1_button;
      TextView button1Button = ViewBindings.findChildViewById(rootView, id);
      if (button1Button == null) {
        break missingId;
      }

      id = R.id.button_1_linear_layout;
      LinearLayout button1LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (button1LinearLayout == null) {
        break missingId;
      }

      id = R.id.button_2_button;
      TextView button2Button = ViewBindings.findChildViewById(rootView, id);
      if (button2Button == null) {
        break missingId;
      }

      id = R.id.button_2_linear_layout;
      LinearLayout button2LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (button2LinearLayout == null) {
        break missingId;
      }

      id = R.id.button_3_button;
      TextView button3Button = ViewBindings.findChildViewById(rootView, id);
      if (button3Button == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.message_space;
      Space messageSpace = ViewBindings.findChildViewById(rootView, id);
      if (messageSpace == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.negative_positive_divider_view;
      View negativePositiveDividerView = ViewBindings.findChildViewById(rootView, id);
      if (negativePositiveDividerView == null) {
        break missingId;
      }

      id = R.id.negative_text_view;
      TextView negativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (negativeTextView == null) {
        break missingId;
      }

      id = R.id.positive_text_view;
      TextView positiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (positiveTextView == null) {
        break missingId;
      }

      id = R.id.title_message_container;
      LinearLayout titleMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleMessageContainer == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new EventAlertDialogBinding(
          (LinearLayout) rootView,
          button1Button,
          button1LinearLayout,
          button2Button,
          button2LinearLayout,
          button3Button,
          buttonContainer,
          buttonDivider,
          frameLayout,
          messageSpace,
          messageTextView,
          negativePositiveDividerView,
          negativeTextView,
          positiveTextView,
          titleMessageContainer,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
