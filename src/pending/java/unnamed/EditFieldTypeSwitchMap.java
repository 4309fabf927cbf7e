/*
 * Holds an int table with one slot per EditContactField$FieldType constant; slots left at 0 match
 * no case.
 */
package unnamed;

import com.telmelia.featurev2.contactdetails.editproperty.EditContactField$FieldType;

public abstract class EditFieldTypeSwitchMap {
    public static final int[] $SwitchMap$com$openphone$featurev2$contactdetails$editproperty$EditContactField$FieldType;

    static {
        int[] map = new int[EditContactField$FieldType.values().length];
        // NoSuchFieldError is caught, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            EditContactField$FieldType type = EditContactField$FieldType.Text;
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$openphone$featurev2$contactdetails$editproperty$EditContactField$FieldType = map;
    }
}
