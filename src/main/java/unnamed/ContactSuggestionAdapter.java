/*
 * Converts an anonymous participant object between JSON and AnonymousParticipant5, covering
 * __typename, phoneNumber, isNonSpam and contactSuggestion plus the avatar fragment fields in the
 * same JSON object. fromJson collects the four named fields in any order. It then rewinds the
 * reader so ContactSuggestionAdapter3 can decode the avatar part, and only after that checks the
 * three required fields. toJson writes the same names in a fixed order and ends with
 * ContactSuggestionAdapter3.encode, writing into an object the caller has already opened.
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

import kotlin.collections.CollectionsKt;

public abstract class ContactSuggestionAdapter {
    /**
     * The order matters because selectName returns a position in this list, and the switch cases 0
     * to 3 in fromJson depend on it.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"__typename", "phoneNumber", "isNonSpam", "contactSuggestion"});

    public static AnonymousParticipant5 fromJson(
            JsonReader reader,
            CustomScalarAdapters customScalarAdapters) throws IOException {
        // Calling getClass on each argument fails fast with a NullPointerException when any of
        // them is null.
        reader.getClass();
        customScalarAdapters.getClass();
        IdTypenameData result = null;
        String typename = null;
        PhoneNumber21 phoneNumber = null;
        Boolean isNonSpam = null;
        while (true) {
            // Any result other than 0 to 3 falls to the default case, which ends the loop by
            // returning or throwing.
            switch (reader.selectName(fieldNames)) {
                case 0:
                    typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    PhoneNumberAdapter6 phoneNumberAdapter = PhoneNumberAdapter6.INSTANCE;
                    Adapter unusedAdapter = Adapters.StringAdapter;
                    // phoneNumber is a nested object, so PhoneNumberAdapter6 is wrapped in
                    // ObjectAdapter, which handles the braces around it.
                    ObjectAdapter nullableAdapter1 = new ObjectAdapter(phoneNumberAdapter, false);
                    phoneNumber = (PhoneNumber21) nullableAdapter1.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    Adapter adapter = Adapters.BooleanAdapter;
                    isNonSpam = (Boolean) adapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    IdTypenameJsonAdapter idTypenameAdapter = IdTypenameJsonAdapter.INSTANCE;
                    Adapter unusedAdapter_2 = Adapters.StringAdapter;
                    ObjectAdapter nullableAdapter = new ObjectAdapter(idTypenameAdapter, false);
                    // contactSuggestion may be JSON null, which NullableAdapter accepts, and the
                    // whole chain is then wrapped in ErrorAwareAdapter.
                    NullableAdapter wrappedAdapter = new NullableAdapter(nullableAdapter);
                    ErrorAwareAdapter adapterWrapper = new ErrorAwareAdapter(wrappedAdapter);
                    Object read = null;
                    // An ApolloGraphQLException from this read is caught, so contactSuggestion
                    // becomes null instead of failing the whole participant.
                    try {
                        read = adapterWrapper.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException ignored) {
                    }
                    result = (IdTypenameData) read;
                    break;
                default:
                    // The avatar fragment is read from the same reader after rewind, before the
                    // required fields are checked.
                    reader.rewind();
                    AnonymousAvatar anonymousAvatar = ContactSuggestionAdapter3.decode(reader, customScalarAdapters);
                    // Each missing required field is reported through Assertions.missingField.
                    // contactSuggestion and the avatar are not checked here.
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                        throw null;
                    }
                    if (phoneNumber == null) {
                        Assertions.missingField(reader, "phoneNumber");
                        throw null;
                    }
                    if (isNonSpam == null) {
                        Assertions.missingField(reader, "isNonSpam");
                        throw null;
                    }

                    return new AnonymousParticipant5(typename, phoneNumber, isNonSpam, result, anonymousAvatar);
            }
        }
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AnonymousParticipant5 value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Fields are written in the same order as fieldNames, so the output mirrors what fromJson
        // reads.
        writer.name("__typename");
        Adapter typenameAdapter = Adapters.StringAdapter;
        typenameAdapter.toJson(writer, customScalarAdapters, value.typename);
        writer.name("phoneNumber");
        PhoneNumberAdapter6 phoneNumberAdapter = PhoneNumberAdapter6.INSTANCE;
        PhoneNumber21 phoneNumber = value.phoneNumber;
        // Unlike contactSuggestion, the nested phone number object is opened and closed here by
        // hand rather than through ObjectAdapter.
        writer.beginObject();
        phoneNumberAdapter.toJson(writer, customScalarAdapters, phoneNumber);
        writer.endObject();
        writer.name("isNonSpam");
        Adapter isNonSpamAdapter = Adapters.BooleanAdapter;
        Boolean isNonSpam = value.isNonSpam;
        // isNonSpam is written, then the "contactSuggestion" name on the same line.
        isNonSpamAdapter.toJson(writer, customScalarAdapters, isNonSpam); writer.name("contactSuggestion");
        IdTypenameJsonAdapter idTypenameAdapter = IdTypenameJsonAdapter.INSTANCE;
        Adapter nullableAdapter = new ObjectAdapter(idTypenameAdapter, false);
        IdTypenameData contactSuggestion = value.contactSuggestion;
        // A null suggestion is written as JSON null, the same value NullableAdapter accepts when
        // reading.
        if (contactSuggestion == null) {
            writer.nullValue();
        } else {
            nullableAdapter.toJson(writer, customScalarAdapters, contactSuggestion);
        }

        List anonymousAvatarFieldNames = ContactSuggestionAdapter3.FIELD_NAMES;
        // The avatar fields go into the same object rather than under a separate key, matching the
        // rewind-based read in fromJson.
        ContactSuggestionAdapter3.encode(writer, customScalarAdapters, value.anonymousAvatar);
    }
}
