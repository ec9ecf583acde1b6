/*
 * Hosts user registration: it applies an optional enter transition, records a view event, then
 * picks a Material or Veldezo form fragment from a theme attribute and places it in the content
 * container. The form itself lives in that fragment. The activity only observes three view model
 * streams, terms error, age permission error and input error, through observers bound to its own
 * lifecycle.
 */
package nu.veldezo.sportid.register

import analytics.AnalyticsEvent
import account.BaseActivity
import app.dispatch.FunctionObserverAdapter
import app.viewmodel.ViewModelLazyInitializer
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import app.register.RegisterActivityViewModelProvider as RegisterActivityProvider
import app.register.RegisterExtrasProvider
import app.register.RegisterResultObserver
import app.account.CustomizationExtra
import app.account.GenericErrorSnackbar
import events.list.AnalyticsTracker
import kotlin.LazyThreadSafetyMode
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityRegisterBinding

class RegisterActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips locking,
     * so it must be read from one thread only.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRegisterBinding.inflate(layoutInflater) }
    /**
     * Unsynchronized lazy, built on first use in onCreate when the observers are attached.
     */
    val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(26, this, RegisterActivityProvider(this, 2)),
    )
    /**
     * Created only when first read, so no snackbar object exists until something asks for it.
     */
    val termsErrorSnackbar = lazy { RegisterExtrasProvider(this, 0)() as GenericErrorSnackbar }
    val ageErrorSnackbar = lazy { RegisterExtrasProvider(this, 1)() as GenericErrorSnackbar }
    val analytics = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RegisterActivityProvider(this, 0)() as AnalyticsTracker }
    /**
     * Holds the lazy itself rather than its value, so nothing is resolved until value is read.
     */
    val analyticsHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, RegisterActivityProvider(this, 1))
    val transitionExtra: CustomizationExtra by lazy { RegisterExtrasProvider(this, 2)() as CustomizationExtra }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Applied only when exactly two animation resources are given, as enter then exit; null,
        // empty or any other size keeps the default transition.
        transitionExtra.animations?.let { animations ->
            if (animations.size == 2) {
                @Suppress("DEPRECATION")
                overridePendingTransition(animations[0], animations[1])
            }
        }

        // Runs on every onCreate, so a recreated activity, for example after rotation, records the
        // event again.
        analytics.value.track(AnalyticsEvent("registration_view"))

        // The theme picks the register layout; without the attribute the Veldezo design is used
        val typedValue = TypedValue()
        // If the theme lacks the attribute, resolveAttribute returns false and the flavor is 0,
        // which yields Veldezo.
        val flavor = if (theme.resolveAttribute(R.attr.sportIdFlavor, typedValue, true)) typedValue.data else 0
        val design =
            when (flavor) {
                // Only the value 1 selects Material; every other resolved value falls back to
                // Veldezo.
                1 -> SportIdDesign.MATERIAL
                else -> SportIdDesign.VELDEZO
            }
        // Both branches hand the intent extras to the fragment as arguments, using an empty bundle
        // when there are none.
        val newFragment: Fragment =
            when (design) {
                SportIdDesign.MATERIAL ->
                    MaterialRegisterFragment().apply { arguments = intent.extras ?: Bundle.EMPTY }
                else -> VeldezoRegisterFragment.newInstance(intent.extras)
            }
        // Replaces whatever fragment the container holds, so only one register fragment is shown
        // at a time.
        supportFragmentManager.beginTransaction().replace(R.id.content, newFragment, null).commit()

        // Bound to the activity lifecycle, so callbacks stop once it is destroyed.
        viewModel.onTrackTermsError.observe(this, FunctionObserverAdapter(RegisterResultObserver(this, 0), 17))
        viewModel.onTrackAgePermissionError.observe(this, FunctionObserverAdapter(RegisterResultObserver(this, 1), 17))
        viewModel.inputError.observe(this, FunctionObserverAdapter(RegisterResultObserver(this, 2), 17))
    }
}
