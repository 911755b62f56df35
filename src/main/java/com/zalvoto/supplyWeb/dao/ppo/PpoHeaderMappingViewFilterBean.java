package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class represents a method to filter the rows in a table.
 * Stores a series of variables to filter by.
 * The filter variables in this class can be used to generate a SQL Where clause.
 * The filter variables can be set to values or Ranges. Set the variable equal to the value
 * of the variable to filter with. 
 *
 */
public class PpoHeaderMappingViewFilterBean extends PpoHeaderMappingViewBean {
    //filter operators per column
    protected FilterBeanOp             opPoHeaderId              = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp             opPpoStatusId             = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp             opPpoHeaderId             = FilterBeanOp.IS_EQUAL;
    //values used for IN and NOT_IN filters
    protected Collection               colPoHeaderId             = new ArrayList();
    protected Collection               colPpoStatusId            = new ArrayList();
    protected Collection               colPpoHeaderId            = new ArrayList();
    /////////
    // methods for the Long type
    /////////
    public void setOpPoHeaderId(FilterBeanOp op){opPoHeaderId=op;}
    public FilterBeanOp getOpPoHeaderId(){return opPoHeaderId;}
    public void addPoHeaderId(Long in){colPoHeaderId.add(in);}
    /**
     * Copies every element of the given collection into the list, so later changes to the argument
     * are not seen here.
     */
    public void addPoHeaderId(Collection in){colPoHeaderId.addAll(in);}
    public Collection getPoHeaderIdParams(){return colPoHeaderId;}
    /////////
    // methods for the Long type
    /////////
    public void setOpPpoStatusId(FilterBeanOp op){opPpoStatusId=op;}
    public FilterBeanOp getOpPpoStatusId(){return opPpoStatusId;}
    public void addPpoStatusId(Long in){colPpoStatusId.add(in);}
    public void addPpoStatusId(Collection in){colPpoStatusId.addAll(in);}
    public Collection getPpoStatusIdParams(){return colPpoStatusId;}
    /////////
    // methods for the Long type
    /////////
    public void setOpPpoHeaderId(FilterBeanOp op){opPpoHeaderId=op;}
    public FilterBeanOp getOpPpoHeaderId(){return opPpoHeaderId;}
    public void addPpoHeaderId(Long in){colPpoHeaderId.add(in);}
    public void addPpoHeaderId(Collection in){colPpoHeaderId.addAll(in);}
    public Collection getPpoHeaderIdParams(){return colPpoHeaderId;}
    /**
    * Resets all the Ops to IS_EQUAL, the default.
    * Clears all the data elements out of all the Collections, used for IN and NOT_IN constructions.
    */
    public void resetOps(){
      opPoHeaderId=FilterBeanOp.IS_EQUAL;
      colPoHeaderId.clear();
      opPpoStatusId=FilterBeanOp.IS_EQUAL;
      colPpoStatusId.clear();
      opPpoHeaderId=FilterBeanOp.IS_EQUAL;
      colPpoHeaderId.clear();
    }
    /**
    * Returns a String identifying this class.
    * @return A string identifying this class
    */
    @Override
    public String toString(){
      StringBuffer sb=new StringBuffer("PpoHeaderMappingView filter:");
      // A column appears in the text when it has a value, or when its op is IS_NULL or
      // IS_NOT_NULL, since those ops need no value; IN lists are never shown.
      if (PoHeaderId!=null ||
          opPoHeaderId.equals(FilterBeanOp.IS_NULL) ||
          opPoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)){sb.append("PoHeaderId=[").append(getPoHeaderId()).append("];op=[").append(opPoHeaderId.getOpName()).append("], ");}
      if (PpoStatusId!=null ||
          opPpoStatusId.equals(FilterBeanOp.IS_NULL) ||
          opPpoStatusId.equals(FilterBeanOp.IS_NOT_NULL)){sb.append("PpoStatusId=[").append(getPpoStatusId()).append("];op=[").append(opPpoStatusId.getOpName()).append("], ");}
      if (PpoHeaderId!=null ||
          opPpoHeaderId.equals(FilterBeanOp.IS_NULL) ||
          opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)){sb.append("PpoHeaderId=[").append(getPpoHeaderId()).append("];op=[").append(opPpoHeaderId.getOpName()).append("], ");}
      // The text always ends with a period, even when no column was added.
      sb.append('.');
      return sb.toString();
    }
    /**
     * Equality and hash come only from the parent bean, so two filters with different ops or IN
     * lists can still compare equal.
     */
    @Override
    public boolean equals(Object obj){
      return super.equals(obj);
    }
    @Override
    public int hashCode(){
      return super.hashCode();
    }
}
