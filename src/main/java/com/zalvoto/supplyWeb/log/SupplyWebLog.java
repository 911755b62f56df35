package com.zalvoto.supplyWeb.log;

/**
 * Represents a line in the application log file.
 * 
 */
public class SupplyWebLog {
	/*
	 * supplyWeb.log
     * String.format("%1$tY-%1$tm-%1$td %2$-20s %3$-5s %4$-50s %5$s" to look like the layout below.
     * <pre>
	 *    Date       Time        Class and Method               User        level message
	 *    2006-05-13|22:23:54.0 |com.a.MyClass.myMethod(..)   |my    userid|INFO |Whatever message I am logging|| 
	 * 					    Thread Name
	 * </pre>
	 */

	public String	dateTime	= null;
	/**
	 * All fields start null; a parsed line is expected to fill them, and any field missing from
	 * the line stays null.
	 */
	public String	userId		= null;
	public String	level		= null;
	public String	classMethod	= null;
	public String	message		= null;
	public String	thread		= null;

	public SupplyWebLog() {
	}
}
