package unnamed

import io.ktor.client.statement.HttpStatement

/**
 * Ktorfit service that prepares a request for a file below the files base URL; the caller
 * executes the returned statement.
 */
interface FileFetcherService {
    suspend fun fetch(url: String, method: String): HttpStatement
}
