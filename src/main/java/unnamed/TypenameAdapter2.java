/*
 * Converts an object made of a __typename string and a comments part to and from GraphQL JSON.
 * fromJson makes two passes over the same JSON object. The first pass picks out __typename; the
 * reader is then rewound so that CommentsAdapter can read its own fields from the start. toJson
 * writes __typename and then lets CommentsAdapter add the comment fields to the same object.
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

public final class TypenameAdapter2 implements Adapter {
    public static final TypenameAdapter2 INSTANCE = new TypenameAdapter2();
    public static final List<String> rootKeys = CollectionsKt.listOf("__typename");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TypenameWithComments typenameWithComments = (TypenameWithComments) value;
        writer.getClass();
        customScalarAdapters.getClass();
        typenameWithComments.getClass();
        writer.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, typenameWithComments.typename);

        List fields = CommentsAdapter.responseFields;
        CommentsAdapter.toJson(writer, customScalarAdapters, typenameWithComments.comments);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        String typename = null;
        while (true) {
            // The loop ends as soon as selectName reports anything other than index 0. If
            // __typename is repeated, typename keeps the last value read.
            int selectAllIndex = reader.selectName(rootKeys);
            if (selectAllIndex != 0) {
                break;
            }
            Adapter stringAdapter = Adapters.StringAdapter;
            typename = (String) stringAdapter.fromJson(reader, customScalarAdapters);
        }

        // The first pass used up keys that CommentsAdapter still has to see. Without rewinding,
        // the comments would be read from wherever that pass stopped.
        reader.rewind();
        CommentsData comments = CommentsAdapter.fromJson(reader, customScalarAdapters);

        // This check runs after the comments are read, so a missing __typename is reported only
        // once CommentsAdapter has finished.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new TypenameWithComments(typename, comments);
    }
}
