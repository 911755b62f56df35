/*
 * Serializable holder for one receipt: the header bean, the receiptdtlBean collection, and the
 * facility, ship-to, facility-supplier and buyer-supplier objects it belongs to, plus a dock and
 * an asnId. All fields are public and have no accessors. Only dock and asnId are given a starting
 * value, which is null.
 */
package com.zalvoto.supplyWeb.receipt;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrBean;

import java.io.Serializable;
import java.util.Collection;

public class EmcReceipt implements Serializable {
  public RcReceiptHdrBean receipthdrBean;
  public Collection receiptdtlBean;

  public Facility facility;
  public Shipto shipto;
  public FacilitySupplier facilitySupplier;
  public BuyerSupplier buyerSupplier;
  public String dock =null;
  public Long asnId =null;

}
