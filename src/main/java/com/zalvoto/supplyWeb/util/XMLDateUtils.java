/*
 * Turns a yyyy-MM-dd style string, where a zero day or zero month acts as a marker, into a
 * concrete start or end date string. A zero day gives the first or last day of that month.
 * Otherwise a finder object scans the year and one entry is picked by ordinal. Any parse or lookup
 * failure returns an empty string.
 */
package com.zalvoto.supplyWeb.util;

import java.util.Calendar;

/**
 * Some Common utilities for Gateway Inbound File Management on Pattern Dates
 */

public class XMLDateUtils  {

	public XMLDateUtils(){
		
	}
	
    /**
     * Method getFormattedStartDate
     *
     * @param strdate
     * @param indicator
     */
    public static String getFormattedStartDate(String strdate,String indicator) {
        String fulldate = "";
        try {
            // The fixed substring positions assume the yyyy-MM-dd layout. A string shorter than
            // ten characters throws and ends in the empty-string return.
            int day = Integer.parseInt(strdate.substring(8, 10));
            int month = Integer.parseInt(strdate.substring(5, 7));
            int year = Integer.parseInt(strdate.substring(0, 4));
            // hardcoded the first day of the month to 01
            String day2 = "01";
            String month2 = strdate.substring(5, 7);
            String year2 = strdate.substring(0, 4);
            if (day == 0) {
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(Calendar.YEAR, year);
                calendar2.set(Calendar.MONTH, month + 1);
                fulldate = year2 + "-" + month2 + "-" + day2;
            } else if (month == 0) {
                // When the month is zero, the day is taken as a 1-based Monday ordinal. For
                // example, 2024-00-03 gives the third Monday of 2024. An ordinal past the end of
                // the list throws and returns an empty string.
                weekDaysFinder wf = new weekDaysFinder(Integer.parseInt(year2));
                wf.findWeekdays();
                fulldate = wf.getSpecificWeekday(day);
            } else if (month != 0 && day != 0) {
                weekDaysFinder wf = new weekDaysFinder(Integer.parseInt(year2));
                wf.findWeekdays();
                // In this branch the month, not the day, selects the Monday ordinal.
                fulldate = wf.getSpecificWeekday(month);
            } else
                fulldate = strdate;

            return fulldate;
        } catch (Exception ignore) {
        }
        return "";
    }

    /**
     * Method getFormattedEndDate
     *
     * @param strdate
     * @param indicator
     */
    public static  String getFormattedEndDate(String strdate,String indicator) {

        String fulldate = "";
        try {
            int day = Integer.parseInt(strdate.substring(8, 10));
            int month = Integer.parseInt(strdate.substring(5, 7));
            int year = Integer.parseInt(strdate.substring(0, 4));
            String month2 = strdate.substring(5, 7);
            String year2 = strdate.substring(0, 4);

            if (day == 0) {
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(Calendar.YEAR, year);
                // Calendar months are zero-based; start at day 1 so the month does not roll over.
                calendar2.set(Calendar.DAY_OF_MONTH, 1);
                calendar2.set(Calendar.MONTH, month - 1);
                // For example, 2024-02-00 gives 29, so the result is 2024-02-29.
                int lastDateofMonth =
                    calendar2.getActualMaximum(Calendar.DAY_OF_MONTH);
                fulldate =
                        year2 + "-" + month2 + "-" + lastDateofMonth;
            } else if (month == 0) {
                weekendFinder wf = new weekendFinder(Integer.parseInt(year2));
                wf.findWeekends();
                fulldate = wf.getSpecificWeekend(day);
            } else if (!(day == 0) && !(month == 0)) {
                weekendFinder wf = new weekendFinder(Integer.parseInt(year2));
                wf.findWeekends();
                // Unlike the start-date branch, the day is passed here as the ordinal.
                fulldate = wf.getSpecificWeekend(day);
            } else
                fulldate = strdate;
            return fulldate;
        } catch (Exception ignore) {
        }

        return "";

    }

}
