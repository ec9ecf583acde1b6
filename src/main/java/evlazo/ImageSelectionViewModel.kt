package evlazo

/** The image step's view model, as DispatchFunction0's kinds 0 and 1 name it. */
typealias ImageSelectionViewModel = nu.veldezo.sportid.image.ImageViewModel
