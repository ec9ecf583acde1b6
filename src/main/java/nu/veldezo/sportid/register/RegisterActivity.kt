package nu.veldezo.sportid.register

import analytics.AnalyticsEvent
import Jc.ActivityBindingInitializer
import Pg.BaseActivity
import Y.IndexedRunnable
import app.dispatch.FunctionObserverAdapter
import Zg.DispatchFunction0
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import app.register.RegisterActivityProvider
import app.register.RegisterExtrasProvider
import app.register.RegisterResultObserver
import kotlin.LazyThreadSafetyMode
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.SportIdDesign

class RegisterActivity : BaseActivity() {
    val binding by lazy(LazyThreadSafetyMode.NONE, ActivityBindingInitializer(8, this))
    val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        DispatchFunction0(26, this, RegisterActivityProvider(this, 2)),
    )
    val extras by lazy(RegisterExtrasProvider(this, 0))
    val customization by lazy(RegisterExtrasProvider(this, 1))
    val analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED, RegisterActivityProvider(this, 0))
    val registrationSession by lazy(LazyThreadSafetyMode.SYNCHRONIZED, RegisterActivityProvider(this, 1))
    val transitionExtra by lazy(RegisterExtrasProvider(this, 2))

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), IndexedRunnable(10, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Only an exact pair of animations is applied, read as enter then exit; a null array or
        // any other size keeps the default transition.
        transitionExtra.animations?.let { animations ->
            if (animations.size == 2) {
                @Suppress("DEPRECATION")
                overridePendingTransition(animations[0], animations[1])
            }
        }

        // This runs on every onCreate, so a recreated activity tracks the view event again.
        analytics.track(AnalyticsEvent("registration_view"))

        // The theme picks the register layout; without the attribute the Veldezo design is used
        val typedValue = TypedValue()
        val flavor = if (theme.resolveAttribute(R.attr.sportIdFlavor, typedValue, true)) typedValue.data else 0
        val design =
            when (flavor) {
                // Only the value 1 selects Material; every other resolved value falls back to
                // Veldezo.
                1 -> SportIdDesign.MATERIAL
                else -> SportIdDesign.VELDEZO
            }
        val newFragment: Fragment =
            when (design) {
                SportIdDesign.MATERIAL ->
                    MaterialRegisterFragment().apply { arguments = intent.extras ?: Bundle.EMPTY }
                else -> VeldezoRegisterFragment.newInstance(intent.extras)
            }
        // There is no savedInstanceState check, so every onCreate, including after recreation,
        // replaces the content with a fresh fragment.
        supportFragmentManager.beginTransaction().replace(R.id.content, newFragment, null).commit()

        // These observers follow the activity lifecycle and only deliver while it is at least
        // started.
        viewModel.onTrackTermsError.observe(this, FunctionObserverAdapter(RegisterResultObserver(this, 0), 17))
        viewModel.onTrackAgePermissionError.observe(this, FunctionObserverAdapter(RegisterResultObserver(this, 1), 17))
        viewModel.inputError.observe(this, FunctionObserverAdapter(RegisterResultObserver(this, 2), 17))
    }
}
