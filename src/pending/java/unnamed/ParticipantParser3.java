package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ParticipantParser3 implements Adapter {
    public static final List typenameKeys = CollectionsKt.listOf("__typename");

    /**
     * Reads __typename first, then rewinds and reads the same object again: once for the
     * UserParticipant fragment and once for the remaining fields.
     */
    public static MissedCallDestinationInfo readParticipant(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        OnUserParticipant2 onUserParticipant = null;
        String typename = null;
        // Keeps reading while the next key is __typename. If it repeats, the last value wins.
        while (reader.selectName(typenameKeys) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename != null) {
            // The UserParticipant fields are read only when the typename passes the allow and
            // block lists. Otherwise onUserParticipant stays null.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UserParticipant"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                onUserParticipant = OnUserParticipantAdapter.fromJson(reader, customScalarAdapters);
            }
            // Needed because the earlier reads consumed the object.
            reader.rewind();
            return new MissedCallDestinationInfo(typename, onUserParticipant, OtherFieldsAdapter.fromJson(reader, customScalarAdapters));
        }
        // A missing __typename is reported through throwIllegalStateMessage.
        throw new IllegalStateException("__typename was not found");
    }
}
