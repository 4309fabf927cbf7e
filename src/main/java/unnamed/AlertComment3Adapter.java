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

/**
 * Reads and writes a comment of the Alerts document's comment alert kinds (`comment { __typename id ...AlertComment }`)
 * into AlertComment3: __typename and id, then the reader is rewound for the AlertComment fragment, which PostSerializer
 * reads. The reader of IdCommentAdapter's comment (read as
 * TypenameIdAdapter5, TypenameIdJsonAdapter and MessageAdapter2 read the other kinds' comments).
 */
public final class AlertComment3Adapter implements Adapter {
    public static final AlertComment3Adapter INSTANCE = new AlertComment3Adapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String id = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        reader.rewind();
        AlertComment4 alertComment = PostSerializer.readPost(reader, customScalarAdapters);
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        return new AlertComment3(typename, id, alertComment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        AlertComment3 value = (AlertComment3) obj;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        PostSerializer.writePost(writer, customScalarAdapters, value.getAlertComment());
    }
}
