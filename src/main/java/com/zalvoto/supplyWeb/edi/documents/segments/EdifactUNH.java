/*
 * Builds the text of a UNH segment. Setters fill text buffers and two optional boxed values, and
 * toString joins them with the inherited element, subelement and terminator characters. A text
 * field counts as absent when its buffer is empty. The sequence number and its flag count as
 * absent while null, and their getters unbox without a check, so they throw NullPointerException
 * until the matching setter has run.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

public class EdifactUNH extends EdifactSegment
{
	// This data is just stored as text.
	private StringBuffer	msgTypeVersion,
			msgTypeRelease,
			controlAgency,
			controlNo,
			messageName,
			commonAccessRef,
			associationCode;
	
	private Integer	seqMsgTransferNo;
	/**
	 * Written only after a sequence number, so setting it alone has no effect on toString.
	 */
	private Character	firstSeqTransferYN;
	
		public EdifactUNH()
		{
			msgTypeVersion = new StringBuffer(3);
			msgTypeRelease = new StringBuffer(3);
			controlAgency = new StringBuffer(2);
			controlNo = new StringBuffer(14);
			messageName = new StringBuffer(6);
			commonAccessRef = new StringBuffer(35);
			associationCode = new StringBuffer(6);
			seqMsgTransferNo = null;
			firstSeqTransferYN = null;
		}

		public String getName()
		{
			return("UNH");
		}
		
		public void setCommonAccessRef(String newCommonAccessRef)
		{
			store(commonAccessRef, newCommonAccessRef);
		}
		
		public String getCommonAccessRef()
		{
			return(commonAccessRef.toString());
		}

		public void setMsgTypeVersion(String newMsgTypeVersion)
		{
			store(msgTypeVersion, newMsgTypeVersion);
		}
		
		public String getMsgTypeVersion()
		{
			return(msgTypeVersion.toString());
		}

		public void setMsgTypeRelease(String newMsgTypeRelease)
		{
			store(msgTypeRelease, newMsgTypeRelease);
		}
		
		public String getMsgTypeRelease()
		{
			return(msgTypeRelease.toString());
		}

		public void setControlAgency(String newControlAgency)
		{
			store(controlAgency, newControlAgency);
		}
		
		public String getControlAgency()
		{
			return(controlAgency.toString());
		}

		public String getControlNo()
		{
			return(controlNo.toString());
		}

		public void setControlNo(String newControlNo)
		{
			store(controlNo, newControlNo);
		}
		
		public String getMessageName()
		{
			return(messageName.toString());
		}
		
		public void setMessageName(String newMessageName)
		{
			store(messageName, newMessageName);
		}
		
		public String getAssociationCode()
		{
			return(associationCode.toString());
		}
		
		public void setAssociationCode(String newAssociationCode)
		{
			store(associationCode, newAssociationCode);
		}
		
		public int getSeqMsgTransferNo()
		{
			return(seqMsgTransferNo.intValue());
		}

		public void setSeqMsgTransferNo(int newSeqMsgTransferNo)
		{
			seqMsgTransferNo = new Integer(newSeqMsgTransferNo);
		}

		public char getFirstSeqTransferYN()
		{
			return(firstSeqTransferYN.charValue());
		}

		public void setFirstSeqTransferYN(char newFirstSeqTransferYN)
		{
			firstSeqTransferYN = new Character(newFirstSeqTransferYN);
		}
		
		public String toString()
		{
			StringBuffer sb = new StringBuffer(50);
			// Counts elements already emitted: the control number and the composite message
			// identifier make 2, and a written common access reference makes 3.
			int elementCount = 2;

			sb.append("UNH");
			sb.append(elementSeparator);
			// The control number and the message name, version, release and agency keep their
			// separators even when empty, so their positions never shift.
			if (controlNo.length() > 0)
				sb.append(controlNo);
			sb.append(elementSeparator);
			if (messageName.length() > 0)
				sb.append(messageName);
			sb.append(subelementSeparator);
			if (msgTypeVersion.length() > 0)
				sb.append(msgTypeVersion);
			sb.append(subelementSeparator);
			if (msgTypeRelease.length() > 0)
				sb.append(msgTypeRelease);
			sb.append(subelementSeparator);
			if (controlAgency.length() > 0)
				sb.append(controlAgency);
			// The association code is the only optional part of the composite; when it is empty,
			// its leading subelement separator is dropped too.
			if (associationCode.length() > 0)
			{
				sb.append(subelementSeparator);
				sb.append(associationCode);
			}
			if (commonAccessRef.length() > 0)
			{
				sb.append(elementSeparator);
				sb.append(commonAccessRef);
				elementCount++;
			}
			if (seqMsgTransferNo != null)
			{
				// Without a common access reference, one extra separator leaves that element empty
				// so the sequence number still sits in the fourth element; for example, no
				// reference and sequence 2 give the agency, two separators, then 2.
				if (elementCount != 3)
					sb.append(elementSeparator);
				sb.append(elementSeparator);
				sb.append(seqMsgTransferNo.toString());
				if (firstSeqTransferYN != null)
				{
					sb.append(subelementSeparator);
					sb.append(firstSeqTransferYN.charValue());
				}
			}
			sb.append(segmentTerminator);
			return(sb.toString());
		}
}
