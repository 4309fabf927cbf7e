/*
 * Converts between GraphQL response JSON and Emails objects that hold a pageInfo and a list of
 * edges, following Apollo's Adapter contract. fromJson reads fields by name in any order until
 * selectName stops matching, hands pageInfo to TypenameAdapter3 and each edge to
 * CursorNodeSerializer, and then requires that both fields were seen. toJson writes pageInfo first
 * and edges second. INSTANCE is a shared instance, which works because the adapter keeps no
 * per-call state in fields.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public final class ConnectionJsonAdapter implements Adapter {
    public static final ConnectionJsonAdapter INSTANCE;
    /**
     * The order of this list fixes the indices that selectName returns: 0 is pageInfo and 1 is
     * edges.
     */
    public static final List FIELD_NAMES;

    static {
        INSTANCE = new ConnectionJsonAdapter();
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"pageInfo", "edges"});
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PageInfoData4 pageInfo = null;
        List edges = null;

        while (true) {
            // Any result other than 0 or 1 ends the object, so the field checks run only once no
            // further listed name matches.
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                // pageInfo goes through an ObjectAdapter built with its flag set to true, while
                // each edge below uses false; keep these flags paired with the adapters they wrap.
                pageInfo = (PageInfoData4) new ObjectAdapter(TypenameAdapter3.INSTANCE, true).fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                edges = (List) new ListAdapter(new ObjectAdapter(CursorNodeSerializer.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
            } else {
                // Assertions.missingField is declared in Kotlin as never returning, so the throw
                // exists only to satisfy Java's flow rules; pageInfo is checked before edges.
                if (pageInfo == null) {
                    Assertions.missingField(jsonReader, "pageInfo");
                    throw new KotlinNothingValueException();
                }
                if (edges == null) {
                    Assertions.missingField(jsonReader, "edges");
                    throw new KotlinNothingValueException();
                }
                // Both fields are matched by name, so {"edges":[],"pageInfo":{...}} builds the
                // same Emails as the reverse order, with an empty edge list.
                return new Emails(pageInfo, edges);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Any value that is not an Emails fails here with ClassCastException before anything is
        // written.
        Emails emails = (Emails) value;
        jsonWriter.name("pageInfo");
        Adapter pageInfoAdapter = TypenameAdapter3.INSTANCE;
        PageInfoData4 pageInfo = emails.getPageInfo();
        // Objects are buffered first unless the writer already collects values
        if (!(jsonWriter instanceof MapJsonWriter)) {
            MapJsonWriter bufferedWriter = new MapJsonWriter();
            bufferedWriter.beginObject();
            pageInfoAdapter.toJson(bufferedWriter, customScalarAdapters, pageInfo);
            bufferedWriter.endObject();
            // root() returns the values that MapJsonWriter collected, and JsonWriters.writeAny
            // replays them into the real writer as one nested object.
            Object root = bufferedWriter.root();
            JsonWriters.writeAny(jsonWriter, root);
        } else {
            jsonWriter.beginObject();
            pageInfoAdapter.toJson(jsonWriter, customScalarAdapters, pageInfo);
            jsonWriter.endObject();
        }
        jsonWriter.name("edges");
        Adapter edgeAdapter = CursorNodeSerializer.INSTANCE;
        List edgeList = (List) emails.edges;
        // CursorNodeSerializer writes only field names and values, so each edge is wrapped in its
        // own beginObject/endObject; an empty list produces [].
        jsonWriter.beginArray();
        for (Object edge : edgeList) {
            jsonWriter.beginObject();
            edgeAdapter.toJson(jsonWriter, customScalarAdapters, edge);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }


}
