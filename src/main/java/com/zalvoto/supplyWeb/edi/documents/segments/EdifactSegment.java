package com.zalvoto.supplyWeb.edi.documents.segments;

/**
 * A base class for all Edifact segments
 */
public abstract class EdifactSegment {

	// the next five variables are protected so they can be modified by the other classes
	protected char segmentTerminator = '\'';
	/**
	 * Defaults apply until a document pushes its own characters in before rendering.
	 */
	protected char releaseChar = '?';
	protected char elementSeparator = '+';
	protected char subelementSeparator = ':';
	protected char decimalChar = '.';
	
	/**
	 * call with one of the following:
	 *   '
	 *   or +
	 *   or :
	 * 
	 * Note: the above are defaults that you can override if you need to
	 */
	public void setSegmentTerminator(char terminator) {
		segmentTerminator = terminator;
	}
	
	/**
	 * call with an EDIFACT release char, see EDIFACT documentation for details
	 */
	public void setReleaseChar(char release) {
		releaseChar = release;
	}

	/**
	 * call with one of the following:
	 *   '
	 *   or +
	 *   or :
	 * 
	 * Note: the above are defaults that you can override if you need to
	 */
	public void setElementSeparator(char separator) {
		elementSeparator = separator;
	}

	/**
	 * call with one of the following:
	 *   '
	 *   or +
	 *   or :
	 * 
	 * Note: the above are defaults that you can override if you need to
	 */
	public void setSubelementSeparator(char subSeparator) {
		subelementSeparator = subSeparator;
	}
	

	public void setDecimalChar(char decimal) {
		decimalChar = decimal;
	}

	/**
	 * call <code>toString()</code> in the sub-class to get a String representation of the segment
	 */
	public abstract String toString();
	
	/**
	 * get the name of the segment
	 */
	public abstract String getName();
	
	/**
	 * store() takes the value given by newString and stores it in 
	 * classString. It checks the lengths of the String objects 
	 * to make sure newString can't be too long for the StringBuffer.
	 *
	 * @param classString
	 * @param newString
	 */
	protected void store( StringBuffer classString, String newString ) {
		// length() is never negative, so this only screens out null; a null value leaves the
		// previous contents in place.
		if ( ( newString != null ) && ( newString.length() > -1 ) ) {
			// Capacity acts as the field's maximum length, so buffers built with a size fix the
			// longest value kept.
			if ( newString.length() <= classString.capacity() ) {
				classString.replace(0, classString.length(), newString );
			}
			else {
				// Longer input is silently cut, e.g. "ABCDE" into a buffer of capacity 3 keeps
				// "ABC". StringBuffer capacity can grow after an append, so the limit holds only
				// while the buffer is written through this method.
				classString.replace(0, classString.length(), newString.substring(0, classString.capacity() ) );
			}
		}
	}

}
