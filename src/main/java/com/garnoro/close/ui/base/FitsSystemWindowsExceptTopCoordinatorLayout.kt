package com.garnoro.close.ui.base

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** The root coordinator layout of the chat SDK's main screen (MainScreenBinding). */
class FitsSystemWindowsExceptTopCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs)
