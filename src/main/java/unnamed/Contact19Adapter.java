/*
 * Turns the fields of a JSON object into a Contact19 and back, keyed by the six names in
 * FIELD_NAMES. fromJson loops over selectName and stores each recognized value in a local. It
 * builds the Contact19 as soon as a result outside the list comes back. toJson writes the same six
 * names in the same order. Neither method opens or closes the JSON object, so the caller must
 * already be inside it. The adapter keeps no per-call state, so the single INSTANCE can be shared.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes Contact19 by field name, with id as the only required field: the reader of
 * ConversationParticipantInfo's `... on ContactParticipant { contact { ... } }` (OnContactParticipantAdapter).
 */
public final class Contact19Adapter implements Adapter<Contact19> {
    public static final Contact19Adapter INSTANCE = new Contact19Adapter();
    /**
     * selectName returns a position in this list, so the case numbers in fromJson (0 for id
     * through 5 for sourceIconUrl) depend on this order; reordering the names without renumbering
     * the cases would store values in the wrong fields.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "firstName", "displayName", "initials", "pictureUrl", "sourceIconUrl"});

    @Override
    public Contact19 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The getClass() results are unused; the calls throw NullPointerException at once if
        // reader or customScalarAdapters is null.
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String firstName = null;
        String displayName = null;
        String initials = null;
        String pictureUrl = null;
        String sourceIconUrl = null;

        // Each pass consumes one name and its value. A name seen twice overwrites the earlier
        // value, and a field never seen stays null.
        while(true) {
            int index = reader.selectName(Contact19Adapter.FIELD_NAMES);
            switch (index) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1: {
                    // If a read through ErrorAwareAdapter throws ApolloGraphQLException, the
                    // exception is swallowed and firstName stays null instead of the whole contact
                    // failing; the next four cases behave the same way.
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object o = null;
                    try {
                        o = adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {}
                    firstName = (String) o;
                    break;
                }
                case 2: {
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object o = null;
                    try {
                        o = adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {}
                    displayName = (String) o;
                    break;
                }
                case 3: {
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object o = null;
                    try {
                        o = adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {}
                    initials = (String) o;
                    break;
                }
                case 4: {
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object o = null;
                    try {
                        o = adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {}
                    pictureUrl = (String) o;
                    break;
                }
                case 5: {
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object o = null;
                    try {
                        o = adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {}
                    sourceIconUrl = (String) o;
                    break;
                }
                // Any index other than 0 to 5 ends the loop. id is the only field checked: if it
                // was never read, Assertions.missingField is called and no Contact19 is returned,
                // while the other five may stay null.
                default:
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }

                    return new Contact19(id, firstName, displayName, initials, pictureUrl, sourceIconUrl);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Contact19 value) throws IOException {
        Contact19 contact = (Contact19) value;
        // As in fromJson, these calls throw NullPointerException at once on a null writer,
        // customScalarAdapters or value.
        writer.getClass();
        customScalarAdapters.getClass();
        contact.getClass();
        writer.name("id");
        // id is written with the non-null StringAdapter and has no null check, so it must be set;
        // each of the other five fields gets an explicit writer.nullValue() when it is null.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, contact.getId());
        writer.name("firstName");
        Adapter<String> nullableString = Adapters.NullableStringAdapter;
        // Only firstName goes through ErrorAwareAdapter on the way out; the other four call
        // NullableStringAdapter directly, and either way only a non-null string reaches the
        // adapter.
        ErrorAwareAdapter catchingAdapter = new ErrorAwareAdapter(nullableString);
        String firstName = contact.getFirstName();
        if (firstName == null) {
            writer.nullValue();
        } else {
            catchingAdapter.toJson(writer, customScalarAdapters, firstName);
        }
        writer.name("displayName");
        String displayName = contact.getDisplayName();
        if (displayName == null) {
            writer.nullValue();
        } else {
            nullableString.toJson(writer, customScalarAdapters, displayName);
        }
        writer.name("initials");
        String initials = contact.getInitials();
        if (initials == null) {
            writer.nullValue();
        } else {
            nullableString.toJson(writer, customScalarAdapters, initials);
        }
        writer.name("pictureUrl");
        String pictureUrl = contact.getPictureUrl();
        if (pictureUrl == null) {
            writer.nullValue();
        } else {
            nullableString.toJson(writer, customScalarAdapters, pictureUrl);
        }
        writer.name("sourceIconUrl");
        String sourceIconUrl = contact.getSourceIconUrl();
        if (sourceIconUrl == null) {
            writer.nullValue();
        } else {
            nullableString.toJson(writer, customScalarAdapters, sourceIconUrl);
        }
    }
}
