/*
 * Builds an IEA segment from a group count and a control number that is zero-padded on the left to
 * nine digits; with default delimiters, 3 and 42 render as IEA*3*000000042'.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

public class X12IEA extends X12Segment {
	Integer groupCount = null;
	StringBuffer controlNo = new StringBuffer(9);

	public String getName() {
		return "IEA";
	}
	
	public String getControlNo() {
		return controlNo.toString();
	}
	
	public void setControlNo(String newControlNo) {
		storeZeroPad( controlNo, newControlNo );
	}
	
	/**
	 * Unboxes groupCount, so calling this before setGroupCount throws NullPointerException.
	 */
	public int getGroupCount() {
		return groupCount;
	}
	
	public void setGroupCount(int newGroupCount) {
		groupCount = new Integer(newGroupCount);
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer(16);
		sb.append("IEA");
		if(groupCount!=null) {
			sb.append(elementSeparator);
			sb.append(groupCount.toString());
		}
		if(controlNo.length()>0) {
			sb.append(elementSeparator);
			sb.append(controlNo.toString());
		}
		sb.append(segmentTerminator);
		return sb.toString();
	}

}
