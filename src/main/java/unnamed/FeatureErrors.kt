package unnamed

import com.apollographql.apollo.exception.ApolloNetworkException
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.IoError
import com.telmelia.graphql.error.UnexpectedError
import java.io.IOException

/**
 * Maps a failure of a GraphQL call to a [FeatureError]. A FeatureError is returned unchanged; the
 * first network or IO exception in the cause chain becomes an [IoError] with that exception as
 * its cause (a RuntimeException caused by an IOException gives IoError(cause = the IOException));
 * anything else becomes an [UnexpectedError] wrapping the throwable.
 */
fun FeatureError.Companion.toFeatureError(throwable: Throwable): FeatureError {
    if (throwable is FeatureError) return throwable
    var current: Throwable? = throwable
    while (current != null) {
        if (current is ApolloNetworkException || current is IOException) {
            return IoError(cause = current)
        }
        current = current.cause
    }
    return UnexpectedError(cause = throwable)
}

/**
 * The GraphQL errors of a response as one [UnexpectedError], each error's text on its own line;
 * null when there are none.
 */
fun List<*>?.combineErrors(): UnexpectedError? {
    if (this == null || this.isEmpty()) return null
    val message = this.joinToString("\n") { it.toString() }
    return UnexpectedError(message = message)
}

fun FeatureError.Companion.combineErrors(errors: List<*>?): UnexpectedError? = errors.combineErrors()
