/*
 * Builds the text of a UNB interchange header from capacity-limited buffers and optional single
 * characters. Setters pass through store, so values longer than a buffer's capacity are truncated
 * and null values are ignored, while the character fields stay null until set. toString always
 * writes five elements (syntax, sender, receiver, date/time, control reference), then appends each
 * optional element at its fixed position, using elementCount to insert empty elements for any
 * skipped ones.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

public class EdifactUNB extends EdifactSegment {

	// mandatory fields
	private StringBuffer controlNumber = new StringBuffer(14); 
	/**
	 * Capacity 35 is the most store keeps; a 40-character sender id is cut to its first 35.
	 */
	private StringBuffer senderID = new StringBuffer(35);
	private StringBuffer senderIDQualifier= new StringBuffer(4);
	private StringBuffer receiverID = new StringBuffer(35);
	private StringBuffer receiverIDQualifier = new StringBuffer(4);
	private StringBuffer receivePwd = new StringBuffer(14);
	private StringBuffer receivePwdID = new StringBuffer(2);
	private StringBuffer senderRevRouteAddr = new StringBuffer(14);
	private StringBuffer receiveRouteAddr = new StringBuffer(14);
	private StringBuffer appReference = new StringBuffer(14);
	private StringBuffer commAgreement = new StringBuffer(35);
	/**
	 * Built from a string, so its capacity is that string's length plus 16, that is 20, unlike the
	 * other buffers; setSyntaxId keeps up to 20 characters, and UNOA is written unless replaced.
	 */
	private StringBuffer syntaxId = new StringBuffer("UNOA");
	private StringBuffer syntaxVer = new StringBuffer(4);			// mandatory
	private StringBuffer date = new StringBuffer(6);
	private StringBuffer time = new StringBuffer(4);
	/**
	 * Null means the element is omitted from toString; each stays null until its setter is called.
	 */
	private Character processPriorityCode = null;
	private Character ackRequest = null;
	private Character testYN = null;
	
	
	public String getName() {
		return "UNB";
	}
	
	public void setControlNumber(String newControlNumber){
		store(controlNumber,newControlNumber);
	}
	public String getControlNumber(){
		return controlNumber.toString();
	}
	
	public String getSenderID(){
		return senderID.toString();
	}
	public void setSenderID(String newSenderID){
		store(senderID,newSenderID);
	}
	
	public String getSenderIDQualifier(){
		return senderIDQualifier.toString();
	}
	public void setSenderIDQualifier(String newSenderIDQualifier){
		store(senderIDQualifier, newSenderIDQualifier);
	}
	
	public String getReceiverID(){
		return receiverID.toString();
	}
	public void setReceiverID(String newReceiverID){
		store(receiverID,newReceiverID);
	}
	
	public String getReceiverIDQualifier(){
		return receiverIDQualifier.toString();
	}
	public void setReceiverIDQualifier(String newReceiverIDQualifier){
		store(receiverIDQualifier,newReceiverIDQualifier);
	}
	
	public String getReceivePwd(){
		return receivePwd.toString();
	}
	public void setReceivePwd(String newReceivePwd){
		store(receivePwd,newReceivePwd);
	}
	
	public void setReceivePwdID(String newReceivePwdID){
		store(receivePwdID,newReceivePwdID);
	}
	
	public String getReceivePwdID(){
		return receivePwdID.toString();
	}
	
	public void setSenderRevRouteAddr(String newSenderRevRouteAddr){
		store(senderRevRouteAddr,newSenderRevRouteAddr);
	}
	public String getSenderRevRouteAddr(){
		return senderRevRouteAddr.toString();
	}
	
	public void setReceiveRouteAddr(String newReceiveRouteAddr){
		store(receiveRouteAddr,newReceiveRouteAddr);
	}
	public String getReceiveRouteAddr(){
		return receiveRouteAddr.toString();
	}
	
	public void setAppReference(String newAppReference){
		store(appReference,newAppReference);
	}
	
	public String getAppReference(){
		return appReference.toString();
	}
	
	public void setCommAgreement(String newCommAgreement){
		store(commAgreement,newCommAgreement);
	}
	
	public String getCommAgreement(){
		return commAgreement.toString();
	}
	
	public String getSyntaxId(){
		return syntaxId.toString();
	}
	
	public void setSyntaxId(String newSyntaxId){
		store(syntaxId,newSyntaxId);
	}
	
	
	public String getSyntaxVer(){
		return syntaxVer.toString();
	}
	
	public void setSyntaxVer(String newSyntaxVer){
		store(syntaxVer,newSyntaxVer);
	}
	
	public String getDate(){
		return date.toString();
	}
	/**
	 * @param newDate format YYMMDD
	 */
	public void setDate(String newDate){
		// The format is not checked; store only truncates the value to six characters.
		store(date,newDate);
	}
	
	public String getTime(){
		return time.toString();
	}
	/**
	 * @param newTime format HHMM 24 hour clock
	 */
	public void setTime(String newTime){
		store(time,newTime);
	}
	
	/**
	 * Unboxes the stored Character, so it throws NullPointerException if setProcessPriorityCode
	 * was never called; the other two character getters behave the same way.
	 */
	public char getProcessPriorityCode(){
		return processPriorityCode.charValue();
	}
	/**
	 * @param code H, L or Z
	 */
	public void setProcessPriorityCode(char code){
		processPriorityCode = new Character(code);
	}
	
	public char getAckRequest(){
		return ackRequest.charValue();
	}
	/**
	 * @param code 1
	 */
	public void setAckRequest(char code){
		ackRequest = new Character(code);
	}
	
	public char getTestYN(){
		return testYN.charValue();
	}
	/**
	 * @param testYorN true for test (stored as 1), false otherwise (stored as 0)
	 */
	public void setTestYN(boolean testYorN){
		if ( testYorN == true ){
			testYN = new Character('1'); //test == 1
		} else {
			testYN = new Character('0'); // test == 0
		}
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer(50);
		// Five means the five always-written elements are already in place; each later block
		// raises it to the position it has just filled, so the padding loops know how far to go.
		int elementCount = 5; 		
		
		sb.append("UNB");
		sb.append(elementSeparator);

		
		// MANDATORY FIELDS //
		// Syntax data 
		if (syntaxId.length()>0) 
			sb.append(syntaxId);
		// The separator is written even if the version is empty, giving UNOA: by default.
		sb.append(subelementSeparator);
		if (syntaxVer.length()>0) 
			sb.append(syntaxVer);
		
		sb.append(elementSeparator);
		
		// Sender data
		if (senderID.length()>0) 
			sb.append(senderID);
			
		if (senderIDQualifier.length()>0){
			sb.append(subelementSeparator);
			sb.append(senderIDQualifier);
			
			// A reverse routing address is written only after a qualifier; set alone it is
			// dropped.
			if (senderRevRouteAddr.length()>0){
				sb.append(subelementSeparator);
				sb.append(senderRevRouteAddr);
			}
		}
			
		
		sb.append(elementSeparator);
		
		// Receiver Data
		if (receiverID.length()>0) 
			sb.append(receiverID);
		if (receiverIDQualifier.length()>0){
			sb.append(subelementSeparator);
			sb.append(receiverIDQualifier);
			
			if (receiveRouteAddr.length()>0){
				sb.append(subelementSeparator);
				sb.append(receiveRouteAddr);
			}
		}
		
		sb.append(elementSeparator);
		// Date/Time
		if(date.length()>0)	
			sb.append(date);
		// Time is written only when set; an empty date with a time set gives an element that
		// starts with the subelement separator.
		if(time.length()>0){
			sb.append(subelementSeparator);
			sb.append(time);
		}
		sb.append(elementSeparator);
		
		// mandatory
		if (controlNumber.length()>0) 
			sb.append(controlNumber);
		
		//Non mandatory fields
		if(receivePwd.length()>0){
			sb.append(elementSeparator);
			sb.append(receivePwd);
			// The password qualifier is output only as a component of a present password, never on
			// its own.
			if (receivePwdID.length()>0){
				sb.append(subelementSeparator);
				sb.append(receivePwdID);
			}
			
  			// Marks element six as filled.
  			elementCount++;
		}
  		
  		
		if (appReference.length()>0){
				// Without a password the counter is 5, so one empty element is inserted and the
				// counter moves to 6; with a password it is already 6. Either way the reference
				// lands in element seven and the counter ends at 7.
				if(elementCount != 6){//6
  					sb.append(elementSeparator);
  					elementCount++;
  				}
			sb.append(elementSeparator);//7
			sb.append(appReference);
			elementCount++;
		}
		
		
		// Example: with only the priority H among the optional fields, the loop adds two empty
		// elements and the output ends ...+control+++H.
		if (processPriorityCode != null){
			// Empty elements are added up to the application reference, so the priority stays in
			// eighth place.
			while( elementCount !=7){
				sb.append(elementSeparator);
				elementCount ++;
			}
			sb.append(elementSeparator);
			sb.append(processPriorityCode.charValue());
			elementCount ++;
			
		}
		
		// Every earlier block leaves the counter no higher than each loop's target, so these !=
		// loops always stop; with only the request set, the output ends ...+control++++1.
		if (ackRequest != null){
			// Empty elements are added up to the priority, so the request stays in ninth place.
			while( elementCount !=8) {
				sb.append(elementSeparator);
				elementCount ++;
			}
			
			sb.append(elementSeparator);
			sb.append(ackRequest.charValue());	
			elementCount ++;
		}
		
		// With only the agreement set, four empty elements precede it.
		if (commAgreement.length()>0) {
			// Empty elements are added up to the acknowledgement request, so the agreement stays in
			// tenth place.
			while( elementCount !=9 ){
				sb.append(elementSeparator);
				elementCount ++;
			}
			sb.append(elementSeparator);
			sb.append(commAgreement);
			elementCount ++;
		}
			
		if (testYN != null){
			// Empty elements are added up to the communications agreement, e.g. with only testYN
			// set the output ends "...+control++++++1".
			while( elementCount !=10){
				sb.append(elementSeparator);
				elementCount ++;
			}
			sb.append(elementSeparator);
			sb.append(testYN.charValue());
			elementCount ++;
		}
		
		sb.append(segmentTerminator);
		
		return sb.toString();
	}
}
