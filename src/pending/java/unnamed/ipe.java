package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * Static helpers that compute sizes for fields using an m9a context and record nested sizes in the
 * context's int array c. The collection and map helpers get a visitor from context.d with a key
 * and a vg7 supplier, set its running total to 0 along with field.c, the marshaler and the
 * context, then run forEach and return the total left in its a field. Empty inputs return 0 and
 * touch neither the array nor the visitor.
 */
public abstract class ipe {
    public static final rv9 a;
    public static final rv9 b;

    static {
        AtomicInteger counter = m9a.n;
        // a is the key i uses when calling context.d from b(), and b is the key used from e(). f
        // and h take their key from the caller.
        a = new rv9();
        b = new rv9();
    }

    /**
     * When context.a is set, the size comes from context.b.b and is pushed onto c at position e.
     * Otherwise the string becomes bytes from n9a.n, is handed to context.a, and the byte length
     * is returned.
     */
    public static int a(String value, m9a context) {
        if (context.a) {
            int size = context.b.b(value);
            int index = context.e;
            int[] sizes = context.c;
            // grow the size stack when it is full
            if (index == sizes.length) {
                int[] grown = new int[sizes.length * 2];
                System.arraycopy(sizes, 0, grown, 0, sizes.length);
                context.c = grown;
            }
            context.c[context.e++] = size;
            return size;
        }
        byte[] bytes = n9a.n(value);
        context.a(bytes);
        return bytes.length;
    }

    public static Map b(Collection collection, Function groupFunction, Function subGroupFunction, m9a context) {
        Map map = (Map) context.k.a();
        vg7 supplier = new vg7(19);
        fpe grouper = (fpe) context.d(a, supplier);
        grouper.a = map;
        grouper.b = groupFunction;
        grouper.c = subGroupFunction;
        grouper.d = context;
        collection.forEach(grouper);
        return map;
    }

    public static int c(mz0 field, Object value, epe marshaler, m9a context) {
        // The slot index is taken before marshaling and filled after, because the size is known
        // only once marshaler.a returns. d below follows the same order with two values.
        int index = context.b();
        int size = marshaler.a(value, context);
        int total = ConcatFormatter.combineHash(size, field.c, size);
        context.c[index] = size;
        return total;
    }

    public static int d(mz0 field, Object first, Object second, dpe marshaler, m9a context) {
        int index = context.b();
        int size = marshaler.e(first, second, context);
        int total = ConcatFormatter.combineHash(size, field.c, size);
        context.c[index] = size;
        return total;
    }

    public static int e(mz0 field, tp0 entries, m9a context) {
        // The marshaler is fixed to h48.n rather than supplied by the caller.
        h48 marshaler = h48.n;
        if (entries.isEmpty()) {
            return 0;
        }
        vg7 supplier = new vg7(18);
        gpe sizer = (gpe) context.d(b, supplier);
        sizer.a = 0;
        sizer.b = field.c;
        sizer.c = marshaler;
        sizer.d = context;
        entries.forEach(sizer);
        return sizer.a;
    }

    public static int f(mz0 field, Collection collection, epe marshaler, m9a context, rv9 key) {
        // A List goes to g, which walks it by index without a visitor.
        if (collection instanceof List) {
            return g(field, (List) collection, marshaler, context);
        }
        if (collection.isEmpty()) {
            return 0;
        }
        hpe sizer = (hpe) context.d(key, new vg7(17));
        sizer.a = 0;
        sizer.b = field.c;
        sizer.c = marshaler;
        sizer.d = context;
        collection.forEach(sizer);
        return sizer.a;
    }

    public static int g(mz0 field, List list, epe marshaler, m9a context) {
        boolean empty = list.isEmpty();
        int i = 0;
        if (empty) {
            return 0;
        }
        int tagSize = field.c;
        int total = 0;
        for (; i < list.size(); i++) {
            Object element = list.get(i);
            int index = context.b();
            int size = marshaler.a(element, context);
            context.c[index] = size;
            // Each element adds nt2.a(size), the tag size and the size itself. With tagSize 1 and
            // element sizes 3 and 5, the total is nt2.a(3)+1+3 plus nt2.a(5)+1+5.
            total += nt2.a(size) + tagSize + size;
        }
        return total;
    }

    public static int h(mz0 field, Map map, dpe marshaler, m9a context, rv9 key) {
        if (map.isEmpty()) {
            return 0;
        }
        gpe sizer = (gpe) context.d(key, new vg7(16));
        sizer.a = 0;
        sizer.b = field.c;
        sizer.c = marshaler;
        sizer.d = context;
        map.forEach(sizer);
        return sizer.a;
    }

    public static int i(mz0 field, String value, m9a context) {
        // A null or empty string adds nothing, and so does a string whose measured size comes back
        // as 0.
        if (value != null && !value.isEmpty()) {
            int size = a(value, context);
            if (size == 0) {
                return 0;
            }
            return ConcatFormatter.combineHash(size, size, field.c);
        }
        return 0;
    }
}
