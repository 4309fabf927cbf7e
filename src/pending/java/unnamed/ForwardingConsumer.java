/*
 * Value consumer whose accept routes each value according to a kind fixed at construction. Kind 0
 * sends the value into a producer scope without suspending. Kind 1 passes it as a Throwable,
 * together with the target, to a static method. Kind 2 sets it on a ValueSetter, kind 3 fans it
 * out to executors, and any other kind invokes the target as a function.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.coroutines.channels.ProducerScope;

public final class ForwardingConsumer implements ValueConsumer2 {

    public final int kind;
    public final Object target;

    public ForwardingConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((ProducerScope) this.target).trySend_JP2dKIU(obj);
                break;
            case 1:
                com.stripe.android.identity.viewmodel.c viewModel = (com.stripe.android.identity.viewmodel.c) this.target;
                Throwable error = (Throwable) obj;
                error.getClass();
                com.stripe.android.identity.viewmodel.c.P(viewModel, error);
                break;
            case 2:
                ((ValueSetter) this.target).setValue(obj);
                break;
            case 3:
                VariantHolder variantHolder = (VariantHolder) this.target;
                StateResult stateResult = (StateResult) obj;
                HashMap other;
                // The map is copied under its own lock and iterated outside it. Executors are then
                // called without the lock held, and concurrent changes to the map cannot disturb
                // the loop.
                synchronized ((HashMap) variantHolder.second) {
                    other = new HashMap((HashMap) variantHolder.second);
                }
                for (Map.Entry entry : (Set<Map.Entry>) other.entrySet()) {
                    ((Executor) entry.getValue()).execute(new PollRunnable(2, entry, stateResult));
                }
                break;
            default:
                ((DispatchingFunction4) this.target).invoke(obj);
                break;
        }
    }
}
