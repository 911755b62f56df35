package com.zalvoto.supplyWeb.edi.documents.segments;

/**
 * Simple segment to communicate syntax errors detected in the 
 * service segments of interchange headers.
 */
public class EdifactUCS extends EdifactSegment{
	// mandatory fields
	private Integer segmentPos = null;
	private StringBuffer syntaxErrorCode = new StringBuffer(3);
	
	public String getName(){
		return "UCS";
	}
	
	
	/**
	 * get the segments position in the document
	 */
	public int getSegmentPos(){
		return segmentPos.intValue();
	}
	
	
	/**
	 * set the segment position
	 */
	public void setSegmentPos(int newSegmentPos) {
		segmentPos = new Integer(newSegmentPos);
	}
	
	
	/**
	 * get the error code
	 */
	public String getSyntaxErrorCode(){
		return syntaxErrorCode.toString();
	}
	
	
	/**
	 * sets the syntax error code
	 */
	public void setSyntaxErrorCode(String newSyntaxErrorCode) {
		store(syntaxErrorCode, newSyntaxErrorCode);
	}
	
	
	public String toString() {
		// The initial size is only a starting capacity; the buffer grows as needed.
		StringBuffer sb = new StringBuffer(6);
		
		sb.append("UCS");					// SegmentID
		sb.append( elementSeparator );		// element separator
		
		// do mandatory fields first
		if (segmentPos !=null)
			sb.append(segmentPos.toString());
		
		// do non mandatory
		if (syntaxErrorCode.length()>0){
			sb.append(elementSeparator);
			sb.append(syntaxErrorCode);
		}
		
		// With neither field set the output is just "UCS+" followed by the terminator.
		sb.append(segmentTerminator);
		
		return sb.toString();
	}
}
