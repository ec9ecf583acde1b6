/*
 * Shares one class among five layouts that all have a ConstraintLayout root and seven children,
 * telling them apart with a variant set by whichever constructor runs: 0, 1, 2, 3 or 4. The
 * constructors differ only in parameter types, so Java picks one by the static types of the
 * arguments, and each maps its children onto the same eight fields in its own order. bind looks up
 * a player-controls layout and reaches the variant-4 constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.garnoro.close.ui.library.CloseVerticalViewPager;
import com.garnoro.close.utils.ImageSelectorScrollView;

import nl.meetmijntijd.grandmasmarathon.R;

import nu.veldezo.event_core.components.EventProfileStateButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PlayerControlsBinding implements ViewBinding {
    // Selects which layout this shared binding class was built for.
    public final int variant;
    public final ConstraintLayout root;
    /**
     * Field names fit variant 4 best; in other variants the same slots hold other views, for
     * example seekbarView is an ImageView in 0, a TextView in 1, a ConstraintLayout in 2, an
     * AppCompatButton in 3 and a Slider in 4.
     */
    public final TextView counterText;
    public final View firstButtonView;
    public final View secondButtonView;
    public final View seekbarView;
    public final TextView seekbarMaxText;
    public final View secondaryView;
    public final View tertiaryView;

    /**
     * Variant 0: the image selector scroll view goes to secondaryView and the vertical pager to
     * tertiaryView, while the three ImageViews fill the button and seekbar slots.
     */
    public PlayerControlsBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageSelectorScrollView imageSelectorScrollView, CloseVerticalViewPager closeVerticalViewPager, ImageView imageView2, TextView textView, ImageView imageView3, TextView textView2) {
        this.variant = 0;
        this.root = constraintLayout;
        this.firstButtonView = imageView;
        this.secondaryView = imageSelectorScrollView;
        this.tertiaryView = closeVerticalViewPager;
        this.secondButtonView = imageView2;
        this.counterText = textView;
        this.seekbarView = imageView3;
        this.seekbarMaxText = textView2;
    }

    /**
     * Requires the controls Flow and the counter description as well, though neither is stored.
     * Each id is written to i before its lookup, so the exception names the first missing view,
     * such as seekbarMin when that one is absent.
     */
    public static PlayerControlsBinding bind(View view) {
        int i = R.id.controlsFlow;
        if (((Flow) ViewBindings.findChildViewById(view, R.id.controlsFlow)) != null) {
            i = R.id.counter;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.counter);
            if (textView != null) {
                i = R.id.counterDescription;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.counterDescription)) != null) {
                    i = R.id.fastButton;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.fastButton);
                    if (materialButton != null) {
                        i = R.id.playPauseButton;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.playPauseButton);
                        if (materialButton2 != null) {
                            i = R.id.seekbar;
                            Slider slider = (Slider) ViewBindings.findChildViewById(view, R.id.seekbar);
                            if (slider != null) {
                                i = R.id.seekbarMax;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.seekbarMax);
                                if (textView2 != null) {
                                    i = R.id.seekbarMin;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.seekbarMin);
                                    if (textView3 != null) {
                                        i = R.id.slowButton;
                                        MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.slowButton);
                                        if (materialButton3 != null) {
                                            // These argument types match only the variant-4
                                            // constructor, since a TextView cannot fill the
                                            // ImageView parameter of the variant-0 one; the
                                            // minimum label lands in secondaryView and the slow
                                            // button in tertiaryView.
                                            return new PlayerControlsBinding((ConstraintLayout) view, textView, materialButton, materialButton2, slider, textView2, textView3, materialButton3);
                                        }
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

    @Override
    public final View getRoot() {
        // Every branch returns the same root, so the result does not depend on the variant.
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            case 3:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * Variant 2: a card in secondButtonView, an image in firstButtonView, an inner
     * ConstraintLayout in seekbarView and four texts in the text and secondary slots.
     */
    public PlayerControlsBinding(ConstraintLayout constraintLayout, CardView cardView, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.variant = 2;
        this.root = constraintLayout;
        this.secondButtonView = cardView;
        this.firstButtonView = imageView;
        this.seekbarView = constraintLayout2;
        this.counterText = textView;
        this.seekbarMaxText = textView2;
        this.secondaryView = textView3;
        this.tertiaryView = textView4;
    }

    /**
     * Variant 4, reached by bind: counter text, fast button, play/pause button, slider and maximum
     * label fill the slots their names describe.
     */
    public PlayerControlsBinding(ConstraintLayout constraintLayout, TextView textView, MaterialButton materialButton, MaterialButton materialButton2, Slider slider, TextView textView2, TextView textView3, MaterialButton materialButton3) {
        this.variant = 4;
        this.root = constraintLayout;
        this.counterText = textView;
        this.firstButtonView = materialButton;
        this.secondButtonView = materialButton2;
        this.seekbarView = slider;
        this.seekbarMaxText = textView2;
        this.secondaryView = textView3;
        this.tertiaryView = materialButton3;
    }

    /**
     * Variant 3: the profile-state button goes to secondButtonView and the DonutProgress to
     * secondaryView, so code reading secondaryView must cast it for this variant.
     */
    public PlayerControlsBinding(ConstraintLayout constraintLayout, EventProfileStateButton eventProfileStateButton, ImageView imageView, TextView textView, AppCompatButton appCompatButton, DonutProgress donutProgress, TextView textView2, TextView textView3) {
        this.variant = 3;
        this.root = constraintLayout;
        this.secondButtonView = eventProfileStateButton;
        this.firstButtonView = imageView;
        this.counterText = textView;
        this.seekbarView = appCompatButton;
        this.secondaryView = donutProgress;
        this.seekbarMaxText = textView2;
        this.tertiaryView = textView3;
    }

    /**
     * Variant 1: a Space fills firstButtonView and six TextViews fill the remaining child slots in
     * order.
     */
    public PlayerControlsBinding(ConstraintLayout constraintLayout, Space space, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.variant = 1;
        this.root = constraintLayout;
        this.firstButtonView = space;
        this.counterText = textView;
        this.seekbarMaxText = textView2;
        this.secondButtonView = textView3;
        this.seekbarView = textView4;
        this.secondaryView = textView5;
        this.tertiaryView = textView6;
    }
}
