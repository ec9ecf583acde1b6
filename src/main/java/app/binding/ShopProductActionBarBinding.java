/*
 * Inflates and binds the shop product action bar. inflate builds the view tree and hands it to
 * bind, which finds the buy button, price text and quantity view by id; the constructor keeps them
 * as typed fields. A layout lacking any of the three ids fails with a NullPointerException naming
 * that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnoro.close.ui.chat.detail.view.ProductQuantityView;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout item_shop_product_action_bar.xml. */
public final class ShopProductActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ProductQuantityView quantityView;

  public ShopProductActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buyButton, @NonNull TextView priceText, @NonNull ProductQuantityView quantityView) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.priceText = priceText;
    this.quantityView = quantityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopProductActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopProductActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_product_action_bar, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopProductActionBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. For example, a layout lacking only shopProductPrice reports that id.
    missingId: {
      id = R.id.shopProductBuyButton;
      AppCompatButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.shopProductPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.shopProductQuantityView;
      ProductQuantityView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ShopProductActionBarBinding(
          (ConstraintLayout) rootView,
          buyButton,
          priceText,
          quantityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
