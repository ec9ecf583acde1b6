/*
 * Plays one video URL in a StyledPlayerView built in code and holds an ExoPlayer only between
 * onStart and onStop. On each start a new player is built, attached, given the URL and prepared.
 * On each stop it is released, so playback begins again from the start after the fragment returns.
 */
package app.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.chat.PlayerEventListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * Plays the video of `ARGS_KEY_URL` (VideoViewerActivity; `ARGS_KEY_CHAT_ID` is the chat it comes
 * from, -1 outside a chat). [PlayerEventListener] closes the viewer at the end or on an error.
 */
class VideoViewerFragment : Fragment() {

    var player: ExoPlayer? = null
        private set

    private var playerView: StyledPlayerView? = null

    val videoUrl: String? get() = arguments?.getString("ARGS_KEY_URL")

    /**
     * Missing arguments and a missing key both give -1.
     */
    val chatId: Long get() = arguments?.getLong("ARGS_KEY_CHAT_ID", -1) ?: -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        StyledPlayerView(requireContext()).also { playerView = it }

    override fun onStart() {
        super.onStart()
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoPlayer.addListener(PlayerEventListener(this))
        playerView?.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl ?: ""))
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()
        player = exoPlayer
    }

    override fun onStop() {
        // The view lets go of the player before it is released, so it never holds a released
        // player.
        playerView?.player = null
        player?.release()
        player = null
        super.onStop()
    }

    override fun onDestroyView() {
        playerView = null
        super.onDestroyView()
    }
}
