/*
 * Builds the text of an AK2 segment from a set identifier code and a set control number, both kept
 * as text.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

public class X12AK2 extends X12Segment
{
	StringBuffer	setIdCode,
						setCtrlNo;

	public X12AK2()
	{
		setIdCode = new StringBuffer(3);
		setCtrlNo = new StringBuffer(9);
	}

	public String getName()
	{
		return("AK2");
	}

	public String getSetIdCode()
	{
		return(setIdCode.toString());
	}

	public void setSetIdCode(String newSetIdCode)
	{
		store(setIdCode, newSetIdCode);
	}

	public String getSetCtrlNo()
	{
		return(setCtrlNo.toString());
	}

	public void setSetCtrlNo(String newSetCtrlNo)
	{
		store(setCtrlNo, newSetCtrlNo);
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer(18);

		sb.append("AK2");
		// An empty value is dropped with its separator, so a lone control number moves into the
		// first element, and with both empty only AK2 and the terminator are written.
		if (setIdCode.length() > 0)
		{
			sb.append(elementSeparator);
			sb.append(setIdCode.toString());
		}
		if (setCtrlNo.length() > 0)
		{
			sb.append(elementSeparator);
			sb.append(setCtrlNo.toString());
		}
		sb.append(segmentTerminator);
		return(sb.toString());
	}
}
