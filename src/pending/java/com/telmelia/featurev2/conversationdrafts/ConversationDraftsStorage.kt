/*
 * Keeps one draft per conversation by storing its metadata as JSON in a key-value store and its
 * text in a separate file store, both keyed by conversation id. A JSON set of ids under its own
 * key records which drafts exist, and saveDraft trims that set and the matching entries once it
 * grows past the cap. Every mutating public method runs on a dispatcher limited to one coroutine
 * at a time, so the read-modify-write steps on the id set never interleave. Each mutation then
 * signals a shared flow that feeds draftFlow.
 */
package com.telmelia.featurev2.conversationdrafts

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import unnamed.DraftAttachment
import unnamed.ConversationDraft
import unnamed.MultiTypeHolder
import unnamed.SortingComparator
import unnamed.RoutedFlow
import unnamed.ServiceHolder2
import unnamed.OperationContext2
import unnamed.AppLogger
import unnamed.IndexedMapFlow2
import unnamed.PreferenceStore
import unnamed.ConversationDraftMetadata

class ConversationDraftsStorage(
    serviceHolder: ServiceHolder2,
    private val fileStore: MultiTypeHolder,
    traceable: OperationContext2,
) {
    private val keyValueStore: PreferenceStore = serviceHolder.service
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * A parallelism of 1 means the load, add and put sequences on the id set run one after
     * another, so concurrent saves cannot overwrite each other's index updates.
     */
    private val dispatcher = traceable.default.limitedParallelism(1)
    /**
     * With a SupervisorJob, a failed launched save or file deletion does not cancel the scope, so
     * later launches still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val draftCache = linkedMapOf<String, ConversationDraftMetadata>()
    /**
     * The one-slot extra buffer lets the non-suspending tryEmit calls succeed while a collector is
     * busy. When the slot is already full, tryEmit returns false and that signal is lost.
     */
    private val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * onStart gives each new collector an initial value without waiting for the first change.
     */
    private val distinctDrafts = RoutedFlow(changes.onStart { emit(Unit) }, this, 8)
        .distinctUntilChanged()
    val draftFlow = IndexedMapFlow2(distinctDrafts, 25)

    private fun loadDraft(conversationId: String): ConversationDraftMetadata? {
        val key = draftKey(conversationId)
        val encoded = keyValueStore.getString(key) ?: return null
        return try {
            json.decodeFromString(ConversationDraftMetadata.serializer(), encoded)
        } catch (error: Exception) {
            // Cancellation is rethrown so it is not treated as a decode failure that deletes the
            // stored entry.
            if (error is CancellationException) throw (error)
            AppLogger.logErrorWithDefaults("Failed to decode persisted conversation draft", error)
            // The corrupt entry is removed so later reads do not fail again. Its id stays in the
            // index, and the trimming step then skips it via mapNotNull.
            keyValueStore.remove3(key)
            null
        }
    }

    private fun loadDraftIds(): Set<String> {
        val encoded = keyValueStore.getString(DRAFT_IDS_KEY) ?: return emptySet()
        return try {
            json.decodeFromString(SetSerializer(String.serializer()), encoded)
        } catch (error: Exception) {
            if (error is CancellationException) throw (error)
            AppLogger.logErrorWithDefaults("Failed to decode conversation draft index", error)
            // A corrupt index is dropped and treated as empty, so the next save starts a fresh
            // index holding only that id.
            keyValueStore.remove3(DRAFT_IDS_KEY)
            emptySet()
        }
    }

    private fun draftKey(conversationId: String): String = DRAFT_KEY_PREFIX + conversationId

    private fun saveDraft(draft: ConversationDraftMetadata) {
        val conversationId = draft.conversationId
        keyValueStore.putString2(
            draftKey(conversationId),
            json.encodeToString(ConversationDraftMetadata.serializer(), draft),
        )
        // This is a set union, so re-saving an existing draft leaves the index size unchanged.
        val drafts = loadDraftIds() + conversationId
        keyValueStore.putString2(
                DRAFT_IDS_KEY,
                json.encodeToString(SetSerializer(String.serializer()), drafts),
            )
        // The index is read back after writing. For example, 50 stored ids plus a new one gives
        // 51, which exceeds the cap, so take(51 - 50) removes one draft. Drafts whose metadata
        // fails to decode are not in the sorted list and cannot be chosen.
        val draftsOverLimit = loadDraftIds()
        if (draftsOverLimit.size > MAX_CONVERSATION_DRAFTS) {
            // Over capacity: drop the surplus drafts together with their files.
            val conversationsWithDrafts = draftsOverLimit
                .mapNotNull { each -> loadDraft(each) }
                .sortedWith(SortingComparator(18))
                .take(draftsOverLimit.size - 50)
            conversationsWithDrafts.forEach { each ->
                keyValueStore.remove3(draftKey(each.conversationId))
                // Each file deletion is queued on the same single-slot dispatcher, so it runs only
                // after the current block gives up the dispatcher.
                scope.launch { fileStore.delete(each.conversationId) }
            }
            // The removed ids are subtracted from a fresh read of the index rather than from
            // draftsOverLimit.
            val retainedDrafts = loadDraftIds() - conversationsWithDrafts.map { eachId -> eachId.conversationId }.toSet()
            keyValueStore.putString2(
                    DRAFT_IDS_KEY,
                    json.encodeToString(SetSerializer(String.serializer()), retainedDrafts),
                )
        }
        changes.tryEmit(Unit)
    }

    suspend fun addAttachment(conversationId: String, attachment: DraftAttachment, nowEpochMillis: Long) {
        withContext(dispatcher) {
            // With no stored metadata, the attachment is silently not added.
            val draft = loadDraft(conversationId) ?: return@withContext
            saveDraft(draft.copy(attachments = draft.attachments + attachment, updatedAt = nowEpochMillis))
        }
    }

    suspend fun delete(conversationId: String) {
        // NonCancellable lets the key removal, index rewrite and file deletion finish together
        // even if the caller is cancelled midway.
        withContext(NonCancellable + dispatcher) {
            keyValueStore.remove3(draftKey(conversationId))
            val remaining = loadDraftIds() - conversationId
            keyValueStore.putString2(
                DRAFT_IDS_KEY,
                json.encodeToString(SetSerializer(String.serializer()), remaining),
            )
            fileStore.delete(conversationId)
            changes.tryEmit(Unit)
        }
    }

    suspend fun deleteAll() {
        withContext(dispatcher) {
            draftCache.clear()
            for (conversationId in loadDraftIds()) {
                keyValueStore.remove3(draftKey(conversationId))
            }
            keyValueStore.remove3(DRAFT_IDS_KEY)
            fileStore.deleteAll()
            changes.tryEmit(Unit)
        }
    }

    suspend fun get(conversationId: String): ConversationDraft? {
        val draft = loadDraft(conversationId) ?: return null
        // Metadata is required for a result, but missing text becomes an empty string.
        val text = fileStore.readText(conversationId) ?: ""
        return ConversationDraft(conversationId, text, draft.replyToId, draft.attachments, draft.phoneNumberId)
    }

    suspend fun mediaFilePath(
        conversationId: String,
        attachmentId: String,
    ) = fileStore.mediaFilePath(conversationId, attachmentId)

    suspend fun removeAttachment(conversationId: String, attachmentId: String, nowEpochMillis: Long) {
        withContext(dispatcher) {
            val draft = loadDraft(conversationId) ?: return@withContext
            saveDraft(
                draft.copy(
                    attachments = draft.attachments.filterNot { each -> each.id == attachmentId },
                    updatedAt = nowEpochMillis,
                ),
            )
        }
    }

    fun scheduleSaveText(
        conversationId: String,
        text: String,
        nowEpochMillis: Long,
        replyToId: String? = null,
        attachments: List<DraftAttachment> = emptyList(),
        phoneNumberId: String? = null,
    ) {
        // This returns at once. The metadata written here replaces any stored record, so a call
        // that leaves attachments at its default stores an empty attachment list.
        scope.launch {
            fileStore.writeText(conversationId, text)
            saveDraft(
                ConversationDraftMetadata(
                    conversationId = conversationId,
                    updatedAt = nowEpochMillis,
                    replyToId = replyToId,
                    attachments = attachments,
                    phoneNumberId = phoneNumberId,
                ),
            )
        }
    }

}

/**
 * Joined with a conversation id to form the per-draft key, e.g. id "abc" gives
 * "conversation_draft_v1:abc".
 */
private const val DRAFT_KEY_PREFIX = "conversation_draft_v1:"
private const val DRAFT_IDS_KEY = "conversation_draft_ids_v1"
private const val MAX_CONVERSATION_DRAFTS = 50
