/*
 * Maps an AlertComment2 to and from JSON: __typename and id are read as strings, and the rest of
 * the object goes through PostSerializer. fromJson gathers the two strings until another key
 * appears, then rewinds so PostSerializer reads the whole object, and requires both strings before
 * building the result. toJson writes the same three parts in order into one object.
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

public final class MessageAdapter2 implements Adapter {
    public static final MessageAdapter2 INSTANCE;

    public static final List fieldNames;

    @Override
    public final Object fromJson(JsonReader jsonReader2,
            CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        AlertComment4 alertComment2;
        for (;;) {
            // Index 0 fills __typename and 1 fills id, each by continuing the loop; any other
            // index leaves the loop after the post is read.
            int nSelectName = jsonReader2.selectName(MessageAdapter2.fieldNames);
            if (nSelectName != 0) {
                if (nSelectName != 1) {
                    // Rewinding lets PostSerializer see __typename and id too, since the reader
                    // starts again at the beginning of the object.
                    jsonReader2.rewind();
                    alertComment2 = PostSerializer.readPost(jsonReader2, customScalarAdapters);
                } else {
                    str2 = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
                    continue;
                }
            } else {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
                continue;
            }
            if (str == null) {
                Assertions.missingField(jsonReader2, "__typename");
                throw null;
            }
            if (str2 == null) {
                Assertions.missingField(jsonReader2, "id");
                throw null;
            }
            return new AlertComment2(str, str2, alertComment2);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2,
            CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        AlertComment2 conversation = (AlertComment2) value;
        jsonWriter2.name("__typename");
        Adapters.StringAdapter.toJson(
                        jsonWriter2, customScalarAdapters, conversation.get__typename());
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(
                        jsonWriter2, customScalarAdapters, conversation.id);
        List postFields = PostSerializer.FIELD_NAMES;
        // The post fields go into the same JSON object as __typename and id, matching how fromJson
        // reads them back after rewinding.
        PostSerializer.writePost(jsonWriter2,
                customScalarAdapters, conversation.alertComment);
    }

    static {
        INSTANCE = new MessageAdapter2();
        fieldNames = CollectionsKt.listOf(new String[]{"__typename", "id"});
    }
}
