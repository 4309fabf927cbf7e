package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * The reader of an activity's thread (`activityThread { comments(...) { pageInfo edges } }`, ActivityThread), under the
 * name ThreadRefAdapter (the Message branch of InternalThreadComments) calls it by:
 * CommentsAdapter2, the Call branch's reader of the same selection.
 */
object ActivityThreadAdapter : Adapter<ActivityThread> by (CommentsAdapter2.instance as Adapter<ActivityThread>)
