package app.notifications

import android.view.View
import android.widget.TextView
import app.binding.FilterBottomSheetBinding
import nl.meetmijntijd.grandmasmarathon.R

/**
 * The views of a notification card (item_notification_official_results.xml: button, image,
 * indicator, space, time, title), named by role, from its binding (variant 11); [badge] is the
 * unread indicator. [subtitle] is the indicator for the results and participant cards, and for
 * the general and article cards ([textSubtitle]) the card's subtitle text; where the layout has
 * none, a text view outside the card takes it, so the subtitle is not shown.
 */
class NotificationCardViews(binding: FilterBottomSheetBinding, textSubtitle: Boolean = false) {
    val card: View = binding.card
    val image: View = binding.fourthView
    val badge: View = binding.fifthView
    val space: View = binding.sixthView
    val time: View = binding.seventhView
    val title: View = binding.eighthView
    val subtitle: View =
        if (textSubtitle) card.findViewById<TextView?>(R.id.subtitle) ?: TextView(card.context) else badge
}
