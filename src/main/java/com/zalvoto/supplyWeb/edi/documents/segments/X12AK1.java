/*
 * Builds the text of an AK1 segment from a group identifier code and a group control number, both
 * kept as text.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

public class X12AK1 extends X12Segment
{
	StringBuffer	groupIdCode,
						groupCtrlNo;

	public X12AK1()
	{
		groupIdCode = new StringBuffer(2);
		groupCtrlNo = new StringBuffer(15);
	}

	public String getName()
	{
		return("AK1");
	}

	public String getGroupIdCode()
	{
		return(groupIdCode.toString());
	}

	public void setGroupIdCode(String newGroupIdCode)
	{
		store(groupIdCode, newGroupIdCode);
	}

	public String getGroupCtrlNo()
	{
		return(groupCtrlNo.toString());
	}

	public void setGroupCtrlNo(String newGroupCtrlNo)
	{
		store(groupCtrlNo, newGroupCtrlNo);
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer(18);

		sb.append("AK1");
		// An empty buffer is skipped together with its separator, so if only the control number is
		// set it becomes the first element, and with both empty the result is AK1 plus the
		// terminator.
		if (groupIdCode.length() > 0)
		{
			sb.append(elementSeparator);
			sb.append(groupIdCode.toString());
		}
		if (groupCtrlNo.length() > 0)
		{
			sb.append(elementSeparator);
			sb.append(groupCtrlNo.toString());
		}
		sb.append(segmentTerminator);
		return(sb.toString());
	}
}
