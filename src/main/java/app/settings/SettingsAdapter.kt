/*
 * Turns a list of SettingsItem values into RecyclerView rows for the settings screen.
 * getItemViewType maps each item's subclass to a SettingsType ordinal, onCreateViewHolder inflates
 * and checks the layout for that ordinal, and onBindViewHolder passes the holder the item plus a
 * flag saying whether a divider is shown. Taps and switch flips come back through
 * SettingsItemClickHandler and SettingsSwitchHandler objects, which hold this adapter and call its
 * onItemClick and onSwitchChange. Submitted lists are diffed with DIFF_CALLBACK, and the click
 * handlers index currentList, so they see whichever list was last applied.
 */
package app.settings

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BasePreferenceViewHolder
import app.base.EmptyViewHolder
import app.base.ItemViewHolder
import app.base.ReminderViewHolder
import app.base.SwitchViewHolder
import app.binding.ScreenSectionBinding
import app.binding.TextPairBinding
import app.dispatch.ItemEqualityChecker
import app.event.ActiveEvent
import app.theme.ThemeColors
import androidx.viewbinding.ViewBindings
import app.binding.SliderFilterBinding
import com.github.lzyzsd.circleprogress.DonutProgress
import com.google.android.material.switchmaterial.SwitchMaterial
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsItem
import nu.veldezo.event_core.data.model.SettingsSwitchAction
import nu.veldezo.event_core.data.model.SettingsType
import nu.veldezo.event_core.databinding.RootViewBinding

/**
 * onItemClick receives the action of a tapped image, button or value-button row; onSwitchChange is
 * nullable, and when it is null the switch handlers drop every change.
 */
class SettingsAdapter(
    val onItemClick: (SettingsButtonAction) -> Unit,
    val onSwitchChange: ((SettingsSwitchAction, Boolean) -> Unit)?,
) : ListAdapter<SettingsItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    
    /**
     * The returned ordinal must match a branch in onCreateViewHolder. The when tests subclasses in
     * order, and any subclass not listed gets 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // SwitchRemote gets SWITCH_REMOTE, which has no branch of its own in onCreateViewHolder,
        // so its holder is built by the final else branch as a SwitchViewHolder.
        return when (item) {
            is SettingsItem.Image -> SettingsType.IMAGE.ordinal
            is SettingsItem.Header -> SettingsType.HEADER.ordinal
            is SettingsItem.Space -> SettingsType.SPACE.ordinal
            is SettingsItem.Button -> SettingsType.BUTTON.ordinal
            is SettingsItem.SwitchRemote -> SettingsType.SWITCH_REMOTE.ordinal
            is SettingsItem.SwitchNotification -> SettingsType.SWITCH_NOTIFICATION.ordinal
            is SettingsItem.ValueButton -> SettingsType.VALUE_BUTTON.ordinal
            else -> 0
        }
    }

    // The divider is shown only when the next item is neither a header nor a space
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BasePreferenceViewHolder).onPreferenceToggled(getItem(position), currentList.getOrNull(position + 1)
                ?.let { next -> next !is SettingsItem.Header && next !is SettingsItem.Space } == true)
    }

    /**
     * Each branch inflates its layout without attaching it to parent, because RecyclerView
     * attaches the row itself. It then checks that the needed children exist and wraps them in a
     * binding and holder. The second argument of each click or switch handler chooses what that
     * handler does on a tap.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Image row: children are looked up in the order background, image, imageContainer,
            // initials, progress, and the first one missing ends the chain.
            SettingsType.IMAGE.ordinal -> {
                // Kind 0 always reports SettingsButtonAction.IMAGE, so the tapped position is
                // never read for this row.
                val onClick = SettingsItemClickHandler(this, 0)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_settings_image, parent, false)
                // missingId is moved to the next id just before each lookup. For example, if image
                // is absent the chain stops with missingId still R.id.image, and the exception
                // names that id.
                var missingId = R.id.background
                val background = ViewBindings.findChildViewById<View>(view, R.id.background) as ImageView?
                if (background != null) {
                    missingId = R.id.image
                    val image = ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView?
                    if (image != null) {
                        missingId = R.id.imageContainer
                        // imageContainer and progress are only checked for presence; neither is
                        // passed into the binding.
                        if ((ViewBindings.findChildViewById<View>(view, R.id.imageContainer) as CardView?) != null) {
                            missingId = R.id.initials
                            val initials = ViewBindings.findChildViewById<View>(view, R.id.initials) as TextView?
                            if (initials != null) {
                                missingId = R.id.progress
                                if ((ViewBindings.findChildViewById<View>(view, R.id.progress) as DonutProgress?) != null) {
                                    // The root is cast here, so a layout whose root is not a
                                    // ConstraintLayout fails with ClassCastException rather than
                                    // the missing-view message.
                                    val root = view as ConstraintLayout
                                    // image as View picks the constructor that puts image in view2, the url target.
                                    val binding = ScreenSectionBinding(root, background, image as View, initials, 14)
                                    return ItemViewHolder(binding, onClick, 0.toByte())
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the int id into
                // its full resource name for the message.
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            }
            SettingsType.HEADER.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_settings_header, parent, false)
                    ?: throw NullPointerException("rootView")
                // The header layout's root is itself the TextView, so the same view fills both
                // slots of the pair binding.
                val title = view as TextView
                ItemViewHolder(TextPairBinding(title, title, 3))
            }
            SettingsType.SPACE.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_settings_space, parent, false)
                    ?: throw NullPointerException("rootView")
                // The space row has no children to check; only its root is wrapped.
                EmptyViewHolder(RootViewBinding(2, view), 0)
            }
            SettingsType.BUTTON.ordinal -> {
                // Kind 1 reads the tapped position from currentList and casts that item to
                // SettingsItem.Button.
                val onClick = SettingsItemClickHandler(this, 1)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_settings_button, parent, false)
                // Starts as title because title is looked up last and is the only lookup whose
                // failure does not set missingId; arrow, divider and icon each overwrite it when
                // they are missing.
                var missingId = R.id.title
                // Lookup order is arrow, divider, icon, title; arrow is checked for presence but
                // not passed to the binding.
                if ((ViewBindings.findChildViewById<View>(view, R.id.arrow) as ImageView?) != null) {
                    val root = view as RelativeLayout
                    val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                    if (divider != null) {
                        val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as ImageView?
                        if (icon != null) {
                            val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                            if (title != null) {
                                val binding = ScreenSectionBinding(root, divider, icon, title, 13)
                                return ItemViewHolder(binding, onClick)
                            }
                        } else {
                            missingId = R.id.icon
                        }
                    } else {
                        missingId = R.id.divider
                    }
                } else {
                    missingId = R.id.arrow
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            }
            SettingsType.VALUE_BUTTON.ordinal -> {
                // Kind 2 casts the tapped item to SettingsItem.ValueButton, so this holder must
                // only be created for ValueButton items.
                val onClick = SettingsItemClickHandler(this, 2)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_settings_value_button, parent, false)
                // A missing title again leaves missingId at its starting value, while value sets
                // missingId just before its own lookup.
                var missingId = R.id.title
                if ((ViewBindings.findChildViewById<View>(view, R.id.arrow) as ImageView?) != null) {
                    val root = view as RelativeLayout
                    val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                    if (divider != null) {
                        val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                        if (title != null) {
                            missingId = R.id.value
                            val value = ViewBindings.findChildViewById<View>(view, R.id.value) as TextView?
                            if (value != null) {
                                val binding = ScreenSectionBinding(root, divider, title, value, 15)
                                return ItemViewHolder(binding, onClick, '\u0000')
                            }
                        }
                    } else {
                        missingId = R.id.divider
                    }
                } else {
                    missingId = R.id.arrow
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            }
            // Unlike the other switch rows, this holder gets no switch handler; its icon, thumb
            // and track are tinted from the active event's primary color.
            SettingsType.SWITCH_LOCAL.ordinal -> {
                // Index 0 of each array holds the checked color and index 1 the unchecked color,
                // matching the order of the state specs below.
                val trackColors = IntArray(2)
                val thumbColors = IntArray(2)
                val binding = SliderFilterBinding.bind(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_settings_switch, parent, false))
                val holder = EmptyViewHolder(binding, 1)

                (binding.icon as ImageView).imageTintList = ActiveEvent.primaryColorStateList

                thumbColors[0] = ActiveEvent.primaryColor
                val root: View = binding.root as RelativeLayout
                // The unchecked thumb uses the theme's colorOnBackground, resolved against the
                // root view.
                thumbColors[1] = ThemeColors.resolve(R.attr.colorOnBackground, root)

                val switchCompat: SwitchCompat = binding.switchCompat as SwitchMaterial
                // ColorStateList takes the first spec that matches, so checked is tested before
                // the negated (not checked) spec.
                switchCompat.thumbTintList = ColorStateList(arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ), thumbColors)

                // Alpha 130 of 255 makes the checked track about 51% opaque. For example, an
                // opaque primary 0xFF2196F3 becomes 0x822196F3.
                trackColors[0] = ColorUtils.setAlphaComponent(ActiveEvent.primaryColor, 130)
                trackColors[1] = root.context.getColor(R.color.color_on_background_12)
                switchCompat.trackTintList = ColorStateList(arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ), trackColors)

                holder
            }
            SettingsType.SWITCH_NOTIFICATION.ordinal -> {
                // Kind 0 and kind 1 switch handlers both forward to onSwitchChange in the same
                // way.
                val onSwitch = SettingsSwitchHandler(this, 0)
                ReminderViewHolder(SliderFilterBinding.bind(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_settings_switch, parent, false)),
                    onSwitch,
                )
            }
            else -> {
                // Reached by SWITCH_REMOTE and by any other ordinal that has no branch above.
                val onSwitch = SettingsSwitchHandler(this, 1)
                SwitchViewHolder(SliderFilterBinding.bind(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_settings_switch, parent, false)),
                    onSwitch,
                )
            }
        }
    }

    companion object {
        /**
         * One instance is shared by every adapter and passed to ListAdapter, which uses it to diff
         * each submitted list against the current one off the main thread.
         */
        val DIFF_CALLBACK = ItemEqualityChecker(14) as androidx.recyclerview.widget.DiffUtil.ItemCallback<SettingsItem>
    }
}
