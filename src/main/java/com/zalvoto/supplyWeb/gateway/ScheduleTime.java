/*
 * Holds a day of week, hour and minute, as returned by ScheduleManager.convertHourMinDayOfWeek.
 */
package com.zalvoto.supplyWeb.gateway;

public class ScheduleTime 
{
	public int DayOfWeek;
	public int HourOfDay;
	public int Minute;
}
