package server;

/**
 * One admin message: its HTML text and the link it points to.
 */
public class AdminMessageHandler {
	/**
	 * Set once. AdminDatabase stores them in its text and intent columns.
	 */
	private final String TEXT, INTENT;

	public AdminMessageHandler(String text, String intent) {
		TEXT = text;
		INTENT = intent;
	}

	public String getTEXT() {
		return TEXT;
	}

	public String getINTENT() {
		return INTENT;
	}
}
