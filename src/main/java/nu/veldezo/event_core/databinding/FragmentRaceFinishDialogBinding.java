/*
 * Binds the race finish dialog: a ScrollView root with a confetti FrameLayout, a close action
 * button, race name, finish time, description, and analyze and share buttons. inflate inflates
 * fragment_race_finish_dialog and passes the root to bind, which builds a new
 * RaceFinishDialogBinder on every call and returns the result of its invoke. The constructor takes
 * eight views, exposes close again as closeButton, and looks up four more views by id from the
 * root.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import nl.meetmijntijd.grandmasmarathon.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import app.race.RaceFinishDialogBinder;

/** View binding for layout fragment_race_finish_dialog.xml. */
public final class FragmentRaceFinishDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout confetti;

  @NonNull
  public final EventActionButton close;

  @NonNull
  public final TextView raceName;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final TextView description;

  @NonNull
  public final EventButton analyzeButton;

  @NonNull
  public final EventButton shareButton;

  @NonNull
  public final EventActionButton closeButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final EventButton actionButton;

  @NonNull
  public final EventButton secondaryButton;

  public FragmentRaceFinishDialogBinding(
      @NonNull ScrollView rootView,
      @NonNull EventButton analyzeButton,
      @NonNull EventActionButton close,
      @NonNull FrameLayout confetti,
      @NonNull TextView description,
      @NonNull TextView finishTime,
      @NonNull TextView raceName,
      @NonNull EventButton shareButton) {
    this.rootView = rootView;
    this.analyzeButton = analyzeButton;
    this.close = close;
    this.confetti = confetti;
    this.description = description;
    this.finishTime = finishTime;
    this.raceName = raceName;
    this.shareButton = shareButton;
    // closeButton and close are the same EventActionButton, so a click listener set through one
    // name replaces one set through the other.
    this.closeButton = this.close;
    // Not constructor parameters (callers construct this binding with the arguments above);
    // bind(View) has checked that these views exist.
    this.content = rootView.findViewById(R.id.content);
    // content, set just above, is a LinearLayout found by id inside the ScrollView root rather
    // than the root itself; participant_name and the two buttons below are found the same way.
    this.participantName = rootView.findViewById(R.id.participant_name);
    this.actionButton = rootView.findViewById(R.id.action_button);
    this.secondaryButton = rootView.findViewById(R.id.secondary_button);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaceFinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaceFinishDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_race_finish_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaceFinishDialogBinding bind(@NonNull View rootView) {
    // The binder is built from this class, the method name bind and that method's JVM descriptor
    // string, and only the result of invoke is used. Unlike the other bindings here, which call a
    // shared INSTANCE, a fresh binder is created on every call.
    return new RaceFinishDialogBinder(1, FragmentRaceFinishDialogBinding.class, "bind",
        "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentRaceFinishDialogBinding;", 0).invoke(rootView);
  }
}
