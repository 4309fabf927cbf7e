/*
 * Runs one of four contact lookups on a database connection and turns each matching contact row
 * into a ContactWithRelations that carries the row's fields plus a notes list and an active-items
 * list. The constructor fixes the lookup kind, the one text argument bound to the query's single
 * placeholder, and the loader object that supplies the related lists and the sharedWith parser.
 * Every lookup makes two passes over one prepared statement. The first pass maps each row's id to
 * an empty list in two maps and hands those maps to loadContactNotes and loadContactItemsActive;
 * after a reset, the second pass builds the results. Lookups by userId and by id yield one object
 * or null, while the deviceId and phone-number lookups yield a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Used as a Kotlin one-argument function: the caller passes the connection to invoke and receives
 * the result typed only as Object, so callers must cast it according to the queryType they built
 * the instance with.
 */
public final class ContactQueryFunction2 implements Function1 {
   /**
    * Selects the lookup: 0 by userId, 1 by id, 2 by phone number, and 3 or any other value by
    * deviceId inside meta.
    */
   public final int queryType;
   /**
    * Bound as text to the single placeholder of whichever query runs. The same value serves as
    * user id, contact id, phone number or device id, depending on queryType.
    */
   public final String argument;
   /**
    * Supplies both relation loaders and getHelper().jsonToArr, whose return value becomes each
    * entity's sharedWith list.
    */
   public final ContactDataLoader contactDao;
   /**
    * The parameter order is argument, loader, then query type, which differs from the field
    * declaration order; callers passing positional values must follow this order.
    */
   public ContactQueryFunction2(String argument, ContactDataLoader contactDao, int queryType) {
      this.queryType = queryType;
      this.argument = argument;
      this.contactDao = contactDao;
   }
   
   @Override
   public Object invoke(Object connection) {
      int queryType = this.queryType;
      Object result = null;
      ContactDataLoader contactDao = this.contactDao;
      String argument = this.argument;
      
      // The case labels are not in numeric order, and case 2 sits after default. Java still sends
      // queryType 2 to that label, so only values other than 0, 1 and 2 reach the deviceId query.
      switch (queryType) {
         case 0:
            // Rows with a non-null deletedAt are excluded, so the deletedAt read into each entity
            // below is null for every contact this branch returns.
            String sql="SELECT * FROM contact WHERE userId = ? AND deletedAt IS NULL";
         
            // The statement is prepared on every call and closed in the finally block, so it is
            // released even when reading a row or loading relations throws.
            final SqlStatement statement = ((Connection2) connection).prepare(sql);
            try {
               int _argIndex = 1;
               // Placeholder indices start at 1. The argument is bound only once, here; it is not
               // bound again after the reset, so the second pass runs with this same binding.
               statement.bindText(_argIndex, argument);
               // Every column index is resolved by name once, before any row is read. The per-row
               // reads therefore use fixed indices and do not depend on the column order SELECT *
               // produces.
               int _columnIndexOfId = UiHelpers6.getColumnIndexOrThrow(statement, "id");
               int _columnIndexOfUserId = UiHelpers6.getColumnIndexOrThrow(statement, "userId");
               int _columnIndexOfFirstName = UiHelpers6.getColumnIndexOrThrow(statement, "firstName");
               int _columnIndexOfLastName = UiHelpers6.getColumnIndexOrThrow(statement, "lastName");
               int _columnIndexOfPictureUrl = UiHelpers6.getColumnIndexOrThrow(statement, "pictureUrl");
               int _columnIndexOfCompany = UiHelpers6.getColumnIndexOrThrow(statement, "company");
               int _columnIndexOfLocation = UiHelpers6.getColumnIndexOrThrow(statement, "location");
               int _columnIndexOfRole = UiHelpers6.getColumnIndexOrThrow(statement, "role");
               int _columnIndexOfSource = UiHelpers6.getColumnIndexOrThrow(statement, "source");
               int _columnIndexOfSourceName = UiHelpers6.getColumnIndexOrThrow(statement, "sourceName");
               int _columnIndexOfSourceUrl = UiHelpers6.getColumnIndexOrThrow(statement, "sourceUrl");
               int _columnIndexOfSourceIconUrl = UiHelpers6.getColumnIndexOrThrow(statement, "sourceIconUrl");
               int _columnIndexOfUpdatedAt = UiHelpers6.getColumnIndexOrThrow(statement, "updatedAt");
               int _columnIndexOfDeletedAt = UiHelpers6.getColumnIndexOrThrow(statement, "deletedAt");
               int _columnIndexOfOrgId = UiHelpers6.getColumnIndexOrThrow(statement, "orgId");
               int _columnIndexOfMeta = UiHelpers6.getColumnIndexOrThrow(statement, "meta");
               int _columnIndexOfSharedWith = UiHelpers6.getColumnIndexOrThrow(statement, "sharedWith");
               int _columnIndexOfLastSyncedWithNewSyncParadigm = UiHelpers6.getColumnIndexOrThrow(statement, "lastSyncedWithNewSyncParadigm");
               // The database column is named fromPublicApi, while the index variable and the
               // entity value use the IsFromPublicApi spelling; match by the string when renaming.
               int _columnIndexOfIsFromPublicApi = UiHelpers6.getColumnIndexOrThrow(statement, "fromPublicApi");
               int _columnIndexOfIsEditable = UiHelpers6.getColumnIndexOrThrow(statement, "isEditable");
               
               // Both maps are keyed by contact id: the first one goes to the notes loader and the
               // second to the active-items loader.
               IndexedMap _collectionNotes = new IndexedMap(0);
               IndexedMap _collectionItems = new IndexedMap(0);
               // First pass: step through every matching row only to register its id, putting a
               // fresh empty list under it in each map. The containsKey guard keeps a repeated id
               // from replacing a list that is already present.
               while (statement.step()) {
                  String _key = statement.getString(_columnIndexOfId);
                  if (!_collectionNotes.containsKey(_key)) {
                     _collectionNotes.put(_key, new ArrayList<>());
                  }
                  String _key_1 = statement.getString(_columnIndexOfId);
                  if (!_collectionItems.containsKey(_key_1)) {
                     _collectionItems.put(_key_1, new ArrayList<>());
                  }
               }
               
               // Rewinds the statement so that the next step begins again at the first row. The
               // second pass therefore reads the same result set from the start.
               statement.reset();
               // Relations are loaded after every id is known and before any entity is built. The
               // lists later read from these maps are whatever these two calls leave under each
               // key.
               contactDao.loadContactNotes((Connection2) connection, _collectionNotes);
               contactDao.loadContactItemsActive((Connection2) connection, _collectionItems);
               
               // Only the first row is turned into the result. If the userId matches several
               // contacts, the later rows added map keys in the first pass but are not returned.
               // When no row matches, the result is null.
               if (statement.step()) {
                  // The id is read without an isNull check, unlike every other text column, so the
                  // code takes it as always present.
                  String _result = statement.getString(_columnIndexOfId);
                  String _result_1;
                  // Each nullable column is checked with isNull first, so a SQL NULL becomes a
                  // Java null rather than whatever getString would give for it.
                  if (statement.isNull(_columnIndexOfUserId)) {
                     _result_1 = null;
                  } else {
                     _result_1 = statement.getString(_columnIndexOfUserId);
                  }
                  String _result_2;
                  if (statement.isNull(_columnIndexOfFirstName)) {
                     _result_2 = null;
                  } else {
                     _result_2 = statement.getString(_columnIndexOfFirstName);
                  }
                  String _result_3;
                  if (statement.isNull(_columnIndexOfLastName)) {
                     _result_3 = null;
                  } else {
                     _result_3 = statement.getString(_columnIndexOfLastName);
                  }
                  String _result_4;
                  if (statement.isNull(_columnIndexOfPictureUrl)) {
                     _result_4 = null;
                  } else {
                     _result_4 = statement.getString(_columnIndexOfPictureUrl);
                  }
                  String _result_5;
                  if (statement.isNull(_columnIndexOfCompany)) {
                     _result_5 = null;
                  } else {
                     _result_5 = statement.getString(_columnIndexOfCompany);
                  }
                  String _result_6;
                  if (statement.isNull(_columnIndexOfLocation)) {
                     _result_6 = null;
                  } else {
                     _result_6 = statement.getString(_columnIndexOfLocation);
                  }
                  String _result_7;
                  if (statement.isNull(_columnIndexOfRole)) {
                     _result_7 = null;
                  } else {
                     _result_7 = statement.getString(_columnIndexOfRole);
                  }
                  String _result_8;
                  if (statement.isNull(_columnIndexOfSource)) {
                     _result_8 = null;
                  } else {
                     _result_8 = statement.getString(_columnIndexOfSource);
                  }
                  String _result_9;
                  if (statement.isNull(_columnIndexOfSourceName)) {
                     _result_9 = null;
                  } else {
                     _result_9 = statement.getString(_columnIndexOfSourceName);
                  }
                  String _result_10;
                  if (statement.isNull(_columnIndexOfSourceUrl)) {
                     _result_10 = null;
                  } else {
                     _result_10 = statement.getString(_columnIndexOfSourceUrl);
                  }
                  String _result_11;
                  if (statement.isNull(_columnIndexOfSourceIconUrl)) {
                     _result_11 = null;
                  } else {
                     _result_11 = statement.getString(_columnIndexOfSourceIconUrl);
                  }
                  String _result_12;
                  if (statement.isNull(_columnIndexOfUpdatedAt)) {
                     _result_12 = null;
                  } else {
                     _result_12 = statement.getString(_columnIndexOfUpdatedAt);
                  }
                  String _result_13;
                  if (statement.isNull(_columnIndexOfDeletedAt)) {
                     _result_13 = null;
                  } else {
                     _result_13 = statement.getString(_columnIndexOfDeletedAt);
                  }
                  String _result_14;
                  if (statement.isNull(_columnIndexOfOrgId)) {
                     _result_14 = null;
                  } else {
                     _result_14 = statement.getString(_columnIndexOfOrgId);
                  }
                  String _result_15;
                  if (statement.isNull(_columnIndexOfMeta)) {
                     _result_15 = null;
                  } else {
                     _result_15 = statement.getString(_columnIndexOfMeta);
                  }
                  String _tmp;
                  if (statement.isNull(_columnIndexOfSharedWith)) {
                     _tmp = null;
                  } else {
                     _tmp = statement.getString(_columnIndexOfSharedWith);
                  }
                  
                  // sharedWith is stored as text and converted through the loader's helper. A NULL
                  // column passes null straight into jsonToArr.
                  List<String> _result_3x = contactDao.getHelper().jsonToArr(_tmp);
                  
                  Long _result_4x;
                  // A boxed Long keeps a NULL column distinct from a stored 0.
                  if (statement.isNull(_columnIndexOfLastSyncedWithNewSyncParadigm)) {
                     _result_4x = null;
                  } else {
                     _result_4x = statement.getLong(_columnIndexOfLastSyncedWithNewSyncParadigm);
                  }
                  
                  // Flags are stored as integers: NULL gives null, 0 gives false and any other
                  // value gives true, so 1 and 5 both become true. The long is narrowed to int
                  // before the test, so only its low 32 bits decide: 4294967296 narrows to 0 and
                  // reads as false.
                  Boolean _result_16;
                  Integer _tmp_1;
                  if (statement.isNull(_columnIndexOfIsFromPublicApi)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = (int) (statement.getLong(_columnIndexOfIsFromPublicApi));
                  }
                  if (_tmp_1 == null) {
                     _result_16 = null;
                  } else {
                     _result_16 = _tmp_1 != 0;
                  }
                  
                  // isEditable goes through the same null, zero and nonzero mapping as
                  // fromPublicApi.
                  Boolean _result_17;
                  Integer _tmp_2;
                  if (statement.isNull(_columnIndexOfIsEditable)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = (int) (statement.getLong(_columnIndexOfIsEditable));
                  }
                  if (_tmp_2 == null) {
                     _result_17 = null;
                  } else {
                     _result_17 = _tmp_2 != 0;
                  }
               
                  List _result_2x;
                  // The id is read again to serve as the lookup key. MapsKt.getValue throws
                  // NoSuchElementException for an absent key, but the first pass registered every
                  // id, so a list is found whenever both passes see the same rows.
                  Object _tmpKey = statement.getString(_columnIndexOfId);
                  _result_2x = (List) MapsKt.getValue(_collectionNotes, _tmpKey);
               
                  List _result_5x;
                  Object _tmpKey_1 = statement.getString(_columnIndexOfId);
                  _result_5x = (List) MapsKt.getValue(_collectionItems, _tmpKey_1);
                  
                  // ContactEntity takes the two Booleans and the Long first, then id through meta
                  // in column order, then the sharedWith list. ContactWithRelations takes the
                  // entity, then the notes list, then the items list.
                  result = new ContactWithRelations(new ContactEntity(_result_16, _result_17, _result_4x, _result, _result_1, _result_2, _result_3, _result_4, _result_5, _result_6, _result_7, _result_8, _result_9, _result_10, _result_11, _result_12, _result_13, _result_14, _result_15, _result_3x), _result_2x, _result_5x);
               } else {
                  result = null;
               }
            } finally {
               // This runs on normal completion as well, before the break leaves the switch, so
               // the statement never outlives the branch.
               statement.close();
            } 
            break;
         case 1: 
            // Applies the same soft-delete filter but matches on id instead of userId; as in the
            // branch above, only the first row is returned, and null is returned when none
            // matches.
            String sql2="SELECT * FROM contact WHERE id = ? AND deletedAt IS NULL";
            
            // This branch repeats the userId branch step for step on its own statement. A change
            // to the column mapping or entity construction has to be made in all four copies in
            // this file.
            final SqlStatement statement2 = ((Connection2) connection).prepare(sql2);
            try {
               int _argIndex = 1;
               statement2.bindText(_argIndex, argument);
               int _columnIndexOfId = UiHelpers6.getColumnIndexOrThrow(statement2, "id");
               int _columnIndexOfUserId = UiHelpers6.getColumnIndexOrThrow(statement2, "userId");
               int _columnIndexOfFirstName = UiHelpers6.getColumnIndexOrThrow(statement2, "firstName");
               int _columnIndexOfLastName = UiHelpers6.getColumnIndexOrThrow(statement2, "lastName");
               int _columnIndexOfPictureUrl = UiHelpers6.getColumnIndexOrThrow(statement2, "pictureUrl");
               int _columnIndexOfCompany = UiHelpers6.getColumnIndexOrThrow(statement2, "company");
               int _columnIndexOfLocation = UiHelpers6.getColumnIndexOrThrow(statement2, "location");
               int _columnIndexOfRole = UiHelpers6.getColumnIndexOrThrow(statement2, "role");
               int _columnIndexOfSource = UiHelpers6.getColumnIndexOrThrow(statement2, "source");
               int _columnIndexOfSourceName = UiHelpers6.getColumnIndexOrThrow(statement2, "sourceName");
               int _columnIndexOfSourceUrl = UiHelpers6.getColumnIndexOrThrow(statement2, "sourceUrl");
               int _columnIndexOfSourceIconUrl = UiHelpers6.getColumnIndexOrThrow(statement2, "sourceIconUrl");
               int _columnIndexOfUpdatedAt = UiHelpers6.getColumnIndexOrThrow(statement2, "updatedAt");
               int _columnIndexOfDeletedAt = UiHelpers6.getColumnIndexOrThrow(statement2, "deletedAt");
               int _columnIndexOfOrgId = UiHelpers6.getColumnIndexOrThrow(statement2, "orgId");
               int _columnIndexOfMeta = UiHelpers6.getColumnIndexOrThrow(statement2, "meta");
               int _columnIndexOfSharedWith = UiHelpers6.getColumnIndexOrThrow(statement2, "sharedWith");
               int _columnIndexOfLastSyncedWithNewSyncParadigm = UiHelpers6.getColumnIndexOrThrow(statement2, "lastSyncedWithNewSyncParadigm");
               int _columnIndexOfIsFromPublicApi = UiHelpers6.getColumnIndexOrThrow(statement2, "fromPublicApi");
               int _columnIndexOfIsEditable = UiHelpers6.getColumnIndexOrThrow(statement2, "isEditable");
               
               IndexedMap _collectionNotes = new IndexedMap(0);
               IndexedMap _collectionItems = new IndexedMap(0);
               // This pass runs even for a single id. The loaders then receive maps with one key,
               // or with no keys when the id is absent or soft-deleted.
               while (statement2.step()) {
                  String _key = statement2.getString(_columnIndexOfId);
                  if (!_collectionNotes.containsKey(_key)) {
                     _collectionNotes.put(_key, new ArrayList());
                  }
                  String _key_1 = statement2.getString(_columnIndexOfId);
                  if (!_collectionItems.containsKey(_key_1)) {
                     _collectionItems.put(_key_1, new ArrayList());
                  }
               }
               
               // Same rewind as in the userId branch; without a matching row there is nothing to
               // rewind to, and the step below returns false.
               statement2.reset();
               // With no matching row, both loaders receive empty maps and this branch returns
               // null.
               contactDao.loadContactNotes((Connection2)connection, _collectionNotes);
               contactDao.loadContactItemsActive((Connection2)connection, _collectionItems);
               
               if (statement2.step()) {
                  String _result = statement2.getString(_columnIndexOfId);
                  String _result_1;
                  if (statement2.isNull(_columnIndexOfUserId)) {
                     _result_1 = null;
                  } else {
                     _result_1 = statement2.getString(_columnIndexOfUserId);
                  }
                  String _result_2;
                  if (statement2.isNull(_columnIndexOfFirstName)) {
                     _result_2 = null;
                  } else {
                     _result_2 = statement2.getString(_columnIndexOfFirstName);
                  }
                  String _result_3;
                  if (statement2.isNull(_columnIndexOfLastName)) {
                     _result_3 = null;
                  } else {
                     _result_3 = statement2.getString(_columnIndexOfLastName);
                  }
                  String _result_4;
                  if (statement2.isNull(_columnIndexOfPictureUrl)) {
                     _result_4 = null;
                  } else {
                     _result_4 = statement2.getString(_columnIndexOfPictureUrl);
                  }
                  String _result_5;
                  if (statement2.isNull(_columnIndexOfCompany)) {
                     _result_5 = null;
                  } else {
                     _result_5 = statement2.getString(_columnIndexOfCompany);
                  }
                  String _result_6;
                  if (statement2.isNull(_columnIndexOfLocation)) {
                     _result_6 = null;
                  } else {
                     _result_6 = statement2.getString(_columnIndexOfLocation);
                  }
                  String _result_7;
                  if (statement2.isNull(_columnIndexOfRole)) {
                     _result_7 = null;
                  } else {
                     _result_7 = statement2.getString(_columnIndexOfRole);
                  }
                  String _result_8;
                  if (statement2.isNull(_columnIndexOfSource)) {
                     _result_8 = null;
                  } else {
                     _result_8 = statement2.getString(_columnIndexOfSource);
                  }
                  String _result_9;
                  if (statement2.isNull(_columnIndexOfSourceName)) {
                     _result_9 = null;
                  } else {
                     _result_9 = statement2.getString(_columnIndexOfSourceName);
                  }
                  String _result_10;
                  if (statement2.isNull(_columnIndexOfSourceUrl)) {
                     _result_10 = null;
                  } else {
                     _result_10 = statement2.getString(_columnIndexOfSourceUrl);
                  }
                  String _result_11;
                  if (statement2.isNull(_columnIndexOfSourceIconUrl)) {
                     _result_11 = null;
                  } else {
                     _result_11 = statement2.getString(_columnIndexOfSourceIconUrl);
                  }
                  String _result_12;
                  if (statement2.isNull(_columnIndexOfUpdatedAt)) {
                     _result_12 = null;
                  } else {
                     _result_12 = statement2.getString(_columnIndexOfUpdatedAt);
                  }
                  String _result_13;
                  if (statement2.isNull(_columnIndexOfDeletedAt)) {
                     _result_13 = null;
                  } else {
                     _result_13 = statement2.getString(_columnIndexOfDeletedAt);
                  }
                  String _result_14;
                  if (statement2.isNull(_columnIndexOfOrgId)) {
                     _result_14 = null;
                  } else {
                     _result_14 = statement2.getString(_columnIndexOfOrgId);
                  }
                  String _result_15;
                  if (statement2.isNull(_columnIndexOfMeta)) {
                     _result_15 = null;
                  } else {
                     _result_15 = statement2.getString(_columnIndexOfMeta);
                  }
                  String _tmp;
                  if (statement2.isNull(_columnIndexOfSharedWith)) {
                     _tmp = null;
                  } else {
                     _tmp = statement2.getString(_columnIndexOfSharedWith);
                  }
                  
                  // This branch casts explicitly to List<String>; the other three branches assign
                  // the helper's result without a cast, and the value is the same.
                  List<String> _result_3x = (List<String>)contactDao.getHelper().jsonToArr(_tmp);
                  
                  Long _result_4x;
                  if (statement2.isNull(_columnIndexOfLastSyncedWithNewSyncParadigm)) {
                     _result_4x = null;
                  } else {
                     _result_4x = statement2.getLong(_columnIndexOfLastSyncedWithNewSyncParadigm);
                  }
                  
                  Boolean _result_16;
                  Integer _tmp_1;
                  if (statement2.isNull(_columnIndexOfIsFromPublicApi)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = (int) (statement2.getLong(_columnIndexOfIsFromPublicApi));
                  }
                  if (_tmp_1 == null) {
                     _result_16 = null;
                  } else {
                     _result_16 = _tmp_1 != 0;
                  }
                  
                  Boolean _result_17;
                  Integer _tmp_2;
                  if (statement2.isNull(_columnIndexOfIsEditable)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = (int) (statement2.getLong(_columnIndexOfIsEditable));
                  }
                  if (_tmp_2 == null) {
                     _result_17 = null;
                  } else {
                     _result_17 = _tmp_2 != 0;
                  }
               
                  List _result_2x;
                  Object _tmpKey = statement2.getString(_columnIndexOfId);
                  _result_2x = (List) MapsKt.getValue(_collectionNotes, _tmpKey);
               
                  List _result_5x;
                  Object _tmpKey_1 = statement2.getString(_columnIndexOfId);
                  _result_5x = (List) MapsKt.getValue(_collectionItems, _tmpKey_1);
                  
                  // The entity and its relations are assembled in exactly the same argument order
                  // as in the userId branch.
                  result = new ContactWithRelations(new ContactEntity(_result_16, _result_17, _result_4x, _result, _result_1, _result_2, _result_3, _result_4, _result_5, _result_6, _result_7, _result_8, _result_9, _result_10, _result_11, _result_12, _result_13, _result_14, _result_15, _result_3x), _result_2x, _result_5x);
               } else {
                  result = null;
               }
            } finally {
               statement2.close();
            } 
            break;
         // case 3 has no body and falls through into default. As a result, 3 and every unlisted
         // value, including negative ones, run the deviceId search.
         case 3:          
         default:
            
            // Matches contacts whose meta text contains the fragment "deviceId":"<argument>",
            // built by joining the argument between two literal parts with ||. For example,
            // argument abc matches meta containing "deviceId":"abc". Because LIKE is used, % and _
            // inside the argument act as wildcards, and the newlines and indentation in the string
            // do not change the query.
            String sql4 = "\n        SELECT * \n        FROM contact \n        WHERE meta LIKE '%\"deviceId\":\"' || ? || '\"%' \n        AND deletedAt IS NULL\n        ";
         
            final SqlStatement statement4 = ((Connection2) connection).prepare(sql4);
            try {
               int _argIndex = 1;
               statement4.bindText(_argIndex, argument);
               int _columnIndexOfId = UiHelpers6.getColumnIndexOrThrow(statement4, "id");
               int _columnIndexOfUserId = UiHelpers6.getColumnIndexOrThrow(statement4, "userId");
               int _columnIndexOfFirstName = UiHelpers6.getColumnIndexOrThrow(statement4, "firstName");
               int _columnIndexOfLastName = UiHelpers6.getColumnIndexOrThrow(statement4, "lastName");
               int _columnIndexOfPictureUrl = UiHelpers6.getColumnIndexOrThrow(statement4, "pictureUrl");
               int _columnIndexOfCompany = UiHelpers6.getColumnIndexOrThrow(statement4, "company");
               int _columnIndexOfLocation = UiHelpers6.getColumnIndexOrThrow(statement4, "location");
               int _columnIndexOfRole = UiHelpers6.getColumnIndexOrThrow(statement4, "role");
               int _columnIndexOfSource = UiHelpers6.getColumnIndexOrThrow(statement4, "source");
               int _columnIndexOfSourceName = UiHelpers6.getColumnIndexOrThrow(statement4, "sourceName");
               int _columnIndexOfSourceUrl = UiHelpers6.getColumnIndexOrThrow(statement4, "sourceUrl");
               int _columnIndexOfSourceIconUrl = UiHelpers6.getColumnIndexOrThrow(statement4, "sourceIconUrl");
               int _columnIndexOfUpdatedAt = UiHelpers6.getColumnIndexOrThrow(statement4, "updatedAt");
               int _columnIndexOfDeletedAt = UiHelpers6.getColumnIndexOrThrow(statement4, "deletedAt");
               int _columnIndexOfOrgId = UiHelpers6.getColumnIndexOrThrow(statement4, "orgId");
               int _columnIndexOfMeta = UiHelpers6.getColumnIndexOrThrow(statement4, "meta");
               int _columnIndexOfSharedWith = UiHelpers6.getColumnIndexOrThrow(statement4, "sharedWith");
               int _columnIndexOfLastSyncedWithNewSyncParadigm = UiHelpers6.getColumnIndexOrThrow(statement4, "lastSyncedWithNewSyncParadigm");
               int _columnIndexOfIsFromPublicApi = UiHelpers6.getColumnIndexOrThrow(statement4, "fromPublicApi");
               int _columnIndexOfIsEditable = UiHelpers6.getColumnIndexOrThrow(statement4, "isEditable");
               
               IndexedMap _collectionNotes = new IndexedMap(0);
               IndexedMap _collectionItems = new IndexedMap(0);
               // Several contacts can match a device id, so this pass can register many ids. Each
               // distinct id still gets exactly one list per map.
               while (statement4.step()) {
                  String _key = statement4.getString(_columnIndexOfId);
                  if (!_collectionNotes.containsKey(_key)) {
                     _collectionNotes.put(_key, new ArrayList());
                  }
                  String _key_1 = statement4.getString(_columnIndexOfId);
                  if (!_collectionItems.containsKey(_key_1)) {
                     _collectionItems.put(_key_1, new ArrayList());
                  }
               }
               
               // The rewind lets the loop below build one entry for every row the first pass saw.
               statement4.reset();
               contactDao.loadContactNotes((Connection2)connection, _collectionNotes);
               contactDao.loadContactItemsActive((Connection2)connection, _collectionItems);
               // Collects one entry per row, in the order the statement returns rows; it stays
               // empty, not null, when nothing matches.
               List<ContactWithRelations> __tmpResult = new ArrayList();
               
               // Unlike the first two branches, this pass loops over every row instead of stepping
               // once.
               while (statement4.step()) {
               // __tmpResult_1 is only a second reference to the same list, so each add through it
               // lands in __tmpResult.
               List<ContactWithRelations> __tmpResult_1 = __tmpResult;
               
                  String _result = statement4.getString(_columnIndexOfId);
                  String _result_1;
                  if (statement4.isNull(_columnIndexOfUserId)) {
                     _result_1 = null;
                  } else {
                     _result_1 = statement4.getString(_columnIndexOfUserId);
                  }
                  String _result_2;
                  if (statement4.isNull(_columnIndexOfFirstName)) {
                     _result_2 = null;
                  } else {
                     _result_2 = statement4.getString(_columnIndexOfFirstName);
                  }
                  String _result_3;
                  if (statement4.isNull(_columnIndexOfLastName)) {
                     _result_3 = null;
                  } else {
                     _result_3 = statement4.getString(_columnIndexOfLastName);
                  }
                  String _result_4;
                  if (statement4.isNull(_columnIndexOfPictureUrl)) {
                     _result_4 = null;
                  } else {
                     _result_4 = statement4.getString(_columnIndexOfPictureUrl);
                  }
                  String _result_5;
                  if (statement4.isNull(_columnIndexOfCompany)) {
                     _result_5 = null;
                  } else {
                     _result_5 = statement4.getString(_columnIndexOfCompany);
                  }
                  String _result_6;
                  if (statement4.isNull(_columnIndexOfLocation)) {
                     _result_6 = null;
                  } else {
                     _result_6 = statement4.getString(_columnIndexOfLocation);
                  }
                  String _result_7;
                  if (statement4.isNull(_columnIndexOfRole)) {
                     _result_7 = null;
                  } else {
                     _result_7 = statement4.getString(_columnIndexOfRole);
                  }
                  String _result_8;
                  if (statement4.isNull(_columnIndexOfSource)) {
                     _result_8 = null;
                  } else {
                     _result_8 = statement4.getString(_columnIndexOfSource);
                  }
                  String _result_9;
                  if (statement4.isNull(_columnIndexOfSourceName)) {
                     _result_9 = null;
                  } else {
                     _result_9 = statement4.getString(_columnIndexOfSourceName);
                  }
                  String _result_10;
                  if (statement4.isNull(_columnIndexOfSourceUrl)) {
                     _result_10 = null;
                  } else {
                     _result_10 = statement4.getString(_columnIndexOfSourceUrl);
                  }
                  String _result_11;
                  if (statement4.isNull(_columnIndexOfSourceIconUrl)) {
                     _result_11 = null;
                  } else {
                     _result_11 = statement4.getString(_columnIndexOfSourceIconUrl);
                  }
                  String _result_12;
                  if (statement4.isNull(_columnIndexOfUpdatedAt)) {
                     _result_12 = null;
                  } else {
                     _result_12 = statement4.getString(_columnIndexOfUpdatedAt);
                  }
                  String _result_13;
                  if (statement4.isNull(_columnIndexOfDeletedAt)) {
                     _result_13 = null;
                  } else {
                     _result_13 = statement4.getString(_columnIndexOfDeletedAt);
                  }
                  String _result_14;
                  if (statement4.isNull(_columnIndexOfOrgId)) {
                     _result_14 = null;
                  } else {
                     _result_14 = statement4.getString(_columnIndexOfOrgId);
                  }
                  String _result_15;
                  if (statement4.isNull(_columnIndexOfMeta)) {
                     _result_15 = null;
                  } else {
                     _result_15 = statement4.getString(_columnIndexOfMeta);
                  }
                  String _tmp;
                  if (statement4.isNull(_columnIndexOfSharedWith)) {
                     _tmp = null;
                  } else {
                     _tmp = statement4.getString(_columnIndexOfSharedWith);
                  }
                  
                  List<String> _result_3x = contactDao.getHelper().jsonToArr(_tmp);
               
                  Long _result_4x;
                  if (statement4.isNull(_columnIndexOfLastSyncedWithNewSyncParadigm)) {
                     _result_4x = null;
                  } else {
                     _result_4x = statement4.getLong(_columnIndexOfLastSyncedWithNewSyncParadigm);
                  }
                  
                  Boolean _result_16;
                  Integer _tmp_1;
                  if (statement4.isNull(_columnIndexOfIsFromPublicApi)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = (int) (statement4.getLong(_columnIndexOfIsFromPublicApi));
                  }
                  if (_tmp_1 == null) {
                     _result_16 = null;
                  } else {
                     _result_16 = _tmp_1 != 0;
                  }
                  
                  Boolean _result_17;
                  Integer _tmp_2;
                  if (statement4.isNull(_columnIndexOfIsEditable)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = (int) (statement4.getLong(_columnIndexOfIsEditable));
                  }
                  if (_tmp_2 == null) {
                     _result_17 = null;
                  } else {
                     _result_17 = _tmp_2 != 0;
                  }
               
                  List _result_2x;
                  // Two rows with the same id would receive the very same list objects, because
                  // the first pass stored one list per distinct id.
                  Object _tmpKey = statement4.getString(_columnIndexOfId);
                  _result_2x = (List) MapsKt.getValue(_collectionNotes, _tmpKey);
               
                  List _result_5x;
                  Object _tmpKey_1 = statement4.getString(_columnIndexOfId);
                  _result_5x = (List) MapsKt.getValue(_collectionItems, _tmpKey_1);
               
                  ContactWithRelations _item = new ContactWithRelations(new ContactEntity(_result_16, _result_17, _result_4x, _result, _result_1, _result_2, _result_3, _result_4, _result_5, _result_6, _result_7, _result_8, _result_9, _result_10, _result_11, _result_12, _result_13, _result_14, _result_15, _result_3x), _result_2x, _result_5x);
                  // Each row's item is appended as soon as it is built, so the list order follows
                  // the row order of this second pass.
                  __tmpResult_1.add(_item);
               }
               // The list is handed back as it stands, and the caller sees it typed only as
               // Object.
               result = __tmpResult;
            } finally {
               // The statement is closed after the whole list has been built; the entities keep
               // only the values already read from it.
               statement4.close();
            }
            break;
            
         // Delegated to a separate method whose value is returned at once, so this type never
         // touches result.
         case 2:
            return this.queryByPhoneNumber(connection);
      }
      // Reached by every branch except the phone lookup. It holds the single contact or null for
      // types 0 and 1, and the device list for the rest.
      return result;
   }
   
   /**
    * Phone-number lookup with the same two-pass shape as invoke's branches, always returning a
    * list. It reads the argument and loader from the fields itself, because invoke's locals are
    * not passed in.
    */
   private Object queryByPhoneNumber(Object connection) {
      String argument = this.argument;
      ContactDataLoader contactDao = this.contactDao;
  
      // The inner join keeps only contacts that have a contact_phone_number row with exactly this
      // number. GROUP BY c.id collapses duplicates: if contact 7 lists the same number twice, it
      // still yields one row. Selecting only c.* keeps the column set equal to the other queries,
      // so the same column names resolve below.
      String sql = "\n        SELECT c.* FROM Contact c\n        INNER JOIN contact_phone_number cpn ON cpn.contactId = c.id AND\n            cpn.phoneNumber = ?\n        WHERE c.deletedAt IS NULL\n        GROUP BY c.id\n        ";
   
      // The return inside the try still runs the finally block, so the statement is closed before
      // the list reaches the caller.
      final SqlStatement _stmt = ((Connection2) connection).prepare(sql);
      try {
         int _argIndex = 1;
         // cpn.phoneNumber = ? compares the bound text exactly, so the argument must match a
         // stored number character for character.
         _stmt.bindText(_argIndex, argument);
         // Resolved by name on the joined query. Because only c.* is selected, the phone table's
         // columns cannot shadow these names.
         int _columnIndexOfId = UiHelpers6.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfUserId = UiHelpers6.getColumnIndexOrThrow(_stmt, "userId");
         int _columnIndexOfFirstName = UiHelpers6.getColumnIndexOrThrow(_stmt, "firstName");
         int _columnIndexOfLastName = UiHelpers6.getColumnIndexOrThrow(_stmt, "lastName");
         int _columnIndexOfPictureUrl = UiHelpers6.getColumnIndexOrThrow(_stmt, "pictureUrl");
         int _columnIndexOfCompany = UiHelpers6.getColumnIndexOrThrow(_stmt, "company");
         int _columnIndexOfLocation = UiHelpers6.getColumnIndexOrThrow(_stmt, "location");
         int _columnIndexOfRole = UiHelpers6.getColumnIndexOrThrow(_stmt, "role");
         int _columnIndexOfSource = UiHelpers6.getColumnIndexOrThrow(_stmt, "source");
         int _columnIndexOfSourceName = UiHelpers6.getColumnIndexOrThrow(_stmt, "sourceName");
         int _columnIndexOfSourceUrl = UiHelpers6.getColumnIndexOrThrow(_stmt, "sourceUrl");
         int _columnIndexOfSourceIconUrl = UiHelpers6.getColumnIndexOrThrow(_stmt, "sourceIconUrl");
         int _columnIndexOfUpdatedAt = UiHelpers6.getColumnIndexOrThrow(_stmt, "updatedAt");
         int _columnIndexOfDeletedAt = UiHelpers6.getColumnIndexOrThrow(_stmt, "deletedAt");
         int _columnIndexOfOrgId = UiHelpers6.getColumnIndexOrThrow(_stmt, "orgId");
         int _columnIndexOfMeta = UiHelpers6.getColumnIndexOrThrow(_stmt, "meta");
         int _columnIndexOfSharedWith = UiHelpers6.getColumnIndexOrThrow(_stmt, "sharedWith");
         int _columnIndexOfLastSyncedWithNewSyncParadigm = UiHelpers6.getColumnIndexOrThrow(_stmt, "lastSyncedWithNewSyncParadigm");
         int _columnIndexOfIsFromPublicApi = UiHelpers6.getColumnIndexOrThrow(_stmt, "fromPublicApi");
         int _columnIndexOfIsEditable = UiHelpers6.getColumnIndexOrThrow(_stmt, "isEditable");
         IndexedMap _collectionNotes = new IndexedMap(0);
         IndexedMap _collectionItems = new IndexedMap(0);
         // After GROUP BY, each contact id appears once, so every key is added the first time it
         // is seen.
         while (_stmt.step()) {
            final String _key = _stmt.getString(_columnIndexOfId);
            if (!_collectionNotes.containsKey(_key)) {
               _collectionNotes.put(_key, new ArrayList<>());
            }
            final String _key_1 = _stmt.getString(_columnIndexOfId);
            if (!_collectionItems.containsKey(_key_1)) {
               _collectionItems.put(_key_1, new ArrayList<>());
            }
         }
         // Rewinds for the second pass, which reads the grouped rows again from the first one.
         _stmt.reset();
         // The loaders run between the two passes, so the lists looked up below are already in the
         // state these calls leave them in.
         contactDao.loadContactNotes((Connection2) connection, _collectionNotes);
         contactDao.loadContactItemsActive((Connection2) connection, _collectionItems);
         // Stays empty, not null, when no contact has this number.
         final List<ContactWithRelations> _result = new ArrayList<ContactWithRelations>();
         while (_stmt.step()) {
            final ContactWithRelations _item;
            final ContactEntity _tmpContactEntity;
            // As in invoke, the id is read without a null check, and it doubles as the key for
            // both map lookups below.
            final java.lang.String _tmpId = _stmt.getString(_columnIndexOfId);
            final java.lang.String _tmpUserId;
            if (_stmt.isNull(_columnIndexOfUserId)) {
               _tmpUserId = null;
            } else {
               _tmpUserId = _stmt.getString(_columnIndexOfUserId);
            }
            final java.lang.String _tmpFirstName;
            if (_stmt.isNull(_columnIndexOfFirstName)) {
               _tmpFirstName = null;
            } else {
               _tmpFirstName = _stmt.getString(_columnIndexOfFirstName);
            }
            final java.lang.String _tmpLastName;
            if (_stmt.isNull(_columnIndexOfLastName)) {
               _tmpLastName = null;
            } else {
               _tmpLastName = _stmt.getString(_columnIndexOfLastName);
            }
            final java.lang.String _tmpPictureUrl;
            if (_stmt.isNull(_columnIndexOfPictureUrl)) {
               _tmpPictureUrl = null;
            } else {
               _tmpPictureUrl = _stmt.getString(_columnIndexOfPictureUrl);
            }
            final java.lang.String _tmpCompany;
            if (_stmt.isNull(_columnIndexOfCompany)) {
               _tmpCompany = null;
            } else {
               _tmpCompany = _stmt.getString(_columnIndexOfCompany);
            }
            final java.lang.String _tmpLocation;
            if (_stmt.isNull(_columnIndexOfLocation)) {
               _tmpLocation = null;
            } else {
               _tmpLocation = _stmt.getString(_columnIndexOfLocation);
            }
            final java.lang.String _tmpRole;
            if (_stmt.isNull(_columnIndexOfRole)) {
               _tmpRole = null;
            } else {
               _tmpRole = _stmt.getString(_columnIndexOfRole);
            }
            final java.lang.String _tmpSource;
            if (_stmt.isNull(_columnIndexOfSource)) {
               _tmpSource = null;
            } else {
               _tmpSource = _stmt.getString(_columnIndexOfSource);
            }
            final java.lang.String _tmpSourceName;
            if (_stmt.isNull(_columnIndexOfSourceName)) {
               _tmpSourceName = null;
            } else {
               _tmpSourceName = _stmt.getString(_columnIndexOfSourceName);
            }
            final java.lang.String _tmpSourceUrl;
            if (_stmt.isNull(_columnIndexOfSourceUrl)) {
               _tmpSourceUrl = null;
            } else {
               _tmpSourceUrl = _stmt.getString(_columnIndexOfSourceUrl);
            }
            final java.lang.String _tmpSourceIconUrl;
            if (_stmt.isNull(_columnIndexOfSourceIconUrl)) {
               _tmpSourceIconUrl = null;
            } else {
               _tmpSourceIconUrl = _stmt.getString(_columnIndexOfSourceIconUrl);
            }
            final java.lang.String _tmpUpdatedAt;
            if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
               _tmpUpdatedAt = null;
            } else {
               _tmpUpdatedAt = _stmt.getString(_columnIndexOfUpdatedAt);
            }
            final java.lang.String _tmpDeletedAt;
            if (_stmt.isNull(_columnIndexOfDeletedAt)) {
               _tmpDeletedAt = null;
            } else {
               _tmpDeletedAt = _stmt.getString(_columnIndexOfDeletedAt);
            }
            final java.lang.String _tmpOrgId;
            if (_stmt.isNull(_columnIndexOfOrgId)) {
               _tmpOrgId = null;
            } else {
               _tmpOrgId = _stmt.getString(_columnIndexOfOrgId);
            }
            final java.lang.String _tmpMeta;
            if (_stmt.isNull(_columnIndexOfMeta)) {
               _tmpMeta = null;
            } else {
               _tmpMeta = _stmt.getString(_columnIndexOfMeta);
            }
            final java.lang.String _tmp;
            if (_stmt.isNull(_columnIndexOfSharedWith)) {
               _tmp = null;
            } else {
               _tmp = _stmt.getString(_columnIndexOfSharedWith);
            }
            final List<java.lang.String> _tmpSharedWith;
            // A NULL sharedWith column reaches jsonToArr as null, exactly as in the other
            // branches.
            _tmpSharedWith = contactDao.getHelper().jsonToArr(_tmp);
            final java.lang.Long _tmpLastSyncedWithNewSyncParadigm;
            if (_stmt.isNull(_columnIndexOfLastSyncedWithNewSyncParadigm)) {
               _tmpLastSyncedWithNewSyncParadigm = null;
            } else {
               _tmpLastSyncedWithNewSyncParadigm = _stmt.getLong(_columnIndexOfLastSyncedWithNewSyncParadigm);
            }
            final java.lang.Boolean _tmpIsFromPublicApi;
            final java.lang.Integer _tmp_1;
            if (_stmt.isNull(_columnIndexOfIsFromPublicApi)) {
               _tmp_1 = null;
            } else {
               // Narrowed to int before the zero test, so only the low 32 bits of the stored value
               // decide the flag.
               _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFromPublicApi));
            }
            if (_tmp_1 == null) {
               _tmpIsFromPublicApi = null;
            } else {
               _tmpIsFromPublicApi = _tmp_1 != 0;
            }
            final java.lang.Boolean _tmpIsEditable;
            final java.lang.Integer _tmp_2;
            if (_stmt.isNull(_columnIndexOfIsEditable)) {
               _tmp_2 = null;
            } else {
               _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEditable));
            }
            if (_tmp_2 == null) {
               _tmpIsEditable = null;
            } else {
               _tmpIsEditable = _tmp_2 != 0;
            }
            // Uses the same argument order as in invoke: the two Booleans and the Long come before
            // the id, and the sharedWith list comes last.
            _tmpContactEntity = new ContactEntity(_tmpIsFromPublicApi, _tmpIsEditable, _tmpLastSyncedWithNewSyncParadigm, _tmpId, _tmpUserId, _tmpFirstName, _tmpLastName, _tmpPictureUrl, _tmpCompany, _tmpLocation, _tmpRole, _tmpSource, _tmpSourceName, _tmpSourceUrl, _tmpSourceIconUrl, _tmpUpdatedAt, _tmpDeletedAt, _tmpOrgId, _tmpMeta, _tmpSharedWith);
            final List _tmpNotesCollection;
            final String _tmpKey = _stmt.getString(_columnIndexOfId);
            // The key is present for every row read here, because the first pass registered it, so
            // getValue does not throw for these rows.
            _tmpNotesCollection = (List) MapsKt.getValue(_collectionNotes, _tmpKey);
            final List _tmpItemsCollection;
            final String _tmpKey_1 = _stmt.getString(_columnIndexOfId);
            _tmpItemsCollection = (List) MapsKt.getValue(_collectionItems, _tmpKey_1);
            // The notes list comes before the items list, matching the order used in invoke.
            _item = new ContactWithRelations(_tmpContactEntity,_tmpNotesCollection,_tmpItemsCollection);
            _result.add(_item);
         }
         // Returned directly rather than through invoke's result variable.
         return _result;
      } finally {
         _stmt.close();
      }
   
   }

}
