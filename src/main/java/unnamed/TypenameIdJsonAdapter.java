/*
 * Maps a JSON object to a Comment2 made of a "__typename" string, an "id" string and an
 * AlertComment4. fromJson reads the two string fields, then rewinds the reader and passes the same
 * object to PostSerializer.readPost for the AlertComment4. toJson writes the two strings and then
 * hands the writer to PostSerializer.writePost.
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

public final class TypenameIdJsonAdapter implements Adapter {
    public static final TypenameIdJsonAdapter INSTANCE = new TypenameIdJsonAdapter();
    public static final List RESPONSE_KEYS = CollectionsKt.listOf((Object[]) new String[]{"__typename", "id"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str2 = null;
        String str3 = null;
        while (true) {
            // Index 0 means "__typename" and index 1 means "id". Any other index ends the scan of
            // those two fields and moves on to the rewind and the post read.
            int index = jsonReader2.selectName(RESPONSE_KEYS);
            if (index == 0) {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (index != 1) {
                // Rewinding sends the reader back so that readPost reads the object's fields again
                // for the AlertComment4. Without it, readPost would begin wherever the scan
                // stopped.
                jsonReader2.rewind();
                AlertComment4 post = PostSerializer.readPost(jsonReader2, keyedConfig);
                // The post is read before the required fields are checked. When both strings are
                // missing, the error names "__typename" first, because that check is the outer
                // one.
                if (str2 != null) {
                    if (str3 != null) {
                        return new Comment2(str2, str3, post);
                    }
                    Assertions.missingField(jsonReader2, "id");
                    throw null;
                }
                Assertions.missingField(jsonReader2, "__typename");
                throw null;
            } else {
                str3 = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        Comment2 comment2 = (Comment2) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        comment2.getClass();
        // Field order on output is "__typename", then "id", then whatever writePost emits for the
        // alertComment.
        jsonWriter2.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter2, keyedConfig, comment2.get__typename());
        jsonWriter2.name("id");
        stringAdapter.toJson(jsonWriter2, keyedConfig, comment2.getId());
        List postKeys = PostSerializer.FIELD_NAMES;
        PostSerializer.writePost(jsonWriter2, keyedConfig, comment2.alertComment);
    }
}
