/*
 * Maps an index to a string resource descriptor when invoked. Each result is a SetBackedTarget
 * that pairs one ResourceFile (an empty set, a composeResources strings path and two numbers) with
 * a key of "string:" plus the resource name and the bare name. Nothing is cached: every invoke
 * builds new objects, and the caching comes from the Lazy wrappers that hold these suppliers.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier implements Function0 {
    /**
     * Fixed at construction; cases 0 to 28 are explicit and every other value, including
     * negatives, takes the default branch.
     */
    public final int index;

    public StringResourceSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Cases 0, 9, 17, 24 and the default all read the same call-list strings file,
                // each with its own pair of numbers, so moving an entry means moving its numbers
                // with it.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 1375L, 92L)), "string:call_phone_menu_played_audio", "call_phone_menu_played_audio");
            case 1:
                // Cases 1, 10, 18 and 25 share the chat-list strings file.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 2970L, 56L)), "string:subtitle_blocked", "subtitle_blocked");
            case 2:
                // Cases 2, 11 and 19 share the task-detail strings file.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.generated.resources/values/strings.commonMain.cvr", 402L, 46L)), "string:task_detail_due_date_title", "task_detail_due_date_title");
            case 3:
                // Cases 3, 12 and 20 share the task-history strings file, whose entries differ
                // only in their suffix.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.history.generated.resources/values/strings.commonMain.cvr", 646L, 80L)), "string:task_history_verb_linked_to_conversation", "task_history_verb_linked_to_conversation");
            case 4:
                // The only entry from the formatter strings file; ResourceStrings2 reaches it
                // through index 4.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.formatter.generated.resources/values/strings.commonMain.cvr", 84L, 21L)), "string:today", "today");
            case 5:
                // Cases 5, 13, 21 and 26 share the activity component strings file.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 1636L, 87L)), "string:call_status_missed_all_declined_description", "call_status_missed_all_declined_description");
            case 6:
                // Cases 6 and 14 share the task-list strings file.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.generated.resources/values/strings.commonMain.cvr", 579L, 55L)), "string:tasks_list_flash_message_delete", "tasks_list_flash_message_delete");
            case 7:
                // Cases 7, 15, 22 and 27 share the alerts strings file.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 1774L, 75L)), "string:alert_reaction_on_contact_note_subtitle", "alert_reaction_on_contact_note_subtitle");
            case 8:
                // Cases 8, 16, 23 and 28 share the call-diagnostics strings file.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 1659L, 96L)), "string:recommendation_upgrade_internet_plan", "recommendation_upgrade_internet_plan");
            case 9:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 1468L, 81L)), "string:call_phone_menu_voicemail", "call_phone_menu_voicemail");
            case 10:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 3027L, 90L)), "string:subtitle_call_after_hours_forwarded_to", "subtitle_call_after_hours_forwarded_to");
            case 11:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.generated.resources/values/strings.commonMain.cvr", 449L, 105L)), "string:task_detail_error_assignee_failed", "task_detail_error_assignee_failed");
            case 12:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.history.generated.resources/values/strings.commonMain.cvr", 441L, 101L)), "string:task_history_verb_linked_to_conversation_activity", "task_history_verb_linked_to_conversation_activity");
            case 13:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 1724L, 70L)), "string:call_status_missed_all_ignored_description", "call_status_missed_all_ignored_description");
            case 14:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.generated.resources/values/strings.commonMain.cvr", 504L, 74L)), "string:tasks_list_flash_message_delete_failed", "tasks_list_flash_message_delete_failed");
            case 15:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 1850L, 76L)), "string:alert_reaction_on_contact_note_title", "alert_reaction_on_contact_note_title");
            case 16:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 135L, 55L)), "string:connection_quality_good", "connection_quality_good");
            case 17:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 1550L, 89L)), "string:call_place_call_error", "call_place_call_error");
            case 18:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 3118L, 78L)), "string:subtitle_call_conditional_forwarded_to", "subtitle_call_conditional_forwarded_to");
            case 19:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.generated.resources/values/strings.commonMain.cvr", 555L, 109L)), "string:task_detail_error_complete_failed", "task_detail_error_complete_failed");
            case 20:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.history.generated.resources/values/strings.commonMain.cvr", 543L, 102L)), "string:task_history_verb_linked_to_conversation_with_name", "task_history_verb_linked_to_conversation_with_name");
            case 21:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 1795L, 97L)), "string:call_status_missed_business_hours_description", "call_status_missed_business_hours_description");
            case 22:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 1927L, 80L)), "string:alert_reply_in_mentioned_thread_subtitle", "alert_reply_in_mentioned_thread_subtitle");
            case 23:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 191L, 80L)), "string:connection_quality_message_excellent", "connection_quality_message_excellent");
            case 24:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 1640L, 86L)), "string:call_unblock_error", "call_unblock_error");
            case 25:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 3197L, 43L)), "string:subtitle_call_ended", "subtitle_call_ended");
            case 26:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 1893L, 108L)), "string:call_status_missed_caller_hung_up_before_ringing_description", "call_status_missed_caller_hung_up_before_ringing_description");
            case 27:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 2008L, 61L)), "string:alert_reply_in_mentioned_thread_title", "alert_reply_in_mentioned_thread_title");
            case 28:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 272L, 87L)), "string:connection_quality_message_fair", "connection_quality_message_fair");
            // Catches index 29 and any value not listed above, so an out-of-range index silently
            // yields this entry instead of failing.
            default:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 1727L, 60L)), "string:call_unblock_success", "call_unblock_success");
        }
    }
}
