package app.settings.units

import app.list.LinearListViewHolder as ShortcutViewHolder
import nu.veldezo.event_core.data.model.ListShortcut

/**
 * MultiActionLambda's case 23, split off so that the timeline's shortcuts row holder does not wait
 * on every other action of that merged class: a tapped shortcut of [target] (a
 * [ShortcutViewHolder]'s inner list) goes to the holder's callbacks.
 */
class ShortcutHolderClick(
    val target: Any?,
) : (ListShortcut) -> Unit {

    override fun invoke(p1: ListShortcut) {
        (target as ShortcutViewHolder).callbacks.invoke(p1)
    }
}
