package com.zalvoto.supplyWeb.edi.documents.segments;

/**
 * <code>X12Segment</code> is the base class for all X12 segments.
 * 
 */
public abstract class X12Segment {
	
	// Define defaults
	protected char segmentTerminator = '\'';
	/**
	 * These defaults are per instance; every segment of one document needs the same separators set
	 * on it.
	 */
	protected char elementSeparator = '*';
	protected char subelementSeparator = '~';
	
	/**
	 * Set the segment terminator. The default is an apostrophe.
	 * @param c
	 */
	public void setSegmentTerminator(char c) {
		this.segmentTerminator = c;
	}
	
	/**
	 * Set the element separator. The default is an asterisk.
	 * @param c
	 */
	public void setElementSeparator(char c) {
		this.elementSeparator = c;
	}
	
	/**
	 * Set the subelement separator. The default is a tilde.
	 * @param c
	 */
	public void setSubelementSeparator(char c) {
		this.subelementSeparator = c;
	}
	
	/**
	 * Print out this segment in EDI-X12 print format.
	 * @return
	 */
	abstract public String toString();
	
	/**
	 * Retrieve the name of this segment.
	 * @return name
	 */
	abstract public String getName();
	
	/**
	 * Store a new string into a class StringBuffer, setting the string, without adding padding and without changing capacity.
	 * @param classString - field to be stored into
	 * @param newString - string to store into classString
	 */
	protected void store( StringBuffer classString, String newString ) {
		// length() is never negative, so only the null check takes effect; a null value leaves the
		// old content unchanged.
		if(newString!=null && newString.length()>-1) {
			// set classString to the value of newString up to the capacity of classString
			if(newString.length()<=classString.capacity()) {
				classString.replace(0, classString.length(), newString);
			}
			else {
				// Longer input is cut to capacity, e.g. "ABCDEFGHIJ" into capacity 9 keeps
				// "ABCDEFGHI".
				classString.replace(0, classString.length(), newString.substring(0, classString.capacity()));
			}
		}
	}
	
	/**
	 * Store a new string into a class StringBuffer, setting the string, adding blanks on the end as padding and without changing capacity.
	 * @param classString - field to be stored into
	 * @param newString - string to store into classString
	 */
	protected void storePad( StringBuffer classString, String newString ) {
		// Result length is always exactly capacity(): short values get trailing blanks, long ones
		// are truncated.
		if(newString!=null && newString.length()>-1) {
			// set classString to the value of newString up to the capacity of classString
			if(newString.length()<=classString.capacity()) {
				if(newString.length()==classString.capacity()) {
					classString.replace(0, classString.length(), newString);
				}
				else {
					classString.replace(0, classString.length(), newString);
					// Loop bound uses capacity(), which replace and append do not grow here
					// because the length never exceeds it.
					for(int i=classString.length(); i<classString.capacity(); i++) {
						classString.append(' ');
					}
				}
			}
			else {
				classString.replace(0, classString.length(), newString.substring(0, classString.capacity()));
			}
		}
	}

	/**
	 * Store a new string into a class StringBuffer, setting the string, adding zeros on the front as padding and without changing capacity.
	 * @param classString - field to be stored into
	 * @param newString - string to store into classString
	 */
	protected void storeZeroPad( StringBuffer classString, String newString ) {
		if(newString!=null && newString.length()>-1) {
			// set classString to the value of newString up to the capacity of classString
			if(newString.length()<=classString.capacity()) {
				if(newString.length()==classString.capacity()) {
					classString.replace(0, classString.length(), newString);
				}
				else {
					// Leading zero count, e.g. "42" into capacity 9 gives 7 zeros and "000000042".
					int padAmount = classString.capacity()-newString.length();
					// discard any previously stored value before padding
					classString.setLength(0);
					for(int i=classString.length(); i<padAmount; i++) {
						classString.append('0');
					}
					// With length equal to padAmount, this appends newString, bringing the total
					// to exactly capacity().
					classString.replace(classString.length(), classString.capacity(), newString);
				}
			}
			else {
				classString.replace(0, classString.length(), newString.substring(0, classString.capacity()));
			}
		}
	}

}
