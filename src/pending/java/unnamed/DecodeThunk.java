/*
 * Defers a decode through TaggedDecoder. It captures a decoder, a deserialization strategy and an
 * extra argument, and on invoke passes all three to one of two static TaggedDecoder methods.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.TaggedDecoder;

public final class DecodeThunk implements Function0 {
    public final int kind;
    public final TaggedDecoder decoder;
    public final DeserializationStrategy strategy;
    public final Object argument;

    public DecodeThunk(TaggedDecoder decoder, DeserializationStrategy strategy, Object argument, int kind) {
        this.kind = kind;
        this.decoder = decoder;
        this.strategy = strategy;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object argument = this.argument;
        DeserializationStrategy strategy = this.strategy;
        TaggedDecoder decoder = this.decoder;
        // Kind 0 selects TaggedDecoder.b; every other kind value selects TaggedDecoder.a.
        switch(kind) {
            case 0:
                return TaggedDecoder.b(decoder, strategy, argument);
            default:
                return TaggedDecoder.a(decoder, strategy, argument);
        }
    }
}
