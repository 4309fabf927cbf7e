/*
 * Passes span batches from b straight to the delegate's export. flush and shutdown never touch the
 * delegate and return rz2.e immediately. The class also holds a ten-second EXPORT_TIMEOUT and a
 * shared QUEUE_LIMIT built from DiagnosticsFacade.
 */
package unnamed;

import java.time.Duration;
import java.util.Collection;

public final class SpanExporterWrapper implements av9 {
    public static final DiagnosticsFacade QUEUE_LIMIT = new DiagnosticsFacade(17);
    public static final Duration EXPORT_TIMEOUT = Duration.ofSeconds(10);
    public final RecentEmojiStore delegate;

    public SpanExporterWrapper(RecentEmojiStore recentEmojiStore) {
        this.delegate = recentEmojiStore;
    }

    @Override
    public final rz2 b(Collection spans) {
        return this.delegate.export(spans);
    }

    @Override
    public final rz2 flush() {
        return rz2.e;
    }

    @Override
    public final rz2 shutdown() {
        return rz2.e;
    }
}
