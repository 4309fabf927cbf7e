/*
 * Defines a GraphQL query operation for the Apollo client that fetches the signed-in user's id and
 * group ids, plus one page of alerts whose nodes carry extra fields for each concrete alert type.
 * The client reads the query text from document(), writes the four paging arguments through
 * serializeVariables(), and parses the response into AlertsData through adapter(). rootField()
 * exposes the compiled selection tree built in the companion. equals and hashCode use only the
 * four arguments, so two instances with the same arguments are interchangeable.
 */
package unnamed

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Every argument defaults to Optional.Absent, which leaves it out of the request entirely.
 * Optional.Present(null) is different: it sends an explicit null. first/after page forward and
 * last/before page backward, using the cursors returned in pageInfo.
 */
class AlertsQuery(val last: Optional<Int?> = Optional.Absent, val before: Optional<String?> = Optional.Absent,
        val first: Optional<Int?> = Optional.Absent, val after: Optional<String?> = Optional.Absent) : Query<AlertsData> {

    override fun adapter(): Adapter<AlertsData> = responseAdapter

    override fun document(): String {
        // The aliases activityReactionAuthor, assignedTask and overdueTask give differently typed
        // fields on different alert types their own response keys. Without them, those fields
        // would clash under one key in the merged nodes selection. The fragments at the end are
        // shared by several alert types.
        return "query Alerts(\$last: Int, \$before: String, \$first: Int, \$after: String) { me { id userGroups { group { id } } } alerts(last: \$last, before: \$before, first: \$first, after: \$after) { pageInfo { __typename ...PageInfo } nodes { __typename id openedAt createdAt ... on AlertActivityResolved { id resolvedBy { __typename id ...AlertUser } activity { __typename id ...AlertActivity } } ... on AlertActivityUnresolved { id unresolvedBy { __typename id ...AlertUser } activity { __typename id ...AlertActivity } } ... on AlertReactionOnActivity { id reaction { id body activityReactionAuthor: author { __typename ... on UserReactionAuthor { user { __typename id ...AlertUser } } } activity { __typename id ...AlertActivity } } } ... on AlertMentionInActivityComment { id comment { __typename id ...AlertComment } } ... on AlertCommentOnActivity { id comment { __typename id ...AlertComment } } ... on AlertReplyInMentionedThread { id comment { __typename id ...AlertComment } } ... on AlertReplyInThread { id comment { __typename id ...AlertComment } } ... on AlertMentionInContactNote { id note { __typename id ...AlertContactNote } } ... on AlertReactionOnContactNote { id reaction { id body author { __typename id ...AlertUser } note { __typename id ...AlertContactNote } } } ... on AlertContactImportCompleted { id } ... on AlertContactImportErrored { id } ... on AlertPortRequestCompleted { id phoneNumberE164 phoneNumberName } ... on AlertTaskAssigned { id assignedByActor { __typename ... on User { __typename id ...AlertUser } } assignedTask: task { __typename id ...AlertTask } } ... on AlertTaskOverdue { id dueDate overdueTask: task { __typename id ...AlertTask } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }  fragment AlertUser on User { id initials displayName pictureUrl isDeleted }  fragment AlertTextSegment on TextSegment { __typename rawText ... on MentionTextSegment { entity { __typename ... on MentionEntityUser { user { id displayName isDeleted } } ... on MentionEntityOrganization { organization { id name } } ... on MentionEntityGroup { group { __typename ... on WorkspaceGroup { id name } ... on PhoneChannelGroup { id phoneChannel { id name } } id isDeleted } } } } }  fragment AlertActivity on Activity { __typename id ... on Message { id conversation { id } body { __typename ...AlertTextSegment } } }  fragment AlertActor on Actor { __typename ... on User { __typename id ...AlertUser } ... on SystemUser { id name initials pictureUrl } }  fragment AlertComment on Comment { id actor { __typename ...AlertActor } activity { __typename id ...AlertActivity } body { __typename ...AlertTextSegment } }  fragment AlertContact on Contact { id }  fragment AlertContactNote on ContactNote { id text { __typename ...AlertTextSegment } author { __typename id ...AlertUser } contact { __typename id ...AlertContact } }  fragment AlertTask on Task { id title phoneChannel { id } }"
    }

    /**
     * Only Present arguments are written, and withDefaultValues is ignored. For example,
     * AlertsQuery(first = Optional.present(20)) writes just "first": 20, while
     * Optional.present(null) for last writes "last": null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        if (last is Optional.Present) {
            writer.name("last")
            // present() wraps the nullable adapter so it unwraps the Present value before writing
            // it.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
        }
        if (before is Optional.Present) {
            writer.name("before")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
        }
        if (first is Optional.Present) {
            writer.name("first")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
        }
        if (after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
    }

    override fun rootField(): CompiledField = operation

    /**
     * Equality rests only on the four Optional arguments, which compare by their wrapped value.
     * Absent and Present(null) are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AlertsQuery) {
            return false
        }
        if (last != other.last) {
            return false
        }
        if (before != other.before) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (after != other.after) {
            return false
        }
        return true
    }

    /**
     * Combines the four argument hashes with the usual 31 multiplier, in the same order equals
     * checks them, so equal queries hash alike.
     */
    override fun hashCode(): Int {
        var result = last.hashCode()
        result = 31 * result + before.hashCode()
        result = 31 * result + first.hashCode()
        result = 31 * result + after.hashCode()
        return result
    }

    /**
     * Returns the fixed constant below. It does not depend on the arguments, so every instance
     * reports the same id.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun toString(): String {
        return "AlertsQuery(last=$last, before=$before, first=$first, " +
            "after=$after)"
    }

    companion object {

        /**
         * Built once in the companion, so every instance returns the same adapter. The false
         * argument means ObjectAdapter does not buffer the response before reading.
         */
        private val responseAdapter: Adapter<AlertsData> =
                ResponseAdapter(ObjectAdapter(AlertsDataAdapter, false))

        /**
         * Root field named "data" on the query type, with no alias, arguments or conditions. Its
         * children come from AlertsQuerySelections.root.
         */
        private val operation: CompiledField = ResponseField("data",
                ContactDirectives.QUERY_TYPE, null, emptyList(), emptyList(),
                AlertsQuerySelections.root)

        private const val OPERATION_ID: String =
                "2ca7076c010f241e0000e7e857bcea1b6319f43719035b32fdb2395437035f9b"

        private const val OPERATION_NAME: String = "Alerts"
    }
}
