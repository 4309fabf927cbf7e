package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps [UnknownParticipant] to [DeletedMember] when [remapEnabled] is set
 * and a fallback name is provided.
 */
internal class ParticipantFlowCollector(
    private val downstream: FlowCollector<AvatarSource>,
    private val remapEnabled: Boolean,
    private val fallbackName: String?
) : FlowCollector<AvatarSource> {
    override suspend fun emit(value: AvatarSource) {
        // Remaps only when all three conditions hold. Any other value passes through unchanged,
        // including UnknownParticipant when fallbackName is null.
        val source = if (remapEnabled && value is UnknownParticipant && fallbackName != null) {
            DeletedMember(displayName = fallbackName)
        } else {
            value
        }
        downstream.emit(source)
    }
}
