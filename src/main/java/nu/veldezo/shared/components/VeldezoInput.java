/*
 * Builds the field in code: a vertical LinearLayout holds the label, then a horizontal row with
 * the edit text and icon, then the helper line, and Binding exposes all four child views. The
 * error field holds the state. setError and setErrorBackgroundColor keep the helper text, its
 * visibility and the edit text's background in step with it, switching between the edit text's own
 * background and a stroked GradientDrawable.
 */
package nu.veldezo.shared.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The Veldezo look's labelled text field: a label above an edit text with an icon beside it, and a
 * helper line below that shows the error. {@link #setError(Integer)} takes a string resource id;
 * null clears the error. The label comes from android:hint, the keyboard from android:inputType.
 */
public class VeldezoInput extends LinearLayout {

    /** The views of the field. */
    public static final class Binding {
        public final TextView label;
        public final EditText editText;
        public final ImageView icon;
        public final TextView helper;

        /**
         * Package-private, so only this class and its package create a Binding; the fields are
         * final and set once.
         */
        Binding(TextView label, EditText editText, ImageView icon, TextView helper) {
            this.label = label;
            this.editText = editText;
            this.icon = icon;
            this.helper = helper;
        }
    }

    private final Binding binding;
    /**
     * One drawable is reused for every error; its stroke is set again whenever the error or its
     * colour changes.
     */
    private final GradientDrawable errorBackground = new GradientDrawable();
    /**
     * Captured in the constructor before any error is set, so clearing an error restores the edit
     * text's theme background.
     */
    private android.graphics.drawable.Drawable defaultBackground;
    private Integer error;
    private int errorBackgroundColor = Color.RED;

    public VeldezoInput(Context context) {
        // Both shorter constructors pass defStyleAttr 0 and delegate, so all setup happens in the
        // three-argument constructor.
        this(context, null, 0);
    }

    public VeldezoInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VeldezoInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        TextView label = new TextView(context);
        label.setAllCaps(true);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        EditText editText = new AppCompatEditText(context);
        // A view needs an id for its state (such as the typed text) to be saved and restored, and
        // generateViewId keeps it unique in the hierarchy.
        editText.setId(View.generateViewId());
        // Width 0 with weight 1 makes the edit text fill the row's width left after the icon.
        row.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ImageView icon = new ImageView(context);
        // GONE takes no space, so the edit text spans the full row until the icon is shown.
        icon.setVisibility(GONE);
        row.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TextView helper = new TextView(context);
        helper.setVisibility(GONE);
        addView(helper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        binding = new Binding(label, editText, icon, helper);
        defaultBackground = editText.getBackground();

        if (attrs != null) {
            // Indices in the TypedArray follow this array: 0 is hint, 1 is inputType.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint, android.R.attr.inputType});
            CharSequence hint = a.getText(0);
            if (hint != null) label.setText(hint);
            // TYPE_NULL serves as "not given", so the edit text keeps its default input type
            // unless the attribute is set, e.g. android:inputType="textPassword" is applied here.
            int inputType = a.getInt(1, InputType.TYPE_NULL);
            if (inputType != InputType.TYPE_NULL) editText.setInputType(inputType);
            // The TypedArray is returned to its pool and must not be read afterwards.
            a.recycle();
        }
    }

    public Binding getBinding() {
        return binding;
    }

    public EditText getEditText() {
        return binding.editText;
    }

    public CharSequence getText() {
        return binding.editText.getText();
    }

    public void setText(CharSequence text) {
        binding.editText.setText(text);
    }

    public Integer getError() {
        return error;
    }

    /** Shows the string [resId] as the error under the field, or clears the error for null. */
    public void setError(Integer resId) {
        error = resId;
        if (resId == null) {
            binding.helper.setText(null);
            binding.helper.setVisibility(GONE);
            binding.editText.setBackground(defaultBackground);
        } else {
            binding.helper.setText(resId);
            binding.helper.setVisibility(VISIBLE);
            // The stroke width is in pixels, and the colour is read at the moment the error is
            // set.
            errorBackground.setStroke(2, errorBackgroundColor);
            binding.editText.setBackground(errorBackground);
        }
    }

    public int getErrorBackgroundColor() {
        return errorBackgroundColor;
    }

    public void setErrorBackgroundColor(int color) {
        errorBackgroundColor = color;
        // While no error shows, only the field changes; the next setError picks the colour up from
        // it.
        if (error != null) errorBackground.setStroke(2, color);
    }

    public void setIconTint(int color) {
        // A single-colour tint list applies the same tint in every drawable state.
        binding.icon.setImageTintList(ColorStateList.valueOf(color));
    }
}
