package com.zalvoto.supplyWeb.processor.gateway;

/**
 * This is an object used in an xslt process to keep a running count and a
 * running sum during transformation.
 *
 */
public class xslCounter
{
	private long counter = 0;
	private long sum = 0;

	/**
	 * Increments the counter, used in the xsl during transformation to
	 * tally up how many times a section of data has been reached.
	 */
	public long getNext()
	{
		// Counts from 1 after a reset, so the first call returns 1.
		return ++counter;
	}

	/**
	 * This resets the counter used in the xsl during transformation  
	 */
	public void resetCounter()
	{
		counter = 0;
	}

	/**
	 * Increments the sum counter by a set number, used in the xsl during
	 * transformation to add up values.
	 */
	public long plusEquals(long n)
	{
		// Returns the new running total, for example 5 then 3 gives 8. Long overflow wraps with no
		// check.
		return sum += n;
	}

	/**
	 * This resets the sum counter used in the xsl during transformation
	 */
	public void resetPlusEquals()
	{
		sum = 0;
	}

	 /**
	  * Returns the sum value
	  */
	public long getPlusEquals()
	{
		return sum;
	}
}
