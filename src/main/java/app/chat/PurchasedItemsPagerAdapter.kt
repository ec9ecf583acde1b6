/*
 * Shows purchased items as ViewPager pages, one per entry in items. instantiateItem inflates a
 * placeholder page, fills it through bindItemView and keeps it in layoutsByPosition.
 * notifyDataSetChanged refills every kept page in place before telling the pager. bindItemView
 * rebuilds a page's content on each call: it inflates the default template and loads the proof and
 * artwork images with Glide. It then fills the codes, the name with its quantity, the description
 * and the property rows grouped under section headers, hiding each block that has nothing to show.
 */
package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.PagerAdapter
import app.lambda.QuantityFormatter
import app.tickets.PurchasesViewerFragment
import bindings.CarouselBinding
import bindingutil.ViewFinder
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.signature.ObjectKey
import content.PurchasedItemContent
import nl.meetmijntijd.grandmasmarathon.R
import sorting.IndexedComparator
import types.ImageType
import views.ViewHelper
import java.util.HashMap

class PurchasedItemsPagerAdapter(
        fragment: PurchasesViewerFragment?,
        private val context: Context?) : PagerAdapter() {

    /**
     * destroyItem leaves entries here, so notifyDataSetChanged also rebinds layouts the pager has
     * already removed; a position built again replaces its entry.
     */
    private val layoutsByPosition = HashMap<Int, RelativeLayout>()
    /**
     * A null entry still counts as a page but leaves its placeholder empty.
     */
    var items: List<PurchasedItemContent?> = emptyList()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(
                R.layout.item_purchased_item_placeholder,
                container,
                false) ?: throw NullPointerException("rootView")
        val layout = view as RelativeLayout
        val b = CarouselBinding(3, layout, layout)
        // A position past the current list leaves the page an empty placeholder.
        if (position < items.size) {
            bindItemView(b, position)
        }
        layoutsByPosition[position] = layout
        container.addView(layout)
        return layout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page layout itself as the key, so pages are matched by view
        // equality.
        return view == `object` as RelativeLayout
    }

    /**
     * This class keeps PagerAdapter's default getItemPosition, which reports pages as unchanged,
     * so the pager keeps its existing pages. Rebinding each kept page here is what makes new data
     * appear on them. Only positions below items.size are visited.
     */
    override fun notifyDataSetChanged() {
        items.forEachIndexed { idx, _ ->
            layoutsByPosition[idx]?.let {
                bindItemView(CarouselBinding(3, it, it), idx)
            }
        }
        super.notifyDataSetChanged()
    }

    private fun bindItemView(b: CarouselBinding, position: Int) {
        // A null item leaves whatever the page already shows.
        val i = items[position] ?: return
        val r = i.purchasedItem
        // Look up the item's template id; every template is rendered with the default layout
        val templateId = r.templateId
        longArrayOf(0L, 901L, 912L).firstOrNull { it == templateId }
        val c = b.carouselItemContainer as RelativeLayout
        // Cleared first so each rebind replaces the template instead of stacking another one.
        c.removeAllViews()
        val view = LayoutInflater.from(context).inflate(
                R.layout.item_purchased_item_template_default,
                c,
                false)
        c.addView(view)
        // Each lookup throws if the template lacks the id, and the message names the missing
        // resource.
        val artworkImageView = findRequiredView<ImageView>(view, R.id.artworkImageView)
        val codeContent = findRequiredView<LinearLayout>(view, R.id.codeContent)
        findRequiredView<ImageView>(view, R.id.fixedPrimaryImageView)
        val humanReadableCode = findRequiredView<TextView>(view, R.id.humanReadableCode)
        val proofImageView = findRequiredView<ImageView>(view, R.id.proofImageView)
        val purchaseItemProperties = findRequiredView<LinearLayout>(view, R.id.purchaseItemProperties)
        val purchasedItemDescription = findRequiredView<TextView>(view, R.id.purchasedItemDescription)
        val purchasedItemDescriptionContent = findRequiredView<LinearLayout>(view, R.id.purchasedItemDescriptionContent)
        findRequiredView<TextView>(view, R.id.purchasedItemDescriptionHeader)
        // Throws ClassCastException if the template's root is not a RelativeLayout.
        view as RelativeLayout
        val purchasedItemName = findRequiredView<TextView>(view, R.id.purchasedItemName)
        findRequiredView<TextView>(view, R.id.purchasedItemReceiver)
        findRequiredView<AppCompatButton>(view, R.id.purchasedItemShareButton)
        val scanCode = findRequiredView<TextView>(view, R.id.scanCode)

        val t = r
        val images = i.images
        // The view is shown whenever the proof key is present. If its rendition is null or there
        // is no context, nothing is loaded into it.
        if (images.containsKey(ImageType.PURCHASED_ITEM_PROOF)) {
            if (proofImageView.visibility != View.VISIBLE) {
                proofImageView.visibility = View.VISIBLE
            }
            val rendition = images[ImageType.PURCHASED_ITEM_PROOF]
            val prio = Priority.NORMAL
            if (context != null && rendition != null) {
                // The rendition's cacheKey is the Glide signature, so a new cacheKey loads the
                // image again even when the URL is unchanged.
                Glide.with(context).load(rendition.url).signature(ObjectKey(rendition.cacheKey)).priority(prio).into(proofImageView)
            }
        } else {
            ViewHelper.hide(proofImageView)
        }
        if (images.containsKey(ImageType.PURCHASED_ITEM_ARTWORK)) {
            if (artworkImageView.visibility != View.VISIBLE) {
                artworkImageView.visibility = View.VISIBLE
            }
            val rendition = images[ImageType.PURCHASED_ITEM_ARTWORK]
            val prio = Priority.NORMAL
            if (context != null && rendition != null) {
                Glide.with(context).load(rendition.url).signature(ObjectKey(rendition.cacheKey)).priority(prio).into(artworkImageView)
            }
        } else {
            ViewHelper.hide(artworkImageView)
        }
        val gc = t.humanReadableCode
        val sc = t.scanCode
        // The block shows if either code is non-empty. With only humanReadableCode set, it still
        // shows, and scanCode is given the null or empty value.
        if ((sc != null && sc.isNotEmpty()) || (gc != null && gc.isNotEmpty())) {
            if (codeContent.visibility != View.VISIBLE) {
                codeContent.visibility = View.VISIBLE
            }
            ViewHelper.setText(scanCode, sc)
            ViewHelper.setText(humanReadableCode, gc)
        } else {
            ViewHelper.hide(codeContent)
        }
        // A quantity of 2 with name "Cap" gives "Cap " followed by the formatted quantity, and
        // with no name just the formatted quantity. A null or zero quantity leaves the name alone,
        // which may be null.
        val quantitySuffix = if ((t.quantity ?: 0) > 0) QuantityFormatter.format(t.quantity ?: 0, t.quantityUnit) else null
        val productName = t.name
        val name = if (quantitySuffix != null) {
            if (productName != null) "$productName $quantitySuffix" else quantitySuffix
        } else {
            productName
        }
        ViewHelper.setText(purchasedItemName, name)
        val description = t.description
        if (description != null && description.isNotEmpty()) {
            if (purchasedItemDescriptionContent.visibility != View.VISIBLE) {
                purchasedItemDescriptionContent.visibility = View.VISIBLE
            }
            ViewHelper.setText(purchasedItemDescription, description)
        } else {
            ViewHelper.hide(purchasedItemDescriptionContent)
        }
        val templateDefinitions = r.properties
        // Starts at null, so properties with a null section before any named one get no header.
        var previousSection: String? = null
        if (templateDefinitions.isNotEmpty()) {
            if (purchaseItemProperties.visibility != View.VISIBLE) {
                purchaseItemProperties.visibility = View.VISIBLE
            }
            // Old rows are removed so a rebind does not append a second copy.
            purchaseItemProperties.removeAllViews()
            // Headers follow this order: one is added at each change of section between
            // neighbours, so sections A, A, B give two headers but A, B, A gives three.
            val sorted = templateDefinitions.sortedWith(IndexedComparator(25))
            sorted.forEach { d ->
                val section = d.section
                if (previousSection != section) {
                    val sectionHeader = LayoutInflater.from(context).inflate(
                            R.layout.item_purchased_property_header,
                            purchaseItemProperties,
                            false) as TextView
                    sectionHeader.text = section
                    purchaseItemProperties.addView(sectionHeader)
                    previousSection = section
                }
                val view = LayoutInflater.from(context).inflate(
                        R.layout.item_purchased_property_value_horizontal,
                        purchaseItemProperties,
                        false)
                val propertyName = findRequiredView<TextView>(view, R.id.propertyName)
                val propertyValue = findRequiredView<TextView>(view, R.id.propertyValue)
                // Throws ClassCastException if the row layout's root is not a RelativeLayout.
                val row = view as RelativeLayout
                propertyName.text = d.name
                propertyValue.text = d.value
                purchaseItemProperties.addView(row)
            }
        } else {
            // Hidden without clearing, so rows from an earlier bind stay inside the hidden layout.
            ViewHelper.hide(purchaseItemProperties)
        }
    }

    // Finds a view the inflated layout must contain, failing like a generated view binding
    private fun <T : View> findRequiredView(root: View, id: Int): T {
        @Suppress("UNCHECKED_CAST")
        val found = ViewFinder.findChildViewById(id, root) as T?
        return found ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id))
    }

}
