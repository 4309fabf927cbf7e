package com.telmelia.feature.contact.single.details

import com.telmelia.data.Account
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.models.ContactPropertyType
import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.Flow
import ko.AccountRepository
import unnamed.AppLogger
import unnamed.ContactDataSource
import unnamed.ContactProperty
import unnamed.Property
import unnamed.ContactItem2
import unnamed.EmptySerializer as EmptySerializerParams
import unnamed.MemberWithPresence2
import unnamed.NoParams
import unnamed.ObserveOrganizationsUseCase
import unnamed.OrganizationEntity
import unnamed.ServiceContext
import unnamed.Template
import unnamed.UseCaseContext
import unnamed.UserId3
import unnamed.ValueBox

/** The one params value of the use cases that take none. */
internal val EmptySerializer: EmptySerializerParams
    get() = EmptySerializerParams.INSTANCE

/** A property row keyed by [key], with its title as the name and [displayValue] shown after the value. */
internal fun ContactProperty(
    key: String,
    type: ContactPropertyType,
    title: String,
    value: String?,
    displayValue: String?,
): ContactProperty = Property(key, type, title, value, displayValue)

/** The service context a details use case reads its stores under. */
internal val UseCaseContext.accountId: ServiceContext
    get() = serviceContext

/** The signed-in account, as [source] stores it. */
internal fun UseCaseContext.observeFrom(source: AccountRepository): Flow<Account?> =
    source.observeAccount(serviceContext)

/** The stored contact item templates. */
internal fun ContactDataSource.observeItems(params: EmptySerializerParams, serviceContext: ServiceContext): Flow<List<Template>> =
    observeTemplates(serviceContext)

/** The stored organizations of the user. */
internal fun ObserveOrganizationsUseCase.observeOr(params: EmptySerializerParams, serviceContext: ServiceContext?): Flow<List<OrganizationEntity>> =
    invoke(NoParams, serviceContext)

/** The stored member with the user id of [params], with its presence; null while none is stored. */
internal fun AccountRepositoryImpl.observeMember(params: ValueBox<UserId3>, serviceContext: ServiceContext): Flow<MemberWithPresence2?> =
    observeMemberWithPresenceByUserId(serviceContext, params.value.value)

/** The contact's items, deleted ones included. */
internal val Contact.contactItems: List<ContactItem2>
    get() = items

/** The user who created the contact (its user id). */
internal val Contact.creatorId: String?
    get() = userId?.value

/** The ids the contact is shared with; null when it is shared with everyone. */
internal val Contact.accessIds: List<String>?
    get() = sharedWith

/** A member's E.164 number as a row's value. */
internal val String?.number: String?
    get() = this

/** Logs [throwable] as an error with [message]. */
internal fun AppLogger.exception(message: String, throwable: Throwable) {
    logError(message, throwable)
}

/** Kind 25 of the program's orderings: contact item templates by their order (no order first). */
internal class SortingComparator(kind: Int) : Comparator<Template> {
    init {
        require(kind == 25) { "Only the template order (25) is known here, not $kind" }
    }

    override fun compare(a: Template, b: Template): Int = compareValues(a.order, b.order)
}
