/*
 * Holder pairing a ComposeView with a callback to activate newsletters.
 */
package app.list

import androidx.compose.ui.platform.ComposeView
import holder.BaseViewHolder

class NewsletterViewHolder(
    val binding: ComposeView,
    val onActivateNewsletter: () -> Unit,
) : BaseViewHolder(binding)
