/*
 * Map of option values that can be hashed and compared. updateDigest feeds each entry's key bytes
 * and value into a MessageDigest through that option's own handler. equals and hashCode delegate
 * to the entry map, and valueOf falls back to the option's own value when there is no entry for
 * it.
 */
package unnamed;

import java.security.MessageDigest;

public final class OptionsKey implements Digestible {
    public final HashCachingArrayMap entries = new HashCachingArrayMap(0);

    @Override // unnamed.Digestible
    public final void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < this.entries.count; i++) {
            Option option = (Option) this.entries.keyAt(i);
            Object value = this.entries.valueAt(i);
            OptionKeyFactory optionKeyFactory = option.valueHandler;
            // Key bytes are encoded to UTF-8 once and cached on the Option itself, so later
            // digests reuse them. Entries are visited in map index order, which sets the order of
            // the bytes fed to the digest.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Digestible.UTF_8);
            }
            optionKeyFactory.update(option.keyBytes, value, messageDigest);
        }
    }

    public final Object valueOf(Option option) {
        // containsKey is checked instead of testing get for null, so an entry stored with a null
        // value yields null rather than the option's value.
        return this.entries.containsKey(option) ? this.entries.get(option) : option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OptionsKey) {
            return this.entries.equals(((OptionsKey) obj).entries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        String strValueOf = String.valueOf(this.entries);
        StringBuilder sb = new StringBuilder(strValueOf.length() + 18);
        sb.append("Options{values=");
        sb.append(strValueOf);
        sb.append("}");
        return sb.toString();
    }
}
