/*
 * Holds a typed reference to the ViewPager of the item_chat_ticket_collection layout, under its
 * FrameLayout root. Both inflate overloads create the layout and pass the root to bind. bind finds
 * the pager by id and builds the binding, or throws with the pager's resource name when the pager
 * is missing.
 */
package nl.meetmijntijd.grandmasmarathon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout item_chat_ticket_collection.xml. */
public final class ItemChatTicketCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager pager;

  public ItemChatTicketCollectionBinding(@NonNull FrameLayout rootView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTicketCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTicketCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added to the parent afterwards, so root is always the
    // layout's own FrameLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_ticket_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTicketCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ItemChatTicketCollectionBinding(
          (FrameLayout) rootView,
          pager);
    }
    // Only reached after the pager lookup failed, so id is still R.id.pager and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
