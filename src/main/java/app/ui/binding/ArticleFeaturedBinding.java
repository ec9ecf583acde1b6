/*
 * Holds typed references to the views of the article_featured layout so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the view tree and
 * hands it to bind, or from bind on a tree that already exists. bind leaves construction to
 * ArticleFeaturedBinder. Three extra fields are second names for existing views, so both names
 * reach the same object.
 */
package app.ui.binding;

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
import app.dalberio.ArticleFeaturedBinder;

/** View binding for layout article_featured.xml. */
public final class ArticleFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EventButton actionButton;

  @NonNull
  public final TextView articleText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EventButton shareButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /** The same view as {@link #articleText}. */
  @NonNull
  public final TextView body;

  /** The same view as {@link #actionButton}. */
  @NonNull
  public final EventButton button;

  /** The same view as {@link #time}. */
  @NonNull
  public final TextView date;

  /**
   * Each view is stored as passed in. body, button and date receive the same objects as
   * articleText, actionButton and time, so a change made through either name shows on the same
   * widget.
   */
  public ArticleFeaturedBinding(@NonNull ConstraintLayout rootView, @NonNull EventButton actionButton, @NonNull TextView articleText, @NonNull ImageView image, @NonNull EventButton shareButton, @NonNull TextView subtitle, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.articleText = articleText;
    this.image = image;
    this.shareButton = shareButton;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
    this.body = articleText;
    this.button = actionButton;
    this.date = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params and the view is added below. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.article_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleFeaturedBinding bind(@NonNull View rootView) {
    // Delegates to the shared ArticleFeaturedBinder instance and returns whatever it builds from
    // rootView.
    return ArticleFeaturedBinder.INSTANCE.invoke(rootView);
  }
}
