package unnamed;

/**
 * Builds, once at class load, a boolean table marking each character of the listed set as allowed.
 */
public final class UnreservedCharsTable {
    static {
        "0123456789ABCDEF".toCharArray();
        char[] charArray = "-._~!$'()*&@:abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
        int length = charArray.length;
        int maxChar = -1;
        int index = 0;
        while (index < length) {
            char c = charArray[index];
            index++;
            maxChar = Math.max((int) c, maxChar);
        }
        // '~' (126) is the highest code in the set, so the table has 127 entries, indexed directly
        // by character.
        boolean[] allowed = new boolean[maxChar + 1];
        int length2 = charArray.length;
        int position = 0;
        while (position < length2) {
            char c2 = charArray[position];
            int next = position + 1;
            allowed[c2] = true;
            position = next;
        }
    }
}
