package app.circuitbreaker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import app.race.RoleSelectionHandler

import java.time.Duration
import java.time.LocalDateTime

class CircuitBreakerViewModel(
    val tracker: RoleSelectionHandler
) : ViewModel() {

    /**
     * Captured once when the view model is created.
     */
    val startTime = LocalDateTime.now()

    /**
     * Set to true once [CircuitBreakerCountdown] reaches zero.
     */
    val mutableFinished = MutableLiveData<Boolean>()
    /**
     * Read-only view for observers; only mutableFinished can be written.
     */
    val finished: LiveData<Boolean> = mutableFinished

    /** Emits the formatted time left until one minute after [start], every second. */
    fun timeRemaining(start: LocalDateTime): LiveData<String> = liveData { CircuitBreakerCountdown(start, this@CircuitBreakerViewModel).start(this) }

    fun isTimeRemaining(): Boolean = !Duration.between(LocalDateTime.now(), startTime.plusSeconds(60)).run { isNegative || isZero }

    fun finish() {
        mutableFinished.value = true
    }
}
