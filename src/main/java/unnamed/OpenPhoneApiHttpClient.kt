/*
 * Wraps one Ktor HttpClient in a data class of its own type.
 */
package unnamed

import io.ktor.client.HttpClient

data class OpenPhoneApiHttpClient(val client: HttpClient)
