/*
 * Resolves a tag name against the available tag options into a display name and a color. The first
 * option whose name equals the input, ignoring case, supplies both values. Without a match, the
 * input name and the default color are used; a match that lacks a color also gets the default
 * color.
 */
package unnamed;

import com.telmelia.featurev2.contactdetails.editproperty.ContactTagOption;

import java.util.Iterator;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.text.StringsKt;

public abstract class ResolvedTagOptions {
    public static final ResolvedTag resolve(String tagName, List allTags) {
        // First tag whose name matches, ignoring case
        Iterator iterator = ((Iterable) allTags).iterator();
        Object candidate;
        // An empty list leaves candidate null, and an option whose name is null never matches a
        // non-null tag name.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!StringsKt.equals(((ContactTagOption) candidate).name, tagName, true));
        ContactTagOption match = (ContactTagOption) candidate;
        // Example: input vip with an option named VIP yields the display name VIP, in the option's
        // own casing.
        String displayName = tagName;
        if (match != null) {
            String name = match.name;
            if (name != null) {
                displayName = name;
            }
        }
        String color;
        if (match == null || (color = match.colorHexCode) == null) {
            EnumEntries entries = ContactTagColors.entries;
            color = ContactTagColors.defaultHex;
        }
        return new ResolvedTag(displayName, color);
    }
}
