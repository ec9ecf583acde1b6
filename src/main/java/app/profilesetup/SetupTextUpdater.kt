/*
 * Sets the title, description, add/confirm button or skip/change button of the profile image page
 * from a string resource, filling in the profile name or the event name where the text needs it.
 */
package app.profilesetup

import app.event.ActiveEvent
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

// The index selects which text of the setup screen the string resource is applied to.
class SetupTextUpdater(
    private val index: Int,
    private val fragment: ProfileSetupImageFragment,
) : (Int?) -> Unit {

    override fun invoke(resId: Int?) {
        when (index) {
            0 -> {
                // A null resource clears the title. With an avatar set, the resource is formatted
                // with the profile name, or with an empty string if there is none.
                fragment.binding.title.text = if (resId == null) {
                    ""
                } else {
                    if (fragment.viewModel.avatar.value.isNullOrEmpty()) fragment.getString(resId)
                    else fragment.getString(
                        resId,
                        fragment.viewModel.profile.value?.name.orEmpty(),
                    )
                }
            }

            1 -> {
                // An empty event name falls back to the app name.
                val eventName = ActiveEvent.getEventName()
                    .ifEmpty { null } ?: fragment.getString(R.string.app_name)
                fragment.binding.description.text =
                    resId?.let { fragment.getString(it, eventName) } ?: ""
            }

            2 -> {
                // Both buttons require a resource, and a null one throws here.
                fragment.binding.addConfirmButton.setText(resId!!)

                // Once image data exists, the button drops its camera icon.
                if (fragment.viewModel.imageData.value != null) {
                    fragment.binding.addConfirmButton.icon = null
                } else {
                    fragment.binding.addConfirmButton.setIconResource(R.drawable.ic_camera)
                }
            }

            else -> fragment.binding.skipChangeButton.setText(resId!!)
        }
    }
}
