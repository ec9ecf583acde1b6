package navigation

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import theme.ThemeUtils

/** The colour of [attr] in [context]'s theme (the route map's bottom navigation tint). */
@ColorInt
fun Navigation.colorFromAttr(context: Context, @AttrRes attr: Int): Int =
    ThemeUtils.getColorFromAttr(context, attr)

/** Observes [liveData] for as long as [owner] lives. */
fun <T> Navigation.observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) {
    liveData.observe(owner, observer)
}
