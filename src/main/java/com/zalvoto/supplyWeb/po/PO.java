package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.UserContact;
import java.util.Collection;

/**
 * A discrete purchase order with the parties it is placed with.
 */
public class PO implements java.io.Serializable {

	public POHeader header;
	public Collection details;
	public Facility facility;
	public BuyerSupplier buyerSupplier;
	public Shipto shipto;
	public UserContact userContact;
}
