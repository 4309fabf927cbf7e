/*
 * One ToIntFunction class whose caseIndex picks the conversion. The choices are a list's size, a
 * BaseContent2 hash, a parsed integer, a map-entry hash, or a string hash for any other index.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

public final class MappingIntFunction implements ToIntFunction {
    public final int caseIndex;

    @Override
    public final int applyAsInt(Object value) {
        switch (this.caseIndex) {
            case 0:
                return ((List) value).size();
            case 1:
                return ((BaseContent2) value).hashCode();
            case 2:
                // Throws NumberFormatException if the string is not a decimal integer.
                return Integer.parseInt((String) value);
            case 3: {
                Map.Entry entry = (Map.Entry) value;
                String key = (String) entry.getKey();
                int keyHash;
                if (key == null) {
                    keyHash = 0;
                } else {
                    // Lowercasing with the default locale makes keys that differ only in case hash
                    // alike.
                    keyHash = key.toLowerCase().hashCode();
                }
                // Each kept value goes through case 4, the string hash, so IndexedFunction(18)
                // must yield strings. The sum wraps silently on int overflow.
                int valuesHash = ((List) entry.getValue()).stream().filter(new IndexedPredicate(8)).map(new IndexedFunction(18))
                        .mapToInt(new MappingIntFunction(4)).sum() + 1;
                keyHash += 32;
                // Equals 32 × (keyHash + 32) + valuesHash. A null key with an empty list gives 32
                // × 32 + 1 = 1025.
                return keyHash * 31 + valuesHash + keyHash;
            }
            default:
                return ((String) value).hashCode();
        }
    }

    public MappingIntFunction(int i) {
        this.caseIndex = i;
    }
}
