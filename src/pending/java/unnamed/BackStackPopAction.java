/*
 * Pops fragment back-stack state on a fragment manager when run as a list-matching action. When
 * neither a name nor an id is given, it first tries the child manager of the fragment held in
 * field A.
 */
package unnamed;

import java.util.ArrayList;

public final class BackStackPopAction implements ListMatcher {
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final String backStackName;
    public final int backStackId;

    public BackStackPopAction(androidx.fragment.app.FragmentManager fragmentManager, String backStackName, int backStackId) {
        this.fragmentManager = fragmentManager;
        this.backStackName = backStackName;
        this.backStackId = backStackId;
    }

    @Override
    public final boolean matches(ArrayList records, ArrayList other) {
        androidx.fragment.app.Fragment fragment = this.fragmentManager.A;
        // This path applies only when the id is negative and the name is null. If the child
        // manager's Y(-1, 0) returns true, this action reports false and never calls
        // popBackStackState on its own manager.
        if (fragment != null && this.backStackId < 0 && this.backStackName == null && fragment.getChildFragmentManager().Y(-1, 0)) {
            return false;
        }
        int id = this.backStackId;
        return this.fragmentManager.popBackStackState(records, other, this.backStackName, id, 1);
    }
}
