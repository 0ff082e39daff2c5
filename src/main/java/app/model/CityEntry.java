package app.model;

/**
 * One row of the bundled cities table: its id and name.
 */
public class CityEntry {
	public int id;
	public String name;

	public CityEntry(int id, String name) {
		this.id = id;
		this.name = name;
	}
}
