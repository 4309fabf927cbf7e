package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

/** The method of the request that this response answers. */
fun HttpResponse.requestMethod(): HttpMethod = call.request.method

/** The full URL of the request that this response answers. */
fun HttpResponse.requestUrl(): String = call.request.url.toString()

/** True when the status code is one of [statusCodes]; an empty list gives false. */
fun HttpResponse.isStatusIn(statusCodes: List<Int>): Boolean = status.value in statusCodes
