/*
 * Builds string resource descriptors on demand, one per kind number set at construction. Each call
 * creates a new SetBackedTarget holding a one-element set with one ResourceFile. That ResourceFile
 * takes an empty set first, then a strings file path and two numbers. The target then takes two
 * strings: the key with a "string:" prefix, and the bare key. Several kinds point into the same
 * strings file, each with its own pair of numbers.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class StringResourceFactory2 implements Function0 {
    /**
     * Fixed at construction and read only by the switch in invoke.
     */
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ StringResourceFactory2(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every call builds a new object, even for the same kind.
        switch (this.$r8$classId) {
            // Kind 0 shares the feature_task_detail strings file with kinds 15 and 27. In every
            // branch the first string must equal the second with "string:" in front, e.g.
            // "string:yesterday_formatted" for "yesterday_formatted", so renaming a key means
            // editing both strings.
            case 0:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.generated.resources/values/strings.commonMain.cvr", 1204, 107)), "string:task_detail_error_open_tasks_limit_exceeded", "task_detail_error_open_tasks_limit_exceeded");
            // Kind 1 shares the feature_task_detail.history file with kinds 16 and 28; that path
            // differs from kind 0's only by the .history segment.
            case 1:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.history.generated.resources/values/strings.commonMain.cvr", 1084, 56)), "string:task_history_verb_unassigned", "task_history_verb_unassigned");
            // Kind 2 is the only entry here for the feature_team file.
            case 2:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr", 1347, 39)), "string:team_unknown_sender", "team_unknown_sender");
            // Kind 3 is the only entry for the formatter file, whose path lacks the features
            // segment that the other paths have.
            case 3:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.formatter.generated.resources/values/strings.commonMain.cvr", 182, 47)), "string:yesterday_formatted", "yesterday_formatted");
            // Kind 4 shares the component_task_list file with kind 17 and the default branch.
            case 4:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.generated.resources/values/strings.commonMain.cvr", 1050, 73)), "string:tasks_list_flash_message_share_failed", "tasks_list_flash_message_share_failed");
            // Kind 5 is the subtitle paired with kind 18's title in the feature_alerts file.
            case 5:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 1046, 62)), "string:alert_mention_in_activity_subtitle", "alert_mention_in_activity_subtitle");
            // Kind 6 shares the feature_call_diagnostics file with kind 19.
            case 6:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 1061, 55)), "string:network_metric_packet_loss_name", "network_metric_packet_loss_name");
            // Kind 7 shares the contact_fields file under feature_contact_details with kind 20;
            // that file is separate from the one used by kinds 10 and 21.
            case 7:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_fields.generated.resources/values/strings.commonMain.cvr", 308, 43)), "string:contact_details_label_phone", "contact_details_label_phone");
            // Kind 8 is the only entry for the contact_notes file.
            case 8:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_notes.generated.resources/values/strings.commonMain.cvr", 372, 104)), "string:contact_notes_error_not_editable", "contact_notes_error_not_editable");
            // Kind 9 is the only entry for the edit_access file.
            case 9:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.edit_access.generated.resources/values/strings.commonMain.cvr", 486, 42)), "string:edit_contact_access_you_suffix", "edit_contact_access_you_suffix");
            // Kind 10 shares the top-level feature_contact_details file with kind 21.
            case 10:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.generated.resources/values/strings.commonMain.cvr", 426, 49)), "string:contact_details_label_address", "contact_details_label_address");
            // Kind 11 is the description paired with kind 22's name in the feature_contact_list
            // file.
            case 11:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_list.generated.resources/values/strings.commonMain.cvr", 408, 121)), "string:contact_filters_access_facet_selected_members_description", "contact_filters_access_facet_selected_members_description");
            // Kind 12 shares the feature_conversation file with kind 23.
            case 12:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_conversation.generated.resources/values/strings.commonMain.cvr", 63, 60)), "string:activity_sender_context_your_message", "activity_sender_context_your_message");
            // Kind 13 shares the component_activity file with kind 26.
            case 13:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 1053, 71)), "string:call_status_conditional_voicemail_title", "call_status_conditional_voicemail_title");
            // Kind 14 is the only entry for the feature_task_create file.
            case 14:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_create.generated.resources/values/strings.commonMain.cvr", 408, 49)), "string:create_task_title_placeholder", "create_task_title_placeholder");
            // Kind 15 uses the same file as kinds 0 and 27, with its own number pair.
            case 15:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.generated.resources/values/strings.commonMain.cvr", 1312, 99)), "string:task_detail_error_reopen_failed", "task_detail_error_reopen_failed");
            // Kind 16 uses the same history file as kinds 1 and 28.
            case 16:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.history.generated.resources/values/strings.commonMain.cvr", 1141, 88)), "string:task_history_verb_unlinked_from_conversation", "task_history_verb_unlinked_from_conversation");
            // Kind 17 uses the same component_task_list file as kind 4 and the default branch.
            case 17:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.generated.resources/values/strings.commonMain.cvr", 1124, 61)), "string:tasks_list_flash_message_task_created", "tasks_list_flash_message_task_created");
            // Kind 18 is the title counterpart of kind 5's subtitle.
            case 18:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 1185, 63)), "string:alert_mention_in_activity_title", "alert_mention_in_activity_title");
            // Kind 19 uses the same diagnostics file as kind 6.
            case 19:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 1117, 52)), "string:network_metric_quality_excellent", "network_metric_quality_excellent");
            // Kind 20 uses the same contact_fields file as kind 7.
            case 20:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_fields.generated.resources/values/strings.commonMain.cvr", 352, 42)), "string:contact_details_label_tags", "contact_details_label_tags");
            // Kind 21 uses the same feature_contact_details file as kind 10.
            case 21:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.generated.resources/values/strings.commonMain.cvr", 476, 43)), "string:contact_details_label_email", "contact_details_label_email");
            // Kind 22 is the name counterpart of kind 11's description.
            case 22:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_list.generated.resources/values/strings.commonMain.cvr", 530, 82)), "string:contact_filters_access_facet_selected_members_name", "contact_filters_access_facet_selected_members_name");
            // Kind 23 uses the same feature_conversation file as kind 12.
            case 23:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_conversation.generated.resources/values/strings.commonMain.cvr", 124, 43)), "string:add_new_contact", "add_new_contact");
            // Kind 24 is the only entry for the feature_home.call_list file.
            case 24:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 900, 53)), "string:call_missed_muted", "call_missed_muted");
            // Kind 25 is the only entry for the feature_home.chat_list file.
            case 25:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 2413, 105)), "string:conversation_rename_error", "conversation_rename_error");
            // Kind 26 uses the same component_activity file as kind 13.
            case 26:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 1415, 41)), "string:call_status_forwarded", "call_status_forwarded");
            // Kind 27 is the third entry in the feature_task_detail file, after kinds 0 and 15.
            case 27:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.generated.resources/values/strings.commonMain.cvr", 1412, 104)), "string:task_detail_error_update_info_failed", "task_detail_error_update_info_failed");
            // Kind 28 is the third entry in the history file, after kinds 1 and 16.
            case 28:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.history.generated.resources/values/strings.commonMain.cvr", 1230, 49)), "string:task_history_verb_updated", "task_history_verb_updated");
            // Any kind outside 0 to 28, including negative ones, yields the undo message from the
            // component_task_list file shared with kinds 4 and 17.
            default:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.generated.resources/values/strings.commonMain.cvr", 1186, 45)), "string:tasks_list_flash_message_undo", "tasks_list_flash_message_undo");
        }
    }
}
