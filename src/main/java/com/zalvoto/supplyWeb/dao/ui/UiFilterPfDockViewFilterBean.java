package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter criteria for the dock view. It inherits the single-value fields from the bean and adds an
 * operator and a collection of values for each column.
 */
public class UiFilterPfDockViewFilterBean extends UiFilterPfDockViewBean {

	/**
	 * Operators default to IS_EQUAL; resetOps restores this default and empties the value
	 * collections.
	 */
	protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

	protected Collection colDockTx = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
	
	/**
	 * @param op The FilterBeanOp to set for field DockTx
	 */
	public void setOpDockTx(FilterBeanOp op) {
		opDockTx = op;
	}

	/**
	 * @return FilterBeanOp for the DockTx field
	 */
	public FilterBeanOp getOpDockTx() {
		return opDockTx;
	}

	/**
	 * @param in The String param for the DockTx field filter criteria 
	 */
	public void addDockTx(String in) {
		colDockTx.add(in);
	}

	/**
	 * @param in The Collection of param object for the DockTx field filter criteria 
	 */
	public void addDockTx(Collection in) {
		colDockTx.addAll(in);
	}
	
	/**
	 * @return the Collection of params for the DockTx field filter criteria
	 */
	public Collection getDockTxParams() {
		// Returns the live collection, so changes made by the caller change the filter.
		return colDockTx;
	}

	/**
	 * @param op The FilterBeanOp to set for field EzBuyerId
	 */
	public void setOpEzBuyerId(FilterBeanOp op) {
		opEzBuyerId = op;
	}

	/**
	 * @return FilterBeanOp for the EzBuyerId field
	 */
	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	/**
	 * @param in The Long param for the EzBuyerId field filter criteria 
	 */
	public void addEzBuyerId(Long in) {
		colEzBuyerId.add(in);
	}

	/**
	 * @param in The Collection of param object for the EzBuyerId field filter criteria 
	 */
	public void addEzBuyerId(Collection in) {
		colEzBuyerId.addAll(in);
	}
	
	/**
	 * @return the Collection of params for the EzBuyerId field filter criteria
	 */
	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}


   public void resetOps() {
		opDockTx = FilterBeanOp.IS_EQUAL;
		colDockTx.clear();		
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();		
	}
   
   /**
    * A field is listed when it has a value, or when its operator is a null test that needs no
    * value. Collection values are not shown.
    */
   public String toString() {
		StringBuffer sb = new StringBuffer("UiFilterPfDockView filter:");
		if((this.DockTx != null) || 
				(opDockTx.equals(FilterBeanOp.IS_NULL)) || 
				(opDockTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("DockTx=[");
			sb.append(getDockTx());
			sb.append("];op=[");
			sb.append(opDockTx.getOpName());
			sb.append("], ");
		}
		if((this.EzBuyerId != null) || 
				(opEzBuyerId.equals(FilterBeanOp.IS_NULL)) || 
				(opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}


		sb.append('.');
		return sb.toString();

   }


   /**
    * Equality comes only from the bean fields; operators and collections are ignored.
    */
   public boolean equals(Object obj) {
   	return super.equals(obj);
   }

   public int hashCode() {
   	return super.hashCode();
   }


}
