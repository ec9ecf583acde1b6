/*
 * Outer Compose content for a newsletter row: it wraps a remembered NewsletterContent for the same
 * newsletter and holder in AppTheme(false, ...).
 */
package app.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import nu.veldezo.event_core.data.model.ListUpdate;

import app.theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewsletterLambda implements Function2 {
    public final ListUpdate.Newsletter newsletter;
    public final NewsletterViewHolder viewModel;

    public NewsletterLambda(ListUpdate.Newsletter newsletter, NewsletterViewHolder newsletterViewHolder) {
        this.newsletter = newsletter;
        this.viewModel = newsletterViewHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: flags 2 with getSkipping() true skips through skipToGroupEnd; flags 2 with
        // skipping false, or flags 0, 1 or 3, render the theme.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            AppThemeKt.AppTheme(false, ComposableLambdaKt.rememberComposableLambda(-1619480614, true, new NewsletterContent(this.newsletter, this.viewModel), composer, 54), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
