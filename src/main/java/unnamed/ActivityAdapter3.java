/*
 * Reads and writes an activity object, turning JSON with __typename, id, createdAt and direction
 * into ActivityData2 and back. fromJson first collects those four fields. Then, for each of the
 * Message and Call type conditions that AppUtils2.shouldAllow accepts, it rewinds the reader and
 * lets the matching fragment adapter read the same object again. toJson writes the four fields and
 * then lets each non-null fragment add its own fields to the same object. One shared INSTANCE
 * serves all callers.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.telmelia.graphql.api.type.ActivityDirection;

import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public final class ActivityAdapter3 implements Adapter {
    public static final ActivityAdapter3 INSTANCE = new ActivityAdapter3();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "createdAt", "direction"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
        reader.getClass();
        scalarAdapters.getClass();
        // The adapters' falseVariables set is kept as allowlist and later handed, with the
        // typename and the deferred-fragment identifiers, to each fragment decision.
        Set allowlist = scalarAdapters.falseVariables;
        String typename = null;
        String id = null;
        Instant createdAt = null;
        ActivityDirection direction = null;
        while (true) {
            // selectName gives the index of the next field within RESPONSE_NAMES, so results 0 to
            // 3 fill the matching local; any other result ends the scan and leaves unseen fields
            // null.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, scalarAdapters);
            } else if (selectName == 1) {
                id = (String) Adapters.StringAdapter.fromJson(reader, scalarAdapters);
            } else if (selectName == 2) {
                InstantAdapter instantAdapter = InstantAdapter.INSTANCE;
                Adapter universalAdapter = Adapters.StringAdapter;
                createdAt = (Instant) instantAdapter.fromJson(reader, scalarAdapters);
            } else if (selectName == 3) {
                ValueAdapter adapter = ValueAdapter.ACTIVITY_DIRECTION_ADAPTER;
                Adapter universalAdapter = Adapters.StringAdapter;
                direction = (ActivityDirection) new ErrorAwareAdapter(adapter).fromJson(reader, scalarAdapters);
            } else {
                break;
            }
        }
        if (typename != null) {
            BooleanExpression element = AppUtils2.createStringSet("Message");
            Set blocklist = scalarAdapters.deferredFragmentIdentifiers;
            OnMessage3 onMessage = null;
            LastActivityCall onCall = null;
            // Each fragment is decided on its own, so both may be parsed; with typename Call,
            // onMessage stays null unless shouldAllow also accepts Message for it.
            if (AppUtils2.shouldAllow(element, allowlist, typename, blocklist)) {
                // rewind returns the reader to the start of this object; without it the fragment
                // adapter would begin after the fields already consumed.
                reader.rewind();
                onMessage = MessageJsonAdapter2.parse(reader, scalarAdapters);
            }
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("Call"), allowlist, typename, blocklist)) {
                reader.rewind();
                onCall = CallJsonAdapter.read(reader, scalarAdapters);
            }
            // Required fields are checked only after fragment parsing; throw null ensures no
            // object is built even if missingField were to return.
            if (id == null) {
                Assertions.missingField(reader, "id");
                throw null;
            }
            if (createdAt == null) {
                Assertions.missingField(reader, "createdAt");
                throw null;
            }
            if (direction != null) {
                return new ActivityData2(typename, id, createdAt, direction, onMessage, onCall);
            }
            Assertions.missingField(reader, "direction");
            throw null;
        }
        // Reached when no __typename was read, which the fragment choice depends on.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        ActivityData2 activityData = (ActivityData2) value;
        writer.getClass();
        scalarAdapters.getClass();
        activityData.getClass();
        // No beginObject is issued here, so the caller must already have opened the object being
        // written.
        writer.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, scalarAdapters, activityData.typename);
        writer.name("id");
        universalAdapter.toJson(writer, scalarAdapters, activityData.id);
        writer.name("createdAt");
        // createdAt is written, then the name direction on the same line, then its raw value.
        InstantAdapter.INSTANCE.toJson(writer, scalarAdapters, activityData.createdAt); writer.name("direction");
        writer.value(activityData.direction.rawValue);
        // Fragment writers are called inside the same open object, so their fields sit beside id
        // and createdAt; a null fragment writes nothing.
        OnMessage3 onMessage = activityData.onMessage;
        if (onMessage != null) {
            MessageJsonAdapter2.write(writer, scalarAdapters, onMessage);
        }
        LastActivityCall onCall = activityData.onCall;
        if (onCall != null) {
            CallJsonAdapter.write(writer, scalarAdapters, onCall);
        }
    }
}
