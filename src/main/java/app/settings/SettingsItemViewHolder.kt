package app.settings

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.base.BasePreferenceViewHolder
import app.binding.ScreenSectionBinding
import app.binding.TextPairBinding
import app.event.ActiveEvent
import coil.Coil
import coil.request.ImageRequest
import extensions.onItemClick
import nu.veldezo.event_core.data.model.SettingsItem

/**
 * One holder class for four row layouts. The constructor overload fixes kind, and kind decides
 * which item type and binding type onPreferenceToggled casts to: 0 button, 1 header, 2 image, 3
 * value button.
 *
 * The settings adapter's holder in place of app/base/ItemViewHolder.java, with the tree's names:
 * the rows' [SettingsItem] types, and [ScreenSectionBinding]'s view2, view4 and view for that
 * holder's first, second and third view (the binding's constructors store their arguments in
 * different orders; the adapter picks the one that fits each row).
 */
class SettingsItemViewHolder private constructor(
    // Selects which settings item layout this holder binds.
    val kind: Int,
    val binding: ViewBinding,
) : BasePreferenceViewHolder(binding) {

    override fun onPreferenceToggled(settingsItem: SettingsItem, isLastInSection: Boolean) {
        // The casts assume the item matches kind. A mismatched item throws ClassCastException.
        when (kind) {
            0 -> {
                val settingsItemButton = settingsItem as SettingsItem.Button
                val screenSectionBinding = binding as ScreenSectionBinding
                val imageView = screenSectionBinding.view4 as ImageView
                val number: Number? = settingsItemButton.icon
                if (number != null) {
                    imageView.setImageResource(number.toInt())
                }
                // Visibility is set on every bind, so a row with no icon hides the image view
                // instead of keeping whatever it showed before.
                imageView.visibility = if (number != null) View.VISIBLE else View.GONE
                val string = (screenSectionBinding.root as RelativeLayout).context.getString(settingsItemButton.action.titleRes)
                val textView = screenSectionBinding.view as TextView
                textView.text = string
                // The divider (view2) is shown only for the last item in its section.
                screenSectionBinding.view2.visibility = if (isLastInSection) View.VISIBLE else View.GONE
            }
            1 -> {
                val settingsItemHeader = settingsItem as SettingsItem.Header
                val textPairBinding = binding as TextPairBinding
                textPairBinding.secondText.text = textPairBinding.firstText.context.getString(settingsItemHeader.titleRes)
            }
            2 -> {
                val settingsItemImage = settingsItem as SettingsItem.Image
                val screenSectionBinding2 = binding as ScreenSectionBinding
                (screenSectionBinding2.view as TextView).text = settingsItemImage.initials
                val textView2 = screenSectionBinding2.view as TextView
                val str = settingsItemImage.imageUrl
                // The text is only shown when there is no image to load.
                textView2.visibility = if (str == null) View.VISIBLE else View.GONE
                // With no imageUrl no request is made, and the image view is left untouched.
                if (str != null) {
                    val imageView2 = screenSectionBinding2.view2 as ImageView
                    val loader = Coil.imageLoader(imageView2.context)
                    val request = ImageRequest.Builder(imageView2.context)
                    request.data(str)
                    loader.enqueue(request.target(imageView2).build())
                }
            }
            // Covers kind 3 and any other value not matched above.
            else -> {
                val settingsItemValueButton = settingsItem as SettingsItem.ValueButton
                val screenSectionBinding3 = binding as ScreenSectionBinding
                val textView3 = screenSectionBinding3.view2 as TextView
                val string2 = (screenSectionBinding3.root as RelativeLayout).context.getString(settingsItemValueButton.action.titleRes)
                textView3.text = string2
                val textView4 = screenSectionBinding3.view as TextView
                textView4.text = settingsItemValueButton.value
                screenSectionBinding3.view4.visibility = if (isLastInSection) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Header rows get kind 1 and no click handler.
     */
    constructor(textPairBinding: TextPairBinding) : this(1, textPairBinding)

    // The char and byte parameters only tell the constructor overloads apart.
    constructor(screenSectionBinding: ScreenSectionBinding, settingsItemClickHandler: SettingsItemClickHandler, marker: Char) :
        this(3, screenSectionBinding) {
        // The char overload gives kind 3, bound by the default branch, and applies no icon tint.
        onItemClick(this, settingsItemClickHandler)
    }

    constructor(screenSectionBinding: ScreenSectionBinding, settingsItemClickHandler: SettingsItemClickHandler) :
        this(0, screenSectionBinding) {
        // Button rows tint their icon with the primary color.
        onItemClick(this, settingsItemClickHandler)
        (screenSectionBinding.view4 as ImageView).imageTintList = ActiveEvent.getPrimaryColorStateList()
    }

    constructor(screenSectionBinding: ScreenSectionBinding, settingsItemClickHandler: SettingsItemClickHandler, marker: Byte) :
        this(2, screenSectionBinding) {
        // Image rows tint view4, the background, with the secondary color instead of the primary
        // one.
        onItemClick(this, settingsItemClickHandler)
        (screenSectionBinding.view4 as ImageView).imageTintList = ActiveEvent.getSecondaryColorStateList()
    }
}
