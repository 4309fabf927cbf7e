/*
 * Forwards DatabaseConfig's connection hooks to a DatabaseCallback, wrapping each raw
 * SqliteConnection in a new androidx.sqlite.driver.a first. Upgrade and downgrade both reach
 * callback.onMigrate with the old and new versions, and onOpen also keeps the raw connection on
 * the callback.
 */
package unnamed;

public final class SqliteDriverCallback extends DatabaseConfig {
    public final DatabaseCallback callback;

    public SqliteDriverCallback(DatabaseCallback databaseCallback, int version) {
        super(version);
        this.callback = databaseCallback;
    }

    @Override
    public final void onCreate(SqliteConnection sqliteConnection) {
        androidx.sqlite.driver.a connection = new androidx.sqlite.driver.a(sqliteConnection);
        this.callback.onCreate(connection);
    }

    @Override
    public final void onDowngrade(SqliteConnection sqliteConnection, int oldVersion, int newVersion) {
        androidx.sqlite.driver.a connection = new androidx.sqlite.driver.a(sqliteConnection);
        this.callback.onMigrate(connection, oldVersion, newVersion);
    }

    /**
     * Upgrades reuse the downgrade path, so onMigrate must handle both directions by comparing
     * oldVersion with newVersion.
     */
    @Override
    public final void onUpgrade(SqliteConnection sqliteConnection, int oldVersion, int newVersion) {
        onDowngrade(sqliteConnection, oldVersion, newVersion);
    }

    @Override
    public final void onOpen(SqliteConnection sqliteConnection) {
        androidx.sqlite.driver.a connection = new androidx.sqlite.driver.a(sqliteConnection);
        DatabaseCallback callback = this.callback;
        callback.onOpen(connection);
        // The field is set after onOpen returns, so during onOpen the callback still holds its
        // previous connection.
        callback.connection = sqliteConnection;
    }
}
