/*
 * Converts an object holding one required integer, totalCount, between JSON and UnrespondedCalls.
 * fromJson reads the key into a nullable Integer and fails if it never appears; toJson writes that
 * key back from the object's field.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The adapter of HomeAccountSummary's aliased unrespondedCalls (as the build's
 * TotalCountAdapter3): its required totalCount.
 */
public final class UnrespondedCallsAdapter implements Adapter {
    public static final UnrespondedCallsAdapter INSTANCE = new UnrespondedCallsAdapter();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("totalCount");

    @Override
    public final Object fromJson(JsonReader t, CustomScalarAdapters di) throws IOException {
        Integer totalCount = null;
        // These getClass calls throw NullPointerException on a null reader or adapter set before
        // any reading starts.
        t.getClass();
        di.getClass();
        while (t.selectName(UnrespondedCallsAdapter.FIELD_NAMES) == 0) {
            totalCount = (Integer)Adapters.IntAdapter.fromJson(t, di);
        }
        // A null here means the key never appeared; missingField then throws, so the throw null is
        // not reached.
        if (totalCount == null) {
            Assertions.missingField(t, "totalCount");
            throw null;
        }
        return new UnrespondedCalls(totalCount.intValue());
    }

    @Override
    public final void toJson(JsonWriter t, CustomScalarAdapters di, Object value) throws IOException {
        t.getClass();
        di.getClass();
        // value must be an UnrespondedCalls, or the cast fails.
        value.getClass();
        // Writes no beginObject or endObject, so the output is only valid JSON inside an object
        // the caller has already opened.
        t.name("totalCount");
        Adapters.IntAdapter.toJson(t, di, ((UnrespondedCalls)value).totalCount);
    }
}
