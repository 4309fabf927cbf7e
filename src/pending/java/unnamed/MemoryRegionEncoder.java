/*
 * Writes a MemoryRegion to a JsonFieldWriter as four named fields, using one shared instance and
 * FieldDescriptors created once at class load. baseAddress and size go out as longs, name as an
 * object, and uuid as the bytes of its string.
 */
package unnamed;

import java.io.IOException;

public final class MemoryRegionEncoder implements Encoder2 {
    public static final MemoryRegionEncoder INSTANCE;
    public static final FieldDescriptor BASE_ADDRESS;
    public static final FieldDescriptor SIZE;
    public static final FieldDescriptor NAME;
    public static final FieldDescriptor UUID;

    static {
        MemoryRegionEncoder encoder = new MemoryRegionEncoder();
        INSTANCE = encoder;
        BASE_ADDRESS = FieldDescriptor.of("baseAddress");
        SIZE = FieldDescriptor.of("size");
        NAME = FieldDescriptor.of("name");
        UUID = FieldDescriptor.of("uuid");
    }

    @Override
    public void encode(Object value, Object output) throws IOException {
        // The value must be a MemoryRegion and the output a JsonFieldWriter; any other type fails
        // with ClassCastException.
        ObjectEncoderContext source = (ObjectEncoderContext) value;
        JsonFieldWriter writer = (JsonFieldWriter) output;
        long baseAddress = ((MemoryRegion) source).baseAddress;
        writer.writeLong(BASE_ADDRESS, baseAddress);
        MemoryRegion region = (MemoryRegion) source;
        long size = region.size;
        writer.writeLong(SIZE, size);
        writer.writeObject(NAME, region.name);
        String uuid = region.uuid;
        byte[] uuidBytes;
        // The uuid is encoded with CharsetHolder.charset; a null uuid is written as a null object.
        if (uuid != null) {
            uuidBytes = uuid.getBytes(CharsetHolder.charset);
        } else {
            uuidBytes = null;
        }
        writer.writeObject(UUID, uuidBytes);
    }
}
