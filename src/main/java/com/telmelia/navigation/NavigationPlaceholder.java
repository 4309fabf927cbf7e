/*
 * Declares an empty final class with no members or behaviour.
 */
package com.telmelia.navigation;

public final class NavigationPlaceholder {}
