/*
 * Parameter type that exposes a raw List of items through getItems.
 */
package unnamed;

import java.util.List;

public interface ItemsContainer extends UseCaseParams {
    List getItems();
}
