package app.model;

/**
 * One petrol price row: company, price and date as the server sends them.
 */
public class PetrolEntry {
	public String companyName;
	public String fuelPrice;
	public String date;
}
