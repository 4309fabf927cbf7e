/*
 * Points a URLBuilder at a room URL built from the service base URL and the path-encoded room id,
 * with type choosing the endpoint.
 */
package unnamed

import com.telmelia.network.ktor.service.VoiceServiceImpl
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import kotlin.jvm.functions.Function2

private class RoomPathBuilder(
    private val service: VoiceServiceImpl,
    private val roomId: String,
    private val type: Int,
) : Function2<URLBuilder, URLBuilder, Unit> {
    /**
     * Only p1 is written, through takeFrom, and p2 is not read.
     */
    override fun invoke(
        p1: URLBuilder,
        p2: URLBuilder,
    ) {
        // Selects which room endpoint the request targets
        when (type) {
            // Type 0 targets baseUrl + room/<encoded id>/participant, so roomId abc gives
            // room/abc/participant, and type 1 ends in /transfer instead.
            0 -> p1.takeFrom(service.baseUrl + "room/" + roomId.encodeURLPath() + "/participant")
            1 -> p1.takeFrom(service.baseUrl + "room/" + roomId.encodeURLPath() + "/transfer")
            else -> setUrlFrom(service.baseUrl, "room/", roomId.encodeURLPath(), p1)
        }
    }
}
