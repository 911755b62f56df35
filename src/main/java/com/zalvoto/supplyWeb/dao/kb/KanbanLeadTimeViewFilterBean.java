/*
 * Holds query criteria for the kanban lead-time view. For each of six columns it pairs a
 * comparison operator, starting at IS_EQUAL, with a list of parameter values that callers fill
 * through the add methods. The single value of each column comes from the inherited view bean, and
 * toString reports that value with its operator; the parameter lists are never printed. resetOps
 * puts every operator back to IS_EQUAL and empties every list but leaves the inherited values
 * alone, so a reused instance still carries them. Equality and hashing come from the parent alone.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class KanbanLeadTimeViewFilterBean extends KanbanLeadTimeViewBean
{
    // operators for "InTransitDaysNo":
    protected FilterBeanOp opInTransitDaysNo = FilterBeanOp.IS_EQUAL;
    // operators for "InTransitHoursNo":
    protected FilterBeanOp opInTransitHoursNo = FilterBeanOp.IS_EQUAL;
    // operators for "InTransitMinutesNo":
    protected FilterBeanOp opInTransitMinutesNo = FilterBeanOp.IS_EQUAL;
    // operators for "CreateTs":
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    // operators for "EzShipToId":
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    // operators for "EzBuyerSupplierId":
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;


    // param collections for "InTransitDaysNo":
    protected Collection colInTransitDaysNo = new ArrayList();
    // param collections for "InTransitHoursNo":
    protected Collection colInTransitHoursNo = new ArrayList();
    // param collections for "InTransitMinutesNo":
    protected Collection colInTransitMinutesNo = new ArrayList();
    // param collections for "CreateTs":
    protected Collection colCreateTs = new ArrayList();
    // param collections for "EzShipToId":
    protected Collection colEzShipToId = new ArrayList();
    // param collections for "EzBuyerSupplierId":
    protected Collection colEzBuyerSupplierId = new ArrayList();

    
    // getters & setters   
    // InTransitDaysNo:
    public void setOpInTransitDaysNo(FilterBeanOp op) {opInTransitDaysNo = op;}
    public FilterBeanOp getOpInTransitDaysNo() {return opInTransitDaysNo;}
    /**
     * Adding the same value twice stores it twice, since nothing here checks for duplicates.
     */
    public void addInTransitDaysNo(Long in) {colInTransitDaysNo.add(in);}
    /**
     * addAll copies the given collection's elements into this list, so later changes to the source
     * do not reach it; a null argument makes ArrayList throw NullPointerException.
     */
    public void addInTransitDaysNo(Collection in) {colInTransitDaysNo.addAll(in);}
    /**
     * Returns the live list, not a copy, so a caller that adds to it or clears it changes this
     * filter directly.
     */
    public Collection getInTransitDaysNoParams() {return colInTransitDaysNo;}
    
    // InTransitHoursNo:
    public void setOpInTransitHoursNo(FilterBeanOp op) {opInTransitHoursNo = op;}
    public FilterBeanOp getOpInTransitHoursNo() {return opInTransitHoursNo;}
    public void addInTransitHoursNo(Long in) {colInTransitHoursNo.add(in);}
    public void addInTransitHoursNo(Collection in) {colInTransitHoursNo.addAll(in);}
    public Collection getInTransitHoursNoParams() {return colInTransitHoursNo;}
    
    // InTransitMinutesNo:
    public void setOpInTransitMinutesNo(FilterBeanOp op) {opInTransitMinutesNo = op;}
    public FilterBeanOp getOpInTransitMinutesNo() {return opInTransitMinutesNo;}
    public void addInTransitMinutesNo(Long in) {colInTransitMinutesNo.add(in);}
    public void addInTransitMinutesNo(Collection in) {colInTransitMinutesNo.addAll(in);}
    public Collection getInTransitMinutesNoParams() {return colInTransitMinutesNo;}
    
    // CreateTs:
    public void setOpCreateTs(FilterBeanOp op) {opCreateTs = op;}
    public FilterBeanOp getOpCreateTs() {return opCreateTs;}
    /**
     * CreateTs is the only column whose parameters are EzDate values; the other five take Long.
     */
    public void addCreateTs(EzDate in) {colCreateTs.add(in);}
    public void addCreateTs(Collection in) {colCreateTs.addAll(in);}
    public Collection getCreateTsParams() {return colCreateTs;}
    
    // EzShipToId:
    public void setOpEzShipToId(FilterBeanOp op) {opEzShipToId = op;}
    public FilterBeanOp getOpEzShipToId() {return opEzShipToId;}
    public void addEzShipToId(Long in) {colEzShipToId.add(in);}
    public void addEzShipToId(Collection in) {colEzShipToId.addAll(in);}
    public Collection getEzShipToIdParams() {return colEzShipToId;}
    
    // EzBuyerSupplierId:
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {opEzBuyerSupplierId = op;}
    public FilterBeanOp getOpEzBuyerSupplierId() {return opEzBuyerSupplierId;}
    public void addEzBuyerSupplierId(Long in) {colEzBuyerSupplierId.add(in);}
    public void addEzBuyerSupplierId(Collection in) {colEzBuyerSupplierId.addAll(in);}
    public Collection getEzBuyerSupplierIdParams() {return colEzBuyerSupplierId;}
    
    // Reset operations:
    public void resetOps() 
    {
        // Operators and lists are reset in pairs for each column; inherited values such as
        // InTransitDaysNo are not touched, so toString may still list a column after this call.
        opInTransitDaysNo = FilterBeanOp.IS_EQUAL;
        colInTransitDaysNo.clear();
        opInTransitHoursNo = FilterBeanOp.IS_EQUAL;
        colInTransitHoursNo.clear();
        opInTransitMinutesNo = FilterBeanOp.IS_EQUAL;
        colInTransitMinutesNo.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        
    }
    
    // Object interface:
    public String toString()
    {
        // There is no separator after the header, so output reads like KanbanLeadTimeView
        // filter:InTransitDaysNo=[3];op=[...], with each entry followed by a comma and a space.
        StringBuffer sb = new StringBuffer("KanbanLeadTimeView filter:");
        
        // A column is listed when its inherited value is set, or when its operator is IS_NULL or
        // IS_NOT_NULL, which need no value; with a null value and IS_EQUAL it is skipped. For
        // example, a null value with IS_NULL still prints an entry, and StringBuffer renders a
        // null argument as the text null.
        if(InTransitDaysNo != null || opInTransitDaysNo.equals(FilterBeanOp.IS_NULL) || opInTransitDaysNo.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("InTransitDaysNo=[");sb.append(getInTransitDaysNo());sb.append("];op=[");
            sb.append(opInTransitDaysNo.getOpName());sb.append("], ");
        }
        
        
        if(InTransitHoursNo != null || opInTransitHoursNo.equals(FilterBeanOp.IS_NULL) || opInTransitHoursNo.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("InTransitHoursNo=[");sb.append(getInTransitHoursNo());sb.append("];op=[");
            sb.append(opInTransitHoursNo.getOpName());sb.append("], ");
        }
        
        
        if(InTransitMinutesNo != null || opInTransitMinutesNo.equals(FilterBeanOp.IS_NULL) || opInTransitMinutesNo.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("InTransitMinutesNo=[");sb.append(getInTransitMinutesNo());sb.append("];op=[");
            sb.append(opInTransitMinutesNo.getOpName());sb.append("], ");
        }
        
        
        if(CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateTs=[");sb.append(getCreateTs());sb.append("];op=[");
            sb.append(opCreateTs.getOpName());sb.append("], ");
        }
        
        
        if(EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzShipToId=[");sb.append(getEzShipToId());sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());sb.append("], ");
        }
        
        
        if(EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerSupplierId=[");sb.append(getEzBuyerSupplierId());sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());sb.append("], ");
        }
        
        // The period is appended even when no column qualified, so an empty filter prints
        // KanbanLeadTimeView filter:. on its own.
        sb.append('.');
        return sb.toString();
    }
    
    // Default Object implementation:
    public boolean equals(Object obj) { return super.equals(obj);}
    public int hashCode() {return super.hashCode();}
}
