/*
 * Reads and writes a MentionTextSegment from a JSON object that holds "__typename", "rawText" and,
 * for accepted typenames, the fields of a MentionTarget in the same object. fromJson first
 * collects both strings. If the typename passes AppUtils2.shouldAllow, it rewinds the reader and
 * lets MentionTargetAdapter read the target from the start of the object. toJson writes the two
 * strings, then the target's fields when a target is present.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MentionTextSegmentAdapter implements Adapter {
    public static final MentionTextSegmentAdapter INSTANCE = new MentionTextSegmentAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "rawText"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        MentionTarget read;
        String str = null;
        String str2 = null;
        while (true) {
            // Index 0 is "__typename" and 1 is "rawText"; any other result stops the loop, and a
            // repeated name keeps its last value.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 1) {
                break;
            } else {
                str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // The typename is checked before rawText because the target decision below needs it.
        if (str == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        // The check gets a set holding only "MentionTextSegment", along with the false variables
        // and deferred fragment identifiers from customScalarAdapters; if it fails, the target
        // stays null.
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("MentionTextSegment"), customScalarAdapters.falseVariables, str, customScalarAdapters.deferredFragmentIdentifiers)) {
            // Rewinding is needed because the loop above has already consumed the fields that the
            // target adapter reads.
            reader.rewind();
            read = MentionTargetAdapter.read(reader, customScalarAdapters);
        } else {
            read = null;
        }
        if (str2 != null) {
            return new MentionTextSegment(str, str2, read);
        }
        // rawText is checked only after the target has been read, so a missing rawText is reported
        // after that work is done.
        Assertions.missingField(reader, "rawText");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MentionTextSegment mentionTextSegment = (MentionTextSegment) obj;
        writer.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, customScalarAdapters, mentionTextSegment.typename);
        writer.name("rawText");
        universalAdapter.toJson(writer, customScalarAdapters, mentionTextSegment.rawText);
        MentionTarget mentionTarget = mentionTextSegment.target;
        // A null target writes nothing extra, which matches fromJson leaving the target null when
        // the typename check fails.
        if (mentionTarget != null) {
            MentionTargetAdapter.write(writer, customScalarAdapters, mentionTarget);
        }
    }
}
