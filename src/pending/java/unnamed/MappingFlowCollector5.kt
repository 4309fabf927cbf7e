/*
 * Converts each value from one upstream flow for a downstream collector, using one fixed
 * conversion picked by an integer code given at construction. An instance is passed to an upstream
 * flow's collect. Each call to emit casts the incoming Any? to the type its branch expects, builds
 * the converted value and hands it to downstream.emit, suspending until that call returns. No
 * state changes between calls, so one instance applies the same branch to every value it receives.
 * Codes 0 through 28 have their own branches, and any other code, negative ones included, falls
 * back to the nullable phone-number conversion.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value with the conversion selected by [kind] and forwards the result to [downstream].
 */
class MappingFlowCollector5(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {
    /**
     * Emits exactly one downstream value for each upstream value, in arrival order. A value whose
     * runtime type does not match the branch's cast throws before anything is emitted. For list
     * branches the cast checks only that the value is a List, because element types are erased, so
     * a wrong element type fails later inside map instead.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Non-null cast: a null upstream value throws here rather than being forwarded.
                val c = value as ComposeState3
                downstream.emit(c.areSuggestionsLoading)
            }
            1 -> {
                // Nullable cast: a null upstream value skips toEntity and is forwarded as null,
                // and every branch that casts to a nullable type follows this same pattern.
                val c = value as AccountWithRelations?
                downstream.emit(c?.let  { ConversationUtils.toEntity(account = it) })
            }
            // Forwards the list's first element, or null when the list is empty, and passes the
            // element on without converting it.
            2 -> downstream.emit((value as List<Any?>).firstOrNull())
            3 -> downstream.emit(ComposeHelpers5.mapMemberWithPresence((value as MemberWithPresenceEntity)))
            4 -> {
                // Converts each alert with AppUtils4.toLocalModel. The output list keeps the
                // input's order and size, so an empty list yields an empty list.
                val c = value as List<AlertEntity>
                downstream.emit(c.map(AppUtils4::toLocalModel))
            }
            5 -> {
                // Converts each blocked-number entry with mapToRecord, giving one output element
                // per input element.
                val c = value as List<BlockedNumberWithMember>
                downstream.emit(c.map(::mapToRecord))
            }
            6 -> {
                val c = value as CallFilterWithItems?
                downstream.emit(c?.let {
                    // The flags come from callFilter while the categories come from the item list.
                    // For items with labelIds a and b, the result has categories [a, b].
                    // isHandledByAgentActive is copied from isHandledByAiAgentActive.
                    val cf = c.callFilter
                    val cfi = c.items


                    CallFiltersEntity(
                        isMissedActive = cf.isMissedActive,
                        isVoicemailActive = cf.isVoicemailActive,
                        isUnrespondedActive = cf.isUnrespondedActive,
                        isHandledByAgentActive = cf.isHandledByAiAgentActive,
                        isOutgoingActive = cf.isOutgoingActive,
                        isIncomingActive = cf.isIncomingActive,
                        isAnyActive = cf.isAnyActive,
                        isOpenActive = cf.isOpenActive,
                        isDoneActive = cf.isDoneActive,
                        categories = cfi.map { it.labelId }
                    )
                })
            }
            7 -> {
                val c = value as ConversationFiltersWithRelationsEntity?
                downstream.emit(c?.let {
                    // Only phoneNumberId and the three selection flags are read from
                    // conversationFilter. Companies and tags are rebuilt element by element from
                    // the relation lists, so empty relations give empty lists.
                    val cf = c.conversationFilter
                    ConversationFiltersApiEntity(
                        phoneNumberId = cf.phoneNumberId,
                        isUnreadFilterSelected = cf.isUnreadFilterSelected,
                        isActiveFilterSelected = cf.isActiveFilterSelected,
                        isUnrespondedFilterSelected = cf.isUnrespondedFilterSelected,
                        companies = c.companies.map {
                            ConversationFiltersCompany(
                                phoneNumberId = it.phoneNumberId,
                                company = it.company
                            )
                        },
                        tags = c.tags.map {
                            ConversationFiltersTagApiEntity(
                                phoneNumberId = it.phoneNumberId,
                                templateKey = it.templateKey,
                                templateName = it.templateName,
                                tag = it.tag
                            )
                        }
                    )

                })
            }
            8 -> {
                // Uses the same conversion as kind 4.
                val c = value as List<AlertEntity>
                downstream.emit(c.map(AppUtils4::toLocalModel))
            }
            9 -> {
                val c = value as List<GroupEntity>
                downstream.emit(c.map {
                    // GroupModel is built with positional arguments, so their order must match the
                    // constructor's parameter order for id, orgId, name, symbol, description and
                    // the three timestamps.
                    GroupModel(
                        it.id,
                        it.orgId,
                        it.name,
                        it.symbol,
                        it.description,
                        it.createdAt,
                        it.updatedAt,
                        it.deletedAt
                    )
                })
            }
            // A null member passes through as null; otherwise it is mapped by
            // ComposeHelpers5.mapMemberWithPresence, and kind 11 behaves identically.
            10 -> downstream.emit(((value as MemberWithPresenceEntity?)?.let { ComposeHelpers5.mapMemberWithPresence(it) }))
            11 -> downstream.emit(((value as MemberWithPresenceEntity?)?.let { ComposeHelpers5.mapMemberWithPresence(it) }))
            12 -> {
                // Maps each conversation member with ComposeHelpers5.mapConversationMember,
                // keeping list order.
                val c = value as List<ConversationMember>
                downstream.emit(c.map(ComposeHelpers5::mapConversationMember))
            }
            13 -> {
                // Kinds 13 through 17 all map each member with
                // ComposeHelpers5.mapMemberWithPresence, producing a list of the same length and
                // order.
                val c = value as List<MemberWithPresenceEntity>
                downstream.emit(c.map { ComposeHelpers5.mapMemberWithPresence((it)) })
            }
            14 -> {
                val c = value as List<MemberWithPresenceEntity>
                downstream.emit(c.map { ComposeHelpers5.mapMemberWithPresence((it)) })
            }
            15 -> {
                val c = value as List<MemberWithPresenceEntity>
                downstream.emit(c.map{ ComposeHelpers5.mapMemberWithPresence((it)) })
            }
            16 -> {
                val c = value as List<MemberWithPresenceEntity>
                downstream.emit(c.map { ComposeHelpers5.mapMemberWithPresence(it) })
            }
            17 -> {
                val c = value as List<MemberWithPresenceEntity>
                downstream.emit(c.map { ComposeHelpers5.mapMemberWithPresence((it)) })
            }
            18 -> {
                val c = value as List<PhoneNumberWithUsersEntity>
                downstream.emit(c.map { PhoneNumberEntityMapper.toDomainWithItems(phoneNumberWithItems = it) })
            }
            19 -> {
                val c = value as List<OrganizationEntity>
                downstream.emit(c.map {
                    // Copies the organization fields one for one. membership stays null when the
                    // entity has none; otherwise every membership field is copied into an
                    // OrganizationMembership.
                    OrganizationApiEntity(
                        id = it.id,
                        createdAt = it.createdAt,
                        employees = it.employees,
                        industry = it.industry,
                        name = it.name,
                        pictureUrl = it.pictureUrl,
                        slug = it.slug,
                        updatedAt = it.updatedAt,
                        membership = it.membership?.let { memberShip ->
                            OrganizationMembership(
                                createdAt = memberShip.createdAt,
                                email = memberShip.email,
                                firstName = memberShip.firstName,
                                id = memberShip.id,
                                lastName = memberShip.lastName,
                                orgId = memberShip.orgId,
                                pictureUrl = memberShip.pictureUrl,
                                role = memberShip.role,
                                status = memberShip.status,
                                title = memberShip.title,
                                updatedAt = memberShip.updatedAt,
                                directNumber = memberShip.directNumber,
                                directNumberId = memberShip.directNumberId
                            )
                        },
                        analyticsUseCase = it.analyticsUseCase
                    )
                })
            }
            // Kinds 20, 21 and any code without its own branch share this nullable phone-number
            // conversion, forwarding null for a null value.
            20 -> downstream.emit((value as PhoneNumberWithUsersEntity?)?.let { PhoneNumberEntityMapper.toDomainWithItems(it) })
            21 -> downstream.emit((value as PhoneNumberWithUsersEntity?)?.let { PhoneNumberEntityMapper.toDomainWithItems(it) })
            22 -> {
                // A present PresenceEntity is converted by PhoneNumberEntityMapper.toPlainModel,
                // while null is forwarded as null.
                val c = value as PresenceEntity?
                downstream.emit(c?.let { PhoneNumberEntityMapper.toPlainModel(c) })
            }
            23 -> {
                val c = value as SystemUserEntity?
                downstream.emit(c?.let {
                    // Copies the seven system-user fields into SystemUserApiEntity unchanged.
                    SystemUserApiEntity(
                        id = it.id,
                        orgId = it.orgId,
                        name = it.name,
                        shortName = it.shortName,
                        initials = it.initials,
                        pictureUrl = it.pictureUrl,
                        type = it.type
                    )
                })
            }
            24 -> {
                val c = value as List<PhoneNumberWithUsersEntity>
                downstream.emit(c.map { PhoneNumberEntityMapper.toDomainWithItems(phoneNumberWithItems = it) })
            }
            25 -> {
                val c = value as List<PhoneNumberWithUsersEntity>
                downstream.emit(c.map {
                    // Pairs each converted phone number with its unread count. When the
                    // unreadCount relation is null, the elvis gives 0, while a count of 3 is kept
                    // as 3.
                    PhoneNumberWithUnreadCountApiEntity(
                        phoneNumber = PhoneNumberEntityMapper.toDomainWithItems(phoneNumberWithItems = it),
                        unreadCount = it.unreadCount?.count ?: 0
                    )
                })
            }
            26 -> {
                // Non-null single voicemail: a null value throws here. Kind 27 applies the same
                // field copy to each element of a list.
                val voicemail = value as VoicemailEntity2
                downstream.emit(
                    VoicemailApiEntity(
                        id = voicemail.id,
                        name = voicemail.name,
                        url = voicemail.url,
                        type = voicemail.type,
                        isDefault = voicemail.isDefault
                    )
                )
            }
            27 -> {
                val c = value as List<VoicemailEntity2>
                downstream.emit(c.map {
                    VoicemailApiEntity(
                        id = it.id,
                        name = it.name,
                        url = it.url,
                        type = it.type,
                        isDefault = it.isDefault
                    )
                })
            }
            28 -> {
                val c = value as List<PhoneNumberWithUsersEntity>
                downstream.emit(c.map { PhoneNumberEntityMapper.toDomainWithItems(phoneNumberWithItems = it) })
            }
            else -> downstream.emit((value as PhoneNumberWithUsersEntity?)?.let { PhoneNumberEntityMapper.toDomainWithItems(it) })
        }
    }

}
