package com.zalvoto.supplyWeb.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.text.SimpleDateFormat;

/**
 * Utility class for collecting all Sundays of a given year, the last days of the weeks that
 * weekDaysFinder starts on Monday, and have a specific one returned.
 */
public class weekendFinder {
    private Calendar cal = null;
    private int year = -1;
    private ArrayList weekendList = null;

    /**
     * Constructor
     *
     * @param year -- the year in which the Sundays are to be found.
     */
    public weekendFinder(int year) {
        this.year = year;
        // set Calendar to first day of year
        this.cal = new GregorianCalendar(year, Calendar.JANUARY, 1);
        // init ArrayList to hold the Sunday dates
        this.weekendList = new ArrayList(53);
    }

    /**
     * Collect every Sunday in the year, in date order.
     */
    public void findWeekends(){
        // roll forward, 1 at a time, to last day of year
        while (this.cal.get(Calendar.YEAR) == this.year){
            if (this.cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                this.weekendList.add(this.cal.getTime());
            }
            this.cal.add(Calendar.DAY_OF_YEAR, 1);
        }
    }

    /**
     * Returns the given Sunday as "yyyy-MM-dd". The number is 1-based: 1 gives the first Sunday.
     * A value of 0 or past the list throws IndexOutOfBoundsException.
     */
    public String getSpecificWeekend(int week){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format((java.util.Date)this.weekendList.get(week-1));
    }
}
