package app.ui.core

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import app.failure.Failure

/**
 * Base class for ViewModels that report failures through [actionHandler].
 *
 * @constructor Creates an AppViewModel for an [application].
 *
 * Failures passed to [actionHandler] are published through [events].
 */
abstract class AppViewModel(application: Application) : ViewModel() {
    /**
     * Receives every failure passed to actionHandler, which calls events.setValue.
     */
    val events = MediatorLiveData<Failure>()

    /**
     * Common failure handler that posts the failure to [events].
     */
    val actionHandler = SwitchLambda(1, this)
}
