package app.circuitbreaker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.race.RoleSelectionHandler

import java.time.LocalDateTime

class CircuitBreakerViewModel(
    val repository: RoleSelectionHandler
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
}
