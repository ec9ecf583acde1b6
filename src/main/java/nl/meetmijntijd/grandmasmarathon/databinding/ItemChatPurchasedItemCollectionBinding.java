/*
 * Holds typed references to the views of the item_chat_purchased_item_collection layout: three
 * LinearLayout sections, an image, a message text and a MaterialButton, all under a FrameLayout
 * root. Both inflate overloads create the layout and pass the root to bind. bind looks up the six
 * children in a fixed order and builds the binding only when all of them are found. Otherwise it
 * throws with the resource name of the first missing view.
 */
package nl.meetmijntijd.grandmasmarathon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout item_chat_purchased_item_collection.xml. */
public final class ItemChatPurchasedItemCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout purchasedItemCollectionContent;

  @NonNull
  public final LinearLayout purchasedItemCollectionTopContent;

  @NonNull
  public final ImageView purchasedItemCollectionImage;

  @NonNull
  public final TextView purchasedItemCollectionMessage;

  @NonNull
  public final LinearLayout purchasedItemCollectionBottomContent;

  @NonNull
  public final MaterialButton purchasedItemCollectionButton;

  /**
   * Takes views that bind has already found and checked; the constructor itself checks nothing, so
   * direct callers must pass the right non-null views.
   */
  public ItemChatPurchasedItemCollectionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout purchasedItemCollectionContent, @NonNull LinearLayout purchasedItemCollectionTopContent, @NonNull ImageView purchasedItemCollectionImage, @NonNull TextView purchasedItemCollectionMessage, @NonNull LinearLayout purchasedItemCollectionBottomContent, @NonNull MaterialButton purchasedItemCollectionButton) {
    this.rootView = rootView;
    this.purchasedItemCollectionContent = purchasedItemCollectionContent;
    this.purchasedItemCollectionTopContent = purchasedItemCollectionTopContent;
    this.purchasedItemCollectionImage = purchasedItemCollectionImage;
    this.purchasedItemCollectionMessage = purchasedItemCollectionMessage;
    this.purchasedItemCollectionBottomContent = purchasedItemCollectionBottomContent;
    this.purchasedItemCollectionButton = purchasedItemCollectionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPurchasedItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPurchasedItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and added to the parent afterwards, so the binding's root is
    // the layout's FrameLayout and never the parent; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_chat_purchased_item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPurchasedItemCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id and then breaks out on null, so id always holds the
    // id of the first view that is missing. For example, if the image is absent, the content and
    // top-content lookups succeed, id is then purchased_item_collection_image, the break happens
    // there, and the later views are never searched.
    missingId: {
      id = R.id.purchased_item_collection_content;
      LinearLayout purchasedItemCollectionContent = ViewBindings.findChildViewById(rootView, id);
      if (purchasedItemCollectionContent == null) {
        break missingId;
      }

      id = R.id.purchased_item_collection_top_content;
      LinearLayout purchasedItemCollectionTopContent = ViewBindings.findChildViewById(rootView, id);
      if (purchasedItemCollectionTopContent == null) {
        break missingId;
      }

      id = R.id.purchased_item_collection_image;
      ImageView purchasedItemCollectionImage = ViewBindings.findChildViewById(rootView, id);
      if (purchasedItemCollectionImage == null) {
        break missingId;
      }

      id = R.id.purchased_item_collection_message;
      TextView purchasedItemCollectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (purchasedItemCollectionMessage == null) {
        break missingId;
      }

      id = R.id.purchased_item_collection_bottom_content;
      LinearLayout purchasedItemCollectionBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (purchasedItemCollectionBottomContent == null) {
        break missingId;
      }

      id = R.id.purchased_item_collection_button;
      MaterialButton purchasedItemCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (purchasedItemCollectionButton == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the root is cast to FrameLayout, so the
      // layout's root element has to be one.
      return new ItemChatPurchasedItemCollectionBinding(
          (FrameLayout) rootView,
          purchasedItemCollectionContent,
          purchasedItemCollectionTopContent,
          purchasedItemCollectionImage,
          purchasedItemCollectionMessage,
          purchasedItemCollectionBottomContent,
          purchasedItemCollectionButton);
    }
    // Runs only after a break. The message names the missing view's resource, such as the image
    // from the example above, rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
