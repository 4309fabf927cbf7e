/*
 * Reads a contact bulk-delete result object into ContactDeleteBulkMutation.ContactDeleteBulk and
 * writes it back. fromJson reads __typename first. When the typename passes AppUtils2.shouldAllow
 * for ContactUnexpectedError, it rewinds and reads the same object again for reason. toJson writes
 * __typename, and writes reason only when the result has an error.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the ContactDeleteBulk result (`contactDeleteBulk { __typename ... on ContactUnexpectedError
 * { reason } }`) into the build's ContactDeleteBulkMutation.ContactDeleteBulk, as ContactDeleteBulkMutationAdapter
 * calls it (in the form of the build's result
 * readers).
 */
public final class ContactDeleteBulkSerializer implements Adapter {
    public static final ContactDeleteBulkSerializer INSTANCE = new ContactDeleteBulkSerializer();
    /**
     * Names scanned by the first pass; index 0 is __typename, and every other name is passed over.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    public static final List REASON_NAMES = CollectionsKt.listOf("reason");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The typename is required: without it, reading stops with an error instead of building a
        // result.
        if (typename == null) {
            CoroutineErrors.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        String reason = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactUnexpectedError"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
            // The first loop has already used up the object's names, so the reader goes back to
            // the object's start before looking for reason.
            reader.rewind();
            while (reader.selectName(REASON_NAMES) == 0) {
                reason = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // When the check fails, reason stays null and the result carries only the typename.
        return new ContactDeleteBulkMutation.ContactDeleteBulk(typename, reason);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ContactDeleteBulkMutation.ContactDeleteBulk result = (ContactDeleteBulkMutation.ContactDeleteBulk) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.get__typename());
        // reason is written only when getError() is non-null, so a result without an error
        // serializes as __typename alone.
        if (result.getError() != null) {
            writer.name("reason");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, result.getReason());
        }
    }
}
