package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_ranking_info_bottom_sheet.xml. */
public final class FragmentRankingInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FirstItem firstItem;

  @NonNull
  public final SecondItem secondItem;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final View firstBadge;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final View secondBadge;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final MaterialButton closeButton;

  public FragmentRankingInfoBottomSheetBinding(
      @NonNull NestedScrollView rootView,
      @NonNull LinearLayout container,
      @NonNull FirstItem firstItem,
      @NonNull SecondItem secondItem,
      @NonNull ImageView firstImage,
      @NonNull View firstBadge,
      @NonNull ImageView secondImage,
      @NonNull View secondBadge,
      @NonNull ImageView thirdImage,
      @NonNull MaterialButton closeButton) {
    this.rootView = rootView;
    this.container = container;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.firstImage = firstImage;
    this.firstBadge = firstBadge;
    this.secondImage = secondImage;
    this.secondBadge = secondBadge;
    this.thirdImage = thirdImage;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ranking_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.first_item;
      View firstItemView = ViewBindings.findChildViewById(rootView, id);
      if (firstItemView == null) {
        break missingId;
      }
      FirstItem firstItem = FirstItem.bind(firstItemView);

      id = R.id.second_item;
      View secondItemView = ViewBindings.findChildViewById(rootView, id);
      if (secondItemView == null) {
        break missingId;
      }
      SecondItem secondItem = SecondItem.bind(secondItemView);

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_badge;
      View firstBadge = ViewBindings.findChildViewById(rootView, id);
      if (firstBadge == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.second_badge;
      View secondBadge = ViewBindings.findChildViewById(rootView, id);
      if (secondBadge == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new FragmentRankingInfoBottomSheetBinding(
          (NestedScrollView) rootView,
          container,
          firstItem,
          secondItem,
          firstImage,
          firstBadge,
          secondImage,
          secondBadge,
          thirdImage,
          closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The views inside first_item. */
  public static final class FirstItem implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    public FirstItem(
        @NonNull LinearLayout rootView,
        @NonNull ImageView icon) {
      this.rootView = rootView;
      this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FirstItem bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
          break missingId;
        }

        return new FirstItem((LinearLayout) rootView, icon);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }

  /** The views inside second_item. */
  public static final class SecondItem implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    public SecondItem(
        @NonNull LinearLayout rootView,
        @NonNull ImageView icon) {
      this.rootView = rootView;
      this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static SecondItem bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
          break missingId;
        }

        return new SecondItem((LinearLayout) rootView, icon);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
