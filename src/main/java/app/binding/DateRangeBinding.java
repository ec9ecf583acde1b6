package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout item_event_filter_date_range.xml. */
public final class DateRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ConstraintLayout customRangeContainer;

  @NonNull
  public final LinearLayout dateContent;

  @NonNull
  public final LinearLayout dateHeader;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView plusMinusIcon;

  @NonNull
  public final RecyclerView rangeRecycler;

  @NonNull
  public final LinearLayout layout;

  /** The same view as {@link #clearIcon}. */
  @NonNull
  public final ImageView clearIconImageView;

  public DateRangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIcon, @NonNull ConstraintLayout customRangeContainer, @NonNull LinearLayout dateContent, @NonNull LinearLayout dateHeader, @NonNull TextView dateText, @NonNull ImageView iconImageView, @NonNull ImageView plusMinusIcon, @NonNull RecyclerView rangeRecycler, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.customRangeContainer = customRangeContainer;
    this.dateContent = dateContent;
    this.dateHeader = dateHeader;
    this.dateText = dateText;
    this.iconImageView = iconImageView;
    this.plusMinusIcon = plusMinusIcon;
    this.rangeRecycler = rangeRecycler;
    this.layout = layout;
    this.clearIconImageView = clearIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_filter_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_icon_image_view;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.customRangeContainer;
      ConstraintLayout customRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (customRangeContainer == null) {
        break missingId;
      }

      id = R.id.dateContent;
      LinearLayout dateContent = ViewBindings.findChildViewById(rootView, id);
      if (dateContent == null) {
        break missingId;
      }

      id = R.id.dateHeader;
      LinearLayout dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.plusMinusIcon;
      ImageView plusMinusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusIcon == null) {
        break missingId;
      }

      id = R.id.rangeRecycler;
      RecyclerView rangeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rangeRecycler == null) {
        break missingId;
      }

      return new DateRangeBinding(
          (LinearLayout) rootView,
          clearIcon,
          customRangeContainer,
          dateContent,
          dateHeader,
          dateText,
          iconImageView,
          plusMinusIcon,
          rangeRecycler,
          (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
