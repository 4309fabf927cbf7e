/*
 * A single category value, "task-assigned". Every TaskAssigned equals every other, hashes to one
 * fixed number and prints as "TaskAssigned", whatever value it was built with.
 */
package unnamed;

public final class TaskAssigned extends TokenCategory {

	public static final TaskAssigned TASK_ASSIGNED = new TaskAssigned("task-assigned");

	@Override

	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof TaskAssigned)) return false;
		return true;
	}

	@Override

	public final int hashCode() {
		return 1541494873;
	}

	@Override

	public final String toString() {
		return "TaskAssigned";
	}

	public TaskAssigned(String value) {
		super(value);
	}
}
