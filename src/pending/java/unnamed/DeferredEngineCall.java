/*
 * Holds a read-channel content and passes it to one of two functions only when invoke runs, with
 * mode choosing the function.
 */
package unnamed;

import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.http.content.CompressedContentKt;
import io.ktor.http.content.OutgoingContent;

import kotlin.jvm.functions.Function0;

public final class DeferredEngineCall implements Function0 {
    public final int mode;
    public final OutgoingContent.ReadChannelContent content;

    public DeferredEngineCall(OutgoingContent.ReadChannelContent readChannelContent, int i) {
        this.mode = i;
        this.content = readChannelContent;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 selects the first call; every other value, negatives included, falls to the
        // default branch.
        switch (this.mode) {
            case 0:
                return CompressedContentKt.a(this.content);
            default:
                return OkHttpEngineKt.b(this.content);
        }
    }
}
