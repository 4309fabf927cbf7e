/*
 * Serves as a Consumer whose action depends on kind. Kind 0 calls the consumed
 * NetworkAttributesUpdater with the captured builder and network. Any other kind adds a header to
 * the captured Request.Builder, named by second and valued by the consumed string.
 */
package unnamed;

import java.util.function.Consumer;

import okhttp3.Request;

public final class DispatchConsumer implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                AttributesBuilder builder = (AttributesBuilder) first;
                CurrentNetwork network = (CurrentNetwork) second;
                NetworkAttributesUpdater lambda = (NetworkAttributesUpdater) value;
                // A null updater throws NullPointerException here.
                lambda.getClass();
                lambda.invoke(builder, network);
                return;
            default:
                Request.Builder requestBuilder = (Request.Builder) first;
                requestBuilder.addHeader((String) second, (String) value);
                return;
        }
    }
}
