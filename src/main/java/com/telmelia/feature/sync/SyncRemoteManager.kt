package com.telmelia.feature.sync

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import androidx.work.workDataOf
import androidx.work.impl.WorkManagerImpl
import com.telmelia.domain.implementation.call.usecase.ObserveActiveCallsUseCase
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.days
import kotlin.time.DurationUnit
import kotlin.time.toJavaDuration
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.ContactSelectionType
import unnamed.AppLogger
import unnamed.SyncJobTagger
import com.telmelia.models.communication.Reaction
import unnamed.SupervisorCoroutineScope
import unnamed.TemplateOption

class SyncRemoteManager(
    private val workManagerProvider: () -> WorkManager,
    private val syncUseCase: ObserveActiveCallsUseCase,
    private val scope: SupervisorCoroutineScope
) {

    /**
     * Resolved on first access only. The cast throws ClassCastException if the provider returns
     * any other type.
     */
    val workManager: WorkManagerImpl by lazy {
        workManagerProvider.invoke() as WorkManagerImpl
    }

    /** Builds worker input data from key/value pairs. */
    private fun inputDataOf(vararg pairs: Pair<String, Any?>): Data =
        // A null value such as a missing comment id is passed through unchanged.
        workDataOf(*pairs)

    /**
     * Every enqueue method locks on this instance, so two threads never build and submit requests
     * at the same time.
     */
    @Synchronized
    fun enqueuePushAddReactionWorker(
        activityId: String, commentId: String?, userId: String, body: String
    ) {
        AppLogger.logDebug("Enqueueing push add reaction worker started", logWriter = SyncJobTagger(0))
        val request = OneTimeWorkRequest.Builder(PushAddReactionWorker::class.java).apply {
            // Every request in this class carries SYNC_REMOTE_JOBS, so all of them can be matched
            // by that one tag.
            addTag("SYNC_REMOTE_JOBS")
            addTag("SEND_REACTION_WORKER")
            setInputData(inputDataOf(
                "KEY_ACTIVITY_ID" to activityId,
                "KEY_COMMENT_ID" to commentId,
                "KEY_USER_ID" to userId,
                "KEY_BODY" to body
            ))
        }.build()

        // The name is fixed rather than per activity. With REPLACE, each new reaction request
        // takes the place of a pending one of the same name.
        workManager.enqueueUniqueWork(
            "SEND_REACTION_WORKER", ExistingWorkPolicy.REPLACE, request
        )
    }

    @Synchronized
    fun enqueuePushContactWorker(
        contactId: String
    ) {
        AppLogger.logDebug("Enqueueing push save contact worker started", logWriter = SyncJobTagger(1))
        // One name per contact, so REPLACE lets a newer save for the same contact supersede an
        // older pending one, while other contacts are unaffected.
        val workerName = "SEND_CONTACT_WORKER_$contactId"
        val request = OneTimeWorkRequest.Builder(PushContactWorker::class.java).apply {
            addTag("SYNC_REMOTE_JOBS")
            addTag(workerName)
            setInputData(inputDataOf(
                "KEY_CONTACT_ID" to contactId
            ))
        }.build()

        workManager.enqueueUniqueWork(
            workerName, ExistingWorkPolicy.REPLACE, request
        )
    }

    @Synchronized
    fun enqueuePushContactItemWorker(
        contactId: String,
        itemId: String?,
        contactSelectionType: ContactSelectionType,
        name: String,
        value: String,
        templateKey: String?,
        templateOptions: List<TemplateOption>
    ) {
        AppLogger.logDebug("Enqueueing push save contact item worker started", logWriter = SyncJobTagger(2))
        // A null itemId is interpolated as text. Contact "c1" with no item gives
        // "SEND_CONTACT_ITEM_WORKER_c1_null", so all id-less items of one contact share a name.
        val workerName = "SEND_CONTACT_ITEM_WORKER_${contactId}_$itemId"
        val request = OneTimeWorkRequest.Builder(PushContactItemWorker::class.java).apply {
            addTag("SYNC_REMOTE_JOBS")
            addTag(workerName)
            setInputData(inputDataOf(
                "KEY_CONTACT_ID" to contactId,
                "KEY_ITEM_ID" to itemId,
                "KEY_TYPE" to contactSelectionType.value,
                "KEY_NAME" to name,
                "KEY_VALUE" to value,
                "KEY_TEMPLATE_KEY" to templateKey,
                "KEY_TEMPLATE_OPTIONS" to Json { ignoreUnknownKeys = true }.encodeToString(
                    TemplateOptionsSerializable(
                        templateOptions.map { option ->
                            TemplateOptionsSerializable.TemplateOption(option.name, option.colorHexCode)
                        }
                    )
                )
            ))
        }.build()

        workManager.enqueueUniqueWork(
            workerName, ExistingWorkPolicy.REPLACE, request
        )
    }

    @Synchronized
    fun enqueuePushDeleteReactionWorker(
        reaction: Reaction
    ) {
        AppLogger.logDebug("Enqueueing push delete reaction worker started", logWriter = SyncJobTagger(3))
        // Named per reaction id, so deletes of different reactions do not replace each other.
        val workerName = "DELETE_REACTION_WORKER_${reaction.id}"
        val request = OneTimeWorkRequest.Builder(PushDeleteReactionWorker::class.java).apply {
            addTag("SYNC_REMOTE_JOBS")
            addTag(workerName)
            setInputData(inputDataOf(
                "REACTION" to Json { ignoreUnknownKeys = true }.encodeToString(reaction)
            ))
        }.build()

        workManager.enqueueUniqueWork(
            workerName, ExistingWorkPolicy.REPLACE, request
        )
    }

    @Synchronized
    fun enqueueSyncGroupsWorker() {
        AppLogger.logDebug("Enqueueing groups sync worker started", logWriter = SyncJobTagger(4))
        workManager.enqueueUniqueWork(
            "FETCH_GROUPS_WORKER",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(SyncGroupsWorker::class.java).apply {
                addTag("SYNC_REMOTE_JOBS")
                addTag("FETCH_GROUPS_WORKER")
            }.build()
        )
    }

    @Synchronized
    fun startPhoneNumberDataSync(phoneNumberId: String) {
        // The coroutine runs after the lock is released. Each enqueue inside takes the lock again
        // on its own: the phone number data first (its worker enqueues the number's conversations,
        // scheduled messages and labels), then unread counts.
        scope.launch {
            // An empty flow gives null, which counts as no active calls, so sync is still scheduled.
            val activeCalls = syncUseCase().firstOrNull()
            // Skip scheduling while calls are active
            if (!activeCalls.isNullOrEmpty()) {
                AppLogger.warn("Enqueueing sync phone number data canceled due to active calls") {
                    put("source", "SyncRemoteManager")
                }
                return@launch
            }
            AppLogger.debug("Enqueueing data dependent on phone number sync worker started") {
                put("source", "SyncRemoteManager")
            }

            // The unique name is per phone number, so syncs for different numbers never block each other.
            val tag = "SYNC_PHONE_NUMBER_DATA_WORKER_$phoneNumberId"
            synchronized(this@SyncRemoteManager) {
                workManager
                    .enqueueUniqueWork(
                        tag,
                        ExistingWorkPolicy.KEEP,
                        OneTimeWorkRequestBuilder<SyncPhoneNumberDataWorker>()
                            .addTag("SYNC_REMOTE_JOBS")
                            .addTag(tag)
                            .setInputData(
                                workDataOf(
                                    "PHONE_NUMBER_ID" to phoneNumberId,
                                ),
                            ).build(),
                    )
            }
            // true selects APPEND_OR_REPLACE, so this refresh is chained after any pending
            // unread-count work instead of being dropped.
            enqueueSyncPhoneNumbersUnreadCountWorker(true)
        }
    }

    @Synchronized
    fun enqueuePruneSyncedDeviceContactsWorker() {
        AppLogger.logDebug("Enqueueing pruning synced device contacts worker started", logWriter = SyncJobTagger(5))
        // No repeat interval is named for this builder, so it uses WorkManager's
        // minimum (15 minutes), which is also what a shorter interval is clamped to.
        val request = PeriodicWorkRequest.Builder(
            PruneSyncedDeviceContactsWorker::class.java,
            PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS
        ).apply {
            addTag("SYNC_REMOTE_JOBS")
            addTag("PRUNE_SYNCED_DEVICE_CONTACTS_WORKER")
        }.build()

        // UPDATE keeps a scheduled periodic request (and its timing) and only updates its spec.
        workManager.enqueueUniquePeriodicWork(
            "PRUNE_SYNCED_DEVICE_CONTACTS_WORKER", ExistingPeriodicWorkPolicy.UPDATE, request
        )
    }

    @Synchronized
    fun enqueueSyncRegistrationProfileWorker() {
        AppLogger.logDebug("Enqueueing registration profile sync worker started", logWriter = SyncJobTagger(6))
        workManager.enqueueUniqueWork(
            "FETCH_REGISTRATION_PROFILE_WORKER",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(SyncRegistrationProfileWorker::class.java).apply {
                addTag("SYNC_REMOTE_JOBS")
                addTag("FETCH_REGISTRATION_PROFILE_WORKER")
            }.build()
        )
    }

    @Synchronized
    fun enqueueSyncSelectedPhoneNumberConversationsWorker(phoneNumberId: String?) {
        AppLogger.logDebug("Enqueueing selected phone number conversations sync worker started", logWriter = SyncJobTagger(7))
        // A null phoneNumberId yields a name ending in "_null", shared by every null-id call.
        val workerName =
            "SYNC_SELECTED_PHONE_NUMBER_CONVERSATIONS_WORKER_${phoneNumberId}"
        workManager.enqueueUniqueWork(
            workerName,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(SyncSelectedPhoneNumberConversationsWorker::class.java).apply {
                addTag("SYNC_REMOTE_JOBS")
                addTag("SYNC_REMOTE_CONVERSATION_DATA_JOB")
                addTag(workerName)
                setInputData(inputDataOf(
                    "PHONE_NUMBER_ID" to phoneNumberId
                ))
            }.build()
        )
    }

    @Synchronized
    fun enqueueSyncSystemUsersWorker() {
        AppLogger.logDebug("Enqueueing system users sync worker started", logWriter = SyncJobTagger(8))
        workManager.enqueueUniqueWork(
            "FETCH_SYSTEM_USERS_WORKER",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(SyncSystemUsersWorker::class.java).apply {
                addTag("SYNC_REMOTE_JOBS")
                addTag("FETCH_SYSTEM_USERS_WORKER")
            }.build()
        )
    }

    @Synchronized
    fun enqueueSyncTeamsConversationsWorker(directNumberId: String?) {
        AppLogger.logDebug("Enqueueing team conversations sync worker started", logWriter = SyncJobTagger(9))
        // As with phone numbers, a null directNumberId produces the suffix "_null".
        val workName = "SYNC_TEAMS_CONVERSATIONS_WORKER_${directNumberId}"
        workManager.enqueueUniqueWork(
            workName,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(SyncTeamsConversationsWorker::class.java).apply {
                addTag("SYNC_REMOTE_JOBS")
                addTag("SYNC_REMOTE_CONVERSATION_DATA_JOB")
                addTag(workName)
                setInputData(inputDataOf(
                    "DIRECT_NUMBER_ID" to directNumberId
                ))
            }.build()
        )
    }

    @Synchronized
    fun enqueueSyncTemplatesWorker() {
        AppLogger.logDebug("Enqueueing templates sync worker started", logWriter = SyncJobTagger(10))
        workManager.enqueueUniqueWork(
            "FETCH_TEMPLATES_WORKER",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(SyncTemplatesWorker::class.java).apply {
                addTag("SYNC_REMOTE_JOBS")
                addTag("FETCH_TEMPLATES_WORKER")
            }.build()
        )
    }

    @Synchronized
    fun enqueueSyncTollFreeNumberRegistrationsWorker() {
        AppLogger.logDebug("Enqueueing toll-free number registrations sync worker started", logWriter = SyncJobTagger(11))
        workManager.enqueueUniqueWork(
            "FETCH_TOLL_FREE_NUMBER_REGISTRATIONS_WORKER",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(SyncTollFreeNumberRegistrationsWorker::class.java).apply {
                addTag("SYNC_REMOTE_JOBS")
                addTag("FETCH_TOLL_FREE_NUMBER_REGISTRATIONS_WORKER")
            }.build()
        )
    }

    @Synchronized
    fun enqueueSyncAlertsWorker() {
        AppLogger.logDebug("Enqueueing alerts sync worker started", logWriter = SyncJobTagger(12))
        workManager.enqueueUniqueWork(
            "SYNC_ALERTS_WORKER",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(SyncAlertsWorker::class.java).apply {
                addTag("SYNC_REMOTE_JOBS")
                addTag("SYNC_ALERTS_WORKER")
            }.build()
        )
    }

    @Synchronized
    fun syncAllAccountData() {
        AppLogger.logDebug("Enqueueing sync account data workers started", logWriter = SyncJobTagger(13))
        // Launched, not run inline, so these enqueues happen after this method returns and its
        // lock is released. The per-kind syncs (registration profile, system users, groups,
        // templates, alerts, unread counts with KEEP...) are enqueued by SyncOrchestratorWorker,
        // which runs last in this chain.
        scope.launch {
            val activeCalls = syncUseCase().firstOrNull()
            // Skip scheduling while calls are active
            if (!activeCalls.isNullOrEmpty()) {
                AppLogger.warn("Enqueueing sync account data workers canceled due to active calls") {
                    put("source", "SyncRemoteManager")
                }
                return@launch
            }

            // The account and subscription requests share one `beginUniqueWork` with no order between
            // them, so they may run in parallel.
            val fetchAccountWorker =
                OneTimeWorkRequestBuilder<SyncAccountWorker>()
                    .addTag("SYNC_REMOTE_JOBS")
                    .addTag("FETCH_ACCOUNT_WORKER")
                    .build()

            val fetchSubscriptionWorker =
                OneTimeWorkRequestBuilder<SyncSubscriptionWorker>()
                    .addTag("SYNC_REMOTE_JOBS")
                    .addTag("FETCH_SUBSCRIPTION_WORKER")
                    .build()

            synchronized(this@SyncRemoteManager) {
                val syncAccountDataWorkerRequest =
                    workManager
                        .beginUniqueWork(
                            "SYNC_ACCOUNT_DATA_WORKER",
                            ExistingWorkPolicy.KEEP,
                            listOf(fetchAccountWorker, fetchSubscriptionWorker),
                        )

                val fetchIndividualPhoneNumberDataRequests: WorkContinuation =
                    syncAccountDataWorkerRequest.then(
                        // This needs to run last after fetching account and subscription data
                        OneTimeWorkRequestBuilder<SyncOrchestratorWorker>()
                            .addTag("SYNC_REMOTE_JOBS")
                            .addTag("SYNC_ORCHESTRATOR_WORKER")
                            .build(),
                    )

                // Nothing is scheduled until this call. Building the continuation alone enqueues no work.
                fetchIndividualPhoneNumberDataRequests.enqueue()
            }
        }
    }

    @Synchronized
    fun enqueueSyncConversationActivitiesWorker(conversationId: String) {
        AppLogger.logDebug("Enqueueing sync activities worker started") {
            put("conversationId", conversationId)
        }
        val workerName = "SYNC_CONVERSATION_WORKER_$conversationId"
        val request = OneTimeWorkRequest.Builder(SyncConversationActivitiesWorker::class.java).apply {
            addTag("SYNC_REMOTE_JOBS")
            addTag("SYNC_REMOTE_CONVERSATION_DATA_JOB")
            addTag(workerName)
            setInputData(inputDataOf(
                "CONVERSATION_ID" to conversationId
            ))
        }.build()

        // APPEND_OR_REPLACE queues a new sync behind running or pending work for the same
        // conversation. If that earlier work failed or was cancelled, it is replaced instead.
        workManager.enqueueUniqueWork(
            workerName,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            request
        )
    }

    @Synchronized
    fun enqueueSyncDeviceContactsWorker() {
        AppLogger.logDebug("Enqueueing sync device contacts worker started", logWriter = SyncJobTagger(14))
        // As for pruning, no repeat interval is named, so WorkManager's minimum is used.
        val request = PeriodicWorkRequest.Builder(
            SyncDeviceContactsWorker::class.java,
            PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS
        ).apply {
            addTag("SYNC_REMOTE_JOBS")
            addTag("SYNC_CONTACTS_WORKER")
        }.build()

        workManager.enqueueUniquePeriodicWork(
            "SYNC_CONTACTS_WORKER",
            ExistingPeriodicWorkPolicy.UPDATE,
            request
        )
    }

    @Synchronized
    fun enqueueSyncPhoneNumbersUnreadCountWorker(replace: Boolean) {
        AppLogger.logDebug("Enqueueing phone number unread counts sync worker", logWriter = SyncJobTagger(15))
        val workerName = "SYNC_PHONE_NUMBER_UNREAD_COUNT_WORKER"
        val request = OneTimeWorkRequest.Builder(SyncPhoneNumbersUnreadCountWorker::class.java).apply {
            addTag("SYNC_REMOTE_JOBS")
            addTag(workerName)
        }

        workManager.enqueueUniqueWork(
            workerName,
            if (replace) ExistingWorkPolicy.APPEND_OR_REPLACE else ExistingWorkPolicy.KEEP,
            request.build()
        )
    }

    @Synchronized
    fun enqueueSyncPushTokenWorker() {
        AppLogger.logDebug("Enqueueing sync push token worker started", logWriter = SyncJobTagger(16))
        val onetimeRequest = OneTimeWorkRequest.Builder(SyncPushTokenWorker::class.java).apply {
            addTag("SYNC_REMOTE_JOBS")
            addTag("DEVICE_REGISTRATION_WORKER")
        }.build()

        // The one-time request covers registration now. The periodic one below first runs only
        // after its initial delay.
        workManager.enqueueUniqueWork(
            "DEVICE_REGISTRATION_WORKER",
            ExistingWorkPolicy.KEEP,
            onetimeRequest
        )

        AppLogger.logDebug("Enqueueing sync push token periodic worker started", logWriter = SyncJobTagger(17))
        // 30 days = 2,592,000,000 ms, the repeat interval.
        val repeatInterval = 30.days.toJavaDuration()
        val recurringRequest = PeriodicWorkRequest.Builder(
            SyncPushTokenWorker::class.java, repeatInterval.toMillis(), TimeUnit.MILLISECONDS
        )
            .setInitialDelay(30.days.toLong(DurationUnit.DAYS), TimeUnit.DAYS)
            .apply {
                addTag("SYNC_REMOTE_JOBS")
                addTag("DEVICE_REGISTRATION_WORKER_RECURRING")
            }
            .build()

        workManager.enqueueUniquePeriodicWork(
            "DEVICE_REGISTRATION_WORKER_RECURRING", ExistingPeriodicWorkPolicy.UPDATE, recurringRequest
        )
    }

    @Synchronized
    fun enqueueSyncVoiceTokenWorker(forceRefresh: Boolean) {
        AppLogger.logDebug("Enqueueing sync voice token worker started", logWriter = SyncJobTagger(18))
        val request = OneTimeWorkRequest.Builder(SyncVoiceTokenWorker::class.java).apply {
            addTag("SYNC_REMOTE_JOBS")
            addTag("VOICE_TOKEN_REGISTRATION_WORKER_ONE_TIME")
        }
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, Duration.ofMinutes(1L))
            .apply {
                setInputData(inputDataOf(
                    "KEY_FORCE_REFRESH" to forceRefresh
                ))
            }
            .build()

        workManager.enqueueUniqueWork(
            "VOICE_TOKEN_REGISTRATION_WORKER_ONE_TIME",
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    /**
     * A bulk conversation action for ConversationActionWorker (its input keys CONVERSATION_IDS and
     * ACTION) that runs once [delay] has passed, so that an undo can still cancel it
     * (cancelConversationActionWorker); one unique work per set of conversations.
     */
    @Synchronized
    fun enqueueConversationActionWorker(conversationIds: List<String>, action: String, delay: Duration) {
        val request = OneTimeWorkRequest.Builder(ConversationActionWorker::class.java).apply {
            addTag("SYNC_REMOTE_JOBS")
            addTag("CONVERSATION_ACTION_WORKER")
            setInitialDelay(delay)
            setInputData(inputDataOf("CONVERSATION_IDS" to conversationIds.toTypedArray(), "ACTION" to action))
        }.build()
        workManager.enqueueUniqueWork(conversationActionWorkName(conversationIds), ExistingWorkPolicy.REPLACE, request)
    }

    @Synchronized
    fun cancelConversationActionWorker(conversationIds: List<String>) {
        workManager.cancelUniqueWork(conversationActionWorkName(conversationIds))
    }

    /** One unique work item per set of conversations, so an undo cancels exactly what was enqueued. */
    private fun conversationActionWorkName(conversationIds: List<String>) = "CONVERSATION_ACTION_WORKER_${conversationIds.joinToString(",")}"
}
