/*
 * Serves several layouts through one class: each constructor fixes variant and the concrete root
 * type, and the slot fields hold whatever view sits in that position for that layout, which is why
 * most are typed as plain View. bind looks up the start-number layout's views by id and reaches
 * the variant 4 constructor. getRoot casts rootLayout back to the type its variant was built with,
 * so variant and root type must stay paired.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;

import nl.meetmijntijd.grandmasmarathon.R;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventProfileStateButton;

public final class StartNumberBinding implements ViewBinding {
  // Layout this binding was created for; decides the root view type.
  public final int variant;

  /**
   * Typed as ViewGroup so each constructor's root fits; getRoot narrows it again by variant.
   */
  @NonNull
  public final ViewGroup rootLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final View iconContainer;

  /**
   * Field names fit only some layouts. In variant 1, description holds an ImageView and
   * startNumberCard a RelativeLayout; in variant 3 they hold a checkbox and an EventButton.
   * Callers must check variant before casting these fields.
   */
  @NonNull
  public final View description;

  @NonNull
  public final View startNumberCard;

  @NonNull
  public final View startNumberInput;

  /**
   * Variant 2: startNumberInput receives an ImageView here and startNumberCard a TextView.
   */
  public StartNumberBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final ImageView statusIcon, @NonNull final View iconContainer,
      @NonNull final ImageView startNumberInput, @NonNull final TextView description,
      @NonNull final TextView startNumberCard) {
    this.variant = 2;
    this.rootLayout = rootLayout;
    this.statusIcon = statusIcon;
    this.iconContainer = iconContainer;
    this.startNumberInput = startNumberInput;
    this.description = description;
    this.startNumberCard = startNumberCard;
  }

  /**
   * Requires description, eventName, iconContainer, startNumberCard, startNumberInput and
   * statusIcon under rootView, stopping at the first missing id. eventName must be found too,
   * though the constructor call does not take it.
   */
  @NonNull
  public static StartNumberBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      final TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.eventName;
      final TextView eventName = (TextView) ViewBindings.findChildViewById(rootView, R.id.eventName);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      final FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.iconContainer);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.startNumberCard;
      final CardView startNumberCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.startNumberCard);
      if (startNumberCard == null) {
        break missingId;
      }

      id = R.id.startNumberInput;
      final AppCompatEditText startNumberInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.startNumberInput);
      if (startNumberInput == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      final ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.statusIcon);
      if (statusIcon == null) {
        break missingId;
      }

      // The argument types TextView, FrameLayout, CardView, AppCompatEditText, ImageView, in this
      // order, fit only the variant 4 constructor. The variant 2 one needs an ImageView second,
      // and the variant 0 one a profile state button, so the result has variant 4 and a
      // ConstraintLayout root.
      return new StartNumberBinding((ConstraintLayout) rootView, description, iconContainer, startNumberCard, startNumberInput, statusIcon);
    }
    // id still holds the failed lookup, for example R.id.statusIcon when every earlier view was
    // found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Each constructor's root type matches its case, so these casts hold; variant 4, set by bind,
    // takes the default ConstraintLayout cast.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootLayout;
      case 1:
        return (LinearLayout) rootLayout;
      case 2:
        return (ConstraintLayout) rootLayout;
      case 3:
        return (ScrollView) rootLayout;
      default:
        return (ConstraintLayout) rootLayout;
    }
  }

  /**
   * Variant 1 is the only one with a LinearLayout root; here iconContainer is an EditText and
   * startNumberInput a LinearLayout.
   */
  public StartNumberBinding(@NonNull final LinearLayout rootLayout,
      @NonNull final ImageView statusIcon, @NonNull final EditText iconContainer,
      @NonNull final ImageView description, @NonNull final RelativeLayout startNumberCard,
      @NonNull final LinearLayout startNumberInput) {
    this.variant = 1;
    this.rootLayout = rootLayout;
    this.statusIcon = statusIcon;
    this.iconContainer = iconContainer;
    this.description = description;
    this.startNumberCard = startNumberCard;
    this.startNumberInput = startNumberInput;
  }

  public StartNumberBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final TextView description, @NonNull final FrameLayout iconContainer,
      @NonNull final CardView startNumberCard, @NonNull final AppCompatEditText startNumberInput,
      @NonNull final ImageView statusIcon) {
    this.variant = 4;
    this.rootLayout = rootLayout;
    this.description = description;
    this.iconContainer = iconContainer;
    this.startNumberCard = startNumberCard;
    this.startNumberInput = startNumberInput;
    this.statusIcon = statusIcon;
  }

  /**
   * Variant 0: iconContainer holds a profile state button and startNumberInput a DonutProgress.
   */
  public StartNumberBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final EventProfileStateButton iconContainer, @NonNull final ImageView statusIcon,
      @NonNull final TextView description, @NonNull final TextView startNumberCard,
      @NonNull final DonutProgress startNumberInput) {
    this.variant = 0;
    this.rootLayout = rootLayout;
    this.iconContainer = iconContainer;
    this.statusIcon = statusIcon;
    this.description = description;
    this.startNumberCard = startNumberCard;
    this.startNumberInput = startNumberInput;
  }

  /**
   * Variant 3, with the ScrollView root: iconContainer, startNumberCard and startNumberInput hold
   * event buttons, and description a checkbox.
   */
  public StartNumberBinding(@NonNull final ScrollView rootLayout,
      @NonNull final EventActionButton iconContainer, @NonNull final AppCompatCheckBox description,
      @NonNull final ImageView statusIcon, @NonNull final EventButton startNumberCard,
      @NonNull final EventButton startNumberInput) {
    this.variant = 3;
    this.rootLayout = rootLayout;
    this.iconContainer = iconContainer;
    this.description = description;
    this.statusIcon = statusIcon;
    this.startNumberCard = startNumberCard;
    this.startNumberInput = startNumberInput;
  }
}
