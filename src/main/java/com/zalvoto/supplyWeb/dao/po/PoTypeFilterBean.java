/*
 * Carries query criteria for PO_TYPE by pairing each column with a comparison operator and a list
 * of parameter values on top of the single values inherited from PoTypeBean. Callers set an
 * operator, add values one at a time or in bulk, and hand the filter to a DAO that reads the ops
 * and parameter lists. resetOps returns every operator to IS_EQUAL and empties every list.
 * Equality and hashing ignore the filter state.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class PoTypeFilterBean extends PoTypeBean 
{
    /**
     * Each operator starts as IS_EQUAL, so a column with values but no explicit operator is
     * compared for equality.
     */
    protected FilterBeanOp                opPoTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp                opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp                opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp                opPoCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp                opPoDescrTx = FilterBeanOp.IS_EQUAL;
    
    /**
     * One parameter list per column; the lists are created once and only cleared, never replaced,
     * so references handed out stay valid.
     */
    protected Collection colPoTypeId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colPoCd = new ArrayList();
    protected Collection colPoDescrTx = new ArrayList();

      
    public void setOpPoTypeId(FilterBeanOp op)  {
      opPoTypeId = op;
    }
    public FilterBeanOp getOpPoTypeId()  {
      return opPoTypeId ;
    }
    /**
     * Boxes the primitive id into a Long so every list entry for this column is a Long.
     */
    public void addPoTypeId(long in) {
      colPoTypeId .add(new Long(in));
    }
    public void addPoTypeId(Long in) {
      colPoTypeId .add(in);
    }
   
    /**
     * Appends every element of the given collection without checking types, so callers must pass
     * values of the column's type.
     */
    public void addPoTypeId(Collection in) {
      colPoTypeId .addAll(in);
    }
    /**
     * Returns the live list rather than a copy, so changes made through it change this filter.
     */
    public Collection getPoTypeIdParams() {
      return colPoTypeId ;
    }
    
    public void setOpCreateTs(FilterBeanOp op)  {
      opCreateTs = op;
    }
    public FilterBeanOp getOpCreateTs()  {
      return opCreateTs ;
    }
    public void addCreateTs(EzDate in) {
      colCreateTs .add(in);
    }
   
    public void addCreateTs(Collection in) {
      colCreateTs .addAll(in);
    }
    public Collection getCreateTsParams() {
      return colCreateTs ;
    }
    
    public void setOpUpdateTs(FilterBeanOp op)  {
      opUpdateTs = op;
    }
    public FilterBeanOp getOpUpdateTs()  {
      return opUpdateTs ;
    }
    public void addUpdateTs(EzDate in) {
      colUpdateTs .add(in);
    }
   
    public void addUpdateTs(Collection in) {
      colUpdateTs .addAll(in);
    }
    public Collection getUpdateTsParams() {
      return colUpdateTs ;
    }
    
    public void setOpPoCd(FilterBeanOp op)  {
      opPoCd = op;
    }
    public FilterBeanOp getOpPoCd()  {
      return opPoCd ;
    }
    public void addPoCd(String in) {
      colPoCd .add(in);
    }
   
    public void addPoCd(Collection in) {
      colPoCd .addAll(in);
    }
    public Collection getPoCdParams() {
      return colPoCd ;
    }
    
    public void setOpPoDescrTx(FilterBeanOp op)  {
      opPoDescrTx = op;
    }
    public FilterBeanOp getOpPoDescrTx()  {
      return opPoDescrTx ;
    }
    public void addPoDescrTx(String in) {
      colPoDescrTx .add(in);
    }
   
    public void addPoDescrTx(Collection in) {
      colPoDescrTx .addAll(in);
    }
    public Collection getPoDescrTxParams() {
      return colPoDescrTx ;
    }
    
    
    /**
     * Restores operators and empties parameter lists only; the inherited single values such as
     * PoCd keep whatever they hold.
     */
    public void resetOps() {      
      opPoTypeId = FilterBeanOp.IS_EQUAL;
      colPoTypeId .clear();
            
      opCreateTs = FilterBeanOp.IS_EQUAL;
      colCreateTs .clear();
            
      opUpdateTs = FilterBeanOp.IS_EQUAL;
      colUpdateTs .clear();
            
      opPoCd = FilterBeanOp.IS_EQUAL;
      colPoCd .clear();
            
      opPoDescrTx = FilterBeanOp.IS_EQUAL;
      colPoDescrTx .clear();
            
    }
    
    /**
     * Lists only columns that carry a value or use a null test; for example, with only PoCd set it
     * yields "PoType filter:PoCd=[...];op=[...], .".
     */
    public String toString(){
      StringBuffer sb = new StringBuffer();
      sb.append( "PoType filter:");

      // -1 marks an unset id; IS_NULL and IS_NOT_NULL need no value, so the column is still shown
      // when one of them is chosen.
      if(PoTypeId != -1 || opPoTypeId.equals(FilterBeanOp.IS_NULL) || opPoTypeId.equals(FilterBeanOp.IS_NOT_NULL))
        sb.append("PoTypeId=[" + getPoTypeId()+"];op=["+opPoTypeId.getOpName()+"], ");

      if(CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
        sb.append("CreateTs=[" + getCreateTs()+"];op=["+opCreateTs.getOpName()+"], ");

      if(UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
        sb.append("UpdateTs=[" + getUpdateTs()+"];op=["+opUpdateTs.getOpName()+"], ");

      if(PoCd != null || opPoCd.equals(FilterBeanOp.IS_NULL) || opPoCd.equals(FilterBeanOp.IS_NOT_NULL))
        sb.append("PoCd=[" + getPoCd()+"];op=["+opPoCd.getOpName()+"], ");

      if(PoDescrTx != null || opPoDescrTx.equals(FilterBeanOp.IS_NULL) || opPoDescrTx.equals(FilterBeanOp.IS_NOT_NULL))
        sb.append("PoDescrTx=[" + getPoDescrTx()+"];op=["+opPoDescrTx.getOpName()+"], ");

      sb.append( '.');
      return sb.toString();
    }
    
    /**
     * Delegates to PoTypeBean, so two filters with different operators or parameter lists can
     * compare equal.
     */
    public boolean equals(Object obj)
    {
      return super.equals(obj);
    }

    /**
     * Delegates to PoTypeBean, keeping the hash consistent with equals.
     */
    public int hashCode()
    {
        return super.hashCode();
    }

}
