/*
 * Supplies the default view model factory for several fragments, chosen by mode; mode 5 instead
 * clears a selection. The factory modes resolve the lazy owner held in second. They use that
 * owner's own default factory when it has one, and otherwise the factory of the fragment in first.
 * Mode 2 matches no branch and goes to the else case. Mode 5 deselects the holder's current item,
 * runs the optional callback in second and returns Unit.
 */
package app.profile.startnumber

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.selection.SelectionHolder
import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment
import nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment

internal class ViewModelFactoryProvider(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {

    override fun invoke(): Any? = when (mode) {
        0 -> {
            // Reading the Lazy value here creates the owner the first time this factory is asked
            // for.
            val owner = (second as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (first as ProfileStartNumberBottomSheetFragment).defaultViewModelProviderFactory
        }

        1 -> {
            val owner = (second as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (first as EmailValidationFragment).defaultViewModelProviderFactory
        }

        3 -> {
            val owner = (second as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (first as EventDetailBottomSheetFragment).defaultViewModelProviderFactory
        }

        4 -> {
            val owner = (second as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (first as ProgramBottomSheetFragment).defaultViewModelProviderFactory
        }

        5 -> {
            val holder = first as SelectionHolder
            val selected = holder.selected
            if (selected != null) {
                selected.isSelected = false
                // The item is unflagged before the holder is told it was replaced by null.
                holder.update(selected, null)
            }
            (second as (() -> Unit)?)?.invoke()
            Unit
        }

        else -> {
            val owner = (second as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (first as ZalleVikFragment).defaultViewModelProviderFactory
        }
    }
}
