/*
 * Holds typed references to the chat screen's views under a LinearLayout root: the message list,
 * the text input, and the send and photo buttons. inflate creates the layout, and bind looks up
 * each view by id. bind fails at once, giving the name of the first view it cannot find.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.meetmijntijd.grandmasmarathon.R;

/** View binding for layout fragment_chat.xml. */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatMessages;

  /** The app user's text, sent by chatSend. */
  @NonNull
  public final EditText chatInput;

  @NonNull
  public final Button chatSend;

  /** Picks a photo to send with the text. */
  @NonNull
  public final Button chatPhoto;

  public FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chatMessages,
      @NonNull EditText chatInput, @NonNull Button chatSend, @NonNull Button chatPhoto) {
    this.rootView = rootView;
    this.chatMessages = chatMessages;
    this.chatInput = chatInput;
    this.chatSend = chatSend;
    this.chatPhoto = chatPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being looked up, so after a break it names the view that
    // was missing.
    int id;
    // In this labelled block, any missing view breaks out to the throw below. When all four views
    // are found, the block returns from inside.
    missingId: {
      id = R.id.chat_messages;
      RecyclerView chatMessages = ViewBindings.findChildViewById(rootView, id);
      if (chatMessages == null) {
        break missingId;
      }

      id = R.id.chat_input;
      EditText chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chat_send;
      Button chatSend = ViewBindings.findChildViewById(rootView, id);
      if (chatSend == null) {
        break missingId;
      }

      id = R.id.chat_photo;
      Button chatPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chatPhoto == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentChatBinding((LinearLayout) rootView, chatMessages, chatInput, chatSend, chatPhoto);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/chat_send, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
