// Stand-in for the in-app billing helper's result (util, from the billing sample code), which no
// package registry serves: a billing response code and its message.
package util;

public class IabResult {
	int response;
	String message;

	public IabResult(int response, String message) {
		this.response = response;
		// Kept as given, whereas the real result adds the response's description to it.
		this.message = message;
	}

	public boolean isSuccess() {
		return response == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return "IabResult: " + message + " (response " + response + ")";
	}
}
