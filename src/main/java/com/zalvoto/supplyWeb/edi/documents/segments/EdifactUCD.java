package com.zalvoto.supplyWeb.edi.documents.segments;

/**
 * Simple segment to communicate error details as they apply to a composite data element.
 */
public class EdifactUCD extends EdifactSegment {

	/**
	 * Null means not set: the getters then throw NullPointerException, and toString leaves the
	 * element out.
	 */
	private Integer dataElementSegmentPos = null;
	private Integer dataElementComponentPos = null;
	private StringBuffer syntaxErrorCode = new StringBuffer(3);
	
	public String getName() {
		return "UCD";
	}
	
	
	/**
	 * get the error code in the sender data element
	 */
	public String getSyntaxErrorCode(){
		return syntaxErrorCode.toString();
	}
	
	
	/**
	 * set the syntaxErrorCode
	 */
	public void setSyntaxErrorCode(String newSyntaxErrorCode) {
		store(syntaxErrorCode, newSyntaxErrorCode);
	}
	
	
	/**
	 * get the segment position of the data element number
	 */
	public int getDataElementSegmentPos(){
		return dataElementSegmentPos.intValue();
	}
	
	
	/**
	 * set the dataElementSegmentPos 
	 */
	public void setDataElementSegmentPos(int newDataElementSegmentPos) {
		dataElementSegmentPos = new Integer(newDataElementSegmentPos);
	}
	
	
	/**
	 * get the data element number position
	 */
	public int getDataElementComponentPos(){
		return dataElementComponentPos.intValue();
	}

	
	/**
	 * set the dataElementComponentPos
	 */
	public void setDataElementComponentPos(int newDataElementComponentPos) {
		dataElementComponentPos = new Integer(newDataElementComponentPos);
	}

	
	public String toString() {
		StringBuffer sb = new StringBuffer(10);
		
		sb.append("UCD");					// SegmentID
		sb.append( elementSeparator );		// element separator
		// syntaxErrorCode is never null, so the first element is always written, empty if no code
		// was set.
		if (syntaxErrorCode != null)
			sb.append(syntaxErrorCode.toString());
		// The positions are each added only when set; the component position is a component of
		// the segment position's element, e.g. "UCD+12+3:2".
		if (dataElementSegmentPos != null) {
			sb.append(elementSeparator);
			sb.append(dataElementSegmentPos.toString());
		}
		if (dataElementComponentPos != null) {
			sb.append(subelementSeparator);
			sb.append(dataElementComponentPos.toString());
		}
		sb.append(segmentTerminator);
		
		return sb.toString();
	}
}
