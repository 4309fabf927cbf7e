/*
 * Value holder for a list of items joined by a separator, with a prefix, suffix and weight; its
 * hash mixes separator, suffix and prefix but ignores items and weight.
 */
package unnamed;

import java.util.ArrayList;

public final class CompositeKey {
    public final ArrayList items;
    public final String prefix;
    public final char separator;
    public final String suffix;
    public final double weight;

    public CompositeKey(ArrayList arrayList, char separator, double weight, String prefix, String suffix) {
        this.items = arrayList;
        this.separator = separator;
        this.weight = weight;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /**
     * Seeds HashUtils.mix with the separator times 31, folds in str, then adds str2's hash.
     * hashCode passes suffix as str and prefix as str2, so a null prefix throws.
     */
    public static int combineHash(String str, char c, String str2) {
        int mixed = HashUtils.mix(c * 31, 31, str);
        return str2.hashCode() + mixed;
    }

    @Override
    public final int hashCode() {
        return combineHash(this.suffix, this.separator, this.prefix);
    }
}
