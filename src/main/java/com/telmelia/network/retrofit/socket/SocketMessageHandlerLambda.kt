/*
 * Decodes a text message into the configured type with a Moshi adapter and passes it to the
 * callback only when decoding yields a non-null value. Decoding failures are logged and dropped,
 * so a malformed message never reaches the callback.
 */
package com.telmelia.network.retrofit.socket

import unnamed.AppLogger
import com.squareup.moshi.Moshi
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass
import kotlinx.coroutines.TimeoutCancellationException

internal class SocketMessageHandlerLambda<T : Any>(private val messageType: KClass<T>, private val onMessage: (T) -> Unit) :
    (String, Moshi) -> Unit {
    override fun invoke(messageText: String, moshi: Moshi) {
        // A timeout is logged and dropped; any other cancellation is logged and rethrown.
        val messageAsT = try {
            // The timeout catch must come first: a timeout is itself a cancellation, so the next
            // clause would otherwise rethrow it.
            moshi.adapter(messageType.java).fromJson(messageText)
        } catch (e: TimeoutCancellationException) {
            AppLogger.logException(e)
            null
        } catch (e: CancellationException) {
            AppLogger.logException(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.logException(e)
            null
        }
        // A JSON null literal decodes to null and is skipped like a failed parse.
        if (messageAsT != null) {
            onMessage(messageAsT)
        }
    }
}
