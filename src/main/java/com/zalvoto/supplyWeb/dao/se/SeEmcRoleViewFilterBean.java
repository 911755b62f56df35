package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO Bean - a bean to perform SQL clauses against SeEmcRoleView table
 */

public class SeEmcRoleViewFilterBean extends SeEmcRoleViewBean {
    /**
     * Every field starts as equality; with no value and no collection entries the field adds no
     * condition.
     */
    protected FilterBeanOp opEzUserContactId=FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEvEmcTransTypeId=FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEvEmcCatId=FilterBeanOp.IS_EQUAL;
    
    /**
     * These lists are returned directly by the get...Params methods, so callers changing them
     * change the filter.
     */
    protected Collection colEzUserContactId = new ArrayList();    
    protected Collection colEvEmcTransTypeId = new ArrayList();    
    protected Collection colEvEmcCatId = new ArrayList();    
    

    /** 
     * Set the operator for the field EzUserContactId
     */
    public void setOpEzUserContactId( FilterBeanOp op ){ opEzUserContactId = op; }
    /** 
     * Get the operator for the field EzUserContactId
     */
    public FilterBeanOp getOpEzUserContactId(){ return opEzUserContactId; }
    /** 
     * Add a value for the field EzUserContactId
     */
    public void addEzUserContactId(Long in){ colEzUserContactId.add( in ); }

    /** 
     * Add a list of values for the field EzUserContactId
     * The values will be associated to the last setOp*** method called
     */
    public void addEzUserContactId(Collection in){ colEzUserContactId.addAll( in ); }
    
    /** 
    *  Get the Collection of values for the field EzUserContactId
     */
    public Collection getEzUserContactIdParams(){ return colEzUserContactId; }
         
    /** 
     * Set the operator for the field EvEmcTransTypeId
     */
    public void setOpEvEmcTransTypeId( FilterBeanOp op ){ opEvEmcTransTypeId = op; }
    /** 
     * Get the operator for the field EvEmcTransTypeId
     */
    public FilterBeanOp getOpEvEmcTransTypeId(){ return opEvEmcTransTypeId; }
    /** 
     * Add a value for the field EvEmcTransTypeId
     */
    public void addEvEmcTransTypeId(Long in){ colEvEmcTransTypeId.add( in ); }

    /** 
     * Add a list of values for the field EvEmcTransTypeId
     * The values will be associated to the last setOp*** method called
     */
    public void addEvEmcTransTypeId(Collection in){ colEvEmcTransTypeId.addAll( in ); }
    
    /** 
    *  Get the Collection of values for the field EvEmcTransTypeId
     */
    public Collection getEvEmcTransTypeIdParams(){ return colEvEmcTransTypeId; }
         
    /** 
     * Set the operator for the field EvEmcCatId
     */
    public void setOpEvEmcCatId( FilterBeanOp op ){ opEvEmcCatId = op; }
    /** 
     * Get the operator for the field EvEmcCatId
     */
    public FilterBeanOp getOpEvEmcCatId(){ return opEvEmcCatId; }
    /** 
     * Add a value for the field EvEmcCatId
     */
    public void addEvEmcCatId(Long in){ colEvEmcCatId.add( in ); }

    /** 
     * Add a list of values for the field EvEmcCatId
     * The values will be associated to the last setOp*** method called
     */
    public void addEvEmcCatId(Collection in){ colEvEmcCatId.addAll( in ); }
    
    /** 
    *  Get the Collection of values for the field EvEmcCatId
     */
    public Collection getEvEmcCatIdParams(){ return colEvEmcCatId; }
         
    
    /**
     * Reset all fields to Operator = IS_EQUAL and an empty collection
     */
    public void resetOps(){
       	opEzUserContactId=FilterBeanOp.IS_EQUAL;
    	colEzUserContactId.clear();
       	opEvEmcTransTypeId=FilterBeanOp.IS_EQUAL;
    	colEvEmcTransTypeId.clear();
       	opEvEmcCatId=FilterBeanOp.IS_EQUAL;
    	colEvEmcCatId.clear();
    }

    
    public String toString(){
    	StringBuffer sb = new StringBuffer("SeEmcRoleView filter:");

	    if( EzUserContactId != null
	      || opEzUserContactId.equals(FilterBeanOp.IS_NULL)
	      || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)
	      ){
	      sb.append("EzUserContactId=[");
	      sb.append( this.getEzUserContactId());
	      sb.append("];op=[");
		  sb.append( opEzUserContactId.getOpName() );
		  sb.append("], ");
	    }
	    if( EvEmcTransTypeId != null
	      || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL)
	      || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)
	      ){
	      sb.append("EvEmcTransTypeId=[");
	      sb.append( this.getEvEmcTransTypeId());
	      sb.append("];op=[");
		  sb.append( opEvEmcTransTypeId.getOpName() );
		  sb.append("], ");
	    }
	    if( EvEmcCatId != null
	      || opEvEmcCatId.equals(FilterBeanOp.IS_NULL)
	      || opEvEmcCatId.equals(FilterBeanOp.IS_NOT_NULL)
	      ){
	      sb.append("EvEmcCatId=[");
	      sb.append( this.getEvEmcCatId());
	      sb.append("];op=[");
		  sb.append( opEvEmcCatId.getOpName() );
		  sb.append("], ");
	    }
	    sb.append('.');
		return sb.toString();
    }
    /**
     * Equality and hash come from the bean alone, so operators and collections are ignored.
     */
    public boolean equals(Object obj){
    	return super.equals(obj);
    }
    public int hashCode(){ return super.hashCode(); }
	    

}
