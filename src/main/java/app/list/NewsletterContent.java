package app.list;

import nu.veldezo.event_core.data.model.ListUpdate;

import com.google.android.gms.internal.measurement.y1_2;

public final class NewsletterContent implements sc.n_2 {
    public final ListUpdate.Newsletter newsletter;
    public final NewsletterViewHolder viewModel;

    public NewsletterContent(ListUpdate.Newsletter newsletter, NewsletterViewHolder newsletterViewHolder) {
        this.newsletter = newsletter;
        this.viewModel = newsletterViewHolder;
    }

    @Override // sc.n_2
    public final Object invoke(Object obj, Object obj2) {
        F0.k_2 composer = (F0.k_2) obj;
        // Draws only when the low two flag bits are not 2 or x() is false; otherwise N() runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !((F0.o_2) composer).x()) {
            S0.n_2 modifier = androidx.compose.foundation.layout.a_2.h(S0.k_2.a, 16, 8);
            ListUpdate.Newsletter newsletter = this.newsletter;
            NewsletterViewHolder holder = this.viewModel;
            String description = newsletter.description;
            // The holder's onActivateNewsletter is read at each render rather than captured at
            // construction.
            y1_2.a(modifier, newsletter.title, description, holder.onActivateNewsletter, composer, 6, 0);
        } else {
            ((F0.o_2) composer).N();
        }
        return ec.p_2.a;
    }
}
