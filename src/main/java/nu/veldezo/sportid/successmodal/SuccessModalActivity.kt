package nu.veldezo.sportid.successmodal

import account.BaseActivity
import android.os.Bundle
import android.widget.Button
import app.feature.dispatch.ClickDispatcher
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import app.account.CustomizationExtra
import nl.meetmijntijd.grandmasmarathon.R

/**
 * The confirmation that a sign-in step succeeded (for example a password reset mail was sent).
 * Its extras are the ones its callers write: "icon" (drawable), "title" and "description"
 * (strings), each an Int resource or null; "close_automatically"; and "extra_customization", whose
 * transition animations it applies. The button closes it.
 *
 * "close_automatically" is read but not acted on: the time after which the modal would close by
 * itself is not known here, so it stays open until closed.
 */
class SuccessModalActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success_modal)

        val extras = intent.extras
        @Suppress("DEPRECATION")
        val customization = extras?.getParcelable<CustomizationExtra>("extra_customization")
        customization?.animations?.let { animations ->
            if (animations.size == 2) overridePendingTransition(animations[0], animations[1])
        }

        @Suppress("DEPRECATION")
        val icon = extras?.getSerializable("icon") as Int?
        @Suppress("DEPRECATION")
        val title = extras?.getSerializable("title") as Int?
        @Suppress("DEPRECATION")
        val description = extras?.getSerializable("description") as Int?

        ActivityCompat.requireViewById<ImageView>(this, R.id.icon).apply {
            isVisible = icon != null
            icon?.let(::setImageResource)
        }
        ActivityCompat.requireViewById<TextView>(this, R.id.title).apply {
            isVisible = title != null
            title?.let(::setText)
        }
        ActivityCompat.requireViewById<TextView>(this, R.id.description).apply {
            isVisible = description != null
            description?.let(::setText)
        }
        ActivityCompat.requireViewById<Button>(this, R.id.close).setOnClickListener(ClickDispatcher(26, this))
    }
}
