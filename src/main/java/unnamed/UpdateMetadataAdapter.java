/*
 * Decodes and encodes a task-info update event with four fields: a timestamp, an optional updater
 * and two required booleans. decode reads names matched against fieldNames and stores each value
 * by index. When selectName returns anything outside 0 to 3, it checks the required fields and
 * builds a TaskInfoUpdatedEvent. The updater goes through an error-aware nullable adapter whose
 * GraphQL errors are swallowed, which leaves it null. encode writes the same four fields in list
 * order.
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
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class UpdateMetadataAdapter {
    /**
     * The list order fixes the selectName indices: 0 updatedAt, 1 updatedBy, 2 titleUpdated, 3
     * descriptionUpdated.
     */
    public static final List fieldNames = CollectionsKt.listOf("updatedAt", "updatedBy", "titleUpdated", "descriptionUpdated");

    public static TaskInfoUpdatedEvent decode(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        // Boxed locals start as null, so "not seen yet" can be told apart from a false or a real
        // value.
        Instant updatedAt = null;
        UpdatedBy updatedBy = null;
        Boolean titleUpdated = null;
        Boolean descriptionUpdated = null;
        while (true) {
            int index = reader.selectName(UpdateMetadataAdapter.fieldNames);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Reached on the first result outside 0 to 3; updatedAt, titleUpdated
                            // and descriptionUpdated are required in that checking order, while
                            // updatedBy may stay null.
                            if (updatedAt == null) {
                                Assertions.missingField(reader, "updatedAt");
                                throw null;
                            }
                            if (titleUpdated == null) {
                                Assertions.missingField(reader, "titleUpdated");
                                throw null;
                            }
                            // Unboxing happens only after the null check, so a missing flag is
                            // reported as a missing field and does not raise a
                            // NullPointerException.
                            boolean titleValue = titleUpdated;
                            if (descriptionUpdated != null) {
                                boolean descriptionValue = descriptionUpdated;
                                return new TaskInfoUpdatedEvent(updatedAt, updatedBy, titleValue, descriptionValue);
                            }
                            Assertions.missingField(reader, "descriptionUpdated");
                            throw null;
                        }
                        descriptionUpdated = (Boolean) Adapters.BooleanAdapter.fromJson(reader, config);
                    } else {
                        titleUpdated = (Boolean) Adapters.BooleanAdapter.fromJson(reader, config);
                    }
                } else {
                    // A fresh adapter chain is built for each updatedBy key: a DisplayNameAdapter2
                    // object, made nullable, then wrapped by ErrorAwareAdapter.
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(DisplayNameAdapter2.INSTANCE, false)));
                    Object result = null;
                    // An ApolloGraphQLException leaves result null, so an error on this field
                    // yields an event with no updater and the rest of the event still decodes.
                    try {
                        result = adapter.fromJson(reader, config);
                    } catch (ApolloGraphQLException ignored) {
                    }
                    updatedBy = (UpdatedBy) result;
                }
            } else {
                // InstantAdapter turns the timestamp into a kotlin.time Instant; a later updatedAt
                // key overwrites an earlier one.
                updatedAt = (Instant) InstantAdapter.INSTANCE.fromJson(reader, config);
            }
        }
    }

    public static void encode(JsonWriter writer, CustomScalarAdapters config, TaskInfoUpdatedEvent value) throws IOException {
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("updatedAt");
        // Fields go out in fieldNames order, so decode reads back what encode writes.
        InstantAdapter.INSTANCE.toJson(writer, config, value.updatedAt); writer.name("updatedBy");
        Adapter nullableAdapter = new ObjectAdapter(DisplayNameAdapter2.INSTANCE, false);
        UpdatedBy updatedBy = value.updatedBy;
        // A null updater is written as JSON null, matching the nullable adapter used when reading.
        if (updatedBy == null) {
            writer.nullValue();
        } else {
            nullableAdapter.toJson(writer, config, updatedBy);
        }
        writer.name("titleUpdated");
        Adapter booleanAdapter = Adapters.BooleanAdapter;
        // The primitive booleans are boxed when passed to BooleanAdapter, and both flags share
        // that one adapter.
        booleanAdapter.toJson(writer, config, value.titleUpdated); writer.name("descriptionUpdated");
        booleanAdapter.toJson(writer, config, value.descriptionUpdated);
    }
}
