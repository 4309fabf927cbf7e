/*
 * Turns an action object into an ordered list of typed attribute entries, and classId picks the
 * action type and its fields. The second argument is an optional key prefix: with a prefix each
 * key becomes prefix + "." + field name, and without one the bare field name is used. Each branch
 * casts the target, null-checks it, adds one AttributeEntry per field through a list builder and
 * returns the built list. Variants without fields, and any unhandled classId, return an empty
 * list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class PropertyListBuilder implements Function2 {
    /**
     * Fixed at construction; it selects both the expected target type and the attributes that
     * invoke emits.
     */
    public final int classId;

    public PropertyListBuilder(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object target, Object keyPrefix) {
        // The prefix is cast before the switch, so a second argument that is not a String throws
        // ClassCastException even for variants that return an empty list.
        String prefix = (String) keyPrefix;
        switch (this.classId) {
            case 0: {
                // A target of another type throws ClassCastException here, and getClass() turns a
                // null target into a NullPointerException.
                ApplyCompanyEdit applyCompanyEdit = (ApplyCompanyEdit) target;
                applyCompanyEdit.getClass();
                // The list builder keeps insertion order, so entries come out in the order the
                // fields are added below.
                List list = CollectionsKt.createListBuilder();
                String companyAttr = "company";
                if (prefix != null) {
                    // With prefix "edit" the key becomes "edit.company"; with a null prefix it
                    // stays "company".
                    companyAttr = prefix.concat(".company");
                }
                list.add(new AttributeEntry(new StringKey(companyAttr), applyCompanyEdit.company));
                return CollectionsKt.build(list);
            }
            case 1: {
                ApplyFieldDelete applyFieldDelete = (ApplyFieldDelete) target;
                applyFieldDelete.getClass();
                List list = CollectionsKt.createListBuilder();
                String fieldIdAttr = "fieldId";
                if (prefix != null) {
                    fieldIdAttr = prefix.concat(".fieldId");
                }
                list.add(new AttributeEntry(new StringKey(fieldIdAttr), applyFieldDelete.fieldId));
                String isNewAttr = "isNew";
                if (prefix != null) {
                    isNewAttr = prefix.concat(".isNew");
                }
                // isNew is boxed and keyed with BooleanKey, so it stays a boolean instead of being
                // turned into text.
                list.add(new AttributeEntry(new BooleanKey(isNewAttr), Boolean.valueOf(applyFieldDelete.isNew)));
                return CollectionsKt.build(list);
            }
            case 2: {
                ApplyFieldEdit applyFieldEdit = (ApplyFieldEdit) target;
                applyFieldEdit.getClass();
                List list = CollectionsKt.createListBuilder();
                String fieldIdAttr = "fieldId";
                if (prefix != null) {
                    fieldIdAttr = prefix.concat(".fieldId");
                }
                list.add(new AttributeEntry(new StringKey(fieldIdAttr), applyFieldEdit.fieldId));
                String isNewAttr = "isNew";
                if (prefix != null) {
                    isNewAttr = prefix.concat(".isNew");
                }
                list.add(new AttributeEntry(new BooleanKey(isNewAttr), Boolean.valueOf(applyFieldEdit.isNew)));
                String fieldTypeAttr = "fieldType";
                if (prefix != null) {
                    fieldTypeAttr = prefix.concat(".fieldType");
                }
                list.add(new AttributeEntry(new StringKey(fieldTypeAttr), applyFieldEdit.fieldType));
                // templateKey is optional: when it is null no entry is added, so variant 2 yields
                // five or six entries and variant 4 below does the same.
                String templateKey = applyFieldEdit.templateKey;
                if (templateKey != null) {
                    String templateKeyAttr = "templateKey";
                    if (prefix != null) {
                        templateKeyAttr = prefix.concat(".templateKey");
                    }
                    list.add(new AttributeEntry(new StringKey(templateKeyAttr), templateKey));
                }
                String labelAttr = "label";
                if (prefix != null) {
                    labelAttr = prefix.concat(".label");
                }
                list.add(new AttributeEntry(new StringKey(labelAttr), applyFieldEdit.label));
                String valueAttr = "value";
                if (prefix != null) {
                    valueAttr = prefix.concat(".value");
                }
                list.add(new AttributeEntry(new StringKey(valueAttr), applyFieldEdit.value));
                return CollectionsKt.build(list);
            }
            case 3: {
                ApplyRoleEdit applyRoleEdit = (ApplyRoleEdit) target;
                applyRoleEdit.getClass();
                List list = CollectionsKt.createListBuilder();
                String roleAttr = "role";
                if (prefix != null) {
                    roleAttr = prefix.concat(".role");
                }
                list.add(new AttributeEntry(new StringKey(roleAttr), applyRoleEdit.role));
                return CollectionsKt.build(list);
            }
            case 4: {
                ApplyTagsFieldEdit applyTagsFieldEdit = (ApplyTagsFieldEdit) target;
                applyTagsFieldEdit.getClass();
                List list = CollectionsKt.createListBuilder();
                String fieldIdAttr = "fieldId";
                if (prefix != null) {
                    fieldIdAttr = prefix.concat(".fieldId");
                }
                list.add(new AttributeEntry(new StringKey(fieldIdAttr), applyTagsFieldEdit.fieldId));
                String isNewAttr = "isNew";
                if (prefix != null) {
                    isNewAttr = prefix.concat(".isNew");
                }
                list.add(new AttributeEntry(new BooleanKey(isNewAttr), Boolean.valueOf(applyTagsFieldEdit.isNew)));
                String templateKey = applyTagsFieldEdit.templateKey;
                if (templateKey != null) {
                    String templateKeyAttr = "templateKey";
                    if (prefix != null) {
                        templateKeyAttr = prefix.concat(".templateKey");
                    }
                    list.add(new AttributeEntry(new StringKey(templateKeyAttr), templateKey));
                }
                String labelAttr = "label";
                if (prefix != null) {
                    labelAttr = prefix.concat(".label");
                }
                list.add(new AttributeEntry(new StringKey(labelAttr), applyTagsFieldEdit.label));
                String selectedNamesAttr = "selectedNames";
                if (prefix != null) {
                    selectedNamesAttr = prefix.concat(".selectedNames");
                }
                // selectedNames keeps its list form through StringListKey, while options below is
                // flattened with toString() into a single string entry.
                list.add(new AttributeEntry(new StringListKey(selectedNamesAttr), applyTagsFieldEdit.selectedNames));
                String optionsAttr = "options";
                if (prefix != null) {
                    optionsAttr = prefix.concat(".options");
                }
                list.add(new AttributeEntry(new StringKey(optionsAttr), applyTagsFieldEdit.options.toString()));
                return CollectionsKt.build(list);
            }
            case 5: {
                // Variants 5, 7, 18 and 19 each emit exactly one string entry, keyed "value", from
                // the target's value field.
                Call2 call2 = (Call2) target;
                call2.getClass();
                List list = CollectionsKt.createListBuilder();
                String valueAttr = "value";
                if (prefix != null) {
                    valueAttr = prefix.concat(".value");
                }
                list.add(new AttributeEntry(new StringKey(valueAttr), call2.value));
                return CollectionsKt.build(list);
            }
            // Variants 6 and 9 carry no attributes; they return an empty list without casting or
            // null-checking the target.
            case 6:
            case 9:
                return CollectionsKt.emptyList();
            case 7: {
                CopyValueAction copyValueAction = (CopyValueAction) target;
                copyValueAction.getClass();
                List list = CollectionsKt.createListBuilder();
                String valueAttr = "value";
                if (prefix != null) {
                    valueAttr = prefix.concat(".value");
                }
                list.add(new AttributeEntry(new StringKey(valueAttr), copyValueAction.value));
                return CollectionsKt.build(list);
            }
            case 8: {
                DeleteField deleteField = (DeleteField) target;
                deleteField.getClass();
                List list = CollectionsKt.createListBuilder();
                String fieldAttr = "field";
                if (prefix != null) {
                    fieldAttr = prefix.concat(".field");
                }
                // The field object is stored in its toString() form, as are the fields of variants
                // 16 and 27 and the date value in variant 21.
                list.add(new AttributeEntry(new StringKey(fieldAttr), deleteField.field.toString()));
                return CollectionsKt.build(list);
            }
            // Like 6 and 9, these variants return an empty list without inspecting the target or
            // using the prefix.
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            case 23:
            case 24:
                return CollectionsKt.emptyList();
            case 16: {
                EditField editField = (EditField) target;
                editField.getClass();
                List list = CollectionsKt.createListBuilder();
                String fieldAttr = "field";
                if (prefix != null) {
                    fieldAttr = prefix.concat(".field");
                }
                list.add(new AttributeEntry(new StringKey(fieldAttr), editField.field.toString()));
                return CollectionsKt.build(list);
            }
            case 18: {
                Email2 email = (Email2) target;
                email.getClass();
                List list = CollectionsKt.createListBuilder();
                String valueAttr = "value";
                if (prefix != null) {
                    valueAttr = prefix.concat(".value");
                }
                list.add(new AttributeEntry(new StringKey(valueAttr), email.value));
                return CollectionsKt.build(list);
            }
            case 19: {
                MessageValue messageValue = (MessageValue) target;
                messageValue.getClass();
                List list = CollectionsKt.createListBuilder();
                String valueAttr = "value";
                if (prefix != null) {
                    valueAttr = prefix.concat(".value");
                }
                list.add(new AttributeEntry(new StringKey(valueAttr), messageValue.value));
                return CollectionsKt.build(list);
            }
            case 20: {
                // Variants 20, 22, 25 and 26 likewise emit a single string entry, keyed address,
                // url, fromPhoneNumberId and creatorId.
                OpenAddress openAddress = (OpenAddress) target;
                openAddress.getClass();
                List list = CollectionsKt.createListBuilder();
                String addressAttr = "address";
                if (prefix != null) {
                    addressAttr = prefix.concat(".address");
                }
                list.add(new AttributeEntry(new StringKey(addressAttr), openAddress.address));
                return CollectionsKt.build(list);
            }
            case 21: {
                OpenDate openDate = (OpenDate) target;
                openDate.getClass();
                List list = CollectionsKt.createListBuilder();
                String valueAttr = "value";
                if (prefix != null) {
                    valueAttr = prefix.concat(".value");
                }
                list.add(new AttributeEntry(new StringKey(valueAttr), openDate.value.toString()));
                return CollectionsKt.build(list);
            }
            case 22: {
                OpenUrlAction openUrlAction = (OpenUrlAction) target;
                openUrlAction.getClass();
                List list = CollectionsKt.createListBuilder();
                String urlAttr = "url";
                if (prefix != null) {
                    urlAttr = prefix.concat(".url");
                }
                list.add(new AttributeEntry(new StringKey(urlAttr), openUrlAction.url));
                return CollectionsKt.build(list);
            }
            case 25: {
                SelectFromNumber selectFromNumber = (SelectFromNumber) target;
                selectFromNumber.getClass();
                List list = CollectionsKt.createListBuilder();
                String fromPhoneNumberIdAttr = "fromPhoneNumberId";
                if (prefix != null) {
                    fromPhoneNumberIdAttr = prefix.concat(".fromPhoneNumberId");
                }
                list.add(new AttributeEntry(new StringKey(fromPhoneNumberIdAttr), selectFromNumber.fromPhoneNumberId));
                return CollectionsKt.build(list);
            }
            case 26: {
                ShowCreator showCreator = (ShowCreator) target;
                showCreator.getClass();
                List list = CollectionsKt.createListBuilder();
                String creatorIdAttr = "creatorId";
                if (prefix != null) {
                    creatorIdAttr = prefix.concat(".creatorId");
                }
                list.add(new AttributeEntry(new StringKey(creatorIdAttr), showCreator.creatorId));
                return CollectionsKt.build(list);
            }
            case 27: {
                UpdateBooleanField updateBooleanField = (UpdateBooleanField) target;
                updateBooleanField.getClass();
                List list = CollectionsKt.createListBuilder();
                String fieldAttr = "field";
                if (prefix != null) {
                    fieldAttr = prefix.concat(".field");
                }
                list.add(new AttributeEntry(new StringKey(fieldAttr), updateBooleanField.field.toString()));
                return CollectionsKt.build(list);
            }
            // Any classId above 27 or below 0 ends here and gets an empty list.
            default:
                return CollectionsKt.emptyList();
        }
    }
}
