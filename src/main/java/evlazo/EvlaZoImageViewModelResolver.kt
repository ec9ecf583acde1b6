package evlazo

import androidx.lifecycle.ViewModelProvider
import nu.veldezo.sportid.image.EvlaZoFragment
import nu.veldezo.sportid.image.ImageViewModel

/**
 * DispatchFunction0's kind 1, split off: the image step's view model for [fragment], taken from
 * the activity's store (NewsletterLazyProvider kind 24), so fragment and host share one instance.
 */
class EvlaZoImageViewModelResolver(val fragment: EvlaZoFragment) : () -> ImageViewModel {
    override fun invoke(): ImageViewModel {
        val viewModelClass = ImageViewModel::class
        val parameters = fragment.requireActivity()
        return ViewModelProvider(parameters)[viewModelClass.java]
    }
}
