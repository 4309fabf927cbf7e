/*
 * Holds defaultFlag as zero; loading the class hands an empty list to ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ContactFieldDefaults {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
    }
}
