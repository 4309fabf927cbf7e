package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.telmelia.graphql.error.FeatureError

/*
 * Names the call-flow list's data layer calls, with only the members they call.
 */

/** A call flow of the list: [CallFlow] under the name the paging source gives it. */
typealias CallFlowItem = CallFlow

/** The data of a CallFlows page. */
typealias CallFlowsData = WorkflowDefinitionsResult

/** The PageInfo fragment of a page, under the name the paging source reads it by. */
val PageInfoResult.pageInfoFragment: PageInfo9 get() = pageInfo

/** How call flows are shown as updated (the ISO instant). */
typealias TimeFormatter = InstantFormatter

/**
 * The workflow-definition filter of the CallFlows query (`WorkflowDefinitionFilterInput`): the
 * fields given are sent, those left absent are not. The first three are the fields the call-flow
 * callers set; enabled, userTags, internalTags and entityIds are the fields MultiModeHandler's
 * mode 16 writes for its TagFilter (another version of this input), which no caller sets.
 */
data class TagFilter(
    val systemTag: Optional<Boolean?> = Optional.Absent,
    val names: Optional<List<String>?> = Optional.Absent,
    val includeSystemTags: Optional<List<String>?> = Optional.Absent,
    @JvmField val enabled: Optional<Boolean?> = Optional.Absent,
    @JvmField val userTags: Optional<List<String>?> = Optional.Absent,
    @JvmField val internalTags: Optional<List<String>?> = Optional.Absent,
    @JvmField val entityIds: Optional<List<String>?> = Optional.Absent,
) {
    /** The input as the request's JSON object. */
    fun toJsonMap(): Map<String, Any?> = buildMap {
        (systemTag as? Optional.Present)?.let { put("systemTag", it.value) }
        (names as? Optional.Present)?.let { put("names", it.value) }
        (includeSystemTags as? Optional.Present)?.let { put("includeSystemTags", it.value) }
    }
}

/** The CallFlows query under the name LoadDefaultCallFlow gives it. */
typealias CallFlowsRequest = CallFlowsQuery

/** A variable that is sent (Apollo's Optional.Present), under the name LoadDefaultCallFlow gives it. */
typealias Present<V> = Optional.Present<V>

/** A failed query's error as a [FeatureError] (the operations' error mapping, under the name they pass). */
fun FeatureError.Companion.from(throwable: Throwable): FeatureError = toFeatureError(throwable)

/** Throws a response's failure as a [FeatureError]: its exception, else its GraphQL errors as one. */
fun handleErrors(response: ApolloResponse<*>) {
    response.exception?.let { throw FeatureError.toFeatureError(it) }
    response.errors.combineErrors()?.let { throw it }
}
