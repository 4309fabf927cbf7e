/*
 * Holds one user's client-side data layer: it creates, caches and wires together the data sources
 * for conversations, message activities, contacts, phone numbers, workspace members, account
 * details and smaller lists, each backed by an API call and by SQL, serial-file or JSON-file
 * storage. Sources are built lazily and memoized in listCache or singleCache, so every caller
 * asking for the same key shares one instance. Source callbacks post messages to batch queues that
 * all run on one BatchThread: conversation changes become published inbox counts, member loads
 * become an org-member map and placeholder direct conversations, and contact pages rebuild the
 * E.164-to-owner map that findOwnerByE164 reads. Construction creates the versioned cache
 * directory, starts fetchAll and, in the background, deletes stale directories and old
 * attachments. The remaining methods apply user actions (messages, contacts, presence,
 * conversation state) locally and then through the API.
 */
package com.telmelia.network

import android.os.Build
import androidx.annotation.Keep
import app.core.AppUtils
import app.core.api.Stack
import app.core.data.source.ApiArraySource
import app.core.data.source.ApiPagedSource
import app.core.data.source.DataSource
import app.core.data.source.ListSource
import app.core.data.source.ObjectArraySource
import app.core.data.source.OffsetPagedSource
import app.core.data.source.PagedApi
import app.core.data.source.PagedSource
import app.core.data.source.SingleSource
import app.core.enqueueAndIgnore
import app.core.enqueueSilently
import app.core.inbox.model.Inbox
import app.core.inbox.model.InboxSource
import app.core.inbox.model.InboxType
import app.core.inbox.model.Inboxes
import app.core.repo.JsonFileStorage
import app.core.repo.Participant
import app.core.repo.Participants
import app.core.repo.RepoEvents
import app.core.repo.SqlStorage
import app.core.toIsoString
import app.core.util.EntityId
import app.core.util.EventObservable
import app.core.util.Logs
import app.core.util.ObjectId
import app.core.util.Threads
import app.core.util.ValueObservable
import app.core.util.batch.BatchMessage
import app.core.util.batch.BatchQueue
import app.core.util.batch.BatchThread
import app.logs.remote.upload.LogUploader
import com.google.firebase.messaging.RemoteMessage
import com.mazenrashed.logdnaandroidclient.models.Line
import com.telmelia.MyApp
import com.telmelia.data.Account
import com.telmelia.data.Activity
import com.telmelia.data.Blocklist
import com.telmelia.data.BlocklistObject
import com.telmelia.data.CannedMessage
import com.telmelia.data.CompactDate
import com.telmelia.data.Contact
import com.telmelia.data.ContactTemplate
import com.telmelia.data.ContactsSyncProgress
import com.telmelia.data.Conversation
import com.telmelia.data.DateFormats
import com.telmelia.data.Draft
import com.telmelia.data.IPhoneOwner
import com.telmelia.data.LocalArraySource
import com.telmelia.data.Note
import com.telmelia.data.OldPagedDataWithConversation
import com.telmelia.data.Organization
import com.telmelia.data.PagedData
import com.telmelia.data.ParticipantStatusUpdate
import com.telmelia.data.PhoneInfo
import com.telmelia.data.PhoneNumber
import com.telmelia.data.PresenceSuggestion
import com.telmelia.data.Recording
import com.telmelia.data.Subs
import com.telmelia.data.Subscription
import com.telmelia.data.SyncSettings
import com.telmelia.data.UserPresence
import com.telmelia.data.UserPresenceStatus
import com.telmelia.data.VoiceToken
import com.telmelia.data.WorkspaceMember
import com.telmelia.network.data.AvailabilityResponse
import com.telmelia.network.data.ConvPostReply
import com.telmelia.network.data.DirectMessagePostRequest
import com.telmelia.network.data.DurationRequest
import com.telmelia.ui.view.PlayerView
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call

/**
 * stack supplies the API services and HTTP client; userId, joined with the current environment
 * key, names this user's cache and files directories.
 */
class Repo(val stack: Stack, val userId: String) {
    /**
     * Updated by the account() source's onChange callback.
     */
    var currentAccount: Account? = null
    /**
     * Read by missingDmQueue; while it is null that queue does nothing.
     */
    var currentDirectNumberId: String? = null
    /**
     * Single worker shared by every BatchQueue below, so their process methods do not run
     * concurrently with each other.
     */
    val batchThread = BatchThread()
    val internedStrings = HashMap<String, String>()
    val memberByPhoneNumber = HashMap<String, PhoneNumber>()
    /**
     * Pinned conversations first, then the most recent activity first; Boolean false sorts before
     * true, so comparing v2 to v1 puts pinned ones on top. Example: a pinned conversation last
     * active yesterday still sorts above an unpinned one active a minute ago.
     */
    val conversationComparator: Comparator<Conversation> =
        Comparator<Conversation> { v1, v2 -> v2.isPinned.compareTo(v1.isPinned).let { if (it != 0) return@Comparator it; v2.lastActivityAtMillis.compareTo(v1.lastActivityAtMillis) } }
    /**
     * Newest createdAt first; equal timestamps fall back to ascending id so the order is
     * deterministic.
     */
    val activityComparator: Comparator<Activity> = Comparator<Activity> { v1, v2 -> v2.createdAt.compareTo(v1.createdAt).let { if (it != 0) return@Comparator it; v1.id.compareTo(v2.id) } }
    val contactComparator: Comparator<Contact> = Comparator<Contact> { v1, v2 -> v1.name.compareTo(v2.name) }
    val organizationComparator: Comparator<Organization> = Comparator<Organization> { v1, v2 -> v1.name.compareTo(v2.name) }
    val userPresenceComparator: Comparator<UserPresence> = Comparator<UserPresence> { v1, v2 -> v1.userId.compareTo(v2.userId) }
    val workspaceMemberComparator: Comparator<WorkspaceMember> = Comparator<WorkspaceMember> { v1, v2 -> v1.name.compareTo(v2.name) }
    /**
     * Newest recording first.
     */
    val recordingComparator: Comparator<Recording> = Comparator<Recording> { v1, v2 -> v2.createdAt.compareTo(v1.createdAt) }
    /**
     * Most recently updated blocklist entry first.
     */
    val blocklistComparator: Comparator<Blocklist> = Comparator<Blocklist> { v1, v2 -> v2.updatedAt.compareTo(v1.updatedAt) }
    /**
     * Templates, syncs, drafts and canned messages below sort by oldest update first, the reverse
     * of the lists above.
     */
    val contactTemplateComparator: Comparator<ContactTemplate> = Comparator<ContactTemplate> { v1, v2 -> v1.lastUpdatedAt.compareTo(v2.lastUpdatedAt) }
    val syncSettingsComparator: Comparator<SyncSettings> = Comparator<SyncSettings> { v1, v2 -> v1.updatedAt.compareTo(v2.updatedAt) }
    val noteComparator: Comparator<Note> = Comparator<Note> { v1, v2 -> v2.createdAt.compareTo(v1.createdAt) }
    /**
     * Ascending order value.
     */
    val presenceSuggestionComparator: Comparator<PresenceSuggestion> = Comparator<PresenceSuggestion> { v1, v2 -> v1.order.compareTo(v2.order) }
    val draftComparator: Comparator<Draft> = Comparator<Draft> { v1, v2 -> v1.updatedAt.compareTo(v2.updatedAt) }
    val cannedMessageComparator: Comparator<CannedMessage> = Comparator<CannedMessage> { v1, v2 -> v1.updatedAt.compareTo(v2.updatedAt) }
    val directConversationComparator: Comparator<Conversation> = Comparator<Conversation> { v1, v2 -> v1.otherName.compareTo(v2.otherName) }
    /**
     * Maps an E.164 number (or an address containing '@') to its contact or member; every read and
     * write locks the map object itself, and contactsQueue rebuilds it from snapshots.
     */
    var phoneOwnersByE164 = HashMap<String, IPhoneOwner>()

    init {
        HashMap<String, IPhoneOwner>()
    }

    /**
     * Numbers queued for a database lookup; findOwnerByE164 adds to it under its own lock, and
     * contactsQueue snapshots and then replaces it.
     */
    var pendingLookups: MutableSet<String> = LinkedHashSet()
    /**
     * Numbers that stayed unresolved after a contacts batch; findOwnerByE164 returns null for them
     * without queueing again until a later batch maps them.
     */
    val failedLookups = mutableSetOf<String>()
    /**
     * Keyed by source key; filled by cachedOrCreateSingle.
     */
    val singleCache = LinkedHashMap<String, SingleSource<*>>()
    /**
     * Keyed by id or id_subId; filled by cachedOrCreate.
     */
    val listCache = LinkedHashMap<String, ListSource<*>>()
    val cacheRoot = File(MyApp.instance!!.cacheDir, userId + MyApp.instance!!.settings!!.environment().key())
    /**
     * Naming the directory after the app version gives each version a fresh cache; the init block
     * deletes the siblings of this directory.
     */
    val cacheVersionDir = File(cacheRoot, "v" + MyApp.version)
    /**
     * Entries here whose last modification is seven or more days old are deleted at startup.
     */
    val attachCacheDir = File(cacheVersionDir, "attach")
    val filesRoot = File(MyApp.instance!!.filesDir, userId + MyApp.instance!!.settings!!.environment().key())
    val filesVersionDir = File(filesRoot, "v" + MyApp.version)
    /**
     * SQL database file lives inside the versioned cache directory, so it is discarded along with
     * the other cached versions.
     */
    val sqlDatabase = SqlStorage.Database(File(cacheVersionDir, "db").absolutePath)
    val sqlStore = SqlStorage.Store(SqlStorage.Accessor(sqlDatabase), this)
    val fileStorage = SerialFileStorage(cacheVersionDir, this)
    val jsonStorage = JsonFileStorage(cacheVersionDir, this)
    val events = RepoEvents(this)
    /**
     * Published by inboxCountQueue for phone-number inboxes; directInboxes below is the
     * direct-number counterpart.
     */
    val phoneInboxes = ValueObservable(Inboxes(ArrayList()))
    val directInboxes = ValueObservable(Inboxes(ArrayList()))
    /**
     * inboxCountQueue publishes the first inbox into these only while they have no value yet.
     */
    val selectedDirectInbox = EventObservable<Inbox>()
    val selectedInbox = EventObservable<Inbox>()
    /**
     * Set when the phone numbers source loads; phoneNumberById and phoneNumberByNumber scan its
     * last value, so they return null before the first load.
     */
    val phoneNumbersObservable = ValueObservable<List<PhoneNumber>>(ArrayList())
    val contactsSyncProgress = ValueObservable(ContactsSyncProgress())
    /**
     * Delivery time in milliseconds of test pushes, published by handleTestPush.
     */
    val pushLatency = EventObservable<Long>()
    val syncTimes = EventObservable<Long>()
    val seenIds = HashSet<String>()

    // Counts conversations per inbox source and publishes the result.
    val inboxCountQueue = object : BatchQueue<InboxCountsMessage>(batchThread) {
        // Each message is counted on its own into a new Inboxes built from that message's sources,
        // with per-id counters keyed by phone number id or direct number id.
        override fun process(msgs: ArrayList<InboxCountsMessage>) {
            for (msg in msgs) {
                val conversations = msg.conversations
                val sources = msg.sources
                // indices: 0 inbox, 1 unread, 2 done (snoozed)
                val totals = IntArray(InboxType.values().size)
                val countsById = HashMap<String, IntArray>()
                // Taken once per message so every conversation is judged snoozed or not against
                // the same instant.
                val now = System.currentTimeMillis()
                val inboxes = Inboxes(sources)
                val customInboxes = ArrayList(inboxes.inboxes).filter { it.type == InboxType.CUSTOM }
                for (conversation in conversations) {
                    // The phone number id wins over the direct number id; a conversation with
                    // neither is skipped entirely, including the custom inbox filters.
                    val id = conversation.phoneNumberId ?: conversation.directNumberId
                    if (id != null) {
                        val counts = countsById.getOrPut(id) { IntArray(InboxType.values().size) }
                        // The inbox slot counts every conversation that has an id, deleted ones
                        // included.
                        totals[0]++
                        counts[0]++
                        if (!conversation.isDeleted) {
                            // Snoozed conversations go to the done slot and are not added to
                            // unread, even when they have unread messages.
                            if (conversation.isSnoozed(now)) {
                                totals[2]++
                                counts[2]++
                            } else if (conversation.unreadCount > 0) {
                                // Adds the message count, not one per conversation: two
                                // conversations with 3 and 2 unread give 5.
                                totals[1] += conversation.unreadCount
                                counts[1] += conversation.unreadCount
                            }
                        }
                        for (inbox in customInboxes) {
                            // Every custom inbox is expected to carry a filter; each matching
                            // conversation bumps that inbox's matchCount.
                            if (inbox.filter!!(conversation)) {
                                inbox.matchCount++
                            }
                        }
                    }
                }
                // Turns each counted id into an InboxSource: direct ids are matched against the
                // account's direct numbers, the rest through phoneNumberById. Ids that cannot be
                // resolved get no per-source counts but stay in the totals.
                for (id in countsById.keys) {
                    val counts = countsById[id] ?: continue
                    val source: InboxSource
                    if (EntityId.isDirectNumberId(id)) {
                        val directNumbers = account().value?.directNumbers ?: continue
                        val info = directNumbers.firstOrNull { it.id == id } ?: continue
                        source = InboxSource.Direct(info)
                    } else {
                        val number = phoneNumberById(id) ?: continue
                        source = InboxSource.Phone(number)
                    }
                    inboxes.setCount(source, InboxType.INBOX, counts[0])
                    inboxes.setCount(source, InboxType.UNREAD, counts[1])
                    inboxes.setCount(source, InboxType.DONE, counts[2])
                }
                // The All source receives the totals summed over every conversation that had an
                // id.
                inboxes.setCount(InboxSource.All, InboxType.INBOX, totals[0])
                inboxes.setCount(InboxSource.All, InboxType.UNREAD, totals[1])
                inboxes.setCount(InboxSource.All, InboxType.DONE, totals[2])
                msg.observable.publish(inboxes)
                val first = inboxes.inboxAt(0)
                // Selects the first inbox only when nothing was selected yet, so a user's choice
                // is never overridden; a null selected observable disables this.
                if (first != null && msg.selected?.lastValue == null) {
                    msg.selected?.publish(first)
                }
            }
        }

        // Messages posted within 100 ms are handled as one batch.
        override fun delayMillis(): Int = 100
    }

    val memberLists = HashMap<String, ArrayList<WorkspaceMember>>()
    val orgMembersObservable = ValueObservable(HashMap<String, WorkspaceMember>())
    var membersByDirectNumber = HashMap<String, WorkspaceMember>()

    val orgMemberQueue = object : BatchQueue<OrgMemberMessage>(batchThread) {
        // Merges every message in the batch; members without a direct number are dropped, and a
        // later message wins for the same id or normalized number.
        override fun process(msgs: ArrayList<OrgMemberMessage>) {
            val byId = HashMap<String, WorkspaceMember>()
            val byNumber = HashMap<String, WorkspaceMember>()
            for (msg in msgs) {
                for (member in msg.members) {
                    if (member.directNumber != null) {
                        byId[member.id] = member
                        byNumber[AppUtils.normalizePhone(member.directNumber)] = member
                    }
                }
            }
            // Both maps are replaced wholesale instead of being updated, then a placeholder check
            // for missing direct conversations is queued.
            orgMembersObservable.publish(byId)
            membersByDirectNumber = byNumber
            missingDmQueue.post(RefreshDirectMessages())
        }

        override fun delayMillis(): Int = 100
    }

    // Adds placeholder direct conversations for members without one.
    val missingDmQueue = object : BatchQueue<RefreshDirectMessages>(batchThread) {
        // Uses the account's first direct number as the reference list and inserts placeholders
        // into the list for currentDirectNumberId.
        override fun process(msgs: ArrayList<RefreshDirectMessages>) {
            val directNumberId = currentDirectNumberId
            if (directNumberId != null) {
                val directMessages = directConversations(directNumberId)
                var missingMembers: Iterable<WorkspaceMember> = emptyList()
                val directNumbers = account().value?.directNumbers
                if (directNumbers != null) {
                    val info = directNumbers.firstOrNull()
                    if (info != null) {
                        val ownConversations = directConversations(info.id)
                        val members = workspaceMembers()
                        // Placeholders are computed only after both the reference conversations
                        // and the workspace members have loaded; otherwise missingMembers stays
                        // empty.
                        if (ownConversations.loaded && members.loaded) {
                            // A conversation counts as existing for the first E.164 number of its
                            // phone field; each member whose direct number is not among those is
                            // missing.
                            val existingNumbers = ownConversations.items().mapNotNull { it.phoneNumber?.e164?.firstOrNull() }
                            val allMembers = orgMembersObservable.lastValue.values
                            val memberNumbers = allMembers.map { it.directNumber }
                            val missingNumbers = memberNumbers.filter { !existingNumbers.contains(it) }
                            val missing = ArrayList<WorkspaceMember>()
                            missingMembers = missing
                            for (member in allMembers) {
                                if (missingNumbers.contains(member.directNumber)) {
                                    missing.add(member)
                                }
                            }
                            for (member in missing) {
                                member.fullName
                            }
                        }
                    }
                }
                // Each missing member gets a locally created conversation with a fresh
                // "CN"-prefixed ObjectId and the current time as created and updated date.
                // directNumber is non-null here because orgMemberQueue only publishes members that
                // have one.
                for (member in missingMembers) {
                    val date = CompactDate(System.currentTimeMillis())
                    val id = "CN" + ObjectId.get().toString()
                    val subs = Subs(member.directNumber!!)
                    directMessages.upsert(
                        Conversation(
                            id = id,
                            createdAt = date,
                            updatedAt = date,
                            phoneNumber = subs,
                            directNumberId = directNumberId
                        )
                    )
                }
            }
        }

        // The 1.5 s delay folds repeated member refreshes into one pass.
        override fun delayMillis(): Int = 1500
    }

    val playerState = EventObservable<PlayerView.State>()
    val participantStatusQueue = ParticipantStatusQueue(this, batchThread)

    // Rebuilds the phone number to owner map from loaded contacts and members.
    val contactsQueue = object : BatchQueue<ProcessContacts>(batchThread) {
        // Merges the owners from all batched messages into one set before computing the new
        // number-to-owner map.
        override fun process(msgs: ArrayList<ProcessContacts>) {
            val owners = HashSet<IPhoneOwner>()
            for (msg in msgs) {
                owners.addAll(msg.contacts)
            }
            val byName = HashMap<String, IPhoneOwner>()
            val changedOwners = LinkedHashSet<IPhoneOwner>()
            val changedNumbers = LinkedHashSet<String>()
            val snapshot: HashMap<String, IPhoneOwner>
            // Works on copies taken under the locks, so the comparison loop below runs without
            // holding the shared map or the pending set.
            synchronized(phoneOwnersByE164) {
                snapshot = HashMap(phoneOwnersByE164)
            }
            val newOwners = HashMap(snapshot)
            val pending: HashSet<String>
            synchronized(pendingLookups) {
                pending = HashSet(pendingLookups)
            }
            for (owner in owners) {
                val ownerUserId = owner.userId()
                if (!ownerUserId.isNullOrBlank()) {
                    byName[owner.displayName!!] = owner
                }
                for (number in owner.e164Numbers) {
                    if (number != null) {
                        // A deleted owner removes the mapping for each of its numbers.
                        if (owner.isDeleted) {
                            newOwners.remove(number)
                            continue
                        }
                        // A number already mapped to an owner with a different id keeps that
                        // owner; only an owner with the same id replaces it. Example: +15550100
                        // mapped to contact A, incoming contact B with that number, A is kept;
                        // incoming updated A replaces the entry.
                        val existing = snapshot[number]
                        var useNew = existing == null
                        if (existing != null) {
                            if (owner.id() != existing.id()) {
                                val comparison = owner.id()?.compareTo(existing.id() ?: "")
                                if (comparison!! > 0) {
                                    useNew = false
                                }
                            } else {
                                useNew = true
                            }
                        }
                        if (useNew) {
                            newOwners[number] = owner
                        } else {
                            newOwners[number] = existing!!
                        }
                        // A number seen in this batch is no longer a failed lookup; it leaves the
                        // pending set only if it had no previous owner, and whatever remains
                        // pending is marked failed below.
                        failedLookups.remove(number)
                        val previous = snapshot[number]
                        if (previous == null) {
                            pending.remove(number)
                        }
                        // The change is recorded whenever the incoming owner differs from the
                        // previous mapping, even when the previous owner is kept.
                        if (previous != null && previous == owner) {
                            continue
                        }
                        changedOwners.add(owner)
                        changedNumbers.add(number)
                    }
                }
            }
            // Shares the Repo monitor with intern, cachedOrCreate and cachedOrCreateSingle.
            synchronized(this@Repo) {
                failedLookups.addAll(pending)
                pendingLookups = HashSet()
            }
            // Applies only the differences: drops snapshot numbers missing from the new map and
            // writes entries whose owner instance changed. Entries added after the snapshot are
            // left alone.
            synchronized(phoneOwnersByE164) {
                for (number in snapshot.keys) {
                    if (!newOwners.containsKey(number)) {
                        phoneOwnersByE164.remove(number)
                    }
                }
                for ((number, owner) in newOwners) {
                    if (snapshot[number] !== owner) {
                        phoneOwnersByE164[number] = owner
                    }
                }
            }
            // Passes the changed owners and numbers on, then force-refreshes contacts.
            contactsUpdateQueue.post(ContactsUpdate(changedOwners, changedNumbers))
            contacts().refresh(DataSource.Refresh.Mode.Force)
        }

        override fun delayMillis(): Int = 100
    }

    val contactsUpdateQueue = object : BatchQueue<ContactsUpdate>(batchThread) {
        // Any number of batched updates lead to one forced refresh of conversations and of
        // contacts.
        override fun process(msgs: ArrayList<ContactsUpdate>) {
            val phoneNumbers = HashSet<String>()
            for (msg in msgs) {
                phoneNumbers.addAll(msg.phoneNumbers)
            }
            conversations().refresh(DataSource.Refresh.Mode.Force)
            contacts().refresh(DataSource.Refresh.Mode.Force)
        }

        // A 500 ms delay lets several contact batches collapse into one refresh.
        override fun delayMillis(): Int = 500
    }

    // Loads contacts for the requested keys straight from the database.
    val lookupQueue = object : BatchQueue<LookupData>(batchThread) {
        // Reads each requested key directly from the contacts table of the SQL store and decodes
        // the JSON rows. Missing rows are skipped; an exception ends the loop, but the rows
        // decoded so far are still added.
        override fun process(msgs: ArrayList<LookupData>) {
            val allKeys = ArrayList<String>()
            for (msg in msgs) {
                allKeys.addAll(msg.keys)
            }
            val contacts = contacts()
            val keys = ArrayList<String>()
            for (msg in msgs) {
                keys.addAll(msg.keys)
            }
            val storage = contacts.storage
            // Lookups happen only when the contacts source is stored in SqlStorage; with other
            // storage the batch does nothing.
            if (storage != null && storage is SqlStorage.Store) {
                val tableName = contacts._id
                val serializer = contacts.serializer!!
                val found = ArrayList<Contact>()
                val database = storage.accessor.database.open(tableName)
                try {
                    for (key in keys) {
                        val json = storage.accessor.read(database, tableName, key)
                        if (json != null) {
                            found.add(MyApp.json.decodeFromString(serializer, json))
                        }
                    }
                } catch (e: Exception) {
                    SqlStorage.logError(e, "lookUp")
                }
                contacts.addItems(found, true, false)
            }
        }

        override fun delayMillis(): Int = 100
    }

    init {
        // The directory must exist before fetchAll lets any source write storage. This block runs
        // after every property declared above it and before statesTable, participantComparator and
        // logQueue, so code reached synchronously from fetchAll must not use those three.
        cacheVersionDir.mkdirs()
        fetchAll()
        // Removes other versions, test databases and attachments older than a week.
        Threads.runInBackground {
            // listFiles returns null when the directory cannot be read; that case is treated as
            // empty so nothing is deleted.
            val cacheDirs = cacheRoot.listFiles() ?: arrayOf<File>()
            for (f in cacheDirs) {
                if (f != cacheVersionDir) {
                    f.deleteRecursively()
                }
            }
            val filesDirs = filesRoot.listFiles() ?: arrayOf<File>()
            for (f in filesDirs) {
                if (f != filesVersionDir) {
                    f.deleteRecursively()
                }
            }
            val app = MyApp.instance!!
            val databases = app.databaseList() ?: arrayOf<String>()
            for (db in databases) {
                // Only databases whose names start with "test_db" are deleted.
                if (db.startsWith("test_db")) {
                    app.deleteDatabase(db)
                }
            }
            val cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7L)
            val attachments = attachCacheDir.listFiles() ?: arrayOf<File>()
            for (f in attachments) {
                if (f.lastModified() <= cutoff) {
                    f.deleteRecursively()
                }
            }
        }
    }

    val statesTable = "states_table"
    /**
     * Participants with a known owner sort before unknown ones; ArrayList.sortWith is stable, so
     * within each group the original index order stays.
     */
    val participantComparator: Comparator<Participant> = compareBy { it.owner == null }

    val logQueue = object : BatchQueue<LogMessage>(batchThread) {
        // Every log line in the batch goes to LogUploader in a single send.
        override fun process(msgs: ArrayList<LogMessage>) {
            val lines = ArrayList<Line>()
            for (msg in msgs) {
                lines.add(msg.msg)
            }
            LogUploader.send(lines)
        }

        override fun delayMillis(): Int = 500
    }

    /**
     * Sends only when the recipient contains '@' and the sender id starts with "DN"; otherwise it
     * only soft-asserts. The call runs synchronously on a background thread, and a reply without a
     * body is dropped.
     */
    fun sendDirectMessage(request: DirectMessagePostRequest, now: Boolean = false) {
        if (request.to.data.contains('@') && request.directNumberId.startsWith("DN")) {
            Threads.runInBackground {
                val reply = stack.messageApi.postDirectMessage(request).execute().body() ?: return@runInBackground
                onConversationPosted(reply)
            }
        } else {
            AppUtils.softAssert("Bad format %s %s", request.to, request.directNumberId)
        }
    }

    /**
     * Updates the local list first so the UI reflects the change before the silent API request
     * completes; now = true runs both steps on the caller's thread.
     */
    fun saveContact(item: Contact, now: Boolean = false) {
        val task = Runnable {
            contacts().upsert(item)
            stack.contactsApi.saveContact(item).enqueueSilently()
        }
        if (now) {
            task.run()
        } else {
            Threads.runInBackground(task)
        }
    }

    /**
     * Matches by id and removes the last matching item; only one item is removed even if the list
     * holds duplicates. Null list or member does nothing.
     */
    fun removeMember(list: ArrayList<WorkspaceMember>?, member: WorkspaceMember?) {
        if (list != null && member != null) {
            var found: WorkspaceMember? = null
            for (item in list) {
                if (member.id == item.id) {
                    found = item
                }
            }
            if (found != null) {
                list.remove(found)
            }
        }
    }

    /**
     * Same local-first pattern as saveContact, but it calls the create endpoint.
     */
    fun createContact(contact: Contact, now: Boolean = false) {
        val task = Runnable {
            contacts().upsert(contact)
            stack.contactsApi.createContact(contact).enqueueSilently()
        }
        if (now) {
            task.run()
        } else {
            Threads.runInBackground(task)
        }
    }

    /**
     * False both when several numbers exist and when none has loaded yet.
     */
    fun hasSinglePhoneNumber(): Boolean = phoneNumbers().items().size == 1

    /**
     * One cached source per remote phone number and own phone number id, stored under
     * "newPagedConvContent" with key fileFriendly_id. The API object is rebuilt on each call but
     * used only when the source is first created. Pages move backwards by createdAt cursor, and
     * each page has its strings interned.
     */
    fun conversationActivities(phone: Subs, myPhoneNumberId: String): PagedSource<Activity> {
        val key = phone.fileFriendly() + "_" + myPhoneNumberId
        val api = object : PagedApi<Activity> {
            override fun first(limit: Int): Call<OldPagedDataWithConversation<Activity>> =
                stack.messageApi.newActivities(myPhoneNumberId, phone.formattedData(), limit)

            override fun before(before: String, limit: Int): Call<OldPagedDataWithConversation<Activity>> =
                stack.messageApi.newActivitiesBefore(myPhoneNumberId, phone.formattedData(), before, limit)
        }
        return cachedOrCreate("newPagedConvContent", key) {
            val source = ApiPagedSource(api, Activity::createdAt, { it.id }, activityComparator)
            source.attachPagedStorage(sqlStore, "newPagedConvContent", key, Activity::id, null, Activity.serializer())
            source.onItems = { processActivities(it) }
            source
        } as PagedSource<Activity>
    }

    /**
     * One shared source for all phone-number conversations. Every change posts a count job for the
     * All source plus one source per phone number loaded at that moment, and it keeps all items in
     * cache up to one million.
     */
    fun conversations(): PagedSource<Conversation> {
        val api = object : PagedApi<Conversation> {
            override fun first(limit: Int): Call<out PagedData<Conversation>> =
                stack.messageApi.newConversationsWithLimit(limit)

            override fun before(before: String, limit: Int): Call<out PagedData<Conversation>> =
                stack.messageApi.conversationsBefore(before, limit)
        }
        return cachedOrCreate("newPagedConversations", null) {
            val source = ApiPagedSource(api, Conversation::updatedAt, { it.id }, conversationComparator)
            source.attachPagedStorage(sqlStore, "newPagedConversations", null, Conversation::id, null, Conversation.serializer())
            source.onItems = { processConversations(it) }
            source.onChanged = { items ->
                val sources = listOf<InboxSource>(InboxSource.All) +
                    phoneNumbers().items().map { number -> InboxSource.Phone(number) }
                inboxCountQueue.post(InboxCountsMessage(items, phoneInboxes, sources, selectedInbox))
            }
            source.cacheAll = true
            source.maxItems = 1000000
            source
        } as PagedSource<Conversation>
    }

    /**
     * onLoaded publishes the list to phoneNumbersObservable, which the lookup helpers read.
     */
    fun phoneNumbers(): ListSource<PhoneNumber> {
        val fetcher = { stack.accountApi.newPhoneNumbers() }
        return cachedOrCreate("newPhoneNumbers", null) {
            val source = ApiArraySource(fetcher, null, { it.id })
            source.attachStorage(fileStorage, "newPhoneNumbers", null, PhoneNumber.serializer())
            source.onLoaded = { phoneNumbersObservable.publish(it) }
            source
        }
    }

    /**
     * Loading the organizations triggers an account fetch.
     */
    fun orgs(): ListSource<Organization> {
        val fetcher = { stack.accountApi.orgs() }
        return cachedOrCreate("orgs", null) {
            val source = ApiArraySource(fetcher, organizationComparator, { it.id })
            source.attachStorage(fileStorage, "orgs", null, Organization.serializer())
            source.onLoaded = { account().fetch() }
            source
        }
    }

    /**
     * Contacts page by offset; the storage predicate is true only for non-deleted contacts. Each
     * page passes through unchanged and is also posted to contactsQueue to rebuild the owner map.
     */
    fun contacts(): PagedSource<Contact> {
        return cachedOrCreate("pagedContacts", null) {
            val api = object : PagedApi<Contact> {
                override fun first(limit: Int): Call<out PagedData<Contact>> =
                    stack.contactsApi.contacts(limit)

                override fun before(before: String, limit: Int): Call<out PagedData<Contact>> =
                    stack.contactsApi.contactsBefore(before, limit)
            }
            val source = OffsetPagedSource(api, Contact::updatedAt, { it.id }, contactComparator)
            source.attachPagedStorage(sqlStore, "pagedContacts", null, Contact::id, { contact: Contact -> !contact.isDeleted }, Contact.serializer())
            source.onItems = {
                contactsQueue.post(ProcessContacts(it))
                it
            }
            source.cacheAll = true
            source
        } as PagedSource<Contact>
    }

    /**
     * Mutates the activities in place so repeated status, direction and type values share one
     * String instance each, and returns the same list.
     */
    fun processActivities(activities: List<Activity>): List<Activity> {
        for (activity in activities) {
            activity.status = intern(activity.status)
            activity.direction = intern(activity.direction)
            activity.type = intern(activity.type)
        }
        return activities
    }

    fun processConversations(conversations: List<Conversation>): List<Conversation> {
        for (conversation in conversations) {
            conversation.phoneNumber
        }
        return conversations
    }

    /**
     * The JSON is built on the caller's thread; if a put fails the error is logged and the partly
     * filled object is still sent.
     */
    fun setPresenceMessage(text: String, symbol: String) {
        val obj = JSONObject()
        try {
            obj.put("text", text)
            obj.put("symbol", symbol)
        } catch (e: Exception) {
            Logs.error(e, "putPresence")
        }
        Threads.runInBackground {
            stack.accountApi.putPresence(obj.toString()).enqueueSilently()
        }
    }

    /**
     * null means back online with offlineUntil set to JSON null; otherwise offline until now plus
     * the given minutes. Example: 30 gives now + 1,800,000 ms. minutes * 60 * 1000 is computed in
     * Int before the Long is added, so it stays correct only up to 35,791 minutes.
     */
    fun setOffline(minutes: Int?) {
        val obj = JSONObject()
        try {
            obj.put(
                "offlineUntil",
                if (minutes != null) (minutes * 60 * 1000 + System.currentTimeMillis()).toIsoString()
                else JSONObject.NULL
            )
            obj.put("status", if (minutes == null) UserPresenceStatus.online else UserPresenceStatus.offline)
        } catch (e: Exception) {
            Logs.error(e, "putPresence")
        }
        Threads.runInBackground {
            stack.accountApi.putPresence(obj.toString()).enqueueSilently()
        }
    }

    /**
     * fullReload is set, and recordings are sorted newest first.
     */
    fun recordings(): ApiArraySource<Recording> {
        val fetcher = { stack.accountApi.recordings() }
        return cachedOrCreate("recordings", null) {
            val source = ApiArraySource(fetcher, recordingComparator, { it.id })
            source.attachStorage(fileStorage, "recordings", null, Recording.serializer())
            source.fullReload = true
            source
        } as ApiArraySource<Recording>
    }

    /**
     * Starts the base sources; it also runs from the constructor.
     */
    fun fetchAll() {
        phoneNumbers().fetch()
        drafts().fetch()
        contacts().fetch()
        orgs().fetch()
        workspaceMembers().fetch()
        contactTemplates().fetch()
        account().fetch()
        subscription().fetch()
        voiceToken().fetch()
        cannedMessages().fetch()
    }

    /**
     * Upserts locally, then updates remotely; the template id must be non-null.
     */
    fun updateContactTemplate(templ: ContactTemplate) {
        Threads.runInBackground {
            contactTemplates().upsert(templ)
            stack.contactsApi.updateTemplate(templ.id!!, templ).enqueueSilently()
        }
    }

    /**
     * Only phone inboxes persist their phone number id in settings; other sources are just
     * published.
     */
    fun selectInbox(inbox: Inbox) {
        selectedInbox.publish(inbox)
        if (inbox.source is InboxSource.Phone) {
            val settings = MyApp.instance!!.settings!!
            val id = (inbox.source as InboxSource.Phone).phoneNumber.id
            settings.setSelectedPhoneNumberId(id)
        }
    }

    fun subscription(): SingleSource<Subscription> {
        val fetcher = { stack.billingApi.subscription() }
        val serializer = Subscription.serializer()
        return cachedOrCreateSingle("subscription") {
            val source = SingleSource(fetcher)
            source.bindStorage(fileStorage, "subscription", serializer)
            source
        }
    }

    /**
     * A local list seeded with five built-in suggestions that get fresh ObjectIds each time the
     * source is created, and it is stored in SQL.
     */
    fun presenceSuggestions(): ListSource<PresenceSuggestion> {
        return cachedOrCreate("suggestions", null) {
            val suggestions = listOf(
                PresenceSuggestion(ObjectId.get().toString(), "\ud83d\uddd3", "In a meeting", true, CompactDate(5L)),
                PresenceSuggestion(ObjectId.get().toString(), "\ud83c\udf54", "Out at lunch", true, CompactDate(4L)),
                PresenceSuggestion(ObjectId.get().toString(), "\ud83d\ude8c", "Commuting", true, CompactDate(3L)),
                PresenceSuggestion(ObjectId.get().toString(), "\ud83c\udfe1", "Working remotely", true, CompactDate(2L)),
                PresenceSuggestion(ObjectId.get().toString(), "\ud83c\udfd6", "On vacation", true, CompactDate(1L))
            )
            val source = LocalArraySource(presenceSuggestionComparator, { it.id })
            source.data = suggestions
            source.attachStorage(sqlStore, "suggestions", null, PresenceSuggestion.serializer())
            source
        }
    }

    /**
     * Chooses the direct-message or phone activities source from the returned conversation, whose
     * phone number and matching id must be non-null. It inserts the returned activity when
     * present, then forces a refresh.
     */
    fun onConversationPosted(response: ConvPostReply) {
        val activities: PagedSource<Activity>
        if (response.conversation.isDirectMessage) {
            val phoneNumber = response.conversation.phoneNumber!!
            val directNumberId = response.conversation.directNumberId!!
            activities = directMessageActivities(phoneNumber, directNumberId)
        } else {
            val phoneNumber = response.conversation.phoneNumber!!
            val phoneNumberId = response.conversation.phoneNumberId!!
            activities = conversationActivities(phoneNumber, phoneNumberId)
        }
        val activity = response.activity
        if (activity != null) {
            activities.upsert(activity)
        }
        activities.refresh(DataSource.Refresh.Mode.Force)
    }

    /**
     * Returns the first instance seen for equal strings and passes null through.
     */
    @Synchronized
    fun intern(s: String?): String? = s?.let { internedStrings.getOrPut(s) { s } }

    fun voiceToken(): SingleSource<VoiceToken> {
        val fetcher = { stack.messageApi.voiceToken("android") }
        val serializer = VoiceToken.serializer()
        return cachedOrCreateSingle("voiceToken") {
            val source = SingleSource(fetcher)
            source.bindStorage(fileStorage, "voiceToken", serializer)
            source
        }
    }

    fun workspaceMembers(): ListSource<WorkspaceMember> {
        val fetcher = { stack.accountApi.workspaceMembers() }
        return cachedOrCreate("workspaceMembers", null) {
            val source = ApiArraySource(fetcher, workspaceMemberComparator, { it.id })
            source.fullReload = true
            source.attachStorage(fileStorage, "workspaceMembers", null, WorkspaceMember.serializer())
            source.onLoaded = { orgMemberQueue.post(OrgMemberMessage(it)) }
            source
        }
    }

    fun account(): SingleSource<Account> {
        val fetcher = { stack.accountApi.account() }
        val serializer = Account.serializer()
        return cachedOrCreateSingle("account") {
            val source = SingleSource(fetcher)
            source.bindStorage(fileStorage, "account", serializer)
            source.onChange = { currentAccount = it }
            source
        }
    }

    fun availability(): SingleSource<AvailabilityResponse> {
        val fetcher = { stack.accountApi.availability() }
        return cachedOrCreateSingle("availability") {
            val source = SingleSource(fetcher)
            source.bindStorage(fileStorage, "availability", AvailabilityResponse.serializer())
            source
        }
    }

    /**
     * Cached twice: the BlocklistObject single under "blocklistObject" and the derived list under
     * "blocklist". The nested cachedOrCreateSingle call takes the Repo monitor again, which
     * Kotlin's reentrant synchronization allows.
     */
    fun blocklist(): ListSource<Blocklist> {
        return cachedOrCreate("blocklist", null) {
            val fetcher = { stack.accountApi.blocklist() }
            val single = cachedOrCreateSingle("blocklistObject") {
                val source = SingleSource(fetcher)
                source.bindStorage(fileStorage, "blocklistObject", BlocklistObject.serializer())
                source
            }
            val source = ObjectArraySource(single, { it.items }, { it.id }, blocklistComparator)
            // The list reuses the single source's storage key with a "toArray" suffix.
            source.key = single.storageKey() + "toArray"
            source
        }
    }

    fun cannedMessages(): ListSource<CannedMessage> {
        val fetcher = { stack.messageApi.cannedMessages() }
        return cachedOrCreate("cannedMessages", null) {
            val source = ApiArraySource(fetcher, cannedMessageComparator, { it.id })
            source.fullReload = true
            source.attachStorage(sqlStore, "cannedMessages", null, CannedMessage.serializer())
            source
        }
    }

    /**
     * After templates load, contacts are force-refreshed.
     */
    fun contactTemplates(): ListSource<ContactTemplate> {
        val fetcher = { stack.contactsApi.contactTemplates(true) }
        return cachedOrCreate("contactTemplates", null) {
            val source = ApiArraySource(fetcher, contactTemplateComparator, { it.id })
            source.attachStorage(jsonStorage, "contactTemplates", null, ContactTemplate.serializer())
            source.onLoaded = { contacts().refresh(DataSource.Refresh.Mode.Force) }
            source
        }
    }

    fun performAsync(conversation: Conversation, action: ConvAction) {
        Threads.runInBackground {
            perform(conversation, action)
        }
    }

    /**
     * Mute, Unmute and any other action without an endpoint produce no call and are reported as an
     * error; for example Mute reports "Unsupported operation: Mute". Supported calls are enqueued
     * without handling their result.
     */
    fun perform(conversation: Conversation, action: ConvAction) {
        val call: Call<Void>? = when (action) {
            ConvAction.MarkAsRead -> stack.messageApi.convMarkAsRead(conversation.id)
            ConvAction.MarkAsUnread -> stack.messageApi.convMarkAsUnread(conversation.id)
            ConvAction.Snooze -> stack.messageApi.convSnooze(conversation.id, DurationRequest(3000000))
            ConvAction.Unsnooze -> stack.messageApi.convUnsnooze(conversation.id)
            ConvAction.Delete -> stack.messageApi.deleteConversation(conversation.id)
            else -> null
        }
        if (call != null) {
            call.enqueueSilently()
            return
        }
        MyApp.reportError("Unsupported operation: $action")
    }

    /**
     * Same as conversationActivities, but the cache key uses formattedData rather than
     * fileFriendly, and it has its own table name.
     */
    fun directMessageActivities(directPhoneNumber: Subs, myDirectPhoneNumber: String): PagedSource<Activity> {
        val key = directPhoneNumber.formattedData() + "_" + myDirectPhoneNumber
        val api = object : PagedApi<Activity> {
            override fun first(limit: Int): Call<OldPagedDataWithConversation<Activity>> =
                stack.messageApi.directMessages(myDirectPhoneNumber, directPhoneNumber.formattedData(), limit)

            override fun before(before: String, limit: Int): Call<OldPagedDataWithConversation<Activity>> =
                stack.messageApi.directMessagesBefore(myDirectPhoneNumber, directPhoneNumber.formattedData(), before, limit)
        }
        return cachedOrCreate("directMessagesConvContent", key) {
            val source = ApiPagedSource(api, Activity::createdAt, { it.id }, activityComparator)
            source.attachPagedStorage(sqlStore, "directMessagesConvContent", key, Activity::id, null, Activity.serializer())
            source.onItems = { processActivities(it) }
            source
        } as PagedSource<Activity>
    }

    /**
     * An id without the "DN" prefix is soft-asserted but still served; there is one cached source
     * per direct number id. On change it counts against the account's direct numbers at that
     * moment and publishes to directInboxes.
     */
    fun directConversations(directNumberId: String): PagedSource<Conversation> {
        if (!directNumberId.startsWith("DN")) {
            AppUtils.softAssert("Bad directNumberId = %s", directNumberId)
        }
        val api = object : PagedApi<Conversation> {
            override fun first(limit: Int): Call<out PagedData<Conversation>> =
                stack.messageApi.directMessagesWithLimit(directNumberId, limit)

            override fun before(before: String, limit: Int): Call<out PagedData<Conversation>> =
                stack.messageApi.directMessagesBefore(directNumberId, before, limit)
        }
        return cachedOrCreate("directMessages", directNumberId) {
            val source = ApiPagedSource(api, Conversation::updatedAt, { it.id }, directConversationComparator)
            source.attachPagedStorage(sqlStore, "directMessages", directNumberId, Conversation::id, null, Conversation.serializer())
            source.onItems = { processConversations(it) }
            source.onChanged = { items ->
                val directNumbers = account().value?.directNumbers ?: emptyList()
                val sources = listOf<InboxSource>(InboxSource.All) +
                    directNumbers.map { info -> InboxSource.Direct(info) }
                inboxCountQueue.post(InboxCountsMessage(items, directInboxes, sources, selectedDirectInbox))
            }
            source.cacheAll = true
            source.maxItems = 1000000
            source
        } as PagedSource<Conversation>
    }

    /**
     * Drafts are local only, with no fetcher; loading them force-refreshes conversations.
     */
    fun drafts(): ListSource<Draft> {
        return cachedOrCreate("drafts", null) {
            val source = LocalArraySource(draftComparator, { it.id })
            source.attachStorage(sqlStore, "drafts", null, Draft.serializer())
            source.onLoaded = { conversations().refresh(DataSource.Refresh.Mode.Force) }
            source
        }
    }

    /**
     * The cache id joins id and subId, for example "directMessages" and "DN1" give
     * "directMessages_DN1". The creator runs under the Repo monitor, and the unchecked cast
     * assumes each key is always requested with the same element type.
     */
    @Synchronized
    fun <Data> cachedOrCreate(id: String, subId: String?, creator: () -> ListSource<Data>): ListSource<Data> {
        val cacheId = if (subId != null) id + "_" + subId else id
        val existing = listCache[cacheId] as ListSource<Data>?
        if (existing != null) return existing
        val new = creator()
        // The repo reference is set before the source is published in the cache.
        new.repo = this
        synchronized(listCache) {
            listCache[cacheId] = new
        }
        return new
    }

    /**
     * Strings containing '@' are looked up as they are; other input is parsed to E.164, and
     * unparseable input ends as a null lookup.
     */
    fun findOwner(number: String?): IPhoneOwner? {
        if (number != null) {
            if (number.contains('@')) {
                return findOwnerByE164(number)
            }
            val info = PhoneInfo.parse(number)
            return findOwnerByE164(info?.e164PhoneNumber)
        }
        return null
    }

    // Returns a known owner, or queues a database lookup and returns null.
    fun findOwnerByE164(e164: String?): IPhoneOwner? {
        // null or blank numbers return null without any lookup.
        if (e164.isNullOrBlank()) {
            return null
        }
        val owner: IPhoneOwner?
        synchronized(phoneOwnersByE164) {
            owner = phoneOwnersByE164[e164]
        }
        if (owner != null) {
            return owner
        }
        // Numbers whose lookup already failed are not queued again until a contacts batch resolves
        // them.
        if (failedLookups.contains(e164)) {
            return null
        }
        synchronized(pendingLookups) {
            // add returns false for a number that is already pending, so each number is queued
            // only once until contactsQueue clears the set.
            if (!pendingLookups.add(e164)) {
                return null
            }
            // Besides the direct database read, this also triggers a contacts fetch; a later call
            // returns the owner once contactsQueue has mapped it.
            contacts().fetch()
            lookupQueue.post(LookupData(listOf(e164)))
        }
        return null
    }

    /**
     * Defaults to the first loaded number; a selected phone inbox overrides that, and no loaded
     * numbers gives null.
     */
    fun selectedPhoneNumber(): PhoneNumber? {
        val numbers = phoneNumbers().items()
        if (numbers.size == 0) {
            return null
        }
        var number = numbers[0]
        val inbox = selectedInbox.lastValue
        if (inbox != null) {
            val source = inbox.source
            if (source is InboxSource.Phone) {
                number = source.phoneNumber
            }
        }
        return number
    }

    @Synchronized
    fun <Data> cachedOrCreateSingle(key: String, creator: () -> SingleSource<Data>): SingleSource<Data> {
        val existing = singleCache[key] as SingleSource<Data>?
        if (existing != null) return existing
        val new = creator()
        new.repo = this
        singleCache[key] = new
        return new
    }

    fun phoneNumberById(id: String?): PhoneNumber? {
        if (id == null) {
            return null
        }
        // Linear scan of the last published list; unknown or null ids give null.
        for (number in phoneNumbersObservable.lastValue) {
            if (number.id == id) {
                return number
            }
        }
        return null
    }

    /**
     * Matches by parsed E.164 value, so differently formatted input finds the same number;
     * unparseable input gives null.
     */
    fun phoneNumberByNumber(number: String?): PhoneNumber? {
        val info = PhoneInfo.parse(number)
        if (info != null) {
            for (phoneNumber in phoneNumbersObservable.lastValue) {
                if (phoneNumber.phoneNumber?.e164PhoneNumber == info.e164PhoneNumber) {
                    return phoneNumber
                }
            }
        }
        return null
    }

    fun participants(subs: Subs, comparator: Comparator<Participant>?): Participants {
        val list = ArrayList<Participant>()
        // Direct-message participants match members by exact directNumber equality; other
        // participants go through findOwnerByE164, which may queue lookups and give null for now.
        if (subs.isDirectMessage) {
            val members = orgMembersObservable.lastValue.values
            subs.e164.forEachIndexed { index, number ->
                val member = members.firstOrNull { number == it.directNumber }
                list.add(Participant(subs, index, member))
            }
        } else {
            subs.e164.forEachIndexed { index, number ->
                val owner = findOwnerByE164(number)
                list.add(Participant(subs, index, owner))
            }
        }
        list.sortWith(participantComparator)
        return Participants(list)
    }

    /**
     * Needs a conversation with the matching id and phone field; if any is missing it returns
     * before anything changes. Otherwise it inserts the activity, makes it the conversation's last
     * activity, upserts the conversation into its list and fetches that list.
     */
    fun addActivity(activity: Activity?, conversation: Conversation?) {
        if (activity != null) {
            conversation?.id
            activity.body
            val directMessage = activity.isDirectMessage
            if (directMessage) {
                if (conversation == null) return
                val directNumberId = conversation.directNumberId ?: return
                val phoneNumber = conversation.phoneNumber ?: return
                directMessageActivities(phoneNumber, directNumberId).upsert(activity)
            } else {
                if (conversation == null) return
                val phoneNumberId = conversation.phoneNumberId ?: return
                val phoneNumber = conversation.phoneNumber ?: return
                conversationActivities(phoneNumber, phoneNumberId).upsert(activity)
            }
            conversation.lastActivity = activity
            if (directMessage) {
                val directNumberId = conversation.directNumberId ?: return
                val conversations = directConversations(directNumberId)
                conversations.upsert(conversation)
                conversations.fetch()
            } else {
                val conversations = conversations()
                conversations.upsert(conversation)
                conversations.fetch()
            }
        }
    }

    fun upsertConversation(conversation: Conversation?) {
        if (conversation != null) {
            // Direct conversations without a direct number id are ignored.
            if (conversation.isDirectMessage) {
                if (conversation.directNumberId.isNullOrBlank()) {
                    return
                }
            }
            val conversations: PagedSource<Conversation>
            if (conversation.isDirectMessage) {
                conversations = directConversations(conversation.directNumberId!!)
            } else {
                conversations = conversations()
            }
            // An existing entry keeps its lastActivity, which replaces the incoming one; an
            // unknown conversation also triggers a fetch of its list.
            val existing = conversations.find(conversation.id)
            if (existing != null) {
                conversation.lastActivity = existing.lastActivity
            } else {
                conversations.fetch()
            }
            conversations.upsert(conversation)
        }
    }

    // Handles a test push: logs its delivery time and confirms receipt.
    @Throws(JSONException::class)
    fun handleTestPush(message: RemoteMessage): Boolean {
        val data = message.data
        val type = data["type"]
        // Returns false for other message types so the caller can handle them.
        if (type != "test-notification") {
            return false
        }
        val settings = MyApp.instance!!.settings!!
        val sentAtText = data["sentAt"]
        // Uses sentAt from the payload or falls back to the stored last test-push time;
        // non-numeric text throws NumberFormatException.
        val sentAt = if (sentAtText != null) sentAtText.toLong() else settings.lastTestPushAt()
        val latency = System.currentTimeMillis() - sentAt
        Logs.info(
            "Push_notification sent on " + DateFormats.dateTime.format(Date(sentAt)) +
                " has been delivered in " + latency + " ms"
        )
        pushLatency.publish(latency)
        // Resets the stored test time to zero after the latency is measured.
        settings.setLastTestPushAt(0L)
        val obj = JSONObject()
        obj.put("deviceToken", MyApp.instance!!.push!!.deviceToken())
        val body = RequestBody.create(JSON_MEDIA_TYPE, obj.toString())
        val confirmUrl = data["confirmUrl"]
        // Confirmation is POSTed only when a confirmUrl is present, and its response is ignored.
        if (!confirmUrl.isNullOrBlank()) {
            val request = Request.Builder()
                .url(confirmUrl)
                .method("POST", body)
                .build()
            val call = stack.comms.okHttpClient.value.newCall(request)
            call.enqueueAndIgnore()
        }
        return true
    }

    fun updateOwner(contact: IPhoneOwner) {
        val phoneNumbers = HashSet<String>()
        for (number in contact.e164Numbers) {
            phoneNumbers.add(number)
            synchronized(phoneOwnersByE164) {
                // Deleted owners remove the mapping; otherwise the owner is added only for numbers
                // that have none yet. The SDK branch chooses putIfAbsent or containsKey plus put,
                // which behave the same under the lock.
                if (contact.isDeleted) {
                    phoneOwnersByE164.remove(number)
                } else if (Build.VERSION.SDK_INT >= 24) {
                    phoneOwnersByE164.putIfAbsent(number, contact)
                } else if (!phoneOwnersByE164.containsKey(number)) {
                    phoneOwnersByE164[number] = contact
                }
            }
        }
        // Contacts and workspace members are upserted into their own sources; any other owner type
        // hits AppUtils.fail. Both lists are then force-refreshed.
        if (contact is Contact) {
            contacts().upsert(contact)
        } else if (contact is WorkspaceMember) {
            workspaceMembers().upsert(contact)
        } else {
            AppUtils.fail()
        }
        conversations().refresh(DataSource.Refresh.Mode.Force)
        contacts().refresh(DataSource.Refresh.Mode.Force)
    }

    fun setSnoozed(conversation: Conversation, snoozed: Boolean) {
        // Changes a copy only in the local phone conversations list: snoozed until one minute from
        // now, or null to clear. No API call is made here.
        val copy = conversation.copy()
        val until = if (snoozed) {
            CompactDate(TimeUnit.MINUTES.toMillis(1L) + System.currentTimeMillis())
        } else {
            null
        }
        copy.snoozedUntil = until
        conversations().upsert(copy)
    }

    fun setUnread(conversation: Conversation, unread: Boolean) {
        // Local-only change on a copy; unread means exactly 1.
        val copy = conversation.copy()
        copy.unreadCount = if (unread) 1 else 0
        conversations().upsert(copy)
    }

    /**
     * Batch payload for orgMemberQueue; the members list comes from one workspace members load.
     */
    data class OrgMemberMessage(val members: List<WorkspaceMember>) : BatchMessage()

    /**
     * Payload-free trigger; any number of them in a batch cause one placeholder pass.
     */
    class RefreshDirectMessages : BatchMessage()

    /**
     * Value key pairing a conversation id with a member id; the secondary constructor takes the
     * ids from the objects.
     */
    data class ConvOrgMemberKey(val convId: String, val memberId: String) {
        constructor(conversation: Conversation, member: WorkspaceMember) : this(conversation.id, member.id)
    }

    data class ParStatUpdate(val updates: List<ParticipantStatusUpdate>) : BatchMessage()

    /**
     * Owners from one contacts page for contactsQueue.
     */
    data class ProcessContacts(val contacts: List<IPhoneOwner>) : BatchMessage()

    /**
     * Changed owners and numbers from one contactsQueue pass.
     */
    data class ContactsUpdate(val contacts: Set<IPhoneOwner>, val phoneNumbers: Set<String>) : BatchMessage()

    /**
     * E.164 keys that lookupQueue reads from the contacts table.
     */
    data class LookupData(val keys: List<String>) : BatchMessage()

    @Keep
    enum class ConvAction {
        MarkAsRead,
        MarkAsUnread,
        Snooze,
        Unsnooze,
        Mute,
        Unmute,
        Delete
    }

    /**
     * One inbox count job: the conversations to count, where to publish, which sources to build,
     * and an optional selection to fill when it is empty.
     */
    class InboxCountsMessage(
        val conversations: List<Conversation>,
        val observable: ValueObservable<Inboxes>,
        val sources: List<InboxSource>,
        val selected: EventObservable<Inbox>?
    ) : BatchMessage() {
        init {
            sources.size
        }
    }

    /**
     * One log line to upload through logQueue.
     */
    data class LogMessage(val msg: Line) : BatchMessage()

    companion object {
        /**
         * Content type of the test-push confirmation body.
         */
        val JSON_MEDIA_TYPE: MediaType = MediaType.get("application/json; charset=utf-8")
    }
}
