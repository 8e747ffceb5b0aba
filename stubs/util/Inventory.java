// Stand-in for the in-app billing helper's inventory (util), which no package registry serves:
// the billing stand-in owns nothing, so it holds no purchase.
package util;

public class Inventory {
	public boolean hasPurchase(String sku) {
		return false;
	}
}
