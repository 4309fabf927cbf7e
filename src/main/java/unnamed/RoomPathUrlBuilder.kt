package unnamed

import com.telmelia.network.ktor.service.VoiceServiceImpl
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

/**
 * Points a request URL at a room participant's endpoint: the room [roomId], then the participant
 * [participantId] (both path-encoded). Kind 1 is the participant itself, kind 2 its recording.
 */
internal class RoomPathUrlBuilder(
    private val service: VoiceServiceImpl,
    private val roomId: String,
    private val participantId: String,
    private val kind: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder2: URLBuilder) {
        when (kind) {
            1 -> url.takeFrom(service.baseUrl + "room/" + roomId.encodeURLPath() + "/participant/" + participantId.encodeURLPath())
            2 -> url.takeFrom(service.baseUrl + "room/" + roomId.encodeURLPath() + "/participant/" + participantId.encodeURLPath() + "/record")
            else -> throw IllegalArgumentException("no room participant endpoint of kind $kind")
        }
    }
}
