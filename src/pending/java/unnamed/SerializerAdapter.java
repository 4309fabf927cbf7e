/*
 * Holds a ListBackedSource and exposes ObjectProvider.emptyConfig as its serializer. decodeValue
 * casts the given Copyable to ObjectValueReader and returns its value, so any other Copyable fails
 * with ClassCastException.
 */
package unnamed;

public final class SerializerAdapter extends FormatParser {
    public final ListBackedSource value;

    public SerializerAdapter(ListBackedSource listBackedSource) {
        this.value = listBackedSource;
    }

    @Override
    public final ListBackedSource getValue() {
        return this.value;
    }

    @Override
    public final Copyable getSerializer() {
        return ObjectProvider.emptyConfig;
    }

    @Override
    public final Object decodeValue(Copyable copyable) {
        ObjectValueReader objectValueReader = (ObjectValueReader) copyable;
        return objectValueReader.getValue();
    }
}
