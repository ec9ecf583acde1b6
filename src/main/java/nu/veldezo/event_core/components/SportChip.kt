/*
 * Shows a sport as a small chip: an icon and a name on a background tinted in the sport's color.
 * The constructor inflates the chip layout, checks that its three child views exist and wraps them
 * in binding. setSport then colors and fills those views, and setCollapsed hides the name and its
 * leading space so that only the icon remains.
 */
package nu.veldezo.event_core.components

import androidx.core.graphics.ColorUtils

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import app.binding.ScreenSectionBinding

import dimensions.dp

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.data.model.Sport

import androidx.viewbinding.ViewBindings

class SportChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    @JvmField
    val binding: ScreenSectionBinding

    init {
        // Inflate the layout and look up its required child views
        LayoutInflater.from(context).inflate(R.layout.sport_chip, this)
        // missingId always holds the ID being searched for. Each lookup runs only if the previous
        // view was found, so on failure it names the first missing view. For example, if the icon
        // is found but the name is absent, missingId is sportChipName and the space is never
        // searched.
        var missingId = R.id.sportChipIcon
        val sportChipIcon: ImageView? = ViewBindings.findChildViewById(this, R.id.sportChipIcon)
        val sportChipName: TextView? = if (sportChipIcon != null) {
            missingId = R.id.sportChipName
            ViewBindings.findChildViewById(this, R.id.sportChipName)
        } else null
        val sportChipSpaceIconStart: Space? = if (sportChipName != null) {
            missingId = R.id.sportChipSpaceIconStart
            ViewBindings.findChildViewById(this, R.id.sportChipSpaceIconStart)
        } else null
        if (sportChipIcon == null || sportChipName == null || sportChipSpaceIconStart == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        binding = ScreenSectionBinding(this, sportChipIcon, sportChipName, sportChipSpaceIconStart, 22)

        // An ID is assigned only when the layout gave none, so a chip declared with its own
        // android:id keeps it.
        if (id == View.NO_ID) id = View.generateViewId()
        // Equal minimum width and height stop a collapsed chip, which shows only its icon, from
        // shrinking below a square.
        minHeight = 26.dp
        minWidth = 26.dp
        setBackgroundResource(R.drawable.bg_event_type)
    }

    fun setSport(sport: Sport) {
        val sportColor = sport.getColor(context)
        // An alpha of 30 out of 255 keeps the hue but makes the tint faint: 0xFF2196F3 becomes
        // 0x1E2196F3.
        backgroundTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(sportColor, 30))

        (binding.view4 as ImageView).apply {
            setImageResource(sport.iconRes)
            imageTintList = ColorStateList.valueOf(sportColor)
        }

        (binding.view2 as TextView).apply {
            setText(sport.nameRes)
            setTextColor(sportColor)
        }
    }

    /**
     * isVisible false means GONE, so the hidden views give up their space and the chip shrinks to
     * the icon.
     */
    fun setCollapsed(isCollapsed: Boolean) {
        (binding.view2 as TextView).isVisible = !isCollapsed
        (binding.view as Space).isVisible = !isCollapsed
    }

}
