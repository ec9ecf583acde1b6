/*
 * Fills the fragment's featured layout field by field: title and subtitle, a publish date made
 * relative to now, an optional image loaded through Coil with an overlay placeholder, the
 * formatted body, and two buttons whose clicks hand the article back to the fragment's own
 * openButtonLink and shareArticle.
 */
package app.dalberio

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.classname.TextFormatting
import app.selfie.overlayPlaceholder
import coil.load
import datetime.formatRelativeTime
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.feature.article.DalbeRioFragment

/**
 * ProfileUpdateObserver's type 19, split off: binds each emitted article to [target]'s featured
 * layout. The value must be an Article, or the cast throws ClassCastException. A null value is
 * ignored.
 */
class FeaturedArticleObserver(val target: DalbeRioFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value ?: return
        val article = value as Article

        target.binding.title.text = article.title
        target.binding.subtitle.text = article.subtitle
        // requireContext throws if the fragment is no longer attached when the value arrives.
        target.binding.date.text = formatRelativeTime(article.publishedAt, target.requireContext())

        val imageUrl = article.imageUrl
        // Without an image URL the view's visibility is not touched, so it keeps whatever the
        // layout or an earlier emission set.
        if (imageUrl != null) {
            target.binding.image.isVisible = true
            target.binding.image.load(imageUrl) {
                placeholder(overlayPlaceholder(target.requireContext()))
            }
        }

        TextFormatting.setFormattedText(target.binding.body, article.body)
        val button = target.binding.button
        // The button shows only when both its text and its link exist; its text is still set while
        // hidden.
        button.isVisible = article.buttonText != null && article.buttonUrl != null
        button.text = article.buttonText
        // Every emission replaces both listeners, so a click acts on the latest article.
        button.setOnClickListener {
            target.openButtonLink(article)
        }
        target.binding.shareButton.setOnClickListener {
            target.shareArticle(article)
        }
    }
}
