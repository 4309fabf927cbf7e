package unnamed

/**
 * The `... on MentionTextSegment { entity { ... } }` branch of a text segment as MentionTargetAdapter reads it: the
 * mentioned entity (MentionEntityAdapter2's).
 */
data class MentionTarget(
    @JvmField val entity: MentionEntity,
)
