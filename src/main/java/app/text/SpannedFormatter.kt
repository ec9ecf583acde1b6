/*
 * Fills printf-style placeholders in a CharSequence from arguments, replacing each match inside a
 * SpannableStringBuilder so spans of the surrounding text survive. Each placeholder is formatted
 * on its own with String.format in the default locale, except %s with a Spanned argument, which is
 * inserted as is with its spans.
 */
package app.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import java.util.Locale
import java.util.regex.Pattern
import strings.FormatSpec

object SpannedFormatter {
    /**
     * Group 1 is an explicit "n$" index, "<" or empty; group 2 holds flags, width and precision;
     * group 3 is the conversion, a single letter or %, or a two-letter t/T date conversion.
     */
    val PLACEHOLDER_PATTERN: Pattern =
        Pattern.compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])")

    fun format(
        resources: CharSequence,
        vararg args: Any?
    ): SpannedString {
        val currentLocale = Locale.getDefault()
        val localeFormattedArgs: Array<Any?> = arrayOf(*args)

        val localeSpannableBuilder = SpannableStringBuilder(resources)

        // Variables used in the while loop
        var localIndex = -1
        var lastIndex = -1
        var localPosition = 0

        while (localPosition < localeSpannableBuilder.length) {
            // A new matcher is made on each pass because the builder is edited between finds.
            val replacePattern = PLACEHOLDER_PATTERN.matcher(localeSpannableBuilder)

            if (!replacePattern.find(localPosition)) {
                break
            }

            val replaceStart: Int = replacePattern.start()
            val replaceEnd: Int = replacePattern.end()
            val referenceText = replacePattern.group(1) ?: ""
            val flagText = replacePattern.group(2) ?: ""
            val conversionTypeText = replacePattern.group(3) ?: ""
            var replaceText: CharSequence = "%"

            if (conversionTypeText != replaceText) {
                if (conversionTypeText == "n") {
                    replaceText = "\n"
                } else {
                    // An explicit "n$" index is used for this placeholder only; "<" reuses the previous argument
                    val previousIndex: Int
                    // Example: "%s %1$s %<s %s" with ("a", "b") gives "a a a b": a plain %s
                    // advances the counter, "1$" picks index 0 and "<" reuses the last index, and
                    // neither of those moves the counter because it is restored below.
                    if (referenceText == "") {
                        localIndex++
                        previousIndex = localIndex
                    } else if (referenceText != "<") {
                        val referenceIndex = referenceText.substring(0, referenceText.length - 1)
                        val explicitIndex = referenceIndex.toInt() - 1
                        previousIndex = localIndex
                        localIndex = explicitIndex
                    } else {
                        previousIndex = localIndex
                        localIndex = lastIndex
                    }
                    // An index past the arguments, a "0$" index, or "<" before any argument was
                    // used throws ArrayIndexOutOfBoundsException.
                    val argument = localeFormattedArgs[localIndex]
                    lastIndex = localIndex
                    replaceText = if (((conversionTypeText == "s") && (argument is Spanned))) {
                        argument
                    } else {
                        val formatSpecification = FormatSpec.build("%", flagText, conversionTypeText)
                        String.format(currentLocale, formatSpecification, argument)
                    }
                    localIndex = previousIndex
                }
            }

            localeSpannableBuilder.replace(replaceStart, replaceEnd, replaceText)

            // Searching resumes after the inserted text, so percent signs inside replacements are
            // never parsed as placeholders.
            localPosition = replaceStart + replaceText.length
        }

        return SpannedString(localeSpannableBuilder)
    }
}
