/*
 * Holds the elements of a GS segment in fixed-capacity buffers and renders them as one delimited
 * line, using the separator and terminator characters inherited from X12Segment. Every setter goes
 * through store, which cuts the value to its buffer's capacity and never pads it. A null argument
 * leaves the previous value in place.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

/**
 * <code>X12GS</code> represents the GS - functional group header segment.
 * 
 */
public class X12GS extends X12Segment {
	
	/**
	 * Each buffer's initial capacity is its maximum length, because store truncates to capacity;
	 * for example, a 20-character sender id keeps only its first 15 characters.
	 */
	StringBuffer groupIdCode = new StringBuffer(2),
		senderId = new StringBuffer(15),
		receiverId = new StringBuffer(15),
		date = new StringBuffer(8), 
		time = new StringBuffer(4),
		controlNo = new StringBuffer(9),
		version = new StringBuffer(12);
	
	public String getName() {
		return "GS";
	}
	
	public String getGroupIdCode() {
		return groupIdCode.toString();
	}
	
	public void setGroupIdCode(String newGroupIdCode) {
		store( groupIdCode, newGroupIdCode );
	}
	
	public String getSenderId() {
		return senderId.toString();
	}
	
	public void setSenderId(String newSenderId) {
		store( senderId, newSenderId );
	}
	
	public String getReceiverId() {
		return receiverId.toString();
	}
	
	public void setReceiverId(String newReceiverId) {
		store( receiverId, newReceiverId );
	}
	
	public String getDate() {
		return date.toString();
	}
	
	public void setDate(String newDate) {
		store( date, newDate );
	}
	
	public String getTime() {
		return time.toString();
	}
	
	public void setTime(String newTime) {
		store( time, newTime );
	}
	
	public String getControlNo() {
		return controlNo.toString();
	}
	
	public void setControlNo(String newControlNo) {
		store( controlNo, newControlNo );
	}
	
	public String getVersion() {
		return version.toString();
	}
	
	public void setVersion(String newVersion) {
		store( version, newVersion );
	}
	
	/**
	 * Elements are written in field order, but an empty one adds neither separator nor value,
	 * while the fixed X element and the version are always written. With default delimiters and
	 * values PO, S1, R1, control number 7 and version V1, the result is GS*PO*S1*R1*7*X*V1'.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(40);
		sb.append("GS");
		if(groupIdCode.length()>0) {
			sb.append(elementSeparator);
			sb.append(groupIdCode.toString());
		}
		if(senderId.length()>0) {
			sb.append(elementSeparator);
			sb.append(senderId.toString());
		}
		if(receiverId.length()>0) {
			sb.append(elementSeparator);
			sb.append(receiverId.toString());
		}
		if(date.length()>0) {
			sb.append(elementSeparator);
			sb.append(date.toString());
		}
		if(time.length()>0) {
			sb.append(elementSeparator);
			sb.append(time.toString());
		}
		if(controlNo.length()>0) {
			sb.append(elementSeparator);
			sb.append(controlNo.toString());
		}
		sb.append(elementSeparator);
		sb.append('X');
		sb.append(elementSeparator);
		sb.append(version.toString());
		sb.append(segmentTerminator);
		return sb.toString();
	}
}
