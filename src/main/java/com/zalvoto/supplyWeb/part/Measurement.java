package com.zalvoto.supplyWeb.part;

import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;

/**
 * An order unit of measure.
 */
public class Measurement {

	/** the unit of measure row */
	public EzOrderMeasureTypeBean ezOrderMeasureTypeBean;
}
