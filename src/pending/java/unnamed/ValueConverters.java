/*
 * Holds 32 converter objects built once when the class loads, plus a helper that runs a mapping
 * action and falls back to Boolean.FALSE. Each RecentEmojiStore field passes 13 with two function
 * objects, and each PairedLambdaAdapter field takes two function objects. Across all fields, every
 * ValueSwitch index from 2 to 29, LookupSwitch index from 14 to 29 and RangeSwitch index from 0 to
 * 13 is used exactly once.
 */
package unnamed;

public abstract class ValueConverters {
    /**
     * In RecentEmojiStore fields a ValueSwitch normally comes before a LookupSwitch or
     * RangeSwitch; converter3, converter9 and converter10 differ in their first slot.
     */
    public static final RecentEmojiStore converter1 = new RecentEmojiStore(13, new ValueSwitch(2), new LookupSwitch(15));
    public static final RecentEmojiStore converter2 = new RecentEmojiStore(13, new ValueSwitch(9), new LookupSwitch(27));
    /**
     * converter3 alone takes instances of androidx.compose.ui.text classes instead of switch
     * objects.
     */
    public static final RecentEmojiStore converter3 = new RecentEmojiStore(
            13, new androidx.compose.ui.text.a(), new androidx.compose.ui.text.b());
    public static final RecentEmojiStore converter4 = new RecentEmojiStore(13, new ValueSwitch(27), new RangeSwitch(10));
    public static final RecentEmojiStore converter5 = new RecentEmojiStore(13, new ValueSwitch(29), new RangeSwitch(11));
    public static final RecentEmojiStore converter6 = new RecentEmojiStore(13, new ValueSwitch(7), new LookupSwitch(24));
    public static final RecentEmojiStore converter7 = new RecentEmojiStore(13, new ValueSwitch(18), new RangeSwitch(5));
    public static final RecentEmojiStore converter8 = new RecentEmojiStore(13, new ValueSwitch(28), new RangeSwitch(12));
    /**
     * converter9 and converter10 put a SwitchFunction6 in the first slot where the others use a
     * ValueSwitch.
     */
    public static final RecentEmojiStore converter9 = new RecentEmojiStore(13, new SwitchFunction6(0), new RangeSwitch(13));
    public static final RecentEmojiStore converter10 = new RecentEmojiStore(13, new SwitchFunction6(1), new LookupSwitch(14));
    public static final RecentEmojiStore converter11 = new RecentEmojiStore(13, new ValueSwitch(3), new LookupSwitch(16));
    public static final RecentEmojiStore converter12 = new RecentEmojiStore(13, new ValueSwitch(4), new LookupSwitch(17));
    public static final RecentEmojiStore converter13 = new RecentEmojiStore(13, new ValueSwitch(5), new LookupSwitch(18));
    public static final RecentEmojiStore converter14 = new RecentEmojiStore(13, new ValueSwitch(6), new LookupSwitch(19));
    public static final RecentEmojiStore converter15 = new RecentEmojiStore(13, new ValueSwitch(8), new LookupSwitch(20));
    public static final RecentEmojiStore converter16 = new RecentEmojiStore(13, new ValueSwitch(10), new LookupSwitch(21));
    public static final RecentEmojiStore converter17 = new RecentEmojiStore(13, new ValueSwitch(11), new LookupSwitch(22));
    /**
     * converter18 reuses two shared singletons rather than creating new function objects.
     */
    public static final PairedLambdaAdapter converter18 = new PairedLambdaAdapter(
            LambdaSingletons.INSTANCE_11,
            SwitchFunction4.action19);
    /**
     * These PairedLambdaAdapter fields take the LookupSwitch or RangeSwitch first and the
     * ValueSwitch second, the reverse of the RecentEmojiStore order.
     */
    public static final PairedLambdaAdapter converter19 = new PairedLambdaAdapter(new LookupSwitch(23), new ValueSwitch(12));
    public static final PairedLambdaAdapter converter20 = new PairedLambdaAdapter(new LookupSwitch(25), new ValueSwitch(13));
    public static final PairedLambdaAdapter converter21 = new PairedLambdaAdapter(new LookupSwitch(26), new ValueSwitch(14));
    public static final RecentEmojiStore converter22 = new RecentEmojiStore(13, new ValueSwitch(15), new LookupSwitch(28));
    public static final RecentEmojiStore converter23 = new RecentEmojiStore(13, new ValueSwitch(16), new LookupSwitch(29));
    public static final PairedLambdaAdapter converter24 = new PairedLambdaAdapter(new RangeSwitch(0), new ValueSwitch(17));
    public static final PairedLambdaAdapter converter25 = new PairedLambdaAdapter(new RangeSwitch(1), new ValueSwitch(19));
    public static final PairedLambdaAdapter converter26 = new PairedLambdaAdapter(new RangeSwitch(2), new ValueSwitch(20));
    public static final RecentEmojiStore converter27 = new RecentEmojiStore(13, new ValueSwitch(21), new RangeSwitch(3));
    public static final RecentEmojiStore converter28 = new RecentEmojiStore(13, new ValueSwitch(22), new RangeSwitch(4));
    public static final RecentEmojiStore converter29 = new RecentEmojiStore(13, new ValueSwitch(23), new RangeSwitch(6));
    public static final PairedLambdaAdapter converter30 = new PairedLambdaAdapter(new RangeSwitch(7), new ValueSwitch(24));
    public static final PairedLambdaAdapter converter31 = new PairedLambdaAdapter(new RangeSwitch(8), new ValueSwitch(25));
    public static final PairedLambdaAdapter converter32 = new PairedLambdaAdapter(new RangeSwitch(9), new ValueSwitch(26));

    /**
     * Returns the action's result, or Boolean.FALSE when converter is null or the result is null;
     * a null converter skips the action entirely.
     */
    public static final Object convertOrFalse(Object converter, ValueMapper4 action, ObjectPredicate logger) {
        if (converter != null) {
            // The action receives logger first and converter second.
            Object result = action.map(logger, converter);

            if (result != null) {
                return result;
            } else {
                return Boolean.FALSE;
            }
        } else {
            return Boolean.FALSE;
        }
    }
}
