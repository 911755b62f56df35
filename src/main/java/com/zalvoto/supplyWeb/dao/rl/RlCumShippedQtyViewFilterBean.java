/*
 * Holds query criteria for the cumulative shipped quantity view. It keeps the single values
 * inherited from the view bean and, for each of the four columns, a comparison operator and a list
 * of extra parameter values. Each column's operator starts as IS_EQUAL and its list starts empty,
 * and resetOps restores that state. toString reports a column only when it has a value or its
 * operator needs none.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class RlCumShippedQtyViewFilterBean extends RlCumShippedQtyViewBean {
  /**
   * Comparison applied to each column's criterion, one field per column.
   */
  protected FilterBeanOp opCumShipQty;
  protected FilterBeanOp opRlDemandId;
  protected FilterBeanOp opCreateTs;
  protected FilterBeanOp opReleaseTx;
  /**
   * Raw lists of extra values per column; the Collection overloads of the add methods append every
   * element without checking its type.
   */
  protected Collection colCumShipQty;
  protected Collection colRlDemandId;
  protected Collection colCreateTs;
  protected Collection colReleaseTx;

  public RlCumShippedQtyViewFilterBean() {
    opCumShipQty = FilterBeanOp.IS_EQUAL;
    
    opRlDemandId = FilterBeanOp.IS_EQUAL;
    
    opCreateTs = FilterBeanOp.IS_EQUAL;
    
    opReleaseTx = FilterBeanOp.IS_EQUAL;
    
    colCumShipQty = new ArrayList();
    colRlDemandId = new ArrayList();
    colCreateTs = new ArrayList();
    colReleaseTx = new ArrayList();
      
  }

  public void setOpCumShipQty(FilterBeanOp op) {
    opCumShipQty = op;
  }

  public FilterBeanOp getOpCumShipQty() {
    return opCumShipQty;
  }

  public void addCumShipQty(Double in) {
    colCumShipQty.add(in);
  }

  public void addCumShipQty(Collection in) {
    colCumShipQty.addAll(in);
  }

  /**
   * Returns the live list, so changes the caller makes alter this filter.
   */
  public Collection getCumShipQtyParams() {
    return colCumShipQty;
  }    

  public void setOpRlDemandId(FilterBeanOp op) {
    opRlDemandId = op;
  }

  public FilterBeanOp getOpRlDemandId() {
    return opRlDemandId;
  }

  public void addRlDemandId(Long in) {
    colRlDemandId.add(in);
  }

  public void addRlDemandId(Collection in) {
    colRlDemandId.addAll(in);
  }

  public Collection getRlDemandIdParams() {
    return colRlDemandId;
  }    

  public void setOpCreateTs(FilterBeanOp op) {
    opCreateTs = op;
  }

  public FilterBeanOp getOpCreateTs() {
    return opCreateTs;
  }

  public void addCreateTs(EzDate in) {
    colCreateTs.add(in);
  }

  public void addCreateTs(Collection in) {
    colCreateTs.addAll(in);
  }

  public Collection getCreateTsParams() {
    return colCreateTs;
  }    

  public void setOpReleaseTx(FilterBeanOp op) {
    opReleaseTx = op;
  }

  public FilterBeanOp getOpReleaseTx() {
    return opReleaseTx;
  }

  public void addReleaseTx(String in) {
    colReleaseTx.add(in);
  }

  public void addReleaseTx(Collection in) {
    colReleaseTx.addAll(in);
  }

  public Collection getReleaseTxParams() {
    return colReleaseTx;
  }    

  /**
   * Clears only the operators and parameter lists; inherited single values such as CumShipQty are
   * left as they are.
   */
  public void resetOps() {
    opCumShipQty = FilterBeanOp.IS_EQUAL;
    colCumShipQty.clear();
    opRlDemandId = FilterBeanOp.IS_EQUAL;
    colRlDemandId.clear();
    opCreateTs = FilterBeanOp.IS_EQUAL;
    colCreateTs.clear();
    opReleaseTx = FilterBeanOp.IS_EQUAL;
    colReleaseTx.clear();
  }

  /**
   * Lists a column when its value is non-null or its operator is IS_NULL or IS_NOT_NULL, since
   * those operators take no value; parameter lists are never printed. With only RlDemandId set to
   * 5 under IS_EQUAL, the text is the prefix, then RlDemandId=[5];op=[ followed by the operator
   * name and "], ", then a final period. With nothing set, it is just the prefix and the period.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("RlCumShippedQtyView filter:");

    if (CumShipQty != null   
      || opCumShipQty.equals(FilterBeanOp.IS_NULL)     
      || opCumShipQty.equals(FilterBeanOp.IS_NOT_NULL) ) 
    { sb.append("CumShipQty=[");
      sb.append(getCumShipQty());
      sb.append("];op=[");
      sb.append(opCumShipQty.getOpName());
      sb.append("], ");
    }

    if (RlDemandId != null   
      || opRlDemandId.equals(FilterBeanOp.IS_NULL)     
      || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL) ) 
    { sb.append("RlDemandId=[");
      sb.append(getRlDemandId());
      sb.append("];op=[");
      sb.append(opRlDemandId.getOpName());
      sb.append("], ");
    }

    if (CreateTs != null   
      || opCreateTs.equals(FilterBeanOp.IS_NULL)     
      || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) 
    { sb.append("CreateTs=[");
      sb.append(getCreateTs());
      sb.append("];op=[");
      sb.append(opCreateTs.getOpName());
      sb.append("], ");
    }

    if (ReleaseTx != null   
      || opReleaseTx.equals(FilterBeanOp.IS_NULL)     
      || opReleaseTx.equals(FilterBeanOp.IS_NOT_NULL) ) 
    { sb.append("ReleaseTx=[");
      sb.append(getReleaseTx());
      sb.append("];op=[");
      sb.append(opReleaseTx.getOpName());
      sb.append("], ");
    }

    sb.append('.');
    
    return sb.toString();
  }

  /**
   * Equality and hash code come from the view bean alone, so operators and parameter lists play no
   * part.
   */
  public boolean equals(Object obj) {
     return super.equals(obj);
  }

  public int hashCode() {
     return super.hashCode();
  }

}
