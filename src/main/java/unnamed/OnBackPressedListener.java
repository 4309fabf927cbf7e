/*
 * Callback contract for the stages of a back gesture: start and progress updates that carry a
 * BackEventCompat, then either cancellation or final invocation.
 */
package unnamed;

import androidx.activity.BackEventCompat;

public interface OnBackPressedListener {
    public void onBackStarted(BackEventCompat backEvent);

    public void onBackCancelled();

    public void onBackInvoked();

    public void onBackProgressed(BackEventCompat backEvent);
}
