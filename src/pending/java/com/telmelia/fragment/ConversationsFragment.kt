/*
 * Shows a filterable list of conversations. Which items appear is decided by two predicates, one
 * chosen by inbox and one by search tokens, which combinedFilter ANDs and hands to the
 * FilteredSource built in createSource. applyInbox swaps the inbox predicate based on inbox type
 * and phone source. The search listener, added to the activity in onStart and removed in onStop,
 * swaps the search predicate based on token content type, and each swap passes the same combined
 * lambda to setPredicate again. A keyboard listener leaves search mode when the keyboard hides
 * while no tokens are set.
 */
package com.telmelia.fragment

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.telmelia.Logger
import com.telmelia.R
import com.telmelia.data.Contact
import com.telmelia.data.Conversation
import com.telmelia.data.IPhoneOwner
import com.telmelia.data.WorkspaceMember
import com.telmelia.holder.ConversationViewHolder
import com.telmelia.isFoundIn
import com.telmelia.main.list.Inbox
import com.telmelia.main.list.InboxSource
import com.telmelia.main.list.ItemViewHolder
import com.telmelia.network.Repo
import com.telmelia.store.query.DataSource
import com.telmelia.store.query.FilteredSource
import com.telmelia.store.query.SearchQuery
import com.telmelia.ui.DataActivity
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

open class ConversationsFragment : AdaptableViewFragment<Conversation>(R.layout.fragment_conversations) {
    private object MatchAll {
        /**
         * Used for empty token lists, so every conversation passes the search side.
         */
        fun matchAll(convo: Conversation, match: String) = true
    }

    private object PhoneMatcher {
        fun matchesPhone(convo: Conversation, match: String): Boolean {
            // Checks the token against the conversation's phone number data only.
            return match.isFoundIn(convo.phoneNumber?.data)
        }
    }

    private inner class ContactMatcher {
        fun matchesContact(convo: Conversation, match: String): Boolean {
            // Resolves labels for the conversation's phone number through the presence labelers;
            // this is null when the conversation has no phone number, which makes the label check
            // below false.
            val labels = convo.phoneNumber?.let { presenceComponent.labelers.resolve(it, null) }
            if (match.isFoundIn(convo.lastActivity?.body)) {
                return true
            }
            // A token found in the last activity body is enough on its own; otherwise the owner of
            // every resolved label entry must match, and a null label result gives false.
            return labels?.entries?.all { ownerMatches(it.owner, match) } == true
        }

        /**
         * Contacts and workspace members are searched on different fields; any other owner type is
         * logged and never matches.
         */
        private fun ownerMatches(owner: IPhoneOwner?, match: String): Boolean {
            return when (owner) {
                null -> false
                is Contact -> {
                    return match.isFoundIn(owner.firstName)
                            || match.isFoundIn(owner.lastName)
                            || match.isFoundIn(owner.company)
                            || match.isFoundIn(owner.role)
                            || owner.parsedItems?.any { match.isFoundIn(it.stringValue()) } == true
                }

                is WorkspaceMember -> {
                    return match.isFoundIn(owner.firstName)
                            || match.isFoundIn(owner.lastName)
                            || match.isFoundIn(owner.role)
                            || match.isFoundIn(owner.status)
                            || owner.phoneNumbers?.any { match.isFoundIn(it.number) } == true
                }

                else -> {
                    Logger.log("Unsupported type ${owner.javaClass}")
                    return false
                }
            }
        }
    }

    private inner class SearchListener : DataActivity.TokenListener {
        override fun onTokens(match: List<String>, type: DataActivity.ContentType) {
            // Kept so the keyboard listener set up in onStart can tell whether a search is still
            // active.
            searchStrings = match
            // No tokens uses the match-all matcher, PHONE content compares phone numbers, and any
            // other type searches message text and label owners. A fresh ContactMatcher is made
            // each time because it is an inner class that reads presenceComponent.
            when {
                match.isEmpty() ->
                    applySearch(match, searchMatcher)

                type == DataActivity.ContentType.PHONE ->
                    applySearch(match, PhoneMatcher::matchesPhone)

                else ->
                    applySearch(match, ContactMatcher()::matchesContact)
            }
        }

        override fun onDrawerToggled(open: Boolean) {
            // Hides the new-conversation button while the drawer is open and shows it again when
            // the drawer closes.
            fab.visibility = when {
                open -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    private object SnoozedFilter {
        fun matches(convo: Conversation): Boolean = convo.isSnoozed
    }

    private object UnsnoozedFilter {
        fun matches(convo: Conversation): Boolean = !convo.isSnoozed
    }

    /**
     * The phone-scoped filters also require the conversation's phoneNumberId to equal the id of
     * the inbox's phone.
     */
    private class SnoozedPhoneFilter(private val phoneNumberId: String) {
        fun matches(convo: Conversation): Boolean {
            return convo.isSnoozed && phoneNumberId == convo.phoneNumberId
        }
    }

    private class UnsnoozedPhoneFilter(private val phoneNumberId: String) {
        fun matches(convo: Conversation): Boolean {
            return !convo.isSnoozed && phoneNumberId == convo.phoneNumberId
        }
    }

    private object IdSelector {
        fun getId(item: Conversation): String = item.id
    }

    private object UnreadFilter {
        /**
         * Any positive unread count passes; for example 1 passes and 0 does not.
         */
        fun matches(item: Conversation): Boolean = item.unreadCount > 0
    }

    private class UnreadPhoneFilter(private val phoneNumberId: String) {
        fun matches(convo: Conversation): Boolean =
            convo.unreadCount > 0 && phoneNumberId == convo.phoneNumberId
    }

    private class SearchFilter(private val search: SearchQuery<Conversation>) {
        fun matches(conversation: Conversation): Boolean = search.matches(conversation)
    }

    private class StatusOverride {
        override fun toString(): String =
            "StatusOverride(convoId=$convoId, activityId=$activityId, override=$override)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatusOverride) return false
            if (convoId != other.convoId) return false
            if (activityId != other.activityId) return false
            return override == other.override
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + convoId.hashCode()
            result = 31 * result + activityId.hashCode()
            result = 31 * result + override.hashCode()
            return result
        }

        val convoId: String? = null
        val activityId: String? = null
        val override: String? = null
    }

    /**
     * Fixed predicates keyed by kind: Snoozed and Unread test the conversation, None and Empty
     * reject every item, and All accepts every item.
     */
    private class ConversationsFilters private constructor(private val kind: Int) :
        (Conversation) -> Boolean {
        override fun invoke(item: Conversation): Boolean {
            return when (kind) {
                0 -> SnoozedFilter.matches(item)
                1 -> false
                2 -> false
                3 -> true
                4 -> UnreadFilter.matches(item)
                else -> throw NullPointerException()
            }
        }

        companion object {
            val Snoozed = ConversationsFilters(0)
            val None = ConversationsFilters(1)
            val Empty = ConversationsFilters(2)
            val All = ConversationsFilters(3)
            val Unread = ConversationsFilters(4)
        }
    }

    private lateinit var coordinator: CoordinatorLayout
    /**
     * Starts as All, so the search side passes everything until tokens arrive.
     */
    private var searchFilter: (Conversation) -> Boolean = ConversationsFilters.All
    /**
     * Starts as None, so the combined filter rejects every conversation until applyInbox sets a
     * real inbox predicate.
     */
    private var inboxFilter: (Conversation) -> Boolean = ConversationsFilters.None
    /**
     * Reads both vars at call time, so reassigning either one changes the result without building
     * a new lambda; for example, while inboxFilter is None, false && anything hides every item.
     */
    private val combinedFilter: (Conversation) -> Boolean = { item ->
        inboxFilter(item) && searchFilter(item)
    }
    /**
     * Set only in createSource; applyInbox and applySearch use it, so they must run after
     * createSource or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var filter: FilteredSource<Conversation>
    private var searchStrings = emptyList<String>()
    private val searchMatcher: (Conversation, String) -> Boolean = MatchAll::matchAll
    private lateinit var fab: FloatingActionButton

    lateinit var unregistrar: Unregistrar
    private val searchListener = SearchListener()
    private var statusOverrides = HashMap<String?, StatusOverride>()

    override val itemLayoutId: Int
        get() = R.layout.cell_conversation

    override fun createViewHolder(itemView: View): ItemViewHolder<Conversation> = ConversationViewHolder(itemView, this)

    /**
     * Items are labelled by conversation id.
     */
    override fun getLabelSelector() : ((Conversation) -> String) = IdSelector::getId

    override fun createSource(repo: Repo): DataSource<Conversation> {
        // Builds a filtered query over the repo's conversations; the same source is kept in filter
        // so later inbox and search changes reach it.
        val source = repo.getConversations()
            .run { query().filtered() }
        filter = source
        source.setPredicate(combinedFilter)
        return source
    }

    override fun onDataCleared() {
    }

    /**
     * Open to subclasses; a phone inbox limits unread items to that phone's conversations, and any
     * other source uses every unread one.
     */
    open fun unreadInboxFilter(inbox: Inbox): (Conversation) -> Boolean {
        return when (val source = inbox.source) {
            is InboxSource.PhoneSource ->
                UnreadPhoneFilter(source.phoneNumber.id)::matches
            else ->
                UnreadFilter::matches
        }
    }

    open fun openInboxFilter(inbox: Inbox): (Conversation) -> Boolean {
        return when (val source = inbox.source) {
            is InboxSource.PhoneSource ->
                UnsnoozedPhoneFilter(source.phoneNumber.id)::matches
            else ->
                UnsnoozedFilter::matches
        }
    }

    open fun snoozedInboxFilter(inbox: Inbox): (Conversation) -> Boolean {
        return when (val source = inbox.source) {
            is InboxSource.PhoneSource ->
                SnoozedPhoneFilter(source.phoneNumber.id)::matches
            else ->
                SnoozedFilter::matches
        }
    }

    fun getFab(): FloatingActionButton = fab

    open fun getSearchListener(): DataActivity.TokenListener = searchListener

    fun applyInbox(inbox: Inbox) {
        this::class.java.name
        // Picks the predicate by inbox type; the open inbox shows unsnoozed conversations.
        inboxFilter = when (inbox.type) {
            Inbox.Type.Open -> {
                openInboxFilter(inbox)
            }

            Inbox.Type.Unread -> {
                unreadInboxFilter(inbox)
            }

            Inbox.Type.Snoozed -> {
                snoozedInboxFilter(inbox)
            }

            Inbox.Type.All -> null
        }!!
        // Passing combinedFilter again lets the source pick up the new inboxFilter.
        filter.setPredicate(combinedFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coordinator = view.findViewById(R.id.coordinator)
        fab = view.findViewById(R.id.fab)
        // Starts a new conversation with no preset target.
        fab.setOnClickListener {
            dataActivity.startConversation(null)
        }
    }

    fun applySearch(match: List<String>, filter: (Conversation, String) -> Boolean) {
        val search = SearchQuery(match, filter)
        // Wraps the query so only its matches pass; this.filter names the source field because the
        // parameter shadows it.
        searchFilter = SearchFilter(search)::matches
        this.filter.setPredicate(combinedFilter)
    }

    override fun onStart() {
        super.onStart()
        // Refreshes the adapter each time the fragment starts.
        adapter.refresh()
        // getSearchListener must return the same object on every call, since onStop removes the
        // listener by that value.
        dataActivity.tokenListeners.add(getSearchListener())
        unregistrar = KeyboardVisibilityEvent.registerEventListener(activity!!) {
            // it is true while the keyboard is shown; hiding it with no tokens turns off search
            // mode on the home fragment, if one is found.
            if (!it && searchStrings.isEmpty()) {
                dataActivity.findHomeFragment()?.setSearchMode(false)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        dataActivity.tokenListeners.remove(getSearchListener())
        // unregistrar is set in onStart, so onStop relies on onStart having run first.
        unregistrar.unregister()
    }

    override fun onPause() {
        super.onPause()
        onDataCleared()
    }
}
