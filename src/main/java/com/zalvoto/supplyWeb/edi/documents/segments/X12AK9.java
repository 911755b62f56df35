/*
 * Builds the text of an AK9 segment from an acknowledgment character, three optional boxed set
 * counts and up to five syntax error codes. Counts are written only when non-null and codes only
 * when non-empty. The count getters throw NullPointerException until their setters have run.
 * toString tracks an element number so that missing earlier error codes become empty elements.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

public class X12AK9 extends X12Segment
{
	/**
	 * The constructor replaces this with the digit '0', which toString writes as the first element
	 * when no code has been set.
	 */
	char	acknowledgmentCode = 0;
	Integer	numberOfSetsIncluded;
	Integer	numberOfReceivedSets;
	Integer	numberOfAcceptedSets;
	StringBuffer	syntaxErrorCode1, syntaxErrorCode2, syntaxErrorCode3, syntaxErrorCode4, syntaxErrorCode5;

	public X12AK9()
	{
		acknowledgmentCode = '0';
		numberOfSetsIncluded = null;
		numberOfReceivedSets = null;
		numberOfAcceptedSets = null;
				syntaxErrorCode1 = new StringBuffer(3);
				syntaxErrorCode2 = new StringBuffer(3);
				syntaxErrorCode3 = new StringBuffer(3);
				syntaxErrorCode4 = new StringBuffer(3);
				syntaxErrorCode5 = new StringBuffer(3);
	}

	public String getName()
	{
		return("AK9");
	}

	public char getAcknowledgmentCode()
	{
		return(acknowledgmentCode);
	}

	public void setAcknowledgmentCode(char newAcknowledgmentCode)
	{
		this.acknowledgmentCode = newAcknowledgmentCode;
	}

	public int getNumberOfSetsIncluded()
	{
		return(numberOfSetsIncluded.intValue());
	}

	public void setNumberOfSetsIncluded(int newNumberOfSetsIncluded)
	{
		numberOfSetsIncluded = new Integer(newNumberOfSetsIncluded);
	}

	public int getNumberOfReceivedSets()
	{
		return(numberOfReceivedSets.intValue());
	}

	public void setNumberOfReceivedSets(int newNumberOfReceivedSets)
	{
		numberOfReceivedSets = new Integer(newNumberOfReceivedSets);
	}

	public int getNumberOfAcceptedSets()
	{
		return(numberOfAcceptedSets.intValue());
	}

	public void setNumberOfAcceptedSets(int newNumberOfAcceptedSets)
	{
		numberOfAcceptedSets = new Integer(newNumberOfAcceptedSets);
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
		// The count starts at 4 for the code and three set counts, whether or not those counts
		// were written. It goes up by one for each error code position written or padded.
		int elementCount = 4;
		StringBuffer sb = new StringBuffer(16);
		sb.append("AK9");
		sb.append(elementSeparator);
		sb.append(acknowledgmentCode);

		if (numberOfSetsIncluded != null)
		{
			sb.append(elementSeparator);
			sb.append(numberOfSetsIncluded.toString());
		}

		if (numberOfReceivedSets != null)
		{
			sb.append(elementSeparator);
			sb.append(numberOfReceivedSets.toString());
		}

		if (numberOfAcceptedSets != null)
		{
			sb.append(elementSeparator);
			sb.append(numberOfAcceptedSets.toString());
		}

		// Writing code 1 raises the count to 5, the element it occupies, which the code 2 branch
		// tests.
		if (syntaxErrorCode1.length() > 0)
		{
			sb.append(elementSeparator);
			sb.append(syntaxErrorCode1.toString());
			elementCount++;
		}

		// Pad with extra separators when earlier error codes are missing.
		if (syntaxErrorCode2.length() > 0)
		{
			// If code 1 is missing the count is still 4, so one extra separator leaves element 5
			// empty; the count is then set straight to 6, code 2's element.
			if (elementCount != 5)
				sb.append(elementSeparator);
			sb.append(elementSeparator);
			sb.append(syntaxErrorCode2.toString());
			elementCount = 6;
		}
		if (syntaxErrorCode3.length() > 0)
		{
			// Extra separators leave empty elements where missing earlier codes would be.
			while (elementCount < 6)
			{
				sb.append(elementSeparator);
				elementCount++;
			}
			// With all counts set, codes 1 and 2 missing and code 3 set, the loop takes the count
			// from 4 to 6 with two separators, and this separator then puts code 3 in element 7.
			sb.append(elementSeparator);
			sb.append(syntaxErrorCode3.toString());
			// Raising the count after writing keeps it equal to the last element written, the
			// value the code 4 and 5 loops expect.
			elementCount++;
		}
		if (syntaxErrorCode4.length() > 0)
		{
			// Extra separators leave empty elements where missing earlier codes would be.
			while (elementCount < 7)
			{
				// With code 1 set, codes 2 and 3 missing and code 4 set, the count is 5, so two
				// passes pad elements 6 and 7 and code 4 lands in element 8.
				sb.append(elementSeparator);
				elementCount++;
			}
			sb.append(elementSeparator);
			sb.append(syntaxErrorCode4.toString());
			elementCount++;
		}
		if (syntaxErrorCode5.length() > 0)
		{
			// Extra separators leave empty elements where missing earlier codes would be.
			while (elementCount < 8)
			{
				// With only code 5 among the codes, the count goes from 4 to 8; these four
				// separators and the one below put code 5 in element 9.
				sb.append(elementSeparator);
				elementCount++;
			}
			sb.append(elementSeparator);
			sb.append(syntaxErrorCode5.toString());
		}
		sb.append(segmentTerminator);
		return(sb.toString());
	}
}
