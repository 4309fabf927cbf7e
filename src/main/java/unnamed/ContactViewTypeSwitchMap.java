/*
 * Builds a lookup table from each ContactViewType ordinal to a switch case number: 1 for Contact,
 * 2 for Member, and 0 for any other ordinal. A constant that is absent at run time raises
 * NoSuchFieldError, which is caught, so that constant is skipped.
 */
package unnamed;

import com.telmelia.feature.contact.single.ContactViewType;

public abstract class ContactViewTypeSwitchMap {

    public static final int[] $SwitchMap$com$openphone$feature$contact$single$ContactViewType;

    static {
        int[] iArr = new int[ContactViewType.values().length];
        try {
            iArr[ContactViewType.Contact.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ContactViewType.Member.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$openphone$feature$contact$single$ContactViewType = iArr;
    }
}
