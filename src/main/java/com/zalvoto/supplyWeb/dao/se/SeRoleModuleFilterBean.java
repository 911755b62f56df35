package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/** Custom finder to allow filters to be built and passed to the
  * SeRoleModule Dao.
  */

public class SeRoleModuleFilterBean extends SeRoleModuleBean{

  /**
   * Each column is filtered by an operator, a single value kept in the parent bean, and a
   * collection of extra values.
   */
  protected FilterBeanOp  opSeRoleModuleId;
  protected FilterBeanOp  opSeModuleId;
  protected FilterBeanOp  opSeRoleId;
  protected FilterBeanOp  opCreateUserId;
  protected FilterBeanOp  opCreateTs;
  protected FilterBeanOp  opUpdateUserId;
  protected FilterBeanOp  opUpdateTs;

  /**
   * Per-column value collections; they start empty and resetOps empties them, so a new bean
   * carries no extra values.
   */
  protected Collection colSeRoleModuleId;
  protected Collection colSeModuleId;
  protected Collection colSeRoleId;
  protected Collection colCreateUserId;
  protected Collection colCreateTs;
  protected Collection colUpdateUserId;
  protected Collection colUpdateTs;



  /**
   * Every operator starts as IS_EQUAL and every collection as an empty list, so no getter here
   * returns null until a setter stores one.
   */
  public SeRoleModuleFilterBean(){

    opSeRoleModuleId = FilterBeanOp.IS_EQUAL;
    opSeModuleId = FilterBeanOp.IS_EQUAL;
    opSeRoleId = FilterBeanOp.IS_EQUAL;
    opCreateUserId = FilterBeanOp.IS_EQUAL;
    opCreateTs = FilterBeanOp.IS_EQUAL;
    opUpdateUserId = FilterBeanOp.IS_EQUAL;
    opUpdateTs = FilterBeanOp.IS_EQUAL;

    colSeRoleModuleId = new ArrayList();
    colSeModuleId = new ArrayList();
    colSeRoleId = new ArrayList();
    colCreateUserId = new ArrayList();
    colCreateTs = new ArrayList();
    colUpdateUserId = new ArrayList();
    colUpdateTs = new ArrayList();
  }

  /**
   * Set the Operation for filter on SeRoleModuleId
   * default is "="
   * @param  op  value of FilterBeanOp
   */
   public void setOpSeRoleModuleId( FilterBeanOp op ) {
     // Passing null is accepted here, but toString calls equals on this operator and would then
     // throw.
     opSeRoleModuleId = op;
   }
  /**
   * Returns the value of the Operation ID
   * default is "="
   * @return  value of the ID operation
   */
   public FilterBeanOp getOpSeRoleModuleId( ) {
     return opSeRoleModuleId;
   }
  /**
   * Track the value  in a collection so that multiple values
   * can be used in the finders load method
   * @param  in   value of the this attribute that goes in the collection
   */
   public void addSeRoleModuleId( long  in) {
     // Wraps the primitive so it can join the collection with values added through the Long
     // overloads.
     colSeRoleModuleId.add( new Long( in) );
   }
  /**
   * Use SeRoleModuleId Long in the find method
   * @param  idParam   Long value to use in the in search
   */
   public void addSeRoleModuleId(Long idParam ) {
     // Null is stored as given; the collection does not reject it.
     colSeRoleModuleId.add( idParam );
   }
  /**
   * Use a Collection of SeRoleModuleId Longs  in the find method
   * @param  colIn   Collection of Longs
   */
   public void addSeRoleModuleId(Collection  colIn ) {
     // Appends every element; duplicates are kept, and a null colIn throws from addAll.
     colSeRoleModuleId.addAll( colIn );
   }
  /**
   * Return the Collection of SeRoleModuleId that will
   * be used in the find
   * @return c  collection of params
   */
   public Collection getSeRoleModuleIdParams() {
     // Returns the live list rather than a copy, so changes made by the caller show up in the next
     // find.
     return colSeRoleModuleId;
   }


  /**
   * Set the Operation for filter on SeModuleId
   * default is "="
   * @param  op  value of FilterBeanOp
   */
   public void setOpSeModuleId( FilterBeanOp op ) {
     opSeModuleId = op;
   }
  /**
   * Returns the value of the Operation ID
   * default is "="
   * @return  value of the ID operation
   */
   public FilterBeanOp getOpSeModuleId( ) {
     return opSeModuleId;
   }
  /**
   * Use SeModuleId Long in the find method
   * @param  idParam   Long value to use in the in search
   */
   public void addSeModuleId(Long idParam ) {
     // Only Long and Collection overloads exist for this column; there is no primitive long
     // variant.
     colSeModuleId.add( idParam );
   }
  /**
   * Use a Collection of SeModule Longs  in the find method
   * @param  colIn   Collection of Longs
   */
   public void addSeModuleId(Collection  colIn ) {
     colSeModuleId.addAll( colIn );
   }
  /**
   * Return the Collection of SeModuleId that will
   * be used in the find
   * @return c  collection of params
   */
   public Collection getSeModuleIdParams() {
     return colSeModuleId;
   }


  /**
   * Set the Operation for filter on SeRoleId
   * default is "="
   * @param  op  value of FilterBeanOp
   */
   public void setOpSeRoleId( FilterBeanOp op ) {
     opSeRoleId = op;
   }
  /**
   * Returns the value of the Operation ID
   * default is "="
   * @return  value of the ID operation
   */
   public FilterBeanOp getOpSeRoleId( ) {
     return opSeRoleId;
   }
  /**
   * Use SeRoleId Long in the find method
   * @param  idParam   Long value to use in the in search
   */
   public void addSeRoleId(Long idParam ) {
     colSeRoleId.add( idParam );
   }
  /**
   * Use a Collection of SeRole Longs  in the find method
   * @param  colIn   Collection of Longs
   */
   public void addSeRoleId(Collection  colIn ) {
     colSeRoleId.addAll( colIn );
   }
  /**
   * Return the Collection of SeRoleId that will
   * be used in the find
   * @return c  collection of params
   */
   public Collection getSeRoleIdParams() {
     return colSeRoleId;
   }


  /**
   * Set the Operation for filter on CreateUserId
   * default is "="
   * @param  op  value of FilterBeanOp
   */
   public void setOpCreateUserId( FilterBeanOp op ) {
     opCreateUserId = op;
   }
  /**
   * Returns the value of the Operation ID
   * default is "="
   * @return  value of the ID operation
   */
   public FilterBeanOp getOpCreateUserId( ) {
     return opCreateUserId;
   }
/**
   * Use CreateUserId Long in the find() method
   * @param  idParam   Long value to use in the in search
   */
   public void addCreateUserId(Long idParam ) {
     colCreateUserId.add( idParam );
   }
  /**
   * Use a Collection of CreateUserId Longs  in the find method
   * @param  colIn   Collection of Longs
   */
   public void addCreateUserId(Collection  colIn ) {
     colCreateUserId.addAll( colIn );
   }
  /**
   * Return the Collection of CreateUserId that will
   * be used in the find
   * @return c  collection of params
   */
   public Collection getCreateUserIdParams() {
     return colCreateUserId;
   }


  /**
   * Set the Operation for filter on CreateTs
   * default is "="
   * @param  op  value of FilterBeanOp
   */
   public void setOpCreateTs( FilterBeanOp op ) {
     opCreateTs = op;
   }
  /**
   * Returns the value of the Operation ID
   * default is "="
   * @return  value of the ID operation
   */
   public FilterBeanOp getOpCreateTs( ) {
     return opCreateTs;
   }
   /**
   * Use CreateTs parameter in the find() method
   * @param  param   parameter to use in the in search
   */
   public void addCreateTs(EzDate param ) {
     // CreateTs values are EzDate objects, not Longs, so this collection holds a different element
     // type from the id columns.
     colCreateTs.add( param );
   }
  /**
   * Use a Collection of CreateTs EzDates  in the find method
   * @param  colIn   Collection of EzDates
   */
   public void addCreateTs(Collection  colIn ) {
     colCreateTs.addAll( colIn );
   }
  /**
   * Return the Collection of CreateTs that will
   * be used in the find
   * @return c  collection of params
   */
   public Collection getCreateTsParams() {
     return colCreateTs;
   }


  /**
   * Set the Operation for filter on UpdateUserId
   * default is "="
   * @param  op  value of FilterBeanOp
   */
   public void setOpUpdateUserId( FilterBeanOp op ) {
     opUpdateUserId = op;
   }
  /**
   * Returns the value of the Operation ID
   * default is "="
   * @return  value of the ID operation
   */
   public FilterBeanOp getOpUpdateUserId( ) {
     return opUpdateUserId;
   }
/**
   * Use UpdateUserId Long in the find() method
   * @param  idParam   Long value to use in the in search
   */
   public void addUpdateUserId(Long idParam ) {
     colUpdateUserId.add( idParam );
   }
  /**
   * Use a Collection of UpdateUserId Longs  in the find method
   * @param  colIn   Collection of Longs
   */
   public void addUpdateUserId(Collection  colIn ) {
     colUpdateUserId.addAll( colIn );
   }
  /**
   * Return the Collection of UpdateUserId that will
   * be used in the find
   * @return c  collection of params
   */
   public Collection getUpdateUserIdParams() {
     return colUpdateUserId;
   }


  /**
   * Set the Operation for filter on UpdateTs
   * default is "="
   * @param  op  value of FilterBeanOp
   */
   public void setOpUpdateTs( FilterBeanOp op ) {
     opUpdateTs = op;
   }
  /**
   * Returns the value of the Operation ID
   * default is "="
   * @return  value of the ID operation
   */
   public FilterBeanOp getOpUpdateTs( ) {
     return opUpdateTs;
   }
   /**
   * Use UpdateTs parameter in the find() method
   * @param  param   parameter to use in the in search
   */
   public void addUpdateTs(EzDate param ) {
     colUpdateTs.add( param );
   }
  /**
   * Use a Collection of UpdateTs EzDates  in the find method
   * @param  colIn   Collection of EzDates
   */
   public void addUpdateTs(Collection  colIn ) {
     colUpdateTs.addAll( colIn );
   }
  /**
   * Return the Collection of UpdateTs that will
   * be used in the find
   * @return c  collection of params
   */
   public Collection getUpdateTsParams() {
     // Live list; clearing it here also clears the filter.
     return colUpdateTs;
   }



  /**
   *  changes all operations back to default to prepare for another exec
   */
 public void resetOps(){

   // Resets both the operator and the value list for each column; the single values held by the
   // parent bean are left unchanged.
   opSeRoleModuleId = FilterBeanOp.IS_EQUAL;
   colSeRoleModuleId.clear();
   opSeModuleId = FilterBeanOp.IS_EQUAL;
   colSeModuleId.clear();
   opSeRoleId = FilterBeanOp.IS_EQUAL;
   colSeRoleId.clear();
   opCreateUserId = FilterBeanOp.IS_EQUAL;
   colCreateUserId.clear();
   opCreateTs = FilterBeanOp.IS_EQUAL;
   colCreateTs.clear();
   opUpdateUserId = FilterBeanOp.IS_EQUAL;
   colUpdateUserId.clear();
   opUpdateTs = FilterBeanOp.IS_EQUAL;
   colUpdateTs.clear();
 }
 /**
   *  debugging purposes
   */

  public String toString(){
    // Lists a column only when it has a value or its operator is IS_NULL or IS_NOT_NULL, since
    // those two take no value.
    StringBuffer sb = new StringBuffer("SeRoleModule filter:");
    //long with set value
    if (SeRoleModuleId != -1 || opSeRoleModuleId.equals(FilterBeanOp.IS_NULL) || opSeRoleModuleId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("SeRoleModuleId=[");
      sb.append(getSeRoleModuleId());
      sb.append("];op=[");
      sb.append(opSeRoleModuleId.getOpName());
      sb.append("], ");
    }
    //Long with set value
    if (SeModuleId != null || opSeModuleId.equals(FilterBeanOp.IS_NULL) || opSeModuleId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("SeModuleId=[");
      sb.append(getSeModuleId());
      sb.append("];op=[");
      sb.append(opSeModuleId.getOpName());
      sb.append("], ");
    }
    //Long with set value
    if (SeRoleId != null || opSeRoleId.equals(FilterBeanOp.IS_NULL) || opSeRoleId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("SeRoleId=[");
      sb.append(getSeRoleId());
      sb.append("];op=[");
      sb.append(opSeRoleId.getOpName());
      sb.append("], ");
    }
    //Long with set value
    if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CreateUserId=[");
      sb.append(getCreateUserId());
      sb.append("];op=[");
      sb.append(opCreateUserId.getOpName());
      sb.append("], ");
    }
    //date with set value
    if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CreateTs=[");
      sb.append(getCreateTs());
      sb.append("];op=[");
      sb.append(opCreateTs.getOpName());
      sb.append("], ");
    }
    //Long with set value
    if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UpdateUserId=[");
      sb.append(getUpdateUserId());
      sb.append("];op=[");
      sb.append(opUpdateUserId.getOpName());
      sb.append("], ");
    }
    //date with set value
    if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UpdateTs=[");
      sb.append(getUpdateTs());
      sb.append("];op=[");
      sb.append(opUpdateTs.getOpName());
      sb.append("], ");
    }

     // The text always ends with a period, even when no column is listed.
     sb.append('.');
     return sb.toString();
  }

    /**
     * Equality and hashing come only from the parent bean, so the operators and collections play
     * no part in them.
     */
    public boolean equals(Object obj) {
       return super.equals(obj);
    }

    public int hashCode() {
       return super.hashCode();
    }

}
