/*
 * Binds the profile setup image layout by looking up each required child of the given root view in
 * turn and building a FragmentProfileSetupImageBinding from them. The lookups nest, so a binding
 * is returned only when every view is found. The first missing view stops the chain and ends in an
 * exception that names it.
 */
package app.profilesetup

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.FragmentProfileSetupImageBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import util.Views

class ProfileSetupImageBindingFunction :
    (View) -> FragmentProfileSetupImageBinding {

    override fun invoke(view: View): FragmentProfileSetupImageBinding {
        // i holds the id of the lookup in progress, so the exception below can name the view that
        // was missing.
        var i = R.id.addConfirmButton
        Views.findChildViewById<EventButton>(R.id.addConfirmButton, view)?.let { addConfirmButton ->
            i = R.id.avatar_card_view
            // The card view and circle container must be present but are only checked; neither is
            // handed to the binding.
            Views.findChildViewById<CardView>(R.id.avatar_card_view, view)?.let {
                i = R.id.circle_container
                Views.findChildViewById<FrameLayout>(R.id.circle_container, view)?.let {
                    // The root itself must be a ConstraintLayout or the cast throws; it fills two
                    // of the binding's fields.
                    val constraintLayout = view as ConstraintLayout
                    i = R.id.description
                    Views.findChildViewById<TextView>(R.id.description, view)?.let { description ->
                        i = R.id.image
                        Views.findChildViewById<ImageView>(R.id.image, view)?.let { image ->
                            i = R.id.initials
                            Views.findChildViewById<TextView>(R.id.initials, view)?.let { initials ->
                                i = R.id.skipChangeButton
                                Views.findChildViewById<EventButton>(R.id.skipChangeButton, view)?.let { skipChangeButton ->
                                    i = R.id.title
                                    Views.findChildViewById<TextView>(R.id.title, view)?.let { title ->
                                        return FragmentProfileSetupImageBinding(
                                            constraintLayout,
                                            addConfirmButton,
                                            constraintLayout,
                                            description,
                                            image,
                                            initials,
                                            skipChangeButton,
                                            title,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null: if the description is absent, for example, i
        // still holds R.id.description and the message carries that resource's full name.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
    }
}
