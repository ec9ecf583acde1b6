/*
 * Keeps the chosen role, starting as participant, and derives isParticipant from it. roleView and
 * selectedRole expose that same LiveData, and setNextStep posts Unit to nextStep.
 */
package app.profilesetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.ViewModelBase
import nu.veldezo.event_core.data.model.ProfileRole
import app.race.RoleSelectionHandler

class RoleSelectionViewModel(
    val repository: RoleSelectionHandler,

    ) : ViewModelBase() {
    val role = MutableLiveData(ProfileRole.PARTICIPANT)
    val roleView = role
    val isParticipant: LiveData<Boolean> = roleView.map { it == ProfileRole.PARTICIPANT
    }
    /** The role page hands each chosen role to the setup flow. */
    val selectedRole: LiveData<ProfileRole> = role
    val nextStep = app.events.SingleLiveEvent<Unit>()

    fun setNextStep() {
        nextStep.value = Unit
    }

}
