/*
 * Serializable filter criteria (pull signal, supplier, line item filter, requirement type), each
 * public and null until set.
 */
package com.zalvoto.supplyWeb.demand;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.shipper.LineItemFilter;

public class RequirementFilter
    implements java.io.Serializable {
    public String pullSignal = null;
    public EzBuyerSupplierBean supplierBean = null;
    public LineItemFilter lineItemFilter = null;
    public String reqType = null;

}
