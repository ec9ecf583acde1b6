package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;

/** View binding for layout fragment_event_detail_bottom_sheet.xml. */
public final class FragmentEventDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView location;

  @NonNull
  public final View bullet;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView share;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ConstraintLayout sportsContainer;

  @NonNull
  public final Flow sportsFlow;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final View raceDivider;

  @NonNull
  public final TextView raceHeader;

  @NonNull
  public final RecyclerView raceRecycler;

  @NonNull
  public final View followingDivider;

  @NonNull
  public final TextView followingHeader;

  @NonNull
  public final RecyclerView followingRecycler;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final TextView showOnMapButton;

  @NonNull
  public final View websiteDivider;

  @NonNull
  public final LinearLayout websiteButton;

  @NonNull
  public final View registerDivider;

  @NonNull
  public final LinearLayout registerButton;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView footerParticipantsAmount;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final EventButton footerButton;

  public FragmentEventDetailBottomSheetBinding(
      @NonNull FrameLayout rootView,
      @NonNull View bullet,
      @NonNull TextView date,
      @NonNull TextView description,
      @NonNull ImageView favorite,
      @NonNull ImageView flag,
      @NonNull View followingDivider,
      @NonNull TextView followingHeader,
      @NonNull RecyclerView followingRecycler,
      @NonNull EventButton footerButton,
      @NonNull ImageView footerIcon,
      @NonNull TextView footerParticipantsAmount,
      @NonNull TextView footerText,
      @NonNull ImageView image,
      @NonNull TextView location,
      @NonNull ImageView logo,
      @NonNull FragmentContainerView mapContainer,
      @NonNull View raceDivider,
      @NonNull TextView raceHeader,
      @NonNull RecyclerView raceRecycler,
      @NonNull TextView readMore,
      @NonNull LinearLayout registerButton,
      @NonNull View registerDivider,
      @NonNull ImageView share,
      @NonNull TextView showOnMapButton,
      @NonNull ConstraintLayout sportsContainer,
      @NonNull Flow sportsFlow,
      @NonNull TextView title,
      @NonNull View topDivider,
      @NonNull LinearLayout websiteButton,
      @NonNull View websiteDivider) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.date = date;
    this.description = description;
    this.favorite = favorite;
    this.flag = flag;
    this.followingDivider = followingDivider;
    this.followingHeader = followingHeader;
    this.followingRecycler = followingRecycler;
    this.footerButton = footerButton;
    this.footerIcon = footerIcon;
    this.footerParticipantsAmount = footerParticipantsAmount;
    this.footerText = footerText;
    this.image = image;
    this.location = location;
    this.logo = logo;
    this.mapContainer = mapContainer;
    this.raceDivider = raceDivider;
    this.raceHeader = raceHeader;
    this.raceRecycler = raceRecycler;
    this.readMore = readMore;
    this.registerButton = registerButton;
    this.registerDivider = registerDivider;
    this.share = share;
    this.showOnMapButton = showOnMapButton;
    this.sportsContainer = sportsContainer;
    this.sportsFlow = sportsFlow;
    this.title = title;
    this.topDivider = topDivider;
    this.websiteButton = websiteButton;
    this.websiteDivider = websiteDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scrollView;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.content;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logoGuideEnd;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.bullet;
      View bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.sportsContainer;
      ConstraintLayout sportsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sportsContainer == null) {
        break missingId;
      }

      id = R.id.sportsFlow;
      Flow sportsFlow = ViewBindings.findChildViewById(rootView, id);
      if (sportsFlow == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.readMore;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.raceDivider;
      View raceDivider = ViewBindings.findChildViewById(rootView, id);
      if (raceDivider == null) {
        break missingId;
      }

      id = R.id.raceHeader;
      TextView raceHeader = ViewBindings.findChildViewById(rootView, id);
      if (raceHeader == null) {
        break missingId;
      }

      id = R.id.raceRecycler;
      RecyclerView raceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (raceRecycler == null) {
        break missingId;
      }

      id = R.id.followingDivider;
      View followingDivider = ViewBindings.findChildViewById(rootView, id);
      if (followingDivider == null) {
        break missingId;
      }

      id = R.id.followingHeader;
      TextView followingHeader = ViewBindings.findChildViewById(rootView, id);
      if (followingHeader == null) {
        break missingId;
      }

      id = R.id.followingRecycler;
      RecyclerView followingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (followingRecycler == null) {
        break missingId;
      }

      id = R.id.mapHeader;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.mapCard;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.showOnMapButton;
      TextView showOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (showOnMapButton == null) {
        break missingId;
      }

      id = R.id.websiteDivider;
      View websiteDivider = ViewBindings.findChildViewById(rootView, id);
      if (websiteDivider == null) {
        break missingId;
      }

      id = R.id.websiteButton;
      LinearLayout websiteButton = ViewBindings.findChildViewById(rootView, id);
      if (websiteButton == null) {
        break missingId;
      }

      id = R.id.registerDivider;
      View registerDivider = ViewBindings.findChildViewById(rootView, id);
      if (registerDivider == null) {
        break missingId;
      }

      id = R.id.registerButton;
      LinearLayout registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.footerIcon;
      ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.footerParticipantsAmount;
      TextView footerParticipantsAmount = ViewBindings.findChildViewById(rootView, id);
      if (footerParticipantsAmount == null) {
        break missingId;
      }

      id = R.id.footerTextStartBarrier;
      if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footerButton;
      EventButton footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      return new FragmentEventDetailBottomSheetBinding(
          (FrameLayout) rootView,
          bullet,
          date,
          description,
          favorite,
          flag,
          followingDivider,
          followingHeader,
          followingRecycler,
          footerButton,
          footerIcon,
          footerParticipantsAmount,
          footerText,
          image,
          location,
          logo,
          mapContainer,
          raceDivider,
          raceHeader,
          raceRecycler,
          readMore,
          registerButton,
          registerDivider,
          share,
          showOnMapButton,
          sportsContainer,
          sportsFlow,
          title,
          topDivider,
          websiteButton,
          websiteDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
