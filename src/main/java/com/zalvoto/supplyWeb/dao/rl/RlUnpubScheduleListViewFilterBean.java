/*
 * Holds a filter for the unpublished-schedule list view. The inherited bean fields carry one value
 * per column, and for each of the twelve columns this class adds a comparison operator and a
 * collection of further values. Operators start as IS_EQUAL and collections start empty. The setOp
 * and add methods and the Params getters change or expose them, resetOps returns them all to that
 * starting state, and toString describes the columns in use.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class RlUnpubScheduleListViewFilterBean extends RlUnpubScheduleListViewBean
{
  /**
   * Every operator defaults to IS_EQUAL, the same state resetOps restores, so a column whose
   * operator is never set is compared for equality.
   */
  protected FilterBeanOp   opRlUnpubScheduleId     = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp   opEzBuyerSupplierId     = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp   opEzBuyerId             = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp   opEzFacilityId          = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp   opEzShipToId            = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp   opGwDocumentTypeId      = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp   opReleaseNoTx           = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp   opReleaseTs             = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp   opBuyerSupplierNm       = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp   opFacilityNm            = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp   opShipToNm              = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp   opDocumentTypeNmTcd     = FilterBeanOp.IS_EQUAL;

  /**
   * Each collection is a raw ArrayList, so the add methods accept any element type without checks,
   * keep duplicates in insertion order, and allow null elements.
   */
  protected Collection colRlUnpubScheduleId    = new ArrayList();
  protected Collection colEzBuyerSupplierId    = new ArrayList();
  protected Collection colEzBuyerId            = new ArrayList();
  protected Collection colEzFacilityId         = new ArrayList();
  protected Collection colEzShipToId           = new ArrayList();
  protected Collection colGwDocumentTypeId     = new ArrayList();
  protected Collection colReleaseNoTx          = new ArrayList();
  protected Collection colReleaseTs            = new ArrayList();
  protected Collection colBuyerSupplierNm      = new ArrayList();
  protected Collection colFacilityNm           = new ArrayList();
  protected Collection colShipToNm             = new ArrayList();
  protected Collection colDocumentTypeNmTcd    = new ArrayList();

  //====================================================================
  //   Operations
  //====================================================================
  public void setOpRlUnpubScheduleId(FilterBeanOp op)
  {
    // A null op is stored as given, and toString then throws a NullPointerException when it
    // reaches this column, whether or not the column's value is set.
    this.opRlUnpubScheduleId = op;
  }
  public FilterBeanOp getOpRlUnpubScheduleId()
  {
    return this.opRlUnpubScheduleId;
  }
  /**
   * Appends one value to the collection, and repeated calls accumulate, so adding 3 and then 3
   * again leaves two entries.
   */
  public void addRlUnpubScheduleId(Long in)
  {
    this.colRlUnpubScheduleId.add(in);
  }
  /**
   * Copies the elements of in through addAll, so later changes to in do not reach this filter; a
   * null in throws NullPointerException.
   */
  public void addRlUnpubScheduleId(Collection in)
  {
    this.colRlUnpubScheduleId.addAll(in);
  }
  /**
   * Returns the live collection rather than a copy, so a caller that clears it or adds to it
   * changes this filter directly.
   */
  public Collection getRlUnpubScheduleIdParams()
  {
    return this.colRlUnpubScheduleId;
  }

  /**
   * Changing the operator leaves the collected values in place; only resetOps clears both
   * together.
   */
  public void setOpEzBuyerSupplierId(FilterBeanOp op)
  {
    this.opEzBuyerSupplierId = op;
  }
  public FilterBeanOp getOpEzBuyerSupplierId()
  {
    return this.opEzBuyerSupplierId;
  }
  /**
   * Takes a boxed Long, so null can be passed, and the collection then holds a null entry.
   */
  public void addEzBuyerSupplierId(Long in)
  {
    this.colEzBuyerSupplierId.add(in);
  }
  public void addEzBuyerSupplierId(Collection in)
  {
    this.colEzBuyerSupplierId.addAll(in);
  }
  public Collection getEzBuyerSupplierIdParams()
  {
    return this.colEzBuyerSupplierId;
  }

  public void setOpEzBuyerId(FilterBeanOp op)
  {
    this.opEzBuyerId = op;
  }
  /**
   * Returns the stored operator, which is IS_EQUAL until a set call is made and again after
   * resetOps.
   */
  public FilterBeanOp getOpEzBuyerId()
  {
    return this.opEzBuyerId;
  }
  public void addEzBuyerId(Long in)
  {
    this.colEzBuyerId.add(in);
  }
  public void addEzBuyerId(Collection in)
  {
    this.colEzBuyerId.addAll(in);
  }
  public Collection getEzBuyerIdParams()
  {
    return this.colEzBuyerId;
  }

  public void setOpEzFacilityId(FilterBeanOp op)
  {
    this.opEzFacilityId = op;
  }
  public FilterBeanOp getOpEzFacilityId()
  {
    return this.opEzFacilityId;
  }
  /**
   * Values collected here sit beside the inherited EzFacilityId field and do not replace it;
   * toString prints that field, not this list.
   */
  public void addEzFacilityId(Long in)
  {
    this.colEzFacilityId.add(in);
  }
  public void addEzFacilityId(Collection in)
  {
    this.colEzFacilityId.addAll(in);
  }
  /**
   * An empty collection is the normal state after construction or after resetOps.
   */
  public Collection getEzFacilityIdParams()
  {
    return this.colEzFacilityId;
  }

  public void setOpEzShipToId(FilterBeanOp op)
  {
    this.opEzShipToId = op;
  }
  public FilterBeanOp getOpEzShipToId()
  {
    return this.opEzShipToId;
  }
  public void addEzShipToId(Long in)
  {
    this.colEzShipToId.add(in);
  }
  public void addEzShipToId(Collection in)
  {
    this.colEzShipToId.addAll(in);
  }
  public Collection getEzShipToIdParams()
  {
    return this.colEzShipToId;
  }

  public void setOpGwDocumentTypeId(FilterBeanOp op)
  {
    this.opGwDocumentTypeId = op;
  }
  public FilterBeanOp getOpGwDocumentTypeId()
  {
    return this.opGwDocumentTypeId;
  }
  public void addGwDocumentTypeId(Long in)
  {
    this.colGwDocumentTypeId.add(in);
  }
  public void addGwDocumentTypeId(Collection in)
  {
    this.colGwDocumentTypeId.addAll(in);
  }
  public Collection getGwDocumentTypeIdParams()
  {
    return this.colGwDocumentTypeId;
  }

  public void setOpReleaseNoTx(FilterBeanOp op)
  {
    this.opReleaseNoTx = op;
  }
  public FilterBeanOp getOpReleaseNoTx()
  {
    return this.opReleaseNoTx;
  }
  /**
   * Release numbers are collected as String values, unlike the Long id columns above.
   */
  public void addReleaseNoTx(String in)
  {
    this.colReleaseNoTx.add(in);
  }
  public void addReleaseNoTx(Collection in)
  {
    this.colReleaseNoTx.addAll(in);
  }
  public Collection getReleaseNoTxParams()
  {
    return this.colReleaseNoTx;
  }

  public void setOpReleaseTs(FilterBeanOp op)
  {
    this.opReleaseTs = op;
  }
  public FilterBeanOp getOpReleaseTs()
  {
    return this.opReleaseTs;
  }
  /**
   * Stores the given EzDate reference itself, not a copy.
   */
  public void addReleaseTs(EzDate in)
  {
    this.colReleaseTs.add(in);
  }
  /**
   * This overload is untyped, so elements of any class get through here even though the
   * single-value overload takes only EzDate.
   */
  public void addReleaseTs(Collection in)
  {
    this.colReleaseTs.addAll(in);
  }
  public Collection getReleaseTsParams()
  {
    return this.colReleaseTs;
  }

  /**
   * The buyer-supplier, facility and ship-to name columns follow the same pattern of an operator
   * plus a collection, holding String values.
   */
  public void setOpBuyerSupplierNm(FilterBeanOp op)
  {
    this.opBuyerSupplierNm = op;
  }
  public FilterBeanOp getOpBuyerSupplierNm()
  {
    return this.opBuyerSupplierNm;
  }
  public void addBuyerSupplierNm(String in)
  {
    this.colBuyerSupplierNm.add(in);
  }
  public void addBuyerSupplierNm(Collection in)
  {
    this.colBuyerSupplierNm.addAll(in);
  }
  public Collection getBuyerSupplierNmParams()
  {
    return this.colBuyerSupplierNm;
  }

  public void setOpFacilityNm(FilterBeanOp op)
  {
    this.opFacilityNm = op;
  }
  public FilterBeanOp getOpFacilityNm()
  {
    return this.opFacilityNm;
  }
  public void addFacilityNm(String in)
  {
    this.colFacilityNm.add(in);
  }
  public void addFacilityNm(Collection in)
  {
    this.colFacilityNm.addAll(in);
  }
  public Collection getFacilityNmParams()
  {
    return this.colFacilityNm;
  }

  public void setOpShipToNm(FilterBeanOp op)
  {
    this.opShipToNm = op;
  }
  public FilterBeanOp getOpShipToNm()
  {
    return this.opShipToNm;
  }
  public void addShipToNm(String in)
  {
    this.colShipToNm.add(in);
  }
  public void addShipToNm(Collection in)
  {
    this.colShipToNm.addAll(in);
  }
  public Collection getShipToNmParams()
  {
    return this.colShipToNm;
  }

  public void setOpDocumentTypeNmTcd(FilterBeanOp op)
  {
    this.opDocumentTypeNmTcd = op;
  }
  public FilterBeanOp getOpDocumentTypeNmTcd()
  {
    return this.opDocumentTypeNmTcd;
  }
  /**
   * Unlike the other name columns, this one collects Long values.
   */
  public void addDocumentTypeNmTcd(Long in)
  {
    this.colDocumentTypeNmTcd.add(in);
  }
  public void addDocumentTypeNmTcd(Collection in)
  {
    this.colDocumentTypeNmTcd.addAll(in);
  }
  /**
   * Holds whatever was added through either overload, in the order it was added.
   */
  public Collection getDocumentTypeNmTcdParams()
  {
    return this.colDocumentTypeNmTcd;
  }

  /**
   * Puts every column back to IS_EQUAL with an empty collection. The existing lists are cleared in
   * place, so a reference taken earlier from a Params getter now sees an empty list. The inherited
   * column values are not touched.
   */
  public void resetOps()
  {
    this.opRlUnpubScheduleId     = FilterBeanOp.IS_EQUAL;
    this.colRlUnpubScheduleId.clear();
    this.opEzBuyerSupplierId     = FilterBeanOp.IS_EQUAL;
    this.colEzBuyerSupplierId.clear();
    this.opEzBuyerId             = FilterBeanOp.IS_EQUAL;
    this.colEzBuyerId.clear();
    this.opEzFacilityId          = FilterBeanOp.IS_EQUAL;
    this.colEzFacilityId.clear();
    this.opEzShipToId            = FilterBeanOp.IS_EQUAL;
    this.colEzShipToId.clear();
    this.opGwDocumentTypeId      = FilterBeanOp.IS_EQUAL;
    this.colGwDocumentTypeId.clear();
    this.opReleaseNoTx           = FilterBeanOp.IS_EQUAL;
    this.colReleaseNoTx.clear();
    this.opReleaseTs             = FilterBeanOp.IS_EQUAL;
    this.colReleaseTs.clear();
    this.opBuyerSupplierNm       = FilterBeanOp.IS_EQUAL;
    this.colBuyerSupplierNm.clear();
    this.opFacilityNm            = FilterBeanOp.IS_EQUAL;
    this.colFacilityNm.clear();
    this.opShipToNm              = FilterBeanOp.IS_EQUAL;
    this.colShipToNm.clear();
    this.opDocumentTypeNmTcd     = FilterBeanOp.IS_EQUAL;
    this.colDocumentTypeNmTcd.clear();
  }

  /**
   * Lists a column only when its inherited value is set, or when its operator is IS_NULL or
   * IS_NOT_NULL, so a null-test column shows even with no value; collected values are never
   * printed. With only EzFacilityId set to 7 under the default operator, the result is the prefix,
   * then EzFacilityId=[7];op=[ followed by IS_EQUAL's op name and ], and finally a period. With
   * nothing set, the result is the prefix followed directly by a period.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer("RlUnpubScheduleListView filter:");
    // The test reads the inherited field directly, but the printed value comes from the getter.
    if ((this.RlUnpubScheduleId != null)
        || this.opRlUnpubScheduleId.equals(FilterBeanOp.IS_NULL)
        || this.opRlUnpubScheduleId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("RlUnpubScheduleId=[");
      sb.append(this.getRlUnpubScheduleId());
      sb.append("];op=[");
      // getOpName supplies the operator's printed name, and it is reached for every listed column,
      // including one listed only because its value is set.
      sb.append(this.opRlUnpubScheduleId.getOpName());
      sb.append("], ");
    }
    if ((this.EzBuyerSupplierId != null)
        || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
        || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("EzBuyerSupplierId=[");
      sb.append(this.getEzBuyerSupplierId());
      sb.append("];op=[");
      sb.append(this.opEzBuyerSupplierId.getOpName());
      sb.append("], ");
    }
    if ((this.EzBuyerId != null)
        || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL)
        || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("EzBuyerId=[");
      sb.append(this.getEzBuyerId());
      sb.append("];op=[");
      sb.append(this.opEzBuyerId.getOpName());
      sb.append("], ");
    }
    if ((this.EzFacilityId != null)
        || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL)
        || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("EzFacilityId=[");
      sb.append(this.getEzFacilityId());
      sb.append("];op=[");
      sb.append(this.opEzFacilityId.getOpName());
      sb.append("], ");
    }
    if ((this.EzShipToId != null)
        || this.opEzShipToId.equals(FilterBeanOp.IS_NULL)
        || this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("EzShipToId=[");
      sb.append(this.getEzShipToId());
      sb.append("];op=[");
      sb.append(this.opEzShipToId.getOpName());
      sb.append("], ");
    }
    if ((this.GwDocumentTypeId != null)
        || this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL)
        || this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("GwDocumentTypeId=[");
      sb.append(this.getGwDocumentTypeId());
      sb.append("];op=[");
      sb.append(this.opGwDocumentTypeId.getOpName());
      sb.append("], ");
    }
    // When the operator is IS_NULL and the value is null, the value prints as the text null
    // between the brackets.
    if ((this.ReleaseNoTx != null)
        || this.opReleaseNoTx.equals(FilterBeanOp.IS_NULL)
        || this.opReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("ReleaseNoTx=[");
      sb.append(this.getReleaseNoTx());
      sb.append("];op=[");
      sb.append(this.opReleaseNoTx.getOpName());
      sb.append("], ");
    }
    if ((this.ReleaseTs != null)
        || this.opReleaseTs.equals(FilterBeanOp.IS_NULL)
        || this.opReleaseTs.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("ReleaseTs=[");
      sb.append(this.getReleaseTs());
      sb.append("];op=[");
      sb.append(this.opReleaseTs.getOpName());
      sb.append("], ");
    }
    if ((this.BuyerSupplierNm != null)
        || this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)
        || this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("BuyerSupplierNm=[");
      sb.append(this.getBuyerSupplierNm());
      sb.append("];op=[");
      sb.append(this.opBuyerSupplierNm.getOpName());
      sb.append("], ");
    }
    if ((this.FacilityNm != null)
        || this.opFacilityNm.equals(FilterBeanOp.IS_NULL)
        || this.opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("FacilityNm=[");
      sb.append(this.getFacilityNm());
      sb.append("];op=[");
      sb.append(this.opFacilityNm.getOpName());
      sb.append("], ");
    }
    if ((this.ShipToNm != null)
        || this.opShipToNm.equals(FilterBeanOp.IS_NULL)
        || this.opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("ShipToNm=[");
      sb.append(this.getShipToNm());
      sb.append("];op=[");
      sb.append(this.opShipToNm.getOpName());
      sb.append("], ");
    }
    if ((this.DocumentTypeNmTcd != null)
        || this.opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NULL)
        || this.opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("DocumentTypeNmTcd=[");
      sb.append(this.getDocumentTypeNmTcd());
      sb.append("];op=[");
      sb.append(this.opDocumentTypeNmTcd.getOpName());
      sb.append("], ");
    }
    // Each entry ends in a comma and a space, so the final text ends with ", ." whenever any
    // column was listed.
    sb.append('.');
    return sb.toString();
  }
  /**
   * Defers to the parent, so operators and collected values play no part in equality; two filters
   * that differ only in these compare however the parent decides.
   */
  public boolean equals(Object obj)
  {
    return super.equals(obj);
  } 
  /**
   * Kept consistent with equals by deferring to the same parent.
   */
  public int hashCode()
  {
    return super.hashCode();
  }

}
