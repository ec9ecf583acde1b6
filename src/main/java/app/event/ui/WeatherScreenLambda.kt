/*
 * Draws Compose content for many screens from one Function2, whose invoke switches on variant. The
 * screens are the tickers on the timetable, route map and tracking map, two map view mode
 * selectors, a participant card and a participant row, a race summary, three comparison lists, the
 * weather forecast and weather alert sheets, and the subscription purchase screen. Each instance
 * carries two untyped values, receiver and argument, and every branch casts them to the fragment,
 * state or model it expects, so a variant paired with the wrong objects throws ClassCastException.
 * invoke takes a Composer and an Int of change flags, and every branch either jumps to its group
 * end or draws. Callbacks handed to screens live in the composer's remembered slots and are
 * rebuilt only when the instance they are bound to changes, so each recomposition passes the same
 * lambda objects down.
 */
package app.event.ui

import android.content.Context
import androidx.compose.material.L0_2
import androidx.compose.material.Z0_2
import androidx.compose.material.a1_2
import androidx.compose.material.b1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import colors.EventColors
import com.google.android.gms.internal.measurement.U1_2
import com.google.android.gms.internal.measurement.s1_2
import com.google.android.gms.internal.measurement.y1_2
import common.FragmentAction
import compare.CompareState
import compare.ComparedParticipant
import compareevent.CompareToEventScreen
import comparetracx.CompareToTracxScreen
import event.participants.ui.ParticipantBlinkEffect
import event.participants.ui.ParticipantCardContent
import event.participants.ui.ParticipantComposeViewHolder
import event.participants.ui.PollParticipantCoroutine
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import model.DataTicker
import model.FavoriteRole
import model.MapReady
import model.OtherRole
import model.ParticipantProgress
import model.SelfRole
import model.TextTicker
import model.Ticker
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.TracxPlusPurchaseOption
import nu.veldezo.event_core.feature.plus.compare.category.CompareToCategoryFragment
import nu.veldezo.event_core.feature.plus.compare.event.CompareToEventFragment
import nu.veldezo.event_core.feature.plus.compare.tracx.CompareToTracxFragment
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.timetable.TimetableFragment
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import nu.veldezo.event_core.feature.weather.WeatherForecastSport
import nu.veldezo.event_core.feature.weather.weather_alert.WeatherAlertDetailBottomSheet
import preferences.AppPreferences
import profile.ProfileImage
import screens.CompareToCategoryScreen
import screens.WeatherAlertDetailScreen
import subscribe.SubscribeState
import subscription.TracxPlusSubscribeScreen
import theme.EventCoreTheme
import ticker.TickerViews
import tracking.TrackingMapViewModeListener
import weather.ForecastChartEffect
import weather.SheetAction
import weather.WeatherForecastScreen
import weather.WeatherForecastState
import weatheralert.WeatherAlertState
import widgets.Widgets

// Composable content shared by several screens; [variant] selects what is drawn.
class WeatherScreenLambda(
    val variant: Int,
    val receiver: Any?,
    val argument: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the variant 1 instance, storing onClose as receiver and the fragment as argument,
     * which is the order branch 1 casts them back in.
     */
    constructor(fragment: RouteMapFragment, onClose: Function0<Unit>) : this(1, onClose, fragment)

    /**
     * p1 must be the Composer and p2 a Number holding change flags. Every branch returns Unit or
     * throws. Any variant not listed, such as a negative one or 13, falls to the subscription
     * branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        // Ticker on the timetable
        6 -> {
            val composer = p1 as Composer
            // The body is skipped only when the low two bits of p2 equal 2 and the composer
            // reports skipping. For example p2 = 6 gives 6 and 3 = 2, so a skipping composer jumps
            // to the group end. p2 = 1 gives 1, so the content is always drawn.
            if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                // receiver may be null, and a null ticker draws nothing; argument must be the
                // TimetableFragment whose viewModel owns removeTicker.
                val state = receiver as Ticker?
                val fragment = argument as TimetableFragment
                // Each ticker kind opens its own replaceable group with a distinct key. Switching
                // from a data ticker to a text ticker therefore replaces the slots instead of
                // reusing the other kind's remembered lambda.
                when (state) {
                    is DataTicker -> {
                        composer.startReplaceableGroup(-938021680)
                        val e = state.content
                        val viewModel = fragment.viewModel
                        composer.startReplaceableGroup(5004770)
                        // The removeTicker reference is rebuilt only when a different viewModel
                        // instance is seen or the slot is still empty, so TickerViews gets the
                        // same Function0 on every recomposition.
                        val changed = composer.changedInstance(viewModel)
                        var adapterLambda = composer.rememberedValue()
                        if (changed || adapterLambda == Composer.Empty) {
                            adapterLambda = viewModel::removeTicker
                            composer.updateRememberedValue(adapterLambda)
                        }
                        composer.endReplaceableGroup()
                        // The timetable passes 0.75f with flag 3072 here and 24576 for text
                        // tickers; the map tickers pass 0.0f with their own flags. All of these
                        // are forwarded to TickerViews unchanged.
                        TickerViews.dataTicker(e, state.details, adapterLambda as Function0<Unit>, 0.75f, composer, 3072, 0)
                        composer.endReplaceableGroup()
                    }

                    is TextTicker -> {
                        composer.startReplaceableGroup(-937619455)
                        val primaryString = state.title
                        val secondaryString = state.message
                        val viewModel = fragment.viewModel
                        composer.startReplaceableGroup(5004770)
                        // Same remembered removeTicker pattern as the data ticker, under the same
                        // inner key but inside a different outer group.
                        val changed = composer.changedInstance(viewModel)
                        var adapterLambda = composer.rememberedValue()
                        if (changed || adapterLambda == Composer.Empty) {
                            adapterLambda = viewModel::removeTicker
                            composer.updateRememberedValue(adapterLambda)
                        }
                        composer.endReplaceableGroup()
                        TickerViews.textTicker(primaryString, state.titleDetails, secondaryString, state.messageDetails, 0.75f, adapterLambda as Function0<Unit>, composer, 24576, 0)
                        composer.endReplaceableGroup()
                    }

                    // A null ticker still opens and closes an empty group, so the slot table keeps
                    // one group at this position whatever the ticker state.
                    null -> {
                        composer.startReplaceableGroup(-937143605)
                        composer.endReplaceableGroup()
                    }

                    else -> {
                        // The group is closed before the throw so start and end calls stay
                        // balanced. Any Ticker subtype other than DataTicker or TextTicker ends
                        // here.
                        composer.startReplaceableGroup(2047949464)
                        composer.endReplaceableGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Ticker on the route map
        0 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                // Same flow as the timetable ticker, with its own group keys and the route map
                // fragment's viewModel supplying removeTicker.
                val content = receiver as Ticker?
                val fragment = argument as RouteMapFragment
                when (content) {
                    is DataTicker -> {
                        composer.startReplaceableGroup(-1490567085)
                        val e = content.content
                        val viewModel = fragment.viewModel
                        composer.startReplaceableGroup(5004770)
                        val changed = composer.changedInstance(viewModel)
                        var adapterLambda = composer.rememberedValue()
                        if (changed || adapterLambda == Composer.Empty) {
                            adapterLambda = viewModel::removeTicker
                            composer.updateRememberedValue(adapterLambda)
                        }
                        composer.endReplaceableGroup()
                        // The route map passes 0.0f and flags 0 and 8 where the timetable used
                        // 0.75f and 3072; its text ticker below uses 0 and 16.
                        TickerViews.dataTicker(e, content.details, adapterLambda as Function0<Unit>, 0.0f, composer, 0, 8)
                        composer.endReplaceableGroup()
                    }

                    is TextTicker -> {
                        composer.startReplaceableGroup(-1490211484)
                        val primaryString = content.title
                        val secondaryString = content.message
                        val viewModel = fragment.viewModel
                        composer.startReplaceableGroup(5004770)
                        val changed = composer.changedInstance(viewModel)
                        var adapterLambda = composer.rememberedValue()
                        if (changed || adapterLambda == Composer.Empty) {
                            adapterLambda = viewModel::removeTicker
                            composer.updateRememberedValue(adapterLambda)
                        }
                        composer.endReplaceableGroup()
                        TickerViews.textTicker(primaryString, content.titleDetails, secondaryString, content.messageDetails, 0.0f, adapterLambda as Function0<Unit>, composer, 0, 16)
                        composer.endReplaceableGroup()
                    }

                    null -> {
                        composer.startReplaceableGroup(-1489780801)
                        composer.endReplaceableGroup()
                    }

                    else -> {
                        // As in the timetable branch, the group is balanced before
                        // NoWhenBranchMatchedException is thrown for an unknown ticker type.
                        composer.startReplaceableGroup(229010054)
                        composer.endReplaceableGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Map view mode selector on the route map
        1 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                // argument holds the fragment and receiver the close callback, as stored by the
                // secondary constructor.
                val fragment = argument as RouteMapFragment
                // The value read through K4.c_2.j from viewMode is cast to MapViewMode, and a
                // value of another type throws here.
                val mapMode = K4.c_2.j(fragment.viewModel.viewMode, composer).value as MapViewMode
                val mapState = y1_2.z(fragment.viewModel.mapState, composer).value
                val mapType = fragment.mapType
                // isMapReady is true only when the value read from mapState is a MapReady
                // instance. Any other state passes false to the selector.
                val isMapReady = mapState is MapReady
                composer.startReplaceableGroup(-1633490746)
                val fragmentCallback = receiver as Function0<Unit>
                // Both listeners are keyed on the fragment instance and the callback, so a new
                // fragment or a new onClose lambda rebuilds them.
                val changed1 = composer.changedInstance(fragment) or composer.changed(fragmentCallback)
                var adapterFunction1 = composer.rememberedValue()
                if (changed1 || adapterFunction1 == Composer.Empty) {
                    // RouteMapViewModeListener is built with index 0 here and index 1 below. The
                    // two become the selector's first and second Function1 callbacks, in that
                    // order.
                    adapterFunction1 = RouteMapViewModeListener(fragment, fragmentCallback, 0)
                    composer.updateRememberedValue(adapterFunction1)
                }
                val mapOnFirst = adapterFunction1 as Function1<MapViewMode, Unit>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1633490746)
                val changed2 = composer.changedInstance(fragment) or composer.changed(fragmentCallback)
                var changedCallback = composer.rememberedValue()
                if (changed2 || changedCallback == Composer.Empty) {
                    changedCallback = RouteMapViewModeListener(fragment, fragmentCallback, 1)
                    composer.updateRememberedValue(changedCallback)
                }
                val mapOnSecond = changedCallback as Function1<MapViewMode, Unit>
                composer.endReplaceableGroup()
                // Widgets.mapViewModeSelector gets the mode, the fragment's mapType, the readiness
                // flag and both listeners, with flags 0 and 0.
                Widgets.mapViewModeSelector(mapMode, mapType, isMapReady, mapOnFirst, mapOnSecond, composer, 0, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Participant card
        2 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                // The Android Context comes from LocalContext and is handed to the card content.
                val context = composer.consume(LocalContext) as Context
                // progressRef is one shared holder. Its first element comes from
                // Participant.progress, and the same Ref object is passed to both
                // ParticipantCardContent and PollParticipantCoroutine.
                val progressRef = Ref.ObjectRef<ParticipantProgress>()
                val participant = receiver as Participant
                val rank = Participant.progress(participant, null, 3)
                progressRef.element = rank
                // rank.seconds / 60 is integer division, so 1859 seconds gives 30 and 1860 gives
                // 31.
                val speedDiff = rank.seconds / 60
                composer.startReplaceableGroup(1849434622)
                var isHighlighted = composer.rememberedValue()
                val state = participant.state
                // The highlight state is seeded only while the slot is empty. It starts true only
                // when speedDiff is over 30 and the race is DURING; for example, 1900 seconds
                // gives 31 and, during the race, true. No key is checked, so later changes to the
                // participant do not reseed it.
                if (isHighlighted == Composer.Empty) {
                    isHighlighted = mutableStateOf(speedDiff > 30L && state.getRaceState() == RaceState.DURING)
                    composer.updateRememberedValue(isHighlighted)
                }
                val pushNotifications = isHighlighted as MutableState<Boolean>
                composer.endReplaceableGroup()
                // The role is SelfRole when the participant is marked isSelf. Otherwise it is
                // FavoriteRole when a profile exists and is favorite, and OtherRole in every other
                // case, including a null profile.
                val notification = if (participant.isSelf) SelfRole else {
                    val profile = participant.profile
                    if (profile != null && profile.isFavorite) FavoriteRole else OtherRole
                }
                // argument must be the ParticipantComposeViewHolder, which the card content
                // receives alongside the participant data.
                val holder = argument as ParticipantComposeViewHolder
                // The card content is wrapped by N0.e_2.e under its own key and drawn inside
                // EventCoreTheme.content with false and flag 48.
                EventCoreTheme.content(false, N0.e_2.e(1116669744, ParticipantCardContent(participant, progressRef, context, notification, holder, speedDiff, pushNotifications), composer), composer, 48)
                // The polling and blink steps run only while the race state is DURING. Before or
                // after the race, only the card is drawn.
                if (state.getRaceState() == RaceState.DURING) {
                    // F0.b_2.f receives Unit and a PollParticipantCoroutine built from the shared
                    // progressRef and the participant.
                    F0.b_2.f(composer, Unit, PollParticipantCoroutine(progressRef, participant, null))
                    // x and v1 are read on every pass and handed to F0.b_2.g along with the blink
                    // lambda.
                    val x = pushNotifications.value
                    val v1 = participant.liveState()
                    composer.startReplaceableGroup(-1633490746)
                    val changed = composer.changedInstance(participant)
                    var lambdaArgument = composer.rememberedValue()
                    if (changed || lambdaArgument == Composer.Empty) {
                        // ParticipantBlinkEffect receives the same MutableState that seeded the
                        // card, so both share one highlight value. The effect is rebuilt only for
                        // a new participant instance.
                        lambdaArgument = ParticipantBlinkEffect(participant, pushNotifications, null)
                        composer.updateRememberedValue(lambdaArgument)
                    }
                    composer.endReplaceableGroup()
                    F0.b_2.g(x, v1, lambdaArgument as Function2<CoroutineScope, Continuation<Unit>, Any?>, composer)
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Comparison with the category
        3 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                composer.startReplaceableGroup(5004770)
                // receiver must be the CompareToCategoryFragment; its close method is remembered
                // against the fragment instance.
                val fragment = receiver as CompareToCategoryFragment
                val changed = composer.changedInstance(fragment)
                var lambdaFunctionX = composer.rememberedValue()
                if (changed || lambdaFunctionX == Composer.Empty) {
                    lambdaFunctionX = fragment::close
                    composer.updateRememberedValue(lambdaFunctionX)
                }
                composer.endReplaceableGroup()
                val lambda = lambdaFunctionX as Function0<Unit>
                // argument must be a CompareState. Its items are walked as an Iterable, and an
                // element that is not a ComparedParticipant throws at the cast below.
                val d1 = argument as CompareState
                val d2 = d1.items as Iterable<*>
                val arrayList = ArrayList<ComparedParticipant>(fc.r_2.T(d2))
                for (selection in d2) {
                    selection as ComparedParticipant
                    val selectedParticipant = selection.participant
                    val participantID = selectedParticipant.id
                    // args and viewModel are read through receiver again for every item, not once
                    // before the loop.
                    val id = (receiver as CompareToCategoryFragment).args.value
                    // The participant whose id equals the args participantId gets ownColor. Any
                    // other participant takes its entry in colorsById, and -16777216 when it has
                    // none.
                    val valueColor = if (participantID == id.participantId) {
                        (receiver as CompareToCategoryFragment).viewModel.value.colors.ownColor
                    } else {
                        (receiver as CompareToCategoryFragment).viewModel.value.colors.colorsById[selection.participant.id] ?: -16777216
                    }
                    // A new ComparedParticipant is built with the chosen color, keeping points and
                    // participant, so the list keeps the input order and length. Empty items give
                    // an empty list.
                    arrayList.add(ComparedParticipant(valueColor, selection.points, selectedParticipant))
                }
                // CompareToCategoryScreen.content receives the remembered close lambda and the
                // recolored list.
                CompareToCategoryScreen.content(lambda, arrayList, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Comparison with the event
        4 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                composer.startReplaceableGroup(5004770)
                // receiver must be the CompareToEventFragment; its close method is remembered
                // against the fragment instance.
                val fragment = receiver as CompareToEventFragment
                val changed = composer.changedInstance(fragment)
                var lambdaFunctionX = composer.rememberedValue()
                if (changed || lambdaFunctionX == Composer.Empty) {
                    lambdaFunctionX = fragment::close
                    composer.updateRememberedValue(lambdaFunctionX)
                }
                composer.endReplaceableGroup()
                val lambda = lambdaFunctionX as Function0<Unit>
                val registeredParticipants = argument as CompareState
                val d2 = registeredParticipants.items as Iterable<*>
                val arrayList = ArrayList<ComparedParticipant>(fc.r_2.T(d2))
                for (selection in d2) {
                    selection as ComparedParticipant
                    val selectedParticipant = selection.participant
                    val participantID = selectedParticipant.id
                    val id = (receiver as CompareToEventFragment).args.value
                    // Same color rule as the category comparison, reading the
                    // CompareToEventFragment's args and viewModel for each item.
                    val valueColor = if (participantID == id.participantId) {
                        (receiver as CompareToEventFragment).viewModel.value.colors.ownColor
                    } else {
                        (receiver as CompareToEventFragment).viewModel.value.colors.colorsById[selection.participant.id] ?: -16777216
                    }
                    arrayList.add(ComparedParticipant(valueColor, selection.points, selectedParticipant))
                }
                // CompareToEventScreen.content gets the remembered close lambda and the recolored
                // list.
                CompareToEventScreen.content(lambda, arrayList, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Participant row: avatar and name, then five fixed-width cells
        5 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                // S0.k_2.a is the base modifier that every modifier in this row is derived from.
                val modifier = S0.k_2.a
                // The outer row's modifier is built from the base with 120f and then 16f.
                val rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.l(modifier, 120f), 16f)
                val verticalAlignment = S0.b_2.m
                val arrangement = q0.i_2.b
                // The outer and name rows share the arrangement, the vertical alignment and flag
                // 48 for their measure policy.
                val rowPolicy = q0.s_2.a(arrangement, verticalAlignment, composer, 48)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = S0.o_2.c(composer, rowModifier)
                val nodeFactory = androidx.compose.ui.node.i_2.b
                // Each node follows one sequence: startReusableNode, create the node when
                // inserting or reuse it otherwise, then pass the policy, locals, key hash and
                // modifier. Every start here is matched by an endNode further down, and skipping
                // one leaves the node stack unbalanced.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.i_2.g
                F0.b_2.v(composer, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.i_2.f
                F0.b_2.v(composer, rowLocals, setLocals)
                val setHash = androidx.compose.ui.node.i_2.j
                // The key hash is passed on only when inserting or when the remembered value
                // differs from compoundKeyHash, so an unchanged hash skips the call.
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    androidx.camera.camera2.internal.z_2.x(rowHash, composer, rowHash, setHash)
                }
                val setModifier = androidx.compose.ui.node.i_2.d
                F0.b_2.v(composer, rowMaterialized, setModifier)

                // The name row is nested inside the outer row and closed before the cells open, so
                // the cells sit beside it as siblings in the outer row.
                val nameModifier = androidx.compose.foundation.layout.c_2.e(modifier, 116f)
                val namePolicy = q0.s_2.a(arrangement, verticalAlignment, composer, 48)
                val nameHash = composer.compoundKeyHash
                val nameLocals = composer.currentCompositionLocalMap
                val nameMaterialized = S0.o_2.c(composer, nameModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                F0.b_2.v(composer, namePolicy, setMeasurePolicy)
                F0.b_2.v(composer, nameLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != nameHash) {
                    androidx.camera.camera2.internal.z_2.x(nameHash, composer, nameHash, setHash)
                }
                F0.b_2.v(composer, nameMaterialized, setModifier)
                // receiver must be a ProfileImage, drawn first in the name row and followed by a
                // spacer built from 8f.
                U1_2.b(0.0f, receiver as ProfileImage, composer, 0)
                Widgets.spacer(composer, androidx.compose.foundation.layout.a_2.g(modifier, 8f))
                // argument must be the Participant, whose display name, start number, positions
                // and progress fill the row.
                val player = argument as Participant
                val name = player.displayName()
                val typography = b1_2.b
                // The text style is field j of the a1_2 read from the b1_2.b composition local,
                // and it is read again for each cell.
                val nameStyle = (composer.consume(typography) as a1_2).j
                val textColor = Y0.r_2.e
                // Only the name passes F1.j_2(3) in this position; the cell texts pass null there.
                Z0_2.b(name, null, textColor, 0L, null, 0L, null, F1.j_2(3), 0L, 0, false, 0, 0, null, nameStyle, composer, 384, 0, 65018)
                composer.endNode()

                // All five cells use cellWidth 56f and the same box measure policy built from
                // S0.b_2.a with false.
                val cellWidth = 56f
                val numberModifier = androidx.compose.foundation.layout.c_2.e(modifier, cellWidth)
                val boxAlignment = S0.b_2.a
                val numberPolicy = q0.n_2.d(boxAlignment, false)
                val numberHash = composer.compoundKeyHash
                val numberLocals = composer.currentCompositionLocalMap
                val numberMaterialized = S0.o_2.c(composer, numberModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                F0.b_2.v(composer, numberPolicy, setMeasurePolicy)
                F0.b_2.v(composer, numberLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != numberHash) {
                    androidx.camera.camera2.internal.z_2.x(numberHash, composer, numberHash, setHash)
                }
                F0.b_2.v(composer, numberMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val contentAlignment = S0.b_2.e
                val numberAlign = boxScope.a(modifier, contentAlignment)
                // The first cell shows the value of Participant.startNumber, placed through
                // boxScope with S0.b_2.e.
                Z0_2.b(Participant.startNumber(player), numberAlign, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(typography) as a1_2).j, composer, 384, 0, 65528)
                composer.endNode()

                val categoryModifier = androidx.compose.foundation.layout.c_2.e(modifier, cellWidth)
                val categoryPolicy = q0.n_2.d(boxAlignment, false)
                val categoryHash = composer.compoundKeyHash
                val categoryLocals = composer.currentCompositionLocalMap
                val categoryMaterialized = S0.o_2.c(composer, categoryModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                F0.b_2.v(composer, categoryPolicy, setMeasurePolicy)
                F0.b_2.v(composer, categoryLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != categoryHash) {
                    androidx.camera.camera2.internal.z_2.x(categoryHash, composer, categoryHash, setHash)
                }
                F0.b_2.v(composer, categoryMaterialized, setModifier)
                val categoryAlign = boxScope.a(modifier, contentAlignment)
                val positions = player.positions
                // A missing category position shows N/A; 0 or any other value is shown with
                // toString.
                val categoryText = positions.category?.toString() ?: "N/A"
                Z0_2.b(categoryText, categoryAlign, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(typography) as a1_2).j, composer, 384, 0, 65528)
                composer.endNode()

                val overallModifier = androidx.compose.foundation.layout.c_2.e(modifier, cellWidth)
                val overallPolicy = q0.n_2.d(boxAlignment, false)
                val overallHash = composer.compoundKeyHash
                val overallLocals = composer.currentCompositionLocalMap
                val overallMaterialized = S0.o_2.c(composer, overallModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                F0.b_2.v(composer, overallPolicy, setMeasurePolicy)
                F0.b_2.v(composer, overallLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != overallHash) {
                    androidx.camera.camera2.internal.z_2.x(overallHash, composer, overallHash, setHash)
                }
                F0.b_2.v(composer, overallMaterialized, setModifier)
                val overallAlign = boxScope.a(modifier, contentAlignment)
                // The overall position follows the same rule: N/A when null, otherwise its
                // toString.
                val overallText = positions.overall?.toString() ?: "N/A"
                Z0_2.b(overallText, overallAlign, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(typography) as a1_2).j, composer, 384, 0, 65528)
                composer.endNode()

                val valueModifier = androidx.compose.foundation.layout.c_2.e(modifier, cellWidth)
                val valuePolicy = q0.n_2.d(boxAlignment, false)
                val valueHash = composer.compoundKeyHash
                val valueLocals = composer.currentCompositionLocalMap
                val valueMaterialized = S0.o_2.c(composer, valueModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                F0.b_2.v(composer, valuePolicy, setMeasurePolicy)
                F0.b_2.v(composer, valueLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != valueHash) {
                    androidx.camera.camera2.internal.z_2.x(valueHash, composer, valueHash, setHash)
                }
                F0.b_2.v(composer, valueMaterialized, setModifier)
                Z0_2.b("21.032", boxScope.a(modifier, contentAlignment), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(typography) as a1_2).j, composer, 390, 0, 65528)
                composer.endNode()

                val progressModifier = androidx.compose.foundation.layout.c_2.e(modifier, cellWidth)
                val progressPolicy = q0.n_2.d(boxAlignment, false)
                val progressHash = composer.compoundKeyHash
                val progressLocals = composer.currentCompositionLocalMap
                val progressMaterialized = S0.o_2.c(composer, progressModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                F0.b_2.v(composer, progressPolicy, setMeasurePolicy)
                F0.b_2.v(composer, progressLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != progressHash) {
                    androidx.camera.camera2.internal.z_2.x(progressHash, composer, progressHash, setHash)
                }
                F0.b_2.v(composer, progressMaterialized, setModifier)
                val progressAlign = boxScope.a(modifier, contentAlignment)
                // Progress is computed again here with the same arguments as in the card, then
                // formatted by ParticipantProgress.format.
                Z0_2.b(ParticipantProgress.format(Participant.progress(player, null, 3)), progressAlign, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(typography) as a1_2).j, composer, 384, 0, 65528)
                // The first endNode closes the progress cell and the second closes the outer row
                // opened at the top of this branch.
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Race summary
        7 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                // receiver must be the Race and argument the Context used for its display name and
                // the unit string.
                val race = receiver as Race
                val context = argument as Context
                val string = race.displayName(context)
                // unitTitle is the string resource for the speed unit setting, and the same
                // setting's ordinal picks how the distance is printed.
                val unitTitle = context.getString(AppPreferences.speedUnit().getUnitResId())
                val unit = AppPreferences.speedUnit()
                // Ordinal 0 prints the distance truncated, so 42.7 gives 42. Ordinal 1 divides by
                // 1.60934 first, so 42.0 gives 26. Any other ordinal throws.
                val distanceTitle = when (unit.ordinal) {
                    0 -> "${race.distance.toInt()} $unitTitle"
                    1 -> "${(race.distance / 1.60934).toInt()} $unitTitle"
                    else -> throw NoWhenBranchMatchedException()
                }
                val date = race.startTime()
                // Without a start time the summary shows a dash. Otherwise the time is formatted
                // with the HH:mm pattern.
                val formattedData = if (date != null) com.bumptech.glide.d_2.m("HH:mm", date) else "-"
                val raceCharacteristics = race.stats
                // A null participant count or finished count prints as 0.
                val i = raceCharacteristics.participantCount?.toInt() ?: 0
                val j = raceCharacteristics.finishedCount?.toInt() ?: 0
                // s1_2.b receives five strings: name, distance, start time, participant count and
                // finished count.
                s1_2.b(string, distanceTitle, formattedData, i.toString(), j.toString(), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Ticker on the tracking map
        8 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                // Same ticker flow as the route map, with its own group keys and the
                // TrackingMapFragment's viewModel supplying removeTicker.
                val state = receiver as Ticker?
                val fragment = argument as TrackingMapFragment
                when (state) {
                    is DataTicker -> {
                        composer.startReplaceableGroup(8480801)
                        val e = state.content
                        val viewModel = fragment.viewModel
                        composer.startReplaceableGroup(5004770)
                        val changed = composer.changedInstance(viewModel)
                        var adapterLambda = composer.rememberedValue()
                        if (changed || adapterLambda == Composer.Empty) {
                            adapterLambda = viewModel::removeTicker
                            composer.updateRememberedValue(adapterLambda)
                        }
                        composer.endReplaceableGroup()
                        // Like the route map, the tracking map passes 0.0f with flags 0 and 8, and
                        // 0 and 16 for the text ticker.
                        TickerViews.dataTicker(e, state.details, adapterLambda as Function0<Unit>, 0.0f, composer, 0, 8)
                        composer.endReplaceableGroup()
                    }

                    is TextTicker -> {
                        composer.startReplaceableGroup(8836402)
                        val primaryString = state.title
                        val secondaryString = state.message
                        val viewModel = fragment.viewModel
                        composer.startReplaceableGroup(5004770)
                        val changed = composer.changedInstance(viewModel)
                        var adapterLambda = composer.rememberedValue()
                        if (changed || adapterLambda == Composer.Empty) {
                            adapterLambda = viewModel::removeTicker
                            composer.updateRememberedValue(adapterLambda)
                        }
                        composer.endReplaceableGroup()
                        TickerViews.textTicker(primaryString, state.titleDetails, secondaryString, state.messageDetails, 0.0f, adapterLambda as Function0<Unit>, composer, 0, 16)
                        composer.endReplaceableGroup()
                    }

                    null -> {
                        composer.startReplaceableGroup(9267085)
                        composer.endReplaceableGroup()
                    }

                    else -> {
                        composer.startReplaceableGroup(-1246654216)
                        composer.endReplaceableGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Map view mode selector on the tracking map
        9 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                // Here receiver is the fragment and argument the callback, the reverse of the
                // route map branch.
                val fragment = receiver as TrackingMapFragment
                val mapMode = K4.c_2.j(fragment.viewModel.viewMode, composer).value as MapViewMode
                // The fragment's mapType is passed where the route map passed its mapType.
                // Readiness is always false here, with flag 4 instead of 0.
                val mapState = fragment.mapType
                composer.startReplaceableGroup(-1633490746)
                val callback = argument as Function0<Unit>
                val changed1 = composer.changedInstance(fragment) or composer.changed(callback)
                var adapterFunction1 = composer.rememberedValue()
                if (changed1 || adapterFunction1 == Composer.Empty) {
                    // TrackingMapViewModeListener is built with index 0 and then 1. Both are keyed
                    // on the fragment instance and the callback.
                    adapterFunction1 = TrackingMapViewModeListener(fragment, callback, 0)
                    composer.updateRememberedValue(adapterFunction1)
                }
                val mapOnFirst = adapterFunction1 as Function1<MapViewMode, Unit>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1633490746)
                val changed2 = composer.changedInstance(fragment) or composer.changed(callback)
                var changedCallback = composer.rememberedValue()
                if (changed2 || changedCallback == Composer.Empty) {
                    changedCallback = TrackingMapViewModeListener(fragment, callback, 1)
                    composer.updateRememberedValue(changedCallback)
                }
                val mapOnSecond = changedCallback as Function1<MapViewMode, Unit>
                composer.endReplaceableGroup()
                Widgets.mapViewModeSelector(mapMode, mapState, false, mapOnFirst, mapOnSecond, composer, 0, 4)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Weather forecast sheet
        10 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                // The whole forecast sits in one box node whose modifier is
                // androidx.compose.foundation.layout.c_2.c and whose policy comes from q0.n_2.d
                // with S0.b_2.a.
                val modifier = S0.k_2.a
                val fill = androidx.compose.foundation.layout.c_2.c
                val measurePolicy = q0.n_2.d(S0.b_2.a, false)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = S0.o_2.c(composer, fill)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(androidx.compose.ui.node.i_2.b)
                } else {
                    composer.useNode()
                }
                F0.b_2.v(composer, measurePolicy, androidx.compose.ui.node.i_2.g)
                F0.b_2.v(composer, locals, androidx.compose.ui.node.i_2.f)
                val setHash = androidx.compose.ui.node.i_2.j
                if (composer.inserting || composer.rememberedValue() != hash) {
                    androidx.camera.camera2.internal.z_2.x(hash, composer, hash, setHash)
                }
                F0.b_2.v(composer, materialized, androidx.compose.ui.node.i_2.d)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // receiver must be a WeatherForecastState; argument is cast to the bottom sheet
                // only in the non-empty case.
                val forecast = receiver as WeatherForecastState
                // With no hourly entries only L0_2.b is drawn with the primary color, and none of
                // the forecast callbacks below are remembered.
                if (forecast.hourly.isEmpty()) {
                    composer.startReplaceableGroup(-909690310)
                    L0_2.b(boxScope.a(modifier, S0.b_2.e), EventColors.primary(composer), 0.0f, 0L, 0, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-909328850)
                    // speedUnit and f are created once per slot with no key, so the same instances
                    // last as long as this content stays composed.
                    composer.startReplaceableGroup(1849434622)
                    var inlineValue = composer.rememberedValue()
                    if (inlineValue == Composer.Empty) {
                        inlineValue = ca.n_2()
                        composer.updateRememberedValue(inlineValue)
                    }
                    val speedUnit = inlineValue as ca.n_2
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1849434622)
                    var windDirectionUnit = composer.rememberedValue()
                    if (windDirectionUnit == Composer.Empty) {
                        windDirectionUnit = ia.f_2()
                        composer.updateRememberedValue(windDirectionUnit)
                    }
                    val f = windDirectionUnit as ia.f_2
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1746271574)
                    // The chart effect is rebuilt when the forecast or either remembered object is
                    // a new instance.
                    val changed1 = composer.changedInstance(forecast) or composer.changedInstance(speedUnit) or composer.changedInstance(f)
                    var rememberCallback = composer.rememberedValue()
                    if (changed1 || rememberCallback == Composer.Empty) {
                        rememberCallback = ForecastChartEffect(forecast, speedUnit, f, null)
                        composer.updateRememberedValue(rememberCallback)
                    }
                    val rememberedCallback = rememberCallback as Function2<CoroutineScope, Continuation<Unit>, Any?>
                    composer.endReplaceableGroup()
                    // F0.b_2.g receives hourly and hourlyOption along with the remembered effect
                    // lambda.
                    F0.b_2.g(forecast.hourly, forecast.hourlyOption, rememberedCallback, composer)
                    val forecastBS = argument as WeatherForecastBottomSheet
                    // An empty forecast time falls back to the date in the sheet arguments.
                    var stringTime = forecast.time
                    if (stringTime.isEmpty()) {
                        stringTime = forecastBS.sheetArgs.value.date
                    }
                    // The text must carry an offset such as +02:00. Text without one makes
                    // ZonedDateTime.parse throw DateTimeParseException during composition.
                    val forecastTime = ZonedDateTime.parse(stringTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    // viewModel.value is read three times, and each method reference is remembered
                    // against the instance read just before it.
                    val viewModel = forecastBS.viewModel.value
                    composer.startReplaceableGroup(5004770)
                    val changed2 = composer.changedInstance(viewModel)
                    var sportCallback = composer.rememberedValue()
                    if (changed2 || sportCallback == Composer.Empty) {
                        sportCallback = viewModel::updateSelectedPerformanceForecastSport
                        composer.updateRememberedValue(sportCallback)
                    }
                    composer.endReplaceableGroup()
                    val hourlyViewModel = forecastBS.viewModel.value
                    composer.startReplaceableGroup(5004770)
                    val changed3 = composer.changedInstance(hourlyViewModel)
                    var hourlyCallback = composer.rememberedValue()
                    if (changed3 || hourlyCallback == Composer.Empty) {
                        hourlyCallback = hourlyViewModel::updateHourlyForecastSelection
                        composer.updateRememberedValue(hourlyCallback)
                    }
                    composer.endReplaceableGroup()
                    // The temperature unit setting is read on every pass and is not remembered.
                    val temperature = AppPreferences.temperatureUnit()
                    val dayViewModel = forecastBS.viewModel.value
                    composer.startReplaceableGroup(5004770)
                    val changed4 = composer.changedInstance(dayViewModel)
                    var dayCallback = composer.rememberedValue()
                    if (changed4 || dayCallback == Composer.Empty) {
                        dayCallback = dayViewModel::updateSelectedDay
                        composer.updateRememberedValue(dayCallback)
                    }
                    composer.endReplaceableGroup()
                    val sheetArgs = forecastBS.sheetArgs.value
                    val onSportSelected = sportCallback as Function1<WeatherForecastSport, Unit>
                    val onHourlySelected = hourlyCallback as Function1<WeatherForecastOption, Unit>
                    composer.startReplaceableGroup(5004770)
                    val changed5 = composer.changedInstance(forecastBS)
                    var closeCallback = composer.rememberedValue()
                    if (changed5 || closeCallback == Composer.Empty) {
                        // The close action is FragmentAction with code 3, remembered per sheet
                        // instance.
                        closeCallback = FragmentAction(3, forecastBS)
                        composer.updateRememberedValue(closeCallback)
                    }
                    val onClose = closeCallback as Function0<Unit>
                    composer.endReplaceableGroup()
                    val onDaySelected = dayCallback as Function1<ZonedDateTime, Unit>
                    composer.startReplaceableGroup(5004770)
                    val changed6 = composer.changedInstance(forecastBS)
                    var sheetCallback = composer.rememberedValue()
                    if (changed6 || sheetCallback == Composer.Empty) {
                        // The sheet action is SheetAction with code 0, remembered per sheet
                        // instance and passed as an untyped Function1.
                        sheetCallback = SheetAction(0, forecastBS)
                        composer.updateRememberedValue(sheetCallback)
                    }
                    val sheetAction = sheetCallback as Function1<Any?, Unit>
                    composer.endReplaceableGroup()
                    val title = forecast.title
                    val alerts = forecast.alerts
                    // Arguments are positional: speedUnit and f are the remembered objects,
                    // forecastTime is the parsed time, and sheetArgs.details comes from the
                    // sheet's own arguments.
                    WeatherForecastScreen.content(
                        speedUnit, forecastTime, title, forecast.hourly, forecast.daily, forecast.sports,
                        onSportSelected, onHourlySelected, forecast.selectedSport, forecast.hourlyOption, forecast.days,
                        alerts, f, temperature, onClose, onDaySelected, sheetAction, sheetArgs.details,
                        forecast.selectedDay, composer, 0
                    )
                    composer.endReplaceableGroup()
                }
                // endNode closes the box in both the empty and non-empty cases, balancing the
                // startReusableNode above.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Weather alert details
        11 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                // receiver must be a WeatherAlertState and argument the
                // WeatherAlertDetailBottomSheet.
                val alerts = (receiver as WeatherAlertState).alerts
                composer.startReplaceableGroup(5004770)
                val fragment = argument as WeatherAlertDetailBottomSheet
                val changed2 = composer.changedInstance(fragment)
                var bottomSheetFun = composer.rememberedValue()
                if (changed2 || bottomSheetFun == Composer.Empty) {
                    // SheetAction with code 2 and FragmentAction with code 5 are remembered in
                    // separate groups, both keyed on the same fragment instance.
                    bottomSheetFun = SheetAction(2, fragment)
                    composer.updateRememberedValue(bottomSheetFun)
                }
                val bottomSheetLambda = bottomSheetFun as Function1<Any?, Unit>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(5004770)
                val changed = composer.changedInstance(fragment)
                var lambdaFunction0 = composer.rememberedValue()
                if (changed || lambdaFunction0 == Composer.Empty) {
                    lambdaFunction0 = FragmentAction(5, fragment)
                    composer.updateRememberedValue(lambdaFunction0)
                }
                val lambda = lambdaFunction0 as Function0<Unit>
                composer.endReplaceableGroup()
                // WeatherAlertDetailScreen.content gets the alerts, the Function1 sheet action and
                // the Function0 fragment action, in that order.
                WeatherAlertDetailScreen.content(alerts, bottomSheetLambda, lambda, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Comparison with other tracked participants
        12 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                composer.startReplaceableGroup(5004770)
                // receiver must be the CompareToTracxFragment; its close method is remembered
                // against the fragment instance.
                val fragment = receiver as CompareToTracxFragment
                val changed = composer.changedInstance(fragment)
                var lambdaFunction0 = composer.rememberedValue()
                if (changed || lambdaFunction0 == Composer.Empty) {
                    lambdaFunction0 = fragment::close
                    composer.updateRememberedValue(lambdaFunction0)
                }
                composer.endReplaceableGroup()
                val rememberFunction0 = lambdaFunction0 as Function0<Unit>
                val selectData = argument as CompareState
                val selectParticipants = selectData.items as Iterable<*>
                val tracxArray = ArrayList<ComparedParticipant>(fc.r_2.T(selectParticipants))
                for (selection in selectParticipants) {
                    selection as ComparedParticipant
                    val participantsSelectValue = selection.participant
                    val participantID = participantsSelectValue.id
                    val idValue = (receiver as CompareToTracxFragment).args.value
                    // Same color rule as the other comparisons: ownColor for the args participant,
                    // otherwise colorsById or -16777216.
                    val selectedColor = if (participantID == idValue.participantId) {
                        (receiver as CompareToTracxFragment).viewModel.value.colors.ownColor
                    } else {
                        (receiver as CompareToTracxFragment).viewModel.value.colors.colorsById[selection.participant.id] ?: -16777216
                    }
                    tracxArray.add(ComparedParticipant(selectedColor, selection.points, participantsSelectValue))
                }
                // CompareToTracxScreen.content receives the remembered close lambda and the
                // recolored list.
                CompareToTracxScreen.content(rememberFunction0, tracxArray, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Subscription purchase options
        else -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                // receiver must be the SubscribeState and argument the TracxPlusSubscribeFragment.
                val selected = receiver as SubscribeState
                val options = selected.options
                // An explicit selection wins; without one, the choice comes from fc.p_2.m0 applied
                // to options.
                val purchaseOption = if (selected.selectedOption != null) selected.selectedOption else fc.p_2.m0(options)
                val plusSubFragment = argument as TracxPlusSubscribeFragment
                // viewModel.value is read twice, and onPurchaseOptionSelected and buyProduct are
                // each remembered against the instance read for them.
                val subscribeViewModelValue = plusSubFragment.viewModel.value
                composer.startReplaceableGroup(5004770)
                val changed1 = composer.changedInstance(subscribeViewModelValue)
                var rememberLambda = composer.rememberedValue()
                if (changed1 || rememberLambda == Composer.Empty) {
                    rememberLambda = subscribeViewModelValue::onPurchaseOptionSelected
                    composer.updateRememberedValue(rememberLambda)
                }
                composer.endReplaceableGroup()
                val rememberLambdaFunction1 = rememberLambda as Function1<TracxPlusPurchaseOption, Unit>
                val subscribeViewModel = plusSubFragment.viewModel.value
                composer.startReplaceableGroup(5004770)
                val changed2 = composer.changedInstance(subscribeViewModel)
                var buyProduct = composer.rememberedValue()
                if (changed2 || buyProduct == Composer.Empty) {
                    buyProduct = subscribeViewModel::buyProduct
                    composer.updateRememberedValue(buyProduct)
                }
                composer.endReplaceableGroup()
                val rememberBuyFunction = buyProduct as Function0<Unit>
                composer.startReplaceableGroup(5004770)
                // argument is cast again to the same fragment as plusSubFragment, and
                // FragmentAction with code 8 built from it becomes the back action.
                val fragment = argument as TracxPlusSubscribeFragment
                val changed3 = composer.changedInstance(fragment)
                var bottomSheetFun = composer.rememberedValue()
                if (changed3 || bottomSheetFun == Composer.Empty) {
                    bottomSheetFun = FragmentAction(8, fragment)
                    composer.updateRememberedValue(bottomSheetFun)
                }
                val backAction = bottomSheetFun as Function0<Unit>
                composer.endReplaceableGroup()
                // TracxPlusSubscribeScreen.content gets the options, the chosen option, the
                // selection and buy callbacks, and the back action.
                TracxPlusSubscribeScreen.content(options, purchaseOption, rememberLambdaFunction1, rememberBuyFunction, backAction, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }

}
