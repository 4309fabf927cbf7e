/*
 * Reads and writes a JSON object whose one field, me, holds a ContactProfile. fromJson loops over
 * names until one is not me, reads me through ContactProfileJsonAdapter, and wraps the result in
 * ContactProfileWrapper. toJson writes the same shape back. The static block creates the shared
 * INSTANCE and FIELD_NAMES.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for MeTaskFilterUser's data (ContactProfileWrapper); its single field me is required.
 */
public final class MeAdapter3 implements Adapter {
    public static final MeAdapter3 INSTANCE;
    public static final List FIELD_NAMES;

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ContactProfile __me = null;
        while (true) {
            // selectName gives the index of the current name in FIELD_NAMES; any result other than
            // 0 goes to default, which ends the read.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    ContactProfileJsonAdapter optType = ContactProfileJsonAdapter.INSTANCE;
                    Adapter optAdapter = Adapters.StringAdapter;
                    // ObjectAdapter opens and closes the nested JSON object around
                    // ContactProfileJsonAdapter's read of the profile fields.
                    __me = (ContactProfile) new ObjectAdapter(optType, false).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // If me never appeared, missingField reports it by throwing, so no wrapper is
                    // ever built without a profile.
                    if (__me == null) {
                        Assertions.missingField(reader, "me");
                        throw null;
                    }

                    return new ContactProfileWrapper(__me);
            }
        }

    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Any value that is not a ContactProfileWrapper fails this cast with ClassCastException.
        ContactProfileWrapper data = (ContactProfileWrapper) value;
        writer.name("me");
        Adapter profileAdapter = ContactProfileJsonAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        // The object for the profile's fields is opened and closed here, around the
        // ContactProfileJsonAdapter write.
        writer.beginObject();
        profileAdapter.toJson(writer, customScalarAdapters, data.profile);
        writer.endObject();
    }

    static {
        // FIELD_NAMES holds only me, so index 0 in fromJson always means me.
        MeAdapter3 instance = new MeAdapter3();
        INSTANCE = instance;
        FIELD_NAMES = CollectionsKt.listOf("me");
    }
}
