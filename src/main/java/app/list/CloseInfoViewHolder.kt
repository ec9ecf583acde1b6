/*
 * Holder pairing a ComposeView with a close-info click callback.
 */
package app.list

import androidx.compose.ui.platform.ComposeView
import holder.BaseViewHolder

class CloseInfoViewHolder(
    val binding: ComposeView,
    val onGetCloseInfoClicked: () -> Unit,
) : BaseViewHolder(binding)
