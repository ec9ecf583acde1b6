/*
 * Binds profile, participant, race, article, event and contact updates to many different screens
 * through one Observer class. The integer type picks a branch, and the target is cast to the
 * fragment, activity or service that branch expects. Some branches hand the value to a dedicated
 * observer class, built fresh on each emission. Others fill views, adapters or view-model state
 * inline, or call one of three private helpers. The class keeps no state besides type and target.
 * It reads global state from ActiveEvent and Feature flags, and a type paired with the wrong
 * target or value type fails with ClassCastException at the cast.
 */
package app.feature.dispatch

import android.text.Selection
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.edit
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import coil.dispose
import coil.load
import extensions.gateByFeatures
import contact.SocialLinkItemBinding
import country.Countries
import datetime.formatLocalizedDate
import datetime.formatRelativeTime
import datetime.formatTime
import errors.ErrorEvents
import app.event.ActiveEvent
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.FormatStyle
import kotlinx.coroutines.launch
import model.CustomOverlay
import model.DefaultOverlay
import model.SettingsActionItem
import model.SettingsButtonItem
import model.SettingsDivider
import model.SettingsProfileItem
import model.ShortcutListState
import navigation.RaceFinishDirections
import navigation.navigateSafely
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.CyviRex
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceStartType
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment
import nu.veldezo.event_core.feature.article.DalbeRioFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment
import nu.veldezo.event_core.feature.profile.EventProfileFragment
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment
import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.race_finish.RaceFinishDialogFragment
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType
import nu.veldezo.event_core.feature.timetable.RaceContent
import nu.veldezo.event_core.feature.timetable.TimetableFragment
import nu.veldezo.event_core.global.Feature
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.shared.data.model.NetworkError
import prefs.Preferences
import app.classname.TextFormatting
import util.PreferenceWriter
import profilestates.DefaultState
import model.dynamicOverlayData
import app.dalberio.ArticleContentObserver
import app.dalberio.FeaturedArticleObserver
import app.dalberio.GeneralArticleObserver
import app.feature.dispatch.ScanQrErrorObserver
import app.ranking.SearchRankingRaceObserver
import app.shortcut.ShortcutDetailObserver
import app.timeline.TimelineObserver
import app.timetable.TimetableRaceObserver
import racefinish.RaceFinishParticipantObserver

/**
 * Observer that binds each emitted value to the screen given as [target];
 * [type] selects which screen binding runs.
 */
class ProfileUpdateObserver(val type: Int, val target: Any) : Observer<Any?> {
    /**
     * Types 0 through 28 have their own branches, and every other type falls through to the
     * event-detail binding. Most inline branches return at once on a null value, which leaves the
     * screen showing whatever the last non-null emission bound. Delegating branches pass null
     * straight on to their observer.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            // A new ScanQrErrorObserver is built for every emission, so it carries nothing over
            // from earlier values.
            0 -> ScanQrErrorObserver(target as ScanQrFragment).onChanged(value)

            1 -> RaceFinishParticipantObserver(target as RaceFinishDialogFragment).onChanged(value)

            // The cast to Race? lets null through to the ranking observer, but any non-Race value
            // throws.
            2 -> SearchRankingRaceObserver(target as SearchRankingFragment).onChanged(value as Race?)

            // Builds the rows of the edit-profile settings list from a Profile and submits them in
            // one go.
            3 -> {
                value ?: return
                target as SettingsEditProfileFragment
                val profile = value as Profile
                val settings = profile.eventSettings
                // The role label is empty when the profile has no event settings or no role; it is
                // only shown in the event section below.
                val roleString = settings?.role?.let {
                    target.getString(it.nameRes)
                } ?: ""

                // The order of the add calls is the display order: avatar header, name, date of
                // birth, email, password, gender, optional nationality, the optional event
                // section, then a divider and the delete action.
                val list = buildList {
                    add(
                        SettingsProfileItem(
                            profile.avatarUrl,
                            profile.initials(),
                        ),
                    )
                    add(
                        SettingsButtonItem(
                            profile.fullName(),
                            SettingsButtonAction.NAME,
                        ),
                    )
                    val dateOfBirth = profile.dateOfBirth
                    // A missing date of birth gives an empty label; otherwise the date uses the
                    // locale's SHORT style.
                    add(
                        SettingsButtonItem(
                            if (dateOfBirth != null) formatLocalizedDate(dateOfBirth, FormatStyle.SHORT) else "",
                            SettingsButtonAction.DATE_OF_BIRTH,
                        ),
                    )
                    add(
                        SettingsButtonItem(
                            profile.email ?: "",
                            SettingsButtonAction.EMAIL,
                        ),
                    )
                    // The password row always has an empty label, so no password value ever
                    // reaches the list.
                    add(
                        SettingsButtonItem(
                            "",
                            SettingsButtonAction.PASSWORD,
                        ),
                    )
                    add(
                        SettingsButtonItem(
                            profile.gender?.let { target.getString(it.translatedName) } ?: "",
                            SettingsButtonAction.GENDER,
                        ),
                    )

                    // Nationality is hidden only when the active event sets hideNationality to
                    // true. With no active event, the value is null, null != true holds, and the
                    // row is shown.
                    val event = ActiveEvent.eventStateFlow.value
                    if (event?.hideNationality != true) {
                        val countryCode = profile.countryCode
                        // Countries.fromCode is reached only with a non-empty code, so a blank
                        // country never gets looked up.
                        add(
                            SettingsButtonItem(
                                if (!countryCode.isNullOrEmpty()) Countries.fromCode(countryCode).displayName() else "",
                                SettingsButtonAction.NATIONALITY,
                            ),
                        )
                    }

                    // The divider and role rows exist only while an event is active. The role row
                    // is skipped only when ROUTE is on and LIVE_TRACKING is off; for example,
                    // ROUTE off shows it whatever LIVE_TRACKING says.
                    if (ActiveEvent.hasActiveEvent()) {
                        add(SettingsDivider)
                        if (!Feature.ROUTE.isEnabled() || Feature.LIVE_TRACKING.isEnabled()) {
                            add(
                                SettingsButtonItem(
                                    roleString,
                                    SettingsButtonAction.ROLE,
                                ),
                            )
                            // Only participants get a start-number row, with an empty label when
                            // no number is saved.
                            if (settings?.role == ProfileRole.PARTICIPANT) {
                                add(
                                    SettingsButtonItem(
                                        settings?.startNumber ?: "",
                                        SettingsButtonAction.START_NUMBER,
                                    ),
                                )
                            }
                        }
                    }
                    add(SettingsDivider)
                    add(
                        SettingsActionItem(
                            null,
                            SettingsButtonAction.DELETE_PROFILE,
                        ),
                    )
                }

                // If the adapter is null at this point, the safe call drops the list and nothing
                // is shown until the next emission.
                target.adapter?.submitList(list)
            }

            // Race-finish handling for the main activity goes to RaceFinishOnceObserver, built per
            // emission like the other delegates.
            4 -> RaceFinishOnceObserver(target as MainActivity).onChanged(value)

            // Country selection binding goes to its own observer with the raw value.
            5 -> EditProfileCountryObserver(target as SettingsEditProfileCountryFragment).onChanged(value)

            6 -> {
                value ?: return
                target as SettingsEditProfileDateOfBirthFragment
                val profile = value as Profile

                // The date goes into the view model's state rather than a view, so the screen
                // updates through whatever observes that state; a null date is written as null.
                target.viewModel.dateOfBirth.value = profile.dateOfBirth
            }

            7 -> {
                value ?: return
                target as SettingsEditProfileEmailFragment
                val profile = value as Profile

                // setText with a null email shows an empty field. Each emission overwrites
                // whatever the user had typed.
                target.binding.email.setText(profile.email)
            }

            8 -> {
                value ?: return
                // A profile without a gender returns before the cast, leaving the field as it was.
                val gender = (value as Profile).gender ?: return
                target as SettingsEditProfileGenderFragment

                // translatedName is a string resource, so the localized text is set by id.
                target.binding.gender.setText(gender.translatedName)
            }

            9 -> {
                value ?: return
                target as SettingsEditProfileNameFragment
                val profile = value as Profile

                // First and last name are rewritten on every emission, replacing edits in
                // progress.
                target.binding.firstName.setText(profile.firstName)
                target.binding.lastName.setText(profile.lastName)
            }

            10 -> {
                value ?: return
                target as SettingsEditProfileStartNumberFragment
                val profile = value as Profile

                (target.binding.startNumberField.editText as AppCompatEditText).setText(profile.eventSettings?.startNumber ?: "")
                (target.binding.startNumberField.editText as AppCompatEditText).text?.let {
                    // Moves the cursor to the end of the prefilled number, so typing appends
                    // instead of inserting at the start.
                    Selection.setSelection(it, it.length)
                }
                // The view model gets the profile after the field is filled, so it sees the same
                // start number the field shows.
                target.viewModel.setProfile(profile)
            }

            // Binds the header, buttons, start time and disclaimer of the after-race participant
            // detail screen.
            11 -> {
                value ?: return
                target as ParticipantDetailAfterFragment
                val participant = value as Participant

                target.binding.name.text = participant.displayName()
                // The when covers both overlay kinds: the default overlay follows the PROFILE
                // flag, and a custom overlay always shows the button.
                target.binding.overlayButton.isVisible = when (ActiveEvent.dynamicOverlayData()) {
                    DefaultOverlay -> Feature.PROFILE.isEnabled()
                    CustomOverlay -> true
                }
                // Listeners are replaced on each emission, so clicks always act on the latest
                // participant.
                target.binding.overlayButton.setOnClickListener {
                    target.onOverlayClick(participant)
                }
                val compareButton = target.binding.compareButton
                // The current user is offered a comparison with others; anyone else is offered a
                // comparison with the current user.
                compareButton.setText(
                    if (participant.isCurrentUser) {
                        R.string.participant_detail_compare_with_others
                    } else {
                        R.string.participant_detail_compare_with_me
                    },
                )
                compareButton.setOnClickListener {
                    target.onCompareClick(participant)
                }
                // The start time is formatted and inserted into the localized statistics label.
                target.binding.splitsStartTime.text = target.getString(
                    R.string.participant_detail_statistics_start_time,
                    formatTime(participant.startTime),
                )
                // The ranking button goes through gateByFeatures with the RANKINGS flag and a
                // check that this participant has rankings.
                gateByFeatures(target.binding.rankingButton, arrayOf(Feature.RANKINGS), true) {
                    target.hasRankings(participant)
                }
                // A participant with no race falls back to GUNTIME, so the gun-time disclaimer is
                // the default.
                target.binding.disclaimer.setText(
                    when (participant.race?.startType ?: RaceStartType.GUNTIME) {
                        RaceStartType.GUNTIME -> R.string.participant_detail_data_disclaimer_guntime
                        RaceStartType.CHIPTIME -> R.string.participant_detail_data_disclaimer_chiptime
                    },
                )
            }

            // Pin-code settings header: avatar when a URL exists, otherwise initials, and always
            // the full name.
            12 -> {
                value ?: return
                target as SettingsPinCodeFragment
                val profile = value as Profile

                val avatarUrl = profile.avatarUrl
                if (avatarUrl != null) {
                    target.binding.avatar.load(avatarUrl)
                }
                target.binding.initials.text = profile.initials()
                // Initials show only when there is no avatar URL, so the two never overlap.
                target.binding.initials.isVisible = avatarUrl == null
                target.binding.name.text = profile.fullName()
            }

            // Shortcut detail binding goes to its own observer.
            13 -> ShortcutDetailObserver(target as ShortcutDetailBottomSheetFragment).onChanged(value)

            14 -> {
                value ?: return
                target as ShortcutListFragment
                val shortcuts = (value as ShortcutListState).shortcuts

                // The adapter here is non-null and gets the state's shortcut list as is.
                target.adapter.submitList(shortcuts)
            }

            // Same header layout as the pin-code settings screen, but taken from a participant.
            // The avatar comes from the participant's profile, and the initials and name from the
            // participant itself.
            15 -> {
                value ?: return
                target as FollowPinCodeFragment
                val participant = value as Participant

                val avatarUrl = participant.profile?.avatarUrl
                if (avatarUrl != null) {
                    target.binding.avatar.load(avatarUrl)
                }
                target.binding.initials.text = participant.initials()
                // An avatar URL being null, whether from a missing profile or a missing URL, is
                // what brings the initials back.
                target.binding.initials.isVisible = avatarUrl == null
                target.binding.name.text = participant.fullName()
            }

            // The cast to Timeline? passes null through to the timeline observer.
            16 -> TimelineObserver(target as TimelineFragment).onChanged(value as Timeline?)

            // The timetable, article, featured-article and general-article screens each have their
            // own observer, which receives the raw value.
            17 -> TimetableRaceObserver(target as TimetableFragment).onChanged(value)

            18 -> ArticleContentObserver(target as ArticleBottomSheetFragment).onChanged(value)

            19 -> FeaturedArticleObserver(target as DalbeRioFragment).onChanged(value)

            20 -> GeneralArticleObserver(target as GeneralArticleFragment).onChanged(value)

            // Tells the tracking service it cannot start once the participant's race state is
            // AFTER. The target is cast only on that path, so other states never touch the
            // service.
            21 -> {
                value ?: return
                val participant = value as Participant

                if (participant.state.raceState == RaceState.AFTER) {
                    (target as GpsTrackingService).onCannotStartTracking()
                }
            }

            22 -> {
                onEventProfileChanged(value)
            }

            // Binds the global profile header: counts, title with the first name, and avatar.
            23 -> {
                value ?: return
                target as GlobalProfileFragment
                val profile = value as Profile
                val binding = target.binding

                // Counts are shown as plain integers without grouping, for example 1500 appears as
                // "1500".
                binding.followersCount.text = profile.followerCount.toString()
                binding.followingCount.text = profile.followingCount.toString()

                binding.headerTitle.text = target.getString(R.string.profile_header_title_global, profile.firstName)
                val avatar = binding.avatar
                // Disposing cancels any pending image request for this view, and clearing the
                // drawable removes the previous picture. Without this, an earlier load could
                // finish late, or an old avatar could stay visible when the new profile has none.
                avatar.dispose()
                avatar.setImageDrawable(null)
                val avatarUrl = profile.avatarUrl
                if (avatarUrl != null) {
                    avatar.load(avatarUrl)
                }
                // The placeholder shows only when no avatar URL exists.
                binding.avatarPlaceholder.isVisible = avatarUrl == null
            }

            // Fills the QR bottom sheet from a Profile and starts generating the QR image.
            24 -> {
                value ?: return
                target as CyviRexBottomSheetFragment
                val profile = value as Profile

                val avatarUrl = profile.avatarUrl
                if (avatarUrl != null) {
                    target.binding.avatar.load(avatarUrl)
                    // Initials are hidden only when an avatar URL is present.
                    target.binding.initials.isVisible = false
                }
                target.binding.initials.text = profile.initials()
                target.binding.name.text = profile.fullName()

                // A null isPrivate counts as public, because only an explicit true picks the
                // private icon and label.
                if (profile.isPrivate == true) {
                    target.binding.visibilityIcon.setImageResource(R.drawable.ic_eye_private_profile)
                    target.binding.visibilityLabel.text = target.getString(R.string.profile_qr_private)
                } else {
                    target.binding.visibilityIcon.setImageResource(R.drawable.ic_eye_public_profile)
                    target.binding.visibilityLabel.text = target.getString(R.string.profile_qr_public)
                }

                // With no pin code the public description is shown; otherwise the private
                // description has the pin code inserted.
                val pinCode = profile.pinCode
                if (pinCode == null) {
                    target.binding.visibilityDescription.text = target.getString(R.string.profile_qr_public_description)
                } else {
                    target.binding.visibilityDescription.text = target.getString(R.string.profile_qr_private_description, pinCode)
                }

                val viewModel = target.viewModel.value
                val participantId = profile.participant?.id ?: -1L
                // The QR payload is CyviRex as JSON, with -1 as the participant id when the
                // profile has no participant.
                val json = viewModel.moshi.adapter(CyviRex::class.java).toJson(CyviRex(pinCode, participantId))
                // The JSON is UTF-8 encoded and then Base64 encoded with NO_WRAP, so the payload
                // is one line with no newline. Every 3 bytes become 4 characters, for example a
                // 30-byte JSON gives 40 characters.
                val encoded = String(Base64.encode(json.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8)

                // QR creation runs in the view model's scope, so it is cancelled when that view
                // model is cleared rather than tied to this sheet's views.
                viewModel.viewModelScope.launch {
                    viewModel.createQrCode(encoded)
                }
            }

            25 -> {
                onContactInfoChanged(value)
            }

            // Highlights the chosen role's toggle on the setup screen and labels the next button.
            26 -> {
                value ?: return
                target as ProfileSetupRoleFragment
                val role = value as ProfileRole

                // Branches on the enum's ordinal. 0 selects the participant toggle and shows Next,
                // or Finish on the last step. 1 and 2 select the supporter and viewer toggles and
                // always show Finish. Any other ordinal throws NoWhenBranchMatchedException before
                // the role is stored.
                when (role.ordinal) {
                    0 -> {
                        target.setUpToggle(target.binding.roleToggles.participantToggle as RoleToggle)
                        target.binding.nextButton.setText(
                            if (!target.isLastStep) R.string.general_next else R.string.general_finish,
                        )
                    }

                    1 -> {
                        target.setUpToggle(target.binding.roleToggles.supporterToggle as RoleToggle)
                        target.binding.nextButton.setText(R.string.general_finish)
                    }

                    2 -> {
                        target.setUpToggle(target.binding.roleToggles.viewerToggle as RoleToggle)
                        target.binding.nextButton.setText(R.string.general_finish)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }

                // The role is written back to the view model only after the toggle and button are
                // set up.
                target.viewModel.role.value = role
            }

            27 -> {
                // Share-profile setup binding goes to its own observer.
                ShareProfileObserver(target as ProfileSetupShareProfileFragment).onChanged(value)
            }

            28 -> {
                onStartNumberChanged(value)
            }

            else -> {
                // Event detail binding, used for every type without its own branch.
                value ?: return
                target as EventDetailBottomSheetFragment
                val event = value as Event
                val binding = target.binding

                // Header image and logo load from the event's URLs on each emission.
                binding.headerImage.load(event.imageUrl)
                binding.logo.load(event.logoUrl)
                binding.favoriteIcon.setImageResource(
                    if (event.isFavorite) {
                        R.drawable.ic_star
                    } else {
                        R.drawable.ic_star_line
                    },
                )
                binding.name.text = event.name
                binding.location.text = event.locationText()
                val dateText = event.dateText
                binding.date.text = dateText
                // The separator shows only when both the location and the date text are non-empty,
                // for example not when the location is blank.
                binding.separator.isVisible = event.locationText().isNotEmpty() && !dateText.isNullOrEmpty()

                val description = event.description
                // A null description gives empty text and hides the view. A present one fades to
                // full opacity over 200 ms after a 100 ms delay.
                target.binding.description.text = description ?: ""
                if (description != null) {
                    target.binding.description.animate()
                        .alpha(1f)
                        .setDuration(200L)
                        .setStartDelay(100L)
                        .start()
                } else {
                    target.binding.description.isVisible = false
                }

                // Tapping the description toggles it through the fragment, whether or not it is
                // visible.
                target.binding.description.setOnClickListener {
                    target.toggleDescription()
                }

                // The category icon is set only when a category exists; otherwise the view keeps
                // its current image.
                event.category?.let { category ->
                    binding.categoryIcon.setImageResource(category.iconRes)
                }

                binding.shareButton.setOnClickListener {
                    target.onShareClick(event)
                }
                // The share button and its divider appear only when a share URL exists; the info
                // button and its divider below follow the same rule with the info URL.
                binding.shareButton.isVisible = event.shareUrl != null
                binding.shareDivider.isVisible = event.shareUrl != null

                binding.infoButton.setOnClickListener {
                    target.onInfoClick(event)
                }
                binding.infoButton.isVisible = event.infoUrl != null
                binding.infoDivider.isVisible = event.infoUrl != null

                // A missing participant count shows as "0"; the count is visible only while the
                // event is DURING.
                target.binding.participantCount.text = (event.participantCount ?: 0).toString()
                when (event.state) {
                    RaceState.BEFORE -> {
                        target.binding.resultsIcon.isVisible = false
                        target.binding.participantCount.isVisible = false
                        // Whole days until the start: a past start is clamped to zero, and a
                        // missing start compares now with now, which gives zero. A start 2.5 days
                        // away gives 2, because toDays truncates.
                        val untilStart = Duration.between(
                            ZonedDateTime.now(),
                            event.startDate ?: ZonedDateTime.now(),
                        ).takeUnless { it.isNegative } ?: Duration.ZERO
                        target.binding.footerText.text = target.getString(
                            R.string.event_detail_footer_text_before,
                            untilStart.toDays(),
                        )
                    }

                    // While running, the results icon is hidden and the participant count is
                    // shown.
                    RaceState.DURING -> {
                        target.binding.resultsIcon.isVisible = false
                        target.binding.participantCount.isVisible = true
                        target.binding.footerText.setText(R.string.event_detail_footer_text_during)
                    }

                    // After the event, the results icon replaces the participant count.
                    RaceState.AFTER -> {
                        target.binding.resultsIcon.isVisible = true
                        target.binding.participantCount.isVisible = false
                        target.binding.footerText.setText(R.string.event_detail_footer_text_after)
                    }
                }

                val footerButton = target.binding.footerButton
                // hideFooterButton decides both the button's visibility and whether it gets
                // configured at all.
                footerButton.isVisible = event.hideFooterButton.not()

                if (!event.hideFooterButton) {
                    // Fails fast when the bridge has not been injected yet.
                    target.configBridge
                    // Events whose application id equals 147 get an in-app action; all others get
                    // the store button.
                    if (event.application?.id == 147L) {
                        // A results URL turns the button into a results link; without one it
                        // becomes a join button. setIcon(null) clears the store icon a previous
                        // emission may have set.
                        if (event.resultsUrl != null) {
                            footerButton.setIcon(null)
                            footerButton.setText(R.string.event_detail_footer_button_results)
                            footerButton.setOnClickListener {
                                target.onResultsClick(event)
                            }
                        } else {
                            footerButton.setIcon(null)
                            footerButton.setText(R.string.event_detail_footer_button_join_event)
                            footerButton.setOnClickListener {
                                target.onJoinClick(event)
                            }
                        }
                    } else {
                        // Store variant: the icon, label and listener are all replaced, so nothing
                        // is left over from the in-app variant.
                        footerButton.setIconResource(R.drawable.ic_play_store)
                        footerButton.setText(R.string.event_detail_footer_button_play_store)
                        footerButton.setOnClickListener {
                            target.onPlayStoreClick(event)
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the event-profile screen from a Profile: counts, live-tracking sections, a header that
     * depends on role and race state, a role-specific action row, the avatar and refresh. Race
     * results are then loaded only for running or finished races. It first runs
     * EventProfileStartNumberObserver with the same value, then applies its own bindings in order.
     */
    private fun onEventProfileChanged(value: Any?) {
        value ?: return
        val profile = value as Profile
        val fragment = target as EventProfileFragment
        val binding = fragment.binding
        val settings = profile.eventSettings

        EventProfileStartNumberObserver(fragment).onChanged(value)
        binding.followersCount.text = profile.followerCount.toString()
        binding.followingCount.text = profile.followingCount.toString()
        val feature = Feature.LIVE_TRACKING
        // The live-tracking container follows the feature flag alone. The button, divider and
        // description also require the participant role.
        binding.liveTrackingContainer.isVisible = feature.isEnabled()
        val isParticipant = settings?.role == ProfileRole.PARTICIPANT
        val isEmbedded = fragment.isEmbedded
        // The participant container is hidden whenever the fragment is embedded, even for
        // participants.
        binding.participantContainer.isVisible = isParticipant && !isEmbedded
        binding.liveTrackingButton.isVisible = isParticipant && feature.isEnabled()
        binding.liveTrackingDivider.isVisible = isParticipant && feature.isEnabled()
        binding.liveTrackingDescription.isVisible = isParticipant && feature.isEnabled()

        val participant = profile.participant
        // Participants get a title that depends on their race state, with a missing race or state
        // treated as BEFORE. Supporters get their own title, and volunteers or a missing role
        // reuse the participant-before title.
        binding.headerTitle.text = when (settings?.role) {
            ProfileRole.PARTICIPANT -> when (participant?.race?.state) {
                null, RaceState.BEFORE -> fragment.getString(R.string.profile_header_title_participant_before)
                RaceState.DURING -> fragment.getString(R.string.profile_header_title_participant_during)
                RaceState.AFTER -> fragment.getString(R.string.profile_header_title_participant_after)
            }

            ProfileRole.SUPPORTER -> fragment.getString(R.string.profile_header_title_supporter)
            else -> fragment.getString(R.string.profile_header_title_participant_before)
        }

        val stateButton = binding.profileStateButton
        // The state button is reset to DefaultState on every emission before the role branches
        // decide its visibility.
        stateButton.setProfileState(DefaultState)

        val actionText = binding.actionText
        val actionArrow = binding.actionArrow
        val actionContainer = binding.actionContainer
        // Fills the action row for each role; a null role leaves the row as it was.
        when (settings?.role) {
            ProfileRole.PARTICIPANT -> {
                actionContainer.isVisible = !isEmbedded
                val race = participant?.race
                // For a participant: with no start number the row asks to connect one. With a
                // number and a race it opens the race with an arrow. With a number but no race it
                // asks to update the number.
                if (settings?.startNumber == null) {
                    stateButton.isVisible = true
                    actionArrow.isVisible = false
                    actionText.setText(R.string.profile_connect_your_start_number)
                    actionContainer.setOnClickListener { fragment.connectStartNumber() }
                } else if (race != null) {
                    stateButton.isVisible = false
                    actionArrow.isVisible = true
                    actionText.text = race.name
                    actionContainer.setOnClickListener { fragment.openRace(profile) }
                } else {
                    stateButton.isVisible = true
                    actionArrow.isVisible = false
                    actionText.setText(R.string.profile_update_your_start_number)
                    actionContainer.setOnClickListener { fragment.updateStartNumber() }
                }
            }

            ProfileRole.SUPPORTER -> {
                // Supporters always get the participant-search action, shown only when the
                // fragment is not embedded.
                actionContainer.isVisible = !isEmbedded
                stateButton.isVisible = true
                actionArrow.isVisible = false
                actionText.setText(R.string.profile_find_participants)
                actionContainer.setOnClickListener { fragment.openParticipantSearch() }
            }

            // Unlike the other roles, the volunteer branch leaves the container's visibility as it
            // was.
            ProfileRole.VOLUNTEER -> {
                stateButton.isVisible = false
                actionArrow.isVisible = true
                actionText.setText(R.string.profile_explore)
                actionContainer.setOnClickListener { fragment.openExplore() }
            }

            null -> Unit
        }
        // This runs after the role branches, so the live-tracking flag and the participant-present
        // check come last for the action container.
        gateByFeatures(actionContainer, arrayOf(feature), true) {
            profile.participant != null
        }

        val avatar = binding.avatar
        avatar.dispose()
        avatar.setImageDrawable(null)
        val avatarUrl = profile.avatarUrl
        if (avatarUrl != null) {
            avatar.load(avatarUrl)
        }
        binding.avatarPlaceholder.isVisible = avatarUrl == null
        // The refresh listener captures this emission's profile and is replaced on the next one.
        binding.swipeRefresh.setOnRefreshListener {
            fragment.refresh(profile)
        }
        // The live-tracking card is gated on the same flag, plus a check that the participant has
        // a race.
        gateByFeatures(binding.liveTrackingCard, arrayOf(feature), true) {
            profile.participant?.race != null
        }

        // Results are loaded only for DURING or AFTER races. Any other state, including a missing
        // participant or race, clears the results to an empty list and returns.
        val raceState = participant?.race?.state
        if (raceState != RaceState.DURING && raceState != RaceState.AFTER) {
            fragment.viewModel.raceResults.value = emptyList()
            return
        }
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.loadRaceResults()
        }
    }

    /**
     * Binds the contact sheet from ContactInfo. It hides every text whose content is blank,
     * rebuilds the social-link rows from scratch, then swaps the loading indicator for the
     * content.
     */
    private fun onContactInfoChanged(value: Any?) {
        value ?: return
        val info = value as ContactInfo
        val fragment = target as ContactBottomSheetFragment
        val binding = fragment.binding

        binding.name.text = info.name
        binding.name.isVisible = binding.name.text.isNotBlank()
        val address = info.address
        binding.street.text = address.street
        binding.street.isVisible = !binding.street.text.isNullOrBlank()
        // The template always puts in a space, so both parts missing gives " ", which is blank and
        // hides the line; postal code "1234" with no city gives "1234 ", which is shown. The
        // province and country line below follows the same rule.
        binding.postalCodeCity.text = "${address.postalCode ?: ""} ${address.city ?: ""}"
        binding.postalCodeCity.isVisible = binding.postalCodeCity.text.isNotBlank()
        binding.provinceCountry.text = "${address.province ?: ""} ${address.country ?: ""}"
        binding.provinceCountry.isVisible = binding.provinceCountry.text.isNotBlank()
        binding.phone.text = info.phone
        // The whole phone container, not just the text, is hidden when the phone text is blank;
        // the email container below works the same way.
        binding.phoneContainer.isVisible = binding.phone.text.isNotBlank()
        binding.email.text = info.email
        binding.emailContainer.isVisible = binding.email.text.isNotBlank()

        val socialLinks = info.socialLinks
        binding.socialTitle.isVisible = socialLinks.isNotEmpty()
        val socialContainer = binding.socialContainer
        // Old rows are removed first so that repeated emissions do not stack duplicate social
        // links.
        socialContainer.removeAllViews()
        // A row is inflated into the container for each link, in list order.
        socialLinks.forEachIndexed { index, link ->
            val item = SocialLinkItemBinding.inflate(fragment.layoutInflater, socialContainer)
            val colors = ActiveEvent.getPrimaryColorStateList()
            val icon = item.icon as ImageView
            icon.imageTintList = colors
            // A link without an icon falls back to the general social icon, tinted with the
            // event's primary color.
            icon.setImageResource(link.icon?.imageRes ?: Icon.GENERAL_SOCIAL.imageRes)
            (item.label as TextView).text = link.label
            // Every row except the last shows a divider; for example, three links give dividers on
            // rows 0 and 1.
            item.divider.isVisible = index != socialLinks.lastIndex
            (item.container as RelativeLayout).setOnClickListener {
                fragment.openSocialLink(link)
            }
        }

        val websiteButton = binding.websiteButton
        websiteButton.setOnClickListener {
            fragment.openWebsite(info)
        }
        // The website button shows only when a website URL exists.
        websiteButton.isVisible = info.websiteUrl != null
        // The content is revealed only here, after a non-null value, so a null emission keeps the
        // loading state.
        fragment.binding.loadingIndicator.isVisible = false
        fragment.binding.content.isVisible = true
    }

    /**
     * Binds the start-number bottom sheet from a Profile: avatar or initials, name, prefilled
     * number and the disconnect button.
     */
    private fun onStartNumberChanged(value: Any?) {
        value ?: return
        val profile = value as Profile
        val fragment = target as ProfileStartNumberBottomSheetFragment

        fragment.binding.initials.text = profile.initials()
        val avatarUrl = profile.avatarUrl
        if (avatarUrl != null) {
            fragment.binding.avatar.load(avatarUrl)
            // Initials are hidden only when there is an avatar URL; without one they keep their
            // current visibility.
            fragment.binding.initials.isVisible = false
        }
        fragment.binding.name.text = profile.fullName()

        // A start number passed in the arguments wins over the saved one.
        val settings = profile.eventSettings
        (fragment.binding.startNumberField.editText as AppCompatEditText).setText(
            fragment.args.startNumber ?: settings?.startNumber ?: "",
        )
        (fragment.binding.startNumberField.editText as AppCompatEditText).text?.let {
            // Puts the cursor after the prefilled number so that edits continue at the end.
            Selection.setSelection(it, it.length)
        }
        // The view model receives the profile only when no start number came in the arguments.
        if (fragment.args.startNumber == null) {
            fragment.viewModel.setProfile(profile)
        }
        // INVISIBLE instead of GONE keeps the layout space when no start number is saved. The
        // button's visibility follows the saved number, not the argument.
        fragment.binding.disconnectButton.visibility =
            if (settings?.startNumber == null) View.INVISIBLE else View.VISIBLE
    }
}
