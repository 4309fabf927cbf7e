/*
 * A modifier node that passes each dispatched event to contentBuilder first and then calls proceed
 * on that event. contentBuilder must be set before the first dispatch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentBuilderHost extends ModifierNode implements EventDispatchNode {
    public Function1 contentBuilder;

    @Override
    public final void dispatchEvent(LayoutParams event) {
        this.contentBuilder.invoke(event);
        event.proceed();
    }
}
