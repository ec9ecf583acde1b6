package evlazo

import Qe.NewsletterLazyProvider
import androidx.lifecycle.ViewModelProvider
import nu.veldezo.sportid.image.ImageViewModel
import nu.veldezo.sportid.image.MaterialImageFragment
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * DispatchFunction0's kind 0, split off: the image step's view model for [fragment], taken from
 * the activity's store (the owner that NewsletterLazyProvider's arity 23 gives), so fragment and
 * host share one instance.
 */
class MaterialImageViewModelResolver(val fragment: MaterialImageFragment) : () -> ImageViewModel {
    override fun invoke(): ImageViewModel {
        // Kinds 0 and 1 resolve the same view-model class; only the fragment class of
        // target differs.
        val viewModelClass = ImageViewModel::class
        val parameters = NewsletterLazyProvider(23, fragment)
        return ViewModelProvider((parameters() as ViewModelOwner).storeOwner)[viewModelClass.java]
    }
}
