/*
 * Converts a contact between JSON and the Contact model for the Apollo runtime, through the shared
 * INSTANCE. fromJson reads the object name by name, matching each name to fieldNames by position
 * and storing its value in a local. It builds a Contact only when the loop ends and the four
 * required fields (id, sharedWithV2, phoneNumbers, emails) are present. toJson writes the same
 * sixteen names in the same order, writing JSON null for absent optional values. Nested objects in
 * both directions are handled by ContactAdapter5, OrganizationAccessSerializer,
 * PhoneNumbersJsonAdapter and EmailsTotalJsonAdapter.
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

/**
 * Holds no per-call state, so the single INSTANCE can serve every read and write.
 */
public final class ContactJsonAdapter3 implements Adapter {
    public static final ContactJsonAdapter3 INSTANCE = new ContactJsonAdapter3();
    /**
     * A name's position in this list is the index selectName returns, so switch cases 0 to 15
     * depend on this order; inserting or reordering a name shifts every later case and stores
     * values in the wrong locals.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "displayName", "firstName", "lastName", "initials", "pictureUrl", "company", "role", "isEditable", "source", "sourceIconUrl", "sourceUrl", "createdBy", "sharedWithV2", "phoneNumbers", "emails"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarTypeAdapters) throws IOException {
        // Calling getClass() on each argument acts as a null check: a null reader or adapters
        // object fails here with NullPointerException before any parsing starts.
        reader.getClass();
        customScalarTypeAdapters.getClass();
        // Every local starts null. Null later means the field was either never seen or read as
        // null, and the default branch cannot tell these apart.
        String id = null;
        String displayName = null;
        String firstName = null;
        String lastName = null;
        String initials = null;
        String pictureUrl = null;
        String company = null;
        String role = null;
        Boolean isEditable = null;
        String source = null;
        String sourceIconUrl = null;
        String sourceUrl = null;
        CreatedByUser createdByUser = null;
        SharedWithV2 sharedWithV22 = null;
        PhoneNumbers phoneNumbers = null;
        EmailsTotal emailsTotal = null;
        while (true) {
            // A field error while reading an optional field leaves it null
            switch (reader.selectName(fieldNames)) {
                // id uses the non-null StringAdapter with no catch, so an exception raised while
                // reading it is not caught and ends fromJson.
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarTypeAdapters);
                    break;
                case 1: {
                    // result is preset to null so the cast below still has a value when the catch
                    // swallows the exception. Cases 2 to 12 repeat this pattern and differ only in
                    // the target local and adapter.
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarTypeAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    displayName = (String) result;
                    break;
                }
                case 2: {
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarTypeAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    firstName = (String) result;
                    break;
                }
                case 3: {
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarTypeAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    lastName = (String) result;
                    break;
                }
                case 4: {
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarTypeAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    initials = (String) result;
                    break;
                }
                case 5: {
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarTypeAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    pictureUrl = (String) result;
                    break;
                }
                case 6: {
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarTypeAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    company = (String) result;
                    break;
                }
                case 7: {
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarTypeAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    role = (String) result;
                    break;
                }
                case 8: {
                    // isEditable is the only optional scalar read as a Boolean; the cast below
                    // depends on pairing index 8 with the Boolean adapter.
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableBooleanAdapter);
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarTypeAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    isEditable = (Boolean) result;
                    break;
                }
                case 9: {
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarTypeAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    source = (String) result;
                    break;
                }
                case 10: {
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarTypeAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    sourceIconUrl = (String) result;
                    break;
                }
                case 11: {
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarTypeAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    sourceUrl = (String) result;
                    break;
                }
                case 12: {
                    // createdBy is wrapped in NullableAdapter and ErrorAwareAdapter rather than
                    // Adapters.nullable. An ApolloGraphQLException still leaves it null.
                    ContactAdapter5 writesTo = ContactAdapter5.instance;
                    // With buffering turned off, ObjectAdapter opens the JSON object on the
                    // reader, lets ContactAdapter5 read the fields, then closes the object.
                    ObjectAdapter adapter2 = new ObjectAdapter(writesTo, false);
                    // NullableAdapter returns null for a JSON null before ObjectAdapter tries to
                    // open an object.
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(adapter2));
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarTypeAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    createdByUser = (CreatedByUser) result;
                    break;
                }
                case 13:
                    // sharedWithV2, phoneNumbers and emails have no nullable wrapper and no catch,
                    // so an error from their adapters ends the whole read.
                    sharedWithV22 = (SharedWithV2) new ObjectAdapter(OrganizationAccessSerializer.INSTANCE, false).fromJson(reader, customScalarTypeAdapters);
                    break;
                case 14:
                    phoneNumbers = (PhoneNumbers) new ObjectAdapter(PhoneNumbersJsonAdapter.INSTANCE, false).fromJson(reader, customScalarTypeAdapters);
                    break;
                case 15:
                    emailsTotal = (EmailsTotal) new ObjectAdapter(EmailsTotalJsonAdapter.INSTANCE, false).fromJson(reader, customScalarTypeAdapters);
                    break;
                // Any index outside 0 to 15 ends parsing. Required fields are checked in the order
                // id, sharedWithV2, phoneNumbers, emails, so if both id and emails are absent, the
                // error names id. Assertions.missingField throws, and the throw null after it only
                // closes the branch.
                default:
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    } else if (sharedWithV22 == null) {
                        Assertions.missingField(reader, "sharedWithV2");
                        throw null;
                    } else if (phoneNumbers == null) {
                        Assertions.missingField(reader, "phoneNumbers");
                        throw null;
                    } else if (emailsTotal != null) {
                        // This is reached only after all four required locals are non-null;
                        // optional values are passed through as they are, null included.
                        return new Contact(id, displayName, firstName, lastName, initials, pictureUrl, company, role, isEditable, source, sourceIconUrl, sourceUrl, createdByUser, sharedWithV22, phoneNumbers, emailsTotal);
                    } else {
                        Assertions.missingField(reader, "emails");
                        throw null;
                    }
            }
        }
    }

    /**
     * Writes every field name even when its value is null, so the output always has all sixteen
     * keys in fieldNames order. The contact's own enclosing object is not opened or closed here,
     * so the caller must do that.
     */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarTypeAdapters, Object value) throws IOException {
        // The cast fails with ClassCastException if value is not a Contact; contact.getClass()
        // below rejects null.
        Contact contact = (Contact) value;
        writer.getClass();
        customScalarTypeAdapters.getClass();
        contact.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarTypeAdapters, contact.id);
        writer.name("displayName");
        // jsonAdapter is the non-null StringAdapter. It only ever receives non-null strings,
        // because each value is checked first and a null is written directly with nullValue().
        Adapter jsonAdapter = Adapters.StringAdapter;
        // displayName and isEditable go through nullable adapters wrapped in ErrorAwareAdapter,
        // while the other optional strings use jsonAdapter; both paths see only non-null values.
        ErrorAwareAdapter nullableString = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String displayName = contact.displayName;
        if (displayName == null) {
            writer.nullValue();
        } else {
            nullableString.toJson(writer, customScalarTypeAdapters, displayName);
        }
        writer.name("firstName");
        String str = contact.firstName;
        if (str == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarTypeAdapters, str);
        }
        writer.name("lastName");
        String str2 = contact.lastName;
        if (str2 == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarTypeAdapters, str2);
        }
        writer.name("initials");
        String str3 = contact.initials;
        if (str3 == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarTypeAdapters, str3);
        }
        writer.name("pictureUrl");
        String str4 = contact.pictureUrl;
        if (str4 == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarTypeAdapters, str4);
        }
        writer.name("company");
        String str5 = contact.company;
        if (str5 == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarTypeAdapters, str5);
        }
        writer.name("role");
        String str6 = contact.role;
        if (str6 == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarTypeAdapters, str6);
        }
        writer.name("isEditable");
        ErrorAwareAdapter nullableBoolean = new ErrorAwareAdapter(Adapters.NullableBooleanAdapter);
        Boolean isEditable = contact.isEditable;
        if (isEditable == null) {
            writer.nullValue();
        } else {
            nullableBoolean.toJson(writer, customScalarTypeAdapters, isEditable);
        }
        writer.name("source");
        String str7 = contact.source;
        if (str7 == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarTypeAdapters, str7);
        }
        writer.name("sourceIconUrl");
        String str8 = contact.sourceIconUrl;
        if (str8 == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarTypeAdapters, str8);
        }
        writer.name("sourceUrl");
        String str9 = contact.sourceUrl;
        if (str9 == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarTypeAdapters, str9);
        }
        // createdBy is written through an ObjectAdapter, which opens and closes the nested object
        // itself, unlike the three required objects below.
        writer.name("createdBy");
        ContactAdapter5 writesTo2 = ContactAdapter5.instance;
        ObjectAdapter adapter2 = new ObjectAdapter(writesTo2, false);
        CreatedByUser createdByUser = contact.createdBy;
        if (createdByUser == null) {
            writer.nullValue();
        } else {
            adapter2.toJson(writer, customScalarTypeAdapters, createdByUser);
        }
        writer.name("sharedWithV2");
        Adapter jsonAdapter2 = OrganizationAccessSerializer.INSTANCE;
        SharedWithV2 sharedWithV22 = contact.sharedWithV2;
        // The serializer writes only the inner fields, so beginObject and endObject are called
        // here. sharedWithV2 is written without a null check, matching its required status in
        // fromJson.
        writer.beginObject();
        jsonAdapter2.toJson(writer, customScalarTypeAdapters, sharedWithV22);
        writer.endObject();
        writer.name("phoneNumbers");
        Adapter jsonAdapter3 = PhoneNumbersJsonAdapter.INSTANCE;
        PhoneNumbers readsFrom = contact.phoneNumbers;
        writer.beginObject();
        jsonAdapter3.toJson(writer, customScalarTypeAdapters, readsFrom);
        writer.endObject();
        writer.name("emails");
        Adapter jsonAdapter4 = EmailsTotalJsonAdapter.INSTANCE;
        EmailsTotal emails = contact.emails;
        writer.beginObject();
        jsonAdapter4.toJson(writer, customScalarTypeAdapters, emails);
        writer.endObject();
    }
}
