package app.list

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nl.meetmijntijd.grandmasmarathon.R

/** The timeline's row of the last chat (CloseInfoViewHolder): a button that opens it through [onClick]. */
@Composable
fun CloseInfoCard(modifier: Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) {
        Text(stringResource(R.string.timeline_open_chat))
    }
}
