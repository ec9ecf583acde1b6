/*
 * Holds the single, process-wide selected event and derives from it the colours, links, overlay
 * data and event id that other code reads. Every getter looks at the current value in eventState
 * first. When no event or field is set, it falls back to stored preferences or app resources. In
 * this object only updateEvent writes that value. When the event changes, it also resets
 * event-scoped preferences, refills the enabled feature set and replaces the event metadata
 * attached to error reports.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.event

import androidx.compose.runtime.Composer

import android.content.res.ColorStateList
import android.graphics.Color

import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.lifecycle.MutableLiveData

import com.bugsnag.android.Bugsnag
import extensions.isDarkTheme

import datetime.formatDateTime
import features.Features

import model.DefaultOverlayData

import extensions.put

import prefs.Preferences

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.data.model.DynamicOverlayData
import nu.veldezo.event_core.data.model.Event
import android.app.Application

import androidx.compose.ui.platform.LocalInspectionMode

object ActiveEvent {

  /**
   * Used for resource lookups and the dark-theme check. As a lateinit property it must be assigned
   * before any colour or URL getter runs, otherwise reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var context: Application

  /**
   * Only read for the error-report metadata, where a null value is written as the text "null".
   */
  var appId: Long? = null

  private val eventState = MutableLiveData<Event?>(
    null
  )

  /**
   * Exposes the same LiveData instance as eventState, so observers see every change made by
   * updateEvent and outside code can also set the value directly.
   */
  val eventStateFlow: MutableLiveData<Event?> = eventState

  fun getAccentColor(): Int {
    return context.getColor(R.color.colorAccent)
  }

  fun getEventId(): Long {
    // Falls back from the loaded event to the stored selection and then to -1, which
    // hasActiveEvent treats as having no event.
    return eventState.value?.id ?: Preferences.getSelectedEventId() ?: -1L
  }

  @JvmStatic
  fun hasActiveEvent(): Boolean {
    return getEventId() != -1L
  }

  /** [getEventId], as the main screen's destination listener reads it (session.EventSession). */
  fun eventId(): Long = getEventId()

  /** [getEventName], as the main screen's destination listener reads it. */
  fun eventName(): String = getEventName()

  fun getEventName(): String {
    return eventState.value?.name.orEmpty()
  }

  @JvmStatic
  fun getPrimaryColor(): Int {
    val event = eventState.value
    if (event != null) {
      // When isDarkTheme(context) is true the dark-theme colour wins, with primary_color as fallback.
      val color = if (isDarkTheme(context)) event.dark_theme_primary_color ?: event.primary_color else event.primary_color
      if (color != null) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without a leading '#'.
        return Color.parseColor(color)
      }
    }
    return context.getColor(R.color.colorPrimary)
  }

  fun getPrimaryColorState(composer: Composer): androidx.compose.ui.graphics.Color {
    val composerImpl = composer
    // The replace group opened here is closed by endReplaceGroup below on both branches, before
    // returning.
    composerImpl.startReplaceGroup(-103484470)
    // The theme colour is used while rendering in the inspection preview
    val v = if (composerImpl.consume(LocalInspectionMode) as Boolean) {
      (composerImpl.consume(LocalColors) as Colors).primary
    } else {
      androidx.compose.ui.graphics.Color(getPrimaryColor())
    }
    composerImpl.endReplaceGroup()
    return v
  }


  /** Same as [getPrimaryColor]. */
  fun primaryColor(): Int = getPrimaryColor()

  @JvmStatic
  fun getPrimaryColorStateList(): ColorStateList {
    return ColorStateList.valueOf(getPrimaryColor())
  }

  fun getPrivacyPolicyUrl(): String {
    return eventState.value?.privacyPolicyUrl ?: context.getString(R.string.privacy_policy_url)
  }

  @JvmStatic
  fun getSecondaryColor(): Int {
    val event = eventState.value
    if (event != null) {
      // Picks the colour the same way as getPrimaryColor, but falls back to the accent colour
      // instead of colorPrimary.
      val color = if (isDarkTheme(context)) event.dark_theme_secondary_color ?: event.secondary_color else event.secondary_color
      if (color != null) {
        return Color.parseColor(color)
      }
    }
    return getAccentColor()
  }

  @JvmStatic
  fun getSecondaryColorStateList(): ColorStateList {
    return ColorStateList.valueOf(getSecondaryColor())
  }

  fun getDynamicOverlayData(): DynamicOverlayData {
    return eventState.value?.dynamicOverlayType?.data ?: DefaultOverlayData
  }

  fun getTermsUrl(): String {
    return eventState.value?.termsUrl ?: context.getString(R.string.terms_conditions_url)
  }

  fun updateEvent(event: Event) {

    val current = eventState.value
    // An incoming event with the current id is ignored entirely, so changes to its other fields
    // never reach eventState, the features or the error metadata.
    if (current != null && event.id == current.id) {
      return
    }

    // This compares against the stored id rather than eventState, so re-selecting the already
    // stored event after a restart keeps its event-scoped selection and settings.
    if (Preferences.getSelectedEventId() != event.id) {
      // Reset stored values
      Preferences.setEventScopedSelection(null)
      val editor = Preferences.defaultPreferences.edit()
      editor.put("last_viewed_ranking_race" to -1L)
      editor.apply()
      Preferences.setEventScopedSettings(null)
    }

    // Enabled feature list
    val enabledFeatures = Features.enabledFeatures
    // Features.enabledFeatures is shared mutable state; clearing it before addAll leaves exactly
    // the new event's features, with none carried over.
    enabledFeatures.clear()
    enabledFeatures.addAll(event.features)

    // Update current event ID
    Preferences.setSelectedEventId(event.id)
    // setValue must be called on the main thread and notifies active observers before it returns.
    eventState.setValue(event)

    // Replace the event metadata attached to error reports
    if (!Bugsnag.isStarted()) return // this build starts no error reporting
    // Clearing the "Event" tab first leaves only the entries added below.
    val metadataState = Bugsnag.getClient()
    metadataState.clearMetadata("Event")
    // A missing country becomes an empty string and a missing start becomes null; a start is
    // written as day-month-year with two-digit day and month.
    Bugsnag.getClient().addMetadata(
      "Event",
      linkedMapOf(
        "id" to event.id,
        "name" to event.name,
        "city" to event.city,
        "country" to event.country.let { country -> if (country != null) country.alpha2 else "" },
        "date" to event.start?.let { formatDateTime("dd-MM-yyyy", it) },
        "app_id" to appId.toString()
      )
    )
  }
}
