/*
 * Builds a string resource descriptor chosen by a fixed index. Each call to invoke allocates a new
 * SetBackedTarget that wraps a one-element set with a single ResourceFile. That ResourceFile holds
 * an empty set, the path of a generated strings file and two numbers, and the target also gets the
 * key both with and without a "string:" prefix. Indices 0 to 28 each have their own branch, and
 * every other value falls to the default branch. Nothing is cached, so repeated calls with the
 * same index build fresh objects.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class StringResourceProvider2 implements Function0 {
    /**
     * Set once in the constructor, it selects the switch branch; negative values and values above
     * 28 take the default.
     */
    public final int index;

    public StringResourceProvider2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // In every branch the second string is the third with "string:" in front; a new branch
        // should keep the two in step.
        switch (this.index) {
            // Index 0 is the only entry taken from the feature_internal_thread strings file.
            case 0:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_internal_thread.generated.resources/values/strings.commonMain.cvr", 70, 52)),
                        "string:activity_preview_call_missed",
                        "activity_preview_call_missed");
            // First of six component_activity entries, together with 11, 16, 20, 24 and 28; each
            // has its own pair of numbers, which must stay matched to its key.
            case 1:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 102, 27)),
                        "string:call_caller_you",
                        "call_caller_you");
            // Only entry taken from the feature_task_create file.
            case 2:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_create.generated.resources/values/strings.commonMain.cvr", 127, 57)),
                        "string:create_task_due_date_preset_in_3_days",
                        "create_task_due_date_preset_in_3_days");
            // First of six feature_alerts entries; 12, 17, 21, 25 and the default branch read the
            // same file with other numbers.
            case 3:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 2193, 52)),
                        "string:alert_task_assigned_subtitle",
                        "alert_task_assigned_subtitle");
            // feature_call_diagnostics supplies only this entry and index 13.
            case 4:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 603, 55)),
                        "string:connection_quality_poor",
                        "connection_quality_poor");
            // First of five call_list entries, together with 14, 18, 22 and 26.
            case 5:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 1884, 57)),
                        "string:subtitle_call_in_progress",
                        "subtitle_call_in_progress");
            // First of four subtitle_call_missed keys, with 15, 19 and 23; call_list and chat_list
            // share the feature_home prefix but are separate files.
            case 6:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 3414, 109)),
                        "string:subtitle_call_missed_after_hours_played_audio",
                        "subtitle_call_missed_after_hours_played_audio");
            // Index 7 reads feature_task_detail itself, while index 8 reads its history file, a
            // different path with the same prefix.
            case 7:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.generated.resources/values/strings.commonMain.cvr", 764, 99)),
                        "string:task_detail_error_delete_failed",
                        "task_detail_error_delete_failed");
            // Only entry from the history file under feature_task_detail.
            case 8:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.history.generated.resources/values/strings.commonMain.cvr", 727, 79)),
                        "string:task_history_verb_linked_to_inbox_with_name",
                        "task_history_verb_linked_to_inbox_with_name");
            // Only entry from the feature_team file.
            case 9:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr", 1120, 57)),
                        "string:subtitle_icon_file_attachment",
                        "subtitle_icon_file_attachment");
            // The only entry whose path has no features segment; it reads the formatter strings
            // file.
            case 10:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.formatter.generated.resources/values/strings.commonMain.cvr", 44, 39)),
                        "string:today_formatted",
                        "today_formatted");
            // First of five call_status_missed keys in component_activity, along with 16, 20, 24
            // and 28.
            case 11:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 2276, 70)),
                        "string:call_status_missed_ignored_description",
                        "call_status_missed_ignored_description");
            // Title that pairs with index 3's subtitle; both are alert_task_assigned keys from
            // feature_alerts.
            case 12:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 2246, 65)),
                        "string:alert_task_assigned_title",
                        "alert_task_assigned_title");
            // Second and last feature_call_diagnostics entry, after index 4.
            case 13:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 659, 50)),
                        "string:connection_quality_unknown",
                        "connection_quality_unknown");
            // The key subtitle_called_you also appears at index 27 with the chat_list file, so the
            // index, not the key, decides which file is used.
            case 14:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 1942, 43)),
                        "string:subtitle_called_you",
                        "subtitle_called_you");
            // Second subtitle_call_missed key in chat_list, after index 6.
            case 15:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 3524, 62)),
                        "string:subtitle_call_missed_forwarded",
                        "subtitle_call_missed_forwarded");
            // component_activity again, after indices 1 and 11.
            case 16:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 2347, 72)),
                        "string:call_status_missed_muted_description",
                        "call_status_missed_muted_description");
            // Subtitle whose matching alert_task_overdue title is index 21.
            case 17:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 2312, 51)),
                        "string:alert_task_overdue_subtitle",
                        "alert_task_overdue_subtitle");
            // Third call_list entry, after 5 and 14.
            case 18:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 1986, 61)),
                        "string:subtitle_inbound_call_ringing",
                        "subtitle_inbound_call_ringing");
            // Third subtitle_call_missed key in chat_list, after 6 and 15.
            case 19:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 3587, 69)),
                        "string:subtitle_call_missed_played_audio",
                        "subtitle_call_missed_played_audio");
            // One of two footer keys from component_activity; the other is at index 24.
            case 20:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 2420, 102)),
                        "string:call_status_missed_not_rung_footer",
                        "call_status_missed_not_rung_footer");
            // Title counterpart of index 17, in the same feature_alerts file.
            case 21:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 2364, 52)),
                        "string:alert_task_overdue_title",
                        "alert_task_overdue_title");
            // call_list missed-call key; index 26 holds a related one in the same file.
            case 22:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 2048, 44)),
                        "string:subtitle_missed_call",
                        "subtitle_missed_call");
            // Last subtitle_call_missed key in chat_list.
            case 23:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 3657, 70)),
                        "string:subtitle_call_missed_sent_to_voicemail",
                        "subtitle_call_missed_sent_to_voicemail");
            // Second footer key in component_activity, paired with index 20.
            case 24:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 2523, 73)),
                        "string:call_status_missed_on_call_footer",
                        "call_status_missed_on_call_footer");
            // Fifth feature_alerts entry; the default branch supplies the sixth.
            case 25:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 2417, 40)),
                        "string:alert_unknown_author",
                        "alert_unknown_author");
            // Last call_list entry.
            case 26:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 2093, 57)),
                        "string:subtitle_missed_your_call",
                        "subtitle_missed_your_call");
            // Same key pair as index 14, but read from chat_list instead of call_list.
            case 27:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 3728, 43)),
                        "string:subtitle_called_you",
                        "subtitle_called_you");
            // Last numbered branch; 28 is the highest index with its own entry.
            case 28:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 2597, 85)),
                        "string:call_status_missed_play_audio_description",
                        "call_status_missed_play_audio_description");
            // Reached for every index outside 0 to 28, such as 29 or -1, so an out-of-range index
            // yields alert_activity_unresolved_title rather than an error.
            default:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 228, 71)),
                        "string:alert_activity_unresolved_title",
                        "alert_activity_unresolved_title");
        }
    }
}
