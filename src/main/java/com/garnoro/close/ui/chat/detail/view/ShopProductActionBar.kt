/*
 * Action bar for a shop product that shows a formatted total price and a styled button. The
 * constructor sets the background drawable and inflates the layout into itself. Later calls rebind
 * the children through ScreenSectionBinding.bindShopProductBar each time instead of keeping a
 * binding. updatePrice fulfils ProductPriceView by formatting price times quantity in the
 * product's currency.
 */
package com.garnoro.close.ui.chat.detail.view

import shop.ProductPriceView

import helpers.PriceFormatter

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.ScreenSectionBinding

import model.ProductItem
import model.Show

import nl.meetmijntijd.grandmasmarathon.R

import styling.ViewStyler

class ShopProductActionBar : ConstraintLayout, ProductPriceView {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Set through setOnBuyClickListener; internal visibility lets code in the same module read it
     * directly.
     */
    internal var onBuyClickListener: ((data: ProductItem, quantity: Int) -> Unit)? = null

    /************************************************************************
     *  MARK: Lifecycle
     ***********************************************************************/
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, DEFAULT_VALUE
    ) {
        background = context.getDrawable(R.drawable.close_action_bar_background)
        inflate(context, R.layout.item_shop_product_action_bar, this)
    }

    override fun updatePrice(productItem: ProductItem?, quantity: Int) {
        val binding = ScreenSectionBinding.bindShopProductBar(this)
        // The price text becomes null when there is no product, no price, or a price of 0 or less.
        // For example, price 250 with quantity 3 formats 750 in the product's currency.
        val price = productItem?.price?.let {
            if (it > 0) {
                PriceFormatter.format(it.times(quantity), productItem.currency)
            } else null
        }
        (binding.view2 as TextView).text = price
    }

    fun setOnBuyClickListener(onBuyClickListener: (data: ProductItem, quantity: Int) -> Unit) {
        this.onBuyClickListener = onBuyClickListener
    }

    /************************************************************************
     *  MARK: Styling Functions
     ***********************************************************************/
    fun setShowBackgroundColor(show: Show) {
        ViewStyler.applyBackgroundColor(ScreenSectionBinding.bindShopProductBar(this).view4 as AppCompatButton, show)
    }

}
