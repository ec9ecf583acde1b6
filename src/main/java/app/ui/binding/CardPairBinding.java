/*
 * Holds direct references to two cards, their texts and an icon from one inflated layout, along
 * with the variant of that layout. The constructor stores its arguments unchanged, so callers must
 * pass views in parameter order. firstText and secondText share a type, so swapping them compiles
 * but binds each text to the other field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardPairBinding implements ViewBinding {
  // Layout this binding was created for; several layouts share this class.
  public final int variant;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final TextView secondText;

  public CardPairBinding(@NonNull final CardView firstCard, @NonNull final TextView firstText,
      @NonNull final ImageView iconImage, @NonNull final CardView secondCard,
      @NonNull final TextView secondText, final int variant) {
    this.variant = variant;
    this.firstCard = firstCard;
    this.firstText = firstText;
    this.iconImage = iconImage;
    this.secondCard = secondCard;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Every branch returns firstCard, so variant never changes the root; secondCard is reached
    // only through its own field.
    switch (variant) {
      case 0:
        return firstCard;
      default:
        return firstCard;
    }
  }
}
