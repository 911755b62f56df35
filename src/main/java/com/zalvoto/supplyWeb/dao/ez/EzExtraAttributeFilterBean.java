/*
 * Holds the criteria for filtering extra-attribute records. The inherited bean fields carry one
 * value per column, and for each of eight columns this class adds an operator and a list of extra
 * parameter values. The constructor and resetOps both set every operator to IS_EQUAL and leave
 * every list empty, so a new or reset filter compares by equality and has no list values. Callers
 * pick operators with the setOp methods and add values with the add methods. The get...Params
 * methods return the live lists, not copies.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the value bean, so each column's single filter value is the bean's own field, and
 * toString reads it back through the bean's getters.
 */
public class EzExtraAttributeFilterBean extends EzExtraAttributeBean {

  /**
   * Runs super() first so the bean's fields are set up before the operators and lists are filled
   * in below.
   */
  public EzExtraAttributeFilterBean() {
    super();
    // IS_EQUAL is the default operator for every column. resetOps restores this same state, so the
    // two places must change together.
    opEzExtraAttributeId = FilterBeanOp.IS_EQUAL;
    opEzExtraAttributeGroupId = FilterBeanOp.IS_EQUAL;
    opKeyNm = FilterBeanOp.IS_EQUAL;
    opValueTx = FilterBeanOp.IS_EQUAL;
    opCreateUserId = FilterBeanOp.IS_EQUAL;
    opCreateTs = FilterBeanOp.IS_EQUAL;
    opUpdateUserId = FilterBeanOp.IS_EQUAL;
    opUpdateTs = FilterBeanOp.IS_EQUAL;

    // The lists are raw ArrayLists, so any object type can be added and duplicates are kept. The
    // add(Collection) overloads rely on these lists being non-null, which this constructor
    // ensures.
    colEzExtraAttributeId = new ArrayList();
    colEzExtraAttributeGroupId = new ArrayList();
    colKeyNm = new ArrayList();
    colValueTx = new ArrayList();
    colCreateUserId = new ArrayList();
    colCreateTs = new ArrayList();
    colUpdateUserId = new ArrayList();
    colUpdateTs = new ArrayList();

  }


// -------------------------------------------------------------------------
// EzExtraAttribute Pk Field
// -------------------------------------------------------------------------    
  public void setOpEzExtraAttributeId(FilterBeanOp op) {opEzExtraAttributeId = op;}
  public FilterBeanOp getOpEzExtraAttributeId()        { return opEzExtraAttributeId;}
  /**
   * Only the primary key has a primitive overload. It boxes the value into a Long, so the list
   * holds the same element type as the Long overload adds.
   */
  public void addEzExtraAttributeId(long in) { colEzExtraAttributeId.add(new Long(in)); }
  public void addEzExtraAttributeId(Long in) { colEzExtraAttributeId.add(in); }
  /**
   * addAll appends the elements of the argument in its iteration order. A null argument makes
   * ArrayList.addAll throw NullPointerException.
   */
  public void addEzExtraAttributeId(Collection in) { colEzExtraAttributeId.addAll(in); }
  /**
   * Returns the list itself, so anything a caller adds or removes through this reference changes
   * the filter.
   */
  public Collection getEzExtraAttributeIdParams() { return colEzExtraAttributeId; }

// -------------------------------------------------------------------------
// EzExtraAttributeGroupId Field
// ------------------------------------------------------------------------- 
  public void setOpEzExtraAttributeGroupId(FilterBeanOp op) {opEzExtraAttributeGroupId = op;}
  public FilterBeanOp getOpEzExtraAttributeGroupId()        { return opEzExtraAttributeGroupId;}
  public void addEzExtraAttributeGroupId(Long in) {  colEzExtraAttributeGroupId.add(in); }
  public void addEzExtraAttributeGroupId(Collection in) { colEzExtraAttributeGroupId.addAll(in); }
  public Collection getEzExtraAttributeGroupIdParams() { return colEzExtraAttributeGroupId; }
  
  
// -------------------------------------------------------------------------
// KeyNm Field 
// -------------------------------------------------------------------------  
  public void setOpKeyNm(FilterBeanOp op) { opKeyNm = op; }
  public FilterBeanOp getOpKeyNm()        { return opKeyNm;}
  public void addKeyNm(String in) { colKeyNm.add(in); }
  public void addKeyNm(Collection in) { colKeyNm.addAll(in); }
  public Collection getKeyNmParams() { return colKeyNm; }
  
// -------------------------------------------------------------------------
// ValueTx Field 
// ------------------------------------------------------------------------- 
  public void setOpValueTx(FilterBeanOp op) { opValueTx = op; }
  public FilterBeanOp getOpValueTx()        { return opValueTx;}
  public void addValueTx(String in) { colValueTx.add(in); }
  public void addValueTx(Collection in) { colValueTx.addAll(in); }
  public Collection getValueTxParams() { return colValueTx; }
  
// -------------------------------------------------------------------------
// User Audit Columns  
// -------------------------------------------------------------------------

// Create User Setter and Getter
  public void setOpCreateUserId(FilterBeanOp op) { opCreateUserId = op; }
  public FilterBeanOp getOpCreateUserId()        { return opCreateUserId;}
  public void addCreateUserId(Long in) { colCreateUserId.add(in); }
  public void addCreateUserId(Collection in) { colCreateUserId.addAll(in); }
  public Collection getCreateUserIdParams() { return colCreateUserId; }

// Create Date Setter and Getter
  public void setOpCreateTs(FilterBeanOp op) { opCreateTs = op; }
  public FilterBeanOp getOpCreateTs()        { return opCreateTs;}
  public void addCreateTs(EzDate in) { colCreateTs.add(in); }
  public void addCreateTs(Collection in) { colCreateTs.addAll(in); }
  public Collection getCreateTsParams() { return colCreateTs; }

// Update User Setter and Getter
  public void setOpUpdateUserId(FilterBeanOp op) { opUpdateUserId = op; }
  public FilterBeanOp getOpUpdateUserId()        { return opUpdateUserId;}
  public void addUpdateUserId(Long in) { colUpdateUserId.add(in); }
  public void addUpdateUserId(Collection in) { colUpdateUserId.addAll(in); }
  public Collection getUpdateUserIdParams() { return colUpdateUserId; }

// Update Date Setter and Getter
  public void setOpUpdateTs(FilterBeanOp op) { opUpdateTs = op; }
  public FilterBeanOp getOpUpdateTs()        { return opUpdateTs;}
  public void addUpdateTs(EzDate in) { colUpdateTs.add(in); }
  public void addUpdateTs(Collection in) { colUpdateTs.addAll(in); }
  public Collection getUpdateTsParams() { return colUpdateTs; }


// -------------------------------------------------------------------------
// Other methods
// ------------------------------------------------------------------------- 

  public void resetOps() {
    // Restores each operator and empties each list in place. The inherited single-value fields are
    // left untouched, so a column whose value was set still appears in toString after a reset.
    opEzExtraAttributeId = FilterBeanOp.IS_EQUAL; colEzExtraAttributeId.clear();
    opEzExtraAttributeGroupId = FilterBeanOp.IS_EQUAL; colEzExtraAttributeGroupId.clear();
    opKeyNm = FilterBeanOp.IS_EQUAL; colKeyNm.clear(); 
    opValueTx = FilterBeanOp.IS_EQUAL; colValueTx.clear(); 
    opCreateUserId = FilterBeanOp.IS_EQUAL; colCreateUserId.clear(); 
    opCreateTs = FilterBeanOp.IS_EQUAL; colCreateTs.clear(); 
    opUpdateUserId = FilterBeanOp.IS_EQUAL; colUpdateUserId.clear(); 
    opUpdateTs = FilterBeanOp.IS_EQUAL; colUpdateTs.clear(); 
  }

   public String toString(){
     StringBuffer sb = new StringBuffer();
     sb.append("EzExtraAttribute filter:");
     // The primary key counts as set when it is not -1, while the other columns count as set when
     // they are not null. A column is also listed when its operator is IS_NULL or IS_NOT_NULL,
     // even with no value. For example, with an id of 5 and IS_EQUAL, this appends
     // "EzExtraAttributeId=[5];op=[" followed by the operator's name and "], ".
     if(EzExtraAttributeId != -1 
       || opEzExtraAttributeId.equals(FilterBeanOp.IS_NULL)
       || opEzExtraAttributeId.equals(FilterBeanOp.IS_NOT_NULL)) {
       // Only the single field value is printed. The parameter lists collected by the add methods
       // never appear in this text.
       sb.append("EzExtraAttributeId=[");sb.append(getEzExtraAttributeId());
       sb.append("];op=[");  sb.append(opEzExtraAttributeId.getOpName()); 
       sb.append("], ");
     }
     // Same rule as the key, except that an unset value here is null rather than -1.
     if(EzExtraAttributeGroupId != null
       || opEzExtraAttributeGroupId.equals(FilterBeanOp.IS_NULL)
       || opEzExtraAttributeGroupId.equals(FilterBeanOp.IS_NOT_NULL)) {
       sb.append("EzExtraAttributeGroupId=[");sb.append(getEzExtraAttributeGroupId());
       sb.append("];op=[");  sb.append(opEzExtraAttributeGroupId.getOpName()); 
       sb.append("], ");
     }
    if(KeyNm != null
         || opKeyNm.equals(FilterBeanOp.IS_NULL)
         || opKeyNm.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("KeyNm=["); sb.append(getKeyNm());
         sb.append("];op=["); sb.append(opKeyNm.getOpName());
         sb.append("], ");
    }
    if(ValueTx != null
         || opValueTx.equals(FilterBeanOp.IS_NULL)
         || opValueTx.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("ValueTx=["); sb.append(getValueTx());
         sb.append("];op=["); sb.append(opValueTx.getOpName());
         sb.append("], ");
    }    
     // The audit columns follow the same pattern: the value is printed through the bean's getter,
     // and the operator through getOpName.
     if(CreateUserId != null
         || opCreateUserId.equals(FilterBeanOp.IS_NULL)
         || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CreateUserId=[");sb.append(getCreateUserId());
      sb.append("];op=[");  sb.append(opCreateUserId.getOpName()); 
      sb.append("], ");
     }
     if(CreateTs != null 
         || opCreateTs.equals(FilterBeanOp.IS_NULL)
         || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CreateTs=[");sb.append(getCreateTs());
      sb.append("];op=["); sb.append(opCreateTs.getOpName()); 
      sb.append("], ");
     }
     if(UpdateUserId != null 
         || opUpdateUserId.equals(FilterBeanOp.IS_NULL)
         || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UpdateUserId=[");sb.append(getUpdateUserId());
      sb.append("];op=["); sb.append(opUpdateUserId.getOpName()); 
      sb.append("], ");
     }
     if(UpdateTs != null 
         || opUpdateTs.equals(FilterBeanOp.IS_NULL)
         || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UpdateTs=[");sb.append(getUpdateTs());
      sb.append("];op=["); sb.append(opUpdateTs.getOpName()); 
      sb.append("], ");
     }
     // The period ends the text after the last ", ". When no column qualifies, the whole result is
     // "EzExtraAttribute filter:.".
     sb.append('.');
     return sb.toString();
  }
   /**
    * Delegates to the superclass. The operators and parameter lists declared here take no part in
    * equality or hashing in this class.
    */
   public boolean equals(Object obj) {
     return super.equals(obj);
   }
   /**
    * Kept consistent with equals: both defer to the superclass, so objects that are equal under it
    * also share a hash code.
    */
   public int hashCode() {
     return super.hashCode();
   }  

// -------------------------------------------------------------------------
// Ops Members
// ------------------------------------------------------------------------- 
  protected FilterBeanOp opEzExtraAttributeId;
  protected FilterBeanOp opEzExtraAttributeGroupId;
  protected FilterBeanOp opKeyNm;
  protected FilterBeanOp opValueTx;
  protected FilterBeanOp opCreateUserId;
  protected FilterBeanOp opCreateTs;
  protected FilterBeanOp opUpdateUserId;
  protected FilterBeanOp opUpdateTs;

// -------------------------------------------------------------------------
// Collections
// ------------------------------------------------------------------------- 

// Collection of EzExtraAttributeIds (Pk)
  protected Collection colEzExtraAttributeId;
  /**
   * One list per column, parallel to the operator fields. They are created in the constructor and
   * emptied, not replaced, by resetOps, so references already returned by the get...Params methods
   * stay attached to this filter.
   */
  protected Collection colEzExtraAttributeGroupId;
  protected Collection colKeyNm;
  protected Collection colValueTx;
  protected Collection colCreateUserId;
  protected Collection colCreateTs;
  protected Collection colUpdateUserId;
  protected Collection colUpdateTs;

}
