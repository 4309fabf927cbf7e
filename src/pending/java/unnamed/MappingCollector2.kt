/*
 * Adapts an upstream flow to a downstream collector by converting each value with one of many
 * conversions, picked by an integer fixed at construction. The conversions turn storage and API
 * entities into domain models, settings flags into filter sets, screen state into identifiers, and
 * attachment capabilities into menu items. Each value is cast to the type its mode expects, so the
 * upstream producer and the chosen mode must agree on that type. Every branch emits exactly one
 * converted value and suspends until the downstream collector has taken it, so order and
 * backpressure follow the upstream flow.
 */
package unnamed

import com.telmelia.R
import com.telmelia.common.AttachmentType
import com.telmelia.common.CallActivityFilter
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream value according to [mode] before passing it downstream.
class MappingCollector2(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {
    /**
     * A wrong value type fails here with a cast exception that propagates to the collecting
     * coroutine, and any exception from the downstream collector propagates the same way.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // The nullable cast and safe call let an absent record reach downstream as null
            // instead of failing.
            0 -> downstream.emit((value as VoicemailEntity?)?.toDomainModel())
            // List casts are unchecked because of generic erasure, so a list with the wrong
            // element type fails only when an element is converted.
            1 ->
                downstream.emit(
                    (value as List<BlockedNumberApiEntity>).map { ConversationUtils.toChatModel(it) },
                )
            // Builds the filter set from boolean flags, keeping only the true ones; for example
            // missed=true, allConversations=true and labelIds=["a"] give MISSED,
            // CONVERSATION_OPEN, CONVERSATION_CLOSED and LABELS, with labels [LabelId("a")].
            2 ->
                downstream.emit(
                    (value as CallFiltersEntity?)?.let { f ->
                        CallFilters(
                            setOfNotNull(
                                if (f.missed) CallActivityFilter.MISSED else null,
                                if (f.voicemail) CallActivityFilter.VOICEMAIL else null,
                                if (f.unresponded) CallActivityFilter.UNRESPONDED else null,
                                if (f.handledByAiAgent) CallActivityFilter.HANDLED_BY_AI_AGENT else null,
                                if (f.incoming) CallActivityFilter.DIRECTION_INCOMING else null,
                                if (f.outgoing) CallActivityFilter.DIRECTION_OUTGOING else null,
                                // The combined flag selects both open and closed conversations.
                                if (f.allConversations || f.openConversations) CallActivityFilter.CONVERSATION_OPEN else null,
                                if (f.allConversations || f.closedConversations) CallActivityFilter.CONVERSATION_CLOSED else null,
                                if (f.labelIds.isNotEmpty()) CallActivityFilter.LABELS else null,
                            ),
                            f.labelIds.map { LabelId(it) },
                        )
                    },
                )
            // Properties are grouped by key, and each group keeps the first entry's name plus
            // every value in order; for example (k1,"A",v1) and (k1,"B",v2) become k1 to
            // PropertyFilter("A", [v1, v2]), so the second name is dropped.
            3 ->
                downstream.emit(
                    (value as ConversationFiltersApiEntity?)?.let { f ->
                        ConversationFilters(
                            f.id,
                            f.includeUnread,
                            f.includeOpen,
                            f.includeClosed,
                            f.members.map { FilterUserId(it.userId) },
                            f.properties
                                .groupBy { it.key }
                                .mapValues { (_, entries) ->
                                    PropertyFilter(entries.first().name, entries.map { it.value })
                                },
                        )
                    },
                )
            4 -> downstream.emit((value as List<AlertApiEntity>).map { toDomainModel(it) })
            5 ->
                downstream.emit(
                    (value as List<GroupModel>).map { NotificationUtils.toGroup(it) },
                )
            // Modes 6 and 7 apply the same conversion to a single nullable member.
            6 -> downstream.emit((value as AccountMember?)?.toPairRecord())
            7 -> downstream.emit((value as AccountMember?)?.toPairRecord())
            8 -> downstream.emit((value as List<PhoneMenuDestinationMember>).map { it.toMemberRecord() })
            // Modes 9 through 12 and mode 24 all map a member list with the same conversion.
            9 -> downstream.emit((value as List<AccountMember>).map { it.toPairRecord() })
            10 -> downstream.emit((value as List<AccountMember>).map { it.toPairRecord() })
            11 -> downstream.emit((value as List<AccountMember>).map { it.toPairRecord() })
            12 -> downstream.emit((value as List<AccountMember>).map { it.toPairRecord() })
            // Modes 13, 20 and 25 perform the same list conversion, and modes 15, 16 and 18 apply
            // it to a single nullable entity.
            13 ->
                downstream.emit(
                    (value as List<PhoneNumberWithUsersApiEntity>).map { ModelUtils.toMemberModelWithEntries(it) },
                )
            // String fields become typed values, and role and use case matching is case-sensitive,
            // so "Admin" becomes CustomRole("Admin") rather than AdminRole; an unmatched string is
            // kept as it stands instead of failing.
            14 ->
                downstream.emit(
                    (value as List<OrganizationApiEntity>).map { org ->
                        Organization(
                            id = org.organizationId,
                            createdAt = org.createdAt,
                            employees = org.employees,
                            industry = org.industry,
                            name = org.name,
                            pictureUrl = org.pictureUrl,
                            slug = org.slug,
                            updatedAt = org.updatedAt,
                            membership =
                                org.membership?.let { m ->
                                    Membership(
                                        createdAt = m.createdAt,
                                        email = m.email,
                                        firstName = m.firstName,
                                        id = m.membershipId,
                                        lastName = m.lastName,
                                        organizationId = m.orgId,
                                        pictureUrl = m.pictureUrl,
                                        role =
                                            when (val r = m.role) {
                                                "member" -> MemberKind
                                                "owner" -> OwnerMarker
                                                "admin" -> AdminRole
                                                else -> CustomRole(r)
                                            },
                                        status = m.status,
                                        title = m.title,
                                        updatedAt = m.updatedAt,
                                        directNumber = m.directNumber?.let { AppUiUtils.parseToE164(it) },
                                        directNumberId = m.directNumberId,
                                    )
                                },
                            analyticsUseCase =
                                when (val uc = org.analyticsUseCase) {
                                    "individual" -> IndividualType
                                    "personal" -> PersonalType
                                    "team" -> TeamType
                                    "business" -> BusinessAccountType
                                    else -> CustomAccountType(uc)
                                },
                        )
                    },
                )
            // A null entity emits null instead of calling the conversion.
            15 ->
                downstream.emit(
                    (value as PhoneNumberWithUsersApiEntity?)?.let { ModelUtils.toMemberModelWithEntries(it) },
                )
            16 ->
                downstream.emit(
                    (value as PhoneNumberWithUsersApiEntity?)?.let { ModelUtils.toMemberModelWithEntries(it) },
                )
            // A null presence entity emits null, otherwise the conversion's result is emitted.
            17 ->
                downstream.emit(
                    (value as PresenceApiEntity?)?.let { ModelUtils.toStatusEntity(it) },
                )
            18 ->
                downstream.emit(
                    (value as PhoneNumberWithUsersApiEntity?)?.let { ModelUtils.toMemberModelWithEntries(it) },
                )
            19 -> {
                // A null user gives a null mapped value, which is still emitted.
                val source = value as SystemUserApiEntity?
                val mapped =
                    source?.let { s ->
                        SystemUser(
                            id = s.id,
                            orgId = s.orgId,
                            name = s.name,
                            shortName = s.shortName,
                            initials = s.initials,
                            pictureUrl = s.pictureUrl,
                            type = s.type,
                        )
                    }

                downstream.emit(mapped)


            }
            20 -> {
                val source = value as List<PhoneNumberWithUsersApiEntity>
                val mapped = source.map { ModelUtils.toMemberModelWithEntries(it) }

                downstream.emit(
                    mapped
                )
            }
            // Each pair holds the converted phone number and the unread count from the same
            // entity, and pairs keep the order of the incoming list.
            21 ->
                downstream.emit(
                    (
                        value as List<PhoneNumberWithUnreadCountApiEntity>
                    ).map { ModelUtils.toMemberModelWithEntries(it.phoneNumber) to it.unreadCount },
                )
            // Unlike the single-value modes above, this cast has no nullable type, so a null value
            // throws instead of reaching downstream.
            22 -> downstream.emit((value as VoicemailApiEntity).toVoicemail())
            23 -> downstream.emit((value as List<VoicemailApiEntity>).map { it.toVoicemail() })
            24 -> downstream.emit((value as List<AccountMember>).map { it.toPairRecord() })
            25 ->
                downstream.emit(
                    (value as List<PhoneNumberWithUsersApiEntity>).map { ModelUtils.toMemberModelWithEntries(it) },
                )
            26 -> {
                // The conversation activity is preferred over the plain activity, and the result
                // is null when the activity or its id is absent.
                val activity = (value as ActivityCommentsState).activity
                downstream.emit(
                    ((activity?.conversationActivity ?: activity?.activity)?.id?.let { ActivityIdFormatter(it) }),
                )
            }
            // Emits null when the screen state has no account id.
            27 -> downstream.emit(((value as ScreenState).accountId?.let { CommentUserId(it) }))
            // Uses only the nested activity's id, so a thread with no activity emits null.
            28 ->
                downstream.emit(
                    ((value as ThreadUiState).activity?.activity?.id?.let { ActivityIdFormatter(it) }),
                )
            else -> {
                // Every mode not handled above, including negative numbers, lands in this branch
                // and must receive attachment capabilities.
                val state = value as AttachmentCapabilities
                // Items always come in the order take photo, capture video, attach photo, attach
                // file, with disabled capabilities left out; for example only canAttachFile=true
                // yields a single attach-file item.
                val options =
                    listOfNotNull(
                        if (state.canTakePhoto) AttachmentType.TAKE_PHOTO else null,
                        if (state.canCaptureVideo) AttachmentType.CAPTURE_VIDEO else null,
                        if (state.canAttachPhoto) AttachmentType.ATTACH_PHOTO else null,
                        if (state.canAttachFile) AttachmentType.ATTACH_FILE else null,
                    ).map { type ->
                        when (type) {
                            // Each type pairs with its own title string and icon resource.
                            AttachmentType.TAKE_PHOTO ->
                                AttachmentOptionItem(
                                    type = type,
                                    titleRes = R.string.take_photo,
                                    iconRes = R.drawable.ic_take_photo,
                                )

                            AttachmentType.CAPTURE_VIDEO ->
                                AttachmentOptionItem(
                                    type = type,
                                    titleRes = R.string.record_video,
                                    iconRes = R.drawable.ic_attach_video,
                                )

                            AttachmentType.ATTACH_PHOTO ->
                                AttachmentOptionItem(
                                    type = type,
                                    titleRes = R.string.choose_from_photos,
                                    iconRes = R.drawable.ic_attach_photo,
                                )

                            AttachmentType.ATTACH_FILE ->
                                AttachmentOptionItem(
                                    type = type,
                                    titleRes = R.string.attach_a_file,
                                    iconRes = R.drawable.ic_attach_file,
                                )
                        }
                    }
                // An empty option list is still emitted when no capability is enabled.
                downstream.emit(AttachmentOptionsState(options.toPersistentList()))


            }

        }
    }
}
