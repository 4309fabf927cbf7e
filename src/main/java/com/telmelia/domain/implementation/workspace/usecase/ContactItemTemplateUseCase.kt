/*
 * Handles two operations on a contact item template, deleting it or changing its name and options,
 * for a caller that knows only the template's key. Each use case resolves the key against the
 * first emission of observeTemplates and then calls the repository with what it found. Delete
 * passes the stored id, and update passes a rebuilt Template. A repository Failure becomes a
 * use-case Failure with a General value, and a missing key gives NotFound. Neither class keeps
 * state beyond its repository, so every call reads the templates again.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.domain.api.workspace.usecase.DeleteContactItemTemplateUseCase as DeleteContactItemTemplateUseCaseContract
import com.telmelia.domain.api.workspace.usecase.DeleteContactItemTemplateUseCase.Failure as DeleteContactItemTemplateFailure
import com.telmelia.domain.api.workspace.usecase.UpdateContactItemTemplateUseCase as UpdateContactItemTemplateUseCaseContract
import com.telmelia.domain.api.workspace.usecase.UpdateContactItemTemplateUseCase.Failure as UpdateContactItemTemplateFailure
import com.telmelia.logging.logger.LogLevel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

import unnamed.AppLogger
import unnamed.ContactDataSource
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.Template
import unnamed.TemplateKeyParams
import unnamed.UpdateTemplateParams
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Removes the stored template whose key matches the params. The key is resolved to the template's
 * id, because the repository delete takes an id.
 */
class DeleteContactItemTemplateUseCase(
    private val repository: ContactDataSource
) : DeleteContactItemTemplateUseCaseContract {

    override suspend fun invoke(
        params: TemplateKeyParams,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope
    ): UseCaseResult<Unit> {
        // Passes this use case, the params, the service context and the scope to runMeasured, and
        // returns its result as it is.
        return runMeasured(this, params, serviceContext, scope)
    }

    override fun tags(): Set<String> {
        return emptySet()
    }

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: TemplateKeyParams
    ): UseCaseResult<Unit> {
        val templateKey = params.templateKey
        // Only the first emission of observeTemplates is read. An empty flow or no template with a
        // matching key returns NotFound, and the repository delete is never called.
        val templateResult = repository.observeTemplates(context.serviceContext).firstOrNull()?.firstOrNull { it.key == templateKey }
            ?: run {
                AppLogger.logError("Deleting an item with a template that could not be found.")
                return Failure(
                    message = "DeleteContactItemTemplateUseCase -> Deleting an item with a template that could not be found.",
                    value = DeleteContactItemTemplateFailure.NotFound
                )
            }

        // The id comes from the matched template, so the delete always targets the entry found in
        // the lookup above.
        val templateId = templateResult.id
        val result = repository.deleteContactItemTemplate(context.serviceContext, templateId)

        // A successful delete yields Unit. A repository Failure keeps its throwable, message and
        // log level, but its value becomes General, so NotFound only ever comes from the lookup.
        return when (result) {
            is Success -> SuccessResult(Unit)
            is Failure -> {
                AppLogger.logError("Failed to delete template.")
                Failure(result.throwable, result.message, DeleteContactItemTemplateFailure.General, result.logLevel)
            }
        }
    }

    /**
     * Read from LogLevelDefaults2.current on each access, so a change to the current defaults
     * takes effect without rebuilding the use case.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "DeleteContactItemTemplateUseCase"

    /**
     * No params are reported for logging, not even the template key.
     */
    override fun logAttributes(input: TemplateKeyParams): Map<String, Any?> {
        return emptyMap()
    }
}

/**
 * Changes the name and options of the stored template that has the given key, and returns the
 * template that was written.
 */
class UpdateContactItemTemplateUseCase(
    private val repository: ContactDataSource
) : UpdateContactItemTemplateUseCaseContract {

    override suspend fun invoke(
        params: UpdateTemplateParams,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope
    ): UseCaseResult<Template> {
        // Same delegation as the delete use case: runMeasured receives this use case, the params,
        // the service context and the scope.
        return runMeasured(this, params, serviceContext, scope)
    }

    override fun tags(): Set<String> {
        return emptySet()
    }

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: UpdateTemplateParams
    ): UseCaseResult<Template> {
        val templateKey = params.templateKey
        // Only the first emission of observeTemplates is checked. A missing key returns NotFound
        // before anything is written.
        val templateResult = repository.observeTemplates(context.serviceContext).firstOrNull()?.firstOrNull { it.key == templateKey }
            ?: run {
                AppLogger.logError("Deleting an item with a template that could not be found.")
                return Failure(
                    message = "Template not found",
                    value = UpdateContactItemTemplateFailure.NotFound
                )
            }

        // Only the name and options change; every other field is carried over from the stored template.
        val updatedTemplate = Template(
            id = templateResult.id,
            clientId = templateResult.clientId,
            createdAt = templateResult.createdAt,
            updatedAt = templateResult.updatedAt,
            key = templateResult.key,
            name = params.templateName,
            options = params.templateOptions,
            order = templateResult.order,
            orgId = templateResult.orgId,
            type = templateResult.type
        )

        // The repository receives the stored id together with the unchanged updatedAt. No new
        // timestamp is set here, unlike when a contact is saved.
        val result = repository.updateContactItemTemplate(context.serviceContext, updatedTemplate)

        // Failures are mapped to General and keep their throwable, message and log level. A
        // success gives the updated template.
        return when (result) {
            is Success -> SuccessResult(updatedTemplate)
            is Failure -> {
                AppLogger.logError("Failed to delete template.")
                Failure(result.throwable, result.message, UpdateContactItemTemplateFailure.General, result.logLevel)
            }
        }
    }

    /**
     * Like the delete use case, this level is looked up again from LogLevelDefaults2.current on
     * every read.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "UpdateContactItemTemplateUseCase"

    /**
     * Returns no attributes, so the new template name and options never reach the log metadata.
     */
    override fun logAttributes(input: UpdateTemplateParams): Map<String, Any?> {
        return emptyMap()
    }
}
