/*
 * Converts between JSON and OnContactItemNumber values for the Apollo GraphQL client: fromJson
 * walks the fields of an already opened JSON object by their index in fieldNames, and toJson
 * writes the same four fields in order. The two required strings, id and name, use the plain
 * string adapter. numberValue and numberTemplate are nullable and wrapped in ErrorAwareAdapter, so
 * on read a field that raises ApolloGraphQLException becomes null instead of failing the whole
 * object. Neither method calls beginObject or endObject, so the caller owns opening and closing
 * the object.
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
import kotlin.jvm.internal.Intrinsics;

public abstract class NumberFieldJsonAdapter {
    /**
     * Order matters: selectName returns the position in this list, and fromJson maps 0 to id, 1 to
     * name, 2 to numberValue and 3 to numberTemplate.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "name", "numberValue", "numberTemplate"});

    public static OnContactItemNumber fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        String parsedNumberValue;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        String name = null;
        String numberValue = null;
        String id = null;
        NumberTemplate2 contactNumber = null;
        // Loops until selectName yields an index outside 0 to 3; a field seen twice simply
        // overwrites the earlier value.
        while (true) {
            int index = jsonReader.selectName(fieldNames);
            if (index != 0) {
                if (index == 1) {
                    Adapter universalAdapter = Adapters.StringAdapter;
                    name = (String) universalAdapter.fromJson(jsonReader, keyedConfig);
                } else if (index == 2) {
                    ErrorAwareAdapter numberValueAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object readValue = null;
                    // A value that fails to parse is read as absent
                    try {
                        readValue = numberValueAdapter.fromJson(jsonReader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                    }
                    numberValue = (String) readValue;
                } else if (index != 3) {
                    // The numberValue read so far is copied here because this exit is the only
                    // place the constructor's value gets assigned.
                    parsedNumberValue = numberValue;
                    break;
                } else {
                    ErrorAwareAdapter templateAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(KeyAdapter.INSTANCE, false)));
                    Object readTemplate = null;
                    // A value that fails to parse is read as absent
                    try {
                        readTemplate = templateAdapter.fromJson(jsonReader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                    }
                    contactNumber = (NumberTemplate2) readTemplate;
                }
            } else {
                Adapter universalAdapter2 = Adapters.StringAdapter;
                id = (String) universalAdapter2.fromJson(jsonReader, keyedConfig);
            }
        }

        // id and name have no fallback, so an object lacking either is reported through
        // Assertions.missingField instead of being built; numberValue and numberTemplate may stay
        // null.
        if (id == null) {
            Assertions.missingField(jsonReader, "id");
            throw null;
        } else if (name == null) {
            Assertions.missingField(jsonReader, "name");
            throw null;
        } else {

            return new OnContactItemNumber(id, name, parsedNumberValue, contactNumber);
        }
    }

    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, OnContactItemNumber onContactItemNumber) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(onContactItemNumber, "value");
        jsonWriter.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(jsonWriter, keyedConfig, onContactItemNumber.id);
        jsonWriter.name("name");
        universalAdapter.toJson(jsonWriter, keyedConfig, onContactItemNumber.name);
        jsonWriter.name("numberValue");
        // Null is written directly below, so the wrapped adapter only ever receives a non-null
        // string.
        ErrorAwareAdapter numberValueAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String numberValue = onContactItemNumber.numberValue;
        if (numberValue == null) {
            jsonWriter.nullValue();
        } else {
            numberValueAdapter.toJson(jsonWriter, keyedConfig, numberValue);
        }
        jsonWriter.name("numberTemplate");
        // No nullable wrapper is needed here because the null case is handled by the check that
        // follows.
        Adapter templateAdapter = new ObjectAdapter(KeyAdapter.INSTANCE, false);
        NumberTemplate2 numberTemplate = onContactItemNumber.numberTemplate;
        if (numberTemplate == null) {
            jsonWriter.nullValue();
        } else {
            templateAdapter.toJson(jsonWriter, keyedConfig, numberTemplate);
        }
    }
}
