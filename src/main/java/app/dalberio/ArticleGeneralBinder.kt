/*
 * Binds an inflated article view to an ArticleGeneralBinding by looking up nine required child
 * views in a fixed order, throwing as soon as one is absent. The shared BINDER instance is a
 * function reference object, so it can be passed wherever a function from View to binding is
 * expected. Only invoke does any work, and it keeps no state between calls.
 */
package app.dalberio

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import nu.veldezo.event_core.databinding.ArticleGeneralBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import androidx.viewbinding.ViewBindings

/**
 * Reference to [ArticleGeneralBinding]'s bind function; fails with the name of the first missing view.
 */
class ArticleGeneralBinder(arity:Int, owner:Class<*>, name:String, sig:String, flags:Int
) : FunctionReferenceImpl(arity, owner, name, sig, flags),
    Function1<View, Any?> {

    /**
     * Each lookup sits inside the previous one's null check, so a view is searched for only after
     * every earlier one was found. The first null ends the chain and falls through to the throw at
     * the end.
     */
    override fun invoke(p0: View): ArticleGeneralBinding {
        val parent_View = p0

        // iv is set to the ID of each view just before that view is looked up, so after a miss it
        // names exactly the absent view. For example, if actionButton is found but articleText is
        // not, iv is R.id.articleText when the exception is built.
        var iv = R.id.actionButton

        val button = ViewBindings.findChildViewById<View>(parent_View, R.id.actionButton) as EventButton?
        if (button != null) {
            iv = R.id.articleText

            val textView = ViewBindings.findChildViewById<View>(parent_View, R.id.articleText) as TextView?
            if (textView != null) {
                iv = R.id.image

                val imageView = ViewBindings.findChildViewById<View>(parent_View, R.id.image) as ImageView?
                if (imageView != null) {
                    iv = R.id.imageSubtitle
                    if ((ViewBindings.findChildViewById<View>(parent_View, R.id.imageSubtitle) as TextView?) != null) {
                        iv = R.id.shareButton

                        val button2 = ViewBindings.findChildViewById<View>(parent_View, R.id.shareButton) as EventButton?
                        if (button2 != null) {
                            iv = R.id.sponsoredTag

                            val textView2 = ViewBindings.findChildViewById<View>(parent_View, R.id.sponsoredTag) as TextView?
                            if (textView2 != null) {
                                iv = R.id.subtitle

                                val textView3 = ViewBindings.findChildViewById<View>(parent_View, R.id.subtitle) as TextView?
                                if (textView3 != null) {
                                    iv = R.id.time

                                    val textView4 = ViewBindings.findChildViewById<View>(parent_View, R.id.time) as TextView?
                                    if (textView4 != null) {
                                        iv = R.id.title

                                        val textView5 = ViewBindings.findChildViewById<View>(parent_View, R.id.title) as TextView?
                                        if (textView5 != null) {
                                            // The root must be a ConstraintLayout or this cast
                                            // throws ClassCastException. The arguments follow the
                                            // binding constructor's order (root, image,
                                            // sponsoredTag, title, subtitle, time, articleText,
                                            // actionButton, shareButton), not the lookup order
                                            // above.
                                            return ArticleGeneralBinding(parent_View as ConstraintLayout,
                                                imageView,
                                                textView2,
                                                textView5,
                                                textView3,
                                                textView4,
                                                textView,
                                                button,
                                                button2)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        val s = parent_View.resources
        // getResourceName turns the remembered ID into its full resource name, so the message says
        // which layout child was missing rather than giving a bare integer.
        throw NullPointerException("Missing required view with ID: ".plus(s.getResourceName(iv)))
    }

    companion object {
        /**
         * JvmField exposes BINDER as a plain static field. Arity 1 matches bind's single View
         * parameter, and the signature string names the bind method that takes a View and returns
         * ArticleGeneralBinding.
         */
        @JvmField
        val BINDER = ArticleGeneralBinder(1,
            ArticleGeneralBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/ArticleGeneralBinding;",
            0)
    }

}
