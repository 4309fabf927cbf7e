package unnamed

/**
 * Carries one bottom-navigation tab as a view effect; two effects are equal when their tabs are
 * equal, and the hash is the tab's hash.
 */
data class NavigationRequestValidated(val direction: BottomNavigationTab): ViewEffect {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationRequestValidated) return false
        if (direction != other.direction) return false
        return true
    }

    override fun hashCode(): Int {
        return direction.hashCode()
    }
}
