// Stand-in for the in-app billing helper's purchase (util), which no package registry serves.
// The billing stand-in never makes one.
package util;

public class Purchase {
	String sku;

	public String getSku() {
		return sku;
	}
}
