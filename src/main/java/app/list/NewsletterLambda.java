package app.list;

import nu.veldezo.event_core.data.model.ListUpdate;

import app.theme.AppThemeKt;

public final class NewsletterLambda implements sc.n_2 {
    public final ListUpdate.Newsletter newsletter;
    public final NewsletterViewHolder viewModel;

    public NewsletterLambda(ListUpdate.Newsletter newsletter, NewsletterViewHolder newsletterViewHolder) {
        this.newsletter = newsletter;
        this.viewModel = newsletterViewHolder;
    }

    @Override // sc.n_2
    public final Object invoke(Object obj, Object obj2) {
        F0.k_2 composer = (F0.k_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((F0.o_2) composer).x()) {
            // Wraps NewsletterContent in AppTheme. A new content object is built on every render.
            AppThemeKt.AppTheme(false, N0.e_2.e(-1619480614, new NewsletterContent(this.newsletter, this.viewModel), composer), composer, 48);
        } else {
            ((F0.o_2) composer).N();
        }
        return ec.p_2.a;
    }
}
