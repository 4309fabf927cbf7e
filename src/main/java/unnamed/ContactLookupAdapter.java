/*
 * Reads and writes the two fields of OnSearchPredictionContact, contact and
 * lastCreatedPhoneNumber. Neither field is required. parseResult returns as soon as selectName
 * gives an index other than 0 or 1, so any field not seen stays null. writeResult always writes
 * both names, writing null for an absent value. It leaves the enclosing object braces to the
 * caller.
 */
package unnamed;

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

public abstract class ContactLookupAdapter {
    /**
     * Index 0 is contact and index 1 is lastCreatedPhoneNumber; parseResult's branches depend on
     * this order.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"contact", "lastCreatedPhoneNumber"});

    public static OnSearchPredictionContact parseResult(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        reader.getClass();
        keyedConfig.getClass();
        ContactDetails contact = null;
        String str = null;
        while (true) {
            int iSelectName = reader.selectName(FIELD_NAMES);
            // Any other index returns at once with what has been read. For example, input holding
            // only lastCreatedPhoneNumber yields a result whose contact is null.
            if (iSelectName != 0) {
                if (iSelectName != 1) {
                    return new OnSearchPredictionContact(contact, str);
                }
                ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object json = null;
                try {
                    // An ApolloGraphQLException from the error-aware adapter is swallowed, so a
                    // field error becomes a null phone number rather than a failed parse.
                    json = multiRoleHolder.fromJson(reader, keyedConfig);
                } catch (ApolloGraphQLException unused) {
                }
                str = (String) json;
            } else {
                ContactDetailsAdapter contactDetailsAdapter = ContactDetailsAdapter.INSTANCE;
                Adapter universalAdapter = Adapters.StringAdapter;
                ObjectAdapter nullableAdapter2 = new ObjectAdapter(contactDetailsAdapter, false);
                // contact is wrapped as nullable and then error-aware, so a JSON null and a caught
                // field error both leave contact null.
                ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(new NullableAdapter(nullableAdapter2));
                Object json2 = null;
                try {
                    json2 = multiRoleHolder.fromJson(reader, keyedConfig);
                } catch (ApolloGraphQLException unused2) {
                }
                contact = (ContactDetails) json2;
            }
        }
    }

    public static void writeResult(JsonWriter writer, CustomScalarAdapters keyedConfig, OnSearchPredictionContact value) throws IOException {
        writer.getClass();
        keyedConfig.getClass();
        value.getClass();
        writer.name("contact");
        ContactDetailsAdapter contactDetailsAdapter = ContactDetailsAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        Adapter nullableAdapter2 = new ObjectAdapter(contactDetailsAdapter, false);
        ContactDetails contact = value.contact;
        // Null values are written directly, so the wrapped adapters only see non-null objects.
        if (contact == null) {
            writer.nullValue();
        } else {
            nullableAdapter2.toJson(writer, keyedConfig, contact);
        }
        writer.name("lastCreatedPhoneNumber");
        ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String lastCreatedPhoneNumber = value.lastCreatedPhoneNumber;
        if (lastCreatedPhoneNumber == null) {
            writer.nullValue();
        } else {
            multiRoleHolder.toJson(writer, keyedConfig, lastCreatedPhoneNumber);
        }
    }
}
