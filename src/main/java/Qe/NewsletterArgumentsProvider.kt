/*
 * Returns the fragment's arguments bundle for arity 0, throwing when it is null, and the fragment
 * itself otherwise.
 */
package Qe

import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment

class NewsletterArgumentsProvider(private val context: NewsletterBottomSheetFragment, private val arity: Int) : () -> Any? {
    override fun invoke(): Any {
        return when (arity) {
            0 -> context.arguments ?: error("Fragment $context has null arguments")
            else -> context
        }
    }
}
