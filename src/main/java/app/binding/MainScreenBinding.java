/*
 * Holds the views of one screen layout, a coordinator-layout root with a toolbar area, two
 * recycler lists, a content layout and a pager, as final fields set once by the constructor.
 * getRoot hands the root back to view-binding callers; nothing here looks views up, so whoever
 * builds the binding supplies every view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garnoro.close.ui.base.FitsSystemWindowsExceptTopCoordinatorLayout;
import com.garnoro.close.ui.view.DisabledSwipeViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
    public final FitsSystemWindowsExceptTopCoordinatorLayout root;
    public final LinearLayout actionBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CircleImageView avatar;
    public final ImageButton backButton;
    public final RelativeLayout toolbarContainer;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final ConstraintLayout contentLayout;
    public final DisabledSwipeViewPager pager;

    /**
     * Arguments come in a different order from the field declarations: root, toolbar container,
     * back button, avatar and title first, then action bar, both lists, content layout and pager,
     * with the subtitle last, so each must match its position.
     */
    public MainScreenBinding(FitsSystemWindowsExceptTopCoordinatorLayout root, RelativeLayout toolbarContainer, ImageButton backButton,
                             CircleImageView avatar, TextView titleText, LinearLayout actionBar, RecyclerView primaryList, RecyclerView secondaryList,
                             ConstraintLayout contentLayout, DisabledSwipeViewPager pager, TextView subtitleText) {
        this.root = root;
        this.toolbarContainer = toolbarContainer;
        this.backButton = backButton;
        this.avatar = avatar;
        this.titleText = titleText;
        this.actionBar = actionBar;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.contentLayout = contentLayout;
        this.pager = pager;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
