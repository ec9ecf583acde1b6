package app.selection

import android.view.View

/**
 * Holds the one selected view of a group (ViewModelFactoryProvider's case 5 clears it):
 * [selected] is the view chosen, [update] moves the choice from one view to another (null for
 * none).
 */
interface SelectionHolder {
    val selected: View?

    fun update(previous: View?, current: View?)
}
