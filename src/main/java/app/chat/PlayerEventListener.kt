/*
 * Closes the video viewer's activity when playback ends or fails. On failure it first shows a
 * short toast: the offline message for network connection failures and timeouts, or a generic
 * playback failure message for every other error code, which is also logged.
 */
package app.chat

import android.widget.Toast
import app.tickets.VideoViewerFragment
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import logging.Logger
import nl.meetmijntijd.grandmasmarathon.R

internal class PlayerEventListener(private val fragment: VideoViewerFragment) : Player.Listener{

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            // Close the viewer once playback has ended
            fragment.activity?.finish()

        }
    }

    override fun onPlayerError(ex: PlaybackException) {
        fragment.activity?.apply {
            // For example, a connection timeout maps to failure_offline and is not logged.
            val message = when (ex.errorCode) {
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                    R.string.failure_offline
                }
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> {
                    R.string.failure_offline
                }
                else -> {
                    Logger.error("Unrecoverable error while playing the video - error:" + ex.errorCodeName)
                    R.string.failure_video_playback

                }
            }
            Toast.makeText(
                    this,
                    message,
                    Toast.LENGTH_SHORT
            ).show()
            this.finish()

        }
    }

}
