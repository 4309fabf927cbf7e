package unnamed

/**
 * Query listing a phone channel's calls with cursor paging through last/before/first/after/around.
 * An Absent option is left out of the variables entirely. filter is null when not sent, or Present
 * when sent, possibly holding null.
 */
class CallListQuery(
    val phoneChannelId: String,
    val last: OptionalInput = Absent,
    val before: OptionalInput = Absent,
    val first: OptionalInput = Absent,
    val after: OptionalInput = Absent,
    val around: OptionalInput = Absent,
    val filter: Present<*>?
) : ViewListener {

    /**
     * Every instance returns the one shared companion adapter, so response parsing does not depend
     * on the variables.
     */
    override fun adapter(): MultiRoleHolder {
        return CallListQuery.adapter
    }
    override fun document(): ResponseField {
        return CallListQuery.documentInfo
    }

    /**
     * Must match the operation name declared at the start of description(), "CallList".
     */
    override fun name(): String {
        return "CallList"
    }

    /**
     * Each $variable declared here must have the same name as a key written in serializeVariables.
     * Every ...Fragment spread must be defined later in this same text, or the document is
     * invalid. The aliases completedStep, inProgressStep, forwardReason and missedCallReason exist
     * because GraphQL rejects one response key used for fields of differing types across sibling
     * inline fragments. Renaming an alias changes the response key the adapter has to read.
     */
    override fun description(): String {
        return "query CallList($" + "phoneChannelId: ID!, "+"$" + "last: Int, "+"$" + "before: String, "+"$" + "first: Int, "+"$" + "after: String, "+"$" + "around: String, "+"$" + "filter: CallFilterInput) { " +
                "me { " +
                    "id " +
                "} phoneChannel(id: "+"$" + "phoneChannelId) { " +
                    "id " +
                    "calls(filter: "+"$" + "filter, last: "+"$" + "last, before: "+"$" + "before, first: "+"$" + "first, after: "+"$" + "after, around: "+"$" + "around) { " +
                    "pageInfo { " +
                        "__typename " +
                        "...PageInfo " +
                        "} edges { " +
                        "cursor " +
                        "node { " +
                            "id " +
                            "createdAt " +
                            "direction " +
                            "initiatedByActor { " +
                                "__typename " +
                                "...CallActorInfo " +
                                "} conversation { " +
                                "id " +
                                "isLikelySpam participants { " +
                                    "__typename " +
                                    "...CallParticipantInfo " +
                                    "} " +
                                "} " +
                            "from { " +
                                "__typename " +
                                "...CallParticipantInfo " +
                             "} " +
                            "to { "+
                                "__typename " +
                                "...CallParticipantInfo " +
                            "} " +
                            "voicemail { " +
                                "id " +
                            "} " +
                            "status { " +
                                "__typename " +
                                "... on CallStatusCompleted { " +
                                    "completedStep: step " +
                                    "answeredBy { "+
                                        "__typename " +
                                        "...CallUserInfo " +
                                    "} conditionalDestination { " +
                                        "user { " +
                                            "__typename " +
                                            "id " +
                                            "...UserAvatar " +
                                        "} " +
                                    "} " +
                                "} " +
                                "... on CallStatusInProgress { " +
                                    "inProgressStep: step " +
                                    "answeredBy { " +
                                        "__typename " +
                                        "...CallUserInfo " +
                                        "} conditionalDestination { " +
                                        "user { " +
                                        "__typename " +
                                        "id " +
                                        "...UserAvatar " +
                                        "} " +
                                   "} " +
                                "} " +
                                "... on CallStatusPhoneMenuAbandoned { " +
                                    "atVoicemail " +
                                "} " +
                                "... on CallStatusForwarded { " +
                                    "forwardReason: reason " +
                                    "forwardDestination { " +
                                        "__typename " +
                                        "...ParticipantDisplayNameInfo " +
                                    "} " +
                                "} " +
                                "... on CallStatusMissed { " +
                                    "missedCallReason: reason " +
                                    "wasPrivatePhoneChannel " +
                                    "forwardDestination { "+
                                        "__typename " +
                                        "...MissedCallDestinationInfo " +
                                        "} " +
                                        "conditionalDestination { " +
                                        "__typename " +
                                        "...CallUserInfo " +
                                     "} phoneMenu { " +
                                        "selection " +
                                    "} " +
                                "} " +
                            "} " +
                        "} " +
                    "} " +
                "} " +
            "} }  fragment PageInfo on PageInfo { " +
                "startCursor " +
                "endCursor " +
                "hasPreviousPage " +
                "hasNextPage " +
            "}  fragment SystemUserAvatar on SystemUser { " +
                "id " +
                "initials " +
                "pictureUrl " +
            "}  fragment ParticipantShortNameInfo on ConversationParticipant { " +
                "__typename ... on ContactParticipant { " +
                    "contact { " +
                    "id " +
                    "displayName " +
                    "firstName " +
                "} " +
            "} ... on UserParticipant { " +
                "user { " +
                    "id " +
                    "displayName " +
                    "firstName " +
                "} " +
            "} ... on PhoneChannelParticipant { " +
                "phoneChannel { " +
                    "id " +
                    "name " +
                    "group { " +
                        "id " +
                        "memberCount " +
                    "} " +
                "owner { " +
                    "id " +
                    "displayName " +
                    "firstName " +
                "} " +
            "} " +
            "} ... on AnonymousParticipant { " +
                "phoneNumber { " +
                    "id " +
                    "formatted " +
                "} " +
            "contactSuggestion { " +
                "id " +
                "displayName " +
                "firstName " +
            "} " +
            "} ... on SystemUserParticipant { " +
                "systemUser { " +
                    "id " +
                    "shortName " +
                "} " +
            "} " +
            "}  fragment UserAvatarWithoutPresence on User { " +
                "id " +
                "initials " +
                "pictureUrl " +
            "}  fragment CallUserInfo on UserParticipant { " +
                "__typename " +
                "...ParticipantShortNameInfo " +
                "user { " +
                    "__typename " +
                    "...UserAvatarWithoutPresence " +
                "} " +
            "}  fragment CallActorInfo on ActorParticipant { " +
                "__typename " +
                "... on SystemUserParticipant { " +
                    "systemUser { " +
                        "__typename " +
                        "id " +
                        "shortName " +
                        "...SystemUserAvatar " +
                    "} " +
                "} ... on UserParticipant { " +
                    "__typename " +
                "...CallUserInfo " +
            "} " +
            "}  fragment ParticipantDisplayNameInfo on ConversationParticipant { " +
                "__typename " +
                "... on ContactParticipant { " +
                    "contact { " +
                    "id " +
                    "displayName " +
                "} " +
            "} ... on UserParticipant { " +
                "user { " +
                    "id " +
                    "displayName " +
                "} " +
            "} ... on PhoneChannelParticipant { " +
                "phoneChannel { "+
                    "id " +
                    "symbol " +
                    "name " +
                    "group { " +
                        "id " +
                        "memberCount " +
                    "} " +
                "owner { "+
                    "id " +
                    "displayName " +
                "} " +
            "} " +
            "} " +
            "... on AnonymousParticipant { " +
                "phoneNumber { " +
                    "id " +
                    "formatted " +
                "} " +
            "contactSuggestion { " +
                "id " +
                "displayName " +
            "} " +
            "} ... on SystemUserParticipant { " +
                "systemUser { " +
                    "id " +
                    "name " +
                "} " +
            "} " +
            "}  fragment AnonymousAvatar on AnonymousParticipant { " +
                "contactSuggestion { " +
                "id " +
                "initials " +
            "} " +
            "}  fragment ContactAvatar on Contact { " +
                "id " +
                "initials " +
                "pictureUrl " +
                "sourceIconUrl " +
            "}  fragment AvatarPresence on UserPresence { " +
                "isOnline " +
                "snoozedUntil " +
            "}  fragment UserAvatar on User { " +
                "id " +
                "initials " +
                "pictureUrl " +
                "presence { " +
                    "__typename " +
                    "...AvatarPresence " +
                "} " +
            "}  fragment PhoneChannelAvatar on PhoneChannel { " +
                "id " +
                "symbol " +
                "group { " +
                    "id " +
                    "memberCount " +
                "} " +
                "owner { " +
                    "__typename " +
                    "id " +
                        "...UserAvatar " +
                    "} " +
                "}  fragment CallParticipantInfo on ConversationParticipant { " +
                    "__typename " +
                    "...ParticipantDisplayNameInfo " +
                    "... on AnonymousParticipant { " +
                        "__typename " +
                        "...AnonymousAvatar " +
                        "phoneNumber { " +
                            "id " +
                            "formatted " +
                            "number " +
                        "} " +
                        "isNonSpam " +
                        "contactSuggestion " +
                        "{ " +
                            "id " +
                            "__typename " +
                    "} " +
                "} " +
                "... on ContactParticipant { " +
                    "contact { " +
                        "__typename " +
                        "id " +
                        "...ContactAvatar " +
                    "} " +
                "} " +
                "... on PhoneChannelParticipant { " +
                    "phoneChannel { " +
                        "__typename " +
                        "id " +
                        "...PhoneChannelAvatar " +
                    "} " +
                "} " +
                "... on UserParticipant { " +
                    "user { " +
                        "__typename " +
                        "id " +
                   "...UserAvatar " +
                "} " +
            "} " +
            "... on PhoneParticipant { " +
                "phoneNumber { " +
                    "id " +
                    "number " +
                    "isBlocked " +
                "} " +
            "} " +
            "}  fragment MissedCallDestinationInfo on ConversationParticipant { " +
                "__typename " +
                "...ParticipantDisplayNameInfo " +
                "... on UserParticipant { " +
                    "__typename " +
                    "...CallUserInfo " +
                    "} " +
                "}"
    }

    override fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: KeyedConfig
    ) {
        // phoneChannelId is declared ID! in the document, so it is always written, even when the
        // paging options are all Absent.
        writer.name("phoneChannelId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, this.phoneChannelId)
        val lastOptional: Any? = this.last
        // Only Present values are written. Absent omits the key altogether, which GraphQL
        // distinguishes from sending an explicit null. The same rule applies to before, first,
        // after and around below.
        if (lastOptional is Present<*>) {
            writer.name("last")
            Adapters.present(Adapters.nullableIntAdapter).writePresent(writer, customScalarAdapters, lastOptional)
        }
        val beforeOptional: Any? = this.before
        if (beforeOptional is Present<*>) {
            writer.name("before")
            Adapters.present(Adapters.nullableStringAdapter).writePresent(writer, customScalarAdapters, beforeOptional)
        }
        val firstOptional: Any? = this.first
        if (firstOptional is Present<*>) {
            writer.name("first")
            Adapters.present(Adapters.nullableIntAdapter).writePresent(writer, customScalarAdapters, firstOptional)
        }
        val afterOptional: Any? = this.after
        if (afterOptional is Present<*>) {
            writer.name("after")
            Adapters.present(Adapters.nullableStringAdapter).writePresent(writer, customScalarAdapters, afterOptional)
        }
        val aroundOptional: Any? = this.around
        if (aroundOptional is Present<*>) {
            writer.name("around")
            Adapters.present(Adapters.nullableStringAdapter).writePresent(writer, customScalarAdapters, aroundOptional)
        }
        // filter follows a different rule from the paging options. Null means no key at all. A
        // Present holding null writes an explicit JSON null, and any other value goes through the
        // CallFilterInput adapter.
        val filterOptional: Present<*>? = this.filter
        if (filterOptional != null) {
            writer.name("filter")
            val jsonAdapter = NullableAdapter2(CallFilterInputAdapter, false) as JsonAdapter<Any?>
            val value: Any? = filterOptional.value
            if (value == null) {
                writer.nullValue()
            } else {
                jsonAdapter.write(writer, customScalarAdapters, value)
            }
        }
    }

    /**
     * Fixed identifier returned for this operation regardless of variables. It must be kept in
     * step with the document text in description().
     */
    override fun id(): String {
        return "58cb60b3c9c149ed5a4a7a3b6577c27c1c139b389bad0ca016a369c6dbc92caa"
    }
    /**
     * Equality covers every variable, so two queries for the same channel and paging options
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallListQuery) return false
        if (phoneChannelId != other.phoneChannelId) return false
        if (last != other.last) return false
        if (before != other.before) return false
        if (first != other.first) return false
        if (after != other.after) return false
        if (around != other.around) return false
        if (filter != other.filter) return false
        return true
    }
    override fun hashCode(): Int {
        var result = phoneChannelId.hashCode()
        result = 31 * result + last.hashCode()
        result = 31 * result + before.hashCode()
        result = 31 * result + first.hashCode()
        result = 31 * result + after.hashCode()
        result = 31 * result + around.hashCode()
        // A null filter contributes 0 through Kotlin's Any?.hashCode().
        result = 31 * result + filter.hashCode()
        return result
    }
    override fun toString(): String {
        return "CallListQuery(phoneChannelId=$phoneChannelId, last=$last, before=$before, first=$first, after=$after, around=$around, filter=$filter)"
    }

    companion object {
        /**
         * Built once when the companion loads, and shared by all instances through adapter().
         */
        val adapter: MultiRoleHolder = MultiRoleHolder(NullableAdapter2(CallListDataAdapter, false))

        /**
         * Root field "data" on the query type, with no arguments or conditions. Its selections
         * come from CallFieldDefinitions.phoneChannelFields.
         */
        val documentInfo: ResponseField = ResponseField(
            name = "data",
            type = RootType.queryType,
            alias = null,
            conditions = listOf(),
            arguments = listOf(),
            selections = CallFieldDefinitions.phoneChannelFields,
        )
    }
}
