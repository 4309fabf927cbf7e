/*
 * Gives switch statements over Stripe's address FieldType a fixed case number per constant:
 * AdministrativeArea 1, AddressLine1 2, AddressLine2 3, Locality 4, PostalCode 5.
 */
package unnamed;

import com.stripe.android.uicore.address.FieldType;

// Maps FieldType ordinals to switch case labels.
public abstract class FieldTypeIndexes {
    public static final int[] $SwitchMap$com$stripe$android$uicore$address$FieldType;

    static {
        // The array is sized to every enum constant so any ordinal indexes it; constants not
        // listed keep 0, which matches no case.
        int[] indexes = new int[FieldType.values().length];
        try {
            // Each write has its own try, so a constant absent at run time drops only its own
            // entry and the rest still fill in.
            indexes[FieldType.AdministrativeArea.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[FieldType.AddressLine1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[FieldType.AddressLine2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[FieldType.Locality.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[FieldType.PostalCode.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$uicore$address$FieldType = indexes;
    }

}
