/*
 * Inflates the quantity row layout into itself and arranges it as a centered horizontal row. The
 * constructor looks up the required amount spinner and wraps it in the binding. If the layout
 * lacks that spinner, it throws a NullPointerException naming the missing id, so the binding
 * getter's non-null assertion holds once construction has finished.
 */
package com.garnoro.close.ui.chat.detail.view

import bindings.CarouselBinding

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatSpinner

import nl.meetmijntijd.grandmasmarathon.R

import androidx.viewbinding.ViewBindings

class ProductQuantityView : LinearLayout {

    private var _binding: CarouselBinding? = null
    val binding get() = this._binding!!

    /************************************************************************
    *  MARK: Attributes
    ***********************************************************************/
    val amountItems: List<Int> = arrayListOf()

    /************************************************************************
    *  MARK: Lifecycle
    ***********************************************************************/
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.item_shop_product_action_bar_quantity, this)
        // The cast yields null when the id is absent from the inflated layout, and the elvis
        // branch turns that into the exception with the resource name.
        val spinner = ViewBindings.findChildViewById<View>(this, R.id.shopProductQuantityAmountSpinner) as AppCompatSpinner?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(R.id.shopProductQuantityAmountSpinner)
            )
        _binding = CarouselBinding(6, this, spinner)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

}
