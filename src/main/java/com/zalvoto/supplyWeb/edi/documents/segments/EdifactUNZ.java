/*
 * Builds the text of a UNZ segment from a message count and a control number, joined with the
 * inherited separator and terminator. getMessageCount unboxes without a check, so it throws
 * NullPointerException until setMessageCount has run.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

//EndOfInterchange. UNB and UNZ are required and bracket the entire interchange.
public class EdifactUNZ extends EdifactSegment
{
	private Integer	messageCount;
	private StringBuffer	controlNo;

	public EdifactUNZ()
	{
		messageCount = null;
		controlNo = new StringBuffer(14);
	}

	public String getName()
	{
		return("UNZ");
	}

	public String getControlNo()
	{
		return(controlNo.toString());
	}

	public void setControlNo(String newControlNo)
	{
		store(controlNo, newControlNo);
	}

	
	public int getMessageCount()
	{
		return(messageCount.intValue());
	}

	public void setMessageCount(int newMessageCount)
	{
		messageCount = new Integer(newMessageCount);
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer(10);
		
		sb.append("UNZ");
		sb.append(elementSeparator);
		if (messageCount != null)
		{
			sb.append(messageCount.toString());
		}
		// controlNo is private and assigned only in the constructor, so this test always passes
		// and the separator is written even for an empty number.
		if (controlNo != null)
		{
			sb.append(elementSeparator);
			sb.append(controlNo.toString());
		}
		sb.append(segmentTerminator);
		return(sb.toString());
   }
}
