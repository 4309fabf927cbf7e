/*
 * Contract for a progress entry's count, nullable badge, index, label, progress and state flags,
 * plus reset.
 */
package unnamed;

public interface ProgressItem {
    int getCount();

    Integer getBadge();

    int getIndex();

    String getLabel();

    float getProgress();

    boolean isEnabled();

    boolean isSelected();

    boolean isVisible();

    void reset();
}
