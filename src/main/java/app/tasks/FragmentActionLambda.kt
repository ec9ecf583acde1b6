/*
 * Packs many small actions into one zero-argument function: variant chooses the case, and receiver
 * supplies the object that case casts to and works on. Some cases create objects: an app update
 * manager, a NotificationManagerCompat, a SportIdDao, a disk cache, a file Uri or an error banner.
 * Others request the next page for the events list, search and saved-events screens, run an item's
 * action, read Customization extras, navigate from onboarding, or turn a race route into map
 * points. Cases that only act return Unit, and a receiver whose type does not match its variant
 * throws ClassCastException.
 */
package app.tasks

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.avatar.AvatarPicker
import coil.disk.DiskCache.Builder as CacheBuilder
import com.google.android.play.core.appupdate.AppUpdateManagerFactory as ClientFactory
import config.ConfigBridge as AppConfig
import kotlinx.coroutines.launch
import app.sportid.db.SportIdDao
import app.eventslist.LoadNextEventsTask
import app.eventssearch.LoadNextSearchPageTask
import app.feed.FeedItem
import app.files.CacheFiles
import app.finish.FinishItem
import app.fragment.FragmentHolder
import nu.veldezo.event_core.feature.main.MainActivity as HostActivity
import navigation.navigateSafely
import androidx.navigation.NavController as Navigator
import app.paths.PathFactory
import app.results.ResultItem
import app.route.LineGeometry
import app.savedevents.LoadNextSavedPageTask
import settings.SettingsViewModel
import app.slug.SlugProvider
import app.account.CustomizationExtra as Customization
import account.BaseActivity as SportIdActivity
import androidx.core.app.NotificationManagerCompat as StoreFactory
import theme.ThemeUtils as Themes
import app.timeline.TimelineItem
import app.account.GenericErrorSnackbar as Banners
import app.event.ActiveEvent as AppContext
import com.google.android.gms.maps.model.LatLng
import java.io.File
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.events_list.EventsListFragment
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileFragment
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment
import nu.veldezo.event_core.feature.settings.SettingsFragment
import nu.veldezo.eventapp.EventApplication
import nu.veldezo.sportid.data.db.SportIdDatabase_Impl
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.login.MaterialLoginFragment
import nu.veldezo.sportid.login.VeldezoLoginFragment
import nu.veldezo.sportid.password.change.MaterialChangePasswordFragment
import nu.veldezo.sportid.password.change.VeldezoChangePasswordFragment
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity
import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment
import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment

class FragmentActionLambda(
    @JvmField val variant: Int,
    @JvmField val receiver: Any?
) : () -> Any? {

    /**
     * Variants 0 to 28 each have a case; any other value, including negatives, goes to the final
     * branch, which expects a Race.
     */
    override fun invoke(): Any? {
        val receiver = this.receiver
        return when (variant) {
            0 -> ClientFactory.create((receiver as HostActivity).applicationContext)
            1 -> {
                val viewModel = (receiver as EventsListFragment).viewModel
                val pagination = viewModel.pagination
                // No request is made before pagination is loaded or once the last page has no next
                // link, so repeated calls at the end do nothing.
                if (pagination != null) {
                    val next = pagination.links.next
                    if (next != null) {
                        // launch is not awaited: invoke returns Unit right away while the page
                        // loads in viewModelScope, which is cancelled when the view model is
                        // cleared.
                        viewModel.viewModelScope.launch(block = LoadNextEventsTask(viewModel, next, null))
                    }
                }
                Unit
            }
            2 -> {
                (receiver as FeedItem).action()
                Unit
            }
            3 -> {
                (receiver as FinishItem).action()
                Unit
            }
            4 -> {
                val viewModel = (receiver as SearchEventsFragment).viewModel
                val pagination = viewModel.pagination
                // Same guard and launch as variant 1, for the search view model.
                if (pagination != null) {
                    val next = pagination.links.next
                    if (next != null) {
                        viewModel.viewModelScope.launch(block = LoadNextSearchPageTask(viewModel, next, null))
                    }
                }
                Unit
            }
            5 -> {
                val viewModel = (receiver as SavedEventsFragment).viewModel
                val pagination = viewModel.pagination
                // Same guard and launch as variant 1, for the saved-events view model.
                if (pagination != null) {
                    val next = pagination.links.next
                    if (next != null) {
                        viewModel.viewModelScope.launch(block = LoadNextSavedPageTask(viewModel, next, null))
                    }
                }
                Unit
            }
            6 -> {
                // requireContext throws IllegalStateException when the held fragment is not
                // attached.
                val context = (receiver as FragmentHolder).fragment.requireContext()
                StoreFactory.from(context)
            }
            7 -> {
                ((receiver as SettingsFragment).viewModel as SettingsViewModel).refresh()
                Unit
            }
            8 -> {
                val activity = receiver as SportIdActivity
                // The banner is built on the activity's content view and given the general_oops
                // text with its message view made visible. It is then styled as an error and its
                // icon tinted with the theme's colorError before it is returned.
                val view = activity.findViewById<View>(android.R.id.content)
                val banner = Banners.make(view as ViewGroup)
                val message = banner.snackbar.view.context.getString(R.string.general_oops)
                val binding = banner.binding
                val messageView = binding.message as TextView
                messageView.visibility = View.VISIBLE
                messageView.text = message
                banner.applyErrorStyle()
                val color = Themes.getColorFromAttr(activity, R.attr.colorError)
                (binding.icon as ImageView).setColorFilter(color)
                banner.isError = true
                banner
            }
            9 -> {
                (receiver as ResultItem).action()
                Unit
            }
            // Wraps the database implementation in a new SportIdDao on every call.
            10 -> SportIdDao(receiver as SportIdDatabase_Impl)
            11 -> {
                navigateSafely(
                    R.id.action_onboardingCreateProfileFragment_to_profile,
                    navigation.lazyNavController(receiver as OnboardingCreateProfileFragment).value as Navigator
                )
                Unit
            }
            // Returns the fixed slug string; the config value is cast first, so a value of another
            // type throws ClassCastException.
            12 -> {
                (receiver as SlugProvider).config.value as AppConfig
                "example_event"
            }
            13 -> {
                // The disk cache is rooted in the subdirectory that CacheFiles picks under the
                // application's cache directory, converted to a path by PathFactory.
                val builder = CacheBuilder()
                val cacheDir = (receiver as EventApplication).cacheDir
                val file = CacheFiles.subdirectory(cacheDir)
                builder.directory(PathFactory.fromFile(file))
                builder.build()
            }
            // Variants 14 and 16 return the parent fragment; requireParentFragment throws
            // IllegalStateException for a fragment that has no parent.
            14 -> (receiver as ParticipantDetailBeforeFragment).requireParentFragment()
            15 -> {
                // The Uri is issued under the authority packageName.fileprovider using the
                // AppContext context, and getUriForFile throws IllegalArgumentException if
                // avatar_temp lies outside that provider's configured paths.
                val file = File((receiver as AvatarPicker).context.cacheDir, "avatar_temp")
                val context = AppContext.context
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            }
            16 -> (receiver as ParticipantDetailDuringFragment).requireParentFragment()
            // Variants 17 to 25, except 20, read a Customization stored under extra_customization.
            // Activities read it from their intent and fragments from requireArguments, which
            // throws if the fragment has no arguments. A missing extra falls back to
            // Customization(null, null).
            17 -> (receiver as LoginActivity).intent
                .getParcelableExtra<Customization>("extra_customization") ?: Customization(null, null)
            18 -> (receiver as MaterialLoginFragment).requireArguments()
                .getParcelable<Customization>("extra_customization") ?: Customization(null, null)
            19 -> (receiver as VeldezoLoginFragment).requireArguments()
                .getParcelable<Customization>("extra_customization") ?: Customization(null, null)
            // Returns receiver unchanged, throwing if it is not a String.
            20 -> receiver as String
            21 -> (receiver as MaterialChangePasswordFragment).requireArguments()
                .getParcelable<Customization>("extra_customization") ?: Customization(null, null)
            22 -> (receiver as VeldezoChangePasswordFragment).requireArguments()
                .getParcelable<Customization>("extra_customization") ?: Customization(null, null)
            23 -> (receiver as ForgotPasswordActivity).intent
                .getParcelableExtra<Customization>("extra_customization") ?: Customization(null, null)
            24 -> (receiver as MaterialForgotPasswordFragment).requireArguments()
                .getParcelable<Customization>("extra_customization") ?: Customization(null, null)
            25 -> (receiver as VeldezoForgotPasswordFragment).requireArguments()
                .getParcelable<Customization>("extra_customization") ?: Customization(null, null)
            26 -> {
                (receiver as TimelineItem).action()
                Unit
            }
            // Variants 27 and 28 turn an array or any Iterable into a plain iterator.
            27 -> (receiver as Array<*>).iterator()
            28 -> (receiver as Iterable<*>).iterator()
            else -> {
                // Only the first route segment is used. A missing route, an empty segment list or
                // a first segment without geometry each give an empty list; otherwise each
                // geometry point becomes a LatLng in the same order, so a line of three points
                // yields three LatLng values.
                val route = (receiver as Race).route
                val empty = emptyList<LatLng>()
                var points: Any? = null
                if (route != null) {
                    val segment = (route.segments as List<*>).firstOrNull() as app.route.Segment?
                    points = if (segment != null) {
                        val geometry = segment.geometry
                        if (geometry != null) {
                            (geometry as LineGeometry).points.map { LatLng(it.latitude, it.longitude) }
                        } else {
                            empty
                        }
                    } else {
                        empty
                    }
                }
                // points is still null only when the route itself is null.
                points ?: empty
            }
        }
    }
}
