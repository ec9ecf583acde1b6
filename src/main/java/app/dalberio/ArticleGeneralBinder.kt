package app.dalberio

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import callbacks.ArgumentCallback
import databinding.ArticleGeneralBinding
import kotlin.jvm.internal.i_2
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import views.ViewFinder

/**
 * Reference to [ArticleGeneralBinding]'s bind function; fails with the name of the first missing view.
 */
class ArticleGeneralBinder(arity:Int, owner:Class<*>, name:String, sig:String, flags:Int
) : i_2(arity, owner, name, sig, flags),
    ArgumentCallback<View, ArticleGeneralBinding> {

    /**
     * Required children are looked up in a fixed order, and each must be present before the next
     * is tried. The first one found missing ends the search.
     */
    override fun invoke(p0: View): ArticleGeneralBinding {
        val parent_View = p0

        // iv always holds the id currently being looked up. A failure therefore reports exactly
        // the view that was absent.
        var iv = R.id.actionButton

        val button = ViewFinder.findChildViewById(R.id.actionButton, parent_View) as EventButton?
        if (button != null) {
            iv = R.id.articleText

            val textView = ViewFinder.findChildViewById(R.id.articleText, parent_View) as TextView?
            if (textView != null) {
                iv = R.id.image

                val imageView = ViewFinder.findChildViewById(R.id.image, parent_View) as ImageView?
                if (imageView != null) {
                    iv = R.id.imageSubtitle
                    // imageSubtitle must exist even though the binding does not keep a reference
                    // to it.
                    if ((ViewFinder.findChildViewById(R.id.imageSubtitle, parent_View) as TextView?) != null) {
                        iv = R.id.shareButton

                        val button2 = ViewFinder.findChildViewById(R.id.shareButton, parent_View) as EventButton?
                        if (button2 != null) {
                            iv = R.id.sponsoredTag

                            val textView2 = ViewFinder.findChildViewById(R.id.sponsoredTag, parent_View) as TextView?
                            if (textView2 != null) {
                                iv = R.id.subtitle

                                val textView3 = ViewFinder.findChildViewById(R.id.subtitle, parent_View) as TextView?
                                if (textView3 != null) {
                                    iv = R.id.time

                                    val textView4 = ViewFinder.findChildViewById(R.id.time, parent_View) as TextView?
                                    if (textView4 != null) {
                                        iv = R.id.title

                                        val textView5 = ViewFinder.findChildViewById(R.id.title, parent_View) as TextView?
                                        if (textView5 != null) {
                                            // The root view itself must be a ConstraintLayout, or
                                            // this cast throws ClassCastException.
                                            return ArticleGeneralBinding(parent_View as ConstraintLayout,
                                                button,
                                                textView,
                                                imageView,
                                                button2,
                                                textView2,
                                                textView3,
                                                textView4,
                                                textView5)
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
        // For example, if only title is absent, every earlier lookup succeeds, iv ends as
        // R.id.title, and the message ends in "id/title".
        throw NullPointerException("Missing required view with ID: ".plus(s.getResourceName(iv)))
    }

    companion object {
        /**
         * This is one shared instance describing a one-argument reference to
         * ArticleGeneralBinding.bind(View). The signature string must match that method's
         * parameter and return types.
         */
        @JvmField
        val BINDER = ArticleGeneralBinder(1,
            ArticleGeneralBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/ArticleGeneralBinding;",
            0)
    }

}
