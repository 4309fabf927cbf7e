/*
 * Reads the rows that make up a user's account settings from a Room database and attaches them to
 * maps supplied by the caller. Every load method follows the same path. It returns at once on an
 * empty key set and passes key sets over 999 entries to AvatarFields.fetchInChunks. Otherwise it
 * builds one SELECT with an IN list, binds each key as text, finds the key column and walks the
 * rows, closing the statement in a finally block. List-valued maps get rows appended, while
 * single-valued maps get entries replaced. loadPhoneNumberSettings nests loadPinnedConversations,
 * and createFlow names the same tables in one call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;

public final class AccountSettingsRelationLoader {
    /**
     * Created on first use from the database; loadPreferences touches it before converting stored
     * emoji lists.
     */
    public final Lazy lazyHelper;
    public final androidx.room.RoomDatabase database;
    public final MultiEntityInsertionAdapter directNumberTable;
    public final MultiEntityInsertionAdapter notificationTable;
    public final MultiEntityInsertionAdapter phoneNumberTable;
    public final MultiEntityInsertionAdapter pinnedTable;
    public final MultiEntityInsertionAdapter preferencesTable;
    public final MultiEntityInsertionAdapter workScheduleTable;
    public final MultiTableInsertionAdapter invalidationObserver;
    public final MultiEntityInsertionAdapter accountTable;

    public AccountSettingsRelationLoader(final androidx.room.RoomDatabase database) {
        this.lazyHelper = LazyKt.lazy(new ServiceLocator(database, 0));
        this.database = database;
        // The seven entity adapters and the invalidation observer are built once here with fixed
        // kind tags and are not read by the load methods below.
        this.directNumberTable = new MultiEntityInsertionAdapter(0);
        this.notificationTable = new MultiEntityInsertionAdapter(1);
        this.phoneNumberTable = new MultiEntityInsertionAdapter(2);
        this.pinnedTable = new MultiEntityInsertionAdapter(3);
        this.preferencesTable = new MultiEntityInsertionAdapter(4);
        this.workScheduleTable = new MultiEntityInsertionAdapter(5);
        this.invalidationObserver = new MultiTableInsertionAdapter(this, 0);
        this.accountTable = new MultiEntityInsertionAdapter(6);
    }

    /**
     * Appends direct-number entities to the list already stored under each user id in indexedMap.
     * The caller must pre-fill every key with a mutable list. Rows whose user id maps to null are
     * skipped, and a user with no rows keeps an empty list.
     */
    public final void loadDirectNumbers(final Connection2 connection, final IndexedMap indexedMap) {
        final ArrayMapKeySet keySet = (ArrayMapKeySet)indexedMap.keySet();
        final ArrayMap2 map = keySet.map;
        if (map.isEmpty()) {
            return;
        }
        // Key sets larger than 999 are handed to the chunked loader.
        if (indexedMap.size > 999) {
            // Each key costs one bound parameter, so the chunk path keeps the count per statement
            // bounded. true is passed here as in every list-filling loader, while the two
            // single-entity loaders pass false.
            AvatarFields.fetchInChunks(indexedMap, true, new ActionDispatcher(this, connection, 2));
            return;
        }
        // The statement is built from the column list, the key count and the closing parenthesis;
        // the binding loop below must fill exactly map.size parameters, one per key.
        final SqlStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`userId`,`orgId`,`number`,`createdAt`,`updatedAt` FROM `account_direct_number` WHERE `userId` IN ("), map.size, ")", connection);
        // Bind positions start at 1 and follow the key set's iteration order.
        int index = 1;
        final Iterator<Object> iterator = keySet.iterator();
        while (((ElementIterator)iterator).hasNext()) {
            statement.bindText(index, (String)((ElementIterator)iterator).next());
            ++index;
        }
        try {
            final int indexOfColumn = UiHelpers6.indexOfColumn(statement, "userId");
            // Without a userId column no row can be matched to a key, so nothing is added; the
            // return still runs the finally block and closes the statement.
            if (indexOfColumn == -1) {
                return;
            }
            while (statement.step()) {
                // Each row is matched back by its userId value. Since the query only asks for
                // bound keys, a null list here means that key holds null rather than a list.
                final List list = (List)indexedMap.get(statement.getString(indexOfColumn));
                if (list == null) {
                    continue;
                }
                // Positions 0 to 5 follow the SELECT list: id, userId, orgId, number, createdAt,
                // updatedAt, all read as strings.
                list.add(new AccountDirectNumberEntity(statement.getString(0), statement.getString(1), statement.getString(2), statement.getString(3), statement.getString(4), statement.getString(5)));
            }
        }
        finally {
            statement.close();
        }
    }

    /**
     * Stores one NotificationsSettingsEntity per user id, replacing the key's value in indexedMap
     * rather than appending. If two rows share a user id the later row wins, and users with no row
     * keep whatever value they had.
     */
    public final void loadNotificationSettings(final Connection2 connection, final IndexedMap indexedMap) {
        final ArrayMapKeySet keySet = (ArrayMapKeySet)indexedMap.keySet();
        final ArrayMap2 map = keySet.map;
        if (map.isEmpty()) {
            return;
        }
        // Key sets larger than 999 are handed to the chunked loader.
        if (indexedMap.size > 999) {
            // false here matches loadPreferences, the other loader that puts a single entity per
            // key.
            AvatarFields.fetchInChunks(indexedMap, false, new ActionDispatcher(this, connection, 0));
            return;
        }
        final SqlStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `userId`,`includeMessagePreview`,`playNotificationSounds`,`snoozedDeliveryMethod`,`workScheduleEnabled`,`workScheduleTimezone` FROM `account_settings_notifications` WHERE `userId` IN ("), map.size, ")", connection);
        int index = 1;
        final Iterator<Object> iterator = keySet.iterator();
        while (((ElementIterator)iterator).hasNext()) {
            statement.bindText(index, (String)((ElementIterator)iterator).next());
            ++index;
        }
        try {
            final int indexOfColumn = UiHelpers6.indexOfColumn(statement, "userId");
            if (indexOfColumn == -1) {
                return;
            }
            while (statement.step()) {
                final String key = statement.getString(indexOfColumn);
                // Only rows whose user id is already a key are stored, so the map never gains new
                // keys.
                if (!indexedMap.containsKey(key)) {
                    continue;
                }
                final String userId = statement.getString(0);
                Number previewValue;
                // Nullable integer columns become nullable Booleans: SQL NULL stays null, 0 gives
                // false and any other value, for example 1 or 2, gives true. The same pattern
                // repeats for columns 2 and 4.
                if (statement.isNull(1)) {
                    previewValue = null;
                }
                else {
                    previewValue = (int)statement.getLong(1);
                }
                Boolean includeMessagePreview;
                if (previewValue == null) {
                    includeMessagePreview = null;
                }
                else {
                    includeMessagePreview = (previewValue.intValue() != 0);
                }
                Number soundsValue;
                if (statement.isNull(2)) {
                    soundsValue = null;
                }
                else {
                    soundsValue = (int)statement.getLong(2);
                }
                Boolean playNotificationSounds;
                if (soundsValue == null) {
                    playNotificationSounds = null;
                }
                else {
                    playNotificationSounds = (soundsValue.intValue() != 0);
                }
                String snoozedDeliveryMethod;
                // The text columns 3 and 5 keep SQL NULL as null instead of reading a string.
                if (statement.isNull(3)) {
                    snoozedDeliveryMethod = null;
                }
                else {
                    snoozedDeliveryMethod = statement.getString(3);
                }
                Number scheduleValue;
                if (statement.isNull(4)) {
                    scheduleValue = null;
                }
                else {
                    scheduleValue = (int)statement.getLong(4);
                }
                Boolean workScheduleEnabled;
                if (scheduleValue == null) {
                    workScheduleEnabled = null;
                }
                else {
                    workScheduleEnabled = (scheduleValue.intValue() != 0);
                }
                String workScheduleTimezone;
                if (statement.isNull(5)) {
                    workScheduleTimezone = null;
                }
                else {
                    workScheduleTimezone = statement.getString(5);
                }
                // The entity's userId comes from column 0 while the map key comes from the located
                // userId column; both name the same SELECT column here.
                indexedMap.put(key, new NotificationsSettingsEntity(userId, includeMessagePreview, playNotificationSounds, snoozedDeliveryMethod, workScheduleEnabled, workScheduleTimezone));
            }
        }
        finally {
            statement.close();
        }
    }

    /**
     * Appends WorkScheduleItemEntity rows to each user's list; id and userId are read as plain
     * strings while start and end may be null.
     */
    public final void loadWorkScheduleItems(final Connection2 connection, final IndexedMap indexedMap) {
        final ArrayMapKeySet keySet = (ArrayMapKeySet)indexedMap.keySet();
        final ArrayMap2 map = keySet.map;
        if (map.isEmpty()) {
            return;
        }
        // Key sets larger than 999 are handed to the chunked loader.
        if (indexedMap.size > 999) {
            AvatarFields.fetchInChunks(indexedMap, true, new ActionDispatcher(this, connection, 5));
            return;
        }
        final SqlStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `id`,`userId`,`start`,`end` FROM `account_settings_notifications_work_schedule_items` WHERE `userId` IN ("), map.size, ")", connection);
        int index = 1;
        final Iterator<Object> iterator = keySet.iterator();
        while (((ElementIterator)iterator).hasNext()) {
            statement.bindText(index, (String)((ElementIterator)iterator).next());
            ++index;
        }
        try {
            final int indexOfColumn = UiHelpers6.indexOfColumn(statement, "userId");
            if (indexOfColumn == -1) {
                return;
            }
            // The userId column is located by name, yet values are read by their fixed positions 0
            // to 3 in the SELECT list.
            while (statement.step()) {
                final List list = (List)indexedMap.get(statement.getString(indexOfColumn));
                if (list == null) {
                    continue;
                }
                String start;
                if (statement.isNull(2)) {
                    start = null;
                }
                else {
                    start = statement.getString(2);
                }
                String end;
                if (statement.isNull(3)) {
                    end = null;
                }
                else {
                    end = statement.getString(3);
                }
                list.add(new WorkScheduleItemEntity(statement.getString(0), statement.getString(1), start, end));
            }
        }
        finally {
            statement.close();
        }
    }

    /**
     * Builds settings-with-pins for each phone number of each user in indexedMap. It steps through
     * the phone-number query twice. The first pass gathers the distinct phone number ids, and
     * loadPinnedConversations then fills their pin lists. A second pass over the same rows appends
     * one AccountPhoneNumberSettingsWithPins per row to the user's list.
     */
    public final void loadPhoneNumberSettings(final Connection2 connection, final IndexedMap indexedMap) {
        final ArrayMapKeySet keySet = (ArrayMapKeySet)indexedMap.keySet();
        final ArrayMap2 map = keySet.map;
        if (map.isEmpty()) {
            return;
        }
        // Key sets larger than 999 are handed to the chunked loader.
        if (indexedMap.size > 999) {
            AvatarFields.fetchInChunks(indexedMap, true, new ActionDispatcher(this, connection, 1));
            return;
        }
        final SqlStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `phoneNumberId`,`userId`,`ringtone` FROM `account_settings_phone_number` WHERE `userId` IN ("), map.size, ")", connection);
        int index = 1;
        final Iterator<Object> iterator = keySet.iterator();
        while (((ElementIterator)iterator).hasNext()) {
            statement.bindText(index, (String)((ElementIterator)iterator).next());
            ++index;
        }
        try {
            final int indexOfColumn = UiHelpers6.indexOfColumn(statement, "userId");
            if (indexOfColumn == -1) {
                return;
            }
            // Keyed by phone number id, each value starts as an empty list so
            // loadPinnedConversations can append to it.
            final IndexedMap pinnedByPhoneNumber = new IndexedMap(0);
            while (statement.step()) {
                final String phoneNumberId = statement.getString(0);
                // Several rows may carry the same phone number id; the check keeps the first empty
                // list instead of replacing it.
                if (pinnedByPhoneNumber.containsKey(phoneNumberId)) {
                    continue;
                }
                pinnedByPhoneNumber.put(phoneNumberId, new ArrayList());
            }
            // Rewinding lets the second loop step through the same rows again after the pins are
            // loaded.
            statement.reset();
            // Runs on the same connection while this statement is still open; the pin lists must
            // be complete before the second pass attaches them to results.
            this.loadPinnedConversations(connection, pinnedByPhoneNumber);
            while (statement.step()) {
                final List list = (List)indexedMap.get(statement.getString(indexOfColumn));
                if (list == null) {
                    continue;
                }
                final String phoneNumberId = statement.getString(0);
                final String userId = statement.getString(1);
                String ringtone;
                if (statement.isNull(2)) {
                    ringtone = null;
                }
                else {
                    ringtone = statement.getString(2);
                }
                final AccountPhoneNumberSettingsEntity accountPhoneNumberSettingsEntity = new AccountPhoneNumberSettingsEntity(phoneNumberId, userId, ringtone);
                // Every phone number id seen here was added in the first pass, so MapsKt.getValue
                // finds its list; it throws for a missing key. Example: rows (p1, u1) and (p1, u2)
                // both receive the same pin list object stored under p1.
                final Object value = MapsKt.getValue(pinnedByPhoneNumber, statement.getString(0));
                list.add(new AccountPhoneNumberSettingsWithPins(accountPhoneNumberSettingsEntity, (List)value));
            }
        }
        finally {
            statement.close();
        }
    }

    /**
     * Appends pinned conversations to lists keyed by phone number id rather than user id, matching
     * the phoneNumberId column in both the WHERE clause and the row lookup.
     */
    public final void loadPinnedConversations(final Connection2 connection, final IndexedMap indexedMap) {
        final ArrayMapKeySet keySet = (ArrayMapKeySet)indexedMap.keySet();
        final ArrayMap2 map = keySet.map;
        if (map.isEmpty()) {
            return;
        }
        // Key sets larger than 999 are handed to the chunked loader.
        if (indexedMap.size > 999) {
            AvatarFields.fetchInChunks(indexedMap, true, new ActionDispatcher(this, connection, 6));
            return;
        }
        final SqlStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `phoneNumberId`,`conversationId`,`position` FROM `account_settings_pinned_conversation` WHERE `phoneNumberId` IN ("), map.size, ")", connection);
        int index = 1;
        final Iterator<Object> iterator = keySet.iterator();
        while (((ElementIterator)iterator).hasNext()) {
            statement.bindText(index, (String)((ElementIterator)iterator).next());
            ++index;
        }
        try {
            final int indexOfColumn = UiHelpers6.indexOfColumn(statement, "phoneNumberId");
            if (indexOfColumn == -1) {
                return;
            }
            while (statement.step()) {
                final List list = (List)indexedMap.get(statement.getString(indexOfColumn));
                if (list == null) {
                    continue;
                }
                // Position is read as a long and narrowed to int with a cast.
                list.add(new PinnedConversationEntity(statement.getString(0), statement.getString(1), (int)statement.getLong(2)));
            }
        }
        finally {
            statement.close();
        }
    }

    /**
     * Stores one AccountPreferencesEntity per user id, replacing the map value as
     * loadNotificationSettings does; the map gains no new keys.
     */
    public final void loadPreferences(final Connection2 connection, final IndexedMap indexedMap) {
        final ArrayMapKeySet keySet = (ArrayMapKeySet)indexedMap.keySet();
        final ArrayMap2 map = keySet.map;
        if (map.isEmpty()) {
            return;
        }
        // Key sets larger than 999 are handed to the chunked loader.
        if (indexedMap.size > 999) {
            AvatarFields.fetchInChunks(indexedMap, false, new ActionDispatcher(this, connection, 3));
            return;
        }
        final SqlStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `userId`,`theme`,`defaultSkinTone`,`reactionEmojis`,`detectNumberFromClipboardEnabled` FROM `account_settings_preferences` WHERE `userId` IN ("), map.size, ")", connection);
        int index = 1;
        final Iterator<Object> iterator = keySet.iterator();
        while (((ElementIterator)iterator).hasNext()) {
            statement.bindText(index, (String)((ElementIterator)iterator).next());
            ++index;
        }
        try {
            final int indexOfColumn = UiHelpers6.indexOfColumn(statement, "userId");
            if (indexOfColumn == -1) {
                return;
            }
            while (statement.step()) {
                final String key = statement.getString(indexOfColumn);
                if (!indexedMap.containsKey(key)) {
                    continue;
                }
                final String userId = statement.getString(0);
                String theme;
                if (statement.isNull(1)) {
                    theme = null;
                }
                else {
                    theme = statement.getString(1);
                }
                String defaultSkinTone;
                if (statement.isNull(2)) {
                    defaultSkinTone = null;
                }
                else {
                    defaultSkinTone = statement.getString(2);
                }
                // Column 3 is read as a string and turned into the emoji list by
                // StringListConverter.convert.
                final String storedEmojis = statement.getString(3);
                // The lazily created converter is initialized before its static conversion runs.
                ((StringListConverter)this.lazyHelper.getValue()).getClass();
                final List reactionEmojis = StringListConverter.convert(storedEmojis);
                Number clipboardValue;
                if (statement.isNull(4)) {
                    clipboardValue = null;
                }
                else {
                    clipboardValue = (int)statement.getLong(4);
                }
                Boolean detectNumberFromClipboardEnabled;
                if (clipboardValue == null) {
                    detectNumberFromClipboardEnabled = null;
                }
                else {
                    // Clipboard detection follows the same NULL, zero and nonzero mapping to a
                    // nullable Boolean.
                    detectNumberFromClipboardEnabled = (clipboardValue.intValue() != 0);
                }
                indexedMap.put(key, new AccountPreferencesEntity(userId, theme, defaultSkinTone, reactionEmojis, detectNumberFromClipboardEnabled));
            }
        }
        finally {
            statement.close();
        }
    }

    /**
     * Appends PhoneNumberOrderEntity rows to each user's list; position is narrowed from long to
     * int.
     */
    public final void loadPhoneNumberOrders(final Connection2 connection, final IndexedMap indexedMap) {
        final ArrayMapKeySet keySet = (ArrayMapKeySet)indexedMap.keySet();
        final ArrayMap2 map = keySet.map;
        if (map.isEmpty()) {
            return;
        }
        // Key sets larger than 999 are handed to the chunked loader.
        if (indexedMap.size > 999) {
            AvatarFields.fetchInChunks(indexedMap, true, new ActionDispatcher(this, connection, 4));
            return;
        }
        final SqlStatement statement = MiscUtils2.appendThenCreate(CodeHelpers.newBuilder("SELECT `phoneNumberId`,`userId`,`position` FROM `phone_number_order` WHERE `userId` IN ("), map.size, ")", connection);
        int index = 1;
        final Iterator<Object> iterator = keySet.iterator();
        while (((ElementIterator)iterator).hasNext()) {
            statement.bindText(index, (String)((ElementIterator)iterator).next());
            ++index;
        }
        try {
            final int indexOfColumn = UiHelpers6.indexOfColumn(statement, "userId");
            if (indexOfColumn == -1) {
                return;
            }
            while (statement.step()) {
                final List list = (List)indexedMap.get(statement.getString(indexOfColumn));
                if (list == null) {
                    continue;
                }
                // Columns 0 and 1 are phoneNumberId and userId, in SELECT order.
                list.add(new PhoneNumberOrderEntity(statement.getString(0), statement.getString(1), (int)statement.getLong(2)));
            }
        }
        finally {
            statement.close();
        }
    }

    /**
     * The table list covers the seven tables read by the loaders above plus account;
     * LambdaDispatcher3 gets this loader and tag 2.
     */
    public final RoomFlow createFlow() {
        return ComposeUtilsKt.collectAsFlowState(this.database, false, new String[] { "account_direct_number", "account_settings_pinned_conversation", "account_settings_phone_number", "phone_number_order", "account_settings_preferences", "account_settings_notifications", "account_settings_notifications_work_schedule_items", "account" }, new LambdaDispatcher3(this, 2));
    }
}
