package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import java.util.Collection;

/**
 * The header of a discrete purchase order with its adjustments.
 */
public class POHeader extends POSection {

	public PoHeaderBean headerBean;
	public Collection adjustmentBeans;
}
