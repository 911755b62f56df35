package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.model.swEnum.IntervalEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * An Interval is a business rule object. It takes 4 parameters as arguments to the constructor:
 * <ul>
 * <li>a begin EzDate</li>
 * <li>an end EzDate</li>
 * <li>an EzTimeZoneBean</li>
 * <li>an IntervalEnum -- one of WEEKLY or MONTHLY</li>
 * </ul>
 * 
 * <p>At instantiation, an Interval will calculate the weeks or months between the begin and end dates.
 * A user can query for the number of intervals, or ask which interval a specific date falls within.</p>
 *
 * @see IntervalEnum
 * @see EzDate
 *
 */
public class Interval {

  private EzDate beginEzDate;
  private EzDate endEzDate;
  private EzTimeZoneBean ezTimeZoneBean;
  private IntervalEnum intervalEnum;
  private Collection intervalEzDateCollection;

  /**
   * Constructor initializes user accessible fields and populates the collection of calculated intervals.
   */
  public Interval(EzDate beginEzDate, EzDate endEzDate, EzTimeZoneBean ezTimeZoneBean,
                  IntervalEnum intervalEnum) {

    if (beginEzDate.getDate().getTime() > endEzDate.getDate().getTime()) {
      EzDate temp = beginEzDate;
      beginEzDate = endEzDate;
      endEzDate = temp;
    }

    this.beginEzDate = beginEzDate;
    this.endEzDate = endEzDate;
    this.ezTimeZoneBean = ezTimeZoneBean;
    this.intervalEnum = intervalEnum;

    intervalEzDateCollection = new ArrayList();

    createIntervals();

    if (!(IntervalEnum.WEEKLY).equals(intervalEnum)
        && !(IntervalEnum.MONTHLY).equals(intervalEnum)) {
      Debug.println(Debug.ERROR, "Invalid intervalEnum");
      throw new SupplyWebError(1);
    }

  }

  private void createIntervals() {
    // Starting at the start of the week/month containing the begin date, store each
    // interval start and step a week/month at a time until past the end date.
    EzDate tempEzDate = (IntervalEnum.WEEKLY).equals(intervalEnum)
        ? EzDate.getStartOfWeek((EzDate)beginEzDate.clone(), ezTimeZoneBean)
        : EzDate.getStartOfMonth((EzDate)beginEzDate.clone(), ezTimeZoneBean);

    do {
      intervalEzDateCollection.add(tempEzDate.clone());

      if ((IntervalEnum.WEEKLY).equals(intervalEnum)) {
        tempEzDate.addDays(7);
      } else {
        tempEzDate.addMonths(1);
      }

    }
    while (tempEzDate.getDate().getTime() <= endEzDate.getDate().getTime());

  }

  /**
   * Accessor for number of intervals.
   */
  public int getNumberOfIntervals() {
    int size = ((ArrayList)intervalEzDateCollection).size();

    return size;
  }

  /**
   * Returns an interval index given an EzDate. Interval index uses 0-based numbering.
   */
  public int calculateIntervalNumberOfEzDate(EzDate ezDate) {

    if ((IntervalEnum.WEEKLY).equals(intervalEnum)) {
      ezDate = EzDate.getStartOfWeek(ezDate, ezTimeZoneBean);
    } else {
      ezDate = EzDate.getStartOfMonth(ezDate, ezTimeZoneBean);
    }

    long ezDateMs = ezDate.getDate().getTime();
    int i = 0;
    for (Iterator intervalEzDateCollectionIter = intervalEzDateCollection.iterator(); intervalEzDateCollectionIter.hasNext(); i++) {
      EzDate intervalEzDate = (EzDate)intervalEzDateCollectionIter.next();

      if (ezDateMs < intervalEzDate.getDate().getTime()) {
        if (i - 1 == -1)
          Debug.println(Debug.INFO, "interval is before start date");
        return i - 1;
      }

      if (intervalEzDate.getDate().getTime() == (ezDateMs)) { // found match
        return i;
      }

    }
    Debug.println(Debug.INFO, "interval is after end date");
    return i - 1;

  }

  /**
   * Accessor for EzDate collection for this interval.
   */
  public Collection getIntervalEzDateCollection() {
    return intervalEzDateCollection;
  }

  /**
   * Accessor for IntervalEnum for this interval.
   */
  public IntervalEnum getIntervalEnum() {
    return intervalEnum;
  }

}
