/*
 * Routes each value emitted into one FlowCollector through one of several unrelated transforms,
 * chosen by the integer variant, and casts downstream, argument and dependency to whatever that
 * branch needs. Variants 2 to 6 and the default branch build a result and emit it to downstream as
 * a FlowCollector, variant 0 writes a BooleanState and variant 1 only releases a resource. The
 * secondary constructors fix the slot order for variants 1 and 5, and any other caller must pass
 * objects whose runtime types match its branch's casts, or emit throws ClassCastException.
 */
package unnamed

import com.telmelia.R
import com.telmelia.feature.conversation.search.ConversationSearchContext
import com.telmelia.feature.home.HomeViewModel
import com.telmelia.feature.rating.call.issue.CallQualityIssueState
import com.telmelia.featurev2.internalthread.data.InternalThreadLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getString

/**
 * Flow collector shared by several features; [variant] selects how each emitted value is handled.
 */
class RetryCollector(
    val downstream: Any?,
    val argument: Any?,
    val dependency: Any?,
    val variant: Int,
) : FlowCollector<Any?> {

    /**
     * The scope fills the downstream slot, the resource becomes argument and the pending holder
     * becomes dependency, matching the casts in variant 1.
     */
    constructor(pending: MutableValueHolder, scope: CoroutineScope, resource: ReleasableResource) :
        this(scope, resource, pending, 1)

    /**
     * The request becomes argument and the nullable HTTP result becomes dependency, matching the
     * casts in variant 5.
     */
    constructor(
        downstream: FlowCollector<*>,
        transport: com.apollographql.apollo.network.http.a,
        request: GraphRequest,
        httpResult: HttpResult?,
        startMillis: Long,
    ) : this(downstream, request, httpResult, 5)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any variant other than 0 to 6, including negative ones, takes the phone-number lookup in
        // the else branch.
        when (variant) {
            0 -> {
                // The stored two-argument predicate runs only while the emitted flag is true, and
                // gets the source's current value and the state's value.
                val enabled = value as Boolean
                val inputs = argument as PredicateInputs
                (downstream as BooleanState).value = if (enabled) {
                    ((dependency as MutableValueHolder).value as (Any?, Any?) -> Boolean)
                        .invoke(inputs.source.currentValue(), (inputs.state as ObservableValue).value)
                } else {
                    false
                }
            }
            1 -> {
                val pending = dependency as MutableValueHolder
                // The release runs only if the holder's flag was true, so each setting of the flag
                // to true releases the resource at most once.
                if (pending.value as Boolean) {
                    val resource = argument as ReleasableResource
                    // runCatching discards any exception from release, so a failing release still
                    // reaches the reset below.
                    runCatching { resource.release() }
                }
                // The flag is reset even when it was already false.
                pending.value = false
            }
            2 -> {
                val selectedType = value as CallQualityIssueState.Issue.Type
                // Each option is rebuilt with its selected flag set only when its type equals the
                // emitted type, so at most one type is marked.
                val options = (argument as IssueSelection).options.map { option: IssueOption ->
                    IssueOption(option.label, option.type == selectedType, option.type)
                }
                val items = CollectionConversions.toImmutable(options)
                // Choosing Other labels the button with the next string, and any other type labels
                // it with submit.
                val buttonLabel = (dependency as StringProvider).getString(
                    if (selectedType == CallQualityIssueState.Issue.Type.Other) R.string.next else R.string.submit,
                )
                // With None selected the screen cannot continue, so choosing Other gives next with
                // continue allowed.
                val canContinue = selectedType != CallQualityIssueState.Issue.Type.None
                (downstream as FlowCollector<Any?>).emit(IssueScreenState(items, canContinue, buttonLabel))
            }
            3 -> {
                // Each result is mapped with the current query text and its owner's id, so an
                // empty list emits an empty list.
                val results = value as List<SearchResult>
                val items = results.map { result ->
                    (argument as ConversationSearchContext).resultMapper.map(
                        (dependency as SearchQuery).text(),
                        result.conversation,
                        result.entry.owner.id,
                    )
                }
                (downstream as FlowCollector<Any?>).emit(items)
            }
            4 -> {
                var filter = value as ConversationFilter?
                val phoneNumber = argument as PhoneNumber
                // A null filter falls back to the one stored under this phone number's id, and the
                // emitted pair may still hold null if nothing is stored.
                if (filter == null) {
                    filter = (dependency as HomeViewModel).conversationFilterStore
                        .read(StoreKey(PhoneNumberKey(phoneNumber.id)), null) as ConversationFilter?
                }
                (downstream as FlowCollector<Any?>).emit(phoneNumber to filter)
            }
            5 -> {
                val response = value as GraphResponse
                val requestUuid = (argument as GraphRequest).requestUuid
                val httpResult = dependency as HttpResult?
                val builder = response.newBuilder()
                // The request UUID is copied onto the rebuilt response.
                builder.requestUuid = requestUuid
                // Header information is attached only when an HTTP result was passed in.
                if (httpResult != null) {
                    System.currentTimeMillis()
                    builder.addExecutionContext(HttpResponseInfo(httpResult.headers))
                }
                (downstream as FlowCollector<Any?>).emit(builder.build())
            }
            6 -> {
                val threadKey = dependency as InternalThreadKey
                val data = (value as GraphResponse).requireData() as InternalThreadData
                var summary: InternalThreadSummary? = null
                val connection = data.threads
                if (connection != null) {
                    // Only the first edge whose node id equals the key's thread id is used; with
                    // no match, no threads or no replies, null is emitted.
                    val edge = connection.page.items.firstOrNull { it.node.id == threadKey.threadId }
                    if (edge != null) {
                        val node = edge.node
                        // Reply details come from the primary section, else from the fallback one.
                        val replies = node.primaryDetails?.summary?.replies
                            ?: node.fallbackDetails?.summary?.replies
                        // Reply counts come from the primary details when present, otherwise from
                        // the fallback details.
                        if (replies != null) {
                            val messages = (argument as InternalThreadLoader).loadMessages(node)
                            val threadId = threadKey.threadId
                            val parentId = threadKey.parentId
                            val replyCount = replies.count
                            val latest = replies.latest
                            val hasLatestReply = latest?.reply != null
                            val latestReplyAt = latest?.reply?.createdAt
                            val latestAuthorName = latest?.reply?.author?.name
                            val latestAuthorId = latest?.reply?.author?.id
                            val title = getString(ThreadStringResources.headerLabel.value)
                            // The reply count serves both to pick the plural form and as the
                            // format argument, so a count of 3 picks the form for 3 and inserts 3.
                            val countLabel = getPluralString(
                                ThreadPluralResources.replyCount.value,
                                replies.count,
                                replies.count,
                            )
                            summary = InternalThreadSummary(
                                threadId,
                                parentId,
                                replyCount,
                                hasLatestReply,
                                latestReplyAt,
                                latestAuthorName,
                                latestAuthorId,
                                ThreadPreview(title, countLabel, messages),
                            )
                        }
                    }
                }
                (downstream as FlowCollector<Any?>).emit(summary)
            }
            else -> {
                val phoneNumbers = value as List<PhoneNumber>
                // A phone number matches only if the conversation's phone number id is non-null
                // and equals it, and the current user is one of its members, so a null id always
                // emits null.
                val match = phoneNumbers.firstOrNull { phoneNumber ->
                    val phoneNumberId = (argument as ConversationRef).phoneNumberId
                    (if (phoneNumberId == null) false else phoneNumberId == phoneNumber.id) &&
                        phoneNumber.members.any { member: PhoneNumberMember ->
                            member.userId == (dependency as CurrentUser).id
                        }
                }
                (downstream as FlowCollector<Any?>).emit(match)
            }
        }
    }
}
