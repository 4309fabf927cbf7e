/*
 * Converts a polymorphic contact item between Apollo JSON and ContactNode2, which holds the
 * __typename plus one optional slot per fragment type. Reading first takes the __typename. Then,
 * for each of nine type conditions, it asks AppUtils2.shouldAllow whether that fragment applies,
 * passing the adapters' false variables and deferred fragment identifiers. For each fragment that
 * applies, it rewinds the reader and lets that fragment's own adapter parse the same object from
 * the start. Writing emits __typename and then every non-null fragment through its matching
 * adapter, in the same order as reading.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ContactItemAdapter2 implements Adapter {
    /**
     * Stateless shared instance used wherever this adapter is needed.
     */
    public static final ContactItemAdapter2 INSTANCE = new ContactItemAdapter2();
    /**
     * Only __typename is read directly here; every other field of the object is left to the
     * fragment adapters.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        OnContactMultiSelectItem onContactMultiSelectItem = null;
        String str = null;
        // selectName returns 0 for __typename, and the loop ends as soon as it returns anything
        // else; if __typename appears more than once, the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (str != null) {
            // All nine checks share the same typename and variable sets; only the type-condition
            // name given to AppUtils2.createStringSet changes from block to block.
            BooleanExpression phoneNumberCondition = AppUtils2.createStringSet("ContactItemPhoneNumber");
            // These two sets come from the scalar adapters and are passed unchanged to every
            // shouldAllow check below.
            Set allowlist = customScalarAdapters.falseVariables;
            Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;
            OnContactItemPhoneNumber onContactItemPhoneNumber;
            if (AppUtils2.shouldAllow(phoneNumberCondition, allowlist, str, blocklist)) {
                // Reading __typename advanced the reader, so it must be rewound or the fragment
                // adapter would start past fields it needs; each later block rewinds again for the
                // same reason.
                reader.rewind();
                onContactItemPhoneNumber = PhoneNumberAdapter2.fromJson(reader, customScalarAdapters);
            } else {
                onContactItemPhoneNumber = null;
            }
            OnContactItemEmail2 onContactItemEmail;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemEmail"), allowlist, str, blocklist)) {
                reader.rewind();
                onContactItemEmail = AddressItemAdapter.fromJson(reader, customScalarAdapters);
            } else {
                onContactItemEmail = null;
            }
            OnContactItemString2 onContactItemString;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemString"), allowlist, str, blocklist)) {
                reader.rewind();
                onContactItemString = StringItemAdapter.fromJson(reader, customScalarAdapters);
            } else {
                onContactItemString = null;
            }
            ContactNumberItem contactNumberItem;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemNumber"), allowlist, str, blocklist)) {
                reader.rewind();
                contactNumberItem = ValueTemplateAdapter.fromJson(reader, customScalarAdapters);
            } else {
                contactNumberItem = null;
            }
            OnContactItemUrl2 onContactItemUrl;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemUrl"), allowlist, str, blocklist)) {
                reader.rewind();
                onContactItemUrl = ExternalLinkAdapter.readFrom(reader, customScalarAdapters);
            } else {
                onContactItemUrl = null;
            }
            OnContactItemAddress onContactItemAddress;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemAddress"), allowlist, str, blocklist)) {
                reader.rewind();
                onContactItemAddress = AddressAdapter.fromJson(reader, customScalarAdapters);
            } else {
                onContactItemAddress = null;
            }
            OnContactItemDate onContactItemDate;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemDate"), allowlist, str, blocklist)) {
                reader.rewind();
                onContactItemDate = DateTemplateAdapter.fromJson(reader, customScalarAdapters);
            } else {
                onContactItemDate = null;
            }
            BooleanContactItem booleanContactItem;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactItemBoolean"), allowlist, str, blocklist)) {
                reader.rewind();
                booleanContactItem = BooleanItemAdapter.fromJson(reader, customScalarAdapters);
            } else {
                booleanContactItem = null;
            }
            // The multi-select slot was set to null before the typename was read, so this block
            // needs no else branch.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactMultiSelectItem"), allowlist, str, blocklist)) {
                reader.rewind();
                onContactMultiSelectItem = MultiSelectItemAdapter.fromJson(reader, customScalarAdapters);
            }
            // Example: if only the email check passes, the node carries the typename and the email
            // fragment, and the other eight slots stay null.
            return new ContactNode2(str, onContactItemPhoneNumber, onContactItemEmail, onContactItemString, contactNumberItem, onContactItemUrl, onContactItemAddress, onContactItemDate, booleanContactItem, onContactMultiSelectItem);
        }
        // Reached only when the object had no __typename; ImageHelper.throwIllegalStateMessage
        // reports it, and the null return merely follows that call.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The value must be a ContactNode2, or the cast fails before anything is written.
        ContactNode2 value = (ContactNode2) obj;
        // __typename is always written first, ahead of any fragment.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        OnContactItemPhoneNumber onContactItemPhoneNumber = value.getOnContactItemPhoneNumber();
        // No object is opened in this method, so the caller must already have begun one; a null
        // slot adds nothing to it.
        if (onContactItemPhoneNumber != null) {
            PhoneNumberAdapter2.toJson(writer, customScalarAdapters, onContactItemPhoneNumber);
        }
        OnContactItemEmail2 onContactItemEmail = value.getOnContactItemEmail();
        if (onContactItemEmail != null) {
            AddressItemAdapter.toJson(writer, customScalarAdapters, onContactItemEmail);
        }
        OnContactItemString2 onContactItemString = value.getOnContactItemString();
        if (onContactItemString != null) {
            StringItemAdapter.toJson(writer, customScalarAdapters, onContactItemString);
        }
        ContactNumberItem contactNumberItem = value.getOnContactItemNumber();
        if (contactNumberItem != null) {
            ValueTemplateAdapter.toJson(writer, customScalarAdapters, contactNumberItem);
        }
        OnContactItemUrl2 onContactItemUrl = value.getOnContactItemUrl();
        if (onContactItemUrl != null) {
            ExternalLinkAdapter.writeTo(writer, customScalarAdapters, onContactItemUrl);
        }
        OnContactItemAddress onContactItemAddress = value.getOnContactItemAddress();
        if (onContactItemAddress != null) {
            AddressAdapter.toJson(writer, customScalarAdapters, onContactItemAddress);
        }
        OnContactItemDate onContactItemDate = value.getOnContactItemDate();
        if (onContactItemDate != null) {
            DateTemplateAdapter.toJson(writer, customScalarAdapters, onContactItemDate);
        }
        BooleanContactItem booleanContactItem = value.getOnContactItemBoolean();
        if (booleanContactItem != null) {
            BooleanItemAdapter.toJson(writer, customScalarAdapters, booleanContactItem);
        }
        OnContactMultiSelectItem onContactMultiSelectItem = value.getOnContactMultiSelectItem();
        if (onContactMultiSelectItem != null) {
            MultiSelectItemAdapter.toJson(writer, customScalarAdapters, onContactMultiSelectItem);
        }
    }
}
