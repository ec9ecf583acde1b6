package evlazo

import Qe.NewsletterLazyProvider
import androidx.lifecycle.ViewModelProvider
import nu.veldezo.sportid.image.EvlaZoFragment
import nu.veldezo.sportid.image.ImageViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * DispatchFunction0's kind 1, split off: the image step's view model for [fragment], taken from
 * the activity's store (the owner that NewsletterLazyProvider's arity 24 gives), so fragment and
 * host share one instance.
 */
class EvlaZoImageViewModelResolver(val fragment: EvlaZoFragment) : () -> ImageViewModel {
    override fun invoke(): ImageViewModel {
        val viewModelClass = ImageViewModel::class
        val parameters = NewsletterLazyProvider(24, fragment)
        return ViewModelProvider((parameters() as ViewModelOwner).storeOwner)[viewModelClass.java]
    }
}
