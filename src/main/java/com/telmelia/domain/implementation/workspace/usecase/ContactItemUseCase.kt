package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.common.MongoObjectId
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ContactDataSource
import unnamed.ContactTemplateParams
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.AppLogger
import unnamed.RequestResult
import unnamed.Success
import unnamed.Template
import unnamed.TemplateParams
import unnamed.TimestampProvider
import unnamed.ContactItem2
import unnamed.SuccessResult
import unnamed.UpdateTemplateParams
import unnamed.UseCase
import unnamed.UseCaseResult
import unnamed.UseCaseContext

class ContactItemUseCase {
    class CreateContactItemTemplateUseCase(
        private val accountRepository: AccountRepositoryImpl,
        private val contactRepository: ContactDataSource,
    ) : UseCase<TemplateParams, Template> {

        override val logLevel: LogLevel
            get() = LogLevelDefaults2.current.useCaseLogLevel

        override val name: String
            get() = "CreateContactItemTemplateUseCase"

        override suspend fun onInvoke(context: UseCaseContext, params: TemplateParams): UseCaseResult<Template> {
            // Only the first emission is used. No emission or no stored account fails before any
            // template is read or created.
            val currentAccount = accountRepository.observeAccount(context.serviceContext).firstOrNull() ?: let { AppLogger.error("Cannot create a template without organisation.")
                return Failure(message = "CreateContactItemTemplateUseCase -> Cannot create a template without organisation")
            }

            // A flow that completes without emitting is treated as having no templates.
            val templates = contactRepository.observeTemplates(context.serviceContext).firstOrNull() ?: emptyList()
            // Templates without an order count as 0; an empty list starts at 0.
            val currentIndex = templates.maxOfOrNull { it.order ?: 0 } ?: -1

            // With orders 0, 2 and null, the highest is 2, so the new template gets order 3. With
            // no templates it gets 0.
            val template = Template(
                id = MongoObjectId().toString(),
                clientId = "",
                key = TimestampProvider.currentTimestamp(),
                createdAt = TimestampProvider.currentTimestamp(),
                updatedAt = "",
                name = params.templateName,
                options = params.options,
                order = currentIndex + 1,
                orgId = currentAccount.id,
                type = params.type.value
            )
            return when (val request = contactRepository.createContactItemTemplate(context.serviceContext, template)) {
                is Success -> SuccessResult(template)
                is Failure -> {
                    AppLogger.warn("Failed to create template.")
                    // The failure is rebuilt with value = Unit to fit the Template result, keeping
                    // its throwable, message and log level.
                    Failure(throwable = request.throwable, message = request.message, value = Unit, logLevel = request.logLevel)
                }
            }
        }

    }

    class UpdateContactItemUseCase(
        private val contactRepository: ContactDataSource,
        private val updateTemplateUseCase: UpdateContactItemTemplateUseCase
    ) : UseCase<ContactTemplateParams, Unit> {

        override val logLevel: LogLevel
            get() = LogLevelDefaults2.current.useCaseLogLevel

        override val name: String
            get() = "UpdateContactItemUseCase"

        override suspend fun onInvoke(context: UseCaseContext, params: ContactTemplateParams): UseCaseResult<Unit> {
            // A failed item update returns at once, so the template item call never runs.
            return when (val request = contactRepository.updateContactItem(context.serviceContext, params.contactId, params.contactItem)) {
                is Success -> {
                    val contactItem = params.contactItem
                    // Items without a template key need no follow-up call.
                    val templateId = contactItem.templateKey ?: return SuccessResult(Unit)
                    // This runs only after the item update succeeded. If it fails, that update is
                    // not undone here.
                    // The item's template gets the item's name and the options sent with it.
                    when (val result = updateTemplateUseCase.invokeWithDefaults(UpdateTemplateParams(templateId, contactItem.name, params.templateOptions), context.serviceContext)) {
                        is SuccessResult -> SuccessResult(Unit)
                        is Failure -> Failure(throwable = result.throwable, message = result.message, value = Unit, logLevel = result.logLevel)
                    }
                }
                is Failure -> Failure(throwable = request.throwable, message = request.message, value = Unit, logLevel = request.logLevel)
            }
        }
    }
}
