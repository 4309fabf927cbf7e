/*
 * Immutable pair holding a controller and a producer scope, both final and set once in the
 * constructor.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

public final class ConstraintChannelHolder {
    public final androidx.work.impl.constraints.controllers.a controller;
    public final ProducerScope producerScope;

    public ConstraintChannelHolder(androidx.work.impl.constraints.controllers.a controller, ProducerScope producerScope) {
        this.controller = controller;
        this.producerScope = producerScope;
    }
}
