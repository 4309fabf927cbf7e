/*
 * Declares an annotation with no members; with no @Retention it keeps the default class retention,
 * so reflection cannot see it at run time.
 */
package unnamed;

public @interface Marker3 {
}
