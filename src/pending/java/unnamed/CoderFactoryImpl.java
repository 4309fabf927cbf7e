/*
 * Creates EncodingCoder instances that share one buffer pool and one options object. It does so
 * only for encodings in the supported set given at construction.
 */
package unnamed;

import java.util.Set;

public final class CoderFactoryImpl implements CoderFactory {
    public final Set supportedEncodings;
    public final BufferPool bufferPool;
    public final CoderOptions options;

    public CoderFactoryImpl(Set supportedEncodings, BufferPool bufferPool, CoderOptions options) {
        this.supportedEncodings = supportedEncodings;
        this.bufferPool = bufferPool;
        this.options = options;
    }

    public final EncodingCoder createCoder(String name, EncodingName encoding, ValueMapper2 valueMapper) {
        Set set = this.supportedEncodings;
        // An encoding outside the set is passed to MultiPurposeDispatcher.throwIllegalArgument
        // together with the whole set. The return null after it runs only if that call returns.
        if (set.contains(encoding)) {
            return new EncodingCoder(this.bufferPool, name, encoding, valueMapper, this.options);
        }
        MultiPurposeDispatcher.throwIllegalArgument("%s is not supported byt this factory. Supported encodings are: %s.", new Object[] { encoding, set });
        return null;
    }
}
