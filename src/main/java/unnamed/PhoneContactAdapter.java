/*
 * Apollo adapter that reads and writes a PhoneContact object holding a required phone number and
 * an optional contact. read loops over field names matched against FIELD_NAMES and stops at the
 * first result that is neither 0 nor 1. write emits both keys in the same order. Both methods
 * build nested ObjectAdapters per call and share no state.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneContactAdapter {
    /**
     * The index of each name is the switch case in read, so reordering this list would swap which
     * adapter parses which field.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"phoneNumber", "contact"});

    public static PhoneContact read(JsonReader jsonReader, CustomScalarAdapters pool) throws IOException {
        PhoneNumber24 phoneNumber = null;
        Contact14 contact = null;

        while (true) {
            switch (jsonReader.selectName(PhoneContactAdapter.FIELD_NAMES)) {
                case 0:
                    // This field is parsed with BlockStatusAdapter and the result is cast to
                    // PhoneNumber24.
                    phoneNumber = (PhoneNumber24) new ObjectAdapter(BlockStatusAdapter.INSTANCE, false).fromJson(jsonReader, pool);
                    break;
                case 1:
                    ObjectAdapter objectAdapter = new ObjectAdapter(Contact14Adapter.INSTANCE, false);
                    // The contact field is wrapped as nullable and error-aware. An
                    // ApolloGraphQLException thrown while reading it is swallowed, which leaves
                    // contact null instead of failing the whole object.
                    ErrorAwareAdapter contactAdapter = new ErrorAwareAdapter(new NullableAdapter(objectAdapter));
                    Object parsed = null;
                    try {
                        parsed = contactAdapter.fromJson(jsonReader, pool);
                    } catch (ApolloGraphQLException ignored) {
                    }
                    contact = (Contact14) parsed;
                    break;
                default:
                    // phoneNumber is required. If it is absent, Assertions.missingField is called,
                    // and should that call return, throw null raises a NullPointerException. A
                    // missing contact is allowed and stays null.
                    if (phoneNumber == null) {
                        Assertions.missingField(jsonReader, "phoneNumber");
                        throw null;
                    }
                    return new PhoneContact(phoneNumber, contact);
            }
        }
    }

    public static void write(JsonWriter jsonWriter, CustomScalarAdapters pool, PhoneContact value) throws IOException {
        jsonWriter.name("phoneNumber");
        new ObjectAdapter(BlockStatusAdapter.INSTANCE, false).toJson(jsonWriter, pool, value.phoneNumber);
        jsonWriter.name("contact");
        Adapter typeAdapter = new ObjectAdapter(Contact14Adapter.INSTANCE, false);
        Contact14 obj = value.contact;
        // A null contact is written as an explicit JSON null rather than omitting the key.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            typeAdapter.toJson(jsonWriter, pool, obj);
        }
    }
}
