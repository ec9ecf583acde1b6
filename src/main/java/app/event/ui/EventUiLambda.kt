/*
 * Draws pieces of the event screens, one per kind, with target holding the object each piece
 * needs. Kinds 0 and 3 wrap map action content for the route and tracking maps in EventTheme, and
 * kind 1 shows the formatted event-has-ended text. Kind 2 builds the timeline sheet, and kinds 4
 * and 5 each add a weather forecast dropdown item. Every branch reads p2 as the composer and p3 as
 * an int of flags, and returns Unit early when those flags and the composer's x() allow skipping.
 * A target of the wrong type for its kind makes the cast throw.
 */
package app.event.ui

import F0.S0_2

import androidx.compose.material.a1_2
import androidx.compose.material.b1_2
import androidx.compose.material3.A0

import com.google.android.gms.internal.measurement.s1_2

import config.EventConfig

import dropdown.TracxDropdownItems

import model.DropdownEntry

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import nu.veldezo.event_core.feature.weather.WeatherForecastSport

import q0.d0_2

import sheet.EventSheetContent

import theme.EventTheme

import timeline.TimelineFragmentAction

class EventUiLambda(val kind: Int, val target: Any?) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val action = p1 as () -> Unit
                val composer = p2 as F0.k_2
                val changed = (p3 as Number).toInt()
                // Skip when the composer reports that nothing changed
                if (((if ((changed and 6) == 0) changed or (if ((composer as F0.o_2).i(action)) 4 else 2) else changed) and 0x13) == 18) {
                    val composerImpl = composer as F0.o_2
                    if (composerImpl.x()) {
                        composerImpl.N()
                        return Unit
                    }
                }
                EventTheme.provide(false, N0.e_2.e(-868317675, MapActionContent(target as RouteMapFragment, action), composer), composer, 48)
                return Unit
            }
            1 -> {
                p1 as d0_2
                val composer = p2 as F0.k_2
                val changed = (p3 as Number).toInt()
                // Here the flags are not completed first; masking with 0x11 leaves 16 only when
                // bit 16 is set and bit 1 clear, so changed 16 can skip but 17 always draws.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as F0.o_2
                    if (composerImpl.x()) {
                        composerImpl.N()
                        return Unit
                    }
                }
                // The target string is the only format argument passed to the resource.
                val text = s1_2.t(R.string.event_has_ended_info_button_content, arrayOf<Any?>(target as String), composer)
                val typography: S0_2 = b1_2.b
                val style = androidx.compose.ui.text.J_2.a(((composer as F0.o_2).k(typography) as a1_2).j, 0L,
                    0L, z1.s_2.i, null, null, 0L, 0L, null, null, 16777211)
                A0.a(text, null, Y0.r_2.e, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 65530)
                return Unit
            }
            2 -> {
                p1 as q0.u
                val composer = p2 as F0.k_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as F0.o_2
                    if (composerImpl.x()) {
                        composerImpl.N()
                        return Unit
                    }
                }
                val title = EventConfig.eventName()
                val color = Y0.J_2.b(EventConfig.primaryColor())
                val composerImpl = composer as F0.o_2
                composerImpl.T(5004770)
                val fragment = target as TimelineFragment
                val fragmentChanged = composerImpl.i(fragment)
                // The action is cached: the value from H() is reused unless i(fragment) reports a
                // change or H() returns the value F0.j_2.a. In either of those cases a new
                // TimelineFragmentAction is built and handed to e0. Each T(5004770) is closed by
                // p(false) before the next one starts.
                var fragmentAction = composerImpl.H()
                val empty = F0.j_2.a
                if (fragmentChanged || fragmentAction === empty) {
                    fragmentAction = TimelineFragmentAction(fragment, 9)
                    composerImpl.e0(fragmentAction)
                }
                val onAction = fragmentAction as () -> Unit
                composerImpl.p(false)
                val viewModel = fragment.viewModel
                composerImpl.T(5004770)
                val viewModelChanged = composerImpl.i(viewModel)
                var saveAction = composerImpl.H()
                if (viewModelChanged || saveAction === empty) {
                    // A bound reference, so it stays tied to the view model instance that
                    // i(viewModel) was checked against.
                    saveAction = viewModel::saveAlreadyOpenedEvent
                    composerImpl.e0(saveAction)
                }
                composerImpl.p(false)
                EventSheetContent.show(title, color, onAction, saveAction as () -> Unit, composerImpl, 0)
                return Unit
            }
            3 -> {
                val action = p1 as () -> Unit
                val composer = p2 as F0.k_2
                val changed = (p3 as Number).toInt()
                // Same flag test as kind 0; only the content key and the target, a
                // TrackingMapFragment, differ.
                if (((if ((changed and 6) == 0) changed or (if ((composer as F0.o_2).i(action)) 4 else 2) else changed) and 0x13) == 18) {
                    val composerImpl = composer as F0.o_2
                    if (composerImpl.x()) {
                        composerImpl.N()
                        return Unit
                    }
                }
                EventTheme.provide(false, N0.e_2.e(1499176031, MapActionContent(9, target as TrackingMapFragment, action), composer), composer, 48)
                return Unit
            }
            4 -> {
                val scope = p1 as d0_2
                val composer = p2 as F0.k_2
                var changed = (p3 as Number).toInt()
                // These branches complete the flags with g(scope) instead of i. For changed 0 with
                // g true the flags become 4, which masks to 0, so the item is drawn, and the 0xe
                // mask then passes 4 on to the item.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as F0.o_2).g(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18) {
                    val composerImpl = composer as F0.o_2
                    if (composerImpl.x()) {
                        composerImpl.N()
                        return Unit
                    }
                }
                val option = target as WeatherForecastOption
                TracxDropdownItems.item(scope,
                    DropdownEntry(s1_2.u(composer, option.stringRes), option.resId), composer, changed and 0xe)
                return Unit
            }
            else -> {
                val scope = p1 as d0_2
                val composer = p2 as F0.k_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as F0.o_2).g(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18) {
                    val composerImpl = composer as F0.o_2
                    if (composerImpl.x()) {
                        composerImpl.N()
                        return Unit
                    }
                }
                // Identical to kind 4 except that the target is a WeatherForecastSport.
                val sport = target as WeatherForecastSport
                TracxDropdownItems.item(scope,
                    DropdownEntry(s1_2.u(composer, sport.stringRes), sport.resId), composer, changed and 0xe)
                return Unit
            }
        }
    }
}
