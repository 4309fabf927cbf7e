/*
 * Routes each message type to the first member of factories, in array order, that reports support
 * for it.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    /**
     * Must be assigned before use. A null array makes both methods throw NullPointerException.
     */
    public MessageInfoFactory[] factories;

    @Override
    public final boolean isSupported(Class messageType) {
        MessageInfoFactory[] factories = this.factories;
        for(MessageInfoFactory factory : factories) {
            if(factory.isSupported(messageType)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class messageType) {
        for(MessageInfoFactory factory : this.factories) {
            if(factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType);
            }
        }

        // Reached only when no factory supports the type; it reports the missing type by class
        // name.
        Preconditions.fail("No factory is available for message type: ".concat(messageType.getName()));
        return null;
    }
}
