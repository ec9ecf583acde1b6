/*
 * Observes the newsletter view model for the bottom sheet, with arity choosing what it handles:
 * arity 0 takes the loading flag, any other arity takes the profile. For a profile with a role, it
 * picks a description string by context, finds text wrapped in double asterisks, and renders the
 * result as Compose text with those parts bold and italic.
 */
package Qe

import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment
import androidx.compose.material3.Text
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.event.ActiveEvent
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole

class NewsletterUiObserver(private val context: NewsletterBottomSheetFragment, private val arity: Int) :
    Function1<Any?, Unit> {
    override fun invoke(it: Any?): Unit {
        when (arity) {
            0 -> {
                it as Boolean
                context.binding.loader.isVisible = it
                // While loading, the loader shows and both buttons turn invisible but keep their
                // space in the layout.
                context.binding.signUpButton.isInvisible = it
                context.binding.skipButton.isInvisible = it
            }

            else -> {
                it as Profile?
                if (it?.settings?.role == null) return
                // Lazily matches text between exactly two asterisks on each side, so **a** and
                // **b** are two matches; the lookarounds reject runs of three or more asterisks.
                val boldRegex = Regex("(?<!\\*)\\*\\*(?!\\*).*?(?<!\\*)\\*\\*(?!\\*)")
                val description = with(context) {
                    // Precedence: opened from profile, then general update, then the active
                    // event's text by role, else the general text.
                    if (profileViewModel.isFromProfile) {
                        getString(R.string.newsletter_description_from_profile)
                    } else if (profileViewModel.isGeneralUpdate) {
                        getString(R.string.newsletter_description_tracx)
                    } else if (ActiveEvent.hasActiveEvent) {
                        when (it.settings?.role) {
                            ProfileRole.PARTICIPANT -> getString(
                                R.string.newsletter_description_athletes,
                                ActiveEvent.eventName
                            )

                            else -> getString(
                                R.string.newsletter_description_supporters,
                                ActiveEvent.eventName
                            )
                        }
                    } else {
                        getString(R.string.newsletter_description_tracx)
                    }
                }
                val boldParts = boldRegex.findAll(description).map { it.value }.toList()

                val styledDescription = buildAnnotatedString {
                    // Example: for "Get **news** now" the match starts at 4 and is 8 long, so "Get
                    // " is appended, then "news" styled, lastEnd becomes 12, and the final append
                    // adds " now".
                    var lastEnd = 0
                    boldParts.forEach {
                        val startIndex = description.indexOf(it)
                        val endIndex = startIndex + it.length

                        // Append the text before the bold part
                        append(description.substring(lastEnd, startIndex))
                        lastEnd = endIndex

                        // Append the bold part
                        val boldPart = it.removeSurrounding("**")
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)) {
                            append(boldPart)
                        }
                    }

                    // Append any remaining part of the main string (if any)
                    append(description.substring(lastEnd, description.length))
                }

                // setContent replaces the composed text, so each new profile value redraws the
                // description.
                context.binding.description.setContent {
                    Text(text = styledDescription)
                }
            }
        }
    }
}
