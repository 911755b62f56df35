/*
 * Extends the view bean into a query filter: the inherited single values stay, and each column
 * gains an operator, IS_EQUAL by default, plus a collection of further values. The DAO reads each
 * column's single value and its collection with that one operator when building and binding the
 * where clause. resetOps restores the operators and empties the collections but leaves the single
 * values in place.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class ScFulfillmentViewFilterBean extends com.zalvoto.supplyWeb.dao.sc.ScFulfillmentViewBean {

    /**
     * The operator applies to both the column's single value and its collection.
     */
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;

    /**
     * The getters return these lists themselves, so changes a caller makes to them change the
     * filter; duplicates are kept.
     */
    protected Collection colRlDemandId = new ArrayList();
    protected Collection colRlScheduleId = new ArrayList();
    protected Collection colRlRequirementId = new ArrayList();
    protected Collection colGwDocumentTypeId = new ArrayList();
    protected Collection colPublishTs = new ArrayList();


    public ScFulfillmentViewFilterBean()    {
        super();
    }


    public void setOpRlDemandId(FilterBeanOp op)    {
        opRlDemandId=op;
    }


    public FilterBeanOp getOpRlDemandId() {
        return opRlDemandId;
    }

    public void addRlDemandId(Long in){
        colRlDemandId.add(in);
    }

    /**
     * Adds every element of the given collection; element types are not checked, and a null
     * collection fails with NullPointerException.
     */
    public void addRlDemandId(Collection in){
        colRlDemandId.addAll(in);
    }

    public Collection getRlDemandIdParams(){
        return colRlDemandId;
    }

    public void setOpRlScheduleId(FilterBeanOp op)    {
        opRlScheduleId=op;
    }


    public FilterBeanOp getOpRlScheduleId() {
        return opRlScheduleId;
    }

    public void addRlScheduleId(Long in){
        colRlScheduleId.add(in);
    }

    public void addRlScheduleId(Collection in){
        colRlScheduleId.addAll(in);
    }

    public Collection getRlScheduleIdParams(){
        return colRlScheduleId;
    }

    public void setOpRlRequirementId(FilterBeanOp op)    {
        opRlRequirementId=op;
    }


    public FilterBeanOp getOpRlRequirementId() {
        return opRlRequirementId;
    }

    public void addRlRequirementId(Long in){
        colRlRequirementId.add(in);
    }

    public void addRlRequirementId(Collection in){
        colRlRequirementId.addAll(in);
    }

    public Collection getRlRequirementIdParams(){
        return colRlRequirementId;
    }

    public void setOpGwDocumentTypeId(FilterBeanOp op)    {
        opGwDocumentTypeId=op;
    }


    public FilterBeanOp getOpGwDocumentTypeId() {
        return opGwDocumentTypeId;
    }

    public void addGwDocumentTypeId(Long in){
        colGwDocumentTypeId.add(in);
    }

    public void addGwDocumentTypeId(Collection in){
        colGwDocumentTypeId.addAll(in);
    }

    public Collection getGwDocumentTypeIdParams(){
        return colGwDocumentTypeId;
    }

    public void setOpPublishTs(FilterBeanOp op)    {
        opPublishTs=op;
    }


    public FilterBeanOp getOpPublishTs() {
        return opPublishTs;
    }

    /**
     * Publish time values are EzDate, unlike the Long id columns.
     */
    public void addPublishTs(EzDate in){
        colPublishTs.add(in);
    }

    public void addPublishTs(Collection in){
        colPublishTs.addAll(in);
    }

    public Collection getPublishTsParams(){
        return colPublishTs;
    }

    /**
     * Values set through the inherited setters survive this reset; clear them separately to drop
     * the single-value conditions.
     */
    public void resetOps(){
        opRlDemandId = FilterBeanOp.IS_EQUAL;
        colRlDemandId.clear();
        opRlScheduleId = FilterBeanOp.IS_EQUAL;
        colRlScheduleId.clear();
        opRlRequirementId = FilterBeanOp.IS_EQUAL;
        colRlRequirementId.clear();
        opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
        colGwDocumentTypeId.clear();
        opPublishTs = FilterBeanOp.IS_EQUAL;
        colPublishTs.clear();
    }


    /**
     * Lists a column when its single value is set or when its operator is IS_NULL or IS_NOT_NULL,
     * which need no value. Each listed column shows its value and operator name, collection values
     * are not shown, and the text ends with a period.
     */
    public String toString() {
        StringBuffer sb=new StringBuffer("ScFulfillmentView filter:");
        if (RlDemandId!=null|| opRlDemandId.equals(FilterBeanOp.IS_NULL)||opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlDemandId=[");
            sb.append(getRlDemandId());
            sb.append("];op=[");
            sb.append(opRlDemandId.getOpName());
            sb.append("], ");
        }
        if (RlScheduleId!=null|| opRlScheduleId.equals(FilterBeanOp.IS_NULL)||opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlScheduleId=[");
            sb.append(getRlScheduleId());
            sb.append("];op=[");
            sb.append(opRlScheduleId.getOpName());
            sb.append("], ");
        }
        if (RlRequirementId!=null|| opRlRequirementId.equals(FilterBeanOp.IS_NULL)||opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlRequirementId=[");
            sb.append(getRlRequirementId());
            sb.append("];op=[");
            sb.append(opRlRequirementId.getOpName());
            sb.append("], ");
        }
        if (GwDocumentTypeId!=null|| opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL)||opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("GwDocumentTypeId=[");
            sb.append(getGwDocumentTypeId());
            sb.append("];op=[");
            sb.append(opGwDocumentTypeId.getOpName());
            sb.append("], ");
        }
        if (PublishTs!=null|| opPublishTs.equals(FilterBeanOp.IS_NULL)||opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PublishTs=[");
            sb.append(getPublishTs());
            sb.append("];op=[");
            sb.append(opPublishTs.getOpName());
            sb.append("], ");
        }
        sb.append('.');
        return sb.toString();
    }

    /**
     * Equality and hash come from the bean alone, so the operators and collections play no part.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }
    
    
}
