/*
 * Produces one of three values for the avatar setup page, chosen by index: a dialog for choosing
 * the photo source, a content URI for the temporary avatar file, or whether the page is the last
 * one.
 */
package app.profilesetup

import androidx.core.content.FileProvider
import callback.ActionCallback
import app.ui.misc.AlertDialogBuilder
import java.io.File
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import util.AppContext

class SetupImageProvider(
    private val index: Int,
    private val fragment: ProfileSetupImageFragment,
) : ActionCallback<Any> {

    /** The avatar page's order of arguments: (page, index). */
    constructor(fragment: ProfileSetupImageFragment, index: Int) : this(index, fragment)

    override fun produce(): Any {
        return when (index) {
            0 -> AlertDialogBuilder(fragment.requireContext()).apply {
                setTitle(R.string.photo_alert_dialog_title)
                setMessage(R.string.photo_alert_dialog_message)
                // Take photo and gallery hand ImagePickerDialogClick the indexes 0 and 1.
                setPositiveButton(R.string.take_photo, ImagePickerDialogClick(fragment, 0))
                setNegativeButton(R.string.choose_from_gallery, ImagePickerDialogClick(fragment, 1))
                setNeutralButton(R.string.cancel)
            }.createDialog()

            1 -> {
                // A fixed name in the activity's cache directory, so every call points at the same
                // file.
                val file = File(fragment.requireActivity().cacheDir, "avatar_temp")
                // The authority is the package name plus .fileprovider and must match a declared
                // FileProvider, or getUriForFile throws.
                FileProvider.getUriForFile(
                    AppContext.context,
                    "${AppContext.context.packageName}.fileprovider",
                    file,
                )
            }

            else -> fragment.arguments?.getBoolean("extra_is_last_page", false) ?: false
        }
    }
}
