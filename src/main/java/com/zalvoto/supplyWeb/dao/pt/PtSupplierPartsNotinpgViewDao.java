package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to the V_PT_SUPPLIER_PARTS_NOTINPG view. Sort order, start index and load count
 * are state held by the DAO instance, not passed on each call. A setting therefore carries over to
 * later loads until resetOrderBy or resetLoadVariables clears it, so one instance should not be
 * shared between callers with different settings.
 */
public interface PtSupplierPartsNotinpgViewDao {
	/***********************************************************************************************************************************************
	 * This method returns all rows from the V_PT_SUPPLIER_PARTS_NOTINPG view.
	 *
	 * @param paramConnection
	 *            the connection to the data store.
	 * @return the Collection of rows from the V_PT_SUPPLIER_PARTS_NOTINPG view.
	 **********************************************************************************************************************************************/
	public Collection load(Connection paramConnection) throws ItemNotFoundException;

	/***********************************************************************************************************************************************
	 * This method returns all rows from the V_PT_SUPPLIER_PARTS_NOTINPG view that match the specified <CODE>filter</CODE> parameters. Limited to
	 * the loadCount number of rows, starting with the Collection item at the startIndex location.
	 *
	 * @param paramFilterBean
	 *            the filter parameters of the query.
	 * @param paramConnection
	 *            the connection to the data store.
	 * @return the Collection of rows from the V_PT_SUPPLIER_PARTS_NOTINPG view.
	 **********************************************************************************************************************************************/
	public Collection filterLoad(PtSupplierPartsNotinpgViewFilterBean paramFilterBean, Connection paramConnection)
			throws ItemNotFoundException;

	/***********************************************************************************************************************************************
	 * This method returns the number of all rows that match the <CODE>filter</CODE> parameter, ignoring the loadCount and startIndex params.
	 *
	 * @param paramFilterBean
	 *            the filter parameters of the query.
	 * @param paramConnection
	 *            the connection to the data store.
	 * @return the number of rows that match the filter params.
	 **********************************************************************************************************************************************/
	public long filterLoadCount(PtSupplierPartsNotinpgViewFilterBean paramFilterBean, Connection paramConnection) throws ItemNotFoundException;

	/***********************************************************************************************************************************************
	 * This method returns the order by clause for the arguments of load query. the sorting fields are in the same order with SQL statement after
	 * order by.
	 *
	 * @return the order by clause string.
	 **********************************************************************************************************************************************/
	public String getOrderBy();

	/***********************************************************************************************************************************************
	 * This method deletes any previously set order by information.
	 **********************************************************************************************************************************************/
	public void resetOrderBy();

	/***********************************************************************************************************************************************
	 * This method sets the order by clause to sort the ptBuyerPartMstrId column in ascending order.
	 **********************************************************************************************************************************************/
	public void setOrderByPtBuyerPartMstrId();

	/***********************************************************************************************************************************************
	 * This method sets the order by clause to sort the ezUserContactId column in ascending order.
	 **********************************************************************************************************************************************/
	public void setOrderByEzUserContactId();

	/***********************************************************************************************************************************************
	 * This method sets the order by clause to sort the ezBuyerId column in ascending order.
	 **********************************************************************************************************************************************/
	public void setOrderByEzBuyerId();

	/***********************************************************************************************************************************************
	 * This method sets the order by clause to sort the ezSupplierId column in ascending order.
	 **********************************************************************************************************************************************/
	public void setOrderByEzSupplierId();

	/***********************************************************************************************************************************************
	 * This method sets the order by clause to sort the buyerPartNoTx column in ascending order.
	 **********************************************************************************************************************************************/
	public void setOrderByBuyerPartNoTx();

	/***********************************************************************************************************************************************
	 * This method sets the order by clause to sort the ezBuyerSupplierId column in ascending order.
	 **********************************************************************************************************************************************/
	public void setOrderByEzBuyerSupplierId();

	/***********************************************************************************************************************************************
	 * This method sets the order by clause to sort the ptBuyerPartMstrId column in the specified order.
	 *
	 * @param direction
	 *            the order of the sort.
	 **********************************************************************************************************************************************/
	public void setOrderByPtBuyerPartMstrId(int direction);

	/***********************************************************************************************************************************************
	 * This method sets the order by clause to sort the ezUserContactId column in the specified order.
	 *
	 * @param direction
	 *            the order of the sort.
	 **********************************************************************************************************************************************/
	public void setOrderByEzUserContactId(int direction);

	/***********************************************************************************************************************************************
	 * This method sets the order by clause to sort the ezBuyerId column in the specified order.
	 *
	 * @param direction
	 *            the order of the sort.
	 **********************************************************************************************************************************************/
	public void setOrderByEzBuyerId(int direction);

	/***********************************************************************************************************************************************
	 * This method sets the order by clause to sort the ezSupplierId column in the specified order.
	 *
	 * @param direction
	 *            the order of the sort.
	 **********************************************************************************************************************************************/
	public void setOrderByEzSupplierId(int direction);

	/***********************************************************************************************************************************************
	 * This method sets the order by clause to sort the buyerPartNoTx column in the specified order.
	 *
	 * @param direction
	 *            the order of the sort.
	 **********************************************************************************************************************************************/
	public void setOrderByBuyerPartNoTx(int direction);

	/***********************************************************************************************************************************************
	 * This method sets the order by clause to sort the ezBuyerSupplierId column in the specified order.
	 *
	 * @param direction
	 *            the order of the sort.
	 **********************************************************************************************************************************************/
	public void setOrderByEzBuyerSupplierId(int direction);

	/***********************************************************************************************************************************************
	 * Returns the row index that the load or filterLoad method will start retrieving rows from.
	 * 
	 * @return the row index for the start of the load.
	 **********************************************************************************************************************************************/
	public int getLoadStartIndex();

	/***********************************************************************************************************************************************
	 * Sets the row index that the load or filterLoad method will start retrieving rows from.
	 * 
	 * @param startIndex
	 *            the row index for the start of the load.
	 **********************************************************************************************************************************************/
	public void setLoadStartIndex(int startIndex);

	/***********************************************************************************************************************************************
	 * Returns the number of rows the load or filterLoad method will retrieve.
	 * 
	 * @return the number of rows for the load.
	 **********************************************************************************************************************************************/
	public int getLoadCount();

	/***********************************************************************************************************************************************
	 * Sets the number of rows the load and filterLoad method will retrieve.
	 * 
	 * @param loadCount
	 *            the number of rows for the load.
	 **********************************************************************************************************************************************/
	public void setLoadCount(int loadCount);

	/***********************************************************************************************************************************************
	 * Returns the number of actual rows the last load or filterload method retrieved. This value can be different to the loadCount if:
	 * <UL>
	 * <LI>
	 * the startIndex was greater than 1.
	 * <LI>
	 * the Collection returned contained fewer rows than the loadCount
	 * </UL>
	 * 
	 * @return the number of rows retrieved as a result of the last load or filterLoad execution.
	 **********************************************************************************************************************************************/
	public int getLoadQueryCount();

	/***********************************************************************************************************************************************
	 * Resets all the load method values to their defaults, including the startIndex, the loadCount, the loadQueryCount and the orderBy string.
	 **********************************************************************************************************************************************/
	public void resetLoadVariables();
}
