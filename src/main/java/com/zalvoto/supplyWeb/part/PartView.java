package com.zalvoto.supplyWeb.part;

import com.zalvoto.supplyWeb.dao.pt.PtPartViewBean;

/**
 * A row of the part view, marked when the supplier has packaging for the part.
 */
public class PartView {

	/** the part view row */
	public PtPartViewBean partViewBean;

	/** true when packaging exists for the part */
	public boolean hasPackaging;
}
