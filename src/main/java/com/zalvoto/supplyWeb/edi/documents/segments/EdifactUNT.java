/*
 * Builds the text of a UNT segment from a segment count and a control number, joined with the
 * inherited separator and terminator. getSegmentCount unboxes without a check, so it throws
 * NullPointerException until setSegmentCount has run.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

// MessageTrailer. Dependency: Each message must begin with a UNH and end with a UNT.
public class EdifactUNT extends EdifactSegment
{
	private Long	segmentCount;
	private StringBuffer	controlNo;

	public EdifactUNT()
	{
		segmentCount = null;
		controlNo = new StringBuffer(14);
	}

	public String getName()
	{
		return("UNT");
	}

	public String getControlNo()
	{
		return(controlNo.toString());
	}

	public void setControlNo(String newControlNo)
	{
		store(controlNo, newControlNo);
	}
	
	public long getSegmentCount()
	{
		return(segmentCount.longValue());
	}

	public void setSegmentCount(long newSegmentCount)
	{
		segmentCount = new Long(newSegmentCount);
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer(10);
		
		sb.append("UNT");
		sb.append(elementSeparator);
		if (segmentCount != null)
		{
			sb.append(segmentCount.toString());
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
