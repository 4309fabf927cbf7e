/*
 * Parses one conversation participant from Apollo JSON. It reads __typename first, then may read
 * the UserParticipant fragment, then reads the remaining fields, rewinding the reader between
 * passes so that each pass sees the whole object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ParticipantParser3 {
    public static final List typenameKeys = CollectionsKt.listOf("__typename");

    public static MissedCallDestinationInfo readParticipant(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        TypenameCallUser onUserParticipant = null;
        String typename = null;
        // Loops while the next name is __typename (index 0) and stops at the first other name; a
        // repeated __typename keeps the last value read.
        while (reader.selectName(typenameKeys) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename != null) {
            if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("UserParticipant"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                reader.rewind();
                onUserParticipant = (TypenameCallUser) TypenameAdapter9.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            // Runs whether or not the fragment pass ran, so OtherFieldsAdapter.readOtherFields
            // always starts from the beginning of the object.
            reader.rewind();
            return new MissedCallDestinationInfo(typename, onUserParticipant, OtherFieldsAdapter.readOtherFields(reader, customScalarAdapters));
        }
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }
}
