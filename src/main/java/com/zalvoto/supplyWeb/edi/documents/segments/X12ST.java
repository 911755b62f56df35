/*
 * Builds an ST segment from a set id code cut to three characters and a control number padded
 * exactly as in X12SE, so the same input yields matching control numbers in both segments.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

/**
 * <code>X12ST</code> represents the ST - transaction header segment.
 * 
 */
public class X12ST extends X12Segment {
	StringBuffer setIdCode = new StringBuffer(3);
	StringBuffer controlNo = new StringBuffer(9);
	
	public String getName() {
		return "ST";
	}
	
	public String getControlNo() {
		return controlNo.toString();
	}
	
	public void setControlNo(String newControlNo) {
		store( controlNo, newControlNo );
		int pad = 4-controlNo.length();
		if(controlNo.length()<4) {
			for(int i=0; i<pad; i++) {
				controlNo.insert(0,'0');
			}
		}
	}
	
	public String getSetIdCode() {
		return setIdCode.toString();
	}
	
	public void setSetIdCode(String newSetIdCode) {
		store( setIdCode, newSetIdCode );
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer(16);
		sb.append("ST");
		// Either element is left out, separator included, while it is empty; with default
		// delimiters, ABC and 7 render as ST*ABC*0007'.
		if(setIdCode.length()>0) {
			sb.append(elementSeparator);
			sb.append(setIdCode.toString());
		}
		if(controlNo.length()>0) {
			sb.append(elementSeparator);
			sb.append(controlNo.toString());
		}
		sb.append(segmentTerminator);
		return sb.toString();
	}

}
