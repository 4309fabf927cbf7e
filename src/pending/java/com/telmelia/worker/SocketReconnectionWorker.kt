/*
 * A WorkManager job that reacts to socket state: while the app is not in the foreground it asks to
 * be retried, when the socket is connected it syncs all account data and succeeds, and otherwise
 * it restarts the socket client and reports failure. Each log entry is tagged SOCKET_CLIENT and
 * carries the worker's tags.
 */
package com.telmelia.worker

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import appstate.Foreground
import com.telmelia.common.android.lifecycle.BackgroundForegroundObserver
import com.telmelia.common.logger.Logger
import com.telmelia.feature.sync.SyncRemoteManager
import com.telmelia.network.retrofit.socket.SocketClient

class SocketReconnectionWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val syncRemoteManager: SyncRemoteManager,
    private val socketClient: SocketClient,
    private val backgroundForegroundObserver: BackgroundForegroundObserver,
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        Logger.info("Performing socket reconnection work") {
            setTag("SOCKET_CLIENT")
        }
        // The foreground check comes first, so a backgrounded app neither syncs nor restarts the
        // socket, even if the socket is connected.
        return when {
            (backgroundForegroundObserver.state.value != Foreground) -> {
                Logger.warn("App in background socket will reconnect when in foreground") {
                    setTag("SOCKET_CLIENT")
                    put("worker_tags", workerParams.tags.toString())
                }
                Result.Retry()
            }
            socketClient.isConnected.value -> {
                Logger.info("Socket client is connected. Syncing all account data") {
                    setTag("SOCKET_CLIENT")
                    put("worker_tags", workerParams.tags.toString())
                }
                syncRemoteManager.syncAll()
                Result.success()
            }

            else -> {
                Logger.warn("Socket not connected. Restarting socket client...") {
                    setTag("SOCKET_CLIENT")
                    put("worker_tags", workerParams.tags.toString())
                }
                socketClient.restart()
                // Failure ends this run and WorkManager does not retry it, so reconnection depends
                // on the restart above.
                Result.Failure()
            }
        }
    }
}
