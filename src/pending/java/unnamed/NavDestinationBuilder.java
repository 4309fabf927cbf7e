/*
 * Mutable options builder whose fields are set directly or through setPopUpTo. build turns them
 * into a NavOptions that targets the pop-up destination by route when one is set and by numeric id
 * otherwise.
 */
package unnamed;

public final class NavDestinationBuilder {
    public String popUpRoute;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;
    public boolean restoreState;
    public boolean singleTop;
    public int enterAnim;
    public int exitAnim;
    public int popUpToId;

    public NavDestinationBuilder() {
        // -1 marks the id and both animations as unset.
        this.popUpToId = -1;
        this.enterAnim = -1;
        this.exitAnim = -1;
    }

    public NavOptions build() {
        String popUpRoute = this.popUpRoute;
        boolean singleTop = this.singleTop;
        if(popUpRoute != null) {
            boolean active = this.restoreState;
            boolean inclusive = this.popUpToInclusive;
            boolean saveState = this.popUpToSaveState;
            int enterAnim = this.enterAnim;
            NavOptions navOptions = new NavOptions(singleTop, active, ("android-app://androidx.navigation/" + popUpRoute).hashCode(), inclusive, saveState, enterAnim, this.exitAnim, -1, -1);
            navOptions.j = popUpRoute;
            return navOptions;
        }
        return new NavOptions(singleTop, this.restoreState, this.popUpToId, this.popUpToInclusive, this.popUpToSaveState, this.enterAnim, this.exitAnim, -1, -1);
    }

    public void setPopUpTo(int id, boolean inclusive, boolean saveState) {
        this.popUpToId = id;
        // Clearing the route makes build use this id rather than a route hash.
        this.popUpRoute = null;
        this.popUpToInclusive = inclusive;
        this.popUpToSaveState = saveState;
    }
}
