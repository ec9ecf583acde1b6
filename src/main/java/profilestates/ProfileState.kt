package profilestates

import android.content.res.ColorStateList
import androidx.annotation.DrawableRes
import app.event.ActiveEvent
import nl.meetmijntijd.grandmasmarathon.R

/**
 * What EventProfileStateButton shows for a participant: the icon and the tint of the circle behind
 * it. A null tint leaves the circle as the layout draws it.
 */
sealed class ProfileState(@DrawableRes val iconRes: Int) {
    abstract val tint: ColorStateList?
}

/** The participant is the signed-in user. */
object SelfState : ProfileState(R.drawable.ic_profile) {
    override val tint: ColorStateList get() = ActiveEvent.getPrimaryColorStateList()
}

/** The participant's profile is public. */
object ProfileVisibleState : ProfileState(R.drawable.ic_eye_public_profile) {
    override val tint: ColorStateList get() = ActiveEvent.getPrimaryColorStateList()
}

/** Any other participant. */
object DefaultState : ProfileState(R.drawable.ic_eye_private_profile) {
    override val tint: ColorStateList? get() = null
}
