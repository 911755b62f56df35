/*
 * Serializable holder that bundles one demand record with its requirements, supplier, facility,
 * contact, ship-to, buyer and supplier parts and unit of measure. Every field is public and starts
 * null until callers fill it.
 */
package com.zalvoto.supplyWeb.demand;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.Measurement;
import com.zalvoto.supplyWeb.part.SupplierPart;

import java.util.Collection;

public class Demand
    implements java.io.Serializable {
    public RlDemandBean demandBean = null;
    public Collection requirementCollection = null;
    public BuyerSupplier supplier = null;
    public Facility facility = null;
    public Object contact = null;
    public Shipto shipto = null;
    public BuyerPart buyerPart = null;
    public SupplierPart supplierPart = null;
    public Measurement uofm = null;

}
