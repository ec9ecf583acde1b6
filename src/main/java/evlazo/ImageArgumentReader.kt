/*
 * Reads one value from the fragment's arguments, chosen by kind. Kind 0 returns the serialized
 * type, and any other kind returns the customization extra, or an empty one when it is absent.
 */
package evlazo

import app.account.CustomizationExtra
import nu.veldezo.sportid.image.ImageViewModel
import nu.veldezo.sportid.image.EvlaZoFragment

class ImageArgumentReader(val fragment: EvlaZoFragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            fragment.requireArguments().getSerializable("type") as ImageViewModel.Type
        }
        else -> {
            fragment.requireArguments().getParcelable<CustomizationExtra>("extra_customization") ?: CustomizationExtra(null, null)
        }
    }
}
