package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/** SeRstrctBuyerSupplierViewDao is the interface used to perform finds
 * for SeRstrctBuyerSupplierView.
 */
public interface SeRstrctBuyerSupplierViewDao {

    /** load finds all the SE_RSTRCT_BUYER_SUPPLIER_VIEW for the connection passed in.
     * @param con is the Connection to use during the database queries.
     * @return a Collection of SE_RSTRCT_BUYER_SUPPLIER_VIEW found.
     * @throws ItemNotFoundException when the record is not found.
     */
    public Collection load(Connection con) throws ItemNotFoundException;

    /** filterLoad is called to find multiple SE_RSTRCT_BUYER_SUPPLIER_VIEW entries.
     * @param filter is the SeRstrctBuyerSupplierViewFilterBean which contains the filter properties to use in the find call.
     * @param con is the Connection to use during the database queries.
     * @return a Collection of SE_RSTRCT_BUYER_SUPPLIER_VIEW found.
     * @throws ItemNotFoundException when the record is not found.
     */
     public Collection filterLoad(SeRstrctBuyerSupplierViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /** filterLoadCount calculates the number of SE_RSTRCT_BUYER_SUPPLIER_VIEW entries that can be found using the filter passed in.
     * @param filter is the SeRstrctBuyerSupplierViewFilterBean which contains the filter properties to use in the find call.
     * @param con is the Connection to use during the database queries.
     * @return the number of SE_RSTRCT_BUYER_SUPPLIER_VIEW available for the filter passed in.
     * @throws ItemNotFoundException when no SE_RSTRCT_BUYER_SUPPLIER_VIEW are found for the filter.
     */
    public long filterLoadCount(SeRstrctBuyerSupplierViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /** Gives access to the order by clause being used in the find. */
    public String getOrderBy();

    /** Resets any previous find order bys back to the default order by clause. */
    public void resetOrderBy();

    /**
     * Each no-argument setter orders by its column in the default direction; the int overloads
     * below take the direction from the argument.
     */
    public void setOrderBySeRstrctBuyerSupplierId();

    public void setOrderBySeRstrctGrpId();

    public void setOrderByEzBuyerSupplierId();

    /**
     * The view offers order bys for columns not in the base table, such as status, buyer and
     * supplier names.
     */
    public void setOrderByEzRecordStatusId();

    public void setOrderByEzSupplierId();

    public void setOrderByBuyerSupplierNm();

    public void setOrderByEzBuyerId();

    public void setOrderByBuyerNm();

    public void setOrderBySupplierNm();


    /**
     * The meaning of the order value comes from the implementing class; the interface fixes no
     * range.
     */
    public void setOrderBySeRstrctBuyerSupplierId(int direction);

    public void setOrderBySeRstrctGrpId(int direction);

    public void setOrderByEzBuyerSupplierId(int direction);

    public void setOrderByEzRecordStatusId(int direction);

    public void setOrderByEzSupplierId(int direction);

    public void setOrderByBuyerSupplierNm(int direction);

    public void setOrderByEzBuyerId(int direction);

    public void setOrderByBuyerNm(int direction);

    public void setOrderBySupplierNm(int direction);

    /** getLoadStartIndex returns the 0-based starting index for the Collection of SE_RSTRCT_BUYER_SUPPLIER_VIEW to be returned from the find. */
    public int getLoadStartIndex();

    /** setLoadStartIndex to set the 0-based starting index of the Collection of SE_RSTRCT_BUYER_SUPPLIER_VIEW to be returned from the find. */
    public void setLoadStartIndex(int startIndex);

    /** getLoadCount gets the maximum size of the Collection for SE_RSTRCT_BUYER_SUPPLIER_VIEW to be returned from the find. */
    public int getLoadCount();

    /** setLoadCount is to set the maximum size of the Collection for SE_RSTRCT_BUYER_SUPPLIER_VIEW to be returned from the find. */
    public void setLoadCount(int count);

    /**
     * getLoadQueryCount gets the actual size of the query to run. This can be larger than the loadCount.
     */
    public int getLoadQueryCount();


    /** resets all variables used in paging or sorting. Leaves the filterBean instance untouched.
     */
    public void resetLoadVariables();

}
