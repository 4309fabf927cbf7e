/*
 * Supplies one string resource descriptor chosen by the index fixed at construction. invoke builds
 * a SetBackedTarget from a single-file set, where the file is made from an empty set, a resource
 * path and two numbers, together with the key, which is the bare name prefixed with string:, and
 * the bare name itself. Indices 0 to 28 each select their own entry, and any other value,
 * negatives included, falls through to the default entry. Several entries point into the same
 * strings file, so the index only decides which entry of that file is described.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier4 implements Function0 {
    /**
     * Selects the case in invoke; the value is not checked, so any out-of-range index gets the
     * default entry.
     */
    public final int index;

    public StringResourceSupplier4(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Each call allocates a fresh descriptor rather than caching one, so two calls return
        // equal content but distinct objects.
        switch (this.index) {
            // Index 0 gives the phone-menu in-progress description; it shares the
            // component_activity file with cases 1, 3, 15, 26 and 28, each at a different first
            // number.
            case 0: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 3553L, 94L)), "string:call_status_phone_menu_in_progress_description", "call_status_phone_menu_in_progress_description");
            }
            // Index 1 is the conditional-forward-with-name status, the entry with the lowest first
            // number among the component_activity group.
            case 1: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 664L, 101L)), "string:call_status_conditional_forward_with_name", "call_status_conditional_forward_with_name");
            }
            // Index 2 starts the chat_list group, which also serves cases 5, 18, 19, 27 and the
            // default.
            case 2: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 1401L, 90L)), "string:bulk_unblock_error", "bulk_unblock_error");
            }
            // Index 3 is the title that pairs with the description at index 0 in the same file.
            case 3: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 3648L, 84L)), "string:call_status_phone_menu_in_progress_title", "call_status_phone_menu_in_progress_title");
            }
            // Index 4 is the only entry from the task-list filters file: the this-week preset.
            case 4: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.filters.generated.resources/values/strings.commonMain.cvr", 232L, 54L)), "string:task_more_filters_preset_this_week", "task_more_filters_preset_this_week");
            }
            // Index 5, chat_list file: the block error text, companion to the block flash message
            // at index 18.
            case 5: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 1492L, 92L)), "string:conversation_block_error", "conversation_block_error");
            }
            // Index 6, task-list file: the mark-open flash message.
            case 6: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.generated.resources/values/strings.commonMain.cvr", 979L, 70L)), "string:tasks_list_flash_message_mark_open", "tasks_list_flash_message_mark_open");
            }
            // Index 7, alerts file: the subtitle for a mention in an activity comment.
            case 7: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 891L, 82L)), "string:alert_mention_in_activity_comment_subtitle", "alert_mention_in_activity_comment_subtitle");
            }
            // Index 8, call-diagnostics file: the name of the latency network metric.
            case 8: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 922L, 47L)), "string:network_metric_latency_name", "network_metric_latency_name");
            }
            // Index 9, contact-fields file: the email label; indices 9 to 13 each come from a
            // different contact-details or contact-list file.
            case 9: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_fields.generated.resources/values/strings.commonMain.cvr", 219L, 43L)), "string:contact_details_label_email", "contact_details_label_email");
            }
            // Index 10, contact-notes file: the note-update failure text.
            case 10: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_notes.generated.resources/values/strings.commonMain.cvr", 237L, 70L)), "string:contact_note_update_failed", "contact_note_update_failed");
            }
            // Index 11, edit-access file: the owner label.
            case 11: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.edit_access.generated.resources/values/strings.commonMain.cvr", 325L, 59L)), "string:edit_contact_access_owner_label", "edit_contact_access_owner_label");
            }
            // Index 12, main contact-details file: the deleting-state text.
            case 12: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.generated.resources/values/strings.commonMain.cvr", 258L, 60L)), "string:contact_details_deleting", "contact_details_deleting");
            }
            // Index 13, contact-list file: the description of the private access facet filter.
            case 13: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_list.generated.resources/values/strings.commonMain.cvr", 245L, 100L)), "string:contact_filters_access_facet_private_description", "contact_filters_access_facet_private_description");
            }
            // Index 14, conversation file: the view-member string, the shortest key in this
            // switch.
            case 14: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_conversation.generated.resources/values/strings.commonMain.cvr", 755L, 35L)), "string:view_member", "view_member");
            }
            // Index 15, back in the component_activity file: the ringing description, paired with
            // the ringing title at index 26.
            case 15: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 3733L, 55L)), "string:call_status_ringing_description", "call_status_ringing_description");
            }
            // Index 16, global-search file: the last-three-months date option.
            case 16: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_global_search.generated.resources/values/strings.commonMain.cvr", 170L, 60L)), "string:global_search_date_last_3_months", "global_search_date_last_3_months");
            }
            // Index 17, call-list file: the missed-call text tied to business hours.
            case 17: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 688L, 66L)), "string:call_missed_business_hours", "call_missed_business_hours");
            }
            // Index 18, chat_list file: the block flash message.
            case 18: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 1585L, 68L)), "string:conversation_block_flash_message", "conversation_block_flash_message");
            }
            // Index 19, chat_list file: the pin error; its first number is the highest in the
            // chat_list group, even though its case comes before 27 and the default.
            case 19: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 2102L, 86L)), "string:conversation_pin_error", "conversation_pin_error");
            }
            // Index 20, internal-thread file: the thread header activity summary.
            case 20: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_internal_thread.generated.resources/values/strings.commonMain.cvr", 204L, 58L)), "string:thread_header_activity_summary", "thread_header_activity_summary");
            }
            // Index 21, task-create file: the due-date preset for tomorrow, distinct from the
            // formatter string at index 25.
            case 21: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_create.generated.resources/values/strings.commonMain.cvr", 243L, 56L)), "string:create_task_due_date_preset_tomorrow", "create_task_due_date_preset_tomorrow");
            }
            // Index 22, task-detail file: the inbox-failed error.
            case 22: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.generated.resources/values/strings.commonMain.cvr", 970L, 114L)), "string:task_detail_error_inbox_failed", "task_detail_error_inbox_failed");
            }
            // Index 23, task-detail history file: the verb for a title-and-description update.
            case 23: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.history.generated.resources/values/strings.commonMain.cvr", 928L, 95L)), "string:task_history_verb_title_and_description_updated", "task_history_verb_title_and_description_updated");
            }
            // Index 24, team file: the team screen title.
            case 24: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr", 1241L, 37L)), "string:team_screen_title", "team_screen_title");
            }
            // Index 25 is the only path without the features segment; it points at the formatter
            // resources.
            case 25: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.formatter.generated.resources/values/strings.commonMain.cvr", 106L, 46L)), "string:tomorrow_formatted", "tomorrow_formatted");
            }
            // Index 26, component_activity file: the ringing title.
            case 26: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 3789L, 57L)), "string:call_status_ringing_title", "call_status_ringing_title");
            }
            // Index 27, chat_list file: the copy-link success text.
            case 27: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 1654L, 54L)), "string:conversation_copy_link_success", "conversation_copy_link_success");
            }
            // Index 28, the last explicit case, component_activity file: the participant phone
            // channel format.
            case 28: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 3847L, 52L)), "string:participant_phone_channel_format", "participant_phone_channel_format");
            }
            // Reached for index 29 and above and for any negative index, all of which yield the
            // conversation-delete-error entry from chat_list.
            default: {
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 1709L, 93L)), "string:conversation_delete_error", "conversation_delete_error");
            }
        }
    }
}
