/*
 * Builds a static int table with one slot per EditContactField$FieldType constant and gives fixed
 * slots case numbers, so code can branch on a field type by reading its slot. Slot 6 gets 1 and
 * slots 0 through 5 get 2 through 7; any other slot keeps 0.
 */
package unnamed;

import com.telmelia.featurev2.contactdetails.editproperty.EditContactField$FieldType;

public abstract class EditFieldTypeMapping {
    public static final int[] $SwitchMap$com$openphone$featurev2$contactdetails$editproperty$EditContactField$FieldType;

    static {
        int[] mapping = new int[EditContactField$FieldType.values().length];
        try {
            EditContactField$FieldType type = EditContactField$FieldType.Text;
            // Each assignment sits in its own try, so a NoSuchFieldError from the constant
            // reference skips just that one entry.
            mapping[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EditContactField$FieldType type = EditContactField$FieldType.Text;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EditContactField$FieldType type = EditContactField$FieldType.Text;
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EditContactField$FieldType type = EditContactField$FieldType.Text;
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EditContactField$FieldType type = EditContactField$FieldType.Text;
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EditContactField$FieldType type = EditContactField$FieldType.Text;
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EditContactField$FieldType type = EditContactField$FieldType.Text;
            mapping[5] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$openphone$featurev2$contactdetails$editproperty$EditContactField$FieldType = mapping;
    }
}
