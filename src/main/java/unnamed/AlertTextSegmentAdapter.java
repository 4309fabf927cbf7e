/*
 * Reads and writes the fields of one text segment inside an object its caller has opened. read
 * takes __typename and rawText. Only when the type is MentionTextSegment does it rewind the same
 * object so EntityJsonAdapter can read the mention fields. write emits the two plain fields and
 * adds the mention fields only when they are present.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the AlertTextSegment fragment (`fragment AlertTextSegment on TextSegment { __typename rawText ... on
 * MentionTextSegment { entity { ... } } }` of the Alerts query) into AlertTextSegment: after
 * __typename and rawText, the reader is rewound for the MentionTextSegment branch, which EntityJsonAdapter reads. The
 * callers (TypenameAdapter5, TypenameOnlyAdapter3) read the segment from the object that holds its __typename.
 */
public abstract class AlertTextSegmentAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "rawText"});

    public static AlertTextSegment read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String rawText = null;
        while (true) {
            // On this first pass, unknown names such as the mention's entity are skipped; they are
            // read after the rewind.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                rawText = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // __typename is checked first because the branch test below needs it.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        OnMentionTextSegment onMentionTextSegment = null;
        // This is true only for a MentionTextSegment typename. For that type the entity is read;
        // for any other type onMentionTextSegment stays null.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("MentionTextSegment"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The first loop consumed the object to its end, so the reader must go back to the
            // first name before the branch's fields can be read. This requires a reader that can
            // rewind.
            reader.rewind();
            onMentionTextSegment = EntityJsonAdapter.readEntity(reader, customScalarAdapters);
        }
        if (rawText == null) {
            Assertions.missingField(reader, "rawText");
            throw null;
        }
        return new AlertTextSegment(typename, rawText, onMentionTextSegment);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AlertTextSegment value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("rawText");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getRawText());
        OnMentionTextSegment onMentionTextSegment = value.getOnMentionTextSegment();
        if (onMentionTextSegment != null) {
            EntityJsonAdapter.writeEntity(writer, customScalarAdapters, onMentionTextSegment);
        }
    }
}
