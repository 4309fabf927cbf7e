/*
 * Adds key and value pairs to a StringJoiner, writing each key followed by a fixed marker instead
 * of its value.
 */
package unnamed;

import java.util.StringJoiner;
import java.util.function.BiConsumer;

public final class RedactedPairConsumer implements BiConsumer {
    public final int mode;
    public final StringJoiner joiner;

    public RedactedPairConsumer(StringJoiner stringJoiner, int i) {
        this.mode = i;
        this.joiner = stringJoiner;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Either mode adds the same text, so mode does not change the output; a non-String key
        // throws ClassCastException.
        int i = this.mode;
        StringJoiner stringJoiner = this.joiner;
        String str = (String) obj;
        String str2 = (String) obj2;
        if (i != 0) {
            stringJoiner.add(str + "=OBFUSCATED");
            return;
        }
        stringJoiner.add(str + "=OBFUSCATED");
    }
}
