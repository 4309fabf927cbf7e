/*
 * Wraps an element ProtoAdapter to handle repeated fields as Lists. Each decoded occurrence
 * becomes a one-element list, and encoding writes every list element under the same tag. The
 * untagged encode and encodedSize methods throw, so callers must use the tagged variants.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class RepeatedListAdapter extends ProtoAdapter {
    public final ProtoAdapter elementAdapter;

    public RepeatedListAdapter(ProtoAdapter protoAdapter) {
        // Reuses the element adapter's field encoding and syntax and declares List as the value
        // type.
        super(protoAdapter.fieldEncoding, Reflection.getOrCreateKotlinClass(List.class), protoAdapter.syntax, CollectionsKt.emptyList(), 32);
        this.elementAdapter = protoAdapter;
    }

    @Override // unnamed.ProtoAdapter
    public final Object decode(MultiTypeWrapper multiTypeWrapper) throws IOException {
        multiTypeWrapper.getClass();
        // Each call decodes one occurrence and returns a list holding exactly that one element.
        return CollectionsKt.listOf(this.elementAdapter.decode(multiTypeWrapper));
    }

    @Override // unnamed.ProtoAdapter
    public final Object decodeValue(ProtoSource protoSource) throws IOException {
        return CollectionsKt.listOf(this.elementAdapter.decodeValue(protoSource));
    }

    @Override // unnamed.ProtoAdapter
    public final void encode(TypedDelegate typedDelegate, Object value) {
        List list = (List) value;
        typedDelegate.getClass();
        list.getClass();
        // Repeated fields are written as one tagged record per element, which this untagged entry
        // point cannot express.
        throw new UnsupportedOperationException("Repeated values can only be encoded with a tag.");
    }

    @Override // unnamed.ProtoAdapter
    public final void encodeWithTag(TypedDelegate typedDelegate, int tag, Object value) {
        List list = (List) value;
        typedDelegate.getClass();
        // A null list writes nothing, and so does an empty one, because the loop never runs.
        if (list != null) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                this.elementAdapter.encodeWithTag(typedDelegate, tag, list.get(index));
            }
        }
    }

    @Override // unnamed.ProtoAdapter
    public final int encodedSize(Object value) {
        ((List) value).getClass();
        throw new UnsupportedOperationException("Repeated values can only be sized with a tag.");
    }

    @Override // unnamed.ProtoAdapter
    public final int encodedSizeWithTag(int tag, Object value) {
        List list = (List) value;
        if (list == null) {
            return 0;
        }
        int size = list.size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            // Sums the tagged size of each element, matching encodeWithTag: elements sized 3, 5
            // and 2 give 10, and a null list gives 0.
            total += this.elementAdapter.encodedSizeWithTag(tag, list.get(index));
        }
        return total;
    }
}
