/*
 * Builds string-resource descriptors on demand. Each call to invoke constructs a SetBackedTarget
 * holding a one-element set with a ResourceFile, a key made of "string:" plus a name, and the bare
 * name. The int variant chosen at construction selects one of thirty resources: 0 to 28 are
 * matched explicitly and every other value falls to the default. LazyResources wraps an instance
 * in Kotlin lazy, which calls invoke once and keeps the result.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * Holds no state besides variant, so one instance can be invoked repeatedly and returns a new
 * object each time.
 */
public final class StringResourceSupplier5 implements Function0 {
    /**
     * Selects the switch case on every invoke; it is final, so an instance always builds the same
     * resource.
     */
    public final int variant;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each key is the name prefixed with "string:", but both are written out literally.
        // Editing one without the other makes the pair disagree, since nothing here derives one
        // from the other.
        switch (this.variant) {
            case 0:
                // Cases 0, 2 to 7 and 26 all read from the same component_activity strings file;
                // only the two long values and the names differ between them.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 201L, 52L)), "string:call_status_ai_handled_title", "call_status_ai_handled_title");
            case 1:
                // Cases 1, 11 and 28 share the chat_list strings file. Likewise 10 shares a file
                // with 27, and 12 shares one with the default case.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 1803L, 69L)), "string:conversation_delete_flash_message", "conversation_delete_flash_message");
            case 2:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 254L, 74L)), "string:call_status_ai_in_progress_description", "call_status_ai_in_progress_description");
            case 3:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 329L, 64L)), "string:call_status_ai_in_progress_title", "call_status_ai_in_progress_title");
            case 4:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 394L, 66L)), "string:call_status_completed_fallback_description", "call_status_completed_fallback_description");
            case 5:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 461L, 56L)), "string:call_status_completed_fallback_title", "call_status_completed_fallback_title");
            case 6:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 518L, 51L)), "string:call_status_completed_title", "call_status_completed_title");
            case 7:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 846L, 85L)), "string:call_status_conditional_voicemail_description", "call_status_conditional_voicemail_description");
            case 8:
                // Case 8 is the only one here that uses the feature_conversation file.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_conversation.generated.resources/values/strings.commonMain.cvr", 791L, 49L)), "string:view_participants", "view_participants");
            case 9:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_global_search.generated.resources/values/strings.commonMain.cvr", 231L, 54L)), "string:global_search_date_last_7_days", "global_search_date_last_7_days");
            case 10:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 755L, 70L)), "string:call_missed_do_not_disturb", "call_missed_do_not_disturb");
            case 11:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 2189L, 80L)), "string:conversation_pin_invalid", "conversation_pin_invalid");
            case 12:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_create.generated.resources/values/strings.commonMain.cvr", 300L, 46L)), "string:create_task_due_date_title", "create_task_due_date_title");
            case 13:
                // Cases 13 and 14 use different files, task_detail and task_detail.history, even
                // though their module names are nested.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.generated.resources/values/strings.commonMain.cvr", 1085L, 118L)), "string:task_detail_error_link_conversation_failed", "task_detail_error_link_conversation_failed");
            case 14:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.history.generated.resources/values/strings.commonMain.cvr", 1024L, 59L)), "string:task_history_verb_title_updated", "task_history_verb_title_updated");
            case 15:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr", 1279L, 67L)), "string:team_start_new_conversation", "team_start_new_conversation");
            case 16:
                // For example, new StringResourceSupplier5(16).invoke() yields a SetBackedTarget
                // whose key is string:yesterday and whose name is yesterday, read from the
                // formatter module's file.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.formatter.generated.resources/values/strings.commonMain.cvr", 230L, 29L)), "string:yesterday", "yesterday");
            case 17:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.filters.generated.resources/values/strings.commonMain.cvr", 287L, 46L)), "string:task_more_filters_preset_today", "task_more_filters_preset_today");
            case 18:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.generated.resources/values/strings.commonMain.cvr", 889L, 89L)), "string:tasks_list_flash_message_mark_open_failed", "tasks_list_flash_message_mark_open_failed");
            case 19:
                // This is the variant that LazyResources.alertMentionInActivityCommentTitle
                // requests.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 974L, 71L)), "string:alert_mention_in_activity_comment_title", "alert_mention_in_activity_comment_title");
            case 20:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 970L, 90L)), "string:network_metric_packet_loss_description", "network_metric_packet_loss_description");
            case 21:
                // Cases 21 to 24 each come from a different contact-details file, so adjacent case
                // numbers do not imply a shared file.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_fields.generated.resources/values/strings.commonMain.cvr", 263L, 44L)), "string:contact_details_label_number", "contact_details_label_number");
            case 22:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_notes.generated.resources/values/strings.commonMain.cvr", 308L, 63L)), "string:contact_notes_default_error", "contact_notes_default_error");
            case 23:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.edit_access.generated.resources/values/strings.commonMain.cvr", 385L, 100L)), "string:edit_contact_access_subtitle", "edit_contact_access_subtitle");
            case 24:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.generated.resources/values/strings.commonMain.cvr", 319L, 106L)), "string:contact_details_error_not_editable", "contact_details_error_not_editable");
            case 25:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_list.generated.resources/values/strings.commonMain.cvr", 346L, 61L)), "string:contact_filters_access_facet_private_name", "contact_filters_access_facet_private_name");
            case 26:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 932L, 120L)), "string:call_status_conditional_voicemail_no_message_description", "call_status_conditional_voicemail_no_message_description");
            case 27:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 826L, 73L)), "string:call_missed_everyone_declined", "call_missed_everyone_declined");
            case 28:
                // Case 28 is the highest explicit variant; any larger number falls to the default
                // below.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 2270L, 142L)), "string:conversation_pin_limit", "conversation_pin_limit");
            // Catches every variant outside 0 to 28, negatives and values above 28 alike. An
            // out-of-range number therefore yields create_task_error_failed instead of failing.
            default:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_create.generated.resources/values/strings.commonMain.cvr", 347L, 60L)), "string:create_task_error_failed", "create_task_error_failed");
        }
    }

    /**
     * Any int is accepted without a range check, and the default branch absorbs values outside 0
     * to 28.
     */
    public StringResourceSupplier5(int i) {
        this.variant = i;
    }
}
