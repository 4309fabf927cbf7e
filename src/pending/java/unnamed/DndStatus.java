/*
 * Singleton value of ComposeComponents3 whose toString is Dnd; every DndStatus equals every other
 * one and all share one fixed hash code.
 */
package unnamed;

public final class DndStatus extends ComposeComponents3 {
	public static final DndStatus INSTANCE = new DndStatus();

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		return (obj instanceof DndStatus);
	}

	@Override
	public final int hashCode() {
		return 1199861578;
}

	@Override
	public final String toString() {
		return "Dnd";
	}
}
