package be.velledex.placeholderhookcore.common;

/**
 * Implemented by types that can render themselves as one string.
 */
public interface Describable {
	/**
	 * Describes the object as a string.
	 * 
	 * @return The description of the object as a string.
	 */
	public String describe();
}
