/*
 * Row holder around an ImageDividerBinding that only stores an enabled flag and a Function1
 * action; its constructor attaches no listener.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageDividerBinding;

import kotlin.jvm.functions.Function1;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public static final int ZERO;
    public final Function1 action;
    public final ImageDividerBinding binding;
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final boolean enabled;

    static {
        ZERO = 0;
    }

    public SimpleViewHolder(ImageDividerBinding imageDividerBinding, boolean enabled, Function1 action) {
        super(imageDividerBinding.rootLayout);
        this.binding = imageDividerBinding;
        this.enabled = enabled;
        this.action = action;
    }
}
