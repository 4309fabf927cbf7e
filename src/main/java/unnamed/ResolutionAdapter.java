/*
 * Reads and writes the resolvedAt and resolvedBy fields of an OnResolvedStatus as Apollo JSON.
 * parse consumes keys until selectName gives an index outside the two names. It then demands
 * resolvedAt and builds the result. toJson emits both fields in the same order. resolvedAt is a
 * kotlin.time.Instant handled by InstantAdapter and is required. resolvedBy may be null, including
 * when its read raises a GraphQL error.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class ResolutionAdapter {
    /**
     * List position fixes the switch cases in parse: 0 is resolvedAt, 1 is resolvedBy.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"resolvedAt", "resolvedBy"});

    public static OnResolvedStatus parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Instant instant = null;
        ResolvedBy resolvedBy = null;
        while(true) {
            switch(reader.selectName(ResolutionAdapter.fieldNames)) {
                case 0: {
                    // resolvedAt has no error wrapper, so a failure inside InstantAdapter
                    // propagates out of parse.
                    instant = (Instant) InstantAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    // NullableAdapter accepts a JSON null here, and any ApolloGraphQLException
                    // from this read is caught below.
                    ErrorAwareAdapter resolvedByAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(UserProfileAdapter3.INSTANCE, false)));
                    try {
                        resolvedBy = (ResolvedBy)resolvedByAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    }
                    catch(ApolloGraphQLException ignored) {
                    }
                    // A GraphQL error in this field reads as null.
                    resolvedBy = null;
                    continue;
                }
                // Any other index exits the switch; the break after it then leaves the loop.
                default: {
                    break;
                }
            }
            break;
        }
        // A missing resolvedAt is reported as a missing field instead of producing an
        // OnResolvedStatus without a time.
        if(instant == null) {
            Assertions.missingField(reader, "resolvedAt");
            throw new KotlinNothingValueException();
        }
        return new OnResolvedStatus(instant, resolvedBy);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnResolvedStatus value) throws IOException {
        writer.name("resolvedAt");
        // The timestamp is written first with no null check, since parse never yields a null
        // resolvedAt.
        InstantAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.resolvedAt); writer.name("resolvedBy");
        Adapter resolvedByAdapter = new ObjectAdapter(UserProfileAdapter3.INSTANCE, false);
        ResolvedBy resolvedBy = value.resolvedBy;
        // A null resolvedBy becomes JSON null and the method returns early.
        if(resolvedBy == null) {
            writer.nullValue();
            return;
        }
        resolvedByAdapter.toJson(writer, customScalarAdapters, resolvedBy);
    }
}
