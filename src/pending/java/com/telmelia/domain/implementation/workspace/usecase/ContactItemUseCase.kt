package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.common.MongoObjectId
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ContactDataSource
import unnamed.ContactTemplateParams
import unnamed.Failure
import unnamed.LogPresets
import unnamed.AppLogger
import unnamed.RequestResult
import unnamed.Success
import unnamed.Template
import unnamed.TemplateItemParams
import unnamed.TemplateParams
import unnamed.TimestampProvider
import unnamed.TemplateSettings
import unnamed.UseCase
import unnamed.UseCaseContext

class ContactItemUseCase {
    class CreateContactItemTemplateUseCase(
        private val accountRepository: AccountRepositoryImpl,
        private val contactRepository: ContactDataSource,
        templateSettings: TemplateSettings
    ) : UseCase<TemplateParams> {

        override val logLevel: LogLevel
            get() = LogPresets.DEFAULT.level

        override val name: String
            get() = "CreateContactItemTemplateUseCase"

        override suspend fun onInvoke(context: UseCaseContext, params: TemplateParams): RequestResult<Unit> {
            // Only the first emission and its first account are used. No emission or an empty list
            // fails before any template is read or created.
            val currentAccount = accountRepository.observeAccounts(context.serviceContext).firstOrNull()?.firstOrNull() ?: let { AppLogger.error("Cannot create a template without organisation.")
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
                parentTemplateId = "",
                idKey = TimestampProvider.currentTimestamp(),
                dateCreated = TimestampProvider.currentTimestamp(),
                createdByKey = "",
                templateName = params.templateName,
                options = params.options,
                order = currentIndex + 1,
                organizationId = currentAccount.id,
                templateType = params.type.value
            )
            return when (val request = contactRepository.createContactItemTemplate(context.serviceContext, template)) {
                is Success -> request
                is Failure -> {
                    AppLogger.warn("Failed to create template.")
                    // The failure is rebuilt with data = Unit to fit RequestResult<Unit>, keeping
                    // its throwable, message and log level.
                    Failure(throwable = request.throwable, message = request.message, data = Unit, logLevel = request.logLevel)
                }
            }
        }

    }

    class UpdateContactItemUseCase(
        private val contactRepository: ContactDataSource,
        private val contactDataSource: ContactDataSource
    ) : UseCase<ContactTemplateParams> {

        override val logLevel: LogLevel
            get() = LogPresets.DEFAULT.level

        override val name: String
            get() = "UpdateContactItemUseCase"

        override suspend fun onInvoke(context: UseCaseContext, params: ContactTemplateParams): RequestResult<Unit> {
            // A failed item update returns at once, so the template item call never runs.
            return when (val request = contactRepository.updateContactItem(context.serviceContext, params.contactId, params.contactItem)) {
                is Success -> {
                    val contactItem = params.contactItem
                    // Items without a template id need no follow-up call.
                    val templateId = contactItem.templateId ?: return Success(Unit)
                    // This runs only after the item update succeeded. If it fails, that update is
                    // not undone here.
                    when (val result = contactDataSource.invoke(TemplateItemParams(templateId, contactItem.value, params.details), context.serviceContext)) {
                        is Success -> Success(Unit)
                        is Failure -> Failure(throwable = result.throwable, message = result.message, data = Unit, logLevel = result.logLevel)
                    }
                }
                is Failure -> Failure(throwable = request.throwable, message = request.message, data = Unit, logLevel = request.logLevel)
            }
        }
    }
}
