/*
 * Converts between a JSON object with a single "actors" array and an ActorViewers value. Reading
 * walks the object's names, parses the array element by element through a chain of wrapper
 * adapters around TypedResponseAdapter, and fails if "actors" never appeared. Writing emits the
 * array through an ObjectAdapter and turns null items into JSON null. The shared INSTANCE holds no
 * state, so one object serves every call.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ActorsAdapter implements Adapter {
    public static final ActorsAdapter INSTANCE = new ActorsAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("actors");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The getClass calls throw NullPointerException on a null reader or scalar-adapter set
        // before anything is read.
        reader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        // Reading stops once selectName returns anything but 0; a repeated "actors" key replaces
        // the list parsed earlier.
        while (reader.selectName(FIELD_NAMES) == 0) {
            TypedResponseAdapter itemAdapter = TypedResponseAdapter.INSTANCE;
            Adapter universalAdapter = Adapters.StringAdapter;
            ObjectAdapter nullableAdapter = new ObjectAdapter(itemAdapter, true);
            NullableAdapter wrappedAdapter = new NullableAdapter(nullableAdapter);
            ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(wrappedAdapter);
            CatchToNullAdapter modeAdapter = new CatchToNullAdapter(multiRoleHolder);
            // ListAdapter consumes the whole array in one call and hands each element to the
            // wrapper chain built just above.
            list = (List) new ListAdapter(modeAdapter).fromJson(reader, customScalarAdapters);
        }
        if (list != null) {
            return new ActorViewers(list);
        }
        // missingField throws, so an absent "actors" key never yields an ActorViewers holding
        // null.
        Assertions.missingField(reader, "actors");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ActorViewers value = (ActorViewers) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("actors");
        TypedResponseAdapter itemAdapter = TypedResponseAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        Adapter nullableAdapter = new ObjectAdapter(itemAdapter, true);
        List<Object> list = (List) value.actors;
        writer.beginArray();
        for (Object item : list) {
            if (item != null) {
                nullableAdapter.toJson(writer, customScalarAdapters, item);
            } else {
                writer.nullValue();
            }
        }
        writer.endArray();
    }
}
