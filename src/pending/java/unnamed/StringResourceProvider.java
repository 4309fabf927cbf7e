/*
 * Maps an index, fixed at construction, to one string resource target that a lazy holder or any
 * other Function0 caller can build on demand. Each invoke call creates a new SetBackedTarget from
 * three parts: a key that is always the name prefixed with "string:", the bare name, and a
 * one-element set holding a ResourceFile. Each ResourceFile is built from an empty set, a
 * resources file path and two numbers. Indexes 0 to 28 pick fixed entries, and any other value,
 * negatives included, falls to the default. Several indexes share one file and differ only in key
 * and numbers.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * Implements Function0 so it can be passed straight to Kotlin's lazy, as LazyStringFactory does.
 */
public final class StringResourceProvider implements Function0 {
    /**
     * Set once in the constructor and read on every invoke, so one instance always yields the same
     * entry.
     */
    public final int index;

    public StringResourceProvider(int index) {
        this.index = index;
    }

    /**
     * Builds new objects on each call rather than reusing earlier ones; LazyStringFactory wraps
     * index 7 in a lazy so that entry is built once.
     */
    @Override
    public final Object invoke() {
        // No range check is made: index 29, 100 or -1 all reach the default entry instead of
        // failing.
        switch (index) {
            // Index 0 reads the home call list file, which index 27 also reads with a different
            // number pair.
            case 0: {
                String targetKey = "string:call_actor_answered";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr",
                                10L, 47L)),
                        targetKey,
                        "call_actor_answered"
                );
            }
            // Index 1 reads the home chat list file, shared with index 28; unlike most entries,
            // its first number is not 10.
            case 1: {
                String targetKey = "string:bulk_block_error";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr",
                                1087L, 88L)),
                        targetKey,
                        "bulk_block_error"
                );
            }
            // Index 2 is the only entry reading the internal thread file, and its first number
            // differs from the 10 that most entries use.
            case 2: {
                String targetKey = "string:activity_preview_call";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_internal_thread.generated.resources/values/strings.commonMain.cvr",
                                123L, 37L)),
                        targetKey,
                        "activity_preview_call"
                );
            }
            // Index 3 is the only entry drawn from the date picker component's file.
            case 3: {
                String targetKey = "string:date_picker_past_time_error";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.component_date_picker.generated.resources/values/strings.commonMain.cvr",
                                10L, 71L)),
                        targetKey,
                        "date_picker_past_time_error"
                );
            }
            // Index 4 reads the task creation file; due date custom presets with different keys
            // also sit at index 15 and in the default.
            case 4: {
                String targetKey = "string:create_task_due_date_preset_custom";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_task_create.generated.resources/values/strings.commonMain.cvr",
                                10L, 58L)),
                        targetKey,
                        "create_task_due_date_preset_custom"
                );
            }
            // Index 5 shares the task detail file with the default branch, which passes another
            // number pair.
            case 5: {
                String targetKey = "string:task_detail_assignee_you_suffix";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_task_detail.generated.resources/values/strings.commonMain.cvr",
                                10L, 47L)),
                        targetKey,
                        "task_detail_assignee_you_suffix"
                );
            }
            // Index 6 shares the task history file with index 20; the two differ in key and
            // numbers.
            case 6: {
                String targetKey = "string:task_history_verb_assigned";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_task_detail.history.generated.resources/values/strings.commonMain.cvr",
                                10L, 54L)),
                        targetKey,
                        "task_history_verb_assigned"
                );
            }
            // Index 7 is the entry that LazyStringFactory builds lazily, taken from the global
            // tasks file.
            case 7: {
                String targetKey = "string:tasks_of_total";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_tasks_global.generated.resources/values/strings.commonMain.cvr",
                                10L, 38L)),
                        targetKey,
                        "tasks_of_total"
                );
            }
            // Index 8 reads the team feature file and, like index 1, passes a first number above
            // 1000.
            case 8: {
                String targetKey = "string:participant_initials_default";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr",
                                1014L, 40L)),
                        targetKey,
                        "participant_initials_default"
                );
            }
            // Index 9 is the only entry drawn from the user details feature file.
            case 9: {
                String targetKey = "string:user_details_default_error";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_user_details.generated.resources/values/strings.commonMain.cvr",
                                10L, 62L)),
                        targetKey,
                        "user_details_default_error"
                );
            }
            // Index 10 reads from the formatter module rather than a feature or component module,
            // unlike every other entry.
            case 10: {
                String targetKey = "string:date_time";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.formatter.generated.resources/values/strings.commonMain.cvr",
                                10L, 33L)),
                        targetKey,
                        "date_time"
                );
            }
            // Index 11 is the only entry drawn from the message composer component's file.
            case 11: {
                String targetKey = "string:composer_attachment_too_large";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.component_message_composer.generated.resources/values/strings.commonMain.cvr",
                                10L, 97L)),
                        targetKey,
                        "composer_attachment_too_large"
                );
            }
            // Index 12 is the only entry from the participant name component; index 8 holds a
            // different participant default from the team file.
            case 12: {
                String targetKey = "string:participant_name_unknown";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.component_participant_name.generated.resources/values/strings.commonMain.cvr",
                                10L, 44L)),
                        targetKey,
                        "participant_name_unknown"
                );
            }
            // Index 13 is the only entry drawn from the phone user picker component's file.
            case 13: {
                String targetKey = "string:user_picker_current_user_suffix";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.component_phone_user_picker.generated.resources/values/strings.commonMain.cvr",
                                10L, 55L)),
                        targetKey,
                        "user_picker_current_user_suffix"
                );
            }
            // Index 14 reads the task list filters file, which is separate from the task list file
            // used by indexes 15 and 21.
            case 14: {
                String targetKey = "string:task_more_filters_due_date_picker_title";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.component_task_list.filters.generated.resources/values/strings.commonMain.cvr",
                                10L, 59L)),
                        targetKey,
                        "task_more_filters_due_date_picker_title"
                );
            }
            // Index 15 shares the task list file with index 21, which passes different numbers.
            case 15: {
                String targetKey = "string:tasks_list_due_date_preset_custom";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.component_task_list.generated.resources/values/strings.commonMain.cvr",
                                10L, 57L)),
                        targetKey,
                        "tasks_list_due_date_preset_custom"
                );
            }
            // Index 16 shares the alerts file with index 22, whose first number is 1324 rather
            // than 10.
            case 16: {
                String targetKey = "string:alert_activity_resolved_subtitle";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr",
                                10L, 72L)),
                        targetKey,
                        "alert_activity_resolved_subtitle"
                );
            }
            // Index 17 shares the call diagnostics file with index 23, which passes another number
            // pair.
            case 17: {
                String targetKey = "string:connection_quality_excellent";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr",
                                10L, 68L)),
                        targetKey,
                        "connection_quality_excellent"
                );
            }
            // Index 18 is the only entry drawn from the call flow list file.
            case 18: {
                String targetKey = "string:call_flow_default_error";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_callflow_list.generated.resources/values/strings.commonMain.cvr",
                                10L, 59L)),
                        targetKey,
                        "call_flow_default_error"
                );
            }
            // Index 19 is the only entry from the activity component; the answered key at index 0
            // comes from a different file.
            case 19: {
                String targetKey = "string:call_caller_answered";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr",
                                10L, 48L)),
                        targetKey,
                        "call_caller_answered"
                );
            }
            // Index 20 is the second entry from the task history file, after index 6, and its
            // first number is not 10.
            case 20: {
                String targetKey = "string:task_history_verb_created";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_task_detail.history.generated.resources/values/strings.commonMain.cvr",
                                133L, 49L)),
                        targetKey,
                        "task_history_verb_created"
                );
            }
            // Index 21 is the second task list file entry, after index 15, and its first number is
            // not 10.
            case 21: {
                String targetKey = "string:tasks_list_due_date_preset_in_3_days";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.component_task_list.generated.resources/values/strings.commonMain.cvr",
                                125L, 56L)),
                        targetKey,
                        "tasks_list_due_date_preset_in_3_days"
                );
            }
            // Index 22 is the second alerts file entry, after index 16.
            case 22: {
                String targetKey = "string:alert_mention_in_contact_note_title";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr",
                                1324L, 67L)),
                        targetKey,
                        "alert_mention_in_contact_note_title"
                );
            }
            // Index 23 is the second call diagnostics entry, after index 17, and its first number
            // exceeds 1000.
            case 23: {
                String targetKey = "string:network_metric_quality_poor";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr",
                                1258L, 43L)),
                        targetKey,
                        "network_metric_quality_poor"
                );
            }
            // Index 24 is the only entry from the contact details feature file, and its first
            // number is not 10.
            case 24: {
                String targetKey = "string:contact_details_note_send_error";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_contact_details.generated.resources/values/strings.commonMain.cvr",
                                602L, 83L)),
                        targetKey,
                        "contact_details_note_send_error"
                );
            }
            // Index 25 is the only contact list entry and the only entry whose second number
            // exceeds 100.
            case 25: {
                String targetKey = "string:manage_access_for_manually_selected_contacts";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_contact_list.generated.resources/values/strings.commonMain.cvr",
                                696L, 136L)),
                        targetKey,
                        "manage_access_for_manually_selected_contacts"
                );
            }
            // Index 26 is the only entry drawn from the conversation feature file.
            case 26: {
                String targetKey = "string:nav_bar_potential_spam";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_conversation.generated.resources/values/strings.commonMain.cvr",
                                294L, 50L)),
                        targetKey,
                        "nav_bar_potential_spam"
                );
            }
            // Index 27 is the second home call list entry, after index 0.
            case 27: {
                String targetKey = "string:call_missed_you_did_not_answer";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr",
                                1089L, 62L)),
                        targetKey,
                        "call_missed_you_did_not_answer"
                );
            }
            // Index 28 is the second home chat list entry, after index 1, and has the largest
            // first number of any entry.
            case 28: {
                String targetKey = "string:conversation_unblock_flash_message";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr",
                                2717L, 74L)),
                        targetKey,
                        "conversation_unblock_flash_message"
                );
            }
            // Reached by every index outside 0 to 28; it shares the task detail file with index 5,
            // so a mistaken index yields this entry rather than an error.
            default: {
                String targetKey = "string:task_detail_due_date_preset_custom";
                return new SetBackedTarget(
                        SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                                "composeResources/openphone.features.feature_task_detail.generated.resources/values/strings.commonMain.cvr",
                                112L, 58L)),
                        targetKey,
                        "task_detail_due_date_preset_custom"
                );
            }
        }
    }
}
