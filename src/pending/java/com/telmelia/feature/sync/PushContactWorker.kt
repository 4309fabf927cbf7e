package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.ServiceContext
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.Contact
import unnamed.ContactParams
import unnamed.ContactStore
import unnamed.ConversationStateListener
import unnamed.Failure
import unnamed.LogConfig
import unnamed.SuccessResult
import unnamed.ValueBox

class PushContactWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val observeContactByIdUseCase: ConversationStateListener,
    private val saveContactUseCase: ContactStore,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return Performance.trackAction(
            ServiceContext(ServiceContext.Operation.Action, "PushContactWorker_doWork", null, LogConfig())
        ) { context ->
            doWorkInternal(context)
        }
    }

    private suspend fun doWorkInternal(context: ServiceContext): Result {
        // The `as String` cast throws when the key is absent, so the work ends with an exception
        // instead of looking up a null id.
        val contactId = inputData.getString("KEY_CONTACT_ID") as String
        // Only the first emission is used; a flow that completes without emitting gives null and
        // takes the branch below.
        val contact: Contact = observeContactByIdUseCase(ContactParams(contactId), null).firstOrNull()
            ?: run {
                AppLogger.logWarning("PushContactWorker: Ignored because contact doesn't exist.") { attachWorkerTags(context, workerParams) }
                // Success, not failure, so WorkManager does not reschedule work for a contact that
                // no longer exists.
                return Result.success()
            }

        return when (saveContactUseCase.invokeWithDefaults(ValueBox(contact))) {
            is SuccessResult<*> -> Result.success()
            is Failure -> {
                AppLogger.logWarning("PushContactWorker: failed to save contact.") { attachWorkerTags(context, workerParams) }
                // Every save failure takes this path, whatever its cause.
                retryOrFail(3)
            }
        }
    }
}
