package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.sc.ScContainerLevelBean;
import com.zalvoto.supplyWeb.shipper.LineItemIndexEnumerator;

/**
 * Plain holder for a buyer characteristics bean and the settings read from it. The fields are
 * public and left null until a caller fills them. A shipper carries it to the gateway service (RMI).
 */
public class BuyerCharacteristics implements java.io.Serializable {

  public EzBuyerCharsBean buyerCharsBean = null;

  /** How the buyer keys shipper line items, from buyerCharsBean's line item index id. */
  public LineItemIndexEnumerator lineItemIndexEnumerator = null;

  /** The container level the buyer's barcode labels are built at. */
  public ScContainerLevelBean containerLevelBean = null;

  /** The container level ASN serial numbers are given at. */
  public ScContainerLevelBean asnSerialNoLevelBean = null;

  /**
   * Constructor
   */
  public BuyerCharacteristics() {
    super();
  }
}
