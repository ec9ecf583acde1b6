/*
 * Binds views of several layouts into one class, keeping the root as a ViewGroup and two child
 * views as plain Objects, with an int variant recording which layout built it. Factory methods
 * inflate or receive a root, look up required children by id, and throw when one is missing;
 * getRoot then uses the variant to cast the root back to that layout's root type. The stored
 * children are untyped, so callers must cast view and view2 to what the chosen variant put there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garnoro.close.ui.chat.detail.view.SurveyActionView;

import nl.meetmijntijd.grandmasmarathon.R;

import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.FilledToggle;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ParticipantBindings implements ViewBinding {
    // Selects which layout this shared binding class was built for.
    public final int variant;
    /**
     * Root of whichever layout built this binding; its real class depends on the variant.
     */
    public final ViewGroup root;
    /**
     * Untyped first child, for example the find-participants button in variant 6 and the
     * background image in variant 9.
     */
    public final Object view;
    public final Object view2;

    public ParticipantBindings(ViewGroup viewGroup, Object obj, Object obj2, int i) {
        this.variant = i;
        this.root = viewGroup;
        this.view = obj;
        this.view2 = obj2;
    }

    /**
     * The first child, kept in view.
     */
    public Object getFirstView() {
        return this.view;
    }

    /**
     * Checks, in order, the find-participants button, centre guideline, three image cards, scan-QR
     * button, subtitle and title, but keeps only the two buttons, as view and view2, with variant
     * 6. i is set to each id just before its lookup, so if imageLeft is absent the exception names
     * imageLeft. The root cast throws ClassCastException if the view is not a ConstraintLayout.
     */
    public static ParticipantBindings bind(View view) {
        int i = R.id.findParticipantsButton;
        EventButton eventButton = (EventButton) ViewBindings.findChildViewById(view, R.id.findParticipantsButton);
        if (eventButton != null) {
            i = R.id.guideCenter;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideCenter);
            if (guideline != null) {
                i = R.id.imageCenter;
                if (((CardView) ViewBindings.findChildViewById(view, R.id.imageCenter)) != null) {
                    i = R.id.imageLeft;
                    if (((CardView) ViewBindings.findChildViewById(view, R.id.imageLeft)) != null) {
                        i = R.id.imageRight;
                        if (((CardView) ViewBindings.findChildViewById(view, R.id.imageRight)) != null) {
                            i = R.id.scanQrButton;
                            EventButton eventButton2 = (EventButton) ViewBindings.findChildViewById(view, R.id.scanQrButton);
                            if (eventButton2 != null) {
                                i = R.id.subtitle;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.subtitle)) != null) {
                                    i = R.id.title;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                        return new ParticipantBindings((ConstraintLayout) view, eventButton, (View) eventButton2, 6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ParticipantBindings inflateMarkerParticipant(LayoutInflater layoutInflater) {
        // Inflating with no parent and attachToRoot false returns the detached marker root, and
        // the XML layout params of that root are not applied.
        View inflate = layoutInflater.inflate(R.layout.marker_participant, (ViewGroup) null, false);
        int i = R.id.border;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.border);
        if (imageView2 != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.initials);
            if (textView != null) {
                FrameLayout frameLayout = (FrameLayout) inflate;
                return new ParticipantBindings(frameLayout, (View) imageView2, (View) textView, 8);
            }
            // The initials lookup does not set i beforehand, so i is switched from border to
            // initials here, only after that lookup fails.
            i = R.id.initials;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static ParticipantBindings inflateMarkerPoi(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.marker_poi, (ViewGroup) null, false);
        int i = R.id.background;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.background);
        if (imageView != null) {
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.border)) != null) {
                i = R.id.icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
                if (imageView2 != null) {
                    // Stores the background image as view and the icon as view2; the border only
                    // has to exist, and variant 9 makes getRoot cast to FrameLayout, which matches
                    // the inflated root.
                    return new ParticipantBindings((FrameLayout) inflate, (View) imageView, (View) imageView2, 9);
                }
            } else {
                i = R.id.border;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Variants 6, 8 and 9 come from the factories here and 0 from the three-view constructor;
        // any value outside 0 to 10 falls to FilledToggle, so a root of another class throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            case 2:
                return (SurveyActionView) this.root;
            case 3:
                return (RelativeLayout) this.root;
            case 4:
                return (RelativeLayout) this.root;
            case 5:
                return (ConstraintLayout) this.root;
            case 6:
                return (ConstraintLayout) this.root;
            case 7:
                return (LinearLayout) this.root;
            case 8:
                return (FrameLayout) this.root;
            case 9:
                return (FrameLayout) this.root;
            case 10:
                return (LinearLayout) this.root;
            default:
                return (FilledToggle) this.root;
        }
    }

    /**
     * Variant 0 built from a relative-layout root: the WebView goes to view2 and the inner
     * RelativeLayout to view, so getFirstView returns that RelativeLayout.
     */
    public ParticipantBindings(RelativeLayout relativeLayout, WebView webView, RelativeLayout relativeLayout2) {
        this.variant = 0;
        this.root = relativeLayout;
        this.view2 = webView;
        this.view = relativeLayout2;
    }
}
