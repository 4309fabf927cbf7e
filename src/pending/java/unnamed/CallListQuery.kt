/*
 * Apollo GraphQL query that fetches the current user's id and one phone channel's calls, paged by
 * cursor arguments and narrowed by an optional filter. Apollo takes the operation text from
 * document(), writes the variables through serializeVariables and parses the response with the
 * adapter shared in the companion object, while rootField hands it the same selection as a
 * compiled field tree. Optional arguments separate Absent, which leaves the variable out, from
 * Present, which sends it even when the wrapped value is null. Instances are plain values: equals,
 * hashCode and toString cover all seven constructor arguments.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * phoneChannelId is the only required argument; last, before, first, after and around are passed
 * straight to the calls field. filter has no default, so callers must pass null to leave it out or
 * a Present to send it.
 */
class CallListQuery(
    val phoneChannelId: String,
    val last: Optional<Int?> = Absent,
    val before: Optional<String?> = Absent,
    val first: Optional<Int?> = Absent,
    val after: Optional<String?> = Absent,
    val around: Optional<String?> = Absent,
    val filter: Present<*>?
) : Query<CallListData> {

    /**
     * Every instance returns the one adapter built in the companion object.
     */
    override fun adapter(): Adapter<CallListData> {
        return CallListQuery.adapter
    }
    /**
     * Returns the compiled field tree from the companion, rooted at a field named data on the
     * query root type.
     */
    override fun rootField(): CompiledField {
        return CallListQuery.documentInfo
    }

    /**
     * Has to match the operation name written at the start of document(), query CallList.
     */
    override fun name(): String {
        return "CallList"
    }

    /**
     * Builds the full GraphQL text: the CallList operation followed by every fragment it spreads.
     * GraphQL rejects a document that spreads an undefined fragment or defines a fragment nothing
     * uses, so adding or removing a spread means adding or removing its definition here too.
     * Fragments also spread other fragments, e.g. CallParticipantInfo pulls in
     * ParticipantDisplayNameInfo, AnonymousAvatar, ContactAvatar, PhoneChannelAvatar and
     * UserAvatar, and UserAvatar in turn pulls in AvatarPresence.
     */
    override fun document(): String {
        // Each variable is written as "$" followed by its name in a separate literal because a
        // dollar sign directly followed by an identifier inside a Kotlin string would be read as a
        // string template. Under status, the aliases completedStep and inProgressStep for step,
        // and forwardReason and missedCallReason for reason, give the same field different
        // response keys in each inline fragment, which GraphQL needs when fields sharing a
        // response name return differing types. __typename is requested on every polymorphic
        // selection so the response says which fragment applies.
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

    /**
     * Writes the variables into an object the caller has already opened on writer. phoneChannelId
     * is always written; each Optional argument is written only when it is Present, so Absent
     * leaves the key out while Present(null) sends an explicit JSON null. Example: first =
     * Present(20), after = Present(null), the other Optionals Absent and filter = null produce
     * {"phoneChannelId": ..., "first": 20, "after": null}.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // phoneChannelId is non-null and declared ID! in the document, so it goes through the
        // plain StringAdapter.
        writer.name("phoneChannelId")
        StringAdapter.toJson(writer, customScalarAdapters, this.phoneChannelId)
        // Widening to Any? allows the is Present<*> check; the cast that follows is unchecked but
        // matches the declared Optional<Int?> type.
        val lastOptional: Any? = this.last
        if (lastOptional is Present<*>) {
            writer.name("last")
            // present() wraps the nullable adapter so it writes the value held inside the Present,
            // giving JSON null for Present(null).
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, lastOptional as Present<Int?>)
        }
        val beforeOptional: Any? = this.before
        if (beforeOptional is Present<*>) {
            writer.name("before")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, beforeOptional as Present<String?>)
        }
        val firstOptional: Any? = this.first
        if (firstOptional is Present<*>) {
            writer.name("first")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, firstOptional as Present<Int?>)
        }
        val afterOptional: Any? = this.after
        if (afterOptional is Present<*>) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, afterOptional as Present<String?>)
        }
        val aroundOptional: Any? = this.around
        if (aroundOptional is Present<*>) {
            writer.name("around")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, aroundOptional as Present<String?>)
        }
        // filter is typed as a nullable Present rather than an Optional: null skips the key, and
        // any Present is written.
        val filterOptional: Present<*>? = this.filter
        if (filterOptional != null) {
            writer.name("filter")
            // Builds the input-object adapter over CallFilterInputAdapter on each call; the cast
            // to Adapter<Any?> lets it take the untyped value read from Present<*>.
            val jsonAdapter = ObjectAdapter(CallFilterInputAdapter, false) as Adapter<Any?>
            val value: Any? = filterOptional.value
            // A Present holding null is written as JSON null instead of being handed to the object
            // adapter.
            if (value == null) {
                writer.nullValue()
            } else {
                // Writes the filter object's fields through CallFilterInputAdapter, with the same
                // customScalarAdapters as the other variables.
                jsonAdapter.toJson(writer, customScalarAdapters, value)
            }
        }
    }

    /**
     * Returns a fixed identifier string for this operation; Apollo uses an operation's id to refer
     * to it, for example when persisted queries send the id in place of document().
     */
    override fun id(): String {
        return "58cb60b3c9c149ed5a4a7a3b6577c27c1c139b389bad0ca016a369c6dbc92caa"
    }
    /**
     * Optional values compare by content, so Absent and Present(null) for the same argument make
     * two otherwise identical queries unequal.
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
        // filter may be null; Kotlin's Any?.hashCode extension gives 0 in that case.
        result = 31 * result + filter.hashCode()
        return result
    }
    override fun toString(): String {
        return "CallListQuery(phoneChannelId=$phoneChannelId, last=$last, before=$before, first=$first, after=$after, around=$around, filter=$filter)"
    }

    /**
     * Built once and shared by every instance through adapter() and rootField().
     */
    companion object {
        /**
         * The false argument creates the ObjectAdapter over CallListDataAdapter without buffering
         * the object before it is read; ErrorAwareAdapter then wraps that adapter.
         */
        val adapter: Adapter<CallListData> = ErrorAwareAdapter(ObjectAdapter(CallListDataAdapter, false))

        /**
         * Root field named data on the query root type, with no alias, condition or arguments; its
         * selections come from CallFieldDefinitions.phoneChannelFields and should describe the
         * same fields as document() for any code that walks the response by this tree.
         */
        val documentInfo: CompiledField = ResponseField(
            name = "data",
            type = GraphqlSchema.QUERY_ROOT,
            alias = null,
            condition = listOf(),
            arguments = listOf(),
            selections = CallFieldDefinitions.phoneChannelFields as List<CompiledSelection>,
        )
    }
}
