/*
 * Runs one of two scheduled-message queries on the SQLiteConnection passed to invoke, chosen by
 * queryKind. Kind 0 loads a single message by id and returns a bundle or null. Any other kind
 * loads a conversation's messages ordered by send time and returns a list. Both queries read the
 * rows twice. The first pass collects message ids and user ids into three maps, and the dao fills
 * media, recipients and members for them. After a reset, the second pass builds each
 * ScheduledMessageEntity and wraps it with its related data in a ScheduledMessageBundle. The
 * statement is closed in a finally block, so it is released even when a step or a loader throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import com.telmelia.storage.room.dao.ScheduledMessageDao;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class ScheduledMessageQuery implements Function1 {

  /**
   * The single bound parameter: a conversation id for the list query, or a message id for the
   * single lookup.
   */
  public final String key;
  public final ScheduledMessageDao dao;
  /**
   * 0 selects the single-message lookup; any other value selects the conversation list.
   */
  public final int queryKind;

  public ScheduledMessageQuery(String key, ScheduledMessageDao dao, int queryKind ) {
    this.queryKind = queryKind;
    this.key = key;
    this.dao = dao;
  }

  /**
   * The argument must be a SQLiteConnection; the cast in either helper throws ClassCastException
   * otherwise.
   */
  @Override
  public Object invoke(Object o) {
    switch (this.queryKind) {
      case 0:
        return invokeQueryString(o);
      default:
        return invokeSelectAll(o);
    }
  }

  /**
   * Returns an empty list when the conversation has no scheduled messages.
   */
  public List selectAll(SQLiteConnection connection) {
      // Rows are ordered by sendAt, so the returned list follows send time.
      SQLiteStatement statement = connection.prepare("SELECT * FROM scheduled_message WHERE conversationId = ? ORDER BY sendAt");
      try {
        statement.bindText(1, this.key);
        // Column positions are looked up by name once, before stepping, and reused for every row
        // in both passes.
        int columnIndex = UiHelpers6.getColumnIndexOrThrow(statement, "id");
        int columnIndex2 = UiHelpers6.getColumnIndexOrThrow(statement, "conversationId");
        int columnIndex3 = UiHelpers6.getColumnIndexOrThrow(statement, "createdAt");
        int columnIndex4 = UiHelpers6.getColumnIndexOrThrow(statement, "updatedAt");
        int columnIndex5 = UiHelpers6.getColumnIndexOrThrow(statement, "sendAt");
        int columnIndex6 = UiHelpers6.getColumnIndexOrThrow(statement, "sendAttempts");
        int columnIndex7 = UiHelpers6.getColumnIndexOrThrow(statement, "terminalCondition");
        int columnIndex8 = UiHelpers6.getColumnIndexOrThrow(statement, "timeZone");
        int columnIndex9 = UiHelpers6.getColumnIndexOrThrow(statement, "userId");
        int columnIndex10 = UiHelpers6.getColumnIndexOrThrow(statement, "activityId");
        int columnIndex11 = UiHelpers6.getColumnIndexOrThrow(statement, "directNumberId");
        int columnIndex12 = UiHelpers6.getColumnIndexOrThrow(statement, "phoneNumberId");
        int columnIndex13 = UiHelpers6.getColumnIndexOrThrow(statement, "body");
        int columnIndex14 = UiHelpers6.getColumnIndexOrThrow(statement, "cancelReason");
        int columnIndex15 = UiHelpers6.getColumnIndexOrThrow(statement, "cancelledAt");
        // Keys for batch loading: media and recipient lists are keyed by message id, and members
        // by userId with null values until loadMembers runs.
        IndexedMap<String, List<MediaEntity>> indexedMap = new IndexedMap<>(0);
        IndexedMap<String, List<ScheduledMessageRecipientEntity>> indexedMap2 = new IndexedMap<>(0);
        IndexedMap<String, MemberWithPresenceEntity> indexedMap3 = new IndexedMap<>(0);
        // The first pass only collects keys; the containsKey checks keep an existing list if an id
        // is seen again.
        while (statement.step()) {
            String string = statement.getString(columnIndex);
            if (!indexedMap.containsKey(string)) {
                indexedMap.put(string, new ArrayList());
            }
            String string2 = statement.getString(columnIndex);
            if (!indexedMap2.containsKey(string2)) {
                indexedMap2.put(string2, new ArrayList());
            }
            indexedMap3.put(statement.getString(columnIndex9), null);
        }
        // reset rewinds the statement so the same rows can be read again after the relations are
        // loaded; in SQLite, a reset does not clear the bound key.
        statement.reset();
        // Each loader runs once for the whole result, between the two passes, so no query is
        // issued per row.
        dao.loadScheduledMessageMedia(connection, indexedMap);
        dao.loadScheduledMessageRecipients(connection, indexedMap2);
        dao.loadMembers(connection, indexedMap3);
        ArrayList arrayList = new ArrayList();
        while (statement.step()) {
            String string3 = statement.getString(columnIndex);
            String string4 = statement.getString(columnIndex2);
            String string5 = statement.getString(columnIndex3);
            String string6 = statement.getString(columnIndex4);
            String string7 = statement.getString(columnIndex5);
            // sendAttempts is read as a long and narrowed to int.
            int i = (int) statement.getLong(columnIndex6);
            String string8 = statement.getString(columnIndex7);
            // Nullable columns are checked with isNull before reading; the other columns are read
            // directly.
            String text = statement.isNull(columnIndex8) ? null : statement.getString(columnIndex8);
            String string9 = statement.getString(columnIndex9);
            String string10 = statement.getString(columnIndex10);
            String text2 = statement.isNull(columnIndex11) ? null : statement.getString(columnIndex11);
            String text3 = statement.isNull(columnIndex12) ? null : statement.getString(columnIndex12);
            String text4 = statement.isNull(columnIndex13) ? null : statement.getString(columnIndex13);
            String text5 = statement.isNull(columnIndex14) ? null : statement.getString(columnIndex14);
            String string11 = statement.isNull(columnIndex15) ? null : statement.getString(columnIndex15);
            ScheduledMessageEntity scheduledMessageEntity = new ScheduledMessageEntity(string3, string4, string5, string6, string7, i, string8, text, string9, string10, text2, text3, text4, text5, string11);
            // MapsKt.getValue throws NoSuchElementException when the key is missing, so this
            // depends on the first pass's entry for the same id still being in the map after
            // loading.
            List list = (List) MapsKt.getValue(indexedMap, statement.getString(columnIndex));
            List list2 = (List) MapsKt.getValue(indexedMap2, statement.getString(columnIndex));
            // get returns whatever loadMembers left under the userId, which may be null.
            arrayList.add(new ScheduledMessageBundle(scheduledMessageEntity, list, list2, (MemberWithPresenceEntity) indexedMap3.get(statement.getString(columnIndex9))));
        }
        return arrayList;
      } finally {
        statement.close();
      }
  }

    /**
     * Entry point for every nonzero queryKind: casts the argument and runs the conversation list
     * query.
     */
    public Object invokeSelectAll(Object object) {
      return selectAll((SQLiteConnection) object);
    }

    /**
     * Returns null when no row has this id; otherwise it builds a bundle from the first row only.
     */
    public ScheduledMessageBundle queryString(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM scheduled_message WHERE id = ?");
        try {
          statement.bindText(1, this.key);
          int columnIndex = UiHelpers6.getColumnIndexOrThrow(statement, "id");
          int columnIndex2 = UiHelpers6.getColumnIndexOrThrow(statement, "conversationId");
          int columnIndex3 = UiHelpers6.getColumnIndexOrThrow(statement, "createdAt");
          int columnIndex4 = UiHelpers6.getColumnIndexOrThrow(statement, "updatedAt");
          int columnIndex5 = UiHelpers6.getColumnIndexOrThrow(statement, "sendAt");
          int columnIndex6 = UiHelpers6.getColumnIndexOrThrow(statement, "sendAttempts");
          int columnIndex7 = UiHelpers6.getColumnIndexOrThrow(statement, "terminalCondition");
          int columnIndex8 = UiHelpers6.getColumnIndexOrThrow(statement, "timeZone");
          int columnIndex9 = UiHelpers6.getColumnIndexOrThrow(statement, "userId");
          int columnIndex10 = UiHelpers6.getColumnIndexOrThrow(statement, "activityId");
          int columnIndex11 = UiHelpers6.getColumnIndexOrThrow(statement, "directNumberId");
          int columnIndex12 = UiHelpers6.getColumnIndexOrThrow(statement, "phoneNumberId");
          int columnIndex13 = UiHelpers6.getColumnIndexOrThrow(statement, "body");
          int columnIndex14 = UiHelpers6.getColumnIndexOrThrow(statement, "cancelReason");
          int columnIndex15 = UiHelpers6.getColumnIndexOrThrow(statement, "cancelledAt");
          IndexedMap<String, List<MediaEntity>> indexedMap = new IndexedMap<>(0);
          IndexedMap<String, List<ScheduledMessageRecipientEntity>> indexedMap2 = new IndexedMap<>(0);
          IndexedMap<String, MemberWithPresenceEntity> indexedMap3 = new IndexedMap<>(0);
          while (statement.step()) {
              String string = statement.getString(columnIndex);
              if (!indexedMap.containsKey(string)) {
                  indexedMap.put(string, new ArrayList());
              }
              String string2 = statement.getString(columnIndex);
              if (!indexedMap2.containsKey(string2)) {
                  indexedMap2.put(string2, new ArrayList());
              }
              indexedMap3.put(statement.getString(columnIndex9), null);
          }
          statement.reset();
          dao.loadScheduledMessageMedia(connection, indexedMap);
          dao.loadScheduledMessageRecipients(connection, indexedMap2);
          dao.loadMembers(connection, indexedMap3);
          ScheduledMessageBundle scheduledMessageBundleOrNull = null;
          // A single step reads at most one row, so a second matching row would be ignored.
          if (statement.step()) {
              String string3 = statement.getString(columnIndex);
              String string4 = statement.getString(columnIndex2);
              String string5 = statement.getString(columnIndex3);
              String string6 = statement.getString(columnIndex4);
              String string7 = statement.getString(columnIndex5);
              int i = (int) statement.getLong(columnIndex6);
              String string8 = statement.getString(columnIndex7);
              String text = statement.isNull(columnIndex8) ? null : statement.getString(columnIndex8);
              String string9 = statement.getString(columnIndex9);
              String string10 = statement.getString(columnIndex10);
              String text2 = statement.isNull(columnIndex11) ? null : statement.getString(columnIndex11);
              String text3 = statement.isNull(columnIndex12) ? null : statement.getString(columnIndex12);
              String text4 = statement.isNull(columnIndex13) ? null : statement.getString(columnIndex13);
              String text5 = statement.isNull(columnIndex14) ? null : statement.getString(columnIndex14);
              String string11 = statement.isNull(columnIndex15) ? null : statement.getString(columnIndex15);
              ScheduledMessageEntity scheduledMessageEntity = new ScheduledMessageEntity(string3, string4, string5, string6, string7, i, string8, text, string9, string10, text2, text3, text4, text5, string11);
              List list = (List) MapsKt.getValue(indexedMap, statement.getString(columnIndex));
              List list2 = (List) MapsKt.getValue(indexedMap2, statement.getString(columnIndex));
              scheduledMessageBundleOrNull = new ScheduledMessageBundle(scheduledMessageEntity, list, list2, (MemberWithPresenceEntity) indexedMap3.get(statement.getString(columnIndex9)));
          }
          return scheduledMessageBundleOrNull;
        } finally {
          statement.close();
        }
    }

    /**
     * Entry point for queryKind 0: casts the argument and runs the single-message lookup.
     */
    public Object invokeQueryString(Object object) {
      return queryString((SQLiteConnection) object);
    }
}
