/*
 * Turns a collection of arbitrary beans into line-chart data: x-axis date labels, one label per
 * series, and a values matrix of series by interval. The getters to call on each bean are passed
 * in as method-name strings and invoked through Reflection. The constructor scans every bean for
 * the earliest and latest dates, snaps both to the start of a week or month, and builds an
 * Interval from them. generate() must then be called; until it runs, the three getters return
 * null. Each bean's date chooses a column and its group key chooses a row. The bean then adds
 * either its own Double value or 1, and the "On Hand" row can optionally be averaged per interval.
 */
package com.zalvoto.supplyWeb.chart;

import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.model.swEnum.ChartActionEnum;
import com.zalvoto.supplyWeb.model.swEnum.IntervalEnum;
import com.zalvoto.supplyWeb.model.swEnum.ReportByEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Interval;
import com.zalvoto.supplyWeb.util.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class LineChartParamGenerator {
	
	private Collection objBeanList;
	private Interval interval;
	
	private EzTimeZoneBean ezTimeZoneBean;
	private EzDateFmtGroupBean ezDateFmtGroupBean;
	
	/**
	 * Set only by the second constructor; when true, the row keyed "On Hand" is averaged per
	 * interval instead of summed.
	 */
	private boolean averageYn = false;
	
	/**
	 * labels holds one entry per interval; seriesLabels[i] names row values[i], and each row holds
	 * one value per interval.
	 */
	private String labels [];
	private String seriesLabels [];
	private double values [][];
	
	/**
	 * Names of bean getters invoked reflectively: the bean's date, its grouping key, its display
	 * label, and its numeric value.
	 */
	private String ezDateMethod;
	private String seriesLabelIndexMethod;
	private String seriesLabelMethod;
	private String valueMethod;
	private ChartActionEnum chartActionEnum;

	public LineChartParamGenerator (Collection objBeanList,
	                                IntervalEnum intervalEnum,
	                                EzTimeZoneBean ezTimeZoneBean,
	                                EzDateFmtGroupBean ezDateFmtGroupBean,
	                                ReportByEnum reportByEnum,
	                                ChartActionEnum chartActionEnum,
	                                String valueMethod,
	                                String dateMethod) {
		this.objBeanList = objBeanList;
		this.ezTimeZoneBean = ezTimeZoneBean;
		this.ezDateFmtGroupBean = ezDateFmtGroupBean;
		this.chartActionEnum = chartActionEnum;
		this.valueMethod = valueMethod;
		this.ezDateMethod = dateMethod;
		labels = null;
		seriesLabels = null;
		values = null;
		seriesLabelIndexMethod = reportByEnum.getSeriesLabelIndexMethod();
		seriesLabelMethod = reportByEnum.getSeriesLabelMethod();

		// ezDateMethod, objBeanList and ezTimeZoneBean must already be assigned at this point,
		// because both date scans read them. Every bean's date getter must also return a non-null
		// EzDate, since its getDate() is called.
		EzDate startDate = findStartEzDate (intervalEnum);
		EzDate endDate = findEndEzDate (intervalEnum);
		interval = new Interval (startDate, endDate, ezTimeZoneBean, intervalEnum);
	}
	
	/**
	 * Identical to the first constructor except that it also sets averageYn, which the first
	 * constructor leaves false.
	 */
	public LineChartParamGenerator (Collection objBeanList,
									IntervalEnum intervalEnum,
									EzTimeZoneBean ezTimeZoneBean,
									EzDateFmtGroupBean ezDateFmtGroupBean,
									ReportByEnum reportByEnum,
									ChartActionEnum chartActionEnum,
									String valueMethod,
									String dateMethod,
									boolean averageYn) {
		this.objBeanList = objBeanList;
		this.ezTimeZoneBean = ezTimeZoneBean;
		this.ezDateFmtGroupBean = ezDateFmtGroupBean;
		this.chartActionEnum = chartActionEnum;
		this.valueMethod = valueMethod;
		this.ezDateMethod = dateMethod;
		this.averageYn = averageYn;
		labels = null;
		seriesLabels = null;
		values = null;
		seriesLabelIndexMethod = reportByEnum.getSeriesLabelIndexMethod();
		seriesLabelMethod = reportByEnum.getSeriesLabelMethod();

		EzDate startDate = findStartEzDate (intervalEnum);
		EzDate endDate = findEndEzDate (intervalEnum);
		interval = new Interval (startDate, endDate, ezTimeZoneBean, intervalEnum);
	}

									
	/**
	 * Fills the arrays returned by getLabels, getSeriesLabels and getValues; each pass reads the
	 * same interval date collection.
	 */
	public void generate () {
		Debug.println (Debug.INFO, "start");
		generateLabels();
		generateSeriesLabelsAndValues();
		Debug.println (Debug.INFO, "end");
	}

	/**
	 * The first bean seeds the minimum, and later beans replace it only when strictly earlier.
	 * WEEKLY snaps it to the start of its week; any other interval snaps it to the start of its
	 * month.
	 */
	private EzDate findStartEzDate (IntervalEnum intervalEnum) {
		Debug.println (Debug.INFO, "start");

		EzDate minEzDate = null;
		Iterator objBeanListIter = objBeanList.iterator();
		while (objBeanListIter.hasNext()) {
			Object objBean = objBeanListIter.next();
			EzDate ezDate = (EzDate)Reflection.invokeMethod(objBean,ezDateMethod);
			if (minEzDate == null) {
				minEzDate = ezDate;
			}
			if (ezDate.getDate().getTime() < minEzDate.getDate().getTime()) {
				minEzDate = ezDate;
			}
		}
		
		if (intervalEnum.equals (IntervalEnum.WEEKLY)) {
			minEzDate = EzDate.getStartOfWeek (minEzDate, ezTimeZoneBean);
		} else {
			minEzDate = EzDate.getStartOfMonth (minEzDate, ezTimeZoneBean);
		}

		Debug.println (Debug.INFO, "minEzDate = " + EzDateFormatter.toUserFormatDate (minEzDate, ezTimeZoneBean, ezDateFmtGroupBean));
		Debug.println (Debug.INFO, "end");
		return minEzDate;
	}
	
	/**
	 * The maximum is also snapped to the start, not the end, of its week or month, so it is the
	 * first date of the last interval.
	 */
	private EzDate findEndEzDate (IntervalEnum intervalEnum) {
		EzDate maxEzDate = null;
		Iterator objBeanListIter = objBeanList.iterator();
		while (objBeanListIter.hasNext()) {
			Object objBean = objBeanListIter.next();
			EzDate ezDate = (EzDate)Reflection.invokeMethod(objBean,ezDateMethod);
			if (maxEzDate == null) {
				maxEzDate = ezDate;
			}
			if (maxEzDate.getDate().getTime() < ezDate.getDate().getTime()) {
				maxEzDate = ezDate;
			}
		}

		if (intervalEnum.equals (IntervalEnum.WEEKLY)) {
			maxEzDate = EzDate.getStartOfWeek (maxEzDate, ezTimeZoneBean);
		} else {
			maxEzDate = EzDate.getStartOfMonth (maxEzDate, ezTimeZoneBean);
		}
		
		Debug.println (Debug.INFO, "maxEzDate = " + EzDateFormatter.toUserFormatDate (maxEzDate, ezTimeZoneBean, ezDateFmtGroupBean));
		return maxEzDate;
	}

	private void generateLabels () {
		Debug.println (Debug.INFO, "start");
		Collection ezDateCollection = interval.getIntervalEzDateCollection();
		int collectionSize = ezDateCollection.size();
		labels = new String [collectionSize];

		int i=0;
		Iterator ezDateCollectionIter = ezDateCollection.iterator();
		while (ezDateCollectionIter.hasNext()) {
			EzDate ezDate = (EzDate)ezDateCollectionIter.next();
			String label;
			// Only MONTHLY uses the month-year format; every other interval gets a full date
			// label.
			if (interval.getIntervalEnum().equals (IntervalEnum.MONTHLY)) {
				label = EzDateFormatter.toUserFormatMonthYear (ezDate, ezTimeZoneBean, ezDateFmtGroupBean);
			} else {
				label = EzDateFormatter.toUserFormatDate (ezDate, ezTimeZoneBean, ezDateFmtGroupBean);
			}
			labels [i] = label; 
			i++;
		}
		Debug.println (Debug.INFO, "end");
	}

	public String[] getLabels () {
		return labels;
	}
	
	public String[] getSeriesLabels () {
		return seriesLabels;
	}

	public double[][] getValues() {
		return values;
	}

	private void generateSeriesLabelsAndValues () {
		Debug.println (Debug.INFO, "start");
		HashMap chartDataHashMap = new HashMap ();
		HashMap seriesLabelHashMap = new HashMap ();
		Collection ezDateCollection = interval.getIntervalEzDateCollection();
		int numberOfIntervals = ezDateCollection.size();
		Debug.println (Debug.INFO, "number of intervals = " + numberOfIntervals);
		
		/**
		 * Number of "On Hand" values counted for each interval index.
		 */
		HashMap intervalHM = new HashMap();
		
		Iterator objBeanListIter = objBeanList.iterator();
		while (objBeanListIter.hasNext()) {
			Object objBean = objBeanListIter.next();
			// Each bean's date is mapped to a column index, and the result of the index getter
			// becomes the map key that groups beans into a row.
			EzDate ezDate = (EzDate)Reflection.invokeMethod(objBean, ezDateMethod);
			int intervalIndex = interval.calculateIntervalNumberOfEzDate (ezDate);
			Object key = Reflection.invokeMethod (objBean, seriesLabelIndexMethod);
			// This local array shadows the field of the same name, which is only assigned in
			// compileLabelAndValue.
			double[] values = null;
			Double valueDouble = null;
			// For SUMMATION the bean's Double is added; any other action adds 1, so three beans in
			// one week give 3 for that week. A null Double skips the bean entirely, so no row,
			// label or count is created for it.
			if (chartActionEnum.equals(ChartActionEnum.SUMMATION)) {
				valueDouble = (Double)Reflection.invokeMethod (objBean, valueMethod);
			} else {
				valueDouble = new Double(1);
			}
			
			if (valueDouble != null) {
				if (chartDataHashMap.containsKey (key)) {
					values = (double [])chartDataHashMap.get (key);
				} else {
					values = new double [numberOfIntervals];
					// The series label is taken from the first bean seen with each key; later
					// beans with the same key do not change it.
					seriesLabelHashMap.put (key, Reflection.invokeMethod (objBean, seriesLabelMethod));
				}
				// Only the "On Hand" beans are counted per interval, as only that series is averaged.
				if (averageYn && "On Hand".equals(key)) {
					Object intervalIndexCount = intervalHM.get(new Integer(intervalIndex));
					if (intervalIndexCount == null) {
						intervalHM.put(new Integer(intervalIndex), new Integer(1));
					}
					else {
						int count = ((Integer)intervalIndexCount).intValue();
						count ++;
						intervalHM.put(new Integer(intervalIndex), new Integer(count));
					}
				}
				values [intervalIndex] += valueDouble.doubleValue();
				// After the first bean for a key this re-stores the same array, since the array is
				// updated in place.
				chartDataHashMap.put (key, values);
			}
		}
		
		/**
		 * Calculate average on hand quantity.
		 */
		if (averageYn && chartDataHashMap.containsKey ("On Hand")) {
			// Intervals that received no "On Hand" bean are absent from intervalHM and keep their
			// value of 0.
			double[] onHandValues = (double [])chartDataHashMap.get ("On Hand");
			Set keySet = intervalHM.keySet();
			Iterator it = keySet.iterator();
			while (it.hasNext()) {
				int index = ((Integer)it.next()).intValue();
				// Each "On Hand" total is divided by how many "On Hand" beans fell in that
				// interval; with 10 and 20 in one week the value becomes 15.
				double value = onHandValues[index];
				int totalNumber = (Integer)intervalHM.get(new Integer(index));
				onHandValues[index] = value/totalNumber;
			}
			chartDataHashMap.put ("On Hand", onHandValues);
		}
		
		compileLabelAndValue (seriesLabelHashMap, chartDataHashMap);
		
		Debug.println (Debug.INFO, "end");
	}
	
	private void compileLabelAndValue (HashMap seriesLabelHashMap, HashMap chartDataHashMap) {
		Debug.println (Debug.INFO, "start");
		Collection labelCollection = new ArrayList ();
		// Rows follow HashMap key iteration, so series order is not the order in which the beans
		// arrived. seriesLabels[i] and values[i] still match, because both are read with the same
		// key.
		Iterator keyIter = seriesLabelHashMap.keySet().iterator();
		while (keyIter.hasNext()) {
			Object key = keyIter.next();
			labelCollection.add (key);
		}

		Collection ezDateCollection = interval.getIntervalEzDateCollection();
		int numberOfIntervals = ezDateCollection.size();

		seriesLabels = new String [labelCollection.size()];
		values = new double [labelCollection.size()][numberOfIntervals];
		int i=0;
		Iterator labelCollectionIter = labelCollection.iterator();
		while (labelCollectionIter.hasNext()) {
			Object key = labelCollectionIter.next();
			// The label getter's result is cast to String, so seriesLabelMethod must return a
			// String or null.
			String seriesLabel = (String)seriesLabelHashMap.get (key);
			seriesLabels [i] = seriesLabel;
			Debug.println (Debug.INFO, "seriesLabels [" + i + "] = " + seriesLabelHashMap.get (key));
			// Replaces the freshly allocated row with the array built in
			// generateSeriesLabelsAndValues, so the rows of values are those same arrays.
			values [i] = (double [])chartDataHashMap.get (key);
			i++;
		}
		Debug.println (Debug.INFO, "end");
	}

	/**
	 * Convert double[][] to double[] summing up every interval of each reportByLabel.
	 * @param valuesArrayArray
	 */
	public static double[] convertFromIntervalToSummation (double [][] valuesArrayArray) {
		// Each row is summed independently, and rows may differ in length. For example,
		// [[1,2],[3]] gives [3,3], and an empty outer array gives an empty result.
		double[] values = new double[valuesArrayArray.length];
		for (int i=0; i<valuesArrayArray.length; i++) {
			for (int j=0; j<valuesArrayArray[i].length; j++) {
				values[i] += valuesArrayArray[i][j];
			}
		}
		return values;
	}
						
}
