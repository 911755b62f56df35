/*
 * Pairs a product group detail bean with a part view bean; both public fields start null and
 * nothing fills them here.
 */
package com.zalvoto.supplyWeb.productgroup;

import com.zalvoto.supplyWeb.dao.pg.PgDetailBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewBean;

/*
 * Class to store PRODUCT group Details
 */
public class PgDetail {

	public PgDetail() {

	}

	public PgDetailBean pgDetailBean = null;
	public PtPartViewBean partViewBean = null;
}
