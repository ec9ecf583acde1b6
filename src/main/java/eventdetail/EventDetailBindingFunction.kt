/*
 * Builds the view binding for the event detail bottom sheet from an already inflated root view, as
 * a one-argument function object that also carries metadata naming
 * FragmentEventDetailBottomSheetBinding.bind. invoke looks up each required child id in a fixed
 * alphabetical order and casts each to the widget type the binding expects. Only when every lookup
 * succeeds does it build the binding, with the root cast to FrameLayout. The id of the current
 * step is kept in one shared local, so a failed lookup can name the first missing id in its
 * exception. Callers use the shared INSTANCE rather than building their own.
 */
package eventdetail

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.FunctionReferenceImpl

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentEventDetailBottomSheetBinding

import androidx.viewbinding.ViewBindings

/**
 * Function reference to FragmentEventDetailBottomSheetBinding.bind; throws when a required
 * child view is missing.
 */
class EventDetailBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<View, Any?> {
    /**
     * Returns a fully populated binding or throws; it never returns null, because the override
     * narrows Function1's Any? result to the binding type. Each lookup runs only after every
     * earlier one found its view, so the nested ifs form one chain of guards. Leaving any of them
     * falls through to the exception after the chain. Views are searched for by id beneath the
     * given root, and each id must be present for the bind to succeed, whether or not its view is
     * handed to the binding.
     */
    override fun invoke(view: View): FragmentEventDetailBottomSheetBinding {
        // Every lookup and the final cast use this same view, and its resources turn the failing
        // id into a readable name for the error message.
        val rootLayout = view

        // id is one variable reassigned before each lookup rather than a fresh value per step, so
        // after a failed null check it still holds the id that was missing. bullet is taken as a
        // plain View, so any widget type with this id satisfies the check.
        var id = R.id.bullet
        // A null result means no view with this id exists under the root; every later lookup is
        // skipped and control goes straight to the error path with id still set to the bullet id.
        val bullet = ViewBindings.findChildViewById<View>(rootLayout, id)
        if (bullet != null) {
            // content must exist and be a ConstraintLayout; a view with this id but another type
            // makes the nullable cast throw ClassCastException at once, instead of the
            // missing-view NullPointerException at the end.
            id = R.id.content
            val content = ViewBindings.findChildViewById<View>(rootLayout, id) as ConstraintLayout?
            if (content != null) {
                // The nullable cast lets an absent date view reach the null check, while a present
                // view that is not a TextView throws at the cast. A Button would pass, since it
                // extends TextView.
                id = R.id.date
                val date = ViewBindings.findChildViewById<View>(rootLayout, id) as TextView?
                if (date != null) {
                    // description is the fourth step, so its id appears in the error only when
                    // bullet, content and date were all found first.
                    id = R.id.description
                    val description = ViewBindings.findChildViewById<View>(rootLayout, id) as TextView?
                    if (description != null) {
                        // favorite must be an ImageView; ImageButton extends ImageView and would
                        // also pass the cast.
                        id = R.id.favorite
                        val favorite = ViewBindings.findChildViewById<View>(rootLayout, id) as ImageView?
                        if (favorite != null) {
                            // flag is another ImageView check; from here on the chain is only
                            // reached when the heading views before it all exist.
                            id = R.id.flag
                            val flag = ViewBindings.findChildViewById<View>(rootLayout, id) as ImageView?
                            if (flag != null) {
                                // followingDivider, like the other dividers in this chain, is
                                // taken as an untyped View, so the layout may use any widget for
                                // it without breaking the bind.
                                id = R.id.followingDivider
                                val followingDivider = ViewBindings.findChildViewById<View>(rootLayout, id)
                                if (followingDivider != null) {
                                    // followingHeader must be a TextView or one of its subclasses.
                                    id = R.id.followingHeader
                                    val followingHeader = ViewBindings.findChildViewById<View>(rootLayout, id) as TextView?
                                    if (followingHeader != null) {
                                        // followingRecycler must be a RecyclerView; a plain
                                        // ListView with this id would fail the cast rather than
                                        // the null check.
                                        id = R.id.followingRecycler
                                        val followingRecycler = ViewBindings.findChildViewById<View>(rootLayout, id) as RecyclerView?
                                        if (followingRecycler != null) {
                                            // footerButton must be an EventButton from the
                                            // event_core components; a plain Button with this id
                                            // is not an EventButton and would make the cast throw.
                                            id = R.id.footerButton
                                            val footerButton = ViewBindings.findChildViewById<View>(rootLayout, id) as EventButton?
                                            if (footerButton != null) {
                                                // footerIcon is checked as an ImageView.
                                                id = R.id.footerIcon
                                                val footerIcon = ViewBindings.findChildViewById<View>(rootLayout, id) as ImageView?
                                                if (footerIcon != null) {
                                                    // footerParticipantsAmount is checked as a TextView,
                                                    // the first of two text views in the footer.
                                                    id = R.id.footerParticipantsAmount
                                                    val footerParticipantsAmount = ViewBindings.findChildViewById<View>(rootLayout, id) as TextView?
                                                    if (footerParticipantsAmount != null) {
                                                        // footerText is the second footer text view; a
                                                        // failure here sets the error message to this id.
                                                        id = R.id.footerText
                                                        val footerText = ViewBindings.findChildViewById<View>(rootLayout, id) as TextView?
                                                        if (footerText != null) {
                                                            // footerTextStartBarrier is a ConstraintLayout
                                                            // Barrier. It is still a View with an id, so the
                                                            // lookup finds it like any widget, and its absence
                                                            // fails the whole bind.
                                                            id = R.id.footerTextStartBarrier
                                                            val footerTextStartBarrier = ViewBindings.findChildViewById<View>(rootLayout, id) as Barrier?
                                                            if (footerTextStartBarrier != null) {
                                                                // image is checked as an ImageView and must exist
                                                                // even though the layout may leave it empty.
                                                                id = R.id.image
                                                                val image = ViewBindings.findChildViewById<View>(rootLayout, id) as ImageView?
                                                                if (image != null) {
                                                                    // location must be a TextView.
                                                                    id = R.id.location
                                                                    val location = ViewBindings.findChildViewById<View>(rootLayout, id) as TextView?
                                                                    if (location != null) {
                                                                        // logo must be an ImageView.
                                                                        id = R.id.logo
                                                                        val logo = ViewBindings.findChildViewById<View>(rootLayout, id) as ImageView?
                                                                        if (logo != null) {
                                                                            // logoGuideEnd is a ConstraintLayout Guideline. It
                                                                            // draws nothing but is a real View in the hierarchy,
                                                                            // so it is found by id like the others.
                                                                            id = R.id.logoGuideEnd
                                                                            val logoGuideEnd = ViewBindings.findChildViewById<View>(rootLayout, id) as Guideline?
                                                                            if (logoGuideEnd != null) {
                                                                                // mapCard must be a CardView; a MaterialCardView
                                                                                // extends CardView and would also pass.
                                                                                id = R.id.mapCard
                                                                                val mapCard = ViewBindings.findChildViewById<View>(rootLayout, id) as CardView?
                                                                                if (mapCard != null) {
                                                                                    // Only the presence and type of the
                                                                                    // FragmentContainerView are checked; nothing here
                                                                                    // looks at which fragment, if any, it hosts.
                                                                                    id = R.id.mapContainer
                                                                                    val mapContainer = ViewBindings.findChildViewById<View>(rootLayout, id) as FragmentContainerView?
                                                                                    if (mapContainer != null) {
                                                                                        // mapHeader must be a TextView.
                                                                                        id = R.id.mapHeader
                                                                                        val mapHeader = ViewBindings.findChildViewById<View>(rootLayout, id) as TextView?
                                                                                        if (mapHeader != null) {
                                                                                            // raceDivider is untyped like the other dividers.
                                                                                            id = R.id.raceDivider
                                                                                            val raceDivider = ViewBindings.findChildViewById<View>(rootLayout, id)
                                                                                            if (raceDivider != null) {
                                                                                                // raceHeader must be a TextView.
                                                                                                id = R.id.raceHeader
                                                                                                val raceHeader = ViewBindings.findChildViewById<View>(rootLayout, id) as TextView?
                                                                                                if (raceHeader != null) {
                                                                                                    // raceRecycler must be a RecyclerView; it is a
                                                                                                    // separate view from followingRecycler, and both
                                                                                                    // must exist.
                                                                                                    id = R.id.raceRecycler
                                                                                                    val raceRecycler = ViewBindings.findChildViewById<View>(rootLayout, id) as RecyclerView?
                                                                                                    if (raceRecycler != null) {
                                                                                                        // readMore must be a TextView, so it can be a plain
                                                                                                        // text view or a Button.
                                                                                                        id = R.id.readMore
                                                                                                        val readMore = ViewBindings.findChildViewById<View>(rootLayout, id) as TextView?
                                                                                                        if (readMore != null) {
                                                                                                            // registerButton is typed as LinearLayout, so an
                                                                                                            // actual Button view with this id would fail the
                                                                                                            // cast even though its name suggests a button.
                                                                                                            id = R.id.registerButton
                                                                                                            val registerButton = ViewBindings.findChildViewById<View>(rootLayout, id) as LinearLayout?
                                                                                                            if (registerButton != null) {
                                                                                                                // registerDivider is untyped.
                                                                                                                id = R.id.registerDivider
                                                                                                                val registerDivider = ViewBindings.findChildViewById<View>(rootLayout, id)
                                                                                                                if (registerDivider != null) {
                                                                                                                    // scrollView must be a NestedScrollView; a plain
                                                                                                                    // ScrollView is not one and would fail the cast.
                                                                                                                    id = R.id.scrollView
                                                                                                                    val scrollView = ViewBindings.findChildViewById<View>(rootLayout, id) as NestedScrollView?
                                                                                                                    if (scrollView != null) {
                                                                                                                        // share must be an ImageView.
                                                                                                                        id = R.id.share
                                                                                                                        val share = ViewBindings.findChildViewById<View>(rootLayout, id) as ImageView?
                                                                                                                        if (share != null) {
                                                                                                                            // showOnMapButton is typed as TextView, so a Button,
                                                                                                                            // which extends TextView, satisfies it.
                                                                                                                            id = R.id.showOnMapButton
                                                                                                                            val showOnMapButton = ViewBindings.findChildViewById<View>(rootLayout, id) as TextView?
                                                                                                                            if (showOnMapButton != null) {
                                                                                                                                // sportsContainer is a second ConstraintLayout check
                                                                                                                                // besides content, and both ids must resolve.
                                                                                                                                id = R.id.sportsContainer
                                                                                                                                val sportsContainer = ViewBindings.findChildViewById<View>(rootLayout, id) as ConstraintLayout?
                                                                                                                                if (sportsContainer != null) {
                                                                                                                                    // sportsFlow is a ConstraintLayout Flow helper, a
                                                                                                                                    // View subclass, so it is found by id like the rest.
                                                                                                                                    id = R.id.sportsFlow
                                                                                                                                    val sportsFlow = ViewBindings.findChildViewById<View>(rootLayout, id) as Flow?
                                                                                                                                    if (sportsFlow != null) {
                                                                                                                                        // title must be a TextView.
                                                                                                                                        id = R.id.title
                                                                                                                                        val title = ViewBindings.findChildViewById<View>(rootLayout, id) as TextView?
                                                                                                                                        if (title != null) {
                                                                                                                                            // topDivider is untyped.
                                                                                                                                            id = R.id.topDivider
                                                                                                                                            val topDivider = ViewBindings.findChildViewById<View>(rootLayout, id)
                                                                                                                                            if (topDivider != null) {
                                                                                                                                                // websiteButton, like registerButton, is typed as
                                                                                                                                                // LinearLayout.
                                                                                                                                                id = R.id.websiteButton
                                                                                                                                                val websiteButton = ViewBindings.findChildViewById<View>(rootLayout, id) as LinearLayout?
                                                                                                                                                if (websiteButton != null) {
                                                                                                                                                    // websiteDivider is the last step; if it is missing,
                                                                                                                                                    // the error names it after every other id was found.
                                                                                                                                                    id = R.id.websiteDivider
                                                                                                                                                    val websiteDivider = ViewBindings.findChildViewById<View>(rootLayout, id)
                                                                                                                                                    if (websiteDivider != null) {
                                                                                                                                                        // Reached only when all lookups succeeded. The root
                                                                                                                                                        // cast to FrameLayout is the one check without a
                                                                                                                                                        // null test, so a root of another type throws
                                                                                                                                                        // ClassCastException here rather than the
                                                                                                                                                        // missing-view error. The arguments are positional,
                                                                                                                                                        // in the binding constructor's order, so swapping
                                                                                                                                                        // two views of the same type, such as two TextViews,
                                                                                                                                                        // would still compile but bind the wrong widgets.
                                                                                                                                                        return FragmentEventDetailBottomSheetBinding(
                                                                                                                                                            rootLayout as FrameLayout,
                                                                                                                                                            bullet,
                                                                                                                                                            date,
                                                                                                                                                            description,
                                                                                                                                                            favorite,
                                                                                                                                                            flag,
                                                                                                                                                            followingDivider,
                                                                                                                                                            followingHeader,
                                                                                                                                                            followingRecycler,
                                                                                                                                                            footerButton,
                                                                                                                                                            footerIcon,
                                                                                                                                                            footerParticipantsAmount,
                                                                                                                                                            footerText,
                                                                                                                                                            image,
                                                                                                                                                            location,
                                                                                                                                                            logo,
                                                                                                                                                            mapContainer,
                                                                                                                                                            raceDivider,
                                                                                                                                                            raceHeader,
                                                                                                                                                            raceRecycler,
                                                                                                                                                            readMore,
                                                                                                                                                            registerButton,
                                                                                                                                                            registerDivider,
                                                                                                                                                            share,
                                                                                                                                                            showOnMapButton,
                                                                                                                                                            sportsContainer,
                                                                                                                                                            sportsFlow,
                                                                                                                                                            title,
                                                                                                                                                            topDivider,
                                                                                                                                                            websiteButton,
                                                                                                                                                            websiteDivider
                                                                                                                                                        )
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id holds the first id that was not found, because the chain stops at the first failure.
        // For example, with bullet, content and date present but description absent, id is
        // R.id.description and the message names that entry. getResourceName gives the full
        // package:type/entry form and throws Resources.NotFoundException for an id these resources
        // do not know.
        val missingId = rootLayout.resources.getResourceName(id)
        // A layout lacking a required view surfaces to callers as a NullPointerException carrying
        // the resource name rather than the raw integer id.
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    /**
     * Holds the single shared function object; invoke keeps no state between calls, so one
     * instance can serve every bind.
     */
    companion object {
        @JvmField
        val INSTANCE = EventDetailBindingFunction(
            1,
            FragmentEventDetailBottomSheetBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentEventDetailBottomSheetBinding;",
            0
        )
    }
}
