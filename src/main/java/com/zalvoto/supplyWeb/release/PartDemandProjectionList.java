/*
 * Public fields pair buyer and supplier part names with a list of weekly entries; all start null.
 */
package com.zalvoto.supplyWeb.release;

import java.io.Serializable;
import java.util.ArrayList;

public class PartDemandProjectionList implements Serializable {

  public String buyerPartName = null;
  public String supplierPartName = null;
  public ArrayList weeklyPartList = null;

  public PartDemandProjectionList() {
    super();
  }

}
