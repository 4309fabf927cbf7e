/*
 * Forwards its one constructor argument to EmojiPaletteBase and adds nothing else.
 */
package unnamed;

public final class ChannelFlowWrapper extends EmojiPaletteBase {
    public ChannelFlowWrapper(Object obj) {
        super(obj);
    }
}
