/*
 * Binds one local attachment row using either a media layout or a file layout. The four view
 * fields are looked up once at construction, from ids that depend on viewType. bind then sends
 * viewType 0 to bindFileItem and every other value to bindMediaItem. Both paths attach a debounced
 * remove listener that passes the attachment to the events channel, with 1 from the file path and
 * 2 from the media path.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.telmelia.R
import com.telmelia.common.android.CommonAndroidUtils
import kotlinx.coroutines.channels.Channel

class AttachmentViewHolder(
    itemView: View,
    private val viewType: Int,
) : ChannelViewHolder(itemView) {

  /**
   * For viewType 1 this is the media preview image; for any other viewType it is the file-type
   * icon.
   */
  private val iconView: ImageView =
      when (viewType) {
        1 -> itemView.findViewById(R.id.conversation_attachment_media_image)
        else -> itemView.findViewById(R.id.attachment_file_type)
      }

  /**
   * For viewType 1 this view shows the media duration rather than a file name.
   */
  private val nameView: TextView =
      when (viewType) {
        1 -> itemView.findViewById(R.id.conversation_attachment_media_duration)
        else -> itemView.findViewById(R.id.attachment_file_name)
      }

  /**
   * Declared as View because it is an ImageView video marker for viewType 1 and a TextView
   * subtitle otherwise; each bind method casts it back to the type it expects.
   */
  private val detailView: View =
      when (viewType) {
        1 -> itemView.findViewById<ImageView>(R.id.conversation_attachment_media_video)
        else -> itemView.findViewById<TextView>(R.id.attachment_file_subtitle)
      }

  private val removeButton: ImageView =
      when (viewType) {
        1 -> itemView.findViewById(R.id.conversation_attachment_media_remove)
        else -> itemView.findViewById(R.id.attachment_file_remove)
      }

  override fun bind(attachment: LocalAttachment, eventsChannel: Channel<*>) {
    when (viewType) {
      0 -> bindFileItem(attachment, eventsChannel)
      else -> bindMediaItem(attachment, eventsChannel)
    }
  }

  private fun bindFileItem(attachment: LocalAttachment, eventsChannel: Channel<*>) {
    val fileSubtitle = detailView as TextView
    val mimeType = attachment.type
    val fileSize = attachment.size
    // Maps the MIME type to a file type, then maps that file type to an icon resource.
    iconView.setImageResource(ComposeUiUtils2.fileTypeIcon(ComposeUiUtils2.mimeToFileType(mimeType)))
    nameView.text = attachment.file?.name
    // A size of 0 or less hides the subtitle instead of showing a formatted size.
    if (fileSize > 0) {
      fileSubtitle.visibility = View.VISIBLE
      fileSubtitle.text = fileSize.formatBytes()
    } else {
      fileSubtitle.visibility = View.GONE
    }
    CommonAndroidUtils.setDebouncedClickListener(removeButton, ChannelClickListener(eventsChannel, attachment, 1))
  }

  private fun bindMediaItem(attachment: LocalAttachment, eventsChannel: Channel<*>) {
    // Using the application context means the Glide request follows the application's lifecycle
    // rather than an activity's.
    val appContext = iconView.context.applicationContext
    // Loads the attachment URI center-cropped, with corners rounded to 7dp and a 20 ms cross-fade.
    Glide.with(appContext)
      .`as`(Drawable::class.java)
      .load(attachment.uri)
      .transition(DrawableTransitionOptions.withCrossFade(20))
      .transform(CenterCrop(), RoundedCorners(CommonAndroidUtils.dpToPx(7, appContext)))
      .into(iconView)

    (detailView as ImageView).visibility =
      if (ComposeUiUtils2.mimeToFileType(attachment.type) == FileType.VIDEO) View.VISIBLE else View.GONE

    val duration = attachment.duration
    if (duration > 0) {
      // formatElapsedTime takes seconds, so the duration is divided by 1000; for example, 75000
      // becomes 75 and displays as 01:15.
      nameView.text = DateUtils.formatElapsedTime(duration / 1000)
      nameView.visibility = View.VISIBLE
    } else {
      nameView.visibility = View.GONE
    }
    CommonAndroidUtils.setDebouncedClickListener(removeButton, ChannelClickListener(eventsChannel, attachment, 2))
  }
}
