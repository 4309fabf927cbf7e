/*
 * Packs many small one-argument functions into a single Function1 whose behaviour is picked by
 * kind, which is fixed at construction. invoke casts its argument to the type the chosen branch
 * expects, then runs that branch. The branches cover null checks, constant labels, emoji matching,
 * file and URI helpers, MIME lookups and configuration callbacks. If the argument has the wrong
 * type for the kind, the cast throws ClassCastException, and getClass() on a null argument throws
 * NullPointerException. Any kind without its own case, including negative values and 29 upward,
 * falls through to the extension-to-MIME-type branch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction1 implements Function1 {
    /**
     * Selects the branch of invoke and never changes after construction, so one instance always
     * acts as the same function.
     */
    public final int kind;
    public DispatchFunction1(int k) { this.kind = k; }
    @Override
    public final java.lang.Object invoke(java.lang.Object p) {
        switch (kind) {
            case 0: {
                final java.lang.String p1 = (java.lang.String) p;
                // getClass() serves only as a null check; the string is otherwise ignored and Unit
                // is returned.
                p1.getClass();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // The argument is only null-checked; kinds 1 and 2 return their fixed label
                // whatever they receive.
                p.getClass();
                return "Close";
            }
            case 2: {
                p.getClass();
                return "Save";
            }
            case 3: {
                final EmojiSearchResult p1 = (EmojiSearchResult) p;
                // Returns the result's hash code boxed as an Integer, so equal results give the
                // same number.
                final int h = p1.hashCode();
                return java.lang.Integer.valueOf(h);
            }
            case 4: {
                final kotlin.text.MatchResult p1 = (kotlin.text.MatchResult) p;
                p1.getClass();
                // reading the table makes sure the index is initialized before the lookup
                java.util.LinkedHashMap entries = EmojiIndex.entries;
                // Looks up the whole matched text. A hit is paired with the match's index range,
                // and a miss yields null so the caller can drop that match.
                EmojiEntry e = EmojiIndex.find(p1.getValue());
                return e != null ? new EmojiRange(
                        e, p1.getRange()) : null;
            }
            case 5: {
                final CanvasDrawer p1 = (CanvasDrawer) p;
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                final java.lang.String p1 = (java.lang.String) p;
                EmptyContext empty = EmptyContext.INSTANCE;
                // Returns Boolean.FALSE for every string it receives.
                return false;
            }
            case 7: {
                final SkipMarker p1 = (SkipMarker) p;
                p1.getClass();
                // Kinds 7, 8 and 12 all prefix the marker text with a dash and a space, so text
                // "milk" gives "- milk".
                return "- ".concat(p1.text);
            }
            case 8: {
                final SkipMarker p1 = (SkipMarker) p;
                p1.getClass();
                return "- ".concat(p1.text);
            }
            case 9: {
                final io.ktor.events.EventDefinition p1 = (io.ktor.events.EventDefinition) p;
                return io.ktor.events.Events.a(p1);
            }
            case 10: {
                return ((kotlinx.coroutines.ExecutorCoroutineDispatcher.Key) null).a((kotlin.coroutines.CoroutineContext.Element) p);
            }
            case 11: {
                final CursorRow p1 = (CursorRow) p;
                p1.getClass();
                android.database.Cursor c = p1.cursor;
                java.lang.String value = null;
                // Column 0 is read only when it is not SQL NULL. Otherwise value stays null and
                // the getClass() check below throws NullPointerException, so this kind needs a
                // non-null column 0.
                if (!c.isNull(0)) {
                    value = c.getString(0);
                }
                value.getClass();
                return value;
            }
            case 12: {
                final SkipMarker p1 = (SkipMarker) p;
                p1.getClass();
                return "- ".concat(p1.text);
            }
            case 13: {
                final KamlOptions p1 = (KamlOptions) p;
                p1.getClass();
                // Kinds 13 through 19 all append the same fixed tag string to the options' tags
                // and return Unit.
                p1.tags.add("LAUNCH_DARKLY");
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                final KamlOptions p1 = (KamlOptions) p;
                p1.getClass();
                p1.tags.add("LAUNCH_DARKLY");
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                final KamlOptions p1 = (KamlOptions) p;
                p1.getClass();
                p1.tags.add("LAUNCH_DARKLY");
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                final KamlOptions p1 = (KamlOptions) p;
                p1.getClass();
                p1.tags.add("LAUNCH_DARKLY");
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                final KamlOptions p1 = (KamlOptions) p;
                p1.getClass();
                p1.tags.add("LAUNCH_DARKLY");
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                final KamlOptions p1 = (KamlOptions) p;
                p1.getClass();
                p1.tags.add("LAUNCH_DARKLY");
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                final KamlOptions p1 = (KamlOptions) p;
                p1.getClass();
                p1.tags.add("LAUNCH_DARKLY");
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                final LabeledItem p1 = (LabeledItem) p;
                p1.getClass();
                return p1.getLabel();
            }
            case 21: {
                final io.ktor.client.plugins.HttpTimeoutConfig p1 = (io.ktor.client.plugins.HttpTimeoutConfig) p;
                p1.getClass();
                // Converts the shared default timeout to whole milliseconds, dropping any
                // fraction: 2.5 seconds becomes 2500, and 1.9 ms becomes 1.
                long ms = kotlin.time.Duration.getInWholeMilliseconds_impl(ErrorHandling.defaultTimeout);
                p1.setRequestTimeoutMillis(Long.valueOf(ms));
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                return io.ktor.http.FileContentTypeKt.c((kotlin.Pair) p);
            }
            case 23: {
                final java.io.File p1 = (java.io.File) p;
                p1.getClass();
                // Kinds 23 to 26 each wrap a single File call. The primitive result is autoboxed,
                // so delete, exists and mkdirs yield a Boolean and length yields a Long.
                return p1.delete();
            }
            case 24: {
                final java.io.File p1 = (java.io.File) p;
                p1.getClass();
                return p1.exists();
            }
            case 25: {
                final java.io.File p1 = (java.io.File) p;
                p1.getClass();
                return p1.length();
            }
            case 26: {
                final java.io.File p1 = (java.io.File) p;
                p1.getClass();
                return p1.mkdirs();
            }
            case 27: {
                final java.lang.String p1 = (java.lang.String) p;
                p1.getClass();
                return android.net.Uri.parse(p1);
            }
            case 28: {
                final java.lang.String p1 = (java.lang.String) p;
                // Maps a MIME type such as image/png to an extension such as png through the
                // platform table, or to null when the table has no entry.
                return android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(p1);
            }
            default: {
                final java.lang.String p1 = (java.lang.String) p;
                p1.getClass();
                // Reached for every kind not listed above; maps an extension such as png to
                // image/png, or to null when it is unknown.
                return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(p1);
            }
        }
    }
}
