package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Class for the HlTopicTaskDao Filter Bean used to retrieve HlTopicTask instances.
 *
 * The following attribute comparison operations are supported:
 * <pre>
 * 	eq			=	match any one of the one or more passed values
 * 	neq			!=	match none of the one or more passed values
 * 	gte			>=	greater than or equal one passed value
 * 	lte			<=	less than or equal one passed value
 * 	gt			>	greater than one passed value
 * 	lt			<	less than one passed value
 * 	is null		no value passed
 * 	is not null	no value passed
 * </pre>
 * For any attribute, the filter bean defaults to the equals (eq) operation.
 */
public class HlTopicTaskFilterBean extends HlTopicTaskBean  {
    // the following operations defaults to IS_EQUAL ...
    protected FilterBeanOp   opHlTopicTaskId = FilterBeanOp.IS_EQUAL;    // PK
    protected FilterBeanOp   opHlTopicId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp   opHlTaskId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp   opOrderNo = FilterBeanOp.IS_EQUAL;
    // .... and passed parameter(s) stored here.
    protected Collection     colHlTopicTaskId = new ArrayList();
    protected Collection     colHlTopicId = new ArrayList();
    protected Collection     colHlTaskId = new ArrayList();
    protected Collection     colOrderNo = new ArrayList();
    //-------------------------------------------------
    // methods
    /**
     * Set the filter operation of HlTopicTaskId.
     */
    public void setOpHlTopicTaskId( FilterBeanOp op ){
        opHlTopicTaskId = op;
    }
    /**
     * return the filter operation of HlTopicTaskId.
     */
    public FilterBeanOp getOpHlTopicTaskId(){
        return ( opHlTopicTaskId );
    }
    /**
     * add a HlTopicTaskId parameter for filter comparison.
     */
    public void addHlTopicTaskId( long in ) {
        colHlTopicTaskId.add( Long.valueOf(  in ));
    }
    /**
     * add a HlTopicTaskId parameter for filter comparison.
     */
    public void addHlTopicTaskId( Long in ) {
        colHlTopicTaskId.add( in );
    }
    /**
     * add a collection of HlTopicTaskId parameters for filter comparison.
     * @param in a collection of java.lang.Long instances
     * @see Long
     */
    public void addHlTopicTaskId( Collection in ) {
        colHlTopicTaskId.addAll(in);
    }
    /**
     * return the collection of HlTopicTaskId parameters.
     */
    public Collection getHlTopicTaskIdParams(){
        return (colHlTopicTaskId);
    }
    /**
     * Set the filter operation of HlTopicId.
     */
    public void setOpHlTopicId( FilterBeanOp op ){
        opHlTopicId = op;
    }
    /**
     * return the filter operation of HlTopicId.
     */
    public FilterBeanOp getOpHlTopicId(){
        return ( opHlTopicId );
    }
    /**
     * add a HlTopicId parameter for filter comparison.
     */
    public void addHlTopicId( Long in ) {
        colHlTopicId.add( in );
    }
    /**
     * add a collection of HlTopicId parameters for filter comparison.
     * @param in a collection of java.lang.Long instances
     * @see Long
     */
    public void addHlTopicId( Collection in ) {
        colHlTopicId.addAll(in);
    }
    /**
     * return the collection of HlTopicId parameters.
     */
    public Collection getHlTopicIdParams(){
        return (colHlTopicId);
    }
    /**
     * Set the filter operation of HlTaskId.
     */
    public void setOpHlTaskId( FilterBeanOp op ){
        opHlTaskId = op;
    }
    /**
     * return the filter operation of HlTaskId.
     */
    public FilterBeanOp getOpHlTaskId(){
        return ( opHlTaskId );
    }
    /**
     * add a HlTaskId parameter for filter comparison.
     */
    public void addHlTaskId( Long in ) {
        colHlTaskId.add( in );
    }
    /**
     * add a collection of HlTaskId parameters for filter comparison.
     * @param in a collection of java.lang.Long instances
     * @see Long
     */
    public void addHlTaskId( Collection in ) {
        colHlTaskId.addAll(in);
    }
    /**
     * return the collection of HlTaskId parameters.
     */
    public Collection getHlTaskIdParams(){
        return (colHlTaskId);
    }
    /**
     * Set the filter operation of OrderNo.
     */
    public void setOpOrderNo( FilterBeanOp op ){
        opOrderNo = op;
    }
    /**
     * return the filter operation of OrderNo.
     */
    public FilterBeanOp getOpOrderNo(){
        return ( opOrderNo );
    }
    /**
     * add a OrderNo parameter for filter comparison.
     */
    public void addOrderNo( Long in ) {
        colOrderNo.add( in );
    }
    /**
     * add a collection of OrderNo parameters for filter comparison.
     * @param in a collection of java.lang.Long instances
     * @see Long
     */
    public void addOrderNo( Collection in ) {
        colOrderNo.addAll(in);
    }
    /**
     * return the collection of OrderNo parameters.
     */
    public Collection getOrderNoParams(){
        return (colOrderNo);
    }
    /**
     * set all filter operations to=, and clear all passed parameters
     */
    public void resetOps(){
       opHlTopicTaskId = FilterBeanOp.IS_EQUAL;
       colHlTopicTaskId.clear();
       opHlTopicId = FilterBeanOp.IS_EQUAL;
       colHlTopicId.clear();
       opHlTaskId = FilterBeanOp.IS_EQUAL;
       colHlTaskId.clear();
       opOrderNo = FilterBeanOp.IS_EQUAL;
       colOrderNo.clear();
    }
    /**
     * for debug purposes, constuct a printable string from the filter bean
     */
    public String toString()
    {
       StringBuffer    sb = new StringBuffer("HlTopicTask filter:");
       if (( HlTopicTaskId != -1 ) || ( opHlTopicTaskId.equals(FilterBeanOp.IS_NULL)) || (opHlTopicTaskId.equals(FilterBeanOp.IS_NOT_NULL)))
       {
         sb.append("HlTopicTaskId=["); sb.append(getHlTopicTaskId()); sb.append("];op=[");sb.append(opHlTopicTaskId.getOpName()); sb.append("], ");
       }
       if (( HlTopicId != null ) || ( opHlTopicId.equals(FilterBeanOp.IS_NULL)) || (opHlTopicId.equals(FilterBeanOp.IS_NOT_NULL)))
       {
         sb.append("HlTopicId=["); sb.append(getHlTopicId()); sb.append("];op=[");sb.append(opHlTopicId.getOpName()); sb.append("], ");
       }
       if (( HlTaskId != null ) || ( opHlTaskId.equals(FilterBeanOp.IS_NULL)) || (opHlTaskId.equals(FilterBeanOp.IS_NOT_NULL)))
       {
         sb.append("HlTaskId=["); sb.append(getHlTaskId()); sb.append("];op=[");sb.append(opHlTaskId.getOpName()); sb.append("], ");
       }
       if (( OrderNo != null ) || ( opOrderNo.equals(FilterBeanOp.IS_NULL)) || (opOrderNo.equals(FilterBeanOp.IS_NOT_NULL)))
       {
         sb.append("OrderNo=["); sb.append(getOrderNo()); sb.append("];op=[");sb.append(opOrderNo.getOpName()); sb.append("], ");
       }
       sb.append('.');
       return ( sb.toString() );
    }
    public boolean equals(Object obj) {
      return (super.equals(obj));
   }

   public int hashCode() {
      return super.hashCode();
   }
}
