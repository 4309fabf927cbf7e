package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * Input adapters under the names their callers use, each a merged holder's instance: `contactCreateInput`
 * (ContactCreateMutation), ValueAdapter's mode 8; `taskCreateInput` (TaskCreateMutation), MultiPurposeAdapter's kind 10;
 * `TASK` (the task inside it, which kind 10 names), KindedAdapter's kind 11; `contactBulkDeleteInput`
 * (ContactDeleteBulkMutation), TypedDelegate2's kind 7; `voicePushTokensStaleInput` (VoicePushTokensStaleMobileQuery),
 * KindedAdapter's kind 15; `taskUnassignUserInput` (TaskUnassignUserMutation), MultiModeHandler's mode 12;
 * `taskLinkConversationInput` (TaskLinkConversationMutation), VariantHandler's kind 11.
 */
object InputAdapters {
    @JvmField
    val contactBulkDeleteInput: Adapter<Any?> = TypedDelegate2.CONTACT_IDS_ADAPTER

    @JvmField
    val taskCreateInput: Adapter<Any?> = MultiPurposeAdapter.TASK_INPUT_ADAPTER

    @JvmField
    val TASK: Adapter<Any?> = KindedAdapter.TASK_CREATE_SERIALIZER

    @JvmField
    val contactCreateInput: Adapter<Any?> = ValueAdapter.CONTACT_CREATE_ADAPTER

    @JvmField
    val voicePushTokensStaleInput: Adapter<Any?> = KindedAdapter.VOICE_DEVICE_SERIALIZER

    @JvmField
    val taskUnassignUserInput: Adapter<Any?> = MultiModeHandler.PARSER_TWELVE

    @JvmField
    val taskLinkConversationInput: Adapter<Any?> = VariantHandler.TASK_LINK_CONVERSATION_INPUT_ADAPTER
}
