/*
 * Holds per-column filter settings for invoice view queries: each column of the parent
 * EmcProdInvoiceViewBean gets a FilterBeanOp operator and a list of bound values. A caller builds
 * a filter by choosing an operator with setOpX and appending values with addX. The operators and
 * values are read back through getOpX and getXParams. Every operator starts as IS_EQUAL and every
 * list starts empty, and resetOps returns the object to that state so one instance can be reused.
 * The parent's single column values are only read here, in toString.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/***************************************************************************
 * Stores the filtering parameters for querying EMC_PROD_INVOICE_VIEW
 ***************************************************************************/

public class EmcProdInvoiceViewFilterBean extends EmcProdInvoiceViewBean
{
  /**
   * One operator per column, paired by name with the col field of the same suffix. Setters should
   * not be given null, because toString calls equals on every operator and would throw a
   * NullPointerException.
   */
  protected FilterBeanOp opEzBuyerId;
  protected FilterBeanOp opEzSupplierId;
  protected FilterBeanOp opEzBuyerSupplierId;
  protected FilterBeanOp opBilProdInvoiceId;
  protected FilterBeanOp opInvoiceTypeCd;
  protected FilterBeanOp opInvoiceNumberTx;
  protected FilterBeanOp opEzFacilityId;
  protected FilterBeanOp opEzShipToId;
  protected FilterBeanOp opEzShipFromId;
  protected FilterBeanOp opInvoiceAm;
  protected FilterBeanOp opInvoiceDt;
  protected FilterBeanOp opInCurrencyId;
  protected FilterBeanOp opCurrentStatusCd;
  protected FilterBeanOp opStatusCd;
  protected FilterBeanOp opStatusCount;
  protected FilterBeanOp opStatusTs;

  /**
   * Raw, untyped lists of values, one per column. Each is an ArrayList, so insertion order is kept
   * and duplicates and null elements are accepted. The same list object lasts for the life of the
   * filter, because resetOps clears it rather than replacing it.
   */
  protected Collection colEzBuyerId;
  protected Collection colEzSupplierId;
  protected Collection colEzBuyerSupplierId;
  protected Collection colBilProdInvoiceId;
  protected Collection colInvoiceTypeCd;
  protected Collection colInvoiceNumberTx;
  protected Collection colEzFacilityId;
  protected Collection colEzShipToId;
  protected Collection colEzShipFromId;
  protected Collection colInvoiceAm;
  protected Collection colInvoiceDt;
  protected Collection colInCurrencyId;
  protected Collection colCurrentStatusCd;
  protected Collection colStatusCd;
  protected Collection colStatusCount;
  protected Collection colStatusTs;

  /**
   * Puts the filter in the same state resetOps later restores: every operator IS_EQUAL and every
   * column with its own empty list. The parent's values are left to the implicit parent
   * constructor.
   */
  public EmcProdInvoiceViewFilterBean()
  {
    opEzBuyerId = FilterBeanOp.IS_EQUAL;
    opEzSupplierId = FilterBeanOp.IS_EQUAL;
    opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    opBilProdInvoiceId = FilterBeanOp.IS_EQUAL;
    opInvoiceTypeCd = FilterBeanOp.IS_EQUAL;
    opInvoiceNumberTx = FilterBeanOp.IS_EQUAL;
    opEzFacilityId = FilterBeanOp.IS_EQUAL;
    opEzShipToId = FilterBeanOp.IS_EQUAL;
    opEzShipFromId = FilterBeanOp.IS_EQUAL;
    opInvoiceAm = FilterBeanOp.IS_EQUAL;
    opInvoiceDt = FilterBeanOp.IS_EQUAL;
    opInCurrencyId = FilterBeanOp.IS_EQUAL;
    opCurrentStatusCd = FilterBeanOp.IS_EQUAL;
    opStatusCd = FilterBeanOp.IS_EQUAL;
    opStatusCount = FilterBeanOp.IS_EQUAL;
    opStatusTs = FilterBeanOp.IS_EQUAL;

    colEzBuyerId = new ArrayList();
    colEzSupplierId = new ArrayList();
    colEzBuyerSupplierId = new ArrayList();
    colBilProdInvoiceId = new ArrayList();
    colInvoiceTypeCd = new ArrayList();
    colInvoiceNumberTx = new ArrayList();
    colEzFacilityId = new ArrayList();
    colEzShipToId = new ArrayList();
    colEzShipFromId = new ArrayList();
    colInvoiceAm = new ArrayList();
    colInvoiceDt = new ArrayList();
    colInCurrencyId = new ArrayList();
    colCurrentStatusCd = new ArrayList();
    colStatusCd = new ArrayList();
    colStatusCount = new ArrayList();
    colStatusTs = new ArrayList();
  }

  /**
   * Every column has the same five members: operator setter and getter, a single-value add, a
   * collection add, and a getter for the list. Changing the operator leaves the list alone, so
   * values added before a switch away from IS_EQUAL are kept.
   */
  public void setOpEzBuyerId(FilterBeanOp op)
  {
    opEzBuyerId = op;
  }
  public FilterBeanOp getOpEzBuyerId()
  {
    return opEzBuyerId;
  }
  /**
   * Appends one value without checking for repeats; adding 7 and then 7 again leaves a list of
   * size 2.
   */
  public void addEzBuyerId(Long in)
  {
    colEzBuyerId.add(in);
  }
  /**
   * Appends the elements of in, in their iteration order. They are not type-checked, so a
   * collection of non-Long values is accepted even though the single-value overload takes a Long.
   * A null argument makes ArrayList.addAll throw NullPointerException.
   */
  public void addEzBuyerId(Collection in)
  {
    colEzBuyerId.addAll(in);
  }
  /**
   * Returns the live list, not a copy: changes a caller makes to it change this filter, and a
   * later resetOps empties the list the caller is still holding.
   */
  public Collection getEzBuyerIdParams()
  {
    return colEzBuyerId;
  }
  /**
   * Same pattern as the buyer id column, applied to the supplier id.
   */
  public void setOpEzSupplierId(FilterBeanOp op)
  {
    opEzSupplierId = op;
  }
  public FilterBeanOp getOpEzSupplierId()
  {
    return opEzSupplierId;
  }
  public void addEzSupplierId(Long in)
  {
    colEzSupplierId.add(in);
  }
  public void addEzSupplierId(Collection in)
  {
    colEzSupplierId.addAll(in);
  }
  public Collection getEzSupplierIdParams()
  {
    return colEzSupplierId;
  }
  public void setOpEzBuyerSupplierId(FilterBeanOp op)
  {
    opEzBuyerSupplierId = op;
  }
  public FilterBeanOp getOpEzBuyerSupplierId()
  {
    return opEzBuyerSupplierId;
  }
  public void addEzBuyerSupplierId(Long in)
  {
    colEzBuyerSupplierId.add(in);
  }
  public void addEzBuyerSupplierId(Collection in)
  {
    colEzBuyerSupplierId.addAll(in);
  }
  public Collection getEzBuyerSupplierIdParams()
  {
    return colEzBuyerSupplierId;
  }
  public void setOpBilProdInvoiceId(FilterBeanOp op)
  {
    opBilProdInvoiceId = op;
  }
  public FilterBeanOp getOpBilProdInvoiceId()
  {
    return opBilProdInvoiceId;
  }
  public void addBilProdInvoiceId(Long in)
  {
    colBilProdInvoiceId.add(in);
  }
  public void addBilProdInvoiceId(Collection in)
  {
    colBilProdInvoiceId.addAll(in);
  }
  public Collection getBilProdInvoiceIdParams()
  {
    return colBilProdInvoiceId;
  }
  public void setOpInvoiceTypeCd(FilterBeanOp op)
  {
    opInvoiceTypeCd = op;
  }
  public FilterBeanOp getOpInvoiceTypeCd()
  {
    return opInvoiceTypeCd;
  }
  /**
   * String column: values are stored exactly as given, with no trimming or case change.
   */
  public void addInvoiceTypeCd(String in)
  {
    colInvoiceTypeCd.add(in);
  }
  public void addInvoiceTypeCd(Collection in)
  {
    colInvoiceTypeCd.addAll(in);
  }
  public Collection getInvoiceTypeCdParams()
  {
    return colInvoiceTypeCd;
  }
  public void setOpInvoiceNumberTx(FilterBeanOp op)
  {
    opInvoiceNumberTx = op;
  }
  public FilterBeanOp getOpInvoiceNumberTx()
  {
    return opInvoiceNumberTx;
  }
  public void addInvoiceNumberTx(String in)
  {
    colInvoiceNumberTx.add(in);
  }
  public void addInvoiceNumberTx(Collection in)
  {
    colInvoiceNumberTx.addAll(in);
  }
  public Collection getInvoiceNumberTxParams()
  {
    return colInvoiceNumberTx;
  }
  public void setOpEzFacilityId(FilterBeanOp op)
  {
    opEzFacilityId = op;
  }
  public FilterBeanOp getOpEzFacilityId()
  {
    return opEzFacilityId;
  }
  public void addEzFacilityId(Long in)
  {
    colEzFacilityId.add(in);
  }
  public void addEzFacilityId(Collection in)
  {
    colEzFacilityId.addAll(in);
  }
  public Collection getEzFacilityIdParams()
  {
    return colEzFacilityId;
  }
  public void setOpEzShipToId(FilterBeanOp op)
  {
    opEzShipToId = op;
  }
  public FilterBeanOp getOpEzShipToId()
  {
    return opEzShipToId;
  }
  public void addEzShipToId(Long in)
  {
    colEzShipToId.add(in);
  }
  public void addEzShipToId(Collection in)
  {
    colEzShipToId.addAll(in);
  }
  public Collection getEzShipToIdParams()
  {
    return colEzShipToId;
  }
  public void setOpEzShipFromId(FilterBeanOp op)
  {
    opEzShipFromId = op;
  }
  public FilterBeanOp getOpEzShipFromId()
  {
    return opEzShipFromId;
  }
  public void addEzShipFromId(Long in)
  {
    colEzShipFromId.add(in);
  }
  public void addEzShipFromId(Collection in)
  {
    colEzShipFromId.addAll(in);
  }
  public Collection getEzShipFromIdParams()
  {
    return colEzShipFromId;
  }
  public void setOpInvoiceAm(FilterBeanOp op)
  {
    opInvoiceAm = op;
  }
  public FilterBeanOp getOpInvoiceAm()
  {
    return opInvoiceAm;
  }
  /**
   * Amounts go in as Double objects; the collection overload below puts no limit on element type.
   */
  public void addInvoiceAm(Double in)
  {
    colInvoiceAm.add(in);
  }
  public void addInvoiceAm(Collection in)
  {
    colInvoiceAm.addAll(in);
  }
  public Collection getInvoiceAmParams()
  {
    return colInvoiceAm;
  }
  public void setOpInvoiceDt(FilterBeanOp op)
  {
    opInvoiceDt = op;
  }
  public FilterBeanOp getOpInvoiceDt()
  {
    return opInvoiceDt;
  }
  /**
   * Date column: EzDate values are stored as passed in.
   */
  public void addInvoiceDt(EzDate in)
  {
    colInvoiceDt.add(in);
  }
  public void addInvoiceDt(Collection in)
  {
    colInvoiceDt.addAll(in);
  }
  public Collection getInvoiceDtParams()
  {
    return colInvoiceDt;
  }
  public void setOpInCurrencyId(FilterBeanOp op)
  {
    opInCurrencyId = op;
  }
  public FilterBeanOp getOpInCurrencyId()
  {
    return opInCurrencyId;
  }
  public void addInCurrencyId(Long in)
  {
    colInCurrencyId.add(in);
  }
  public void addInCurrencyId(Collection in)
  {
    colInCurrencyId.addAll(in);
  }
  public Collection getInCurrencyIdParams()
  {
    return colInCurrencyId;
  }
  public void setOpCurrentStatusCd(FilterBeanOp op)
  {
    opCurrentStatusCd = op;
  }
  public FilterBeanOp getOpCurrentStatusCd()
  {
    return opCurrentStatusCd;
  }
  public void addCurrentStatusCd(String in)
  {
    colCurrentStatusCd.add(in);
  }
  public void addCurrentStatusCd(Collection in)
  {
    colCurrentStatusCd.addAll(in);
  }
  public Collection getCurrentStatusCdParams()
  {
    return colCurrentStatusCd;
  }
  public void setOpStatusCd(FilterBeanOp op)
  {
    opStatusCd = op;
  }
  public FilterBeanOp getOpStatusCd()
  {
    return opStatusCd;
  }
  public void addStatusCd(String in)
  {
    colStatusCd.add(in);
  }
  public void addStatusCd(Collection in)
  {
    colStatusCd.addAll(in);
  }
  public Collection getStatusCdParams()
  {
    return colStatusCd;
  }
  public void setOpStatusCount(FilterBeanOp op)
  {
    opStatusCount = op;
  }
  public FilterBeanOp getOpStatusCount()
  {
    return opStatusCount;
  }
  /**
   * Counts are added as Long objects, like the id columns.
   */
  public void addStatusCount(Long in)
  {
    colStatusCount.add(in);
  }
  public void addStatusCount(Collection in)
  {
    colStatusCount.addAll(in);
  }
  public Collection getStatusCountParams()
  {
    return colStatusCount;
  }
  public void setOpStatusTs(FilterBeanOp op)
  {
    opStatusTs = op;
  }
  public FilterBeanOp getOpStatusTs()
  {
    return opStatusTs;
  }
  /**
   * Timestamp column: takes EzDate values, the same type as the invoice date column.
   */
  public void addStatusTs(EzDate in)
  {
    colStatusTs.add(in);
  }
  public void addStatusTs(Collection in)
  {
    colStatusTs.addAll(in);
  }
  public Collection getStatusTsParams()
  {
    return colStatusTs;
  }
  /**
   * Reset all operators to their default value (op is EQUAL) and empty bindVariables collection
   */
  public void resetOps()
  {
    // Clears each list in place instead of assigning a new one, so lists already handed out by the
    // getXParams methods are emptied too. The single values held by the parent bean are not
    // changed.
    opEzBuyerId = FilterBeanOp.IS_EQUAL;
    colEzBuyerId.clear();
    opEzSupplierId = FilterBeanOp.IS_EQUAL;
    colEzSupplierId.clear();
    opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    colEzBuyerSupplierId.clear();
    opBilProdInvoiceId = FilterBeanOp.IS_EQUAL;
    colBilProdInvoiceId.clear();
    opInvoiceTypeCd = FilterBeanOp.IS_EQUAL;
    colInvoiceTypeCd.clear();
    opInvoiceNumberTx = FilterBeanOp.IS_EQUAL;
    colInvoiceNumberTx.clear();
    opEzFacilityId = FilterBeanOp.IS_EQUAL;
    colEzFacilityId.clear();
    opEzShipToId = FilterBeanOp.IS_EQUAL;
    colEzShipToId.clear();
    opEzShipFromId = FilterBeanOp.IS_EQUAL;
    colEzShipFromId.clear();
    opInvoiceAm = FilterBeanOp.IS_EQUAL;
    colInvoiceAm.clear();
    opInvoiceDt = FilterBeanOp.IS_EQUAL;
    colInvoiceDt.clear();
    opInCurrencyId = FilterBeanOp.IS_EQUAL;
    colInCurrencyId.clear();
    opCurrentStatusCd = FilterBeanOp.IS_EQUAL;
    colCurrentStatusCd.clear();
    opStatusCd = FilterBeanOp.IS_EQUAL;
    colStatusCd.clear();
    opStatusCount = FilterBeanOp.IS_EQUAL;
    colStatusCount.clear();
    opStatusTs = FilterBeanOp.IS_EQUAL;
    colStatusTs.clear();
  }
  /**
   * Builds a one-line description from the parent's single column values and the operators; the
   * value lists in the col fields are not printed. With nothing set and every operator at
   * IS_EQUAL, the result is the prefix followed only by a period. With just the parent buyer id
   * set, it is the prefix, then EzBuyerId=[, the getter's value, ];op=[, the IS_EQUAL op name, ],
   * and finally a period.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("EmcProdInvoiceView filter:");
    {
      // A column appears when its inherited field is non-null, or when its operator is IS_NULL or
      // IS_NOT_NULL, since those operators need no value. The test reads the field directly, but
      // the printed value comes from the getter.
      if(EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
      {
        sb.append("EzBuyerId=[");
        sb.append(getEzBuyerId());
        sb.append("];op=[");
        sb.append(opEzBuyerId.getOpName());
        sb.append("], ");
      }
    }
    {
      if(EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
      {
        sb.append("EzSupplierId=[");
        sb.append(getEzSupplierId());
        sb.append("];op=[");
        sb.append(opEzSupplierId.getOpName());
        sb.append("], ");
      }
    }
    {
      if(EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
      {
        sb.append("EzBuyerSupplierId=[");
        sb.append(getEzBuyerSupplierId());
        sb.append("];op=[");
        sb.append(opEzBuyerSupplierId.getOpName());
        sb.append("], ");
      }
    }
    {
      if(BilProdInvoiceId != null || opBilProdInvoiceId.equals(FilterBeanOp.IS_NULL) || opBilProdInvoiceId.equals(FilterBeanOp.IS_NOT_NULL))
      {
        sb.append("BilProdInvoiceId=[");
        sb.append(getBilProdInvoiceId());
        sb.append("];op=[");
        sb.append(opBilProdInvoiceId.getOpName());
        sb.append("], ");
      }
    }
    {
      if(InvoiceTypeCd != null || opInvoiceTypeCd.equals(FilterBeanOp.IS_NULL) || opInvoiceTypeCd.equals(FilterBeanOp.IS_NOT_NULL))
      {
        sb.append("InvoiceTypeCd=[");
        sb.append(getInvoiceTypeCd());
        sb.append("];op=[");
        sb.append(opInvoiceTypeCd.getOpName());
        sb.append("], ");
      }
    }
    {
      if(InvoiceNumberTx != null || opInvoiceNumberTx.equals(FilterBeanOp.IS_NULL) || opInvoiceNumberTx.equals(FilterBeanOp.IS_NOT_NULL))
      {
        sb.append("InvoiceNumberTx=[");
        sb.append(getInvoiceNumberTx());
        sb.append("];op=[");
        sb.append(opInvoiceNumberTx.getOpName());
        sb.append("], ");
      }
    }
    {
      if(EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
      {
        sb.append("EzFacilityId=[");
        sb.append(getEzFacilityId());
        sb.append("];op=[");
        sb.append(opEzFacilityId.getOpName());
        sb.append("], ");
      }
    }
    {
      if(EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
      {
        sb.append("EzShipToId=[");
        sb.append(getEzShipToId());
        sb.append("];op=[");
        sb.append(opEzShipToId.getOpName());
        sb.append("], ");
      }
    }
    {
      if(EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))
      {
        sb.append("EzShipFromId=[");
        sb.append(getEzShipFromId());
        sb.append("];op=[");
        sb.append(opEzShipFromId.getOpName());
        sb.append("], ");
      }
    }
    {
      if(InvoiceAm != null || opInvoiceAm.equals(FilterBeanOp.IS_NULL) || opInvoiceAm.equals(FilterBeanOp.IS_NOT_NULL))
      {
        sb.append("InvoiceAm=[");
        sb.append(getInvoiceAm());
        sb.append("];op=[");
        sb.append(opInvoiceAm.getOpName());
        sb.append("], ");
      }
    }
    {
      if(InvoiceDt != null || opInvoiceDt.equals(FilterBeanOp.IS_NULL) || opInvoiceDt.equals(FilterBeanOp.IS_NOT_NULL))
      {
        sb.append("InvoiceDt=[");
        sb.append(getInvoiceDt());
        sb.append("];op=[");
        sb.append(opInvoiceDt.getOpName());
        sb.append("], ");
      }
    }
    {
      if(InCurrencyId != null || opInCurrencyId.equals(FilterBeanOp.IS_NULL) || opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL))
      {
        sb.append("InCurrencyId=[");
        sb.append(getInCurrencyId());
        sb.append("];op=[");
        sb.append(opInCurrencyId.getOpName());
        sb.append("], ");
      }
    }
    {
      if(CurrentStatusCd != null || opCurrentStatusCd.equals(FilterBeanOp.IS_NULL) || opCurrentStatusCd.equals(FilterBeanOp.IS_NOT_NULL))
      {
        sb.append("CurrentStatusCd=[");
        sb.append(getCurrentStatusCd());
        sb.append("];op=[");
        sb.append(opCurrentStatusCd.getOpName());
        sb.append("], ");
      }
    }
    {
      if(StatusCd != null || opStatusCd.equals(FilterBeanOp.IS_NULL) || opStatusCd.equals(FilterBeanOp.IS_NOT_NULL))
      {
        sb.append("StatusCd=[");
        sb.append(getStatusCd());
        sb.append("];op=[");
        sb.append(opStatusCd.getOpName());
        sb.append("], ");
      }
    }
    {
      if(StatusCount != null || opStatusCount.equals(FilterBeanOp.IS_NULL) || opStatusCount.equals(FilterBeanOp.IS_NOT_NULL))
      {
        sb.append("StatusCount=[");
        sb.append(getStatusCount());
        sb.append("];op=[");
        sb.append(opStatusCount.getOpName());
        sb.append("], ");
      }
    }
    {
      // Last column block; the same three-way test and format as the blocks above.
      if(StatusTs != null || opStatusTs.equals(FilterBeanOp.IS_NULL) || opStatusTs.equals(FilterBeanOp.IS_NOT_NULL))
      {
        sb.append("StatusTs=[");
        sb.append(getStatusTs());
        sb.append("];op=[");
        sb.append(opStatusTs.getOpName());
        sb.append("], ");
      }
    }
    // Every entry ends with a comma and a space, so the period is added after the last entry's
    // trailing separator rather than replacing it.
    sb.append('.');
    return sb.toString();
  }
  /**
   * Equality comes from the parent class alone; this override compares neither operators nor value
   * lists. Two filters with different operators are therefore equal whenever the parent's equals
   * says so.
   */
  public boolean equals(Object obj)
  {
    return super.equals(obj);
  }
  /**
   * Delegates to the parent for the same reason as equals, so filters that compare equal also
   * share a hash code.
   */
  public int hashCode()
  {
    return super.hashCode();
  }
}
