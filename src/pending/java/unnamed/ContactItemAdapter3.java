package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads a contact item union: __typename first, then each fragment its type allows.
 */
public final class ContactItemAdapter3 implements JsonAdapter {
    public static final ContactItemAdapter3 INSTANCE = new ContactItemAdapter3();

    public static final List typeNameField = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(ResponseReader reader, KeyedConfig k) {
        reader.getClass();
        k.getClass();
        String typename = null;
        // Loops until the first key that is not __typename. A repeated typename keeps the last
        // value.
        while (reader.selectName(typeNameField) == 0) {
            typename = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, k);
        }
        if (typename != null) {
            // each fragment is read only when the typename matches its type condition
            OnContactItemPhoneNumber phoneContactNumber = null;
            // The four checks are independent, and each also consults the allowlist and blocklist
            // in k, so zero, one or several fragments may be read.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemPhoneNumber"), k.allowlist, typename, k.blocklist)) {
                reader.skipValue();
                phoneContactNumber = ContactPhoneNumberAdapter.readContactPhoneNumber(reader, k);
            }
            OnContactItemEmail3 labeledAddress = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemEmail"), k.allowlist, typename, k.blocklist)) {
                reader.skipValue();
                labeledAddress = LabeledAddressAdapter.read(reader, k);
            }
            OnContactItemUrl3 item = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemUrl"), k.allowlist, typename, k.blocklist)) {
                reader.skipValue();
                item = ItemAdapter.readItem(reader, k);
            }
            OnContactItemAddress2 address = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemAddress"), k.allowlist, typename, k.blocklist)) {
                reader.skipValue();
                address = AddressAdapter2.parseAddress(reader, k);
            }
            return new ContactNode4(typename, phoneContactNumber, labeledAddress, item, address);
        }
        // A missing typename fails the read before any fragment is attempted.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void write(ResponseWriter writer, KeyedConfig k, Object obj) {
        ContactNode4 contactNode4 = (ContactNode4) obj;
        writer.getClass();
        k.getClass();
        contactNode4.getClass();
        // __typename is written first, then each present fragment in the same order as they are
        // read.
        writer.name("__typename");
        Adapters.stringAdapter.write(writer, k, contactNode4.typename);
        OnContactItemPhoneNumber onContactItemPhoneNumber = contactNode4.onContactItemPhoneNumber;
        if (onContactItemPhoneNumber != null) {
            ContactPhoneNumberAdapter.writeContactPhoneNumber(writer, k, onContactItemPhoneNumber);
        }
        OnContactItemEmail3 onContactItemEmail3 = contactNode4.onContactItemEmail;
        if (onContactItemEmail3 != null) {
            LabeledAddressAdapter.write(writer, k, onContactItemEmail3);
        }
        OnContactItemUrl3 onContactItemUrl3 = contactNode4.onContactItemUrl;
        if (onContactItemUrl3 != null) {
            ItemAdapter.writeItem(writer, k, onContactItemUrl3);
        }
        OnContactItemAddress2 onContactItemAddress2 = contactNode4.onContactItemAddress;
        if (onContactItemAddress2 != null) {
            AddressAdapter2.writeAddress(writer, k, onContactItemAddress2);
        }
    }
}
