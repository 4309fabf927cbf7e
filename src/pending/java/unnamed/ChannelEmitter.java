/*
 * FlowCollector that forwards each emitted value into a coroutine ProducerScope. The kind fixed at
 * construction decides how the value is typed or wrapped first. emit suspends only when the send
 * suspends: it then returns the coroutine-suspended marker so the caller resumes later, and
 * otherwise it returns Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelEmitter implements FlowCollector {

    public final int kind;
    public final ProducerScope scope;

    public ChannelEmitter(ProducerScope scope, int kind) {

        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {

        boolean kindChose;
        // Kind 0 expects an ApolloResponseHolder, kind 1 wraps any value in ValueWrapper, kind 2
        // sends the value as it is, and any other kind expects a Map. A value of the wrong type
        // for kind 0 or the Map branch fails its cast before anything is sent.
        kindChose = kind == 0;

        if (kindChose) {
            ApolloResponseHolder response = (ApolloResponseHolder) value;
            Object result = scope.send(response, continuation);

            // Returning the marker hands the suspension back to the coroutine machinery. Falling
            // through to Unit means the send finished without suspending.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {

            kindChose = kind == 1;

            if (kindChose) {
                ValueWrapper wrapped = new ValueWrapper(value);
                Object result = scope.send(wrapped, continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }

            } else {
                kindChose = kind == 2;

                if (kindChose) {
                    Object result = scope.send(value, continuation);

                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                } else {
                    Map map = (Map) value;
                    Object result = scope.send(map, continuation);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }

}
