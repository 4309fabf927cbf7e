package unnamed

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.exception.ApolloNetworkException
import com.telmelia.featurev2.taskcreate.data.CreateTaskError
import com.telmelia.featurev2.taskdetail.data.IoError
import com.telmelia.featurev2.taskdetail.data.TaskOperationError
import com.telmelia.featurev2.taskdetail.data.UnexpectedError

/**
 * A failed task operation's exception as a [TaskOperationError], as the program's other GraphQL
 * error mappers do: a TaskOperationError passes through, the first network failure in the cause
 * chain becomes [IoError], anything else an [UnexpectedError] around it.
 */
fun TaskOperationError.Companion.toOperationError(exception: Throwable): TaskOperationError {
    if (exception is TaskOperationError) return exception
    var cause: Throwable? = exception
    while (cause != null) {
        if (cause is ApolloNetworkException) return IoError(cause)
        cause = cause.cause
    }
    return UnexpectedError(cause = exception)
}

/** The response's first GraphQL error as an [UnexpectedError] with its message; null when there is none. */
fun TaskOperationError.Companion.firstUnexpectedError(errors: List<Error>?): UnexpectedError? =
    errors?.firstOrNull()?.let { UnexpectedError(it.message) }

/** As [toOperationError], for task creation. */
fun Throwable.toCreateTaskError(): CreateTaskError {
    if (this is CreateTaskError) return this
    var cause: Throwable? = this
    while (cause != null) {
        if (cause is ApolloNetworkException) return com.telmelia.featurev2.taskcreate.data.IoError(cause)
        cause = cause.cause
    }
    return com.telmelia.featurev2.taskcreate.data.UnexpectedError(cause = this)
}
