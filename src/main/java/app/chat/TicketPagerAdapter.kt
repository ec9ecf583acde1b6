package app.chat

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import nl.meetmijntijd.grandmasmarathon.R
import types.ImageType
import viewdata.TicketItemViewData

/**
 * Pages of tickets: each shows the ticket's artwork (else its proof or item artwork), its name and
 * holder in [textColor], and, when [fullScreen], its scan code as a QR code.
 */
class TicketPagerAdapter(private val textColor: Int, private val fullScreen: Boolean) : PagerAdapter() {
    var items: List<TicketItemViewData> = emptyList()

    /** Called with a page's position when the page is tapped. */
    var callback: ((Int) -> Unit)? = null

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /** Pages are rebuilt on every change, so a new list never shows stale pages. */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_ticket_page, container, false)
        val page = items[position]
        val item = page.item.purchasedItem
        view.findViewById<TextView>(R.id.ticketName)!!.apply { setText(item.name); setTextColor(textColor) }
        view.findViewById<TextView>(R.id.ticketHolderName)!!.apply { setText(page.holderName); setTextColor(textColor) }
        val image = listOf(ImageType.TICKET_ARTWORK, ImageType.PURCHASED_ITEM_PROOF, ImageType.PURCHASED_ITEM_ARTWORK)
            .firstNotNullOfOrNull { page.item.images[it] }
        val artwork = view.findViewById<ImageView>(R.id.ticketArtworkImage)!!
        if (image != null) {
            Glide.with(artwork).load(image.url).signature(ObjectKey(image.cacheKey)).into(artwork)
        }
        val code = item.scanCode
        if (fullScreen && !code.isNullOrEmpty()) {
            view.findViewById<ImageView>(R.id.ticketScanCodeImage)!!.setImageBitmap(qrCode(code))
        }
        view.setOnClickListener { callback?.invoke(position) }
        container.addView(view)
        return view
    }

    private fun qrCode(code: String): Bitmap =
        BarcodeEncoder().encodeBitmap(code, BarcodeFormat.QR_CODE, SCAN_CODE_SIZE, SCAN_CODE_SIZE)

    companion object {
        /** Side of the drawn scan code, in pixels. */
        private const val SCAN_CODE_SIZE = 512
    }
}
