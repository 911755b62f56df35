package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.dao.ez.EzFlexFieldDefnBean;
import com.zalvoto.supplyWeb.dao.rl.RlFlexFieldSchedDataBean;

/**
 * A flex field of a schedule: its definition with the value the schedule gives it.
 */
public class FlexFieldSchedData implements java.io.Serializable {

	public FlexFieldDefn flexFieldDefn;
	public RlFlexFieldSchedDataBean flexFieldDataBean;


	/** The definition of a flex field. */
	public static class FlexFieldDefn implements java.io.Serializable {
		public EzFlexFieldDefnBean flexFieldDefnBean;
	}
}
