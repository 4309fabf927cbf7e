/*
 * Wraps an okio Sink so that an IOException from write, flush or close goes to onError instead of
 * propagating. After the first failure, later writes drain and drop their bytes, while flush and
 * close still reach the delegate.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class FaultTolerantSink implements Sink {

    public final Sink delegate;
    public final ActionLambda2 onError;
    /**
     * Set by the first IOException and never cleared.
     */
    public boolean failed;


    public FaultTolerantSink(Sink delegate, ActionLambda2 onError) {
        this.delegate = delegate;
        this.onError = onError;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        if (failed) {
            // Skipping still consumes byteCount bytes from source, as a Sink write must.
            source.skip(byteCount);
            return;
        }
        try {
            delegate.write(source, byteCount);
        } catch (IOException e) {
            failed = true;
            onError.invoke((Object) e);
        }
    }

    @Override
    public void flush() {
        try {
            delegate.flush();
        } catch (IOException e) {
            failed = true;
            onError.invoke((Object) e);
        }
    }

    @Override
    public void close() {
        try {
            delegate.close();
        } catch (IOException e) {
            failed = true;
            onError.invoke((Object) e);
        }
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
