/*
 * Bridges image load callbacks into a producer channel. A ready resource is sent as a Success,
 * with its origin mapped to the landscapist DataSource, and the channel is then closed; a failure
 * is handed to onFailure.
 */
package unnamed

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.skydoves.landscapist.ImageLoadState
import kotlinx.coroutines.channels.ProducerScope

internal class ChannelImageListener(
  private val producerScope: ProducerScope<ImageLoadState>,
  private val onFailure: (GlideException?) -> Unit
) : ImageRequestListener {
  override fun onResourceReady(
    resource: Any?,
    model: Any,
    dataSource: DataSource
  ): Boolean {
    // trySend does not suspend; if the channel cannot accept the element, the Success is dropped.
    producerScope.trySend(
      ImageLoadState.Success(
        resource,
        dataSource =
          when (dataSource) {
            DataSource.LOCAL -> com.skydoves.landscapist.DataSource.DISK
            DataSource.REMOTE -> com.skydoves.landscapist.DataSource.NETWORK
            DataSource.DATA_DISK_CACHE -> com.skydoves.landscapist.DataSource.DISK
            DataSource.RESOURCE_DISK_CACHE -> com.skydoves.landscapist.DataSource.DISK
            DataSource.MEMORY_CACHE -> com.skydoves.landscapist.DataSource.MEMORY
          }
      )
    )
    // Closing ends the stream after the single Success.
    producerScope.channel.close()
    // Returning true tells Glide the listener handled the resource, so the target is not given it.
    return true
  }

  override fun onLoadFailed(
    e: GlideException?,
    target: ImageTarget
  ) {
    onFailure(e)
  }
}
