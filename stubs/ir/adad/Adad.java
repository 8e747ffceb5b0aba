// Stand-in for the Adad ad service SDK (ir.adad), which no package registry serves: it shows no
// ads, and the test mode setting is only kept.
package ir.adad;

public class Adad {
	static boolean testMode;

	public static void setTestMode(boolean testMode) {
		Adad.testMode = testMode;
	}
}
