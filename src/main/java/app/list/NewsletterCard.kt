/*
 * Stacks a newsletter card's title, padded description and sign-up button in one column; tapping
 * the button runs onClick.
 */
package app.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.meetmijntijd.grandmasmarathon.R

/** A newsletter sign-up: its title and text, and the sign-up button, which calls [onClick]. */
@Composable
fun NewsletterCard(modifier: Modifier, title: String?, description: String?, onClick: () -> Unit) {
    Column(modifier) {
        // A null title or description renders as empty text rather than being left out, so the
        // column keeps all three rows.
        Text(title.orEmpty())
        Text(description.orEmpty(), Modifier.padding(vertical = 8.dp))
        Button(onClick = onClick) {
            Text(stringResource(R.string.newsletter_sign_up_from_profile))
        }
    }
}
