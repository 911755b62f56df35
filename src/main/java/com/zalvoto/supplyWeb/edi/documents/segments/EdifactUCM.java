/*
 * Builds the text of a UCM segment: the message reference, a message identifier composite, then an
 * optional action and error details. Values are kept in capacity-limited buffers filled by store,
 * so over-long input is truncated and null input ignored. toString keeps a running element counter
 * and inserts empty elements before later items according to what was already written.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

/**
 * Reports the syntax level errors found with the level of the
 * initiating party's UNH, UNG or UIR segment.
 */
public class EdifactUCM extends EdifactSegment {
	// mandatory fields
	private StringBuffer msgTypeVersion = new StringBuffer(3);			// part of message identifier	[MANDATORY]
	/**
	 * Capacities bound the stored length; setMsgTypeRelease with a four-character value keeps only
	 * its first three.
	 */
	private StringBuffer msgTypeRelease = new StringBuffer(3);			// part of message identifier	[MANDATORY]
	private StringBuffer controlAgency = new StringBuffer(2);			// part of message identifier	[MANDATORY]
	private StringBuffer messageControlNo = new StringBuffer(14);		// part of message identifier	[MANDATORY]
	private StringBuffer messageName = new StringBuffer(6);				// part of message identifier	[MANDATORY]
	private StringBuffer action = new StringBuffer(3);					// UCM action code				[MANDATORY]
	private StringBuffer associationCode = new StringBuffer(6);			// part of message identifier   [optional]
	// conditional fields
	private StringBuffer syntaxError = new StringBuffer(3);				// syntax error code
    private StringBuffer errorSegmentName = new StringBuffer(3);		// only if synt err cd1
    private Integer dataElementSegmentPos = null;						// only syntax errors
    private Integer dataElementComponentPos = null;						// only if sub element & synt err
	
	
	public String getName() {
		return "UCM";
	}
	
	
	public void setAction(String newAction) {
		store(action, newAction);
	}
	
	public String getAction(){
		return action.toString();	
	}
	
	
	public void setMsgTypeVersion(String newMsgTypeVersion) {
		store(msgTypeVersion, newMsgTypeVersion);
	}
	
	public String getMsgTypeVersion(){
		return msgTypeVersion.toString();	
	}
	
	
	public void setMsgTypeRelease(String newMsgTypeRelease) {
		store(msgTypeRelease, newMsgTypeRelease);
	}
	
	public String getMsgTypeRelease(){
		return msgTypeRelease.toString();	
	}
	
	
	public void setControlAgency(String newControlAgency) {
		store(controlAgency, newControlAgency);
	}
	
	public String getControlAgency(){
		return controlAgency.toString();	
	}
	
	public String getMessageControlNo(){
		return messageControlNo.toString();
	}
	public void setMessageControlNo(String newMessageControlNo){
		store(messageControlNo,newMessageControlNo);	
	}
	
	public String getMessageName(){
		return messageName.toString();
	}
	public void setMessageName(String newMessageName){
		store(messageName,newMessageName);	
	}
	
	public String getAssociationCode(){
		return associationCode.toString();
	}
	public void setAssociationCode(String newAssociationCode){
		store(associationCode,newAssociationCode);	
	}
	
	public String getSyntaxError(){
		return syntaxError.toString();
	}
	public void setSyntaxError(String newSyntaxError){
		store(syntaxError,newSyntaxError);	
	}
	
	public String getErrorSegmentName(){
		return errorSegmentName.toString();
	}
	public void setErrorSegmentName(String newErrorSegmentName){
		store(errorSegmentName,newErrorSegmentName);	
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer(50);
		// Stays 3 unless a syntax error or error segment name is written; the later blocks compare
		// it with 4 and 5 to decide how many empty elements to insert.
		int elementCount = 3;  
		
		sb.append("UCM");
		sb.append(elementSeparator);
		
		if (messageControlNo.length()>0)
			sb.append(messageControlNo);
		
		// Written unconditionally, so the identifier composite is always the second element even
		// when the reference is empty.
		sb.append(elementSeparator);
		
		if (messageName.length()>0)
			sb.append(messageName);
		
		// Subelement separators are written even for empty parts, so the identifier always has at
		// least four components; with all four parts empty the output so far is UCM++:::.
		sb.append(subelementSeparator);
		
		if (msgTypeVersion.length()>0)
			sb.append(msgTypeVersion);
		
		sb.append(subelementSeparator);
		
		if (msgTypeRelease.length()>0)
			sb.append(msgTypeRelease);
		
		sb.append(subelementSeparator);
		
		if (controlAgency.length()>0)
			sb.append(controlAgency);
		
		// The association code is the only optional identifier component and adds a fifth
		// component only when set.
		if (associationCode.length()>0){
			sb.append(subelementSeparator);
			sb.append(associationCode);
		}
		
		// Action is written only when non-empty and does not move the counter, so it has no effect
		// on the padding below.
		if (action.length()>0){
			sb.append(elementSeparator);//7
			sb.append(action);
		}
			
		
		if (syntaxError.length()>0){
			sb.append(elementSeparator);//8
			sb.append(syntaxError);
			elementCount++;
		}
		
		
  		// With no syntax error the counter is still 3, so an extra separator leaves an empty
  		// element in that place; with one it is 4 and the name follows directly.
  		if (errorSegmentName.length()>0){
  				if(elementCount != 4){
  					sb.append(elementSeparator);//9
  				}
			sb.append(elementSeparator);
			sb.append(errorSegmentName);
			elementCount++;
		}
		
		if (dataElementSegmentPos !=null){
			if( elementCount !=5){
				sb.append(elementSeparator);//10
				sb.append(elementSeparator);//11
			}
			sb.append(elementSeparator);//12
			sb.append(dataElementSegmentPos.toString());
			if (dataElementSegmentPos !=null){
				sb.append(subelementSeparator);//13
				sb.append(dataElementComponentPos.toString());
			}
		}
		
		sb.append(segmentTerminator);
		
		return sb.toString();
	}
}
