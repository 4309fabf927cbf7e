package unnamed

import io.ktor.client.statement.HttpResponse

/**
 * The server answered with an error status; [cause] is the failure raised for it.
 */
class HttpErrorResult(val response: HttpResponse, val cause: Throwable) : NetworkResult<Nothing>()
