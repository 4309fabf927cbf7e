/*
 * Sets the three memory fields of a DeviceMemoryConfig under construction. Each setter calls
 * copyOnWrite before writing to instance; in protobuf-lite builders this copies a message already
 * returned by build, so later sets do not change it.
 */
package unnamed;

public final class DeviceMemoryConfigBuilder extends AbstractMessageBuilder implements ProtoMessageOrBuilder
{
    public final void setDeviceRamSizeKb(final int n) {
        // copyOnWrite must come before the cast and the write, or an already built message would
        // be modified.
        this.copyOnWrite();
        ((DeviceMemoryConfig)this.instance).setDeviceRamSizeKb(n);
    }
    
    public final void setMaxAppJavaHeapMemoryKb(final int n) {
        this.copyOnWrite();
        ((DeviceMemoryConfig)this.instance).setMaxAppJavaHeapMemoryKb(n);
    }
    
    public final void setMaxEncouragedAppJavaHeapMemoryKb(final int n) {
        this.copyOnWrite();
        ((DeviceMemoryConfig)this.instance).setMaxEncouragedAppJavaHeapMemoryKb(n);
    }
    
    public DeviceMemoryConfigBuilder(final com.google.protobuf.GeneratedMessageLite m) {
        super(m);
    }
}
