package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * The writer of [TaskMoveToPhoneChannelInput]'s fields under the name TaskMoveToPhoneChannelMutation calls: the merged
 * holder's kind 11 (MultiPurposeAdapter in yvb.kt; the mutation opens and closes the object around the fields).
 */
@JvmField
val TaskMoveToPhoneChannelInputAdapter: Adapter<Any?> = MultiPurposeAdapter.TASK_LINK_INPUT_ADAPTER
