/*
 * Declares an empty marker annotation with default class-file retention.
 */
package unnamed;

public @interface Marker4 {}
