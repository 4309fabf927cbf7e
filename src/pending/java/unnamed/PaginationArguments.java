package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Argument names for paginated fields. Names repeat because each field gets its own TaggedLogger
 * instance.
 */
public abstract class PaginationArguments {

	/**
	 * These are separate objects even where the names match, so an identity comparison tells them
	 * apart.
	 */
	public static final TaggedLogger firstArgument = new TaggedLogger("first", 0);
	public static final TaggedLogger filterArgument = new TaggedLogger("filter", 0);
	public static final TaggedLogger firstArgumentCopy = new TaggedLogger("first", 0);
	public static final TaggedLogger afterArgument = new TaggedLogger("after", 0);
	public static final TaggedLogger lastArgument = new TaggedLogger("last", 0);
	public static final TaggedLogger beforeArgument = new TaggedLogger("before", 0);
	public static final TaggedLogger aroundArgument = new TaggedLogger("around", 0);
	public static final TaggedLogger filterArgumentCopy = new TaggedLogger("filter", 0);
	public static final TaggedLogger firstArgumentSecond = new TaggedLogger("first", 0);
	public static final TaggedLogger afterArgumentCopy = new TaggedLogger("after", 0);
	public static final TaggedLogger lastArgumentCopy = new TaggedLogger("last", 0);
	public static final TaggedLogger beforeArgumentCopy = new TaggedLogger("before", 0);
	public static final TaggedLogger firstArgumentThird = new TaggedLogger("first", 0);
	public static final TaggedLogger afterArgumentSecond = new TaggedLogger("after", 0);
	public static final TaggedLogger lastArgumentSecond = new TaggedLogger("last", 0);
	public static final TaggedLogger beforeArgumentSecond = new TaggedLogger("before", 0);
	public static final TaggedLogger aroundArgumentCopy = new TaggedLogger("around", 0);
	public static final TaggedLogger filterArgumentSecond = new TaggedLogger("filter", 0);

	/**
	 * phoneChannel is built with two empty lists.
	 */
	public static final lbb phoneChannel = new lbb("PhoneChannel", CollectionsKt.emptyList(), CollectionsKt.emptyList());

}
