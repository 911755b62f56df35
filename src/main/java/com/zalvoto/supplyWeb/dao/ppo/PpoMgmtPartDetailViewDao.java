package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access contract for the part detail view: plain and filtered loads, a matching count, sort
 * order settings and batch window settings.
 */
public interface PpoMgmtPartDetailViewDao {
	/**
	   * Returns a collection of all instances of  PpoMgmtPartDetailViewBean
	   * @return Collection
	   */
	  public Collection load(Connection cxn) throws ItemNotFoundException;
	  
	  /**
	   * Returns only the rows matching the filter bean, within the batch window set by the load
	   * start index and load count.
	   */
	  public Collection filterLoad(PpoMgmtPartDetailViewFilterBean bean,Connection cxn) throws ItemNotFoundException;
	  
	  /**
	   * Counts the rows the same filter matches, ignoring the batch window, so callers can work
	   * out how many pages there are.
	   */
	  public long filterLoadCount(PpoMgmtPartDetailViewFilterBean bean,Connection cxn) throws ItemNotFoundException;
	  
	  /**
	   * Returns the sort clause built by the setOrderBy calls made since the last reset.
	   */
	  public abstract String getOrderBy();
	  
	  /**
	   * Clears every sort set so far; call it before choosing a new order, or the new sort columns
	   * are added to the old ones.
	   */
	  public abstract void resetOrderBy();
	  
	    /** Sets the sort for the "unitOfMeasureTx" property to be ASCENDING */
		public abstract void setOrderByUnitOfMeasureTx();
	    /** Sets the sort for the "unitPriceAm" property to be ASCENDING */
		public abstract void setOrderByUnitPriceAm();
	    /** Sets the sort for the "supplierPartNoTx" property to be ASCENDING */
		public abstract void setOrderBySupplierPartNoTx();
	    /** Sets the sort for the "partDescrTx" property to be ASCENDING */
		public abstract void setOrderByPartDescrTx();
	    /** Sets the sort for the "ptBuyerPartMstrId" property to be ASCENDING */
		public abstract void setOrderByPtBuyerPartMstrId();
	    /** Sets the sort for the "buyerPartNoTx" property to be ASCENDING */
		public abstract void setOrderByBuyerPartNoTx();
	    /** Sets the sort for the "ezBuyerSupplierId" property to be ASCENDING */
		public abstract void setOrderByEzBuyerSupplierId();
		
	    /**
	     * Sets the sort for the "unitOfMeasureTx" property with the given precedence
	     */
		public abstract void setOrderByUnitOfMeasureTx(int direction);
	    /**
	     * Sets the sort for the "unitPriceAm" property with the given precedence
	     */
		public abstract void setOrderByUnitPriceAm(int direction);
	    /**
	     * Sets the sort for the "supplierPartNoTx" property with the given precedence
	     */
		public abstract void setOrderBySupplierPartNoTx(int direction);
	    /**
	     * Sets the sort for the "partDescrTx" property with the given precedence
	     */
		public abstract void setOrderByPartDescrTx(int direction);
	    /**
	     * Sets the sort for the "ptBuyerPartMstrId" property with the given precedence
	     */
		public abstract void setOrderByPtBuyerPartMstrId(int direction);
	    /**
	     * Sets the sort for the "buyerPartNoTx" property with the given precedence
	     */
		public abstract void setOrderByBuyerPartNoTx(int direction);
	    /**
	     * Sets the sort for the "ezBuyerSupplierId" property with the given precedence
	     */
		public abstract void setOrderByEzBuyerSupplierId(int direction);

	    /** Gets the index used as the start index to retrieve from according to batch settings */
	    public abstract int getLoadStartIndex();
	    /** Sets the index used as the start index to retrieve from according to batch settings */
	    public abstract void setLoadStartIndex(int val);

	    /** Gets the count used as the number of results from according to batch settings */
	    public abstract int getLoadCount();
	    /** Sets the count used as the number of results from according to batch settings */
	    public abstract void setLoadCount(int val);

	    /** Gets the count of results indicated by the query prior to batching */
	    public abstract int getLoadQueryCount();

		/** Resets the load variables, (start index, count, and query count) */
		public abstract void resetLoadVariables();

		
}
