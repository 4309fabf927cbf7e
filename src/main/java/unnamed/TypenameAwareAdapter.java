/*
 * Reads and writes a JSON object made of a "__typename" string plus the PageInfo fields, and pairs
 * the two in a PageInfoData2. fromJson first consumes __typename keys, then rewinds and lets
 * PageInfoAdapter read the whole object. toJson writes __typename itself and hands the rest to
 * PageInfoAdapter.writePageInfo, so both directions share the PageInfo field handling. Callers use
 * the single shared INSTANCE.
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

public final class TypenameAwareAdapter implements Adapter {

    public static final TypenameAwareAdapter INSTANCE = new TypenameAwareAdapter();
    /**
     * The only name selectName is asked to match, so index 0 in fromJson's switch means
     * "__typename".
     */
    public static final List typenameKeys;

    static {
        typenameKeys = CollectionsKt.listOf("__typename");
    }

    /**
     * The loop consumes "__typename" whenever it appears. The first other key ends the loop. If no
     * "__typename" was read, Assertions.missingField is called.
     */
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        reader.getClass();
        customScalarAdapters.getClass();
        while (true) {
            switch (reader.selectName(typenameKeys)) {
                case 0:
                    typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Rewinding takes the reader back to the start of the object, so
                    // PageInfoAdapter sees every field, including any __typename already consumed
                    // here.
                    reader.rewind();
                    PageInfo9 pageInfo = PageInfoAdapter.readPageInfo(reader, customScalarAdapters);
                    if (typename == null) {
                        // Assertions.missingField throws, so the throw null after it only marks
                        // the branch as ending; typename is non-null from here on.
                        Assertions.missingField(reader, "__typename");
                        throw null;
                    }
                    return new PageInfoData2(typename, pageInfo);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PageInfoData2 data = (PageInfoData2) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        // Written first because fromJson stops looking for __typename at the first other key, and
        // would then report the field as missing.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, data.typename);
        List list = PageInfoAdapter.RESPONSE_NAMES;
        PageInfoAdapter.writePageInfo(writer, customScalarAdapters, data.pageInfo);
    }
}
