package locale

import java.util.Locale

/**
 * Wraps a [Locale] so that two keys are equal when their locales have the
 * same language tag.
 */
class LocaleKey(
    val locale: Locale
) {

    override fun equals(other: Any?): Boolean {
        if (other === null) return false

        if (other !is LocaleKey) return false

        if (this === other) return true

        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }


    /**
     * Hash uses the same language tag as equals, so keys that are equal always hash alike.
     */
    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
