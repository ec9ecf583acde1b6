package app.util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** [date] as an ISO calendar date, "yyyy-MM-dd" (the register form's date of birth). */
fun formatDateToIsoString(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date)

/** [text] drawn in [typeface] over its whole length, for menu entries. */
fun withTypeface(context: Context, text: CharSequence, typeface: Typeface): CharSequence =
    SpannableString(text).apply { setSpan(TypefaceSpan(typeface), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
