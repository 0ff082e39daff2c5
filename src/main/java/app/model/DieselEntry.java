package app.model;

/**
 * One diesel price row: company, price and date as the server sends them.
 */
public class DieselEntry {
	public String companyName;
	public String fuelPrice;
	public String date;
}
