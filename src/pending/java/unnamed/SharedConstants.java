/*
 * Holds one shared ChannelQueue instance, constructed with argument 0.
 */
package unnamed;

public abstract class SharedConstants {
    public static final ChannelQueue DEFAULT = new ChannelQueue(0);
}
