/*
 * Holds typed references to the views of the article bottom sheet: the scrolling root, a
 * container, one progress bar and a title. The constructor takes only three views and fills in the
 * other fields itself. bind hands the root to the single ArticleBottomSheetBinder instance.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import app.dalberio.ArticleBottomSheetBinder;

/** View binding for layout fragment_article_bottom_sheet.xml. */
public final class FragmentArticleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView title;

  public FragmentArticleBottomSheetBinding(
      @NonNull NestedScrollView rootView,
      @NonNull FrameLayout container,
      @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.container = container;
    this.loader = loader;
    // progress and loadingIndicator are the same ProgressBar as loader, so showing or hiding it
    // through any of the three names changes the one view.
    this.progress = this.loader;
    this.loadingIndicator = this.loader;
    // Not constructor parameters (callers construct this binding with the arguments above);
    // bind(View) has checked that these views exist.
    this.title = rootView.findViewById(R.id.title);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends its layout parameters. The root is attached afterwards when asked, and
    // bind then runs on the inflated root.
    View root = inflater.inflate(R.layout.fragment_article_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBottomSheetBinding bind(@NonNull View rootView) {
    // The binding is whatever ArticleBottomSheetBinder.INSTANCE returns for the root, and no
    // lookup happens here.
    return ArticleBottomSheetBinder.INSTANCE.invoke(rootView);
  }
}
