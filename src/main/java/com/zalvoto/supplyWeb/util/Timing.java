package com.zalvoto.supplyWeb.util;

import java.util.Date;

/**
 * A class with the ability to measure milliseconds between events.
 */

class Timing
{

  /**
   * Measures wall-clock milliseconds from construction until stop() is called.
   */
  private String messageString;  // Message String
  private Date startDate;        // Start date for measurement
  private Date stopDate;         // stop date for measurement
  private double elapsedTimeDouble; // Difference between start and stop dates

  /**
   * @param messageString - a description of the timing event
   */
  public Timing(String messageString)
  {
    this.messageString = messageString;
    startDate = new Date();
  }

  /**
   * @return messageString
   */
  public String getMessage()
  {
    return messageString;
  }

  /**
   * @return startDate
   */
  public Date getStartTime()
  {
    return startDate;
  }

  /**
   * @return stopDate
   */
  public Date getStopTime()
  {
    return stopDate;
  }

  /**
   * @return elapsedTimeDouble - difference between start and stop times
   */
  public double stop()
  {
    // Returns whole milliseconds as a double, so 1500 means one and a half seconds. Each call
    // measures from the same start and records stopDate.
    stopDate = new Date();
    elapsedTimeDouble = stopDate.getTime() - startDate.getTime();
    return elapsedTimeDouble;
  }

}
