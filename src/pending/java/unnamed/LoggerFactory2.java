/*
 * Logger factory that ignores the requested name and returns one shared NoOpLogger.
 */
package unnamed;

public final class LoggerFactory2 implements LoggerFactory {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final Logger7 getLogger(String name) {
        return INSTANCE;
    }
}
