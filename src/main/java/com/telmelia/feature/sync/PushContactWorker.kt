/*
 * Loads one contact by an id from the work input and saves it through SaveContactUseCase, as a
 * WorkManager coroutine job. doWork runs the job inside Performance.trackAction, which supplies
 * the ServiceContext used by the log writers. A missing contact ends the work as success, while a
 * failed save goes to retryOrFail.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.ServiceContext
import com.telmelia.logging.performance.Performance
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase
import com.telmelia.domain.implementation.workspace.usecase.SaveContactUseCase
import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.ContactParams6
import unnamed.Failure
import unnamed.LogConfig
import unnamed.PushContactLogAction
import unnamed.SuccessResult
import unnamed.ValueBox

class PushContactWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val observeContactByIdUseCase: ObserveContactByIdUseCase,
    private val saveContactUseCase: SaveContactUseCase,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return Performance.trackAction(
            ServiceContext(ServiceContext.Operation.Action, "PushContactWorker_doWork", null, LogConfig())
        ) { context ->
            doWorkInternal(context)
        }
    }

    private suspend fun doWorkInternal(context: ServiceContext): Result {
        // The work must be enqueued with a KEY_CONTACT_ID string, because getString returns null
        // otherwise and the cast to String then throws.
        val contactId = inputData.getString("KEY_CONTACT_ID") as String
        // firstOrNull reads only the first emission and then stops collecting, so an empty flow
        // and a null contact both reach the run branch.
        val contact: Contact = (observeContactByIdUseCase.observeWithContext(ContactParams6(contactId), null) as Flow<Contact?>).firstOrNull()
            ?: run {
                AppLogger.logWarning(
                    "PushContactWorker: Ignored because contact doesn't exist.",
                    logWriter = PushContactLogAction(context, this, 0)
                )
                // Returning success here tells WorkManager the job is done, so a missing contact
                // is never rescheduled.
                return Result.success()
            }

        return when (saveContactUseCase.invokeWithDefaults(ValueBox(contact))) {
            is SuccessResult<*> -> Result.success()
            is Failure -> {
                AppLogger.logWarning(
                    "PushContactWorker: failed to save contact.",
                    logWriter = PushContactLogAction(context, this, 1)
                )
                // Only a failed save reaches retryOrFail, which is called with 3.
                retryOrFail(3)
            }
        }
    }
}
