/*
 * Builds one StringResource each time invoke is called, selected by the id fixed at construction;
 * a new object is returned per call. Each resource points to a single strings .cvr file under
 * composeResources with an empty qualifier set, so there is one variant per string. Each one also
 * carries two long values passed to ResourceFile, a key of the form "string:" followed by the
 * name, and the bare name. Several ids share a file and differ only in those long values and
 * names.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class StringResourceCatalog implements Function0 {
   /**
    * Set at construction and never changed, so a given instance always yields the same resource.
    */
   public final int $id;

   /**
    * id is not checked here; an unmatched value only shows up later, as the default resource when
    * invoke runs.
    */
   public StringResourceCatalog(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke() {
      // Ids 0 to 28 map to explicit cases. Every other value, including negatives and ids above
      // 28, falls through to the default resource.
      switch (this.$id) {
         case 0:
            // Case 0 shares the component_activity file with case 16, and the two differ only in
            // their long values and names. As in every case, the key is the name with "string:"
            // prepended.
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 1295L, 55L)), "string:call_status_forwarded_title", "call_status_forwarded_title");
         case 1:
            // The participant_name file is used only by this case.
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_participant_name.generated.resources/values/strings.commonMain.cvr", 55L, 32L)), "string:participant_name_you", "participant_name_you");
         case 2:
            // Cases 2 and 28 and the default all read from the feature_conversation file.
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_conversation.generated.resources/values/strings.commonMain.cvr", 345L, 56L)), "string:nav_bar_save_to_contacts", "nav_bar_save_to_contacts");
         case 3:
            // Cases 3 and 18 share the call_list file.
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 58L, 41L)), "string:call_actor_called", "call_actor_called");
         case 4:
            // Cases 4 and 19 share the chat_list file.
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 1176L, 89L)), "string:bulk_delete_error", "bulk_delete_error");
         case 5:
            // Cases 5 and 20 share the task_detail file. It is separate from the task_detail
            // history file used by cases 6 and 21.
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.generated.resources/values/strings.commonMain.cvr", 171L, 57L)), "string:task_detail_due_date_preset_in_2_days", "task_detail_due_date_preset_in_2_days");
         case 6:
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.history.generated.resources/values/strings.commonMain.cvr", 183L, 49L)), "string:task_history_verb_deleted", "task_history_verb_deleted");
         case 7:
            // The filters file is separate from the component_task_list file used by cases 8, 9
            // and 22, even though both paths begin with that module name.
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.filters.generated.resources/values/strings.commonMain.cvr", 70L, 53L)), "string:task_more_filters_inbox_count", "task_more_filters_inbox_count");
         case 8:
            // Cases 8, 9 and 22 read the same file with the long pairs 182/56, 635/84 and 239/55,
            // which keeps their entries apart.
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.generated.resources/values/strings.commonMain.cvr", 182L, 56L)), "string:tasks_list_due_date_preset_in_a_week", "tasks_list_due_date_preset_in_a_week");
         case 9:
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.generated.resources/values/strings.commonMain.cvr", 635L, 84L)), "string:tasks_list_flash_message_due_date_failed", "tasks_list_flash_message_due_date_failed");
         case 10:
            // Cases 10, 11 and 23 share the feature_alerts file.
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 83L, 69L)), "string:alert_activity_resolved_title", "alert_activity_resolved_title");
         case 11:
            // Within the alerts file, the three cases use the long pairs 83/69, 737/55 and
            // 1392/65.
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 737L, 55L)), "string:alert_default_error", "alert_default_error");
         case 12:
            // Cases 12, 13 and 24 share the feature_call_diagnostics file.
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 79L, 55L)), "string:connection_quality_fair", "connection_quality_fair");
         case 13:
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 710L, 85L)), "string:network_metric_jitter_description", "network_metric_jitter_description");
         case 14:
            // The callflow_list file is used only by this case.
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_callflow_list.generated.resources/values/strings.commonMain.cvr", 70L, 66L)), "string:call_flow_last_edited_just_now", "call_flow_last_edited_just_now");
         case 15:
            // contact_fields, contact_notes, edit_access and the plain feature_contact_details
            // file are four distinct files, used by cases 15, 17, 25 and 26 respectively.
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_fields.generated.resources/values/strings.commonMain.cvr", 76L, 49L)), "string:contact_details_label_address", "contact_details_label_address");
         case 16:
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 59L, 42L)), "string:call_caller_called", "call_caller_called");
         case 17:
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_notes.generated.resources/values/strings.commonMain.cvr", 81L, 44L)), "string:contact_note_deleted", "contact_note_deleted");
         case 18:
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 1152L, 60L)), "string:call_missed_you_rejected", "call_missed_you_rejected");
         case 19:
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 2792L, 92L)), "string:conversation_unpin_error", "conversation_unpin_error");
         case 20:
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.generated.resources/values/strings.commonMain.cvr", 229L, 57L)), "string:task_detail_due_date_preset_in_3_days", "task_detail_due_date_preset_in_3_days");
         case 21:
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.history.generated.resources/values/strings.commonMain.cvr", 233L, 73L)), "string:task_history_verb_description_updated", "task_history_verb_description_updated");
         case 22:
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.generated.resources/values/strings.commonMain.cvr", 239L, 55L)), "string:tasks_list_due_date_preset_tomorrow", "tasks_list_due_date_preset_tomorrow");
         case 23:
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 1392L, 65L)), "string:alert_port_request_completed_subtitle", "alert_port_request_completed_subtitle");
         case 24:
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 1302L, 54L)), "string:network_metric_quality_unknown", "network_metric_quality_unknown");
         case 25:
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.edit_access.generated.resources/values/strings.commonMain.cvr", 100L, 66L)), "string:edit_contact_access_everyone_title", "edit_contact_access_everyone_title");
         case 26:
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.generated.resources/values/strings.commonMain.cvr", 686L, 67L)), "string:contact_details_preparing_share", "contact_details_preparing_share");
         case 27:
            // feature_contact_list is used only by case 27.
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_list.generated.resources/values/strings.commonMain.cvr", 833L, 56L)), "string:no_contacts_selected", "no_contacts_selected");
         case 28:
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_conversation.generated.resources/values/strings.commonMain.cvr", 402L, 59L)), "string:participant_display_name_auto_reply", "participant_display_name_auto_reply");
         // Reached for id 29 and for any id without a case, so an out-of-range id yields this
         // resource instead of an error.
         default:
            return new StringResource(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_conversation.generated.resources/values/strings.commonMain.cvr", 556L, 55L)), "string:participant_phone_channel_emoji_default", "participant_phone_channel_emoji_default");
      }
   }
}
