/*
 * Defines a singleton key, BLOCK_SENDER, built from the string "blockSender", which is passed to
 * the NamedItem2 constructor.
 */
package unnamed;

public final class BlockSenderKey extends NamedItem2 {
    public static final BlockSenderKey BLOCK_SENDER = new BlockSenderKey("blockSender");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockSenderKey)) {
            return false;
        }
        // Equality ignores the key string: any two BlockSenderKey instances are equal, which
        // matches the constant hash code below.
        return true;
    }

    @Override
    public final int hashCode() {
        return -536748771;
    }

    @Override
    public final String toString() {
        return "BlockSender";
    }

    public BlockSenderKey(String key) {
        super(key);
    }
}
