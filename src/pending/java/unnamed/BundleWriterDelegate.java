/*
 * BundleWriter that passes each write straight to the wrapped writer. The tracker and config are
 * kept as public fields, but write does not consult them.
 */
package unnamed;

import android.os.Bundle;

public final class BundleWriterDelegate implements BundleWriter {
    public final LifecycleRegistry2 tracker;
    public final BundleWriter delegate;
    public final WriterConfig config;

    public BundleWriterDelegate(LifecycleRegistry2 eventHandle, BundleWriter delegateWriter, WriterConfig writerConfig) {
        this.tracker = eventHandle;
        this.delegate = delegateWriter;
        this.config = writerConfig;
    }

    @Override
    public final void write(Bundle bundle, String id) {
        delegate.write(bundle, id);
    }
}
