/*
 * Converts a list of HeaderEntry name/value pairs into OkHttp Headers, adding each pair in list
 * order, so repeated names stay as separate values.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.Headers;

public abstract class HeaderUtils {

    public static final Lazy emptyHeadersLazy = LazyKt.lazy(new ChildSerializerFactory(16));

    public static final Headers toHeaders(List list) {
        // A null list throws NullPointerException before the builder is created.
        list.getClass();
        Headers.Builder builder = new Headers.Builder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            HeaderEntry header = (HeaderEntry) it.next();
            builder.add(header.name, header.value);
        }
        return builder.build();
    }
}
