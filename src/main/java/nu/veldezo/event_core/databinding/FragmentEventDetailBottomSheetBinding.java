/*
 * Holds typed references to the views of the event detail bottom sheet layout, so callers reach
 * them without repeated id lookups. The static inflate methods turn the layout resource into a
 * view tree and hand its root to bind, which leaves the view lookup and construction to an
 * EventDetailBindingFunction. The constructor stores each passed view under its layout name and
 * again under a second name, so two fields can point at the same view. shareDivider and
 * categoryIcon differ: they are looked up by id in the root when the binding is built. getRoot
 * returns the FrameLayout that those lookups search.
 */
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
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import eventdetail.EventDetailBindingFunction;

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

  // Under the names ProfileUpdateObserver reads.
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final View shareDivider;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final View infoDivider;

  @NonNull
  public final TextView participantCount;

  @NonNull
  public final ImageView resultsIcon;

  /**
   * After rootView, the parameters come in alphabetical order of their names, not in field order,
   * so a caller passing arguments by position must follow this list; swapping two of the same
   * type, such as flag and favorite, would still compile and bind the wrong view.
   */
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
    // The second-name fields are aliases, not copies: headerImage and image, favoriteIcon and
    // favorite, name and title, separator and bullet, shareButton and share each refer to one view
    // object, so a change made through either name shows in that single view.
    this.headerImage = image;
    this.favoriteIcon = favorite;
    this.name = title;
    this.separator = bullet;
    this.shareButton = share;
    // Unlike the other fields, these two come from findViewById on rootView at construction, which
    // returns null when the layout has no view with that id.
    this.shareDivider = rootView.findViewById(R.id.shareDivider);
    this.categoryIcon = rootView.findViewById(R.id.categoryIcon);
    // infoButton, infoDivider, participantCount and resultsIcon are further aliases of the website
    // and footer views passed in above.
    this.infoButton = websiteButton;
    this.infoDivider = websiteDivider;
    this.participantCount = footerParticipantsAmount;
    this.resultsIcon = footerIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate always gets false here, and attaching is done by hand afterwards, so parent only
    // supplies layout params; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_event_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Lookup and construction happen in EventDetailBindingFunction.invoke, whose result is
    // returned as is; the string arguments name this class's bind method and its JVM signature.
    return new EventDetailBindingFunction(1, FragmentEventDetailBottomSheetBinding.class, "bind",
        "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentEventDetailBottomSheetBinding;", 0).invoke(rootView);
  }
}
