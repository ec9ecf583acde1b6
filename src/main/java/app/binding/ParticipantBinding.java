/*
 * Keeps a row's RelativeLayout root, its LinearLayout content and its button as typed fields. It
 * is built from views the caller has already found, with a variant number stored alongside, and
 * getRoot returns the root so the row can be added to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout item_chat_linkedin.xml. */
public final class ParticipantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  // Layout this binding was created for.
  public final int variant;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatButton button;

  public ParticipantBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content, @NonNull AppCompatButton button, int variant) {
    this.rootView = rootView;
    // The variant is stored as given and is not checked against the views passed in.
    this.variant = variant;
    this.content = content;
    this.button = button;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
