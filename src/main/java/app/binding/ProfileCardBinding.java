/*
 * Holds the views of a profile card with a RelativeLayout root, set once by the constructor and
 * returned by getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ProfileCardBinding implements ViewBinding {
    public final ImageView avatarImage;
    public final View divider;
    public final ImageView iconImage;
    public final LinearLayout headerLayout;
    public final LinearLayout infoLayout;
    public final RelativeLayout root;
    public final TextView nameText;
    public final TextView subtitleText;
    public final ImageView badgeImage;

    /**
     * Arguments follow a different order from the fields: header layout, avatar, info layout, then
     * badge before icon, divider, name and subtitle, so the two trailing ImageViews must be passed
     * badge first.
     */
    public ProfileCardBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, ImageView imageView2, ImageView imageView3, View view, TextView textView, TextView textView2) {
        this.root = relativeLayout;
        this.headerLayout = linearLayout;
        this.avatarImage = imageView;
        this.infoLayout = linearLayout2;
        this.badgeImage = imageView2;
        this.iconImage = imageView3;
        this.divider = view;
        this.nameText = textView;
        this.subtitleText = textView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
