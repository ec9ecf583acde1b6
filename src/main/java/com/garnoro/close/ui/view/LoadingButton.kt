package com.garnoro.close.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton

/**
 * A button that disables itself for a moment after each tap: a tap disables the inner button,
 * clicks it, and [pendingTapAction] enables it again after a delay.
 */
class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The views of this button. */
    class Binding(val root: View, val loadingButton: View)

    val viewBinding = Binding(this, MaterialButton(context).also { addView(it) })

    /** Enables the inner button again. */
    val pendingTapAction = Runnable { viewBinding.loadingButton.isEnabled = true }
}
