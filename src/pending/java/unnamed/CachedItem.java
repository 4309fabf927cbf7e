/*
 * Holds a key and an int main-axis size; toString prints both as CachedItem(key=...,
 * mainAxisSize=...), closing with ')'.
 */
package unnamed;

public final class CachedItem {
    public static final SuggestionRequestAdapter Companion = new SuggestionRequestAdapter();
    public Object key;
    public int mainAxisSize;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CachedItem(key=");
        builder.append(this.key);
        builder.append(", mainAxisSize=");
        return StringBuilders2.appendIntChar(builder, this.mainAxisSize, ')');
    }
}
