/*
 * Routes a single-argument callback to one of many unrelated handlers chosen by type. The eventBus
 * value is the receiver for every branch and is cast to whatever that branch expects, so a type
 * paired with the wrong eventBus fails with ClassCastException. Depending on the branch, the
 * result is Unit, a status, a string resource id, a substring, a disposable result or the
 * callback's own return. Any type outside 0 to 14 falls to the option-adapter branch.
 */
package weather

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.adapter.OptionAdapter
import app.adapter.OptionItem
import app.adapter.SelectableItemAdapter
import com.google.accompanist.systemuicontroller.SystemUiController
import app.compose.NoOpDisposableResult
import app.binding.SliderFilterBinding
import app.profilesetup.FeatureSwitchListener
import app.profilesetup.GpsStatus
import app.profilesetup.GpsStatusOther
import app.profilesetup.GpsStatusBase
import app.profilesetup.ProfileSetupImageViewModel
import app.profilesetup.StartNumberViewModel
import app.theme.ThemeColors
import app.ui.ViewClickListener
import extensions.gateByFeatures
import datetime.formatDateTime
import navigation.Navigation
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment.Companion.bindNotificationSwitch
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import nu.veldezo.event_core.feature.weather.weather_alert.WeatherAlertDetailBottomSheet
import nu.veldezo.event_core.global.Feature
import java.time.ZonedDateTime

class WeatherUiHandler(val type: Int, val eventBus: Any) : Function1<Any?, Any> {

    /**
     * This constructor fixes type to 11, so invoke ignores its argument and returns whatever the
     * stored callback returns.
     */
    constructor(callback: () -> Any) : this(11, callback)

    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                val time = p1 as ZonedDateTime
                // In the pattern, the Z is quoted, which makes it literal text rather than a zone
                // field.
                val eventBusFormattedTime = formatDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", time)
                // The sheet's analytics value is the object navigated with, and the formatted time
                // is passed under the key "date".
                val navController = (eventBus as WeatherForecastBottomSheet).analytics.value
                val resultData = Bundle()
                resultData.putString("date", eventBusFormattedTime)
                navController.navigate(R.id.action_to_weatherAlertDetail, resultData, null)
                return Unit
            }

            1 -> {
                // The argument is an ordinal. An out-of-range value throws from entries.get before
                // the callback is reached.
                val option = WeatherForecastOption.entries.get(p1 as Int)
                (eventBus as ((Any?) -> Any?)).invoke(option)
                return Unit
            }

            2 -> {
                val link = p1 as String
                Navigation.openUrl(eventBus as WeatherAlertDetailBottomSheet, link)
                return Unit
            }

            3 -> {
                val color = ThemeColors.systemBars
                val controller = eventBus as SystemUiController
                // Both bars get the same color with light icons, and the branch returns a no-op
                // disposable result instead of Unit.
                controller.setStatusBarColor(color, darkIcons = false)
                controller.setNavigationBarColor(color, darkIcons = false)
                return NoOpDisposableResult()
            }

            4 -> {
                val qrCodeBitmap = p1 as Bitmap?
                if (qrCodeBitmap != null) {
                    with((eventBus as CyviRexBottomSheetFragment)) {
                        binding.qrImage.setImageBitmap(qrCodeBitmap)
                        binding.progressBar.visibility = View.GONE
                        binding.container.visibility = View.VISIBLE
                    }
                }
                return Unit
            }

            5 -> {
                // The stored elements never have the expected type, so the cast always fails.
                (eventBus as List<*>)[p1 as Int]!!
                throw ClassCastException()
            }

            6 -> {
                val status = p1 as GpsStatusBase
                val fragment = eventBus as ProfileSetupGpsFragment
                val binding = fragment.binding
                // The status supplies the title, color, message and button text. One tint is
                // shared by the signal icon and the signal circle.
                binding.gpsStatus.setText(status.titleRes)
                val tint = ColorStateList.valueOf(fragment.requireContext().getColor(status.statusColorRes))
                binding.signalIcon.imageTintList = tint
                binding.signalCircle.imageTintList = tint
                binding.gpsDescription.setText(status.messageRes)
                val nextButton = binding.enableGpsButton
                nextButton.setText(status.nextButtonRes)
                // The listener receives the current status, so the button's action follows it.
                nextButton.setOnClickListener(ViewClickListener(20, status, fragment))
                // The skip button is hidden only for GpsStatusOther.
                binding.skipButton.visibility = if (status !is GpsStatusOther) View.VISIBLE else View.GONE
                return Unit
            }

            7 -> {
                val pair = p1 as Pair<*, *>
                val isPermissionActive = pair.first as Boolean?
                val isPastStartTime = pair.second as Boolean?

                return when {
                    // A null value counts as not true. Permission null or false gives DISABLED.
                    // Permission true but isPastStartTime not true gives ENABLED. Only when both
                    // are true is a GpsStatusOther built, with button text chosen by isLastPage.
                    isPermissionActive != true -> {
                        GpsStatus.DISABLED
                    }

                    isPastStartTime != true -> {
                        GpsStatus.ENABLED
                    }

                    else -> GpsStatusOther(
                        R.string.profile_setup_gps_status_enabled,
                        R.string.profile_setup_gps_all_set_up_description,
                        R.color.gps_enabled,
                        when (((eventBus as StartNumberViewModel).isLastPage)) {
                            true -> R.string.profile_setup_gps_go_to_profile
                            false -> R.string.general_next
                        })
                }
            }

            8 -> {
                val image = p1
                // A null image gives the select prompt. Otherwise the last page gives finish, and
                // any other page gives next.
                return when {
                    image == null -> R.string.profile_setup_avatar_select
                    ((eventBus as ProfileSetupImageViewModel).isLastPage) -> R.string.general_finish
                    else -> R.string.general_next
                }
            }

            9 -> {
                val notificationsSettings = p1 as Map<*, *>
                val fragment = eventBus as ProfileSetupNotificationsFragment
                val binding = fragment.binding.toggleContainer
                // LIVE_TRACKING both sets the first switch's enabled state and gates the second
                // view.
                val feature = Feature.LIVE_TRACKING

                (binding.view as SliderFilterBinding).bindNotificationSwitch(
                    R.string.settings_general_updates,
                    feature.isEnabled(),
                    notificationsSettings["general"] as Boolean?
                        ?: true
                )
                gateByFeatures(
                    (binding.view2 as SliderFilterBinding).layout as RelativeLayout,
                    arrayOf(feature), true,
                    FeatureSwitchListener(
                        fragment, binding, notificationsSettings
                    )
                )

                (binding.root as LinearLayout).visibility =
                    if (notificationsSettings.isEmpty()) View.GONE else View.VISIBLE
                return Unit
            }

            10 -> {
                val hasRoles = (p1 as Boolean?)
                (eventBus as ProfileSetupRoleFragment).binding.nextButton
                    .apply { this.isEnabled = hasRoles!! }
                return Unit
            }

            11 -> return (eventBus as () -> Any)()

            12 -> {
                return (eventBus as K0.m_2).f(p1 as Int)
            }

            13 -> {
                val it = p1 as IntRange
                // substring with an IntRange includes both ends. For example, "sunny" with 1..3
                // gives "unn".
                return (eventBus as String).substring(it)
            }

            14 -> {
                val adapter = eventBus as SelectableItemAdapter
                adapter.onItemClick(adapter.getItem(p1 as Int))
                return Unit
            }

            else -> {
                // This branch also catches negative types. The clicked item must be an OptionItem,
                // and only its value is passed on.
                val adapter = eventBus as OptionAdapter
                adapter.onOptionClick((adapter.getItem(p1 as Int) as OptionItem).value)
                return Unit
            }

        }
    }
}
