/*
 * Produces a warning text about an attribute entry on demand. Kind 0 says the entry was invalid
 * and ignored, kind 1 that its key was reserved and dropped, and any other kind that its value
 * could not be converted.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class MetaMessageSupplier implements Function0 {
    public final int kind;
    public final Map.Entry entry;

    public MetaMessageSupplier(Map.Entry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "\"" + this.entry + "\" is an invalid attribute, and was ignored.";
            case 1:
                return "\"" + this.entry + "\" key was in the reservedKeys set, and was dropped.";
            default:
                // Only this message uses the key alone; the other two embed the entry's whole
                // string form in quotes.
                return StringTemplates.surround(this.entry.getKey(), "Error converting value for key ", " to meta string, it will be dropped.");
        }
    }
}
