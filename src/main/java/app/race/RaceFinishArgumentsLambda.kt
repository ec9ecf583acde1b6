/*
 * Supplies a value for the race-finish dialog: variant 0 returns the fragment's arguments Bundle
 * and throws IllegalStateException when none were set, while every other variant returns the
 * fragment itself.
 */
package app.race

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.race_finish.RaceFinishDialogFragment

class RaceFinishArgumentsLambda(
    @JvmField val fragment: RaceFinishDialogFragment,
    @JvmField val variant: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                val fragment: Fragment = this.fragment
                val arguments = fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
                return arguments
            }
            else -> return fragment
        }
    }
}
