/*
 * Builds an ISA segment in which setters right-pad text fields with blanks to their buffer
 * capacity through storePad, and the control number is zero-padded to nine digits. toString places
 * these values between fixed literal elements. It writes the subelement separator as its own
 * element just before the terminator.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

public class X12ISA extends X12Segment {
	/**
	 * Capacities set the padded widths: a sender id of SENDER1 is stored as SENDER1 followed by
	 * eight blanks, and anything longer than 15 characters is cut.
	 */
	StringBuffer senderIdQualifier = new StringBuffer(2), 
		senderId = new StringBuffer(15), 
		receiverIdQualifier = new StringBuffer(2),
		receiverId = new StringBuffer(15),
		date = new StringBuffer(6),
		time = new StringBuffer(4);
	/**
	 * Unlike the other fields, versionId is kept exactly as given, with no padding or truncation.
	 */
	String versionId = null;
	StringBuffer controlNo = new StringBuffer(9);
	
	public String getName() {
		return "ISA";
	}
	
	public String getSenderIdQualifier() {
		return senderIdQualifier.toString();
	}
	
	public void setSenderIdQualifier(String newSenderIdQualifier) {
		storePad( senderIdQualifier, newSenderIdQualifier );
	}
	
	public String getSenderId() {
		return senderId.toString();
	}
	
	public void setSenderId(String newSenderId) {
		storePad( senderId, newSenderId );
	}
	
	public String getReceiverIdQualifier() {
		return receiverIdQualifier.toString();
	}
	
	public void setReceiverIdQualifier(String newReceiverIdQualifier) {
		storePad( receiverIdQualifier, newReceiverIdQualifier );
	}
	
	public String getReceiverId() {
		return receiverId.toString();
	}
	
	public void setReceiverId(String newReceiverId) {
		storePad( receiverId, newReceiverId );
	}
	
	public String getDate() {
		return date.toString();
	}
	
	public void setDate(String newDate) {
		storePad( date, newDate );
	}
	
	public String getTime() {
		return time.toString();
	}
	
	public void setTime(String newTime) {
		storePad( time, newTime );
	}
	
	public String getControlNo() {
		return controlNo.toString();
	}
	
	public void setControlNo(String newControlNo) {
		storeZeroPad( controlNo, newControlNo );
	}
	
	public String getVersionId() {
		return versionId;
	}
	
	public void setVersionId(String versionId) {
		this.versionId = versionId;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer(107);
		sb.append("ISA");
		sb.append(elementSeparator);
		sb.append("00");
		sb.append(elementSeparator);
		sb.append("          ");
		sb.append(elementSeparator);
		sb.append("00");
		sb.append(elementSeparator);
		sb.append("          ");
		sb.append(elementSeparator);
		// The ZZ default applies only while the setter has never stored a value. Setting an empty
		// string stores two blanks, which have length 2 and so suppress the default.
		if(senderIdQualifier.length()>0) {
			sb.append(senderIdQualifier.toString());
		}
		else {
			sb.append("ZZ");
		}
		if(senderId.length()>0) {
			sb.append(elementSeparator);
			sb.append(senderId.toString());
		}
		sb.append(elementSeparator);
		if(receiverIdQualifier.length()>0) {
			sb.append(receiverIdQualifier.toString());
		}
		else {
			sb.append("ZZ");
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
		// A null versionId is appended as the text null, so setVersionId must be called before
		// rendering.
		sb.append(elementSeparator);
		sb.append('U');
		sb.append(elementSeparator);
		sb.append(versionId);
		if(controlNo.length()>0) {
			sb.append(elementSeparator);
			sb.append(controlNo.toString());
		}
		sb.append(elementSeparator);
		sb.append('0');
		sb.append(elementSeparator);
		sb.append('P');
		sb.append(elementSeparator);
		// The subelement separator is written as a data element here, so changing it with
		// setSubelementSeparator changes this output.
		sb.append(subelementSeparator);
		sb.append(segmentTerminator);
		return sb.toString();
	}
}
