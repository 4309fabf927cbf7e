/*
 * Wire field adapter for repeated values, delegating each element to a wrapped adapter. Each
 * decode or read call yields a single-element list. Encoding and size sums both walk every
 * element. Under a tag, a null or empty list writes nothing and counts zero bytes.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Adapter for lists whose elements are read one at a time and written element by element
 * with the wrapped adapter.
 */
public final class RepeatedListAdapter2 extends FieldAdapter {
    public final FieldAdapter element;

    public RepeatedListAdapter2(FieldAdapter adapter) {
        // Declares LENGTH_DELIMITED encoding and List as its Kotlin type, and reuses the element
        // adapter's syntax.
        super(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(List.class), adapter.syntax, CollectionsKt.emptyList(), 32);
        this.element = adapter;
    }

    @Override
    public final Object decode(MultiTypeWrapper multiTypeWrapper) throws IOException {
        // One element per call. Three occurrences on the wire mean three calls, each returning a
        // one-element list.
        return CollectionsKt.listOf(this.element.decode(multiTypeWrapper));
    }

    @Override
    public final Object read(ProtoSource protoSource) throws IOException {
        return CollectionsKt.listOf(this.element.read(protoSource));
    }

    @Override
    public final void encode(TypedDelegate writer, Object value) {
        List list = (List) value;
        int size = list.size();
        // Elements go through encode, not encodeWithTag, so they are written back to back with no
        // tag of their own.
        for (int i = 0; i < size; i++) {
            this.element.encode(writer, list.get(i));
        }
    }

    @Override
    public final void encodeWithTag(TypedDelegate writer, int tag, Object value) {
        List list = (List) value;
        // A null or empty list emits no tag and no length, not even an empty record.
        if (list == null || list.isEmpty()) {
            return;
        }
        super.encodeWithTag(writer, tag, list);
    }

    @Override
    public final int encodedSize(Object value) {
        List list = (List) value;
        int size = list.size();
        int sum = 0;
        for (int i = 0; i < size; i++) {
            // Plain sum of element sizes: elements of sizes 2, 3 and 1 give 6.
            sum += this.element.encodedSize(list.get(i));
        }
        return sum;
    }

    @Override
    public final int encodedSizeWithTag(int tag, Object value) {
        List list = (List) value;
        // Mirrors encodeWithTag, so the predicted size always matches the bytes written, including
        // 0 for an empty list.
        return (list == null || list.isEmpty()) ? 0 : super.encodedSizeWithTag(tag, list);
    }
}
