package app.ui.core

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData

import app.failure.Failure

/**
 * Base class for ViewModels that report failures through [actionHandler].
 *
 * @constructor Creates an AppViewModel for an [application].
 *
 * Failures passed to [actionHandler] are published through [events].
 */
abstract class AppViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Receives every failure passed to actionHandler, which calls events.setValue.
     */
    val events = MediatorLiveData<Failure>()

    /**
     * Common failure handler that posts the failure to [events].
     */
    val actionHandler = FailurePoster(this)
}
