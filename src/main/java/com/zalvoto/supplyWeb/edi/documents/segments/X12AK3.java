/*
 * Builds the text of an AK3 segment from a segment identifier, a boxed position, a loop identifier
 * and a syntax error code. Text counts as absent while empty and the position while null.
 * getSegmentPos throws NullPointerException until setSegmentPos has run.
 */
package com.zalvoto.supplyWeb.edi.documents.segments;

public class X12AK3 extends X12Segment
{
	StringBuffer	segmentIdCode;
	Integer	segmentPos;
	StringBuffer	loopIdCode;
	StringBuffer	syntaxErrorCode;

	public X12AK3()
	{
		segmentIdCode = new StringBuffer(3);
		segmentPos = null;
		loopIdCode = new StringBuffer(6);
		syntaxErrorCode = new StringBuffer(3);
	}

	public String getName()
	{
		return("AK3");
	}

	public String getSegmentIdCode()
	{
		return(segmentIdCode.toString());
	}

	public void setSegmentIdCode(String newSegmentIdCode)
	{
		store(segmentIdCode, newSegmentIdCode);
	}
	
	public int getSegmentPos()
	{
		return(segmentPos.intValue());
	}

	public void setSegmentPos(int newSegmentPos)
	{
		segmentPos = new Integer(newSegmentPos);
	}

	public String getLoopIdCode()
	{
		return(loopIdCode.toString());
	}

	public void setLoopIdCode(String newLoopIdCode)
	{
		store(loopIdCode, newLoopIdCode);
	}

	public String getSyntaxErrorCode()
	{
		return(syntaxErrorCode.toString());
	}

	public void setSyntaxErrorCode(String newSyntaxErrorCode)
	{
		store(syntaxErrorCode, newSyntaxErrorCode);
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer(28);

		sb.append("AK3");
		if (segmentIdCode.length() > 0)
		{
			sb.append(elementSeparator);
			sb.append(segmentIdCode.toString());
		}
		if (segmentPos != null)
		{
			sb.append(elementSeparator);
			sb.append(segmentPos.toString());
		}
		if (loopIdCode.length() > 0)
		{
			sb.append(elementSeparator);
			sb.append(loopIdCode.toString());
		}
		if (syntaxErrorCode.length() > 0)
		{
			// Without a loop identifier, an extra separator holds its empty element so the error
			// code stays fourth; identifier N1, position 5, no loop and code 8 give AK3, N1, 5, an
			// empty element, then 8.
			if (loopIdCode.length() == 0)
				sb.append(elementSeparator);
			sb.append(elementSeparator);
			sb.append(syntaxErrorCode.toString());
		}
		sb.append(segmentTerminator);
		return(sb.toString());
	}
}
