/*
 * Fills the fragment's general layout from one article: a badge shown only for highlighted
 * articles, title and subtitle, a relative publish date, an optional image loaded through Coil
 * with a placeholder, the formatted body, and a link button and share button that call back into
 * the fragment with the same article.
 */
package app.dalberio

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.classname.TextFormatting
import app.selfie.overlayPlaceholder
import coil.load
import datetime.formatRelativeTime
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.feature.article.GeneralArticleFragment

/**
 * ProfileUpdateObserver's type 20, split off: binds each emitted article to [target]'s general
 * layout. The value must be an Article, or the cast throws ClassCastException. A null value is
 * ignored.
 */
class GeneralArticleObserver(val target: GeneralArticleFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value ?: return
        val article = value as Article

        // The badge follows isHighlighted on every emission, so it can be hidden again.
        target.binding.badge.isVisible = article.isHighlighted
        target.binding.title.text = article.title
        target.binding.subtitle.text = article.subtitle
        target.binding.date.text = formatRelativeTime(article.publishedAt, target.requireContext())

        val imageUrl = article.imageUrl
        // A null URL leaves the image view's visibility as it was; only a present URL makes it
        // visible.
        if (imageUrl != null) {
            target.binding.image.isVisible = true
            target.binding.image.load(imageUrl) {
                placeholder(overlayPlaceholder(target.requireContext()))
            }
        }

        TextFormatting.setFormattedText(target.binding.body, article.body)
        val button = target.binding.button
        // Visible only when both buttonText and buttonUrl are non-null; the text is set either
        // way.
        button.isVisible = article.buttonText != null && article.buttonUrl != null
        button.text = article.buttonText
        // Each emission swaps in new listeners, so clicks always use the most recent article.
        button.setOnClickListener {
            target.openButtonLink(article)
        }
        target.binding.shareButton.setOnClickListener {
            target.shareArticle(article)
        }
    }
}
