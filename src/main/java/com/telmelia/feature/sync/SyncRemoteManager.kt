/*
 * Turns the app's sync requests into WorkManager jobs. Each public method builds a one-time or
 * periodic request, tags it with "SYNC_REMOTE_JOBS" plus a tag of its own, and enqueues it as
 * unique work, so the chosen policy decides what happens when a job of that name already exists:
 * KEEP drops the new request, REPLACE cancels the old one, APPEND_OR_REPLACE queues behind it, and
 * UPDATE changes a periodic schedule in place. All methods lock on the instance.
 * startPhoneNumberDataSync and syncAllAccountData first check for active calls inside a coroutine
 * on scope, then take the same lock again around their enqueues.
 */
package com.telmelia.feature.sync

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.impl.WorkManagerImpl
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkContinuation
import androidx.work.workDataOf
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.SyncJobTagger
import com.telmelia.domain.implementation.call.usecase.ObserveActiveCallsUseCase
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.days
import kotlin.time.DurationUnit
import kotlin.time.toJavaDuration
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.ContactSelectionType
import unnamed.InputData
import unnamed.InputDataBuilder
import com.telmelia.feature.sync.SyncRemoteLog as LogHelper
import unnamed.ObjectProviderLike
import unnamed.OneTimeRequestBuilder
import unnamed.PeriodicRequestBuilder
import com.telmelia.models.communication.Reaction
import unnamed.SupervisorCoroutineScope
import unnamed.TemplateOption
import unnamed.TemplateOptionPayload
import com.telmelia.feature.sync.TemplateOptionsSerializable as TemplateOptions

class SyncRemoteManager(
    private val workManagerProvider: ObjectProviderLike,
    private val syncUseCase: ObserveActiveCallsUseCase,
    private val scope: SupervisorCoroutineScope
) {

    /**
     * Resolved once, on the first access, under lazy's default synchronized initializer. A
     * provider that returns any other type fails here with a ClassCastException rather than at
     * construction.
     */
    val workManager: WorkManagerImpl by lazy {
        workManagerProvider.invoke() as WorkManagerImpl
    }

    /** Builds worker input data from key/value pairs. */
    private fun inputDataOf(vararg pairs: Pair<String, Any?>): InputData {
        // Each request gets a fresh builder, so no input values carry over from one job to the
        // next.
        val dataBuilder = InputDataBuilder(13)
        // Pairs are added in argument order. Nullable values, such as a missing comment id or item
        // id, are handed to the builder unchanged.
        for (pair in pairs) {
            dataBuilder.put(pair.second, pair.first)
        }
        return dataBuilder.build()
    }

    @Synchronized
    fun enqueuePushAddReactionWorker(
        activityId: String, commentId: String?, userId: String, body: String
    ) {
        // The existing comment at enqueueUniqueWork explains the ordering. Because the name is
        // shared, a second reaction never replaces a pending first one while that one is still
        // queued.
        LogHelper.logDebug("Enqueueing push add reaction worker started", 2) { emptyMap() }
        val request = OneTimeRequestBuilder(PushAddReactionWorker::class.java).apply {
            tags.add("SYNC_REMOTE_JOBS")
            tags.add("SEND_REACTION_WORKER")
            workSpec.input = inputDataOf(
                "KEY_ACTIVITY_ID" to activityId,
                "KEY_COMMENT_ID" to commentId,
                "KEY_USER_ID" to userId,
                "KEY_BODY" to body
            )
        }.build()

        // The name is fixed rather than per activity. With APPEND_OR_REPLACE, each new reaction
        // request is queued behind pending ones of the same name.
        workManager.enqueueUniqueWork(
            "SEND_REACTION_WORKER", ExistingWorkPolicy.APPEND_OR_REPLACE, request
        )
    }

    /**
     * REPLACE keys on the contact id. For example, two saves for contact "c1" both use
     * "SEND_CONTACT_WORKER_c1", so the second cancels the first and only the latest save reaches
     * the worker.
     */
    @Synchronized
    fun enqueuePushContactWorker(
        contactId: String
    ) {
        LogHelper.logDebug("Enqueueing push save contact worker started", 2) { emptyMap() }
        // The same string is used as the unique name and as a tag, so this contact's job can be
        // found either way.
        val workerName = "SEND_CONTACT_WORKER_$contactId"
        val request = OneTimeRequestBuilder(PushContactWorker::class.java).apply {
            tags.add("SYNC_REMOTE_JOBS")
            tags.add(workerName)
            workSpec.input = inputDataOf(
                "KEY_CONTACT_ID" to contactId
            )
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
        LogHelper.logDebug("Enqueueing push save contact item worker started", 2) { emptyMap() }
        // A null itemId is rendered as the text "null" by the string template. For example,
        // contact "c1" with no item id gives "SEND_CONTACT_ITEM_WORKER_c1_null", so every item
        // save without an id for that contact shares one name and replaces the previous one.
        val workerName = "SEND_CONTACT_ITEM_WORKER_${contactId}_$itemId"
        val request = OneTimeRequestBuilder(PushContactItemWorker::class.java).apply {
            tags.add("SYNC_REMOTE_JOBS")
            tags.add(workerName)
            // Template options are reduced to name and color code pairs and then stored as a
            // single JSON string. The worker receives them as text rather than as a list.
            workSpec.input = inputDataOf(
                "KEY_CONTACT_ID" to contactId,
                "KEY_ITEM_ID" to itemId,
                "KEY_TYPE" to contactSelectionType.type,
                "KEY_NAME" to name,
                "KEY_VALUE" to value,
                "KEY_TEMPLATE_KEY" to templateKey,
                "KEY_TEMPLATE_OPTIONS" to Json { ignoreUnknownKeys = true }.encodeToString(
                    TemplateOptions(
                        templateOptions.map { option ->
                            TemplateOptionPayload(option.name, option.colorHexCode)
                        }
                    )
                )
            )
        }.build()

        workManager.enqueueUniqueWork(
            workerName, ExistingWorkPolicy.REPLACE, request
        )
    }

    @Synchronized
    fun enqueuePushDeleteReactionWorker(
        reaction: Reaction
    ) {
        LogHelper.logDebug("Enqueueing push delete reaction worker started", 2) { emptyMap() }
        // The name is keyed on the reaction id, so repeated deletes of the same reaction collapse
        // into the latest request.
        val workerName = "DELETE_REACTION_WORKER_${reaction.id}"
        val request = OneTimeRequestBuilder(PushDeleteReactionWorker::class.java).apply {
            tags.add("SYNC_REMOTE_JOBS")
            tags.add(workerName)
            // The whole Reaction is serialized to JSON under "REACTION", which means the worker
            // depends on Reaction staying serializable with a compatible shape.
            workSpec.input = inputDataOf(
                "REACTION" to Json { ignoreUnknownKeys = true }.encodeToString(reaction)
            )
        }.build()

        workManager.enqueueUniqueWork(
            workerName, ExistingWorkPolicy.REPLACE, request
        )
    }

    @Synchronized
    fun enqueueSyncGroupsWorker() {
        LogHelper.logDebug("Enqueueing groups sync worker started", 2) { emptyMap() }
        // KEEP: while a groups fetch is pending or running, further calls add nothing. The next
        // call after it finishes schedules a new one.
        workManager.enqueueUniqueWork(
            "FETCH_GROUPS_WORKER",
            ExistingWorkPolicy.KEEP,
            OneTimeRequestBuilder(SyncGroupsWorker::class.java).apply {
                tags.add("SYNC_REMOTE_JOBS")
                tags.add("FETCH_GROUPS_WORKER")
            }.build()
        )
    }

    @Synchronized
    fun startPhoneNumberDataSync(phoneNumberId: String) {
        // The coroutine runs after the lock is released. Each enqueue inside takes the lock again
        // on its own: the phone number data first (its worker enqueues the number's conversations,
        // scheduled messages and labels), then unread counts.
        scope.launch {
            // Only the first emission is read. If the flow completes without emitting, the result
            // is null, which isNullOrEmpty treats like no active calls, so scheduling goes ahead.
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

            // One unique name per phone number. With KEEP, a second call for the same number while
            // its job is pending is dropped, while calls for different numbers run independently.
            val tag = "SYNC_PHONE_NUMBER_DATA_WORKER_$phoneNumberId"
            // This uses the same monitor as the @Synchronized methods, so this enqueue cannot
            // interleave with any other enqueue on this manager.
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
            // Passing true selects APPEND_OR_REPLACE, so a fresh unread-count run is queued behind
            // any pending one instead of being dropped as KEEP would do.
            enqueueSyncPhoneNumbersUnreadCountWorker(true)
        }
    }

    @Synchronized
    fun enqueuePruneSyncedDeviceContactsWorker() {
        LogHelper.logDebug("Enqueueing pruning synced device contacts worker started", 2) { emptyMap() }
        // No repeat interval is set here, so the period comes from PeriodicRequestBuilder.
        val request = PeriodicRequestBuilder(PruneSyncedDeviceContactsWorker::class.java).apply {
            tags.add("SYNC_REMOTE_JOBS")
            tags.add("PRUNE_SYNCED_DEVICE_CONTACTS_WORKER")
        }.build()

        // UPDATE keeps an existing periodic job of this name and applies the new spec to it, so
        // calling this repeatedly does not restart the schedule.
        workManager.enqueueUniquePeriodicWork("PRUNE_SYNCED_DEVICE_CONTACTS_WORKER", ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    @Synchronized
    fun enqueueSyncRegistrationProfileWorker() {
        LogHelper.logDebug("Enqueueing registration profile sync worker started", 2) { emptyMap() }
        workManager.enqueueUniqueWork(
            "FETCH_REGISTRATION_PROFILE_WORKER",
            ExistingWorkPolicy.KEEP,
            OneTimeRequestBuilder(SyncRegistrationProfileWorker::class.java).apply {
                tags.add("SYNC_REMOTE_JOBS")
                tags.add("FETCH_REGISTRATION_PROFILE_WORKER")
            }.build()
        )
    }

    @Synchronized
    fun enqueueSyncSelectedPhoneNumberConversationsWorker(phoneNumberId: String?) {
        LogHelper.logDebug("Enqueueing selected phone number conversations sync worker started", 2) { emptyMap() }
        val workerName =
            "SYNC_SELECTED_PHONE_NUMBER_CONVERSATIONS_WORKER_${phoneNumberId}"
        workManager.enqueueUniqueWork(
            workerName,
            ExistingWorkPolicy.KEEP,
            OneTimeRequestBuilder(SyncSelectedPhoneNumberConversationsWorker::class.java).apply {
                tags.add("SYNC_REMOTE_JOBS")
                // SYNC_REMOTE_CONVERSATION_DATA_JOB is also added by the teams and
                // conversation-activities jobs, so all conversation syncs can be queried or
                // cancelled through one tag.
                tags.add("SYNC_REMOTE_CONVERSATION_DATA_JOB")
                tags.add(workerName)
                workSpec.input = inputDataOf(
                    "PHONE_NUMBER_ID" to phoneNumberId
                )
            }.build()
        )
    }

    @Synchronized
    fun enqueueSyncSystemUsersWorker() {
        LogHelper.logDebug("Enqueueing system users sync worker started", 2) { emptyMap() }
        workManager.enqueueUniqueWork(
            "FETCH_SYSTEM_USERS_WORKER",
            ExistingWorkPolicy.KEEP,
            OneTimeRequestBuilder(SyncSystemUsersWorker::class.java).apply {
                tags.add("SYNC_REMOTE_JOBS")
                tags.add("FETCH_SYSTEM_USERS_WORKER")
            }.build()
        )
    }

    @Synchronized
    fun enqueueSyncTeamsConversationsWorker(directNumberId: String?) {
        LogHelper.logDebug("Enqueueing team conversations sync worker started", 2) { emptyMap() }
        // This is keyed on directNumberId in the same way, and null becomes "null" in the name.
        val workName = "SYNC_TEAMS_CONVERSATIONS_WORKER_${directNumberId}"
        workManager.enqueueUniqueWork(
            workName,
            ExistingWorkPolicy.KEEP,
            OneTimeRequestBuilder(SyncTeamsConversationsWorker::class.java).apply {
                tags.add("SYNC_REMOTE_JOBS")
                tags.add("SYNC_REMOTE_CONVERSATION_DATA_JOB")
                tags.add(workName)
                workSpec.input = inputDataOf(
                    "DIRECT_NUMBER_ID" to directNumberId
                )
            }.build()
        )
    }

    @Synchronized
    fun enqueueSyncTemplatesWorker() {
        LogHelper.logDebug("Enqueueing templates sync worker started", 2) { emptyMap() }
        workManager.enqueueUniqueWork(
            "FETCH_TEMPLATES_WORKER",
            ExistingWorkPolicy.KEEP,
            OneTimeRequestBuilder(SyncTemplatesWorker::class.java).apply {
                tags.add("SYNC_REMOTE_JOBS")
                tags.add("FETCH_TEMPLATES_WORKER")
            }.build()
        )
    }

    @Synchronized
    fun enqueueSyncTollFreeNumberRegistrationsWorker() {
        LogHelper.logDebug("Enqueueing toll-free number registrations sync worker started", 2) { emptyMap() }
        workManager.enqueueUniqueWork(
            "FETCH_TOLL_FREE_NUMBER_REGISTRATIONS_WORKER",
            ExistingWorkPolicy.KEEP,
            OneTimeRequestBuilder(SyncTollFreeNumberRegistrationsWorker::class.java).apply {
                tags.add("SYNC_REMOTE_JOBS")
                tags.add("FETCH_TOLL_FREE_NUMBER_REGISTRATIONS_WORKER")
            }.build()
        )
    }

    @Synchronized
    fun enqueueSyncAlertsWorker() {
        LogHelper.logDebug("Enqueueing alerts sync worker started", 2) { emptyMap() }
        workManager.enqueueUniqueWork(
            "SYNC_ALERTS_WORKER",
            ExistingWorkPolicy.KEEP,
            OneTimeRequestBuilder(SyncAlertsWorker::class.java).apply {
                tags.add("SYNC_REMOTE_JOBS")
                tags.add("SYNC_ALERTS_WORKER")
            }.build()
        )
    }

    @Synchronized
    fun syncAllAccountData() {
        // This is the only method in the class that logs through AppLogger.logDebug with a
        // logWriter instead of LogHelper.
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

            // Both requests are built outside the lock. Only the chain's creation and enqueue need
            // to hold it.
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
                // The account and subscription fetches form the first step of the chain and can
                // run in parallel. With KEEP, if a chain named SYNC_ACCOUNT_DATA_WORKER is still
                // pending, this whole new chain is dropped.
                val syncAccountDataWorkerRequest =
                    workManager
                        .beginUniqueWork(
                            "SYNC_ACCOUNT_DATA_WORKER",
                            ExistingWorkPolicy.KEEP,
                            listOf(fetchAccountWorker, fetchSubscriptionWorker),
                        )

                // then() makes the orchestrator wait until both first-step workers finish
                // successfully. In WorkManager, if either one fails or is cancelled, the dependent
                // orchestrator does not run.
                val fetchIndividualPhoneNumberDataRequests: WorkContinuation =
                    syncAccountDataWorkerRequest.then(
                        // This needs to run last after fetching account and subscription data
                        OneTimeWorkRequestBuilder<SyncOrchestratorWorker>()
                            .addTag("SYNC_REMOTE_JOBS")
                            .addTag("SYNC_ORCHESTRATOR_WORKER")
                            .build(),
                    )

                // Nothing is scheduled until enqueue is called on the continuation. Building the
                // chain alone has no effect.
                fetchIndividualPhoneNumberDataRequests.enqueue()
            }
        }
    }

    @Synchronized
    fun enqueueSyncConversationActivitiesWorker(conversationId: String) {
        LogHelper.logDebug("Enqueueing sync activities worker started", 2) {
            mapOf("conversationId" to conversationId)
        }
        val workerName = "SYNC_CONVERSATION_WORKER_$conversationId"
        val request = OneTimeRequestBuilder(SyncConversationActivitiesWorker::class.java).apply {
            tags.add("SYNC_REMOTE_JOBS")
            tags.add("SYNC_REMOTE_CONVERSATION_DATA_JOB")
            tags.add(workerName)
            workSpec.input = inputDataOf(
                "CONVERSATION_ID" to conversationId
            )
        }.build()

        // APPEND_OR_REPLACE per conversation: a second sync for "c1" waits behind the pending one
        // on "SYNC_CONVERSATION_WORKER_c1". If the earlier job failed or was cancelled, the new
        // one starts a fresh chain instead.
        workManager.enqueueUniqueWork(
            workerName,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            request
        )
    }

    @Synchronized
    fun enqueueSyncDeviceContactsWorker() {
        LogHelper.logDebug("Enqueueing sync device contacts worker started", 2) { emptyMap() }
        val request = PeriodicRequestBuilder(SyncDeviceContactsWorker::class.java).apply {
            tags.add("SYNC_REMOTE_JOBS")
            tags.add("SYNC_CONTACTS_WORKER")
        }.build()

        // UPDATE keeps one periodic device-contacts job and updates it in place rather than
        // stacking duplicates.
        workManager.enqueueUniquePeriodicWork(
            "SYNC_CONTACTS_WORKER",
            ExistingPeriodicWorkPolicy.UPDATE,
            request
        )
    }

    @Synchronized
    fun enqueueSyncPhoneNumbersUnreadCountWorker(replace: Boolean) {
        LogHelper.logDebug("Enqueueing phone number unread counts sync worker", 2) { emptyMap() }
        val workerName = "SYNC_PHONE_NUMBER_UNREAD_COUNT_WORKER"
        val request = OneTimeRequestBuilder(SyncPhoneNumbersUnreadCountWorker::class.java).apply {
            tags.add("SYNC_REMOTE_JOBS")
            tags.add(workerName)
        }

        // For example, startPhoneNumberDataSync passes true, which gives APPEND_OR_REPLACE.
        // Passing false gives KEEP, so the call is ignored while a count job is pending.
        workManager.enqueueUniqueWork(
            workerName,
            if (replace) ExistingWorkPolicy.APPEND_OR_REPLACE else ExistingWorkPolicy.KEEP,
            request.build()
        )
    }

    @Synchronized
    fun enqueueSyncPushTokenWorker() {
        LogHelper.logDebug("Enqueueing sync push token worker started", 2) { emptyMap() }
        val onetimeRequest = OneTimeRequestBuilder(SyncPushTokenWorker::class.java).apply {
            tags.add("SYNC_REMOTE_JOBS")
            tags.add("DEVICE_REGISTRATION_WORKER")
        }.build()

        // The immediate one-time registration uses KEEP, so repeated calls while it is pending add
        // nothing.
        workManager.enqueueUniqueWork(
            "DEVICE_REGISTRATION_WORKER",
            ExistingWorkPolicy.KEEP,
            onetimeRequest
        )

        LogHelper.logDebug("Enqueueing sync push token periodic worker started", 2) { emptyMap() }
        // 30 days is 2,592,000,000 ms once converted with toMillis below.
        val repeatInterval = 30.days.toJavaDuration()
        val recurringRequest = PeriodicRequestBuilder(SyncPushTokenWorker::class.java, 0).apply {
            // setPeriodic on the WorkSpec sets the repeat interval directly to the 30-day value,
            // replacing whatever period the builder's constructor set.
            workSpec.setPeriodic(repeatInterval.toMillis())
        }
            .setInitialDelay(30.days.toLong(DurationUnit.DAYS), TimeUnit.DAYS)
            .apply {
                tags.add("SYNC_REMOTE_JOBS")
                tags.add("DEVICE_REGISTRATION_WORKER_RECURRING")
            }
            .build()

        // This has a separate unique name from the one-time job, so the two registrations never
        // replace or block each other.
        workManager.enqueueUniquePeriodicWork(
            "DEVICE_REGISTRATION_WORKER_RECURRING", ExistingPeriodicWorkPolicy.UPDATE, recurringRequest
        )
    }

    @Synchronized
    fun enqueueSyncVoiceTokenWorker(forceRefresh: Boolean) {
        LogHelper.logDebug("Enqueueing sync voice token worker started", 2) { emptyMap() }
        // If the worker asks for a retry, the delay starts at one minute and grows exponentially.
        val request = OneTimeRequestBuilder(SyncVoiceTokenWorker::class.java).apply {
            tags.add("SYNC_REMOTE_JOBS")
            tags.add("VOICE_TOKEN_REGISTRATION_WORKER_ONE_TIME")
        }
            .setExponentialBackoff(Duration.ofMinutes(1L))
            .apply {
                workSpec.input = inputDataOf(
                    "KEY_FORCE_REFRESH" to forceRefresh
                )
            }
            .build()

        // KEEP also keeps the pending job's input. For example, if a request with forceRefresh
        // false is still pending, a call with true is dropped and the worker still sees false.
        workManager.enqueueUniqueWork(
            "VOICE_TOKEN_REGISTRATION_WORKER_ONE_TIME",
            ExistingWorkPolicy.KEEP,
            request
        )
    }
}
