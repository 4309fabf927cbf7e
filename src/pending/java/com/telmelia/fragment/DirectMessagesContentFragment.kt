/*
 * Shows one direct-message thread, between this screen's own direct number and the number in subs.
 * O reads the own number from the "my_dn" argument, so it must run before createSource,
 * fetchConversation or findConversation, which all use that number. createSource wraps the repo's
 * direct messages in an ActivityFormatter, and each row's view holder shares that formatter. When
 * workspace members arrive, the header is rebuilt and one ActivityListener is subscribed to the
 * activity store. T cancels that subscription.
 */
package com.telmelia.fragment

import android.os.Bundle
import android.view.View
import com.telmelia.R
import com.telmelia.data.Activity
import com.telmelia.data.Conversation
import com.telmelia.network.Repo
import com.telmelia.network.data.DirectMessagePostRequest
import core.app.data.source.DataSource
import core.app.data.source.format.ActivityFormatter
import core.app.holder.ActivityListener
import core.app.holder.ActivityViewHolder
import core.app.model.store.Subscription
import core.app.ui.base.ListViewHolder
import core.app.util.ObjectId

class DirectMessagesContentFragment : AbstractContentFragment(R.layout.fragment_conv_content) {
    /**
     * This is set in O from "my_dn". Any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myDirectNumber: String

    companion object

    /**
     * This holds the subscribed ActivityListener. Null means nothing is subscribed, which lets the
     * member observer subscribe once and lets T subscribe again after a reset.
     */
    var conversationSubscription: Subscription? = null

    override fun getItemLayoutId() = R.layout.cell_conv_content
    override fun createViewHolder(itemView: View): ListViewHolder<Activity> {
        return ActivityViewHolder(itemView, formatter, this)
    }

    override fun getLabelSelector(): ((Activity) -> String)? = { it.clientId }

    override fun O(savedInstanceState: Bundle?) {
        super.O(savedInstanceState)
        // The !! throws if the arguments or "my_dn" are missing. DirectMessagesFragment puts this
        // key in before pushing this screen.
        myDirectNumber = arguments?.getString("my_dn", null)!!
    }

    override fun createSource(repo: Repo): DataSource<Activity> {
        // The raw source is kept in originalDataSource. The returned formatter is also the one the
        // view holders format with.
        originalDataSource = repo.getDirectMessages(subs, myDirectNumber)
        formatter = ActivityFormatter(originalDataSource.source())
        return formatter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerCall.visibility = View.GONE

        // This block runs on every member-list update, so the header label is refreshed each time,
        // but the subscription guard below lets only the first update subscribe.
        observeList(presenceComponent.repo().workspaceMembers) {
            val owners = presenceComponent.repo().buildPhoneOwners(subs, null)
            headerText.text = owners.label()
            updateHeader(owners)

            // Subscribe only once to activity updates for this conversation
            if (conversationSubscription == null) {
                val store = presenceComponent.repo().activityStore
                // members[0] throws if owners has no members. If the first member has no owner,
                // the listener gets an empty id.
                val listener = ActivityListener(this, owners, owners.members[0].owner?.id() ?: "")
                store.subscribe(listener)
                conversationSubscription = listener
            }
        }

        headerMore.visibility = View.GONE
    }

    override fun fetchConversation() {
        // Each call sends a new request, tagged with a freshly generated ObjectId as its clientId.
        presenceComponent.repo().sendDirectMessage(
            DirectMessagePostRequest(myDirectNumber, subs, clientId = ObjectId().toString())
        )
    }

    override fun findConversation(): Conversation? {
        // The result is the first conversation whose formatted number equals subs and whose
        // directNumberId is this screen's number, or null if none match.
        return presenceComponent.repo().getDirectMessageConversations(myDirectNumber).items().firstOrNull {
            subs.formattedData() == it.phoneNumber?.formattedData() && myDirectNumber == it.directNumberId
        }
    }

    override fun T() {
        super.T()
        conversationSubscription?.cancel()
        // The field is cleared so that the next member update after view recreation subscribes
        // again.
        conversationSubscription = null
    }

    override fun isReady(): Boolean = true
}
