/*
 * Converts the JSON of a contact-items update result to and from ContactItemsUpdate. Reading first
 * scans the object for __typename, then tests each of four branches against it; each admitted
 * branch rewinds the reader and reads the same object again with that branch's own reader.
 * Branches that are not admitted stay null in the result. Writing emits __typename and then the
 * fields of each non-null branch, in the same branch order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes ContactItemsUpdate's `contactItemsUpdate` result, the reader ContactItemsUpdateAdapter calls:
 * __typename, then each branch whose type condition allows it,
 * read from the start again: the success branch's `contact` through ProfileAdapter, the others
 * through the build's readers of the same shapes (ReasonAdapter7 `reason`, ContactIdAdapter3 `contactId`,
 * ReasonAdapter12 `reason`).
 */
public final class ContactItemAdapter implements Adapter {
    /**
     * One shared instance; it holds no per-call state.
     */
    public static final ContactItemAdapter instance = new ContactItemAdapter();
    /**
     * selectName returns the index of the matched name in this list, so 0 means __typename.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    public static final List SUCCESS_NAMES = CollectionsKt.listOf("contact");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // The loop stops at the first name that is not __typename, or at the end of the object,
        // which is why each branch below rewinds.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename == null) {
            CoroutineErrors.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        // Both sets come from this call's adapters, and shouldAllow weighs them with the typename
        // for every branch below.
        Set falseVariables = customScalarAdapters.falseVariables;
        Set deferredFragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers;
        OnContactItemsUpdateSuccess onContactItemsUpdateSuccess = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemsUpdateSuccess"), falseVariables, typename, deferredFragmentIdentifiers)) {
            // Rewinding puts the reader back at the object's first field, because the __typename
            // scan or an earlier branch has already moved past some of it.
            reader.rewind();
            onContactItemsUpdateSuccess = readSuccess(reader, customScalarAdapters);
        }
        // Branches are not exclusive here: every branch whose condition set shouldAllow admits is
        // read, each from a fresh rewind.
        ReasonPayload onContactItemValidationError = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemValidationError"), falseVariables, typename, deferredFragmentIdentifiers)) {
            reader.rewind();
            onContactItemValidationError = ReasonAdapter7.parseReason(reader, customScalarAdapters);
        }
        ContactNoteEditableError onContactNotEditableError = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactNotEditableError"), falseVariables, typename, deferredFragmentIdentifiers)) {
            reader.rewind();
            onContactNotEditableError = ContactIdAdapter3.fromJson(reader, customScalarAdapters);
        }
        ContactUnexpectedError3 onContactUnexpectedError = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactUnexpectedError"), falseVariables, typename, deferredFragmentIdentifiers)) {
            reader.rewind();
            onContactUnexpectedError = ReasonAdapter12.fromJson(reader, customScalarAdapters);
        }
        return new ContactItemsUpdate(typename, onContactItemsUpdateSuccess, onContactItemValidationError, onContactNotEditableError, onContactUnexpectedError);
    }

    /** The success branch: its required `contact` (OnContactItemsUpdateSuccess). */
    public static OnContactItemsUpdateSuccess readSuccess(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Stays null unless a `contact` field is met, since the loop only reads on index 0.
        Contact10 contact = null;
        while (reader.selectName(SUCCESS_NAMES) == 0) {
            // The contact object is read through ProfileAdapter wrapped in an ObjectAdapter.
            contact = (Contact10) new ObjectAdapter(ProfileAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        if (contact == null) {
            Assertions.missingField(reader, "contact");
        }
        return new OnContactItemsUpdateSuccess(contact);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast requires a ContactItemsUpdate; any other value type throws ClassCastException.
        ContactItemsUpdate result = (ContactItemsUpdate) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.get__typename());
        // Only present branches are written, so a result whose branches are all null writes just
        // __typename.
        if (result.getOnContactItemsUpdateSuccess() != null) {
            writer.name("contact");
            // The success branch writes its `contact` name here, while the error branches' readers
            // write their own field names.
            new ObjectAdapter(ProfileAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, result.getOnContactItemsUpdateSuccess().getContact());
        }
        if (result.getOnContactItemValidationError() != null) {
            ReasonAdapter7.writeReason(writer, customScalarAdapters, result.getOnContactItemValidationError());
        }
        if (result.getOnContactNotEditableError() != null) {
            ContactIdAdapter3.toJson(writer, customScalarAdapters, result.getOnContactNotEditableError());
        }
        if (result.getOnContactUnexpectedError() != null) {
            ReasonAdapter12.toJson(writer, customScalarAdapters, result.getOnContactUnexpectedError());
        }
    }
}
