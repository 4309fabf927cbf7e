/*
 * Produces a value on each invoke, chosen by the variant fixed at construction. Cases 0 to 20
 * build a fresh SetBackedTarget that locates one string resource; the remaining cases return
 * shared theme defaults or constants. The result type is Object, so a caller must cast it to match
 * the variant it created, for example SetBackedTarget for 0 to 20. Nothing is cached here, so two
 * calls on a string variant build two separate SetBackedTarget objects.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class ResourceValueSupplier implements Function0 {
    /**
     * Selects the switch case in invoke. It is set once by the constructor, so one instance always
     * yields the same kind of value.
     */
    public final int variant;

    /**
     * Accepts any int without a range check, so an unknown value only shows up when invoke returns
     * null.
     */
    public ResourceValueSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any variant outside 0 to 28, including a negative one, falls to the default branch and
        // yields null.
        switch (this.variant) {
            case 0:
                // Each string case has one shape. First comes a one-element set holding a
                // ResourceFile built from an empty set, a strings.commonMain.cvr path under
                // composeResources and two long constants. Then come the key with a "string:"
                // prefix and the bare key. The two longs differ even between cases that share a
                // path, as cases 0 and 12 show for the same alerts file.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 1109L, 75L)), "string:alert_mention_in_activity_title_default", "alert_mention_in_activity_title_default");
            case 1:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 1170L, 43L)), "string:network_metric_quality_fair", "network_metric_quality_fair");
            case 2:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_fields.generated.resources/values/strings.commonMain.cvr", 395L, 42L)), "string:contact_details_label_text", "contact_details_label_text");
            case 3:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.generated.resources/values/strings.commonMain.cvr", 520L, 43L)), "string:contact_details_label_phone", "contact_details_label_phone");
            case 4:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_list.generated.resources/values/strings.commonMain.cvr", 613L, 41L)), "string:contacts_of_total", "contacts_of_total");
            case 5:
                // In every string case the second argument is "string:" followed by the third. For
                // example, "string:conversation_spam_action_error_message" pairs with
                // "conversation_spam_action_error_message", and all the shown cases keep that
                // pattern.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_conversation.generated.resources/values/strings.commonMain.cvr", 168L, 74L)), "string:conversation_spam_action_error_message", "conversation_spam_action_error_message");
            case 6:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 954L, 64L)), "string:call_missed_shared_muted", "call_missed_shared_muted");
            case 7:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 2519L, 98L)), "string:conversation_toggle_done_error", "conversation_toggle_done_error");
            case 8:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 1221L, 73L)), "string:call_status_forwarded_after_hours", "call_status_forwarded_after_hours");
            case 9:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.generated.resources/values/strings.commonMain.cvr", 58L, 53L)), "string:task_detail_copy_link_success", "task_detail_copy_link_success");
            case 10:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_task_detail.history.generated.resources/values/strings.commonMain.cvr", 65L, 67L)), "string:task_history_verb_completed", "task_history_verb_completed");
            case 11:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_task_list.generated.resources/values/strings.commonMain.cvr", 68L, 56L)), "string:tasks_list_due_date_preset_in_2_days", "tasks_list_due_date_preset_in_2_days");
            case 12:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_alerts.generated.resources/values/strings.commonMain.cvr", 1249L, 74L)), "string:alert_mention_in_contact_note_subtitle", "alert_mention_in_contact_note_subtitle");
            case 13:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_call_diagnostics.generated.resources/values/strings.commonMain.cvr", 1214L, 43L)), "string:network_metric_quality_good", "network_metric_quality_good");
            case 14:
                // Cases 14 and 15 use the same key, contact_details_label_url, but different
                // paths. Their SetBackedTarget values therefore differ only in the ResourceFile.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_fields.generated.resources/values/strings.commonMain.cvr", 438L, 37L)), "string:contact_details_label_url", "contact_details_label_url");
            case 15:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.generated.resources/values/strings.commonMain.cvr", 564L, 37L)), "string:contact_details_label_url", "contact_details_label_url");
            case 16:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_list.generated.resources/values/strings.commonMain.cvr", 655L, 40L)), "string:default_contact_name", "default_contact_name");
            case 17:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_conversation.generated.resources/values/strings.commonMain.cvr", 243L, 50L)), "string:nav_bar_add_as_contact", "nav_bar_add_as_contact");
            case 18:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.call_list.generated.resources/values/strings.commonMain.cvr", 1019L, 69L)), "string:call_missed_work_schedule", "call_missed_work_schedule");
            case 19:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr", 2618L, 98L)), "string:conversation_unblock_error", "conversation_unblock_error");
            case 20:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.component_activity.generated.resources/values/strings.commonMain.cvr", 1125L, 95L)), "string:call_status_forwarded_after_hours_with_name", "call_status_forwarded_after_hours_with_name");
            case 21:
                // Case 21 returns the empty string directly instead of building a resource target.
                return "";
            case 22:
                // Cases 22, 23, 24, 27 and 28 return static ComposeThemeDefaults fields as they
                // are, so every caller shares the same objects.
                return ComposeThemeDefaults.typographyStyle;
            case 23:
                return ComposeThemeDefaults.spacingStyle;
            case 24:
                return ComposeThemeDefaults.primaryColor;
            case 25:
                StripeColors stripeColors = ComposeThemeDefaults.typographyStyle;
                // Returns 0.0f, which Java autoboxes to a Float because invoke returns Object.
                return 0.0f;
            case 26:
                DerivedStateCache staticProvidableCompositionLocal = AppThemeDefaults.LocalTextStyle;
                // Case 26 returns null, as does the default branch.
                return null;
            case 27:
                return ComposeThemeDefaults.colorStyle;
            case 28:
                return ComposeThemeDefaults.shapeStyle;
            default:
                StripeColors stripeColors2 = ComposeThemeDefaults.typographyStyle;
                return null;
        }
    }
}
