/*
 * Action bar holding a button that the host wires for clicks and colors. The constructor inflates
 * its layout and checks four required children in order: button, button layout, icon and url text.
 * It builds the binding only when all four exist, and otherwise throws a NullPointerException
 * naming the first missing id. The background is set only after that check passes. Click and color
 * calls both go through binding.childView, which is the button found first.
 */
package com.garnoro.close.ui.chat.detail.view

import bindings.CarouselBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import model.Show

import nl.meetmijntijd.grandmasmarathon.R

import androidx.viewbinding.ViewBindings

import styling.ViewStyler

class WebPageActionBar : ConstraintLayout {

    /************************************************************************
     *  MARK: Properties
     ***********************************************************************/
    private var _binding: CarouselBinding? = null
    /**
     * Non-null once the constructor returns, since the constructor either assigns _binding or
     * throws.
     */
    val binding get() = this._binding!!

    /************************************************************************
     *  MARK: Lifecycle
     ***********************************************************************/
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs,
        0
    ) {
        LayoutInflater.from(context).inflate(R.layout.item_web_page_action_bar, this)
        // id of the first required child view that could not be found
        var missingId = R.id.webPageButton
        val button = ViewBindings.findChildViewById<View>(this, R.id.webPageButton) as AppCompatButton?
        if (button != null) {
            // missingId moves ahead before each lookup; for example, with the icon missing, the
            // exception names webPageIcon.
            missingId = R.id.webPageButtonLayout
            if (ViewBindings.findChildViewById<View>(this, R.id.webPageButtonLayout) as RelativeLayout? != null) {
                missingId = R.id.webPageIcon
                if (ViewBindings.findChildViewById<View>(this, R.id.webPageIcon) as ImageView? != null) {
                    missingId = R.id.webPageUrl
                    if (ViewBindings.findChildViewById<View>(this, R.id.webPageUrl) as TextView? != null) {
                        this._binding = CarouselBinding(7, this, button)
                    }
                }
            }
        }
        if (this._binding == null) {
            throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(missingId)
            )
        }
        background = context.getDrawable(R.drawable.close_action_bar_background)
    }

    /**
     * Passing null removes any click listener from the button.
     */
    fun setOnButtonClickListener(onClickListener: View.OnClickListener?) {
        binding.childView.setOnClickListener(onClickListener)
    }

    fun setShowBackgroundColor(show: Show) {
        ViewStyler.applyBackgroundColor(this.binding.childView as AppCompatButton, show)
    }

}
