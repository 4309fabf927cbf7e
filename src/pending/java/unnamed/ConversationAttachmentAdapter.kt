/*
 * Shows a list of local attachments and picks a media, contact-card or generic-file row for each
 * one from its attachment kind. Items come from the differ, which compares them with the callback
 * built in the companion object. Every bound view holder gets the shared click channel, and
 * callers receive those clicks as a flow through clickEvents.
 */
package unnamed

import android.view.ViewGroup
import com.telmelia.R
import com.telmelia.common.android.CommonAndroidUtils
import com.telmelia.common.file.VCardParser
import com.telmelia.feature.conversation.single.attachment.ContactViewHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ConversationAttachmentAdapter(
    private val host: AnalyticsTracker,
    private val lifecycleOwner: LifecycleBoundCoroutineScope?,
    private val fileStore: VCardParser,
) :
    DiffListAdapter<LocalAttachment, ChannelViewHolder<*>>(DIFF_CALLBACK) {

    /**
     * The channel is buffered, so clicks are held until they are collected, up to the default
     * buffer capacity.
     */
    private val clickChannel = Channel<Any>(Channel.BUFFERED)
    /**
     * receiveAsFlow delivers each click to only one collector, even when several collectors are
     * active.
     */
    val clickEvents: Flow<Any> = clickChannel.receiveAsFlow()

    // 0: media, 1: contact card, 2: any other file
    override fun getItemViewType(position: Int) =
        when (ComposeUiUtils2.toAttachmentKind((differ.items[position] as LocalAttachment).type)) {
            is MediaKind, OtherMediaKind -> 0
            is ContactKind -> 1
            else -> 2
        }

    override fun onBindViewHolder(holder: ChannelViewHolder<*>, position: Int) {
        // Gives the holder the same channel that backs clickEvents.
        holder.bind(differ.items[position] as LocalAttachment, clickChannel)

        // Every row after the first gets a 6 dp left and top margin, converted to pixels for the
        // view's context, so the first row sits flush.
        if (position > 0) {
            CommonAndroidUtils.setLeftAndTopMargins(
                holder.itemView,
                CommonAndroidUtils.dpToPx(6, holder.itemView.context)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder<*>? {
        return when (viewType) {
            // Media rows and generic file rows share AttachmentViewHolder. They differ by layout
            // and by the second argument, which is 1 here and 0 for files.
            0 -> AttachmentViewHolder(
                CommonAndroidUtils.inflateView(
                    parent,
                    R.layout.item_conversation_attachment_media
                ),
                1
            )

            // Contact cards get their own holder, and this holder is given the adapter itself.
            1 -> ContactViewHolder(
                adapter = this, view = CommonAndroidUtils.inflateView(
                    parent,
                    R.layout.item_contact_attachment
                )
            )

            2 -> AttachmentViewHolder(
                CommonAndroidUtils.inflateView(
                    parent,
                    R.layout.item_conversation_attachment_file
                ),
                0
            )

            else -> {
                // getItemViewType only returns 0, 1 or 2, so it never leads to this branch. If
                // fail returns, the nullable return type lets null be handed back.
                CoroutineErrors.fail("unsupported viewType")
                null
            }
        }
    }

    companion object {
        /**
         * The diff callback is created once and shared by every instance of the adapter.
         */
        private val DIFF_CALLBACK = ContactFieldComposables(0)
    }
}
