/*
 * Turns GraphQL response errors and thrown exceptions into the voice push token error types.
 */
package unnamed

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.exception.ApolloNetworkException
import com.telmelia.voice.pushtoken.data.IoError
import com.telmelia.voice.pushtoken.data.UnexpectedError
import com.telmelia.voice.pushtoken.data.VoicePushTokenError

/**
 * A null or empty list gives null; otherwise it gives one UnexpectedError whose message joins
 * every error's message with newlines.
 */
fun List<Error>?.toUnexpectedError(): UnexpectedError? {
    val list = this
    if (list != null && !list.isEmpty()) {
        return UnexpectedError(message = list.joinToString(separator = "\n") { it.message })
    }
    return null
}

/**
 * Walks the cause chain, so an ApolloNetworkException at any depth becomes an IoError around that
 * cause; anything else is wrapped whole.
 */
fun Exception.toVoicePushTokenError(): VoicePushTokenError {
    if (this is VoicePushTokenError) {
        return this
    }

    var cause: Throwable? = this
    while (cause != null) {
        if (cause is ApolloNetworkException) {
            return IoError(cause)
        }
        cause = cause.cause
    }

    return UnexpectedError(cause = this)
}
