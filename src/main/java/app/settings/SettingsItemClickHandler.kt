/*
 * Turns a row tap into a SettingsButtonAction for the adapter's onItemClick, with kind choosing
 * how: 0 always yields IMAGE, while 1 and any other value read the tapped position from
 * currentList as a Button or a ValueButton.
 */
package app.settings

import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsItem

class SettingsItemClickHandler(
    private val adapter: SettingsAdapter,
    private val kind: Int,
) : Function1<Int, Unit> {
    
    override fun invoke(p1: Int) {
        when (kind) {
            0 -> {
                adapter.onItemClick(SettingsButtonAction.IMAGE)
            }
            1 -> {
                val it = p1

                // A position outside currentList, or an item of another class, throws here.
                adapter.onItemClick((adapter.currentList[it] as SettingsItem.Button).action)
            }
            else -> {
                val it = p1

                adapter.onItemClick((adapter.currentList[it] as SettingsItem.ValueButton).action)
            }
        }
    }
}
