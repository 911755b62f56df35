/*
 * Holds an acknowledgment code and up to five error codes and writes them as one AK5 segment. The
 * acknowledgment code is always written right after the name. Each error code is written only when
 * its buffer is non-empty, with extra separators placed before later codes to stand in for earlier
 * positions.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

public class X12AK5 extends X12Segment
{
	/**
	 * Starts as the character '0', so toString writes that character if setAcknowledgmentCode is
	 * never called.
	 */
	char	acknowledgmentCode = '0';
	/**
	 * Each code counts as absent while its buffer is empty; the setters fill the buffers through
	 * the inherited store method.
	 */
	StringBuffer	syntaxErrorCode1, syntaxErrorCode2, syntaxErrorCode3, syntaxErrorCode4, syntaxErrorCode5;

	public X12AK5()
	{
				syntaxErrorCode1 = new StringBuffer(3);
				syntaxErrorCode2 = new StringBuffer(3);
				syntaxErrorCode3 = new StringBuffer(3);
				syntaxErrorCode4 = new StringBuffer(3);
				syntaxErrorCode5 = new StringBuffer(3);
	}

	public String getName()
	{
		return("AK5");
	}

	public char getAcknowledgmentCode()
	{
		return(acknowledgmentCode);
	}

	public void setAcknowledgmentCode(char newAcknowledgmentCode)
	{
		this.acknowledgmentCode = newAcknowledgmentCode;
	}

	public String getSyntaxErrorCode1()
	{
		return(syntaxErrorCode1.toString());
	}

	public void setSyntaxErrorCode1(String newSyntaxErrorCode)
	{
		store(syntaxErrorCode1, newSyntaxErrorCode);
	}

	public String getSyntaxErrorCode2()
	{
		return(syntaxErrorCode2.toString());
	}

	public void setSyntaxErrorCode2(String newSyntaxErrorCode)
	{
		store(syntaxErrorCode2, newSyntaxErrorCode);
	}

	public String getSyntaxErrorCode3()
	{
		return(syntaxErrorCode3.toString());
	}

	public void setSyntaxErrorCode3(String newSyntaxErrorCode)
	{
		store(syntaxErrorCode3, newSyntaxErrorCode);
	}

	public String getSyntaxErrorCode4()
	{
		return(syntaxErrorCode4.toString());
	}

	public void setSyntaxErrorCode4(String newSyntaxErrorCode)
	{
		store(syntaxErrorCode4, newSyntaxErrorCode);
	}

	public String getSyntaxErrorCode5()
	{
		return(syntaxErrorCode5.toString());
	}

	public void setSyntaxErrorCode5(String newSyntaxErrorCode)
	{
		store(syntaxErrorCode5, newSyntaxErrorCode);
	}

	public String toString()
	{
		// Starts at 1 for the acknowledgment code and is raised only when code 1 is written. The
		// blocks for codes 2 to 5 compare it with their own position to decide whether to pad.
		int elementCount = 1;
		StringBuffer sb = new StringBuffer(16);
		sb.append("AK5");
		sb.append(elementSeparator);
		sb.append(acknowledgmentCode);

		// Code 1 gets a single separator: acknowledgment A with code 1 set to 5 gives AK5 E A E 5.
		if (syntaxErrorCode1.length() > 0)
		{
			sb.append(elementSeparator);
			sb.append(syntaxErrorCode1.toString());
			elementCount++;
		}
		if (syntaxErrorCode2.length() > 0)
		{
			// Without code 1, code 2 gets two separators, one of them holding code 1's empty
			// position.
			if (elementCount != 2)
			{
				sb.append(elementSeparator);
				sb.append(elementSeparator);
			}
			sb.append(syntaxErrorCode2.toString());
		}
		if (syntaxErrorCode3.length() > 0)
		{
			if (elementCount != 3)
			{
				sb.append(elementSeparator);
				sb.append(elementSeparator);
				sb.append(elementSeparator);
			}
			sb.append(syntaxErrorCode3.toString());
		}
		if (syntaxErrorCode4.length() > 0)
		{
			if (elementCount != 4)
			{
				sb.append(elementSeparator);
				sb.append(elementSeparator);
				sb.append(elementSeparator);
			}
			sb.append(syntaxErrorCode4.toString());
		}
		if (syntaxErrorCode5.length() > 0)
		{
			if (elementCount != 5)
			{
				sb.append(elementSeparator);
				sb.append(elementSeparator);
				sb.append(elementSeparator);
				sb.append(elementSeparator);
			}
			sb.append(syntaxErrorCode5.toString());
		}
		sb.append(segmentTerminator);
		return(sb.toString());
	}
}
