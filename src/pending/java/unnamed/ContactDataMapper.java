/*
 * Turns one of many screen or action objects into a list of key-value Attributes, with kind
 * choosing which type the first argument must be and which of its fields become attributes. The
 * second argument is an optional prefix joined to each key with a dot. Kinds for objects that
 * carry no data only check the object's type and return an empty list, kind 7 always throws, and
 * every value outside 0 to 28 falls to the access-edit default. Optional fields are skipped when
 * null, and attributes keep the order in which the fields are added below.
 */
package unnamed;

import com.telmelia.navigation.ContactDetailScreen;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ContactDataMapper implements Function2 {
    /**
     * Fixed per instance and read on every invoke; it must match the runtime type of the object
     * later passed in, or the cast throws ClassCastException.
     */
    public final int kind;

    public ContactDataMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null prefix leaves keys bare; otherwise each key is the prefix, a dot and the field
        // name.
        String prefix = (String) obj2;
        switch (this.kind) {
            case 0: {
                // getClass() makes a null object throw a NullPointerException before the cast; the
                // same guard opens every case except 7.
                obj.getClass();
                ContactDetailScreen screen = (ContactDetailScreen) obj;
                // Each data case starts a fresh builder, so two calls do not return the same list.
                List list = CollectionsKt.createListBuilder();
                String contactId = screen.contactId;
                // contactId, noteId and seed are each optional, so this case returns between zero
                // and three attributes.
                if (contactId != null) {
                    // With prefix "screen" this key is "screen.contactId"; with a null prefix it
                    // is "contactId".
                    String key = prefix != null ? prefix.concat(".contactId") : "contactId";
                    list.add(new Attribute(new StringKey(key), contactId));
                }
                String noteId = screen.noteId;
                if (noteId != null) {
                    String key = prefix != null ? prefix.concat(".noteId") : "noteId";
                    list.add(new Attribute(new StringKey(key), noteId));
                }
                ContactDetailScreen.ContactSeed seed = screen.seed;
                if (seed != null) {
                    String key = prefix != null ? prefix.concat(".seed") : "seed";
                    // The seed is stored as its toString() text, not as the object itself.
                    list.add(new Attribute(new StringKey(key), seed.toString()));
                }
                // build seals the list filled through createListBuilder and returns it as the
                // result.
                return CollectionsKt.build(list);
            }
            case 1: {
                obj.getClass();
                TypeSelection typeSelection = (TypeSelection) obj;
                List list = CollectionsKt.createListBuilder();
                String key = prefix != null ? prefix.concat(".type") : "type";
                // type is converted with toString(), so a null type throws a NullPointerException
                // here.
                list.add(
                        new Attribute(new StringKey(key), typeSelection.type.toString()));
                return CollectionsKt.build(list);
            }
            case 2: {
                obj.getClass();
                ApplyNameEdit applyNameEdit = (ApplyNameEdit) obj;
                List list = CollectionsKt.createListBuilder();
                String firstNameKey = prefix != null ? prefix.concat(".firstName") : "firstName";
                // Both names are added without a null check, so this case always returns two
                // attributes, possibly with null values.
                list.add(new Attribute(new StringKey(firstNameKey), applyNameEdit.firstName));
                String lastNameKey = prefix != null ? prefix.concat(".lastName") : "lastName";
                list.add(new Attribute(new StringKey(lastNameKey), applyNameEdit.lastName));
                return CollectionsKt.build(list);
            }
            case 3: {
                obj.getClass();
                AvatarPicked avatarPicked = (AvatarPicked) obj;
                List list = CollectionsKt.createListBuilder();
                String pathKey = prefix != null ? prefix.concat(".platformPath") : "platformPath";
                // platformPath is always added; mimeType follows only when it is non-null, giving
                // one or two attributes.
                list.add(
                        new Attribute(new StringKey(pathKey), avatarPicked.platformPath));
                String mimeType = avatarPicked.mimeType;
                if (mimeType != null) {
                    String mimeTypeKey = prefix != null ? prefix.concat(".mimeType") : "mimeType";
                    list.add(new Attribute(new StringKey(mimeTypeKey), mimeType));
                }
                return CollectionsKt.build(list);
            }
            case 4: {
                obj.getClass();
                CallSignal callSignal = (CallSignal) obj;
                List list = CollectionsKt.createListBuilder();
                // Kinds 4, 15 and 16 all emit a single attribute keyed "value", each from a
                // different type.
                String key = prefix != null ? prefix.concat(".value") : "value";
                list.add(new Attribute(new StringKey(key), callSignal.value));
                return CollectionsKt.build(list);
            }
            // Kinds 5, 6, 8 to 14, 17, 19 to 22 and 24 carry no fields: each casts the object to
            // check its type and returns an empty list.
            case 5:
                obj.getClass();
                ((ToggleAction2) obj).getClass();
                return CollectionsKt.emptyList();
            case 6:
                obj.getClass();
                ((SkipAction) obj).getClass();
                return CollectionsKt.emptyList();
            case 7:
                // Kind 7 reads no fields and throws the exception built by
                // TextHelpers.newClassCastException from obj, without the null check the other
                // cases use.
                throw TextHelpers.newClassCastException(obj);
            case 8:
                obj.getClass();
                ((DismissAction) obj).getClass();
                return CollectionsKt.emptyList();
            case 9:
                obj.getClass();
                ((RetryAction) obj).getClass();
                return CollectionsKt.emptyList();
            case 10:
                obj.getClass();
                ((ConfirmAction) obj).getClass();
                return CollectionsKt.emptyList();
            case 11:
                obj.getClass();
                ((CancelAction) obj).getClass();
                return CollectionsKt.emptyList();
            case 12:
                obj.getClass();
                ((OpenSettingsAction) obj).getClass();
                return CollectionsKt.emptyList();
            case 13:
                obj.getClass();
                ((ContactNameCancelled) obj).getClass();
                return CollectionsKt.emptyList();
            case 14:
                obj.getClass();
                ((ResetAction) obj).getClass();
                return CollectionsKt.emptyList();
            case 15: {
                obj.getClass();
                Email3 email3 = (Email3) obj;
                List list = CollectionsKt.createListBuilder();
                String key = prefix != null ? prefix.concat(".value") : "value";
                list.add(new Attribute(new StringKey(key), email3.value));
                return CollectionsKt.build(list);
            }
            case 16: {
                obj.getClass();
                TextMessage textMessage = (TextMessage) obj;
                List list = CollectionsKt.createListBuilder();
                String key = prefix != null ? prefix.concat(".value") : "value";
                list.add(new Attribute(new StringKey(key), textMessage.value));
                return CollectionsKt.build(list);
            }
            case 17:
                obj.getClass();
                ((ClearAction) obj).getClass();
                return CollectionsKt.emptyList();
            case 18: {
                obj.getClass();
                OpenUrl4 openUrl4 = (OpenUrl4) obj;
                List list = CollectionsKt.createListBuilder();
                // The url goes in unchanged as a single string attribute.
                String key = prefix != null ? prefix.concat(".url") : "url";
                list.add(new Attribute(new StringKey(key), openUrl4.url));
                return CollectionsKt.build(list);
            }
            case 19:
                obj.getClass();
                ((ShowDetailsAction) obj).getClass();
                return CollectionsKt.emptyList();
            case 20:
                obj.getClass();
                ((HideDetailsAction) obj).getClass();
                return CollectionsKt.emptyList();
            case 21:
                obj.getClass();
                ((SaveAction) obj).getClass();
                return CollectionsKt.emptyList();
            case 22:
                obj.getClass();
                ((DeleteAction) obj).getClass();
                return CollectionsKt.emptyList();
            case 23: {
                obj.getClass();
                NameValue nameValue = (NameValue) obj;
                List list = CollectionsKt.createListBuilder();
                // Only fromPhoneNumberId of NameValue becomes an attribute.
                String key = prefix != null ? prefix.concat(".fromPhoneNumberId") : "fromPhoneNumberId";
                list.add(new Attribute(new StringKey(key), nameValue.fromPhoneNumberId));
                return CollectionsKt.build(list);
            }
            case 24:
                obj.getClass();
                ((LoadMoreAction) obj).getClass();
                return CollectionsKt.emptyList();
            case 25: {
                obj.getClass();
                UpdateSelectedTabAction updateSelectedTabAction = (UpdateSelectedTabAction) obj;
                List list = CollectionsKt.createListBuilder();
                String key = prefix != null ? prefix.concat(".selectedTab") : "selectedTab";
                // The tab is recorded by the string its name() returns.
                list.add(
                        new Attribute(
                                new StringKey(key),
                                updateSelectedTabAction.selectedTab.name()));
                return CollectionsKt.build(list);
            }
            case 26: {
                obj.getClass();
                BooleanTemplateField2 booleanTemplateField2 = (BooleanTemplateField2) obj;
                List list = CollectionsKt.createListBuilder();
                String templateKey = prefix != null ? prefix.concat(".template") : "template";
                list.add(
                        new Attribute(
                                new StringKey(templateKey),
                                booleanTemplateField2.template.toString()));
                String valueKey = prefix != null ? prefix.concat(".value") : "value";
                // The boolean is boxed under an AnalyticsEvent4 key, while the template beside it
                // uses a StringKey with toString() text; throughout, booleans get AnalyticsEvent4
                // keys, strings StringKey and lists StringListKey.
                list.add(
                        new Attribute(
                                new AnalyticsEvent4(valueKey),
                                Boolean.valueOf(booleanTemplateField2.value)));
                return CollectionsKt.build(list);
            }
            case 27: {
                obj.getClass();
                AddField addField = (AddField) obj;
                List list = CollectionsKt.createListBuilder();
                String key = prefix != null ? prefix.concat(".type") : "type";
                // Kinds 1 and 27 both emit one "type" attribute from toString(), for TypeSelection
                // and AddField respectively.
                list.add(
                        new Attribute(new StringKey(key), addField.type.toString()));
                return CollectionsKt.build(list);
            }
            case 28: {
                obj.getClass();
                AddTemplateFieldAction addTemplateFieldAction = (AddTemplateFieldAction) obj;
                List list = CollectionsKt.createListBuilder();
                String key = prefix != null ? prefix.concat(".template") : "template";
                // Only the template's toString() text is kept for AddTemplateFieldAction.
                list.add(
                        new Attribute(
                                new StringKey(key),
                                addTemplateFieldAction.template.toString()));
                return CollectionsKt.build(list);
            }
            // The default serves every kind not matched above, negative values included, and
            // always casts to ApplyAccessEdit.
            default: {
                obj.getClass();
                ApplyAccessEdit applyAccessEdit = (ApplyAccessEdit) obj;
                List list = CollectionsKt.createListBuilder();
                // With prefix "access" the keys become "access.entireOrganization",
                // "access.groupIds" and "access.userIds".
                String organizationKey = prefix != null ? prefix.concat(".entireOrganization") : "entireOrganization";
                list.add(
                        new Attribute(
                                new AnalyticsEvent4(organizationKey),
                                Boolean.valueOf(applyAccessEdit.entireOrganization)));
                String groupIdsKey = prefix != null ? prefix.concat(".groupIds") : "groupIds";
                // groupIds and userIds are stored as whole lists under StringListKey keys, giving
                // three attributes in all.
                list.add(new Attribute(new StringListKey(groupIdsKey), applyAccessEdit.groupIds));
                String userIdsKey = prefix != null ? prefix.concat(".userIds") : "userIds";
                list.add(new Attribute(new StringListKey(userIdsKey), applyAccessEdit.userIds));
                return CollectionsKt.build(list);
            }
        }
    }
}
