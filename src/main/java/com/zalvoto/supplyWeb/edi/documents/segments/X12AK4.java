/*
 * Builds the text of an AK4 segment from two boxed numbers, a syntax error code and an optional
 * copy of the offending data. Numbers count as absent while null and text while empty. The number
 * getters throw NullPointerException until their setters have run.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

public class X12AK4 extends X12Segment
{
	Integer	elementPos;
	Integer	dataElementRefNo;
	StringBuffer	syntaxErrorCode;
	StringBuffer	copyOfBadData;

	public X12AK4()
	{
		elementPos = null;
		dataElementRefNo = null;
		syntaxErrorCode = new StringBuffer(3);
		// Created only on the first setCopyOfBadData call, so getCopyOfBadData returns null, not
		// an empty string, before then.
		copyOfBadData = null;
	}

	public String getName()
	{
		return("AK4");
	}

	public int getElementPos()
	{
		return(elementPos.intValue());
	}

	public void setElementPos(int newElementPos)
	{
		this.elementPos = new Integer(newElementPos);
	}

	public int getDataElementRefNo()
	{
		return(dataElementRefNo.intValue());
	}

	public void setDataElementRefNo(int newDataElementRefNo)
	{
		this.dataElementRefNo = new Integer(newDataElementRefNo);
	}

	public String getSyntaxErrorCode()
	{
		return(syntaxErrorCode.toString());
	}

	public void setSyntaxErrorCode(String newSyntaxErrorCode)
	{
		store(syntaxErrorCode, newSyntaxErrorCode);
	}

	public String getCopyOfBadData()
	{
		if (copyOfBadData != null)
			return(copyOfBadData.toString());
		return(null);
	}

	public void setCopyOfBadData(String newCopyOfBadData)
	{
		if (copyOfBadData == null)
			copyOfBadData = new StringBuffer(16);
		store(copyOfBadData, newCopyOfBadData);
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer(16);
		sb.append("AK4");

		if (elementPos != null)
		{
			sb.append(elementSeparator);
			sb.append(elementPos.toString());
		}
		if (dataElementRefNo != null)
		{
			sb.append(elementSeparator);
			sb.append(dataElementRefNo.toString());
		}
		if (syntaxErrorCode.length() > 0)
		{
			// Without a reference number, an extra separator holds its empty element; position 2,
			// no reference number and code 7 give AK4, 2, an empty element, then 7.
			if (dataElementRefNo == null)
				sb.append(elementSeparator);
			sb.append(elementSeparator);
			sb.append(syntaxErrorCode.toString());
		}
		// The null test is needed because this buffer, unlike the others, is created lazily.
		if (copyOfBadData != null && copyOfBadData.length() > 0)
		{
			sb.append(elementSeparator);
			sb.append(copyOfBadData.toString());
		}
		sb.append(segmentTerminator);
		return(sb.toString());
	}
}
