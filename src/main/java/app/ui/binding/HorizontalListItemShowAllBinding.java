/*
 * Holds the card root of the show-all tile and the text view that shows the event count. There is
 * no inflate or bind, so whoever creates the views passes them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** View binding for layout horizontal_list_item_show_all.xml: the "show all" tile. */
public final class HorizontalListItemShowAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView eventCount;

  public HorizontalListItemShowAllBinding(@NonNull CardView rootView, @NonNull TextView eventCount) {
    this.rootView = rootView;
    this.eventCount = eventCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
