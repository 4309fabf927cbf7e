package unnamed

import com.apollographql.apollo.api.Optional
import com.telmelia.graphql.api.type.ActivityDirection
import com.telmelia.graphql.api.type.CallFilterStatus
import kotlin.time.Instant

/**
 * The call filters input that TypedDelegate2's kind 4 writes, after that writer's reads:
 * every field optional and sent only when present. Nothing in the build builds one yet
 * (the pending CallListQuery's filter is another version's input, with other fields).
 */
data class CallFiltersInput(
    val direction: Optional<ActivityDirection?> = Optional.Absent,
    val status: Optional<List<CallFilterStatus>?> = Optional.Absent,
    val answeredBy: Optional<List<String>?> = Optional.Absent,
    val createdAfter: Optional<Instant?> = Optional.Absent,
    val createdBefore: Optional<Instant?> = Optional.Absent,
    val hasVoicemail: Optional<Boolean?> = Optional.Absent,
    val isUnresponded: Optional<Boolean?> = Optional.Absent,
    val labels: Optional<List<String>?> = Optional.Absent,
    val handledByAi: Optional<Boolean?> = Optional.Absent,
    val fromDoneConversation: Optional<Boolean?> = Optional.Absent,
)
