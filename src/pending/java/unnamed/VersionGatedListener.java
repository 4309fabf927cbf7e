/*
 * Wraps a listener so values from a LiveDataSource reach it at most once per source version;
 * register adds the wrapper as an observer of the source.
 */
package unnamed;

public final class VersionGatedListener implements ValueConsumer2 {
    public final LiveDataSource source;
    public final ValueConsumer2 listener;
    /**
     * Starting at -1 means the first accept forwards, unless the source version is itself -1.
     */
    public int lastVersion = -1;

    public VersionGatedListener(LiveDataSource source, ValueConsumer2 listener) {
        this.source = source;
        this.listener = listener;
    }

    // Forwards a value only once per version of the source.
    @Override
    public void accept(Object obj) {
        int currentVersion = source.version;
        if (lastVersion != currentVersion) {
            lastVersion = currentVersion;
            listener.accept(obj);
        }
    }

    public void register() {
        source.addObserver(this);
    }
}
