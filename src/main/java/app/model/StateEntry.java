package app.model;

/**
 * One row of the bundled states table: its id and name.
 */
public class StateEntry {
	public int id;
	public String name;

	public StateEntry(int id, String name) {
		this.id = id;
		this.name = name;
	}
}
