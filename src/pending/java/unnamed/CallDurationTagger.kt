/*
 * Groups two function objects used as callbacks. ChannelWriter passes its byte limit, a shared
 * copied-bytes counter, its target channel and each incoming buffer to a ktor helper.
 * CallFlowExtras fills an extras builder with details of a call.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannelOperations_jvmKt

import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel

import kotlin.jvm.internal.Ref
import kotlin.time.Duration

class CallDurationTagger() {
    class ChannelWriter(
        private val limit: Long,
        private val copied: Ref.LongRef,
        private val channel: WritableByteChannel
    ) : (ByteBuffer) -> Any? {
        override fun invoke(buffer: ByteBuffer): Any? =
            ByteReadChannelOperations_jvmKt.a(limit, copied, channel, buffer)
    }

    class CallFlowExtras(
        private val roomId: RoomId,
        private val duration: Duration,
        private val performer: ShareGridSortOption
    ) : (ExtrasBuilder) -> Unit {
        /**
         * Adds the room id, the duration truncated to whole seconds (90.7 s becomes "90"), and the
         * quality-warning flag as "true" or "false", then tags the contents list with CALL_FLOW.
         */
        override fun invoke(withExtrasBuilder: ExtrasBuilder) {
            withExtrasBuilder.putRoomId(roomId.value)
            withExtrasBuilder.keyVal(
                "duration",
                duration.inWholeSeconds.toString()
            )
            withExtrasBuilder.keyVal(
                "hasHadCallQualityWarnings",
                performer.hasHadCallQualityWarnings.toString()
            )
            withExtrasBuilder.contentsList.add("CALL_FLOW")
        }
    }
}
