package com.zalvoto.supplyWeb.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Utility class for collecting all Mondays of a given year and have a
 * specific one returned.
 */
public class weekDaysFinder {
    private Calendar cal = null;
    private int year = -1;
    private ArrayList weekdayList = null;
    
    /**
     * Constructor
     * 
     * @param year -- the year in which the Mondays are to be found.
     */
    public weekDaysFinder(int year) {
        //set the year
        this.year = year;
        
        //get Calendar instance
        this.cal = Calendar.getInstance();
        
        // set Calendar to first day of year
        try {
            // The calendar starts at 1 January of the year. On a parse error it keeps the current
            // time, and the search then covers the current date's year onward.
            this.cal.setTime(new SimpleDateFormat("dd/MM/yyyy").parse("01/01/"+this.year));
        } catch (ParseException e) {
            System.err.println("Error parsing date: " + e.getMessage());
            e.printStackTrace();
        }
        
        // init ArrayList to hold the Monday dates
        this.weekdayList = new ArrayList(53);
    }
    
    /**
     * Collect every Monday in the year.
     */
    public void findWeekdays(){
        // roll forward, 1 at a time, to last day of year
        while (this.cal.get(Calendar.YEAR) == this.year){
            switch (this.cal.get(Calendar.DAY_OF_WEEK)){
            case Calendar.MONDAY:
                this.weekdayList.add(this.cal.getTime());
                break;
            }
            // Stepping one day at a time until the year changes collects the Mondays in date
            // order.
            this.cal.add(Calendar.DAY_OF_YEAR, 1);
        }
    }
    
    /**
     * Display all collected Mondays across the year.
     *
     */
    public void displayWeekdays(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i=0; i<this.weekdayList.size(); i++)
            System.out.println(i+". WEEKDAY: "+sdf.format(
                    (java.util.Date)this.weekdayList.get(i)));
    }

    public void displaySpecificWeekday(int month){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            System.out.println(sdf.format(
                    (java.util.Date)this.weekdayList.get(month-1)));
    }

    

    /**
     * The number is 1-based: 1 gives the first Monday. A value of 0 or past the list throws
     * IndexOutOfBoundsException.
     */
    public String getSpecificWeekday(int month){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");


        String dateStr = sdf.format((java.util.Date)this.weekdayList.get(month-1));
        return dateStr;
    }
}
