/*
 * Binds a contact attachment row: it colors the name and subtitle, then, in a coroutine started
 * from the adapter's lifecycle owner, parses the attached file into a vCard and maps it to a
 * contact. That contact fills the avatar, name and subtitle. Only after this does the remove
 * button send a value built from the item into the channel passed to bind.
 */
package com.telmelia.feature.conversation.single.attachment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telmelia.R
import com.telmelia.common.android.setDebouncedClickListener
import com.telmelia.feature.conversation.VCardMapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.ChannelViewHolder
import unnamed.ConversationAttachmentAdapter
import unnamed.LocalAttachment
import unnamed.UiSupport
import unnamed.loadAvatarImage

class ContactViewHolder(
    private val adapter: ConversationAttachmentAdapter,
    view: View
) : ChannelViewHolder(view, 0) {

    override fun bind(item: LocalAttachment, channel: Channel<Any>) {
        val ctx = itemView.context

        val primaryStrongColor = ctx.getColor(R.color.primary_strong)

        nameView.setTextColor(primaryStrongColor)
        subtitleView.setTextColor(ctx.getColor(R.color.primary_strong))

        // When lifecycleOwner is null, nothing is launched, and the views keep whatever text an
        // earlier bind left.
        adapter.lifecycleOwner?.launch {
            // Reads the attached contact file and fills in the contact views
            (item.file ?: return@launch).let { file ->

                val vCard = adapter.fileStore.parse(file) ?: return@launch

                val contact = VCardMapper.fromVCard(vCard, adapter.host)


                val subtitle = contact.subtitle

                contactImage.loadAvatarImage(contact)

                nameView.visibility = View.VISIBLE
                val provider = UiSupport.provider
                nameView.text = provider.displayName(contact)
                subtitleView.text = subtitle
                // A null or empty subtitle collapses the view.
                subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                removeButton.setDebouncedClickListener {
                    channel.trySend(TemporaryChannelDataState(item))
                }
            }

        }
    }

    /**
     * These run at construction, so they are set before bind uses them.
     */
    private val removeButton = itemView.findViewById<ImageView>(R.id.attachment_file_remove)
    private val contactImage = itemView.findViewById<ImageView>(R.id.conv_item_contact_image)
    private val nameView = itemView.findViewById<TextView>(R.id.conv_item_contact_name)
    private val subtitleView = itemView.findViewById<TextView>(R.id.conv_item_contact_subtitle)
}
