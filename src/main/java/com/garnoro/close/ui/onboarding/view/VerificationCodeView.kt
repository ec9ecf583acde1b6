package com.garnoro.close.ui.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.garnoro.close.ui.view.PasteActionEditText

/**
 * A verification code entered in two parts of 3 characters; when both parts are complete, the
 * code goes to [onCodeCompletedListener].
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The views of this view. */
    class Binding(
        val root: View,
        val inputFirstPart: PasteActionEditText,
        val inputSecondPart: PasteActionEditText,
        val errorText: TextView,
        val retryButton: Button
    )

    val viewBinding = Binding(
        this,
        PasteActionEditText(context).also { addView(it) },
        PasteActionEditText(context).also { addView(it) },
        TextView(context).also { addView(it) },
        Button(context).also { addView(it) }
    )

    var onCodeCompletedListener: ((String) -> Unit)? = null

    fun setRetryButtonVisible(visible: Boolean) {
        viewBinding.retryButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows [error] under the code, or hides the error text when it is null. */
    fun setError(error: CharSequence?) {
        viewBinding.errorText.text = error
        viewBinding.errorText.visibility = if (error == null) View.GONE else View.VISIBLE
    }
}
