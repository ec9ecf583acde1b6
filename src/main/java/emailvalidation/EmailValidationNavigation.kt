package emailvalidation

import androidx.navigation.NavController
import navigation.lazyNavController
import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment

/** The fragment's navigation controller, found lazily (EmailValidationStateObserver pops it). */
val EmailValidationFragment.lifecycleHelper: Lazy<NavController>
    get() = lazyNavController(this)
