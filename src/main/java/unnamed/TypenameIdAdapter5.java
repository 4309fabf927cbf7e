/*
 * Apollo adapter converting between a JSON object and Comment1, which carries a __typename, an id
 * and an AlertComment4 fragment. fromJson reads the two keys, rewinds, and lets
 * PostSerializer.readPost parse the same object as the fragment. toJson writes the two keys, then
 * PostSerializer.writePost adds the fragment's fields into the same object.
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

public final class TypenameIdAdapter5 implements Adapter {
    public static final TypenameIdAdapter5 INSTANCE = new TypenameIdAdapter5();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[] { "__typename", "id" });

    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String typename = null;
        String id = null;

        reader.getClass();
        config.getClass();

        while (true) {
            // selectName gives 0 for __typename and 1 for id; any other result ends the loop, and
            // a repeated key overwrites the earlier value.
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else if (fieldIndex == 1) {
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else {
                break;
            }
        }

        // Rewinding returns to the start of the object so the fragment parser sees every field,
        // including the two already consumed.
        reader.rewind();
        AlertComment4 alertComment = PostSerializer.readPost(reader, config);

        // The fragment is parsed before these checks, so its errors come first; __typename is
        // checked ahead of id, and missingField throws.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        } else if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else {
            return new Comment1(typename, id, alertComment);
        }
    }

    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        Comment1 comment = (Comment1) value;

        writer.getClass();
        config.getClass();
        comment.getClass();

        writer.name("__typename");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, config, comment.get__typename());
        writer.name("id");
        adapter.toJson(writer, config, comment.getId());

        List fieldNames = PostSerializer.FIELD_NAMES;
        PostSerializer.writePost(writer, config, comment.alertComment);
    }
}
