/*
 * Builds the text of a GE segment from a boxed set count and a text control number; each is
 * written with its separator only when set, and getSetCount throws NullPointerException until
 * setSetCount has run.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

public class X12GE extends X12Segment
{
	Integer setCount;
	StringBuffer	controlNo;

	public X12GE()
	{
		setCount = null;
		controlNo = new StringBuffer(9);
	}

	public String getName()
	{
		return("GE");
	}

	public String getControlNo()
	{
		return(controlNo.toString());
	}

	public void setControlNo(String newControlNo)
	{
		store(controlNo, newControlNo);
	}

	public int getSetCount()
	{
		return(setCount.intValue());
	}

	public void setSetCount(int newSetCount)
	{
		setCount = new Integer(newSetCount);
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer(16);

		sb.append("GE");
		// For example, count 3 and control number 17 give GE, 3, 17; with no count, the control
		// number moves into the first element.
		if (setCount != null)
		{
			sb.append(elementSeparator);
			sb.append(setCount.toString());
		}
		if (controlNo.length() > 0)
		{
			sb.append(elementSeparator);
			sb.append(controlNo.toString());
		}
		sb.append(segmentTerminator);
		return(sb.toString());
	}
}
