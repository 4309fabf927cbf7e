/*
 * Parses a comma-separated list of key=value members into an ArrayTraceState and turns one back
 * into that text. parse checks every member's key and value syntax and stores accepted pairs in an
 * ItemBuffer2 as a flat key, value list. It then rebuilds the pairs in input order. If the number
 * of stored pairs differs from the number of members, it returns ItemBuffer2.EMPTY instead.
 * toHeaderString joins the pairs back together with '=' and ','.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public abstract class TraceStateParser {
    public static final Pattern SEPARATOR_PATTERN = Pattern.compile("[ \t]*,[ \t]*");

    public static ArrayTraceState parse(String str) {
        ItemBuffer2 itemBuffer = new ItemBuffer2();
        // Spaces or tabs around each comma are dropped, but spaces elsewhere stay in the member.
        // An empty input yields one empty member, which then fails the '=' check.
        String[] members = SEPARATOR_PATTERN.split(str);
        int length = members.length;
        int outIndex = 0;
        // More than 32 members fails this check before any member is parsed.
        UiHelpers4.checkArgument(length <= 32, "TraceState has too many elements.");
        int memberIndex = members.length - 1;
        ArrayList items;
        // Members are read from last to first; a repeated key takes the value of the earlier member
        while (true) {
            items = itemBuffer.items;
            if (memberIndex < 0) {
                break;
            }
            String member = members[memberIndex];
            // The split is at the first '=', so a value holding another '=' is later rejected by
            // the value check.
            int separatorIndex = member.indexOf(61);
            UiHelpers4.checkArgument(separatorIndex != -1, "Invalid TraceState list-member format.");
            String key = member.substring(0, separatorIndex);
            separatorIndex++;
            String value = member.substring(separatorIndex);
            validation:
            {
                // Key rules: 1 to 256 characters, starting with a lowercase letter or digit,
                // followed only by lowercase letters, digits and _ - * / @.
                if (key.length() <= 256 && !key.isEmpty()) {
                    char first = key.charAt(0);
                    if (first >= 'a' && first <= 'z' || first >= '0' && first <= '9') {
                        boolean hasVendor = false;
                        for (int i = 1; i < key.length(); i++) {
                            char c = key.charAt(i);
                            if ((c < 'a' || c > 'z') && (c < '0' || c > '9') && c != '_' && c != '-' && c != '@' && c != '*' && c != '/') {
                                break validation;
                            }
                            // At most one '@' is allowed, at index 241 or lower, followed by 1 to
                            // 14 characters. For example, abc@vendor passes, while abc@ or a key
                            // with two '@' fails.
                            if (c == '@') {
                                if (hasVendor || i > 241) {
                                    break validation;
                                }
                                int vendorLength = key.length() - i - 1;
                                if (vendorLength > 14 || vendorLength == 0) {
                                    break validation;
                                }
                                hasVendor = true;
                            }
                        }
                        // A key starting with a digit needs the '@' part. The value must be 1 to
                        // 256 printable ASCII characters from space through '~', with no ',' or
                        // '=' and no trailing space.
                        if ((hasVendor || (first = key.charAt(0)) < '0' || first > '9') && !value.isEmpty() && value.length() <= 256 && value.charAt(value.length() - 1) != ' ') {
                            for (int i = 0; i < value.length(); i++) {
                                char c = value.charAt(i);
                                if (c == ',' || c == '=' || c < ' ' || c > '~') {
                                    break validation;
                                }
                            }
                            // items holds keys at even positions and values at odd ones. A new key
                            // is appended; a known key has its value replaced, and size only grows
                            // if the old value was null.
                            if (itemBuffer.size < 32) {
                                int i = 0;
                                while (true) {
                                    if (i >= items.size()) {
                                        items.add(key);
                                        items.add(value);
                                        itemBuffer.size++;
                                        break;
                                    }
                                    if (((String) items.get(i)).equals(key)) {
                                        i++;
                                        String previous = (String) items.get(i);
                                        items.set(i, value);
                                        if (previous == null) {
                                            itemBuffer.size++;
                                        }
                                        break;
                                    }
                                    i += 2;
                                }
                            }
                        }
                    }
                }
            }
            memberIndex--;
        }
        ArrayTraceState arrayTraceState;
        // No accepted members gives the shared EMPTY value, and a single pair is copied as is.
        if (itemBuffer.size == 0) {
            arrayTraceState = ItemBuffer2.EMPTY;
        } else if (items.size() == 2) {
            ArrayList list = new ArrayList<>(items);
            arrayTraceState = new ArrayTraceState(list);
        } else {
            // Pairs were stored last member first, so walking them backwards restores input order:
            // a=1,b=2 is stored as b,2,a,1 and written out as a,1,b,2. Null values are skipped.
            String[] entries = new String[itemBuffer.size * 2];
            for (int i = items.size() - 2; i >= 0; i -= 2) {
                String key = (String) items.get(i);
                String value = (String) items.get(i + 1);
                if (value != null) {
                    int valueIndex = outIndex + 1;
                    entries[outIndex] = key;
                    outIndex += 2;
                    entries[valueIndex] = value;
                }
            }
            List list = Arrays.asList(entries);
            arrayTraceState = new ArrayTraceState(list);
        }
        // Any rejected or repeated member makes the whole header invalid
        return arrayTraceState.entries.size() / 2 != members.length ? ItemBuffer2.EMPTY : arrayTraceState;
    }

    public static String toHeaderString(ArrayTraceState arrayTraceState) {
        if (arrayTraceState.entries.isEmpty()) {
            return "";
        }
        // Pairs are written as key=value with a comma before every pair but the first, so entries
        // a,1,b,2 become a=1,b=2.
        StringBuilder sb = new StringBuilder(512);
        List entries = arrayTraceState.entries;
        for (int i = 0; i < entries.size(); i += 2) {
            String str = (String) entries.get(i);
            String str2 = (String) entries.get(i + 1);
            if (sb.length() != 0) {
                sb.append(',');
            }
            sb.append(str);
            sb.append('=');
            sb.append(str2);
        }
        return sb.toString();
    }
}
