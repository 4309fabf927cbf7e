/*
 * Exposes ContactTagColor's enum entries and a fallback hex color string for tags.
 */
package unnamed;

import com.telmelia.featurev2.contactdetails.editproperty.ContactTagColor;

import kotlin.enums.EnumEntries;

public abstract class ContactTagColors {
    public static final EnumEntries COLOR_ENTRIES = ContactTagColor.ENTRIES;

    public static final String DEFAULT_COLOR = "#A9B4C7";
}
