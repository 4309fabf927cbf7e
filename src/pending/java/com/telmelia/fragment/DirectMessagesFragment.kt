/*
 * Lists the direct-message conversations of one direct number, which O reads from the "dn"
 * argument. createSource stacks two filters on the repo's conversations for that number. The first
 * drops any conversation whose display name contains '@'. The second applies combinedFilter and is
 * stored in filter. Search tokens from the activity swap the matcher used by applySearch. Opening
 * a row pushes DirectMessagesContentFragment with "my_dn" set to this number. The open, snoozed
 * and unread filters narrow to one direct number id when the inbox comes from a single number.
 */
package com.telmelia.fragment

import android.os.Bundle
import android.view.View
import com.telmelia.data.Conversation
import com.telmelia.network.Repo
import com.telmelia.ui.DataActivity
import core.app.data.source.DataSource
import core.app.holder.ConversationViewHolder
import core.app.searchMatches
import core.app.ui.base.Inbox
import core.app.ui.base.InboxSource
import core.app.ui.base.ListViewHolder
import core.app.util.ErrorReporter

class DirectMessagesFragment : ConversationsFragment() {
    companion object

    lateinit var directNumberId: String

    /**
     * An empty token list restores the default searchMatcher. PHONE tokens match the
     * conversation's phone data. Any other type matches the workspace member found for any of its
     * E.164 numbers.
     */
    val searchListener2 = object : DataActivity.TokenListener {
        override fun onTokens(str: List<String>, type: DataActivity.ContentType) {
            searchStrings = str
            if (str.isEmpty()) {
                applySearch(str, searchMatcher)
            } else {
                if (type == DataActivity.ContentType.PHONE) {
                    applySearch(str) { convo, s ->
                        s searchMatches convo.phoneNumber?.data
                    }
                } else {
                    applySearch(str) { convo, s ->
                        // Match against the workspace member behind any of the conversation's numbers
                        convo.phoneNumber?.e164?.any {
                            // The last activity body counts only when some number maps to a
                            // member. The trailing == true makes a missing phone number or e164
                            // list a non-match.
                            val member = it?.let { number -> presenceComponent.repo().memberByPhoneNumber[number] }
                            (member != null && s searchMatches convo.lastActivity?.body) ||
                                s searchMatches member?.firstName ||
                                s searchMatches member?.lastName ||
                                s searchMatches member?.status
                        } == true
                    }
                }
            }
        }

        override fun onDrawerToggled(isOpen: Boolean) {
            // The fab stays hidden while the drawer is open and shows when it closes, even after
            // onViewCreated hid it.
            fab.visibility = if (isOpen) View.GONE else View.VISIBLE
        }
    }

    override fun getSearchListener(): DataActivity.TokenListener = searchListener2
    override fun createViewHolder(itemView: View): ListViewHolder<Conversation> {
        return object : ConversationViewHolder(itemView, this) {
            override fun bind(data: Conversation) {
                super.bind(data)
                messageInput.hint = "Start conversation"
            }

            override fun onOpen() {
                val act = navigator()
                // The !! throws for a conversation with no phone number.
                val phone = item().phoneNumber!!

                // The content screen opens only for a formatted number without '@' and a direct
                // number id starting with "DN". Anything else is reported and nothing is pushed.
                val fragment = if (!phone.formattedData().contains('@') && directNumberId.startsWith("DN")) {
                    DirectMessagesContentFragment().also {
                        it.arguments =
                            Bundle().also {
                                AbstractContentFragment.fillArguments(it, phone, false, null)
                                // "my_dn" is the key DirectMessagesContentFragment reads in its O.
                                it.putString("my_dn", directNumberId)
                            }
                    }
                } else {
                    ErrorReporter.report(
                        RuntimeException("Bad format $phone $directNumberId"),
                        String.format("Bad format %s %s", phone, directNumberId)
                    )
                    null
                }

                fragment?.let {
                    // The tag joins the formatted number and the id, so number N with id DN12
                    // gives "conversationFragment_N_DN12".
                    act.push(fragment, "conversationFragment_" + phone.formattedData() + "_" + directNumberId)
                }
            }

            override fun isSelectable(): Boolean = false
        }

    }

    override fun O(savedInstanceState: Bundle?) {
        super.O(savedInstanceState)
        // This throws if "dn" is missing. It must run before createSource, which reads
        // directNumberId.
        directNumberId = arguments?.getString("dn", null)!!

        // The inbox filter passes every conversation.
        inboxFilter = { true }
    }

    override fun createSource(repo: Repo): DataSource<Conversation> {
        val conversations =
            presenceComponent.repo()
                .getDirectMessageConversations(directNumberId).source().filtered()
        // Conversations whose display name, as resolved through the repo, contains '@' are
        // dropped.
        conversations.setFilter {
            !it.getDisplayName(presenceComponent.repo()).contains('@')
        }
        // The second filtered layer is stored in filter and applies combinedFilter on top of the
        // '@' filter.
        filter = conversations.filtered()
        filter.setFilter(combinedFilter)

        return filter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fab.visibility = View.GONE
    }

    override fun openInboxFilter(inbox: Inbox): ((Conversation) -> Boolean) {
        val source = inbox.source
        if (source is InboxSource.ForNumber) {
            val id = source.dn.id
            // For a ForNumber inbox with dn id "DN1", this keeps only unsnoozed conversations
            // whose directNumberId is "DN1". Other inboxes keep every unsnoozed conversation.
            return { !it.isSnoozed && id == it.directNumberId }
        }
        return {
            !(it.isSnoozed)
        }
    }

    override fun snoozedInboxFilter(inbox: Inbox): ((Conversation) -> Boolean) {
        val source = inbox.source
        if (source is InboxSource.ForNumber) {
            val id = source.dn.id
            // This mirrors the open filter but keeps only snoozed conversations, restricted to the
            // inbox's direct number id when it has one.
            return { it.isSnoozed && id == it.directNumberId }
        }
        return {
            it.isSnoozed
        }
    }

    override fun unreadInboxFilter(inbox: Inbox): ((Conversation) -> Boolean) {
        val source = inbox.source
        if (source is InboxSource.ForNumber) {
            val id = source.dn.id
            // A conversation counts as unread when unreadCount is above zero. For a ForNumber
            // inbox it must also belong to that direct number id.
            return { it.unreadCount > 0 && id == it.directNumberId }
        }
        return {
            (it.unreadCount > 0)
        }
    }
}
