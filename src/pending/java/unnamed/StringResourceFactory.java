/*
 * Each call returns a new Destination for one string entry chosen by caseId. It holds a
 * one-element set with a ResourceFile (built from an empty set, the path of a strings file and two
 * numeric literals), then the key with a "string:" prefix, then the bare name. Ids 0 to 28 each
 * select their own entry, and every other id, negative ones included, selects
 * title_new_conversation. All values are literals, so invoke reads no file and caches nothing.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class StringResourceFactory implements Function0 {
   /**
    * Fixed at construction, so one instance always yields the same entry, though each invoke
    * allocates new objects.
    */
   public final int caseId;

   public StringResourceFactory(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke() {
      switch (this.caseId) {
         // The chat_list strings file backs ids 0, 1, 9, 15, 18, 21, 24 and 27 and the default. In
         // every case the key equals the name with "string:" in front, and each entry in a file
         // has its own pair of numbers.
         case 0:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 4008L, 73L)), "string:subtitle_phone_menu_abandoned", "subtitle_phone_menu_abandoned");
         case 1:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 2026L, 75L)), "string:conversation_open_flash_message", "conversation_open_flash_message");
         case 2:
            // The internal thread, task create, task detail, task history, team and formatter
            // files each back a single id: 2, 3, 4, 6, 10 and 11 in that order.
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_internal_thread.generated.resources/values/strings.commonMain.cvr", 161L, 42L)), "string:comment_unknown_author", "comment_unknown_author");
         case 3:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_create.generated.resources/values/strings.commonMain.cvr", 185L, 57L)), "string:create_task_due_date_preset_in_a_week", "create_task_due_date_preset_in_a_week");
         case 4:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.generated.resources/values/strings.commonMain.cvr", 864L, 105L)), "string:task_detail_error_due_date_failed", "task_detail_error_due_date_failed");
         case 5:
            // The component_activity file backs ids 5, 12, 16, 19, 22, 25 and 28, all of them call
            // status texts.
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 2997L, 110L)), "string:call_status_phone_menu_abandoned_voicemail_description", "call_status_phone_menu_abandoned_voicemail_description");
         case 6:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.history.generated.resources/values/strings.commonMain.cvr", 873L, 54L)), "string:task_history_verb_reopened", "task_history_verb_reopened");
         case 7:
            // The alerts file backs ids 7 and 13, the subtitle and title of the contact import
            // error.
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 588L, 65L)), "string:alert_contact_import_errored_subtitle", "alert_contact_import_errored_subtitle");
         case 8:
            // The call_list file backs ids 8, 14, 17, 20, 23 and 26. Ids 14, 17 and 20 are the
            // error, success and undo texts for blocking a call.
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 206L, 26L)), "string:call_actor_you", "call_actor_you");
         case 9:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 1306L, 94L)), "string:bulk_toggle_done_error", "bulk_toggle_done_error");
         case 10:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr", 1178L, 62L)), "string:subtitle_icon_media_attachment", "subtitle_icon_media_attachment");
         case 11:
            // Id 11 is the only entry whose file is not under a features resource package; it
            // comes from the formatter resources.
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.formatter.generated.resources/values/strings.commonMain.cvr", 153L, 28L)), "string:tomorrow", "tomorrow");
         case 12:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 130L, 70L)), "string:call_status_ai_handled_description", "call_status_ai_handled_description");
         case 13:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 654L, 82L)), "string:alert_contact_import_errored_title", "alert_contact_import_errored_title");
         case 14:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 233L, 80L)), "string:call_block_error", "call_block_error");
         case 15:
            // Ids 0, 15, 18 and 21 are chat list subtitles for phone menu states, and 27 is the
            // plain voicemail subtitle.
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 4082L, 71L)), "string:subtitle_phone_menu_in_progress", "subtitle_phone_menu_in_progress");
         case 16:
            // Ids 16, 19 and 22 are the three phone menu ended texts: audio description, title and
            // voicemail description.
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 3108L, 110L)), "string:call_status_phone_menu_ended_audio_description", "call_status_phone_menu_ended_audio_description");
         case 17:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 314L, 54L)), "string:call_block_success", "call_block_success");
         case 18:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 4154L, 96L)), "string:subtitle_phone_menu_played_audio", "subtitle_phone_menu_played_audio");
         case 19:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 3219L, 66L)), "string:call_status_phone_menu_ended_title", "call_status_phone_menu_ended_title");
         case 20:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 369L, 31L)), "string:call_block_undo", "call_block_undo");
         case 21:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 4251L, 95L)), "string:subtitle_phone_menu_voicemail_abandoned", "subtitle_phone_menu_voicemail_abandoned");
         case 22:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 3286L, 106L)), "string:call_status_phone_menu_ended_voicemail_description", "call_status_phone_menu_ended_voicemail_description");
         case 23:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 401L, 46L)), "string:call_copy_link_success", "call_copy_link_success");
         case 24:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 4347L, 84L)), "string:subtitle_send_message_to_get_started", "subtitle_send_message_to_get_started");
         case 25:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 3484L, 68L)), "string:call_status_phone_menu_forwarded", "call_status_phone_menu_forwarded");
         case 26:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 521L, 48L)), "string:call_forward_after_hours", "call_forward_after_hours");
         case 27:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 4432L, 38L)), "string:subtitle_voicemail", "subtitle_voicemail");
         case 28:
            // Ids 25 and 28 are both forwarded call status texts from the component_activity file;
            // 28 is the one whose name ends in with_name.
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 3393L, 90L)), "string:call_status_phone_menu_forwarded_with_name", "call_status_phone_menu_forwarded_with_name");
         // Reached for any id above 28 or below 0, so an unexpected caseId yields
         // title_new_conversation rather than an exception.
         default:
            return new Destination(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 4471L, 54L)), "string:title_new_conversation", "title_new_conversation");
      }
   }
}
