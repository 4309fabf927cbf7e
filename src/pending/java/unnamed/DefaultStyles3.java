/*
 * Both fields refer to Style.DEFAULT; fallbackStyle reads defaultStyle, which is already set
 * because field initializers run in order.
 */
package unnamed;

public final class DefaultStyles3 {
   public final Style defaultStyle = Style.DEFAULT;
   public final Style fallbackStyle = defaultStyle;
}
