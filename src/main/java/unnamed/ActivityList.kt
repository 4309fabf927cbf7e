package unnamed

/**
 * A conversation's activities (`activities(last: 100) { edges { node { ... } } }` in InternalThreadComments' document):
 * the model ActivitiesResponseAdapter reads through ActivityListAdapter; its edges are NodeAdapter's NodeWrapper.
 */
data class ActivityList(
    @JvmField val edges: List<NodeWrapper>,
)
