/*
 * A callback that receives a WorkInfoRecord and a ConstraintState in a single onResult call.
 */
package unnamed;

public abstract interface ResultCallback6 {

    public abstract void onResult(WorkInfoRecord workInfo, ConstraintState state);

}
