/*
 * Derives result from source: each new source value switches result onto the LiveData that
 * SwitchMapFunction produces for it, and consecutive equal outputs are dropped before observers
 * see them.
 */
package app.race

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import app.base.ViewModelBase
import app.repository.ParticipantsRepository
import app.transform.SwitchMapFunction

class ParticipantsViewModel(
    @JvmField val participantsRepository: ParticipantsRepository,
    @JvmField val tracker: RoleSelectionHandler
) : ViewModelBase() {
    @JvmField
    val source = MutableLiveData<Any?>()

    @JvmField
    val result = source.switchMap(SwitchMapFunction(4, this)).distinctUntilChanged()
}
