/*
 * Circular card that shows a profile state as an icon over a tinted background, with an optional
 * progress spinner. Construction sets card colour, elevation and a LayoutTransition. onMeasure
 * forces a square and derives the corner radius and paddings from the width. The Participant
 * overload picks a ProfileState and the ProfileState overload applies its icon and tint, so
 * setColor and setProfileState overwrite each other's background tint.
 */
package nu.veldezo.event_core.components

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import app.event.ActiveEvent
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import profilestates.DefaultState
import profilestates.ProfileState
import profilestates.ProfileVisibleState
import profilestates.SelfState
import profileviews.ProfileStateBinding
import util.CoroutineAwaiter

class EventProfileStateButton(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs, 0) {

    /**
     * Lazy, so the layout is first inflated into this card when init reaches binding.progress.
     */
    private val binding by lazy { ProfileStateBinding.inflate(LayoutInflater.from(context), this) }

    init {
        setCardBackgroundColor(CoroutineAwaiter.resolveColor(R.attr.backgroundColor, this))
        cardElevation = resources.getDimension(R.dimen.elevation)

        val transition = LayoutTransition()
        // Visibility changes animate inside this card without animating parent layouts.
        transition.setAnimateParentHierarchy(false)

        layoutTransition = transition

        binding.progress.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measured as a square so the card can be shown as a circle
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)

        // Example: a width of 120 px gives radius 60, image padding 30 and background padding 10.
        radius = (measuredWidth.toFloat() / 2f)
        binding.image.setPadding(measuredWidth / 4)
        binding.background.setPadding(measuredWidth / 12)
    }

    fun setColor(color: Int) {
        binding.background.imageTintList = ColorStateList.valueOf(color)
    }

    fun setLoading(loading: Boolean) {
        binding.progress.isVisible = loading
    }

    fun setProfileState(participant: Participant) {
        setProfileState(
            when {
                // The current user comes before a public profile; a null or non-public profile
                // gives DefaultState.
                participant.isCurrentUser -> SelfState
                participant.profile?.isPublic == true -> ProfileVisibleState
                else -> DefaultState
            }
        )
    }

    fun setProfileState(newState: ProfileState) {
        binding.image.setImageResource(newState.iconRes)
        binding.background.imageTintList = newState.tint
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
