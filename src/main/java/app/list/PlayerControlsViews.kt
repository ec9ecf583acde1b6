package app.list

import android.view.View
import app.binding.PlayerControlsBinding

/** The picture of a timeline update card (variants 2 and 3 of the binding). */
val PlayerControlsBinding.image: View
    get() = firstButtonView

/** The live-tracking button of a participant update card (variant 3). */
val PlayerControlsBinding.button: View
    get() = seekbarView

/** The progress donut of a participant update card (variant 3). */
val PlayerControlsBinding.progress: View
    get() = secondaryView
