/*
 * Holds a reference to each view a detail screen needs, so callers use fields instead of looking
 * views up by id. These range from header and pager to action buttons, floating buttons, map and
 * info sections, and a bottom navigation bar. The constructor copies each argument into the
 * same-named final field, and getRoot hands back rootLayout as the view to attach. No view is
 * created or looked up here: whoever builds the binding supplies them, and nothing changes after
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ScreenSectionBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

public final class EventDetailBinding implements ViewBinding {
  /**
   * rootLayout is the only view getRoot returns; contentLayout and headerLayout are separate
   * fields and are never used as root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EventActionButton primaryActionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EventButton secondaryButton;

  @NonNull
  public final EventActionButton tertiaryActionButton;

  @NonNull
  public final EventButton cancelButton;

  /**
   * fabPrimary, fabSecondary, fabTertiary, fabQuick and fabInfo share the FloatingActionButton
   * type, so in the constructor they are told apart only by position.
   */
  @NonNull
  public final FloatingActionButton fabPrimary;

  @NonNull
  public final ImageView logoImage;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it
   * changes all of them at once; logoImage is held separately for direct use.
   */
  @NonNull
  public final Group logoGroup;

  @NonNull
  public final ImageView badgeImage;

  /**
   * badgeGroup, mapGroup, infoGroup and footerGroup behave like logoGroup, each switching its
   * referenced views together.
   */
  @NonNull
  public final Group badgeGroup;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Fragments shown in this container are managed through a FragmentManager, not through this
   * field.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FloatingActionButton fabSecondary;

  @NonNull
  public final FloatingActionButton fabTertiary;

  /**
   * pageIndicator and viewPager are stored side by side, and nothing here links them, so any
   * syncing of indicator and pages is up to the caller.
   */
  @NonNull
  public final IndefinitePagerIndicator pageIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout mapFrame;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final Group mapGroup;

  /**
   * statusWidget is typed as ScreenSectionBinding, so its views are reached through that object's
   * own members.
   */
  @NonNull
  public final ScreenSectionBinding statusWidget;

  @NonNull
  public final FloatingActionButton fabQuick;

  /**
   * composeTop and composeBottom are ComposeView hosts; they show nothing until content is set on
   * them with setContent.
   */
  @NonNull
  public final ComposeView composeTop;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final FloatingActionButton fabInfo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView footerIcon;

  /**
   * loadingBar is only a reference; showing or hiding it during loads is left to the caller.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ComposeView composeBottom;

  /**
   * Arguments are assigned by position. Many share a type, including several floating buttons,
   * Groups, ImageViews and TextViews and two each of EventActionButton, EventButton and
   * ComposeView, so swapping two of the same type compiles silently and binds the wrong view to a
   * field.
   */
  public EventDetailBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final EventActionButton primaryActionButton,
      @NonNull final ConstraintLayout contentLayout, @NonNull final EventButton secondaryButton,
      @NonNull final EventActionButton tertiaryActionButton,
      @NonNull final EventButton cancelButton, @NonNull final FloatingActionButton fabPrimary,
      @NonNull final ImageView logoImage, @NonNull final Group logoGroup,
      @NonNull final ImageView badgeImage, @NonNull final Group badgeGroup,
      @NonNull final ConstraintLayout headerLayout,
      @NonNull final FragmentContainerView fragmentContainer,
      @NonNull final FloatingActionButton fabSecondary,
      @NonNull final FloatingActionButton fabTertiary,
      @NonNull final IndefinitePagerIndicator pageIndicator, @NonNull final ViewPager2 viewPager,
      @NonNull final FrameLayout mapFrame, @NonNull final ImageView mapIcon,
      @NonNull final Group mapGroup, @NonNull final ScreenSectionBinding statusWidget,
      @NonNull final FloatingActionButton fabQuick, @NonNull final ComposeView composeTop,
      @NonNull final ImageView infoIcon, @NonNull final Group infoGroup,
      @NonNull final FloatingActionButton fabInfo, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText, @NonNull final ImageView arrowIcon,
      @NonNull final Group footerGroup, @NonNull final TextView footerText,
      @NonNull final ImageView footerIcon, @NonNull final ProgressBar loadingBar,
      @NonNull final BottomNavigationView bottomNavigation, @NonNull final ComposeView composeBottom) {
    this.rootLayout = rootLayout;
    this.primaryActionButton = primaryActionButton;
    this.contentLayout = contentLayout;
    this.secondaryButton = secondaryButton;
    this.tertiaryActionButton = tertiaryActionButton;
    this.cancelButton = cancelButton;
    this.fabPrimary = fabPrimary;
    this.logoImage = logoImage;
    this.logoGroup = logoGroup;
    this.badgeImage = badgeImage;
    this.badgeGroup = badgeGroup;
    this.headerLayout = headerLayout;
    this.fragmentContainer = fragmentContainer;
    this.fabSecondary = fabSecondary;
    this.fabTertiary = fabTertiary;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
    this.mapFrame = mapFrame;
    this.mapIcon = mapIcon;
    this.mapGroup = mapGroup;
    this.statusWidget = statusWidget;
    this.fabQuick = fabQuick;
    this.composeTop = composeTop;
    this.infoIcon = infoIcon;
    this.infoGroup = infoGroup;
    this.fabInfo = fabInfo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.arrowIcon = arrowIcon;
    this.footerGroup = footerGroup;
    this.footerText = footerText;
    this.footerIcon = footerIcon;
    this.loadingBar = loadingBar;
    this.bottomNavigation = bottomNavigation;
    this.composeBottom = composeBottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
