package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a root and three texts. The variant is stored, but b() ignores it.
 */
public final class LinearLabelBinding implements ViewBinding {
    // Selects which layout this shared binding class was built for.
    public final int variant;
    public final LinearLayout root;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView tertiaryView;

    public LinearLabelBinding(LinearLayout linearLayout, TextView firstText, TextView textView, TextView textView2, int i) {
        this.variant = i;
        this.root = linearLayout;
        this.firstText = firstText;
        this.secondText = textView;
        this.tertiaryView = textView2;
    }

    /**
     * Both branches return root, so every variant yields the same view.
     */
    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return this.root;
            case 0:
                return this.root;
        }
    }
}
