package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * DAO prototype for interaction with the template layout xref DB view.
 */
public interface BcTemplateLayoutXrefViewDao {
	/**
	 * Loads a collection for this view.
	 * @throws ItemNotFoundException
	 *             if no matching object exists in the DB
	 */
	public Collection load(java.sql.Connection con) throws ItemNotFoundException;

	/**
	 * Loads a collection of beans based on the specified filter.
	 * @throws ItemNotFoundException
	 *             if no matching object exists in the DB
	 * @param filter
	 *            the filter specifying the query conditions. 
	 * @return a Collection of beans
	 * @see {@link BcTemplateLayoutXrefViewFilterBean}
	 */
	public Collection filterLoad(BcTemplateLayoutXrefViewFilterBean filter, java.sql.Connection con)
			throws ItemNotFoundException;

	/**
	 * Counts the number of records based on the specified filter.
	 * @throws ItemNotFoundException
	 *             if no matching object exists in the DB
	 * @param filter
	 *            the filter 
	 * @param con DB connection
	 * @return Number of DB records
	 * @see {@link BcTemplateLayoutXrefViewFilterBean}
	 */
	public long filterLoadCount(BcTemplateLayoutXrefViewFilterBean filter, java.sql.Connection con)
			throws ItemNotFoundException;

	/**
	 * @return the ORDER BY clause
	 */
	public String getOrderBy();

	/**
	 * Resets the ORDER BY clause.
	 */
	public void resetOrderBy();

	/**
	 * Order by BC_SUPP_TMPLT_LAYOUT_XREF_ID asc.
	 */
	public void setOrderByBcSuppTmpltLayoutXrefId();

	/**
	 * Order by BC_LABEL_USAGE_DEFINITION_ID asc.
	 */
	public void setOrderByBcLabelUsageDefinitionId();

	/**
	 * Order by EZ_SUPPLIER_ID asc.
	 */
	public void setOrderByEzSupplierId();

	/**
	 * Order by EZ_SHIP_FROM_ID asc.
	 */
	public void setOrderByEzShipFromId();

	/**
	 * Order by SUPPLIER_NM asc.
	 */
	public void setOrderBySupplierNm();

	/**
	 * Order by SHIP_FROM_NM asc.
	 */
	public void setOrderByShipFromNm();

	/**
	 * Order by FACILITY_NM asc.
	 */
	public void setOrderByFacilityNm();

	/**
	 * Order by EZ_BUYER_ID asc.
	 */
	public void setOrderByEzBuyerId();

	/**
	 * Order by BC_LABEL_TYPE_ID asc.
	 */
	public void setOrderByBcLabelTypeId();

	/**
	 * Order by EZ_FACILITY_ID asc.
	 */
	public void setOrderByEzFacilityId();

	/**
	 * Order by TEMPLATE_FILE_TX asc.
	 */
	public void setOrderByTemplateFileTx();

	/**
	 * Order by BUYER_NM asc.
	 */
	public void setOrderByBuyerNm();
	/**
	 * Order by BC_SUPP_TMPLT_LAYOUT_XREF_ID.
	 * @param direction OrderByColumn.
	 */
	public void setOrderByBcSuppTmpltLayoutXrefId(int direction);

	/**
	 * Order by BC_LABEL_USAGE_DEFINITION_ID.
	 * @param direction OrderByColumn.
	 */
	public void setOrderByBcLabelUsageDefinitionId(int direction);

	/**
	 * Order by EZ_SUPPLIER_ID.
	 * @param direction OrderByColumn.
	 */
	public void setOrderByEzSupplierId(int direction);

	/**
	 * Order by EZ_SHIP_FROM_ID.
	 * @param direction OrderByColumn.
	 */
	public void setOrderByEzShipFromId(int direction);

	/**
	 * Order by SUPPLIER_NM.
	 * @param direction OrderByColumn.
	 */
	public void setOrderBySupplierNm(int direction);

	/**
	 * Order by SHIP_FROM_NM.
	 * @param direction OrderByColumn.
	 */
	public void setOrderByShipFromNm(int direction);

	/**
	 * Order by FACILITY_NM.
	 * @param direction OrderByColumn.
	 */
	public void setOrderByFacilityNm(int direction);

	/**
	 * Order by EZ_BUYER_ID.
	 * @param direction OrderByColumn.
	 */
	public void setOrderByEzBuyerId(int direction);

	/**
	 * Order by BC_LABEL_TYPE_ID.
	 * @param direction OrderByColumn.
	 */
	public void setOrderByBcLabelTypeId(int direction);

	/**
	 * Order by EZ_FACILITY_ID.
	 * @param direction OrderByColumn.
	 */
	public void setOrderByEzFacilityId(int direction);

	/**
	 * Order by TEMPLATE_FILE_TX.
	 * @param direction OrderByColumn.
	 */
	public void setOrderByTemplateFileTx(int direction);

	/**
	 * Order by BUYER_NM.
	 * @param direction OrderByColumn.
	 */
	public void setOrderByBuyerNm(int direction);
	/**
	 * Paging settings for load and filterLoad calls. The start index gives the first row to return
	 * and the count caps how many rows come back.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count);
	/**
	 * Reports a row count gathered while loading, which can differ from the number of rows
	 * returned when a page is requested.
	 */
	public int getLoadQueryCount();
	/**
	 * Clears the paging settings so a reused DAO does not carry a page window over into the next
	 * query.
	 */
	public void resetLoadVariables();
}
