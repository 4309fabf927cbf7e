/*
 * Builds fixed lookup sets once, at class load. They are bit sets for HTTP status ranges and small
 * integer ranges, plus an ordered set of trace propagation styles.
 */
package unnamed;

import com.datadog.trace.api.TracePropagationStyle;

import java.util.Arrays;
import java.util.BitSet;
import java.util.HashSet;
import java.util.LinkedHashSet;

public abstract class StatusCodeSets {
    public static final BitSet SERVER_ERROR_CODES = new BitSet();
    public static final BitSet CLIENT_ERROR_CODES;
    public static final BitSet BITS_2_TO_16;
    public static final BitSet BITS_1_TO_16;
    public static final LinkedHashSet PROPAGATION_STYLES;

    static {
        // BitSet.set(from, to) excludes the end bound, so this marks 500–599: get(503) is true and
        // get(600) is false.
        SERVER_ERROR_CODES.set(500, 600);
        CLIENT_ERROR_CODES = new BitSet();
        CLIENT_ERROR_CODES.set(400, 500);
        BITS_2_TO_16 = new BitSet();
        BITS_2_TO_16.set(2, 17);
        BITS_1_TO_16 = new BitSet();
        BITS_1_TO_16.set(1, 17);
        new BitSet().set(0, 1);
        // LinkedHashSet keeps insertion order, so iteration yields DATADOG before TRACECONTEXT.
        PROPAGATION_STYLES = new LinkedHashSet(Arrays.asList(TracePropagationStyle.DATADOG, TracePropagationStyle.TRACECONTEXT));
        new HashSet(Arrays.asList("SHA1", "SHA-1", "MD2", "MD5", "RIPEMD128", "MD4"));
    }
}
