/*
 * Builds an SE segment from a segment count and a control number; with default delimiters, 12 and
 * 7 render as SE*12*0007'.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

/**
 * <code>X12SE</code> represents the SE - transaction set trailer segment.
 * 
 */
public class X12SE extends X12Segment {
	Integer segmentCount = null;
	StringBuffer controlNo = new StringBuffer(9);
	
	public String getName() {
		return "SE";
	}
	
	public String getControlNo() {
		return controlNo.toString();
	}
	
	public void setControlNo(String newControlNo) {
		store( controlNo, newControlNo );
		// After store cuts the value to nine characters, it is zero-padded on the left to at least
		// four: 7 becomes 0007 and 12345 stays as is. A null argument pads the old value, so an
		// unset number becomes 0000.
		int pad = 4-controlNo.length();
		if(controlNo.length()<4) {
			for(int i=0; i<pad; i++) {
				controlNo.insert(0,'0');
			}
		}
	}
	
	public int getSegmentCount() {
		return segmentCount;
	}
	
	public void setSegmentCount(int newSegmentCount) {
		segmentCount = new Integer(newSegmentCount);
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer(16);
		sb.append("SE");
		if(segmentCount!=null) {
			sb.append(elementSeparator);
			sb.append(segmentCount.toString());
		}
		if(controlNo.length()>0) {
			sb.append(elementSeparator);
			sb.append(controlNo.toString());
		}
		sb.append(segmentTerminator);
		return sb.toString();
	}

}
