/*
 * open returns the one shared GifSearchHelper connection whatever name is passed, so every caller
 * shares it.
 */
package unnamed;

public final class SingleConnectionProvider implements ConnectionProvider {
    public static final SingleConnectionProvider INSTANCE = new SingleConnectionProvider();
    public static final GifSearchHelper connection = new GifSearchHelper();

    @Override
    public final Connection open(String name) {
        return connection;
    }
}
