/*
 * Builds the rows of a contact detail screen from ParticipantEditParams and returns them as a
 * UseCaseResult. A MemberParticipant gives only phone and email rows built from its own fields.
 * Any other contact is cast to Contact7 and expanded from its non-deleted contact items, the
 * stored templates, the creator's member record and the list read from userRepository. Templates
 * are read once, re-read after contactSyncer runs if an item names an unknown template key, and
 * every source is read with first or firstOrNull, so each call works on one snapshot.
 */
package com.telmelia.feature.contact.single.details

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.models.ContactPropertyType
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import unnamed.IdGenerator as AnalyticsTracker
import unnamed.AppLogger
import ko.AccountRepository as CachedSource
import com.telmelia.models.contact.Contact as Contact7
import unnamed.ContactAddItem
import unnamed.ContactFieldItem
import unnamed.ContactProperty
import com.telmelia.domain.implementation.workspace.usecase.SyncTemplatesUseCase as ContentMarker
import unnamed.ObjectTypeVariantTwo as EmailFieldType
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.GenericItem
import unnamed.ObserveOrganizationsUseCase as MediaPickerContract
import unnamed.MemberParticipant
import unnamed.ParticipantEditParams
import unnamed.DefaultAccount as PhoneFieldType
import com.telmelia.data.implementation.repository.AccountRepositoryImpl as PhoneNumberRepository
import unnamed.ResourceHelper
import unnamed.SuccessResult2
import unnamed.ContactDataSource as TypedDelegate
import unnamed.UseCaseBase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.UserId3
import unnamed.ValueBox
import unnamed.createContactEntity
import unnamed.fullName as formatMemberName

/**
 * Holds no mutable state of its own; accountProvider serves both as the id source for rows without
 * a stored item and as the computeString argument passed to createContactEntity.
 */
class GetContactDetailUseCase(
    private val resources: ResourceHelper,
    private val accountProvider: AnalyticsTracker,
    private val contactDetailRepository: TypedDelegate,
    private val contactSyncer: ContentMarker,
    private val userRepository: MediaPickerContract,
    private val profileRepository: PhoneNumberRepository,
    private val teamRepository: CachedSource,
) : UseCaseBase<ParticipantEditParams> {
    /**
     * Returns a success result holding a list for both kinds of contact; only the Contact7 branch
     * can fail, and its failures come back as Failure rather than being thrown.
     */
    override suspend fun UseCaseContext.fetchDetailItems(params: ParticipantEditParams): UseCaseResult<List<ContactFieldItem>?> {
        val contact = params.contact
        val isEditable = params.isEditable
        // Member rows get freshly generated ids on every call, and the editable flag, templates,
        // creator and access rows are not used in this branch.
        if (contact is MemberParticipant) {
            val items =
                buildList<ContactFieldItem> {
                    // One phone row per entry in e164PhoneNumbers, in list order; an empty list
                    // gives no phone row here, unlike the placeholder logic in the contact branch.
                    contact.e164PhoneNumbers.forEach { phoneNumber ->
                        add(
                            GenericItem(
                                id = accountProvider.generateId(),
                                type = PhoneFieldType,
                                title = resources.getString2(R.string.phone),
                                value = phoneNumber.number,
                                templateKey = null,
                            ),
                        )
                    }
                    // The email row is added even when contact.email has no value.
                    add(
                        GenericItem(
                            id = accountProvider.generateId(),
                            type = EmailFieldType,
                            title = resources.getString2(R.string.email),
                            value = contact.email,
                            templateKey = null,
                        ),
                    )
                }

            return SuccessResult2(items)
        }

        // Any exception in this block is logged and turned into Failure, including the
        // ClassCastException raised by the cast below when contact is neither a MemberParticipant
        // nor a Contact7.
        return try {
            // Declared var so it can be replaced by the second read after a template sync.
            var templates = contactDetailRepository.observeItems(EmptySerializer, accountId).first()
            contact as Contact7
            // Items with deletedAt set are dropped here, so no later step sees them, the template
            // matching included.
            val contactItems =
                contact.contactItems
                    .filter { it.deletedAt == null }
                    .toMutableList()

            // Custom items may reference templates that are not known locally yet
            val needsToSyncTemplates =
                contactItems.any { contactItem ->
                    contactItem.type != PhoneFieldType &&
                        contactItem.type != EmailFieldType &&
                        contactItem.templateKey != null &&
                        templates.none { it.key == contactItem.templateKey }
                }

            // Example: templates hold keys a and b and a custom item carries key c, so the sync
            // runs once and templates are read again; if c is still absent, no template row below
            // matches that item and it is not shown.
            if (needsToSyncTemplates) {
                invokeWithDefaults(contactSyncer, EmptySerializer, accountId)
                templates = contactDetailRepository.observeItems(EmptySerializer, accountId).first()
            }

            // Rows are added in a fixed order: company, role, phones, emails, template rows,
            // optional creator, then access.
            val values =
                mutableListOf<ContactFieldItem>()
                    .apply {
                        add(
                            ContactProperty(
                                key = "company",
                                type = ContactPropertyType.COMPANY,
                                title = resources.getString2(R.string.company),
                                value = contact.company,
                                displayValue = null,
                            ),
                        )

                        add(
                            ContactProperty(
                                key = "role",
                                type = ContactPropertyType.ROLE,
                                title = resources.getString2(R.string.role),
                                value = contact.role,
                                displayValue = null,
                            ),
                        )

                        // Stored phone items reuse their contactId as the row id, while the
                        // placeholder below gets a generated one; a blank item name falls back to
                        // the phone label.
                        val phoneNumbers = contactItems.filter { it.type == PhoneFieldType }
                        phoneNumbers.forEach { contactItem ->
                            add(
                                GenericItem(
                                    id = contactItem.contactId,
                                    type = PhoneFieldType,
                                    title = contactItem.name.takeIf { it.isNotBlank() } ?: resources.getString2(R.string.phone),
                                    value = contactItem.value,
                                    templateKey = null,
                                ),
                            )
                        }
                        // With no stored phone item, one empty phone row is added, so this branch
                        // always yields at least one phone row.
                        if (phoneNumbers.isEmpty()) {
                            add(
                                GenericItem(
                                    id = accountProvider.generateId(),
                                    type = PhoneFieldType,
                                    title = resources.getString2(R.string.phone),
                                    value = null,
                                    templateKey = null,
                                ),
                            )
                        }

                        // Handled like phones: stored email items keep their contactId, and a
                        // blank name falls back to the email label.
                        val emails = contactItems.filter { it.type == EmailFieldType }
                        emails.forEach { contactItem ->
                            add(
                                GenericItem(
                                    id = contactItem.contactId,
                                    type = EmailFieldType,
                                    title = contactItem.name.takeIf { it.isNotBlank() } ?: resources.getString2(R.string.email),
                                    value = contactItem.value,
                                    templateKey = null,
                                ),
                            )
                        }

                        // Same placeholder rule as for phones: one empty email row with a
                        // generated id when no email item is stored.
                        if (emails.isEmpty()) {
                            add(
                                GenericItem(
                                    id = accountProvider.generateId(),
                                    type = EmailFieldType,
                                    title = resources.getString2(R.string.email),
                                    value = null,
                                    templateKey = null,
                                ),
                            )
                        }

                        // Each template produces exactly one row whether or not an item uses its
                        // key; when several items share a key, firstOrNull picks only the first,
                        // and item is null when none matches.
                        templates
                            .sortedWith(SortingComparator(25))
                            .forEach { template ->
                                val item = contactItems.firstOrNull { it.templateKey == template.key }
                                add(
                                    createContactEntity(
                                        computeString = accountProvider,
                                        template = template,
                                        contactItem = item,
                                    ),
                                )
                            }

                        // A creator row is added only when creatorId is set and the member lookup
                        // emits a member; a lookup that emits nothing leaves direction null.
                        val creatorId = contact.creatorId
                        val direction =
                            if (creatorId != null) {
                                profileRepository
                                    .observeMember(ValueBox(UserId3(creatorId)), accountId)
                                    .firstOrNull()
                                    ?.member
                            } else {
                                null
                            }

                        if (direction != null) {
                            // The creator's displayValue is the "you" string only when
                            // teamRepository yields an id equal to the creator member's id;
                            // otherwise it is blank.
                            val selfUserId = this@fetchDetailItems.observeFrom(teamRepository).firstOrNull()?.id
                            val isSelf = selfUserId != null && selfUserId == direction.id
                            val providerDirection = if (isSelf) resources.getString2(R.string.you) else ""
                            add(
                                ContactProperty(
                                    key = "creator",
                                    type = ContactPropertyType.CREATOR,
                                    title = resources.getString2(R.string.contact_creator),
                                    value = direction.formatMemberName(),
                                    displayValue = providerDirection,
                                ),
                            )
                        }

                        // If this flow completes without emitting, provider is null, and
                        // isEveryone below is then false.
                        val provider =
                            userRepository
                                .observeOr(EmptySerializer, accountId)
                                .firstOrNull()
                        val accessIds = contact.accessIds

                        // Access label rules: null accessIds means everyone; a list holding any id
                        // from provider also means everyone; an empty list means private;
                        // otherwise a plural count, so two ids that match nothing in provider give
                        // the member-count string for 2.
                        val accessValue =
                            if (accessIds != null) {
                                // The destructuring takes component1 of each provider element and
                                // checks it against accessIds.
                                val isEveryone = provider?.any { (id) -> accessIds.contains(id) } == true

                                when {
                                    isEveryone -> {
                                        resources.getString2(R.string.contact_access_everyone)
                                    }

                                    accessIds.isEmpty() -> {
                                        resources.getString2(R.string.contact_access_private)
                                    }

                                    else -> {
                                        // accessIds.size is used both as the plural quantity and
                                        // as the single format argument.
                                        resources.getQuantityString2(
                                            arrayOf<Any>(accessIds.size),
                                            R.plurals.contact_access_number_of_members,
                                            accessIds.size,
                                        )
                                    }
                                }
                            } else {
                                resources.getString2(R.string.contact_access_everyone)
                            }

                        add(
                            ContactProperty(
                                key = "access",
                                type = ContactPropertyType.ACCESS,
                                title = resources.getString2(R.string.contact_access),
                                value = accessValue,
                                displayValue = null,
                            ),
                        )
                    }
                    .let { items ->
                        if (!isEditable) {
                            // When not editable, company and role rows are removed after being
                            // built, so the list starts with the phone rows; the result is then
                            // copied into a mutable list so the add row can follow.
                            items.filterNot { item ->
                                item is ContactProperty && item.type == ContactPropertyType.COMPANY ||
                                    item is ContactProperty && item.type == ContactPropertyType.ROLE
                            }
                        } else {
                            items
                        }
                    }
                    .toMutableList()

            // ContactAddItem is appended last, after the access row, and only in editable mode.
            if (isEditable) {
                values.add(ContactAddItem())
            }

            SuccessResult2(values)
        } catch (e: Exception) {
            // The same message text is used for the log entry and for the returned Failure.
            AppLogger.exception("Error when getting contact detail items", e)
            Failure(e, "Error when getting contact detail items")
        }
    }

    /**
     * Each of these hooks returns a constant: no dependencies, no extras for any params, DEBUG log
     * level and a fixed name string.
     */
    override fun getDependencies(): Set<Any> =
        emptySet()

    override fun getExtras(params: ParticipantEditParams): Map<String, Any?> =
        emptyMap()

    override fun getLogLevel(): LogLevel =
        LogLevel.DEBUG

    override fun getName(): String =
        "GetContactDetailUseCase"
}
