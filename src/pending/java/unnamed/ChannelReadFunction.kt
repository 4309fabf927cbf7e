package unnamed

import io.ktor.network.sockets.a
import io.ktor.util.b
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.jvm.internal.Ref

/** Reads from [channel] into a buffer with one of two read helpers, chosen by [id]. */
class ChannelReadFunction(
  val readCount: Ref.IntRef,
  val channel: ReadableByteChannel,
  val id: Int,
) : ((ByteBuffer) -> Any?) {
  /**
   * Only id 0 selects b; every other id selects a, with the same readCount, channel and buffer.
   */
  public override operator fun invoke(buffer: ByteBuffer): Any? {
      when (this.id) {
          0 -> return b(this.readCount, this.channel, buffer)
          else -> return a(this.readCount, this.channel, buffer)
      }
  }
}
