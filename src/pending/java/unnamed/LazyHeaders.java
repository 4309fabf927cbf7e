/*
 * Holds header names mapped to lists of HeaderValue. On first request it builds a read-only map
 * from each name to its non-empty values joined by commas. The result is cached in a volatile
 * field using double-checked locking, so threads calling at the same time build it once. Equality,
 * hash and toString use only the source lists.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyHeaders implements Headers2 {

    public final Map headerLists;


    public volatile Map cachedHeaders;


    public LazyHeaders(Map headerLists) {
        super();
        // unmodifiableMap wraps the caller's map as a view rather than copying it, so later
        // changes by the caller still show until the cache is built.
        this.headerLists = Collections.unmodifiableMap(headerLists);
    }

    @Override
    public final Map getHeaders() {
        if (cachedHeaders == null) {
            synchronized (this) {
                // The second check inside the lock stops a thread that waited for the lock from
                // building again after another thread finished.
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return cachedHeaders;
    }

    // Joins the non-empty values of each header with commas; headers left empty are skipped.
    public final HashMap buildHeaders() {
        HashMap result = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) headerLists.entrySet()) {
            StringBuilder sb = new StringBuilder();
            List headers = (List) entry.getValue();
            for (int i = 0; i < headers.size(); i++) {
                String header = ((HeaderValue) headers.get(i)).value;
                // Example: values a, empty and b give a,b, because the empty value adds nothing
                // and b, at the last index, gets no comma after it.
                if (!TextUtils.isEmpty(header)) {
                    sb.append(header);
                    if (i != headers.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String value = sb.toString();
            if (!TextUtils.isEmpty(value)) {
                result.put((String) entry.getKey(), sb.toString());
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            // Two instances are equal when their source maps are equal, whether or not either has
            // built its cache.
            return headerLists.equals(other.headerLists);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return headerLists.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyHeaders{"
                + "headers="
                + headerLists
                + '}';
    }

}
