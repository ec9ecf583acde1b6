package nu.veldezo.sportid.image

import account.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.account.CustomizationExtra
import kotlin.LazyThreadSafetyMode
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityImageBinding

/**
 * Hosts the image step, one image fragment chosen by the sportIdFlavor theme attribute. A chosen
 * image goes back to the caller as the result's data (RESULT_OK); a skip hands back RESULT_OK
 * without data.
 */
class ImageActivity : BaseActivity() {

    private val binding: ActivityImageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityImageBinding.inflate(layoutInflater)
    }

    /** Scoped to this activity; the fragment takes the same instance from requireActivity(). */
    val viewModel: ImageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ImageViewModel::class.java]
    }

    private val customization: CustomizationExtra by lazy { CustomizationExtra.from(intent.extras) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        customization.animations?.let { animations ->
            if (animations.size == 2) overridePendingTransition(animations[0], animations[1])
        }

        // The step follows a sign-up that already succeeded: leaving it by back is a skip too.
        setResult(Activity.RESULT_OK)

        @Suppress("DEPRECATION")
        val type = intent.getSerializableExtra(EXTRA_TYPE) as ImageViewModel.Type
        val value = TypedValue()
        val flavor = if (theme.resolveAttribute(R.attr.sportIdFlavor, value, true)) value.data else 0
        val design = if (flavor == 1) SportIdDesign.MATERIAL else SportIdDesign.VELDEZO
        val fragment: Fragment = when (design) {
            SportIdDesign.MATERIAL -> MaterialImageFragment.newInstance(type, intent.extras)
            else -> EvlaZoFragment.newInstance(type, intent.extras)
        }
        supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()

        viewModel.skipClicks.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        viewModel.startClicks.observe(this) { uri ->
            viewModel.loading.value = true
            setResult(Activity.RESULT_OK, Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
            finish()
        }
    }

    companion object {
        const val EXTRA_TYPE = "type"

        /** The texts of the step that follows a new account. */
        val registrationType = ImageViewModel.Type(
            R.string.image_step_title,
            R.string.image_step_title_selected,
            R.string.image_step_description,
            R.string.image_step_description_selected,
        )

        /**
         * The step with the caller's [extras] (e.g. "extra_customization"); its result goes to
         * whoever awaits the result of the activity that starts it.
         */
        fun newIntent(context: Context, extras: Bundle?, type: ImageViewModel.Type = registrationType): Intent =
            Intent(context, ImageActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                .apply { extras?.let(::putExtras) }
                .putExtra(EXTRA_TYPE, type)
    }
}
