/*
 * Builds an Apollo SQL normalized cache backed by an SQLDelight database file named gql.cache.db.
 * build resolves the database path and wraps the application context, path and schema callback
 * into a RequestInput. It then lets store map that to a DatabaseProvider and passes the provider,
 * with a size limit, into the cache factory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class SqlCacheFactory extends StateFactory {
    public final Context context;
    public final ResponseMapper store;

    public SqlCacheFactory(Context context, ResponseMapper store) {
        this.context = context;
        this.store = store;
    }

    @Override
    public final ItemLoader build() {
        Object databaseClass = Reflection.getOrCreateKotlinClass(CacheDatabase.class);
        databaseClass.getClass();
        app.cash.sqldelight.async.coroutines.b schema = new app.cash.sqldelight.async.coroutines.b();

        String path = "gql.cache.db";
        // The path stays the bare name only when this check on the name passes. Otherwise it is
        // replaced by an absolute path resolved through the context.
        if (!StringsKt.l0("gql.cache.db", "/")) {
            Context ctx = context;
            // Use the existing database file if there is one; otherwise resolve
            // a location under the cache directory.
            File fallbackDir = ctx.getDatabasePath("gql.cache.db");
            if (!fallbackDir.exists()) {
                fallbackDir = null;
            }
            if (fallbackDir == null) {
                fallbackDir = ctx.getCacheDir();
                fallbackDir.getClass();
                fallbackDir = FilesKt.f(fallbackDir);
            }
            // The same path string goes both to RequestInput and to the cache factory below.
            path = fallbackDir.getAbsolutePath();
        }

        Context appContext = context;
        // The application context replaces the context given to the constructor before it is
        // stored in RequestInput.
        appContext = appContext.getApplicationContext();
        appContext.getClass();

        // An empty migration array means the schema callback has no version migrations to apply.
        SqlSchemaCallback schemaCallback = new SqlSchemaCallback(schema, new VersionMigration[0]);

        // 4194304 bytes is 4 × 1024 × 1024, which is 4 MiB.
        Long maxSizeBytes = 4194304L;
        RequestInput requestInput = new RequestInput(appContext, path, schemaCallback, false, false);
        DatabaseProvider realDb = store.map(requestInput);

        CacheKeyHolder2 builder = new CacheKeyHolder2(realDb, null, 20, maxSizeBytes);
        com.apollographql.cache.normalized.sql.internal.d factory =
            new com.apollographql.cache.normalized.sql.internal.d(builder, path);
        return new com.apollographql.cache.normalized.sql.a(factory);
    }
}
