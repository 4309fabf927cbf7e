/*
 * Carries out one of several small BiConsumer actions, chosen by the int given at construction.
 * The actions are a null check, an increment, a wait-then-decrement on a shared AtomicInteger, and
 * two key/value checks for attributes and for baggage entries. Both arguments are untyped, so each
 * case casts them to the types it expects, and a mismatched kind fails with ClassCastException.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class BaggageValidator implements BiConsumer {
    public final int kind;


    public BaggageValidator(int index) {
        this.kind = index;
    }

    @Override
    public void accept(Object iFace, Object key) {
        int limit = this.kind;
        boolean valid = false;
        switch (limit) {
            case 0:
                // Only dereferences the holder, so a null second argument throws
                // NullPointerException.
                SortedEntryMap dict = (SortedEntryMap) iFace;
                ((CounterHolder2) key).getClass();
                return;
            case 1:
                SortedEntryMap arg = (SortedEntryMap) iFace;
                CounterHolder2 stats = (CounterHolder2) key;
                int trigger = 1;
                stats.getClass();
                stats.count.addAndGet(trigger);
                return;
            case 2:
                SortedEntryMap map = (SortedEntryMap) iFace;
                CounterHolder2 holder = (CounterHolder2) key;
                holder.getClass();
                AtomicInteger counter = holder.count;
                // Spins and yields the thread until the count is 1 or below, then decrements it.
                // With a count of 1 it drops straight to 0; with a count of 3 it waits until other
                // threads lower it to 1.
                while (counter.get() > 1) {
                    Thread.yield();
                }
                counter.addAndGet(-1);
                return;
            case 3:
                AttributeKey attrKey = (AttributeKey) iFace;
                // A key passes only if it is non-empty, at most 255 characters long and made of
                // printable ASCII from space through tilde. For example, "a b" passes, while a
                // 256-character key or a key containing a tab fails.
                if (!attrKey.key.isEmpty()) {
                    String key2 = attrKey.key;
                    if (key2.length() <= 255) {
                        for (int i = 0; i < key2.length(); i++) {
                            char c = key2.charAt(i);
                            if (c < ' ' || c > '~') {
                                // An out-of-range character ends the scan with valid still false.
                                UiHelpers4.checkArgument(valid, "Attribute key should be a ASCII string with a length greater than 0 and not exceed 255 characters.");
                                Objects.requireNonNull(key, "Attribute value should be a ASCII string with a length not exceed 255 characters.");
                                return;
                            }
                        }
                        valid = true;
                    }
                }
                UiHelpers4.checkArgument(valid, "Attribute key should be a ASCII string with a length greater than 0 and not exceed 255 characters.");
                Objects.requireNonNull(key, "Attribute value should be a ASCII string with a length not exceed 255 characters.");
                return;
            default:
                String str = (String) iFace;
                // A null value whose key is null, blank or holds a character outside space to
                // tilde only logs a warning and returns.
                if (key == null) {
                    Logger logger = BaggageLogs.LOGGER;
                    if (str == null || str.trim().isEmpty()) {
                        logger.log(Level.WARNING, "Skipping baggage entry with invalid key");
                    } else {
                        for (int j = 0; j < str.length(); j++) {
                            char key3 = str.charAt(j);
                            if (key3 < ' ' || key3 > '~') {
                                logger.log(Level.WARNING, "Skipping baggage entry with invalid key");
                                return;
                            }
                        }
                        throw null;
                    }
                    return;
                }
                ErrorLogger.reportInvalidValue();
        }
    }
}
