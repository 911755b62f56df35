/*
 * Builds the text of a UCI segment from fixed-capacity string buffers and optional integer
 * positions. Setters route through store, which cuts each value to its buffer's capacity, while
 * the public fields can also be written directly. toString emits the interchange reference, a
 * sender composite and a receiver composite, then only as many trailing elements as the last
 * present one needs. It uses whichever separators were last pushed in, for example by
 * EdifactDocument.toString.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

/**
 * Reports the syntax level errors found with the level of the
 * initiating party's UNB, UNG or UIR segment.
 */

public class EdifactUCI extends EdifactSegment {

	//Mandatory fields
	public StringBuffer interchangeCtrlNo = new StringBuffer(14);		
	/**
	 * Each constructor argument is the buffer's capacity and so the maximum stored length; store
	 * would keep only the first 35 characters of a longer sender id.
	 */
	public StringBuffer senderId = new StringBuffer(35);				
	public StringBuffer senderIdQualifier = new StringBuffer(4);		
	public StringBuffer senderReverseRouteAddr = new StringBuffer(14);	
	public StringBuffer receiverId = new StringBuffer(35);				
	public StringBuffer recevierIdQualifier = new StringBuffer(4);		
	public StringBuffer receiverRouteAddr = new StringBuffer(14);		
	public StringBuffer action = new StringBuffer(3);					
	//Non mandatory fields
    public StringBuffer syntaxError = new StringBuffer(3);
    public StringBuffer serviceSegmentCode = new StringBuffer(3);
    /**
     * No setter for either position exists in this class; they are public, read only by toString,
     * and null means the element is left out.
     */
    public Integer dataElementSegmentPos = null;
    public Integer dataElemetnComponentPos = null;
	
	
	public String getName() {
		return "UCI";
	}
	
	
	public String getInterchangeCtrlNo(){
		return interchangeCtrlNo.toString();
	}
	/**
	 * A null argument leaves the previous value unchanged, because store only acts on non-null
	 * input.
	 */
	public void setInterchangeCtrlNo(String newInterchangeCtrlNo){
		store(interchangeCtrlNo,newInterchangeCtrlNo);	
	}
	
	public String getSenderId(){
		return senderId.toString();
	}
	public void setSenderId(String newSenderId){
		store(senderId,newSenderId);	
	}
	
	public String getSenderIdQualifier(){
		return senderIdQualifier.toString();
	}
	public void setSenderIdQualifier(String newSenderIdQualifier){
		store(senderIdQualifier,newSenderIdQualifier);	
	}
	
	public String getSenderReverseRouteAddr(){
		return senderReverseRouteAddr.toString();
	}
	public void setSenderReverseRouteAddr(String newSenderReverseRouteAddr){
		store(senderReverseRouteAddr,newSenderReverseRouteAddr);	
	}
	
	public String getReceiverId(){
		return receiverId.toString();
	}
	public void setReceiverId(String newReceiverId){
		store(receiverId,newReceiverId);	
	}
	
	public String getRecevierIdQualifier(){
		return recevierIdQualifier.toString();
	}
	public void setRecevierIdQualifier(String newRecevierIdQualifier){
		store(recevierIdQualifier,newRecevierIdQualifier);	
	}
	
	public String getReceiverRouteAddr(){
		return receiverRouteAddr.toString();
	}
	public void setReceiverRouteAddr(String newReceiverRouteAddr){
		store(receiverRouteAddr,newReceiverRouteAddr);	
	}
	
	public String getAction(){
		return action.toString();
	}
	public void setAction(String newAction){
		store(action,newAction);	
	}
	
	public String getSyntaxError(){
		return syntaxError.toString();
	}
	public void setSyntaxError(String newSyntaxError){
		store(syntaxError,newSyntaxError);	
	}
	
	public String getServiceSegmentCode(){
		return serviceSegmentCode.toString();
	}
	public void setServiceSegmentCode(String newServiceSegmentCode){
		store(serviceSegmentCode,newServiceSegmentCode);	
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(50);
		
		sb.append("UCI");					// SegmentID
		sb.append( elementSeparator );		// element separator
		
		//Mandatory fields
		if (interchangeCtrlNo.length()>0) 
			sb.append(interchangeCtrlNo);
		
		// Written even when the reference is empty, so the sender composite always stays in the
		// second element.
		sb.append( elementSeparator );
		
		if (senderId.length()>0)
			sb.append(senderId);
		// The route address is emitted only after a qualifier; an address set without a qualifier
		// is dropped from the output.
		if (senderIdQualifier.length()>0){
			sb.append(subelementSeparator);
			sb.append(senderIdQualifier);
			if (senderReverseRouteAddr.length()>0){
				sb.append(subelementSeparator);
				sb.append(senderReverseRouteAddr);
			}
		}
		
		sb.append(elementSeparator);
		
		
		if (receiverId.length()>0)
			sb.append(receiverId);
		if (recevierIdQualifier.length()>0){
			sb.append(subelementSeparator);
			sb.append(recevierIdQualifier);
			if (receiverRouteAddr.length()>0){
				sb.append(subelementSeparator);
				sb.append(receiverRouteAddr);
			}
		}
		
	
		// Action and the error details are optional in output; the segment ends after the last one
		// present, and one left out before a present one stays as an empty element.
		if (action.length()>0 || syntaxError.length()>0 || serviceSegmentCode.length()>0 || dataElementSegmentPos != null){
			// Example: with action empty and syntaxError 12, this block writes an empty element
			// and the segment ends receiver++12'.
			sb.append(elementSeparator);
			sb.append(action);
		}
		
		if (syntaxError.length()>0 || serviceSegmentCode.length()>0 || dataElementSegmentPos != null){
			sb.append(elementSeparator);
			sb.append(syntaxError);
		}
		
		if (serviceSegmentCode.length()>0 || dataElementSegmentPos != null){
			sb.append(elementSeparator);
			sb.append(serviceSegmentCode);
		}
		
		if (dataElementSegmentPos != null){
			sb.append(elementSeparator);
			sb.append(dataElementSegmentPos.toString());
			// The component position is written only alongside a segment position, as a subelement
			// of the same element.
			if (dataElemetnComponentPos != null){
				sb.append(subelementSeparator);
				sb.append(dataElemetnComponentPos.toString());
			}
		}
		
		sb.append(segmentTerminator);
		
		return sb.toString();
	}
}
