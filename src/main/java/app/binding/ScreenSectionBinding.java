/*
 * Serves many layouts with one class: view3 holds the root, three View fields hold up to three
 * children, and an int variant records which layout built it. Static bind methods look up required
 * children by id on a given root, throw NullPointerException naming the first id not found, and
 * pick the variant; getRoot later casts view3 to that variant's root class. Several lookups only
 * check that a view exists and keep nothing, so the stored children are the ones callers read back
 * through the fields.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnoro.close.ui.chat.detail.view.ProductQuantityView;
import com.garnoro.close.ui.chat.detail.view.ShopProductActionBar;
import com.garnoro.close.ui.chat.view.ChatAvatarAndTimeView;

import nl.meetmijntijd.grandmasmarathon.R;

import nu.veldezo.event_core.components.RoleToggle;
import nu.veldezo.event_core.components.SportChip;
import nu.veldezo.event_core.components.SwitchItem;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ScreenSectionBinding implements ViewBinding {
    // Selects which layout this shared binding class was built for.
    public final int variant;
    /**
     * The root: every constructor stores its first argument here.
     */
    public final ViewGroup view3;
    /**
     * Takes the first child in the five-argument constructor with three View children, but the
     * ImageView in the other two constructors.
     */
    public final View view4;
    public final View view2;
    public final View view;

    /**
     * Chosen whenever the third argument's static type is not ImageView; firstView goes to view4,
     * secondView to view2, thirdView to view. For example bindAddressRow passes three TextViews,
     * so address lands in view4, distance in view2 and name in view.
     */
    public ScreenSectionBinding(ViewGroup viewGroup, View firstView, View secondView, View thirdView, int i) {
        this.variant = i;
        this.view3 = viewGroup;
        this.view4 = firstView;
        this.view2 = secondView;
        this.view = thirdView;
    }

    /**
     * The child passed as thirdView to the first constructor, kept in view.
     */
    public View getThirdView() {
        return this.view;
    }

    /**
     * Requires address, distance and name texts, in that order, on a LinearLayout root, and
     * returns variant 20, whose getRoot cast is LinearLayout.
     */
    public static ScreenSectionBinding bindAddressRow(View view) {
        int i = R.id.address;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.address);
        if (textView != null) {
            i = R.id.distance;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.distance);
            if (textView2 != null) {
                i = R.id.name;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                if (textView3 != null) {
                    return new ScreenSectionBinding((LinearLayout) view, textView, textView2, textView3, 20);
                }
            }
        }
        // The id held in i is turned into its full resource name for the message; an id unknown to
        // the resources would make getResourceName throw instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ScreenSectionBinding bindKeypad(View view) {
        // Left unassigned at first: each failure branch below sets it to the id whose lookup
        // returned null.
        int i;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonBackspace);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonScanQr);
            if (imageView2 != null) {
                // The ten digit keys must all exist but none is stored; a missing digit4, for
                // example, sends control to the else that sets i to digit4 and then to the shared
                // throw.
                if (((TextView) ViewBindings.findChildViewById(view, R.id.digit0)) != null) {
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.digit1)) != null) {
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.digit2)) != null) {
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.digit3)) != null) {
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.digit4)) != null) {
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.digit5)) != null) {
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.digit6)) != null) {
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.digit7)) != null) {
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.digit8)) != null) {
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.digit9)) != null) {
                                                        GridLayout gridLayout = (GridLayout) view;
                                                        // The grid is passed both as root and as thirdView,
                                                        // so getThirdView returns the root itself; backspace
                                                        // goes to view4 and the scan button to view2, and
                                                        // variant 19 makes getRoot cast to GridLayout.
                                                        return new ScreenSectionBinding((ViewGroup) gridLayout, (View) imageView, (View) imageView2, (View) gridLayout, 19);
                                                    }
                                                    i = R.id.digit9;
                                                } else {
                                                    i = R.id.digit8;
                                                }
                                            } else {
                                                i = R.id.digit7;
                                            }
                                        } else {
                                            i = R.id.digit6;
                                        }
                                    } else {
                                        i = R.id.digit5;
                                    }
                                } else {
                                    i = R.id.digit4;
                                }
                            } else {
                                i = R.id.digit3;
                            }
                        } else {
                            i = R.id.digit2;
                        }
                    } else {
                        i = R.id.digit1;
                    }
                } else {
                    i = R.id.digit0;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
            // Reached only when the scan button is missing; the backspace check has already
            // passed.
            i = R.id.buttonScanQr;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.buttonBackspace;
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Requires the participant, supporter and volunteer toggles on a LinearLayout root and stores
     * all three with variant 21.
     */
    public static ScreenSectionBinding bindRoleToggles(View view) {
        int i = R.id.participantToggle;
        RoleToggle roleToggle = (RoleToggle) ViewBindings.findChildViewById(view, R.id.participantToggle);
        if (roleToggle != null) {
            i = R.id.supporterToggle;
            RoleToggle roleToggle2 = (RoleToggle) ViewBindings.findChildViewById(view, R.id.supporterToggle);
            if (roleToggle2 != null) {
                i = R.id.volunteerToggle;
                RoleToggle roleToggle3 = (RoleToggle) ViewBindings.findChildViewById(view, R.id.volunteerToggle);
                if (roleToggle3 != null) {
                    return new ScreenSectionBinding((LinearLayout) view, roleToggle, roleToggle2, roleToggle3, 21);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Variant 22: a message section of the detail sheet (fragment_chat_message_detail), its root
     * alone; its holders look its views up by id.
     */
    public static ScreenSectionBinding bind(View view) {
        // The three child fields are null for this variant, so getThirdView returns null.
        return new ScreenSectionBinding((ViewGroup) view, null, null, null, 22);
    }

    /**
     * Binds inside an existing product action bar rather than a plain View, so the bar itself
     * becomes the root with variant 3. The buy layout and price layout containers are checked but
     * not kept; since their lookups do not set i first, the else branches set it to their ids so
     * the message names them.
     */
    public static ScreenSectionBinding bindShopProductBar(ShopProductActionBar shopProductActionBar) {
        int i = R.id.shopProductBuyButton;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(shopProductActionBar, R.id.shopProductBuyButton);
        if (appCompatButton != null) {
            if (((LinearLayout) ViewBindings.findChildViewById(shopProductActionBar, R.id.shopProductBuyLayout)) != null) {
                i = R.id.shopProductPrice;
                TextView textView = (TextView) ViewBindings.findChildViewById(shopProductActionBar, R.id.shopProductPrice);
                if (textView != null) {
                    if (((RelativeLayout) ViewBindings.findChildViewById(shopProductActionBar, R.id.shopProductPriceLayout)) != null) {
                        i = R.id.shopProductQuantityView;
                        ProductQuantityView productQuantityView = (ProductQuantityView) ViewBindings.findChildViewById(shopProductActionBar, R.id.shopProductQuantityView);
                        if (productQuantityView != null) {
                            // A TextView third argument selects the first five-argument
                            // constructor: the buy button goes to view4, the price to view2 and
                            // the quantity view to view.
                            return new ScreenSectionBinding(shopProductActionBar, appCompatButton, textView, productQuantityView, 3);
                        }
                    } else {
                        i = R.id.shopProductPriceLayout;
                    }
                }
            } else {
                i = R.id.shopProductBuyLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(shopProductActionBar.getResources().getResourceName(i)));
    }

    /**
     * Returns view3 cast to the root type of the variant; variant 22 returns it uncast, since its
     * root may be a sport chip or a message section. Variant 23 and any value outside 0 to 22
     * fall to RoleToggle, and a mismatched root throws ClassCastException.
     */
    @Override
    public final View getRoot() {
        // Variant 3 from bindShopProductBar, 19 from bindKeypad, 20 from bindAddressRow and 21
        // from bindRoleToggles each line up with the root class their factory passes in.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.view3;
            case 1:
                return (ConstraintLayout) this.view3;
            case 2:
                return (RelativeLayout) this.view3;
            case 3:
                return (ShopProductActionBar) this.view3;
            case 4:
                return (ChatAvatarAndTimeView) this.view3;
            case 5:
                return (ConstraintLayout) this.view3;
            case 6:
                return (LinearLayout) this.view3;
            case 7:
                return (LinearLayout) this.view3;
            case 8:
                return (LinearLayout) this.view3;
            case 9:
                return (LinearLayoutCompat) this.view3;
            case 10:
                return (FrameLayout) this.view3;
            case 11:
                return (ConstraintLayout) this.view3;
            case 12:
                return (FrameLayout) this.view3;
            case 13:
                return (RelativeLayout) this.view3;
            case 14:
                return (ConstraintLayout) this.view3;
            case 15:
                return (RelativeLayout) this.view3;
            case 16:
                return (ConstraintLayout) this.view3;
            case 17:
                return (LinearLayout) this.view3;
            case 18:
                return (SwitchItem) this.view3;
            case 19:
                return (GridLayout) this.view3;
            case 20:
                return (LinearLayout) this.view3;
            case 21:
                return (LinearLayout) this.view3;
            case 22:
                return this.view3;
            default:
                return (RoleToggle) this.view3;
        }
    }

    /**
     * Chosen when the third argument is statically an ImageView; it swaps the first two children
     * compared with the other five-argument constructor, putting firstView in view2 and the image
     * in view4.
     */
    public ScreenSectionBinding(ViewGroup viewGroup, View firstView, ImageView imageView, View thirdView, int i) {
        this.variant = i;
        this.view3 = viewGroup;
        this.view2 = firstView;
        this.view4 = imageView;
        this.view = thirdView;
    }

    /**
     * Variant 9 with a LinearLayoutCompat root: the first text goes to view2, the second to view
     * and the image to view4.
     */
    public ScreenSectionBinding(LinearLayoutCompat linearLayoutCompat, TextView textView, TextView textView2, ImageView imageView) {
        this.variant = 9;
        this.view3 = linearLayoutCompat;
        this.view2 = textView;
        this.view = textView2;
        this.view4 = imageView;
    }
}
