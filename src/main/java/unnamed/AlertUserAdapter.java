/*
 * Converts the AlertUser fragment's fields, inside an object the caller has opened, into an
 * AlertUser and back. fromJson collects the five fields by their position in FIELD_NAMES until
 * selectName reports the end, then checks the four required fields in order. toJson writes all
 * five in the same order and passes pictureUrl through the same ErrorAwareAdapter wrapping used to
 * read it.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the AlertUser fragment (`fragment AlertUser on User { id initials displayName
 * pictureUrl isDeleted }` of the Alerts query) into AlertUser: pictureUrl is nullable, the others
 * are required.
 */
public abstract class AlertUserAdapter {
    /**
     * fromJson tests these positions as indexes: 0 is id, through 4 is isDeleted.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "initials", "displayName", "pictureUrl", "isDeleted"});

    public static AlertUser fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String initials = null;
        String displayName = null;
        String pictureUrl = null;
        // isDeleted is boxed so that a missing value shows as null rather than as false.
        Boolean isDeleted = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                initials = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                displayName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 3) {
                Object value = null;
                try {
                    // Only this field's read is inside a try, so errors from the other four fields
                    // still propagate to the caller.
                    value = new ErrorAwareAdapter(Adapters.NullableStringAdapter).fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this optional field leaves it null
                }
                pictureUrl = (String) value;
            } else if (index == 4) {
                isDeleted = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // The checks run in the order id, initials, displayName, isDeleted, so the first
                // missing field is the one named.
                // {"id":"u1","initials":"AB","displayName":"Ann","isDeleted":false} builds a user
                // with a null pictureUrl. If initials is dropped, the read fails on initials even
                // when displayName is also absent.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                if (initials == null) {
                    Assertions.missingField(reader, "initials");
                    throw null;
                }
                if (displayName == null) {
                    Assertions.missingField(reader, "displayName");
                    throw null;
                }
                if (isDeleted == null) {
                    Assertions.missingField(reader, "isDeleted");
                    throw null;
                }
                return new AlertUser(id, initials, displayName, pictureUrl, isDeleted);
            }
        }
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AlertUser value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("initials");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getInitials());
        writer.name("displayName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDisplayName());
        writer.name("pictureUrl");
        // A new wrapper is built on each write, matching the one the read path builds for this
        // field.
        Adapter pictureUrlAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        pictureUrlAdapter.toJson(writer, customScalarAdapters, value.getPictureUrl());
        // All five names are always written; a null pictureUrl is written as JSON null.
        writer.name("isDeleted");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted());
    }
}
