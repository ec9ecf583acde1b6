package app.list;

import P2.u0_2;

import app.ui.binding.ImageDividerBinding;

public final class SimpleViewHolder extends u0_2 {
    public static final int ZERO;
    public final sc.k_2 action;
    public final ImageDividerBinding binding;
    public final boolean enabled;

    static {
        ZERO = 0;
    }

    /**
     * Only stores its inputs; no listener or color is attached to the view here.
     */
    public SimpleViewHolder(ImageDividerBinding imageDividerBinding, boolean enabled, sc.k_2 action) {
        super(imageDividerBinding.rootLayout);
        this.binding = imageDividerBinding;
        this.enabled = enabled;
        this.action = action;
    }
}
