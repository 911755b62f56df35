/*
 * Public-field holder for one category's buyer, name and emcTimeCollection; averageTime defaults
 * to zero.
 */
package com.zalvoto.supplyWeb.owner;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;

import java.util.Collection;

public class EmcPerformanceWrapper {
	public Long categoryId;
	public EzBuyerBean buyerBean;
	public String categoryName;
	public Collection emcTimeCollection;
	public long averageTime=0;
}
