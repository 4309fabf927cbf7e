/*
 * Apollo adapter that maps a JSON object with one required string field, id, to and from a
 * ConversationId. fromJson keeps reading while selectName matches id, so with a repeated key the
 * last value wins, and it stops at the first non-match. toJson writes only the id field.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdSerializer implements Adapter {
    public static final IdSerializer INSTANCE = new IdSerializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf("id");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // An object without an id key, such as {}, leaves id null and ends in missingField
        // followed by throw null, so no ConversationId is built with a null id.
        if (id != null) {
            return new ConversationId(id);
        }
        Assertions.missingField(reader, "id");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The getClass calls force an early NullPointerException for null arguments, and the cast
        // rejects any value that is not a ConversationId.
        ConversationId value = (ConversationId) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
}
