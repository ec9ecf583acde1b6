/*
 * A timer job that starts the queue once a token exists, and on each tick while the app is
 * backgrounded launches a drain that stops the hosting service when it finishes.
 */
package app.queue

import I4.AppConfig
import com.garnoro.close.application.QueueRunnerService
import com.thecloseapp.close.channel.sdk.CloseChannelController
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QueueRunnerTask(
    val service: QueueRunnerService,
) : TimerTask() {
    override fun run() {
        // Start the queue once, as soon as a token is set
        if (AppConfig.token.isNotEmpty()) {
            val queueService = service.queueService
            // The started flag is set before the launch, so later ticks skip starting again.
            if (!queueService.started) {
                queueService.started = true

                GlobalScope.launch(Dispatchers.Default) {
                    queueService.startQueue()
                }
            }
        }

        // If app is in background
        if (CloseChannelController.isInBackground()) {
            val queueService = service.queueService
            // Each background tick launches a new drain; stopSelf runs only if drainQueue invokes
            // this callback.
            val onDrained = { service.stopSelf() }

            GlobalScope.launch(Dispatchers.Default) {
                queueService.drainQueue(onDrained)
            }
        }
    }
}
