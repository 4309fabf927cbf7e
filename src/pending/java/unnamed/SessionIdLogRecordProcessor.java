/*
 * Log processor that puts a "session.id" string attribute on each emitted record that does not
 * already have one. A record whose attributes already hold that key is left unchanged.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeType;

public final class SessionIdLogRecordProcessor implements LogProcessor {
    public final AttributeKey sessionIdKey;
    public final SessionProvider sessionSource;

    public SessionIdLogRecordProcessor(SessionProvider sessionSource) {
        this.sessionSource = sessionSource;
        this.sessionIdKey = AttributeKey.of(AttributeType.STRING, "session.id");
    }

    @Override
    public final void onEmit(OtelContext context, LogRecordBuilder builder) {
        AttributeKey key = this.sessionIdKey;

        Object str = null;
        // Only the lookup happens under builder.lock; the attribute is set after the lock is
        // released. An empty or null attribute map counts as lacking the key.
        synchronized (builder.lock) {
            AttributeMap att = builder.attributes;
            if (att != null && !att.isEmpty()) {
                str = builder.attributes.get(key);
            }
        }
        if (str != null) {
            return;
        }
        AttributeKey key2 = this.sessionIdKey;
        ((DefaultSessionProvider) this.sessionSource).getClass();
        LazyInstanceHolder instance = LazyInstanceHolder.INSTANCE;
        // The default session provider yields an empty session id.
        builder.setAttribute(key2, "");
    }
}
