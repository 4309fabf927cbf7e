/*
 * Keeps a map of host patterns to string values with every key lowercased, and derives a regular
 * expression for keys that contain a single '*'. The constructor lowercases the keys and hands the
 * result to buildWildcardRegexes. That method stores the map as exactHosts and rebuilds
 * hostRegexes from the qualifying keys. exactHosts keeps all keys, wildcard ones included, while
 * hostRegexes holds only the derived patterns, in insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class WildcardHostMatcher {
    public Map<String, String> exactHosts;
    public final Map<String, Regex> hostRegexes;

    public WildcardHostMatcher(Map<String, String> map) {
        this.exactHosts = MapsKt.emptyMap();
        this.hostRegexes = new LinkedHashMap<>();
        Iterable<Map.Entry<String, String>> entries = map.entrySet();
        Map<String, String> lowercased = new LinkedHashMap<>(StringUtils.mapCapacity(entries, 16));
        for (Map.Entry<String, String> entry : entries) {
            // Locale.US keeps lowercasing independent of the device locale. Keys that differ only
            // in case collapse to one, and the later entry's value wins.
            String strLowerCase = entry.getKey().toLowerCase(Locale.US);
            Pair<String, String> pairTo = TuplesKt.to(strLowerCase, entry.getValue());
            lowercased.put(pairTo.getFirst(), pairTo.getSecond());
        }
        buildWildcardRegexes(lowercased);
    }

    public final void buildWildcardRegexes(Map<String, String> exactHostsLowercase) {
        // Can be called again: it replaces exactHosts, and hostRegexes is cleared before it is
        // refilled, so no pattern from an earlier call survives.
        this.exactHosts = exactHostsLowercase;
        List<String> wildcardHosts = new ArrayList<>();
        Iterator<String> it = exactHostsLowercase.keySet().iterator();
        while (it.hasNext()) {
            String host = it.next();
            int wildcardCount = 0;
            int i = 0;
            int iLength = host.length();
            while (i < iLength) {
                if (host.charAt(i) == '*') {
                    wildcardCount++;
                }
                i++;
            }
            // Keys with no '*' or with two or more are left out; a key with exactly one must also
            // pass the two checks below to get a regex.
            if (wildcardCount == 1) {
                String afterWildcard = StringsKt.o0(host, '*');
                if (StringsKt.l0(afterWildcard, ".")) {
                    wildcardHosts.add(host);
                }
            }
        }
        // The regex map is built locally, then copied into hostRegexes.
        Map<String, Regex> regexes = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.j(wildcardHosts)), 16));
        for (String host : wildcardHosts) {
            StringBuilder sb = new StringBuilder();
            for (int i2 = 0; i2 < host.length(); i2++) {
                char ch = host.charAt(i2);
                if (ch == '*') {
                    // Each '*' becomes one or more lowercase letters, digits, dots or hyphens, so
                    // in a key such as *.host the wildcard part matches "a.b" as well as "a".
                    sb.append("[a-z0-9.-]+");
                } else if (StringsKt.r("\\^$.|?+()[]{}", ch)) {
                    // Characters that pass the test against the metacharacter string get a
                    // preceding backslash.
                    sb.append('\\');
                    sb.append(ch);
                } else {
                    sb.append(ch);
                }
            }
            String pattern = sb.toString();
            // Regexes are keyed by the lowercased host pattern itself.
            regexes.put(host, new Regex(pattern));
        }
        this.hostRegexes.clear();
        this.hostRegexes.putAll(regexes);
    }
}
