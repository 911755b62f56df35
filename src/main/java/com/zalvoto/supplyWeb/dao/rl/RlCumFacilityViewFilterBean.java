/*
 * Holds filter criteria for RlCumFacilityView rows on top of the value fields inherited from its
 * parent bean. For each of the twelve columns it keeps a comparison operator, which starts as
 * IS_EQUAL, and a list of extra parameter values that callers fill through the add methods and
 * read back through the get...Params methods. resetOps returns every operator and list to that
 * starting state. toString reports only the columns that carry an inherited value or a null test,
 * and leaves the parameter lists out.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class RlCumFacilityViewFilterBean extends RlCumFacilityViewBean {


  /**
   * One operator per column. toString dereferences each of them, so setting one to null makes
   * toString throw a NullPointerException for that column.
   */
  protected FilterBeanOp opRlDemandId;
  protected FilterBeanOp opRlScheduleId;
  protected FilterBeanOp opRlRequirementId;
  protected FilterBeanOp opEzFacilityId;
  protected FilterBeanOp opEzBuyerSupplierId;
  protected FilterBeanOp opCumShippedQty;
  protected FilterBeanOp opCumRequiredQty;
  protected FilterBeanOp opOpenQty;
  protected FilterBeanOp opRequiredQty;
  protected FilterBeanOp opOrigReqQty;
  protected FilterBeanOp opFirstRequirementYn;
  protected FilterBeanOp opGwDocumentTypeId;
  /**
   * Raw lists of parameter values, one per column, created empty with the bean and emptied again
   * by resetOps; nothing here removes duplicates or nulls, so adding the same value twice keeps
   * both entries.
   */
  protected Collection colRlDemandId       = new ArrayList();
  protected Collection colRlScheduleId       = new ArrayList();
  protected Collection colRlRequirementId       = new ArrayList();
  protected Collection colEzFacilityId       = new ArrayList();
  protected Collection colEzBuyerSupplierId       = new ArrayList();
  protected Collection colCumShippedQty       = new ArrayList();
  protected Collection colCumRequiredQty       = new ArrayList();
  protected Collection colOpenQty       = new ArrayList();
  protected Collection colRequiredQty       = new ArrayList();
  protected Collection colOrigReqQty       = new ArrayList();
  protected Collection colFirstRequirementYn       = new ArrayList();
  protected Collection colGwDocumentTypeId       = new ArrayList();

  /**
   * Sets every operator to IS_EQUAL after the parent constructor runs; the parameter lists are
   * already empty from their field initializers.
   */
  public RlCumFacilityViewFilterBean() {
    super();
    opRlDemandId       = FilterBeanOp.IS_EQUAL;
    opRlScheduleId       = FilterBeanOp.IS_EQUAL;
    opRlRequirementId       = FilterBeanOp.IS_EQUAL;
    opEzFacilityId       = FilterBeanOp.IS_EQUAL;
    opEzBuyerSupplierId       = FilterBeanOp.IS_EQUAL;
    opCumShippedQty       = FilterBeanOp.IS_EQUAL;
    opCumRequiredQty       = FilterBeanOp.IS_EQUAL;
    opOpenQty       = FilterBeanOp.IS_EQUAL;
    opRequiredQty       = FilterBeanOp.IS_EQUAL;
    opOrigReqQty       = FilterBeanOp.IS_EQUAL;
    opFirstRequirementYn       = FilterBeanOp.IS_EQUAL;
    opGwDocumentTypeId       = FilterBeanOp.IS_EQUAL;
  }

  /**
   * Any operator can be set; toString treats IS_NULL and IS_NOT_NULL specially and lists the
   * column even when no value is present.
   */
  public void setOpRlDemandId(FilterBeanOp op) {
    opRlDemandId = op;
  }

  public FilterBeanOp getOpRlDemandId() {
    return opRlDemandId;
  }

  /**
   * Appends one value to the demand id list. The same pattern repeats for each column, with Long
   * for ids and document types, Double for quantities and Boolean for FirstRequirementYn.
   */
  public void addRlDemandId(Long in) {
    colRlDemandId.add(in);
  }
  /**
   * Adds every element of the given collection in its iteration order; because the list is raw,
   * elements of any type are accepted, and a null argument makes addAll throw a
   * NullPointerException.
   */
  public void addRlDemandId(Collection in) {
    colRlDemandId.addAll(in);
  }

  /**
   * Returns the live list itself, not a copy, so a caller that modifies it changes this filter's
   * state and what resetOps later clears.
   */
  public Collection getRlDemandIdParams() {
    return colRlDemandId;
  }
  public void setOpRlScheduleId(FilterBeanOp op) {
    opRlScheduleId = op;
  }

  public FilterBeanOp getOpRlScheduleId() {
    return opRlScheduleId;
  }

  public void addRlScheduleId(Long in) {
    colRlScheduleId.add(in);
  }
  public void addRlScheduleId(Collection in) {
    colRlScheduleId.addAll(in);
  }

  public Collection getRlScheduleIdParams() {
    return colRlScheduleId;
  }
  public void setOpRlRequirementId(FilterBeanOp op) {
    opRlRequirementId = op;
  }

  public FilterBeanOp getOpRlRequirementId() {
    return opRlRequirementId;
  }

  public void addRlRequirementId(Long in) {
    colRlRequirementId.add(in);
  }
  public void addRlRequirementId(Collection in) {
    colRlRequirementId.addAll(in);
  }

  public Collection getRlRequirementIdParams() {
    return colRlRequirementId;
  }
  public void setOpEzFacilityId(FilterBeanOp op) {
    opEzFacilityId = op;
  }

  public FilterBeanOp getOpEzFacilityId() {
    return opEzFacilityId;
  }

  public void addEzFacilityId(Long in) {
    colEzFacilityId.add(in);
  }
  public void addEzFacilityId(Collection in) {
    colEzFacilityId.addAll(in);
  }

  public Collection getEzFacilityIdParams() {
    return colEzFacilityId;
  }
  public void setOpEzBuyerSupplierId(FilterBeanOp op) {
    opEzBuyerSupplierId = op;
  }

  public FilterBeanOp getOpEzBuyerSupplierId() {
    return opEzBuyerSupplierId;
  }

  public void addEzBuyerSupplierId(Long in) {
    colEzBuyerSupplierId.add(in);
  }
  public void addEzBuyerSupplierId(Collection in) {
    colEzBuyerSupplierId.addAll(in);
  }

  public Collection getEzBuyerSupplierIdParams() {
    return colEzBuyerSupplierId;
  }
  public void setOpCumShippedQty(FilterBeanOp op) {
    opCumShippedQty = op;
  }

  public FilterBeanOp getOpCumShippedQty() {
    return opCumShippedQty;
  }

  /**
   * Typed parameters only guide callers; the collection overload and the raw list accept any
   * element type, so a mismatch is not caught here.
   */
  public void addCumShippedQty(Double in) {
    colCumShippedQty.add(in);
  }
  public void addCumShippedQty(Collection in) {
    colCumShippedQty.addAll(in);
  }

  public Collection getCumShippedQtyParams() {
    return colCumShippedQty;
  }
  public void setOpCumRequiredQty(FilterBeanOp op) {
    opCumRequiredQty = op;
  }

  public FilterBeanOp getOpCumRequiredQty() {
    return opCumRequiredQty;
  }

  public void addCumRequiredQty(Double in) {
    colCumRequiredQty.add(in);
  }
  public void addCumRequiredQty(Collection in) {
    colCumRequiredQty.addAll(in);
  }

  public Collection getCumRequiredQtyParams() {
    return colCumRequiredQty;
  }
  public void setOpOpenQty(FilterBeanOp op) {
    opOpenQty = op;
  }

  public FilterBeanOp getOpOpenQty() {
    return opOpenQty;
  }

  public void addOpenQty(Double in) {
    colOpenQty.add(in);
  }
  public void addOpenQty(Collection in) {
    colOpenQty.addAll(in);
  }

  public Collection getOpenQtyParams() {
    return colOpenQty;
  }
  public void setOpRequiredQty(FilterBeanOp op) {
    opRequiredQty = op;
  }

  public FilterBeanOp getOpRequiredQty() {
    return opRequiredQty;
  }

  public void addRequiredQty(Double in) {
    colRequiredQty.add(in);
  }
  public void addRequiredQty(Collection in) {
    colRequiredQty.addAll(in);
  }

  public Collection getRequiredQtyParams() {
    return colRequiredQty;
  }
  public void setOpOrigReqQty(FilterBeanOp op) {
    opOrigReqQty = op;
  }

  public FilterBeanOp getOpOrigReqQty() {
    return opOrigReqQty;
  }

  public void addOrigReqQty(Double in) {
    colOrigReqQty.add(in);
  }
  public void addOrigReqQty(Collection in) {
    colOrigReqQty.addAll(in);
  }

  public Collection getOrigReqQtyParams() {
    return colOrigReqQty;
  }
  public void setOpFirstRequirementYn(FilterBeanOp op) {
    opFirstRequirementYn = op;
  }

  public FilterBeanOp getOpFirstRequirementYn() {
    return opFirstRequirementYn;
  }

  public void addFirstRequirementYn(Boolean in) {
    colFirstRequirementYn.add(in);
  }
  public void addFirstRequirementYn(Collection in) {
    colFirstRequirementYn.addAll(in);
  }

  public Collection getFirstRequirementYnParams() {
    return colFirstRequirementYn;
  }
  public void setOpGwDocumentTypeId(FilterBeanOp op) {
    opGwDocumentTypeId = op;
  }

  public FilterBeanOp getOpGwDocumentTypeId() {
    return opGwDocumentTypeId;
  }

  public void addGwDocumentTypeId(Long in) {
    colGwDocumentTypeId.add(in);
  }
  public void addGwDocumentTypeId(Collection in) {
    colGwDocumentTypeId.addAll(in);
  }

  public Collection getGwDocumentTypeIdParams() {
    return colGwDocumentTypeId;
  }



  /**
   * Restores each column to the state the constructor leaves: operator IS_EQUAL and an empty
   * parameter list. Inherited value fields such as RlDemandId are not touched, so a reused bean
   * keeps those values and toString still shows them.
   */
  public void resetOps( )
  {
    opRlDemandId       = FilterBeanOp.IS_EQUAL;
    colRlDemandId.clear();
    opRlScheduleId       = FilterBeanOp.IS_EQUAL;
    colRlScheduleId.clear();
    opRlRequirementId       = FilterBeanOp.IS_EQUAL;
    colRlRequirementId.clear();
    opEzFacilityId       = FilterBeanOp.IS_EQUAL;
    colEzFacilityId.clear();
    opEzBuyerSupplierId       = FilterBeanOp.IS_EQUAL;
    colEzBuyerSupplierId.clear();
    opCumShippedQty       = FilterBeanOp.IS_EQUAL;
    colCumShippedQty.clear();
    opCumRequiredQty       = FilterBeanOp.IS_EQUAL;
    colCumRequiredQty.clear();
    opOpenQty       = FilterBeanOp.IS_EQUAL;
    colOpenQty.clear();
    opRequiredQty       = FilterBeanOp.IS_EQUAL;
    colRequiredQty.clear();
    opOrigReqQty       = FilterBeanOp.IS_EQUAL;
    colOrigReqQty.clear();
    opFirstRequirementYn       = FilterBeanOp.IS_EQUAL;
    colFirstRequirementYn.clear();
    opGwDocumentTypeId       = FilterBeanOp.IS_EQUAL;
    colGwDocumentTypeId.clear();
  }

  /**
   * Builds a one-line description that starts with the fixed prefix and ends with a period, giving
   * for each listed column its single inherited value and its operator name.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("RlCumFacilityView filter:");

    // A column is listed when its inherited value is set, or when its operator is IS_NULL or
    // IS_NOT_NULL, since those tests need no value. For example, RlDemandId 42 with the default
    // operator adds RlDemandId=[42];op=[ followed by the IS_EQUAL name and ], , while a null value
    // with IS_EQUAL adds nothing.
    if(RlDemandId!=null ||
       opRlDemandId.equals(FilterBeanOp.IS_NULL) ||
       opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)
      )
    {
      sb.append("RlDemandId=[");
      // The test reads the field directly but the text comes from the getter, so an overriding
      // getter changes only what is printed, not whether the column appears.
      sb.append(getRlDemandId());
      sb.append("];op=[");
      sb.append(opRlDemandId.getOpName());
      sb.append("], ");
    }
    if(RlScheduleId!=null ||
       opRlScheduleId.equals(FilterBeanOp.IS_NULL) ||
       opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)
      )
    {
      sb.append("RlScheduleId=[");
      sb.append(getRlScheduleId());
      sb.append("];op=[");
      sb.append(opRlScheduleId.getOpName());
      sb.append("], ");
    }
    if(RlRequirementId!=null ||
       opRlRequirementId.equals(FilterBeanOp.IS_NULL) ||
       opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL)
      )
    {
      sb.append("RlRequirementId=[");
      sb.append(getRlRequirementId());
      sb.append("];op=[");
      sb.append(opRlRequirementId.getOpName());
      sb.append("], ");
    }
    if(EzFacilityId!=null ||
       opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
       opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)
      )
    {
      sb.append("EzFacilityId=[");
      sb.append(getEzFacilityId());
      sb.append("];op=[");
      sb.append(opEzFacilityId.getOpName());
      sb.append("], ");
    }
    if(EzBuyerSupplierId!=null ||
       opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
       opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)
      )
    {
      sb.append("EzBuyerSupplierId=[");
      sb.append(getEzBuyerSupplierId());
      sb.append("];op=[");
      sb.append(opEzBuyerSupplierId.getOpName());
      sb.append("], ");
    }
    if(CumShippedQty!=null ||
       opCumShippedQty.equals(FilterBeanOp.IS_NULL) ||
       opCumShippedQty.equals(FilterBeanOp.IS_NOT_NULL)
      )
    {
      sb.append("CumShippedQty=[");
      sb.append(getCumShippedQty());
      sb.append("];op=[");
      sb.append(opCumShippedQty.getOpName());
      sb.append("], ");
    }
    if(CumRequiredQty!=null ||
       opCumRequiredQty.equals(FilterBeanOp.IS_NULL) ||
       opCumRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)
      )
    {
      sb.append("CumRequiredQty=[");
      sb.append(getCumRequiredQty());
      sb.append("];op=[");
      sb.append(opCumRequiredQty.getOpName());
      sb.append("], ");
    }
    if(OpenQty!=null ||
       opOpenQty.equals(FilterBeanOp.IS_NULL) ||
       opOpenQty.equals(FilterBeanOp.IS_NOT_NULL)
      )
    {
      sb.append("OpenQty=[");
      sb.append(getOpenQty());
      sb.append("];op=[");
      sb.append(opOpenQty.getOpName());
      sb.append("], ");
    }
    if(RequiredQty!=null ||
       opRequiredQty.equals(FilterBeanOp.IS_NULL) ||
       opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)
      )
    {
      sb.append("RequiredQty=[");
      sb.append(getRequiredQty());
      sb.append("];op=[");
      sb.append(opRequiredQty.getOpName());
      sb.append("], ");
    }
    if(OrigReqQty!=null ||
       opOrigReqQty.equals(FilterBeanOp.IS_NULL) ||
       opOrigReqQty.equals(FilterBeanOp.IS_NOT_NULL)
      )
    {
      sb.append("OrigReqQty=[");
      sb.append(getOrigReqQty());
      sb.append("];op=[");
      sb.append(opOrigReqQty.getOpName());
      sb.append("], ");
    }
    if(FirstRequirementYn!=null ||
       opFirstRequirementYn.equals(FilterBeanOp.IS_NULL) ||
       opFirstRequirementYn.equals(FilterBeanOp.IS_NOT_NULL)
      )
    {
      sb.append("FirstRequirementYn=[");
      sb.append(getFirstRequirementYn());
      sb.append("];op=[");
      sb.append(opFirstRequirementYn.getOpName());
      sb.append("], ");
    }
    if(GwDocumentTypeId!=null ||
       opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) ||
       opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)
      )
    {
      sb.append("GwDocumentTypeId=[");
      sb.append(getGwDocumentTypeId());
      sb.append("];op=[");
      sb.append(opGwDocumentTypeId.getOpName());
      sb.append("], ");
    }
    // Every listed column ends with a comma and a space, so the period follows that separator;
    // with no listed columns the result is the prefix followed directly by the period.
    sb.append('.');
    return sb.toString();
  }


  /**
   * Delegates to the parent bean; this class adds no comparison of its operators or parameter
   * lists, and hashCode delegates in the same way.
   */
  public boolean equals(Object obj) {
    return super.equals(obj);
  }

  public int hashCode() {
    return super.hashCode();
  }
}
