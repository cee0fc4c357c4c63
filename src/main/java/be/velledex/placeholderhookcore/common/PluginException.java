/*
 * Runtime exception built either from a plain message or around another throwable, whose message
 * it copies and which getCause then returns.
 */
package be.velledex.placeholderhookcore.common;

public class PluginException extends RuntimeException {
	/**
	 * Stays null when the message-only constructor is used, so getCause returns null in that case.
	 */
	private Throwable cause;

	public PluginException(String message) {
		super(message);
	}

	public PluginException(Throwable cause) {
		super(cause.getMessage());
		this.cause = cause;
	}

	@Override
	public Throwable getCause() {
		return cause;
	}
}
