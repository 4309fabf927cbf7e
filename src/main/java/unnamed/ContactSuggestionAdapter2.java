/*
 * Reads and writes the two JSON fields of an anonymous participant: a required phoneNumber and an
 * optional contactSuggestion. readFields loops over the reader's names, fills a local for each
 * recognised index and builds an AnonymousParticipantData once any other index comes back.
 * writeFields emits the same two names in the same order, writing an explicit JSON null when there
 * is no suggestion.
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

public abstract class ContactSuggestionAdapter2 {
    /**
     * A name's position in this list is the index selectName returns, so the 0 and 1 branches in
     * readFields depend on this order.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"phoneNumber", "contactSuggestion"});

    public static AnonymousParticipantData readFields(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // getClass throws NullPointerException on a null reference, so both arguments are
        // required.
        reader.getClass();
        customScalarAdapters.getClass();
        ContactSuggestion9 contactSuggestion = null;
        PhoneNumber6 phoneNumber = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                phoneNumber = (PhoneNumber6) new ObjectAdapter(IdFormattedSerializer.instance, false).fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                Object suggestion = null;
                try {
                    // A suggestion that is JSON null yields null through the nullable wrapper, and
                    // one that raises ApolloGraphQLException is dropped by the catch, so both
                    // cases leave contactSuggestion null.
                    suggestion = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(ContactSuggestionObjectAdapter.instance, false))).fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a suggestion that fails to parse is read as null
                }
                contactSuggestion = (ContactSuggestion9) suggestion;
            } else if (phoneNumber != null) {
                return new AnonymousParticipantData(phoneNumber, contactSuggestion);
            } else {
                // missingField reports the absent required field; the throw after it only ends the
                // branch so the method cannot fall out of the loop without a value.
                Assertions.missingField(reader, "phoneNumber");
                throw null;
            }
        }
    }

    public static void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AnonymousParticipantData value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("phoneNumber");
        new ObjectAdapter(IdFormattedSerializer.instance, false).toJson(writer, customScalarAdapters, value.phoneNumber);
        writer.name("contactSuggestion");
        Adapter adapter = new ObjectAdapter(ContactSuggestionObjectAdapter.instance, false);
        ContactSuggestion9 contactSuggestion = value.contactSuggestion;
        // The name is always written, so a null suggestion appears as "contactSuggestion": null
        // rather than being left out.
        if (contactSuggestion == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, contactSuggestion);
        }
    }
}
