package app.base

import androidx.lifecycle.ViewModel

/**
 * Base of TrackingViewModel. Not [ViewModelBase]: TrackingViewModel declares its own isLoading,
 * which would clash with ViewModelBase's.
 */
abstract class BaseViewModel : ViewModel()
