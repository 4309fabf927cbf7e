/*
 * Builds, on each call, a resource target chosen by the index given at construction. Every branch
 * has the same shape. First comes a one-element set holding a resource file entry, made of an
 * empty set, a strings.commonMain.cvr path inside one generated-resources module, and two long
 * values. Then come the key with a "string:" prefix and the same key bare. Indexes 0 to 28 each
 * pick a fixed entry. Every other value, including 29 and any negative, falls to the default
 * branch.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier implements Function0 {
   /**
    * The constructor accepts any int without a range check. An out-of-range index is not rejected;
    * it simply selects the default entry.
    */
   public final int index;
   public StringResourceSupplier(final int n) {
      this.index = n;
   }

    /**
     * Nothing is cached: each invoke allocates a new target, set and file entry, so two calls on
     * the same supplier return distinct objects.
     */
    @Override
    public final Object invoke() {
        return switch (this.index) {
            // Cases 0 and 9 share the key subtitle_call_forwarded but read different files: the
            // chat list module here and the call list module in case 9, each with its own long
            // values. The index, not the key, decides which module's string is used.
            case 0 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 3300L, 51L)), "string:subtitle_call_forwarded", "subtitle_call_forwarded");
            // Cases 1, 2, 7 and 20 all read the same component_activity file and differ only in
            // their long values and keys.
            case 1 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 2002L, 107L)), "string:call_status_missed_caller_hung_up_while_ringing_description", "call_status_missed_caller_hung_up_while_ringing_description");
            case 2 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 570L, 93L)), "string:call_status_conditional_audio_description", "call_status_conditional_audio_description");
            // Cases 3, 12, 13 and 22 share the feature_alerts file.
            case 3 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 2070L, 70L)), "string:alert_reply_in_thread_subtitle", "alert_reply_in_thread_subtitle");
            // Cases 4, 14, 15 and 23 share the feature_call_diagnostics file. Case 15 is the only
            // one of them whose key names a network metric rather than a connection quality
            // message.
            case 4 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 360L, 83L)), "string:connection_quality_message_good", "connection_quality_message_good");
            // Cases 5, 9, 26 and 27 share the feature_home call list file.
            case 5 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 1788L, 43L)), "string:subtitle_call_ended", "subtitle_call_ended");
            // Cases 0, 6, 10, 28 and the default share the feature_home chat list file.
            // subtitle_call_forwarded_to here is a separate key from case 0's
            // subtitle_call_forwarded.
            case 6 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 3241L, 58L)), "string:subtitle_call_forwarded_to", "subtitle_call_forwarded_to");
            case 7 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 2110L, 75L)), "string:call_status_missed_declined_description", "call_status_missed_declined_description");
            // Cases 8 and 11 read two different modules, component_task_list.filters and
            // component_task_list, despite their similar paths.
            case 8 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.filters.generated.resources/values/strings.commonMain.cvr", 124L, 47L)), "string:task_more_filters_preset_custom", "task_more_filters_preset_custom");
            case 9 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 1832L, 51L)), "string:subtitle_call_forwarded", "subtitle_call_forwarded");
            case 10 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 3352L, 61L)), "string:subtitle_call_in_progress", "subtitle_call_in_progress");
            case 11 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.generated.resources/values/strings.commonMain.cvr", 814L, 74L)), "string:tasks_list_flash_message_mark_done", "tasks_list_flash_message_mark_done");
            case 12 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 2141L, 51L)), "string:alert_reply_in_thread_title", "alert_reply_in_thread_title");
            case 13 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 793L, 50L)), "string:alert_default_subtitle", "alert_default_subtitle");
            case 14 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 444L, 75L)), "string:connection_quality_message_poor", "connection_quality_message_poor");
            case 15 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 796L, 42L)), "string:network_metric_jitter_name", "network_metric_jitter_name");
            // Cases 16 to 19 each use a different contact details module file. Their paths are not
            // interchangeable, even where the first long value is equal, as 126 is in cases 16 and
            // 17.
            case 16 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_fields.generated.resources/values/strings.commonMain.cvr", 126L, 49L)), "string:contact_details_label_boolean", "contact_details_label_boolean");
            case 17 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_notes.generated.resources/values/strings.commonMain.cvr", 126L, 76L)), "string:contact_note_reaction_failed", "contact_note_reaction_failed");
            case 18 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.edit_access.generated.resources/values/strings.commonMain.cvr", 167L, 86L)), "string:edit_contact_access_group_subtitle", "edit_contact_access_group_subtitle");
            case 19 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.generated.resources/values/strings.commonMain.cvr", 140L, 51L)), "string:contact_details_created", "contact_details_created");
            case 20 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 2186L, 89L)), "string:call_status_missed_do_not_disturb_description", "call_status_missed_do_not_disturb_description");
            // Cases 21, 24 and 25 are the only entries from their modules: contact list,
            // conversation and global search.
            case 21 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_list.generated.resources/values/strings.commonMain.cvr", 68L, 113L)), "string:contact_filters_access_facet_everyone_description", "contact_filters_access_facet_everyone_description");
            case 22 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 153L, 74L)), "string:alert_activity_unresolved_subtitle", "alert_activity_unresolved_subtitle");
            case 23 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 520L, 82L)), "string:connection_quality_message_unknown", "connection_quality_message_unknown");
            case 24 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_conversation.generated.resources/values/strings.commonMain.cvr", 612L, 105L)), "string:rename_conversation_error", "rename_conversation_error");
            case 25 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_global_search.generated.resources/values/strings.commonMain.cvr", 52L, 61L)), "string:global_search_date_last_12_months", "global_search_date_last_12_months");
            case 26 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 100L, 57L)), "string:call_actor_did_not_answer", "call_actor_did_not_answer");
            case 27 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 570L, 68L)), "string:call_mark_not_spam_error_message", "call_mark_not_spam_error_message");
            case 28 ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 1266L, 39L)), "string:bulk_flash_message_undo", "bulk_flash_message_undo");
            // The default is the only branch without its own label. Adding a case 29 would take
            // index 29 away from this conversation_mark_not_spam_error_message entry.
            default ->
                    new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 1949L, 76L)), "string:conversation_mark_not_spam_error_message", "conversation_mark_not_spam_error_message");
        };
    }
}
