/*
 * Shared t1e made from five identical CornerShapes.rounded(12.0F) values.
 */
package unnamed;

public abstract class CornerDefaults {

	public static final t1e defaultCorners = new t1e(CornerShapes.rounded(12.0F), CornerShapes.rounded(12.0F),
			CornerShapes.rounded(12.0F), CornerShapes.rounded(12.0F), CornerShapes.rounded(12.0F));
}
