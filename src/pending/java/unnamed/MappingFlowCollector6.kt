/*
 * Adapts values from an upstream flow: each value is cast to the type its case expects, converted,
 * and emitted to the wrapped collector. The caseIndex fixed at construction picks one branch for
 * the collector's whole life, so one class serves many unrelated flows. Nullable single values
 * keep null as null, while list branches convert element by element. Apart from case 9, which may
 * skip, each input yields one emission. A value of the wrong type makes the cast throw, and that
 * exception reaches whoever is collecting.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import com.telmelia.storage.room.datasource.ContactsSettingsKeys
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value and forwards the result to [downstream];
 * [caseIndex] selects which mapping is applied.
 */
class MappingFlowCollector6(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Runs on the collector's coroutine and suspends for as long as the downstream emit suspends,
     * so backpressure passes straight through.
     */
    override suspend fun emit(value: Any?) {
        // Any index outside 0 to 28, negatives included, falls to the last branch. That branch
        // splits a drafts map: a key such as "local-new-conversation:abc" goes into
        // draftNewConversations as "abc", and every other key stays unchanged in draftMessages.
        when (caseIndex) {
            // A null input is emitted as null rather than dropped, so downstream still sees that
            // the record is absent.
            0 -> downstream.emit((value as CallLogApiEntity?)?.let { ContactLocalMapper.toCallDetailsModel(it) })
            // The generic list cast is unchecked, so an element of the wrong type fails only when
            // it reaches the mapper lambda. An empty list is emitted as an empty list.
            1 -> downstream.emit((value as List<CallLogApiEntity>).map { ContactLocalMapper.toCallDetailsModel(it) })
            2 -> downstream.emit((value as ConversationWithRelations?)?.let { it.toConversationDetails() })
            3 -> downstream.emit((value as CallEventApiEntity?)?.let { CollectionInserter.toScheduledMessage(it) })
            4 -> downstream.emit((value as List<CallEventApiEntity>).map { CollectionInserter.toScheduledMessage(it) })
            5 -> downstream.emit((value as SnippetEntity?)?.let { AppHelpers.toEntityRecord(it) })
            6 -> downstream.emit((value as List<SnippetEntity>).map { AppHelpers.toEntityRecord(it) })
            // Each element is paired into one SearchConversationResult from its mapped activity
            // and its converted conversation, so the output list keeps the input order and size.
            7 -> downstream.emit((value as List<ConversationFormatMessage>).map { conversationFormatMessage ->
        SearchConversationResult(
            AppHelpers3.mapConversationBundle(conversationFormatMessage.activity),
            conversationFormatMessage.conversation.toConversationDetails()
        )
    })
            // Gives the same result as case 7 for the same input.
            8 -> downstream.emit((value as List<ConversationFormatMessage>).map { conversationFormatMessage ->
        SearchConversationResult(
            AppHelpers3.mapConversationBundle(conversationFormatMessage.activity),
            conversationFormatMessage.conversation.toConversationDetails()
        )
    })
            // Only non-null second values are forwarded.
            9 -> (value as Pair<*, *>).second?.let { downstream.emit(it) }
            10 -> downstream.emit((value as List<LocalContactEntity>).map { ContactLocalMapper.toConversationDto(it) })
            11 -> downstream.emit((value as LocalContactEntity?)?.let { ContactLocalMapper.toConversationDto(it) })
            12 -> downstream.emit((value as LocalContactEntity?)?.let { ContactLocalMapper.toConversationDto(it) })
            // Flattens the wrapper, taking one defaultSharedWith per linked org in list order.
            // With two linked orgs, defaultSharingIds has two entries.
            13 -> downstream.emit((value as SyncSettingsApiEntityWrapper?)?.let { wrapper ->
        ContactSettingsData(
            id = wrapper.contactSettings.id,
            defaultSharingIds = wrapper.linkedOrgs.map { it.defaultSharedWith },
            orgId = wrapper.contactSettings.orgId,
            userId = wrapper.contactSettings.userId,
            updatedAt = wrapper.contactSettings.updatedAt,
            createdAt = wrapper.contactSettings.createdAt,
            meta = wrapper.contactSettings.meta,
            suggestionsEnabled = wrapper.contactSettings.suggestionsEnabled
        )
    })
            // Passes null through, like the other nullable branches.
            14 -> downstream.emit((value as ZonePhoneNumber?)?.let { AppHelpers3.mapSuggestionEntity(it) })
            15 -> downstream.emit((value as List<LocalContactEntity>).map { ContactLocalMapper.toConversationDto(it) })
            16 -> downstream.emit((value as List<LocalContactEntity>).map { ContactLocalMapper.toConversationDto(it) })
            // A null options list stays null here, whereas case 21 turns it into an empty list.
            17 -> downstream.emit((value as List<ContactTemplateEntity>).map { contactTemplateEntity ->
        TemplateApiEntity(
            id = contactTemplateEntity.id,
            clientId = contactTemplateEntity.clientId,
            createdAt = contactTemplateEntity.createdAt,
            updatedAt = contactTemplateEntity.updatedAt,
            key = contactTemplateEntity.key,
            name = contactTemplateEntity.name,
            options = contactTemplateEntity.options?.map { contactTemplateOptionEntity ->
                TemplateOptionApiEntity(
                    contactTemplateOptionEntity.name,
                    contactTemplateOptionEntity.colorHexCode
                )
            },
            order = contactTemplateEntity.order,
            orgId = contactTemplateEntity.orgId,
            type = contactTemplateEntity.type
        )
    })
            18 -> downstream.emit((value as List<ZonePhoneNumber2>).map { ConversationUiUtils.toConversationEntity(it) })
            19 -> downstream.emit((value as ZonePhoneNumber2?)?.let { ConversationUiUtils.toConversationEntity(it) })
            20 -> downstream.emit((value as ZonePhoneNumber2?)?.let { ConversationUiUtils.toConversationEntity(it) })
            // Null options become an empty list, so ContactItemTemplate always gets a list,
            // possibly empty.
            21 -> downstream.emit((value as List<TemplateApiEntity>).map { templateApiEntity ->
        ContactItemTemplate(
            templateId = templateApiEntity.id,
            clientId = templateApiEntity.clientId,
            createdAt = templateApiEntity.createdAt,
            updatedAt = templateApiEntity.updatedAt,
            key = templateApiEntity.key,
            name = templateApiEntity.name,
            options = (templateApiEntity.options ?: kotlin.collections.emptyList()).map { templateOptionApiEntity ->
                ContactItemTemplateOption(
                    templateOptionApiEntity.name,
                    templateOptionApiEntity.colorHexCode
                )
            },
            order = templateApiEntity.order,
            orgId = templateApiEntity.orgId,
            type = templateApiEntity.type
        )
    })
            // Copies a ContactSettingsData field for field into an entity, the reverse shape of
            // case 13. A null input gives a null emission.
            22 -> {
                val contactSettingsData = value as ContactSettingsData?
                val contactSettingsEntity = contactSettingsData?.let { data: ContactSettingsData ->
                    ContactSettingsEntity(
                        id = data.id,
                        orgId = data.orgId,
                        userId = data.userId,
                        defaultSharingIds = data.defaultSharingIds,
                        suggestionsEnabled = data.suggestionsEnabled,
                        updatedAt = data.updatedAt,
                        createdAt = data.createdAt,
                        meta = data.meta,
                    )
                }

                downstream.emit(contactSettingsEntity)
            }
            23 -> downstream.emit((value as ContactSuggestionData?)?.let { ContactFieldComposables.toParsedInvitation(it) })
            24 -> downstream.emit((value as List<ZonePhoneNumber2>).map { ConversationUiUtils.toConversationEntity(it) })
            25 -> downstream.emit((value as List<ZonePhoneNumber2>).map { ConversationUiUtils.toConversationEntity(it) })
            // The trailing let returns its receiver, so only the avatar property is emitted. The
            // input itself must not be null.
            26 -> downstream.emit((value as TaskUnlinkPhoneChannelData).avatar.let { it })
            27 -> {
                // A key missing from the store reads as null, so a fresh store yields
                // PreferencesSettings with every field null.
                val preferences = value as Preferences
                val settings = PreferencesSettings(
                    syncOption = preferences[ContactsSettingsKeys.syncOptionKey],
                    sortOption = preferences[ContactsSettingsKeys.sortOptionKey],
                    shouldDeleteRemote = preferences[ContactsSettingsKeys.shouldDeleteRemoteContactsKey],
                    shouldDeleteLocal = preferences[ContactsSettingsKeys.shouldDeleteLocalContactsKey]
                )
                downstream.emit(settings)
            }
            28 -> {
                val preferencesSettings = value as PreferencesSettings
                // Turns stored strings into typed options with fallbacks: a null or unknown
                // syncOption becomes DoNotSyncMode, and any sortOption other than "LastFirst"
                // becomes FirstLastOrder. Chaining case 27 into this branch on an empty store
                // therefore gives DoNotSyncMode, FirstLastOrder and false for both delete flags.
                val syncContactSettings = SyncContactSettings(
                    syncOption = when (preferencesSettings.syncOption) {
                        "SyncToDevice" -> SyncToDeviceMode
                        "SyncEverywhere" -> SyncEverywhereMode
                        else -> DoNotSyncMode
                    },
                    sortOption = when (preferencesSettings.sortOption) {
                        "LastFirst" -> NameOrder.LastFirstOrder
                        else -> NameOrder.FirstLastOrder
                    },
                    shouldDeleteRemote = preferencesSettings.shouldDeleteRemote ?: false,
                    shouldDeleteLocal = preferencesSettings.shouldDeleteLocal ?: false
                )
                downstream.emit(syncContactSettings)
            }
            else -> downstream.emit((value as Map<String, Draft3>).entries.let { entries ->
        ConversationDraftsSnapshot(
            draftNewConversations = entries
                .filter { it.key.startsWith("local-new-conversation:") }
                .associate { entry ->
                    entry.key.removePrefix("local-new-conversation:") to entry.value
                },
            draftMessages = entries
                .filterNot { it.key.startsWith("local-new-conversation:") }
                .associate { entry -> entry.key to entry.value },
        )
    })
        }
    }
}
