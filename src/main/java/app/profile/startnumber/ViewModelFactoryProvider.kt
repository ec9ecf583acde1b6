package app.profile.startnumber

import androidx.compose.ui.text.g_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.selection.SelectionHolder
import app.text.TextBuilder
import app.text.TextBuilderHolder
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

    /**
     * The types of first and second depend on mode; a mismatch throws ClassCastException.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> {
            // Prefers the owner's own default factory and falls back to the fragment's when the
            // owner provides none.
            val owner = (second as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (first as ProfileStartNumberBottomSheetFragment).defaultViewModelProviderFactory
        }

        1 -> {
            val owner = (second as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (first as EmailValidationFragment).defaultViewModelProviderFactory
        }

        2 -> {
            // Applies the pending transforms to the holder's text, falling back to the given text.
            val holder = first as TextBuilderHolder?
            val built = if (holder != null) {
                val transforms = holder.transforms
                // With no transforms, the holder's text is returned without creating a builder.
                val text = if (transforms.isEmpty()) {
                    holder.text
                } else {
                    val builder = TextBuilder(holder.text)
                    // Transforms run in list order on one builder, so each sees the results of the
                    // ones before it.
                    for (i in 0 until transforms.size) {
                        transforms[i].invoke(builder)
                    }
                    builder.text
                }
                // The result is written back to the holder; the transforms list is left as is.
                holder.text = text
                text
            } else {
                null
            }
            // With a null holder, second must be a non-null g_2, otherwise the cast throws.
            built ?: second as g_2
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
            // When nothing is selected, neither the flag nor the holder is touched.
            if (selected != null) {
                selected.isSelected = false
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
