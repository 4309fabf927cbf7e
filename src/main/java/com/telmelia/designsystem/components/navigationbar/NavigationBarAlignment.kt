package com.telmelia.designsystem.components.navigationbar

/**
 * How the navigation bar lays out its title. The order matters: the bar's composable picks its
 * layout by ordinal (Left = the plain bar, Center = the centre-aligned bar, Medium = the
 * medium-height bar).
 */
enum class NavigationBarAlignment {
    Left,
    Center,
    Medium,
}
