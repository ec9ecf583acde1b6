package sharecard

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import coil.request.ImageRequest
import imageloader.ImageLoaders
import nl.meetmijntijd.grandmasmarathon.R

/**
 * The participant's result for the event on a card in the event's [accentColor], as it is shared
 * (the caller makes [modifier] capturable): the event's [eventName] and [eventDate], the
 * participant's [participantName] and [raceName], the [finishTime], the [distance] covered with the
 * [unit] it is given in, the [extras] lines and the [sponsorLogos] (image URLs; null ones are
 * skipped).
 */
@Composable
fun ShareResultCard(
    modifier: Modifier,
    raceName: String,
    participantName: String,
    finishTime: String,
    distance: String,
    eventDate: String,
    eventName: String,
    unit: String,
    accentColor: Color,
    extras: List<String>,
    sponsorLogos: List<String?>,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(accentColor, RoundedCornerShape(16.dp))
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(eventName, color = Color.White, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        Text(eventDate, color = Color.White, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(24.dp))
        Text(participantName, color = Color.White, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text(raceName, color = Color.White, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(24.dp))
        Text(
            stringResource(R.string.participant_detail_statistics_finish_time),
            color = Color.White,
            style = MaterialTheme.typography.labelLarge,
        )
        Text(finishTime, color = Color.White, style = MaterialTheme.typography.displaySmall, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(16.dp))
        Text(distance, color = Color.White, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        Text(unit, color = Color.White, style = MaterialTheme.typography.labelMedium)
        extras.forEach { extra ->
            Text(extra, color = Color.White, style = MaterialTheme.typography.bodyMedium)
        }
        val logos = sponsorLogos.filterNotNull()
        if (logos.isNotEmpty()) {
            Spacer(Modifier.height(24.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                logos.forEach { SponsorLogo(it) }
            }
        }
    }
}

/**
 * One sponsor logo, loaded with the app's image loader; nothing is shown until it has loaded. The
 * bitmap is kept in software memory so the card can be captured with it.
 */
@Composable
private fun SponsorLogo(url: String) {
    val context = LocalContext.current
    val bitmap by produceState<Bitmap?>(null, url) {
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
        value = ImageLoaders.get(context).execute(request).drawable?.toBitmap()
    }
    bitmap?.let {
        Image(it.asImageBitmap(), contentDescription = null, modifier = Modifier.size(48.dp), contentScale = ContentScale.Fit)
    }
}
