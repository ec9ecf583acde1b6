package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import nu.veldezo.event_core.data.model.OnboardingPart

/**
 * Moshi adapter for the "onboarded" event setting: the number of onboarding parts done. 0 reads
 * as First (the role choice is next), 1 as Second (the profile setup is next), and anything higher
 * as Completed.
 */
class OnboardingPartAdapter {

    @FromJson
    fun fromJson(value: Int): OnboardingPart = when (value) {
        0 -> OnboardingPart.First
        1 -> OnboardingPart.Second
        else -> OnboardingPart.Completed
    }

    @ToJson
    fun toJson(value: OnboardingPart): Int = when (value) {
        OnboardingPart.First -> 0
        OnboardingPart.Second -> 1
        OnboardingPart.Completed -> 2
    }
}
