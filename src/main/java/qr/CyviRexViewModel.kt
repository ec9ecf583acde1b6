package qr

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import app.base.ViewModelBase
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.squareup.moshi.Moshi
import events.list.AnalyticsTracker

/**
 * The profile's QR code: the CyviRex payload (pin code, participant id) that ProfileUpdateObserver's
 * case 24 writes as JSON and Base64, drawn as a QR bitmap. Share copies the same text to the clipboard.
 */
class CyviRexViewModel(
    val moshi: Moshi,
    val analytics: AnalyticsTracker,
) : ViewModelBase() {

    /** The tracker under the name the sheet's click listener reads. */
    val analyticsTracker get() = analytics

    val titleLive = MutableLiveData<String>()
    val qrCode = MutableLiveData<Bitmap>()
    var code: String? = null

    /** Draws [text], the encoded payload, as the QR bitmap; share copies the same text. */
    fun createQrCode(text: String) {
        code = text
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE)
        val bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)
        for (x in 0 until SIZE) {
            for (y in 0 until SIZE) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.TRANSPARENT)
            }
        }
        qrCode.value = bitmap
    }

    fun copyToClipboard(activity: Activity) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("qr_code", code.orEmpty()))
    }

    private companion object {
        const val SIZE = 512
    }
}
