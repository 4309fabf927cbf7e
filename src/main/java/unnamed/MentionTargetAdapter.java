package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the MentionTextSegment branch of a text segment (`... on MentionTextSegment { entity { __typename
 * ... } }`) into MentionTarget, the entity through MentionEntityAdapter2 (buffered, as it rewinds for its branches);
 * the static reader MentionTextSegmentAdapter calls (after the selections,
 * GraphQlFieldSchemas' mentionEntityWrapperFields).
 */
public abstract class MentionTargetAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("entity");

    public static MentionTarget read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        MentionEntity entity = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            entity = (MentionEntity) new ObjectAdapter(MentionEntityAdapter2.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }
        if (entity == null) {
            Assertions.missingField(reader, "entity");
            throw null;
        }
        return new MentionTarget(entity);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MentionTarget value) throws IOException {
        writer.name("entity");
        new ObjectAdapter(MentionEntityAdapter2.INSTANCE, true).toJson(writer, customScalarAdapters, value.entity);
    }
}
