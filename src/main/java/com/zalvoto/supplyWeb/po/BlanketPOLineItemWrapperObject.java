/*
 * Pairs a blanket PO detail list row with a unit price and an expired flag, all as public fields
 * with no logic.
 */
package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.dao.po.PoBlanketDetailListViewBean;

public class BlanketPOLineItemWrapperObject  
{	
	public PoBlanketDetailListViewBean poBlanketDetailListViewBean;
	
	public Double unitPrice;		
	
	public Boolean expiredYn;	
}
