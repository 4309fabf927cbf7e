/*
 * Creates a contact item or syncs contacts, chosen by the integer variant fixed at construction.
 * For variant 0 it updates or creates a template first and then creates the item; for any other
 * variant it fetches contacts from a stored or derived start time and records when that fetch
 * began. Both invoke and onInvoke branch on the same val, so the params cast in one always matches
 * the other. The untyped source and collaborator are cast per variant: the template use cases for
 * variant 0, and a SyncLocalDataSource and a Clock otherwise.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import com.telmelia.storage.room.datasource.selectTheOldestLastSyncedWithNewParadigmTimestamp
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.ContactDataSource
import unnamed.DefaultAccount
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.NewParadigmContact
import unnamed.ObjectTypeVariantTwo
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult2
import unnamed.SyncData
import unnamed.SyncLocalDataSource
import unnamed.Template
import unnamed.TemplateItemParams
import unnamed.TemplateParams
import unnamed.UpdateTemplateParams
import unnamed.UseCaseContext
import unnamed.UseCaseParams
import unnamed.UseCaseResult

// variant 0 creates a contact item, any other variant syncs new paradigm contacts
class CreateOrSyncContactUseCase(
    private val dependencies: ContactDataSource,
    private val source: Any,
    private val collaborator: Any,
    private val variant: Int
): CoroutineUseCase<UseCaseParams, Unit> {

    /**
     * Params must be TemplateItemParams when variant is 0 and EmptySerializer otherwise; a null or
     * mismatched params fails the cast before any measured run starts.
     */
    override suspend fun invoke(
        params: UseCaseParams,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope
    ): UseCaseResult<Unit> =
        when (variant) {
            // Only the cast differs between branches, and it sets the params type that runMeasured
            // is called with.
            0 -> runMeasured(this, params as TemplateItemParams, serviceContext, scope)
            else -> runMeasured(this, params as EmptySerializer, serviceContext, scope)
        }

    /**
     * Repeats the variant check and cast from invoke, so both must accept the same params type for
     * a given variant.
     */
    override suspend fun onInvoke(
        context: UseCaseContext,
        params: UseCaseParams
    ): UseCaseResult<Unit> =
        when (variant) {
            0 -> createContactItem(
                context = context,
                params as TemplateItemParams
            )
            else -> syncNewParadigmContacts(
                context = context,
                params as EmptySerializer
            )
        }

    /**
     * The name follows the variant, and the same two strings prefix the failure and log messages
     * below.
     */
    override val name: String
        get() = when (variant) {
            0 -> "CreateContactItemUseCase"
            else -> "SyncNewParadigmContactsUseCase"
        }

    /**
     * Neither variant reports metadata, whatever the params.
     */
    override fun getMetadata(params: UseCaseParams): Map<String, Any> = emptyMap()

    private suspend fun createContactItem(
        context: UseCaseContext,
        params: TemplateItemParams
    ): UseCaseResult<Unit> {
        // items of these types are created without a template
        if (params.type == DefaultAccount || params.type == ObjectTypeVariantTwo) {
            // Null is passed as the template key, so these types never touch the template use
            // cases.
            return createContactItemWithTemplate(
                dependencies,
                context.serviceContext,
                params,
                null
            )
        } else {
            // A present templateKey means the existing template is updated and reused; a null one
            // means a new template is created and its key used.
            val templateId = params.templateKey
            return if (templateId != null) {
                //try updating the template
                (collaborator as UpdateContactItemTemplateUseCase).invokeWithDefaults(
                    UpdateTemplateParams(
                        templateKey = templateId,
                        templateName = params.name,
                        templateOptions = params.templateOptions
                    )
                ).let {
                    // On failure the update result's throwable is dropped and only a fixed message
                    // is returned, so no item is created.
                    when (it) {
                        is Failure -> Failure(message = "CreateContactItemUseCase -> Failed to update template")
                        is SuccessResult2 -> {
                            // the result must hold a template
                            it.value as Template
                            // The updated template is only cast-checked; the item is linked by
                            // templateId from params, not by a key read from the result.
                            createContactItemWithTemplate(
                                dependencies,
                                context.serviceContext,
                                params,
                                templateId
                            )
                        }
                    }
                }
            } else {
                //create a template if not exists
                (source as ContactItemUseCase.CreateContactItemTemplateUseCase).invokeWithDefaults(
                    TemplateParams(
                        templateName = params.name,
                        type = params.type,
                        options = params.templateOptions
                    )
                ).let {
                    // On success the new template's own key links the item, since params held
                    // none.
                    when (it) {
                        is Failure -> Failure(message = "CreateContactItemUseCase -> Failed to create template")
                        is SuccessResult2 -> createContactItemWithTemplate(
                            dependencies,
                            context.serviceContext,
                            params,
                            (it.value as Template).key
                        )
                    }
                }
            }
        }
    }

    /**
     * Read on each access, so a change to the current defaults applies without rebuilding the use
     * case.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun tags(): Set<String> {
        return emptySet()
    }

    /**
     * Start time is the stored sync record's lastUpdatedAt, or the oldest local last-synced
     * timestamp when no record exists. For example, with no record and the oldest contact synced
     * at T1, the fetch starts at T1; after it succeeds, the next run starts at the clock time
     * taken just before that fetch.
     */
    private suspend fun syncNewParadigmContacts(
        context: UseCaseContext,
        params: EmptySerializer
    ): UseCaseResult<Unit> {
        //select the oldest last synced timestamp for new paradigm sync
        val localDataSource = (dependencies as ContactRepositoryImpl).localDataSource as ContactLocalDataSourceImpl
        // Here it is the oldest local timestamp; the inner let shadows the name with the fetch
        // result.
        localDataSource.selectTheOldestLastSyncedWithNewParadigmTimestamp(context.serviceContext).let {
            if (it == null) {
                // No local contacts means no fetch and no sync record written, and the method
                // still returns success.
                AppLogger.logInfoWithDefaults("SyncNewParadigmContactsUseCase -> Skipping syncing due to missing contacts locally")
            } else {

                (source as SyncLocalDataSource).observeSyncData(context = context.serviceContext, syncId = NewParadigmContact.CONTACT_NEW_PARADIGM_SYNC)
                    .firstOrNull().let { (it as SyncData?)?.lastUpdatedAt } . let { lastUpdatedAt ->
                        val timestamp = (collaborator as Clock).now()

                        (dependencies as ContactRepositoryImpl).fetchContacts(
                            accountId = context.serviceContext,
                            from = lastUpdatedAt ?: it ,
                            contactNoteTags = true
                        ).let {
                            // This return leaves the whole method, so the final return is reached
                            // only in the skip case.
                            return when (it) {

                                is Failure -> {
                                    // The sync record is left unchanged on failure, so the next
                                    // run retries from the same start time.
                                    Failure(message = it.message, throwable = it.throwable)
                                }

                                is Success -> {
                                    // The timestamp was taken before fetchContacts ran, so the
                                    // next window starts no later than this fetch began.
                                    val syncData = SyncData(
                                        syncId = NewParadigmContact.CONTACT_NEW_PARADIGM_SYNC,
                                        lastUpdatedAt = timestamp,
                                        lastItemId = ""
                                    )
                                    (source as SyncLocalDataSource).addSyncData(context = context.serviceContext, syncData = syncData)
                                    SuccessResult2(Unit)
                                }
                            }
                        }
                    }
            }
        }
        // Reached only after the skip log above.
        return SuccessResult2(Unit)
    }
}
