/*
 * Inner Compose content for a newsletter row. Unless Compose says the group can be skipped, it
 * passes the newsletter's title and description and the holder's onActivateNewsletter callback to
 * y1_2.a, along with Modifier.Companion, 16 and 8.
 */
package app.list;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import nu.veldezo.event_core.data.model.ListUpdate;

import com.google.android.gms.internal.measurement.y1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewsletterContent implements Function2 {
    public final ListUpdate.Newsletter newsletter;
    /**
     * Holds the NewsletterViewHolder; only its onActivateNewsletter callback is read, at each
     * render.
     */
    public final NewsletterViewHolder viewModel;

    public NewsletterContent(ListUpdate.Newsletter newsletter, NewsletterViewHolder newsletterViewHolder) {
        this.newsletter = newsletter;
        this.viewModel = newsletterViewHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Draws only when the low two flag bits are not 2 or getSkipping() is false; otherwise
        // skipToGroupEnd() runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier modifier = androidx.compose.foundation.layout.a_2.h(Modifier.Companion, 16, 8);
            ListUpdate.Newsletter newsletter = this.newsletter;
            NewsletterViewHolder holder = this.viewModel;
            // Title and description are read at render time from the Newsletter this lambda was
            // built with.
            String description = newsletter.description;
            y1_2.a(modifier, newsletter.title, description, holder.onActivateNewsletter, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
