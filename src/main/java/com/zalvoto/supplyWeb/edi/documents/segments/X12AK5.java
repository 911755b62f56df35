/*
 * Builds the text of an AK5 segment from one acknowledgment character and up to five syntax error
 * codes kept as text. The acknowledgment character is always written and is the digit '0' until
 * set. A code counts as absent while its buffer is empty. toString pads with separators so each
 * code lands in its own element even when earlier codes are missing, and it writes nothing for
 * trailing empty codes.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

public class X12AK5 extends X12Segment
{
	char	acknowledgmentCode = '0';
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

	/**
	 * elementCount begins at 1 for the acknowledgment code and goes up with each element
	 * written.
	 */
	public String toString()
	{
		// After each code's padding loop the count equals that code's element number; it is not
		// raised after the code is appended, because the next loop's bound already allows for it.
		int elementCount = 1;
		StringBuffer sb = new StringBuffer(16);
		sb.append("AK5");
		sb.append(elementSeparator);
		sb.append(acknowledgmentCode);

		if (syntaxErrorCode1.length() > 0)
		{
			sb.append(elementSeparator);
			sb.append(syntaxErrorCode1.toString());
			elementCount++;
		}
		// Separators are written until elementCount reaches the element that holds code 2, so
		// code 2 always lands in its own position.
		if (syntaxErrorCode2.length() > 0)
		{
			// With codes 1 and 2 set, the count is 2 after code 1, so this loop runs once; with
			// only code 2 set, it starts at 1 and runs twice, leaving element 2 empty.
			for (; elementCount < 3; elementCount++)
			{
				sb.append(elementSeparator);
			}
			sb.append(syntaxErrorCode2.toString());
		}
		// Code 3 is placed the same way. The later codes follow the same pattern with their own
		// positions.
		if (syntaxErrorCode3.length() > 0)
		{
			// With codes 1, 2 and 3 set, the count is 3 here, so one separator precedes code 3 in
			// element 4.
			for (; elementCount < 4; elementCount++)
			{
				sb.append(elementSeparator);
			}
			sb.append(syntaxErrorCode3.toString());
		}
		if (syntaxErrorCode4.length() > 0)
		{
			for (; elementCount < 5; elementCount++)
			{
				sb.append(elementSeparator);
			}
			sb.append(syntaxErrorCode4.toString());
		}
		if (syntaxErrorCode5.length() > 0)
		{
			// With only code 5 set, the count climbs from 1 to 6, writing five separators so code
			// 5 sits in element 6 after four empty ones.
			for (; elementCount < 6; elementCount++)
			{
				sb.append(elementSeparator);
			}
			sb.append(syntaxErrorCode5.toString());
		}
		sb.append(segmentTerminator);
		return(sb.toString());
	}
}
