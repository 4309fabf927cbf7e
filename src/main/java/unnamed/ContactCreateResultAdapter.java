/*
 * Reads and writes the union result of creating a contact, which has two branches: a success
 * carrying the new contact's id, and an unexpected error with a reason. fromJson scans for
 * __typename. It then rewinds once for each branch that AppUtils2.shouldAllow accepts and reads
 * that branch from the same object. Branches that were not read stay null. toJson writes
 * __typename followed by whichever branch fields are present.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the ContactCreate result (`contactCreate { __typename ... on ContactCreateSuccess { contactId }
 * ... on ContactUnexpectedError { reason } }`) into ContactCreate, as ContactCreateAdapter calls
 * it (in the form of the build's result readers,
 * with the branch readers the build has: ContactIdAdapter2 for ContactCreateSuccess, ReasonAdapter7 for
 * ContactUnexpectedError).
 */
public final class ContactCreateResultAdapter implements Adapter {
    public static final ContactCreateResultAdapter INSTANCE = new ContactCreateResultAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // When __typename is missing, the method calls CoroutineErrors.throwIllegalStateMessage
        // and returns null without reading any branch.
        if (typename == null) {
            CoroutineErrors.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        Set falseVariables = customScalarAdapters.falseVariables;
        Set deferredFragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers;
        ContactCreateSuccess onContactCreateSuccess = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactCreateSuccess"), falseVariables, typename, deferredFragmentIdentifiers)) {
            // The typename scan left the reader at the end of the object. Rewinding lets
            // ContactIdAdapter2 read contactId from the start, so the reader must support rewind.
            reader.rewind();
            onContactCreateSuccess = ContactIdAdapter2.readContactId(reader, customScalarAdapters);
        }
        ReasonPayload onContactUnexpectedError = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactUnexpectedError"), falseVariables, typename, deferredFragmentIdentifiers)) {
            reader.rewind();
            onContactUnexpectedError = ReasonAdapter7.parseReason(reader, customScalarAdapters);
        }
        return new ContactCreate(typename, onContactCreateSuccess, onContactUnexpectedError);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ContactCreate result = (ContactCreate) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.get__typename());
        if (result.getOnContactCreateSuccess() != null) {
            // The success branch is written inline as its single contactId field beside
            // __typename, the same place fromJson reads it from.
            writer.name("contactId");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.getOnContactCreateSuccess().getContactId());
        }
        if (result.getOnContactUnexpectedError() != null) {
            ReasonAdapter7.writeReason(writer, customScalarAdapters, result.getOnContactUnexpectedError());
        }
    }
}
