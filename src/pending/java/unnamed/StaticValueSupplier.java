/*
 * Zero-argument function returning one fixed value chosen by the kind given at construction. Kinds
 * 0 to 4 give error message strings, 5 the coroutine IO dispatcher, 6 the result of
 * PlatformVersionKt.a(), and every other kind a Label for a plural string resource. Each Label
 * call builds a new Label object; the other results come from string constants or library calls
 * made on every invocation.
 */
package unnamed;

import io.ktor.network.tls.platform.PlatformVersionKt;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

public final class StaticValueSupplier implements Function0 {
    /**
     * Selects the branch in invoke; it is not range checked, so any int is accepted.
     */
    public final int kind;

    public StaticValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The result is typed as Object, so callers cast to what their kind yields: a String, a
        // dispatcher, whatever a() returns, or a Label.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 4 return plain message strings about block reading and file input and
                // output.
                return "Unexpected block type identifier met";
            case 1:
                return "Number of bytes read doesn't match with expected";
            case 2:
                return "Unexpected EOF";
            case 3:
                return "Unable to write data to file.";
            case 4:
                return "Unable to read data from file.";
            case 5:
                // Read on each call rather than cached here.
                return Dispatchers.getIO();
            case 6:
                // Evaluated on each call; its result is returned unchanged.
                return PlatformVersionKt.a();
            case 7:
                // Each Label pairs a set holding one ResourceFile, built from an empty set, a
                // resource path and two numbers, with a key formed as plurals: plus the resource
                // name, and then the bare name.
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_contact_details.generated.resources/values/strings.commonMain.cvr",
                        10L, 77L)), "plurals:contact_details_access_people", "contact_details_access_people");
            case 8:
                // Kinds 8, 13, 15, 16, 19, 22, 25 and the default share one chat list strings file
                // and differ only in the two numbers and the names.
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr",
                        10L, 100L)), "plurals:bulk_block_flash_message", "bulk_block_flash_message");
            case 9:
                // Kind 9 is the only entry from its plurals file.
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_internal_thread.generated.resources/values/plurals.commonMain.cvr",
                        10L, 83L)), "plurals:thread_header_comment_count", "thread_header_comment_count");
            case 10:
                // Kinds 10, 12, 14, 17, 20, 23, 26 and 28 all use the same team strings file.
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr",
                        10L, 89L)), "plurals:subtitle_received_attachments", "subtitle_received_attachments");
            case 11:
                // Kinds 11, 18, 21, 24 and 27 share a call flow plurals file, one entry each for
                // days, hours, minutes, months and years.
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_callflow_list.generated.resources/values/plurals.commonMain.cvr",
                        10L, 118L)), "plurals:call_flow_last_edited_days_ago", "call_flow_last_edited_days_ago");
            case 12:
                // Kind 12 reuses the kind 10 path with different numbers and names, so one file
                // backs several labels.
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr",
                        657L, 87L)), "plurals:subtitle_sent_files", "subtitle_sent_files");
            case 13:
                // The key always repeats the resource name after plurals:, for example kind 13
                // gives plurals:subtitle_attachment_gifs with the name subtitle_attachment_gifs.
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr",
                        798L, 60L)), "plurals:subtitle_attachment_gifs", "subtitle_attachment_gifs");
            case 14:
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr",
                        745L, 82L)), "plurals:subtitle_sent_gifs", "subtitle_sent_gifs");
            case 15:
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr",
                        859L, 70L)), "plurals:subtitle_attachment_images", "subtitle_attachment_images");
            case 16:
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr",
                        930L, 85L)), "plurals:subtitle_attachment_mixed", "subtitle_attachment_mixed");
            case 17:
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr",
                        828L, 92L)), "plurals:subtitle_sent_images", "subtitle_sent_images");
            case 18:
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_callflow_list.generated.resources/values/plurals.commonMain.cvr",
                        129L, 123L)), "plurals:call_flow_last_edited_hours_ago", "call_flow_last_edited_hours_ago");
            case 19:
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr",
                        1016L, 70L)), "plurals:subtitle_attachment_videos", "subtitle_attachment_videos");
            case 20:
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr",
                        921L, 92L)), "plurals:subtitle_sent_videos", "subtitle_sent_videos");
            case 21:
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_callflow_list.generated.resources/values/plurals.commonMain.cvr",
                        253L, 118L)), "plurals:call_flow_last_edited_mins_ago", "call_flow_last_edited_mins_ago");
            case 22:
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr",
                        111L, 131L)), "plurals:bulk_done_flash_message", "bulk_done_flash_message");
            case 23:
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr",
                        100L, 78L)), "plurals:subtitle_received_contacts", "subtitle_received_contacts");
            case 24:
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_callflow_list.generated.resources/values/plurals.commonMain.cvr",
                        372L, 124L)), "plurals:call_flow_last_edited_months_ago", "call_flow_last_edited_months_ago");
            case 25:
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr",
                        243L, 131L)), "plurals:bulk_open_flash_message", "bulk_open_flash_message");
            case 26:
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr",
                        179L, 67L)), "plurals:subtitle_received_files", "subtitle_received_files");
            case 27:
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_callflow_list.generated.resources/values/plurals.commonMain.cvr",
                        497L, 123L)), "plurals:call_flow_last_edited_years_ago", "call_flow_last_edited_years_ago");
            case 28:
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_team.generated.resources/values/strings.commonMain.cvr",
                        247L, 58L)), "plurals:subtitle_received_gifs", "subtitle_received_gifs");
            default:
                // The default covers kind 29 and every value outside 0 to 28, negatives included,
                // all yielding the bulk unblock label.
                return new Label(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(),
                        "composeResources/openphone.features.feature_home.chat_list.generated.resources/values/strings.commonMain.cvr",
                        375L, 110L)), "plurals:bulk_unblock_flash_message", "bulk_unblock_flash_message");
        }
    }
}
