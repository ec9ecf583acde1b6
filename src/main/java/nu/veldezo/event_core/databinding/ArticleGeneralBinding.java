/*
 * Holds typed references to the views of the article_general layout: the image, the badge, the
 * texts, the action button and the share button, so callers need not look them up. inflate creates
 * the layout and then calls bind with its root. bind hands the root to ArticleGeneralBinder, and
 * the constructor only stores the views it is given.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventButton;
import app.dalberio.ArticleGeneralBinder;

/** View binding for layout article_general.xml. */
public final class ArticleGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView body;

  @NonNull
  public final EventButton button;

  @NonNull
  public final EventButton shareButton;

  public ArticleGeneralBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView image,
      @NonNull TextView badge,
      @NonNull TextView title,
      @NonNull TextView subtitle,
      @NonNull TextView date,
      @NonNull TextView body,
      @NonNull EventButton button,
      @NonNull EventButton shareButton) {
    this.rootView = rootView;
    this.image = image;
    this.badge = badge;
    this.title = title;
    this.subtitle = subtitle;
    this.date = date;
    this.body = body;
    this.button = button;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it, and attaching
    // happens in the next step. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.article_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleGeneralBinding bind(@NonNull View rootView) {
    // The binding is whatever ArticleGeneralBinder's invoke returns for the root view. The other
    // arguments go to its constructor as they stand.
    return new ArticleGeneralBinder(1, ArticleGeneralBinding.class, "bind",
        "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/ArticleGeneralBinding;", 0).invoke(rootView);
  }
}
