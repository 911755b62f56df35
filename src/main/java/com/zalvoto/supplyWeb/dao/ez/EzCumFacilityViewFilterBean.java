/*
 * Builds a query filter over the cumulative facility view by adding a comparison operator and a
 * list of extra parameter values for each of nine columns, on top of the single values inherited
 * from EzCumFacilityViewBean. Callers set a column's inherited value or call its add method, and
 * may change its operator with the matching setOp method. Reading code then uses the getOp and
 * get...Params accessors. Every operator starts as IS_EQUAL and every list starts empty, and
 * resetOps restores both so one instance can be reused, while the inherited values stay as they
 * were.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class EzCumFacilityViewFilterBean extends EzCumFacilityViewBean {

      /**
       * One comparison operator per column, each defaulting to IS_EQUAL, the same value resetOps
       * writes back, so a column whose operator was never set compares for equality.
       */
      protected    FilterBeanOp   opEzBuyerId =   FilterBeanOp.IS_EQUAL;
      protected    FilterBeanOp   opEzFacilityId =   FilterBeanOp.IS_EQUAL;
      protected    FilterBeanOp   opEzBuyerCharsAssnId =   FilterBeanOp.IS_EQUAL;
      protected    FilterBeanOp   opEzBuyerCharsId =   FilterBeanOp.IS_EQUAL;
      protected    FilterBeanOp   opFulfillmentStrategyCd =   FilterBeanOp.IS_EQUAL;
      protected    FilterBeanOp   opEzBuyerDefltReplTypeId =   FilterBeanOp.IS_EQUAL;
      protected    FilterBeanOp   opEzCumTypeId =   FilterBeanOp.IS_EQUAL;
      protected    FilterBeanOp   opTrackCumYn =   FilterBeanOp.IS_EQUAL;
      protected    FilterBeanOp   opGwDocumentTypeId =   FilterBeanOp.IS_EQUAL;
      
      /**
       * Extra values per column, held in raw ArrayLists that accept any element type at runtime.
       * The typed add overloads are the only type check, and the Collection overloads pass through
       * whatever they are given. Duplicates and null elements are kept, in insertion order.
       */
      protected    Collection   colEzBuyerId =   new ArrayList();
      protected    Collection   colEzFacilityId =   new ArrayList();
      protected    Collection   colEzBuyerCharsAssnId =   new ArrayList();
      protected    Collection   colEzBuyerCharsId =   new ArrayList();
      protected    Collection   colFulfillmentStrategyCd =   new ArrayList();
      protected    Collection   colEzBuyerDefltReplTypeId =   new ArrayList();
      protected    Collection   colEzCumTypeId =   new ArrayList();
      protected    Collection   colTrackCumYn =   new ArrayList();
      protected    Collection   colGwDocumentTypeId =   new ArrayList();
         
      /**
       * The field initialisers alone leave every operator at IS_EQUAL and every parameter list
       * empty.
       */
      public EzCumFacilityViewFilterBean (){
	    }
	    
      public void setOpEzBuyerId(FilterBeanOp op) {
             this.opEzBuyerId = op;
      }
      public FilterBeanOp getOpEzBuyerId() {
		     return opEzBuyerId;
	      }
      /**
       * Appends one value: calling it twice with the same id stores it twice, and a null argument
       * is stored as a null element.
       */
      public void addEzBuyerId(Long in) {
             this.colEzBuyerId.add(in);
      }
      /**
       * Appends every element of the given collection in its iteration order. A null collection
       * makes ArrayList.addAll throw NullPointerException, and an empty one changes nothing.
       */
      public void addEzBuyerId(Collection in) {
             this.colEzBuyerId.addAll(in);
      }
      
      /**
       * Returns the live list rather than a copy, so changes a caller makes to it alter this
       * filter and are also wiped by resetOps.
       */
      public Collection getEzBuyerIdParams() {
	        return colEzBuyerId;
      }
      public void setOpEzFacilityId(FilterBeanOp op) {
             this.opEzFacilityId = op;
      }
      public FilterBeanOp getOpEzFacilityId() {
		     return opEzFacilityId;
	      }
      public void addEzFacilityId(Long in) {
             this.colEzFacilityId.add(in);
      }
      public void addEzFacilityId(Collection in) {
             this.colEzFacilityId.addAll(in);
      }
      
      public Collection getEzFacilityIdParams() {
	        return colEzFacilityId;
      }
      public void setOpEzBuyerCharsAssnId(FilterBeanOp op) {
             this.opEzBuyerCharsAssnId = op;
      }
      public FilterBeanOp getOpEzBuyerCharsAssnId() {
		     return opEzBuyerCharsAssnId;
	      }
      public void addEzBuyerCharsAssnId(Long in) {
             this.colEzBuyerCharsAssnId.add(in);
      }
      public void addEzBuyerCharsAssnId(Collection in) {
             this.colEzBuyerCharsAssnId.addAll(in);
      }
      
      public Collection getEzBuyerCharsAssnIdParams() {
	        return colEzBuyerCharsAssnId;
      }
      public void setOpEzBuyerCharsId(FilterBeanOp op) {
             this.opEzBuyerCharsId = op;
      }
      public FilterBeanOp getOpEzBuyerCharsId() {
		     return opEzBuyerCharsId;
	      }
      public void addEzBuyerCharsId(Long in) {
             this.colEzBuyerCharsId.add(in);
      }
      public void addEzBuyerCharsId(Collection in) {
             this.colEzBuyerCharsId.addAll(in);
      }
      
      public Collection getEzBuyerCharsIdParams() {
	        return colEzBuyerCharsId;
      }
      public void setOpFulfillmentStrategyCd(FilterBeanOp op) {
             this.opFulfillmentStrategyCd = op;
      }
      public FilterBeanOp getOpFulfillmentStrategyCd() {
		     return opFulfillmentStrategyCd;
	      }
      /**
       * Unlike the id columns, this column takes String values.
       */
      public void addFulfillmentStrategyCd(String in) {
             this.colFulfillmentStrategyCd.add(in);
      }
      public void addFulfillmentStrategyCd(Collection in) {
             this.colFulfillmentStrategyCd.addAll(in);
      }
      
      public Collection getFulfillmentStrategyCdParams() {
	        return colFulfillmentStrategyCd;
      }
      public void setOpEzBuyerDefltReplTypeId(FilterBeanOp op) {
             this.opEzBuyerDefltReplTypeId = op;
      }
      public FilterBeanOp getOpEzBuyerDefltReplTypeId() {
		     return opEzBuyerDefltReplTypeId;
	      }
      public void addEzBuyerDefltReplTypeId(Long in) {
             this.colEzBuyerDefltReplTypeId.add(in);
      }
      public void addEzBuyerDefltReplTypeId(Collection in) {
             this.colEzBuyerDefltReplTypeId.addAll(in);
      }
      
      public Collection getEzBuyerDefltReplTypeIdParams() {
	        return colEzBuyerDefltReplTypeId;
      }
      public void setOpEzCumTypeId(FilterBeanOp op) {
             this.opEzCumTypeId = op;
      }
      public FilterBeanOp getOpEzCumTypeId() {
		     return opEzCumTypeId;
	      }
      public void addEzCumTypeId(Long in) {
             this.colEzCumTypeId.add(in);
      }
      public void addEzCumTypeId(Collection in) {
             this.colEzCumTypeId.addAll(in);
      }
      
      public Collection getEzCumTypeIdParams() {
	        return colEzCumTypeId;
      }
      public void setOpTrackCumYn(FilterBeanOp op) {
             this.opTrackCumYn = op;
      }
      public FilterBeanOp getOpTrackCumYn() {
		     return opTrackCumYn;
	      }
      /**
       * Takes Boolean values rather than Long ids.
       */
      public void addTrackCumYn(Boolean in) {
             this.colTrackCumYn.add(in);
      }
      public void addTrackCumYn(Collection in) {
             this.colTrackCumYn.addAll(in);
      }
      
      public Collection getTrackCumYnParams() {
	        return colTrackCumYn;
      }
      public void setOpGwDocumentTypeId(FilterBeanOp op) {
             this.opGwDocumentTypeId = op;
      }
      public FilterBeanOp getOpGwDocumentTypeId() {
		     return opGwDocumentTypeId;
	      }
      public void addGwDocumentTypeId(Long in) {
             this.colGwDocumentTypeId.add(in);
      }
      public void addGwDocumentTypeId(Collection in) {
             this.colGwDocumentTypeId.addAll(in);
      }
      
      public Collection getGwDocumentTypeIdParams() {
	        return colGwDocumentTypeId;
      }
      
      /**
       * Restores every operator to IS_EQUAL and empties every parameter list, but leaves the
       * inherited single column values untouched. A value set before the reset therefore still
       * shows in toString afterwards.
       */
      public void resetOps() {
             this.opEzBuyerId =   FilterBeanOp.IS_EQUAL;
             this.colEzBuyerId.clear();
             this.opEzFacilityId =   FilterBeanOp.IS_EQUAL;
             this.colEzFacilityId.clear();
             this.opEzBuyerCharsAssnId =   FilterBeanOp.IS_EQUAL;
             this.colEzBuyerCharsAssnId.clear();
             this.opEzBuyerCharsId =   FilterBeanOp.IS_EQUAL;
             this.colEzBuyerCharsId.clear();
             this.opFulfillmentStrategyCd =   FilterBeanOp.IS_EQUAL;
             this.colFulfillmentStrategyCd.clear();
             this.opEzBuyerDefltReplTypeId =   FilterBeanOp.IS_EQUAL;
             this.colEzBuyerDefltReplTypeId.clear();
             this.opEzCumTypeId =   FilterBeanOp.IS_EQUAL;
             this.colEzCumTypeId.clear();
             this.opTrackCumYn =   FilterBeanOp.IS_EQUAL;
             this.colTrackCumYn.clear();
             this.opGwDocumentTypeId =   FilterBeanOp.IS_EQUAL;
             this.colGwDocumentTypeId.clear();
      }
      
      /**
       * Describes the filter on one line using only the inherited column values and the operators,
       * so the parameter lists are never printed. A column is shown when its inherited value is
       * non-null or its operator is IS_NULL or IS_NOT_NULL, since those operators need no value.
       * With nothing set, the result is just the prefix followed by a full stop.
       */
      public String toString() {
	        StringBuffer sb = new StringBuffer("EzCumFacilityView filter:");
	        
	        // For example, with EzBuyerId set to 42 this appends EzBuyerId=[42];op=[ followed by
	        // the operator's getOpName() and then ], and a space. With a null value and operator
	        // IS_NULL it appends the same text with null inside the first brackets.
	        if (this.EzBuyerId !=null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL) ){
	           sb.append("EzBuyerId=[");
	           sb.append(   this.getEzBuyerId()); 
	           sb.append("];op=[");
	           sb.append(this.opEzBuyerId.getOpName()); 
	           sb.append("], ");
	        }
	        
	        if (this.EzFacilityId !=null || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL) ){
	           sb.append("EzFacilityId=[");
	           sb.append(   this.getEzFacilityId()); 
	           sb.append("];op=[");
	           sb.append(this.opEzFacilityId.getOpName()); 
	           sb.append("], ");
	        }
	        
	        if (this.EzBuyerCharsAssnId !=null || this.opEzBuyerCharsAssnId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerCharsAssnId.equals(FilterBeanOp.IS_NOT_NULL) ){
	           sb.append("EzBuyerCharsAssnId=[");
	           sb.append(   this.getEzBuyerCharsAssnId()); 
	           sb.append("];op=[");
	           sb.append(this.opEzBuyerCharsAssnId.getOpName()); 
	           sb.append("], ");
	        }
	        
	        if (this.EzBuyerCharsId !=null || this.opEzBuyerCharsId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerCharsId.equals(FilterBeanOp.IS_NOT_NULL) ){
	           sb.append("EzBuyerCharsId=[");
	           sb.append(   this.getEzBuyerCharsId()); 
	           sb.append("];op=[");
	           sb.append(this.opEzBuyerCharsId.getOpName()); 
	           sb.append("], ");
	        }
	        
	        if (this.FulfillmentStrategyCd !=null || this.opFulfillmentStrategyCd.equals(FilterBeanOp.IS_NULL) || this.opFulfillmentStrategyCd.equals(FilterBeanOp.IS_NOT_NULL) ){
	           sb.append("FulfillmentStrategyCd=[");
	           sb.append(   this.getFulfillmentStrategyCd()); 
	           sb.append("];op=[");
	           sb.append(this.opFulfillmentStrategyCd.getOpName()); 
	           sb.append("], ");
	        }
	        
	        if (this.EzBuyerDefltReplTypeId !=null || this.opEzBuyerDefltReplTypeId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerDefltReplTypeId.equals(FilterBeanOp.IS_NOT_NULL) ){
	           sb.append("EzBuyerDefltReplTypeId=[");
	           sb.append(   this.getEzBuyerDefltReplTypeId()); 
	           sb.append("];op=[");
	           sb.append(this.opEzBuyerDefltReplTypeId.getOpName()); 
	           sb.append("], ");
	        }
	        
	        if (this.EzCumTypeId !=null || this.opEzCumTypeId.equals(FilterBeanOp.IS_NULL) || this.opEzCumTypeId.equals(FilterBeanOp.IS_NOT_NULL) ){
	           sb.append("EzCumTypeId=[");
	           sb.append(   this.getEzCumTypeId()); 
	           sb.append("];op=[");
	           sb.append(this.opEzCumTypeId.getOpName()); 
	           sb.append("], ");
	        }
	        
	        // TrackCumYn holds a Boolean, so a value of false is still non-null and makes this
	        // column appear.
	        if (this.TrackCumYn !=null || this.opTrackCumYn.equals(FilterBeanOp.IS_NULL) || this.opTrackCumYn.equals(FilterBeanOp.IS_NOT_NULL) ){
	           sb.append("TrackCumYn=[");
	           sb.append(   this.getTrackCumYn()); 
	           sb.append("];op=[");
	           sb.append(this.opTrackCumYn.getOpName()); 
	           sb.append("], ");
	        }
	        
	        if (this.GwDocumentTypeId !=null || this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL) ){
	           sb.append("GwDocumentTypeId=[");
	           sb.append(   this.getGwDocumentTypeId()); 
	           sb.append("];op=[");
	           sb.append(this.opGwDocumentTypeId.getOpName()); 
	           sb.append("], ");
	        }
	        
	        // Each column shown ends in a comma and space, so the full stop follows that trailing
	        // separator rather than replacing it.
	        sb.append('.');
	        return sb.toString();
      }
      
      /**
       * Delegates to the parent bean, so operators and parameter lists play no part in equality.
       * Two filters with the same inherited values are equal even if their operators differ.
       */
      public boolean equals(Object obj) {
      	    return super.equals(obj);
      }
      
      /**
       * Also delegates to the parent, which keeps hashCode consistent with equals by ignoring the
       * same filter-only state.
       */
      public int hashCode() {
      	    return super.hashCode();
      }
      
}
