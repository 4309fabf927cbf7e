package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;

public abstract class SchemaReader {
    public static final List readForeignKeyInfos(SqlStatement sqlStatement) {
        int columnIndex = UiHelpers6.findColumnIndex(sqlStatement, "id");
        int columnIndex2 = UiHelpers6.findColumnIndex(sqlStatement, "seq");
        int columnIndex3 = UiHelpers6.findColumnIndex(sqlStatement, "from");
        int columnIndex4 = UiHelpers6.findColumnIndex(sqlStatement, "to");
        ArrayList list = new ArrayList();
        // Each step reads one row; the long id and sequence values are narrowed to int.
        while (sqlStatement.step()) {
            list.add(new SortableKey((int) sqlStatement.getLong(columnIndex), (int) sqlStatement.getLong(columnIndex2), sqlStatement.getString(columnIndex3), sqlStatement.getString(columnIndex4)));
        }
        // The result order comes from SortableKey's natural ordering, not from the row order.
        return CollectionsKt.sorted((Iterable<? extends SortableKey>) list);
    }

    public static final IndexInfo readIndexInfo(Connection2 connection, String indexName, boolean unique) {
        SqlStatement statement = connection.prepare("PRAGMA index_xinfo(`" + indexName + "`)");
        missingColumns: {
            IndexInfo indexInfo;
            try {
                int seqnoIndex = UiHelpers6.findColumnIndex(statement, "seqno");
                int cidIndex = UiHelpers6.findColumnIndex(statement, "cid");
                int nameIndex = UiHelpers6.findColumnIndex(statement, "name");
                int descIndex = UiHelpers6.findColumnIndex(statement, "desc");
                // A -1 from findColumnIndex marks an absent column; leaving the block skips to
                // closing the statement and returning null.
                if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                    break missingColumns;
                }
                LinkedHashMap columnsBySeq = new LinkedHashMap<>();
                LinkedHashMap ordersBySeq = new LinkedHashMap<>();
                while (statement.step()) {
                    // Negative cid marks an expression or rowid entry, not a table column
                    if ((int) statement.getLong(cidIndex) < 0) {
                        continue;
                    }
                    int seq = (int) statement.getLong(seqnoIndex);
                    String columnName = statement.getString(nameIndex);
                    // Any desc value above 0 yields DESC, so 1 gives DESC and 0 gives ASC.
                    String order = statement.getLong(descIndex) > 0L ? "DESC" : "ASC";
                    // Both maps are keyed by seqno so a name and its order stay paired; a repeated
                    // seqno keeps only the last row's values.
                    columnsBySeq.put(seq, columnName);
                    ordersBySeq.put(seq, order);
                }
                // Entries are sorted with KeyOrderComparator(15) and their values copied into a
                // list; the order list goes through the same steps with KeyOrderComparator(16).
                Iterable sortedColumns = (Iterable) CollectionsKt.sortedWith((Iterable) columnsBySeq.entrySet(), new KeyOrderComparator(15));
                ArrayList columnNames = new ArrayList<>(CollectionsKt.j(sortedColumns));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnNames.add((String) entry.getValue());
                }
                List columns = CollectionsKt.toList(columnNames);
                Iterable sortedOrders = (Iterable) CollectionsKt.sortedWith((Iterable) ordersBySeq.entrySet(), new KeyOrderComparator(16));
                ArrayList orderNames = new ArrayList<>(CollectionsKt.j(sortedOrders));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderNames.add((String) entry.getValue());
                }
                List orders = CollectionsKt.toList(orderNames);
                indexInfo = new IndexInfo(indexName, columns, orders, unique);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    AutoCloseableKt.closeFinally(statement, e);
                }
            }
            AutoCloseableKt.closeFinally(statement, null);
            return indexInfo;
        }
        AutoCloseableKt.closeFinally(statement, null);
        return null;
    }
}
