package com.zalvoto.supplyWeb.util;

/**
 * DaysOfWeekVO class
 * <BR><BR>
 * Holds a set of days of the week, either as flags or as a bit mask
 * (Monday = 1 up to Sunday = 64).
 */


public class DaysOfWeekVO
{
	private boolean mondayYn = false;
	private boolean tuesdayYn = false;
	private boolean wednesdayYn = false;
	private boolean thursdayYn = false;
	private boolean fridayYn = false;
	private boolean saturdayYn = false;
	private boolean sundayYn = false;
	/**
	 * The default 31 is bits 1 through 16, Monday to Friday.
	 */
	private long daysOfWeekEncoded = 31;
	static final int MONDAY = 1;
	static final int TUESDAY = 2;
	static final int WEDNESDAY = 4;
	static final int THURSDAY = 8;
	static final int FRIDAY = 16;
	static final int SATURDAY = 32;
	static final int SUNDAY = 64;



	/**
	 * DaysOfWeekVO
	 * 
	 */
	public DaysOfWeekVO()
	{
		encodeByDaysOfWeek();
	}

	public DaysOfWeekVO(long daysOfWeek)
	{
		daysOfWeekEncoded = daysOfWeek;
		encodeByDaysOfWeek();
	}
	/**
	 * DaysOfWeekVO
	 * @param aMondayYn boolean
	 * @param aTuesdayYn boolean
	 * @param aWednesdayYn boolean
	 * @param aThursdayYn boolean
	 * @param aFridayYn boolean
	 * @param aSaturdayYn boolean
	 * @param aSundayYn boolean
	 */
	public DaysOfWeekVO(
		boolean aMondayYn,
		boolean aTuesdayYn,
		boolean aWednesdayYn,
		boolean aThursdayYn,
		boolean aFridayYn,
		boolean aSaturdayYn,
		boolean aSundayYn)
	{
		mondayYn = aMondayYn;
		tuesdayYn = aTuesdayYn;
		wednesdayYn = aWednesdayYn;
		thursdayYn = aThursdayYn;
		fridayYn = aFridayYn;
		saturdayYn = aSaturdayYn;
		sundayYn = aSundayYn;

		encodeByNumber();
	}
	/**
	 * Sets the day flags from the encoded bit mask.
	 */
	private void encodeByDaysOfWeek()
	{
		// The mask is narrowed to int and written in binary, then left-padded to 8 digits.
		// Position 7 holds Monday (1) and position 1 Sunday (64); position 0 is never read. For
		// example 31 becomes "00011111", which sets Monday through Friday.
		String binaryString = Integer.toString(((new Long(daysOfWeekEncoded)).intValue()), 2);
		int binaryStringLength = binaryString.length();
		// A mask with more than 8 binary digits is not padded, so the positions no longer line up
		// with the days. A negative mask gives a leading '-'.
		for(int x = 0; x < 8-binaryStringLength; x++)
		{
			// Flags are only ever set true here, never cleared, so this relies on running once on
			// a freshly built object.
			binaryString = "0" + binaryString;
		}
		if(binaryString.substring(1,2).equals("1"))
		{
			sundayYn = true;
		}
		if(binaryString.substring(2,3).equals("1"))
		{
			saturdayYn = true;
		}
		if(binaryString.substring(3,4).equals("1"))
		{
			fridayYn = true;
		}
		if(binaryString.substring(4,5).equals("1"))
		{
			thursdayYn = true;
		}
		if(binaryString.substring(5,6).equals("1"))
		{
			wednesdayYn = true;
		}
		if(binaryString.substring(6,7).equals("1"))
		{
			tuesdayYn = true;
		}
		if(binaryString.substring(7,8).equals("1"))
		{
			mondayYn = true;
		}
	}
	/**
	 * Builds the encoded bit mask from the day flags.
	 */
	private void encodeByNumber()
	{
		int dayCount = 0;
		if(mondayYn)
		{
			dayCount += MONDAY;
		}
		if(tuesdayYn)
		{
			dayCount += TUESDAY;
		}
		if(wednesdayYn)
		{
			dayCount += WEDNESDAY;
		}
		if(thursdayYn)
		{
			dayCount += THURSDAY;
		}
		if(fridayYn)
		{
			dayCount += FRIDAY;
		}
		if(saturdayYn)
		{
			dayCount += SATURDAY;
		}
		if(sundayYn)
		{
			dayCount += SUNDAY;
		}
		// The flags are summed as separate bits, so the result is 0 to 127 and no day is counted
		// twice.
		daysOfWeekEncoded = dayCount;
	}
	/**
	 * @return long
	 */
	public long getDaysOfWeekEncoded()
	{
		return daysOfWeekEncoded;
	}
	/**
	 * @return boolean
	 */
	public boolean getMondayYn()
	{
		return mondayYn;
	}
	/**
	 * @return boolean
	 */
	public boolean getTuesdayYn()
	{
		return tuesdayYn;
	}
	/**
	 * @return boolean
	 */
	public boolean getWednesdayYn()
	{
		return wednesdayYn;
	}
	/**
	 * @return boolean
	 */
	public boolean getThursdayYn()
	{
		return thursdayYn;
	}
	/**
	 * @return boolean
	 */
	public boolean getFridayYn()
	{
		return fridayYn;
	}
	/**
	 * @return boolean
	 */
	public boolean getSaturdayYn()
	{
		return saturdayYn;
	}
	/**
	 * @return boolean
	 */
	public boolean getSundayYn()
	{
		return sundayYn;
	}
}
