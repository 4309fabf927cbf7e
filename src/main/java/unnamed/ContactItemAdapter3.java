/*
 * Converts a contact item JSON object to and from ContactNode4, which carries __typename plus up
 * to four optional fragments: phone number, email, URL and address. Reading takes two passes over
 * the object. The first pass finds __typename; then, for each fragment whose type condition
 * passes, the reader is rewound and that fragment's own adapter reads the whole object again.
 * Writing emits __typename and then the fields of each non-null fragment into the same object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactItemAdapter3 implements Adapter {
    public static final ContactItemAdapter3 INSTANCE = new ContactItemAdapter3();

    public static final List typeNameField = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters k) throws IOException {
        reader.getClass();
        k.getClass();
        String typename = null;
        // Only __typename is looked for on this pass; any other result from selectName stops the
        // loop.
        while (reader.selectName(typeNameField) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, k);
        }
        if (typename != null) {
            // each fragment is read only when the typename matches its type condition
            VCardPhone phoneContactNumber = null;
            // shouldAllow also weighs k.falseVariables and k.deferredFragmentIdentifiers, not just
            // the typename.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemPhoneNumber"), k.falseVariables, typename, k.deferredFragmentIdentifiers)) {
                // The first pass has already moved the reader forward, so it is rewound before
                // each fragment adapter reads the object from its start.
                reader.rewind();
                phoneContactNumber = ContactPhoneNumberAdapter.readContactPhoneNumber(reader, k);
            }
            OnContactItemEmail3 labeledAddress = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemEmail"), k.falseVariables, typename, k.deferredFragmentIdentifiers)) {
                reader.rewind();
                labeledAddress = LabeledAddressAdapter.readItem(reader, k);
            }
            OnContactItemUrl3 item = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemUrl"), k.falseVariables, typename, k.deferredFragmentIdentifiers)) {
                reader.rewind();
                item = ItemAdapter.fromJson(reader, k);
            }
            OnContactItemAddress2 address = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemAddress"), k.falseVariables, typename, k.deferredFragmentIdentifiers)) {
                reader.rewind();
                address = AddressAdapter2.parseAddress(reader, k);
            }
            // Fragments that were not allowed stay null in the ContactNode4.
            return new ContactNode4(typename, phoneContactNumber, labeledAddress, item, address);
        }
        // With no __typename no fragment can be chosen, so the missing key is passed to
        // ImageHelper.throwIllegalStateMessage.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters k, Object obj) throws IOException {
        // Each non-null fragment adds its fields to the same JSON object after __typename, in the
        // order phone, email, URL, address.
        ContactNode4 contactNode4 = (ContactNode4) obj;
        writer.getClass();
        k.getClass();
        contactNode4.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, k, contactNode4.__typename);
        VCardPhone onContactItemPhoneNumber = contactNode4.onContactItemPhoneNumber;
        if (onContactItemPhoneNumber != null) {
            ContactPhoneNumberAdapter.writeContactPhoneNumber(writer, k, onContactItemPhoneNumber);
        }
        OnContactItemEmail3 onContactItemEmail3 = contactNode4.onContactItemEmail;
        if (onContactItemEmail3 != null) {
            LabeledAddressAdapter.write(writer, k, onContactItemEmail3);
        }
        OnContactItemUrl3 onContactItemUrl3 = contactNode4.onContactItemUrl;
        if (onContactItemUrl3 != null) {
            ItemAdapter.toJson(writer, k, onContactItemUrl3);
        }
        OnContactItemAddress2 onContactItemAddress2 = contactNode4.onContactItemAddress;
        if (onContactItemAddress2 != null) {
            AddressAdapter2.writeAddress(writer, k, onContactItemAddress2);
        }
    }
}
