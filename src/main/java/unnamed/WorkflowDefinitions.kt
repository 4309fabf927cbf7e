package unnamed

/**
 * A page of workflow definitions as NodesConnectionAdapter reads it: the PageInfo fragment and the
 * definitions (Node5, as EmojiSettingSerializer reads them).
 */
data class WorkflowDefinitions(
    @JvmField val pageInfo: PageInfoResult,
    @JvmField val nodes: List<Node5>,
)
