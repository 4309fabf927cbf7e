/*
 * Supplies, for each integer kind, a descriptor for one localized string: a SetBackedTarget
 * holding a single ResourceFile, a key, and the bare name. The switch is the only logic, and each
 * call builds new objects rather than returning cached ones.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier3 implements Function0 {
    public final int kind;

    public StringResourceSupplier3(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each key is the bare name prefixed with string:, so kind 0 gives the key
        // string:subtitle_outbound_call_ringing and the name subtitle_outbound_call_ringing. Each
        // ResourceFile gets an empty set, a strings file path and two numbers that differ from
        // case to case, even within one file.
        switch (kind) {
            // Kinds 0, 4, 9, 13 and 28 and the default all read the feature_home call_list strings
            // file.
            case 0:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 2151L, 58L)), "string:subtitle_outbound_call_ringing", "subtitle_outbound_call_ringing");
            // Kinds 1, 5, 10 and 14 read the feature_home chat_list strings file.
            case 1:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 3772L, 52L)), "string:subtitle_inbound_call_missed", "subtitle_inbound_call_missed");
            // Kinds 2, 6, 7, 11 and 24 read the component_activity strings file.
            case 2:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 2683L, 48L)), "string:call_status_missed_title", "call_status_missed_title");
            // Kinds 3, 8, 16, 17 and 26 read the feature_alerts strings file.
            case 3:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 300L, 74L)), "string:alert_comment_on_activity_subtitle", "alert_comment_on_activity_subtitle");
            case 4:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 2210L, 75L)), "string:subtitle_phone_menu_in_progress", "subtitle_phone_menu_in_progress");
            case 5:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 3825L, 61L)), "string:subtitle_inbound_call_ringing", "subtitle_inbound_call_ringing");
            case 6:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 2732L, 100L)), "string:call_status_missed_work_schedule_description", "call_status_missed_work_schedule_description");
            // Case order does not follow the numbers: in the same file, kind 7's first number,
            // 766, is lower than kind 2's, 2683.
            case 7:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 766L, 79L)), "string:call_status_conditional_forward", "call_status_conditional_forward");
            case 8:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 375L, 55L)), "string:alert_comment_on_activity_title", "alert_comment_on_activity_title");
            case 9:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 2286L, 58L)), "string:subtitle_sent_to_voicemail", "subtitle_sent_to_voicemail");
            case 10:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 3887L, 61L)), "string:subtitle_outbound_call_missed", "subtitle_outbound_call_missed");
            case 11:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 2833L, 88L)), "string:call_status_phone_menu_abandoned_description", "call_status_phone_menu_abandoned_description");
            // Kinds 12, 15, 18 to 23, 25 and 27 each read a strings file that no other kind reads;
            // kinds 12 and 15 use two different task list files.
            case 12:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.filters.generated.resources/values/strings.commonMain.cvr", 172L, 59L)), "string:task_more_filters_preset_this_month", "task_more_filters_preset_this_month");
            case 13:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 2345L, 38L)), "string:subtitle_voicemail", "subtitle_voicemail");
            // This has the same name and key as kind 0 but comes from the chat_list file with
            // other numbers, so kinds 0 and 14 give different descriptors for one key.
            case 14:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 3949L, 58L)), "string:subtitle_outbound_call_ringing", "subtitle_outbound_call_ringing");
            case 15:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.generated.resources/values/strings.commonMain.cvr", 720L, 93L)), "string:tasks_list_flash_message_mark_done_failed", "tasks_list_flash_message_mark_done_failed");
            case 16:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 431L, 67L)), "string:alert_contact_import_completed_subtitle", "alert_contact_import_completed_subtitle");
            case 17:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 844L, 46L)), "string:alert_display_name_default", "alert_display_name_default");
            case 18:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 839L, 82L)), "string:network_metric_latency_description", "network_metric_latency_description");
            case 19:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_fields.generated.resources/values/strings.commonMain.cvr", 176L, 42L)), "string:contact_details_label_date", "contact_details_label_date");
            case 20:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_notes.generated.resources/values/strings.commonMain.cvr", 203L, 33L)), "string:contact_note_undo", "contact_note_undo");
            case 21:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.edit_access.generated.resources/values/strings.commonMain.cvr", 254L, 70L)), "string:edit_contact_access_inbox_subtitle", "edit_contact_access_inbox_subtitle");
            case 22:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.generated.resources/values/strings.commonMain.cvr", 192L, 65L)), "string:contact_details_default_error", "contact_details_default_error");
            case 23:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_list.generated.resources/values/strings.commonMain.cvr", 182L, 62L)), "string:contact_filters_access_facet_everyone_name", "contact_filters_access_facet_everyone_name");
            case 24:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 2922L, 74L)), "string:call_status_phone_menu_abandoned_title", "call_status_phone_menu_abandoned_title");
            case 25:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_conversation.generated.resources/values/strings.commonMain.cvr", 718L, 36L)), "string:view_contact", "view_contact");
            case 26:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 499L, 88L)), "string:alert_contact_import_completed_title", "alert_contact_import_completed_title");
            case 27:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_global_search.generated.resources/values/strings.commonMain.cvr", 114L, 55L)), "string:global_search_date_last_30_days", "global_search_date_last_30_days");
            // Kind 28 and the default share the call_list file with kinds 0, 4, 9 and 13, but use
            // lower first numbers, 158 and 639, than those kinds.
            case 28:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 158L, 47L)), "string:call_actor_quo_answered", "call_actor_quo_answered");
            // Any kind outside 0 to 28, negative values included, lands here and yields
            // call_missed_audio_played rather than an error.
            default:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 639L, 48L)), "string:call_missed_audio_played", "call_missed_audio_played");
        }
    }
}
