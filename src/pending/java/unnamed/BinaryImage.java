/*
 * Immutable record of a loaded binary image: a base address, a size, a name and an optional uuid,
 * with equals, hashCode and toString based on all four. Two null uuids count as equal. equals and
 * hashCode call methods on name directly, so name must be non-null for them to work.
 */
package unnamed;

public final class BinaryImage
extends AbstractBinaryImage {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    /**
     * The constructor takes name and uuid first and then baseAddress and size, which differs from
     * the order in which the fields are declared.
     */
    public BinaryImage(String string, String string2, long l, long l2) {
        this.name = string;
        this.uuid = string2;
        this.baseAddress = l;
        this.size = l2;
    }

    @Override
    public final boolean equals(Object object) {
        String string;
        if (object == this) {
            return true;
        }
        if (object instanceof AbstractBinaryImage) {
            BinaryImage binaryImage = (BinaryImage)(AbstractBinaryImage)object;
            // Fields are compared cheapest first: the two longs, then name, then uuid with a
            // null-aware check.
            return this.baseAddress == binaryImage.baseAddress && this.size == binaryImage.size && this.name.equals(binaryImage.name) && ((string = this.uuid) == null ? binaryImage.uuid == null : string.equals(binaryImage.uuid));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long l = this.baseAddress;
        long l2 = this.size;
        // As in EventStoreConfig, each long is folded by XOR-ing its high and low halves, and a
        // null uuid contributes 0 to the hash.
        int n = (int)(l ^ l >>> 32);
        int n2 = (int)(l2 ^ l2 >>> 32);
        int n3 = this.name.hashCode();
        String string = this.uuid;
        int n4 = string == null ? 0 : string.hashCode();
        return (((1 * 1000003 ^ n) * 1000003 ^ n2) * 1000003 ^ n3) * 1000003 ^ n4;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BinaryImage{baseAddress=");
        stringBuilder.append(this.baseAddress);
        stringBuilder.append(", size=");
        stringBuilder.append(this.size);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", uuid=");
        return StringBuilders2.appendTwo(this.uuid, "}", stringBuilder);
    }
}
