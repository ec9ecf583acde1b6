/*
 * Binds a layout whose root is itself a TextView, kept as firstText alongside a second TextView,
 * with the variant recorded from the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    // Selects which layout this shared binding class was built for.
    public final int variant;
    public final TextView firstText;
    public final TextView secondText;

    public TextPairBinding(TextView textView, TextView textView2, int i) {
        this.variant = i;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override
    public final View getRoot() {
        // Every branch returns firstText, so the root is the same whatever the variant.
        switch (this.variant) {
            case 0:
                return this.firstText;
            case 1:
                return this.firstText;
            case 2:
                return this.firstText;
            default:
                return this.firstText;
        }
    }
}
