package unnamed;

import androidx.collection.ArrayMap;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The relation loaders' steps: batching a key map and preparing an IN query over its keys. */
public final class AvatarFields {

    private AvatarFields() {
    }

    /**
     * Hands fetchBlock the map in batches of at most 999 keys and copies each batch's values back
     * (Room's RelationUtil.recursiveFetchArrayMap).
     */
    public static void fetchInBatches(ArrayMap map, boolean isRelationCollection, Function1<ArrayMap, Unit> fetchBlock) {
        RelationUtil.recursiveFetchArrayMap(map, isRelationCollection, fetchBlock);
    }

    /**
     * Appends count placeholders and then suffix to sql, and prepares the result on connection.
     */
    public static SQLiteStatement prepareInQuery(StringBuilder sql, int count, String suffix, SQLiteConnection connection) {
        StringUtil.appendPlaceholders(sql, count);
        sql.append(suffix);
        return connection.prepare(sql.toString());
    }
}
