/*
 * Lets a padding holder change its padding, with a helper that sets it to zero.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public interface PaddingSetter extends PaddingHolder {

    static void resetPadding(PaddingSetter setter) {
        setter.setPadding(Padding.ZERO);
    }

    void setPadding(Padding padding);

}
