/*
 * Declares the data-access contract for the due-today display view: load rows with a caller's JDBC
 * connection, load a filtered subset, or count that subset. Before loading, callers set the sort
 * order through a per-column setter and set paging through the load start index and load count,
 * and resetOrderBy and resetLoadVariables clear that state between queries. Every sortable column
 * has two setters, one without arguments and one that takes an int direction.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcDueTodayDisplayViewDao {

    /**
     * Loads the view using the caller's connection; the interface does not open or close that
     * connection.
     */
    Collection load(Connection conn) throws ItemNotFoundException;

    /**
     * Loads only the rows that match the filter bean, using the current order-by and paging
     * settings.
     */
    Collection filterLoad(EmcDueTodayDisplayViewFilterBean filter, Connection conn) throws ItemNotFoundException;

    /**
     * Counts the rows that match the filter, so callers can size paging before calling filterLoad.
     */
    long filterLoadCount(EmcDueTodayDisplayViewFilterBean filter, Connection conn) throws ItemNotFoundException;

    /*Select statement order by getter*/
    String getOrderBy();

    /*resets the order by.*/
    void resetOrderBy();

    /**
     * Each no-argument setter picks one view column as the sort key, and the matching overload
     * further down also takes a direction.
     */
    void setOrderByEvEmcTransId();

    void setOrderByEvEmcTransTypeId();

    void setOrderByEzBuyerId();

    void setOrderByEzFacilityId();

    void setOrderByEzShipToId();

    void setOrderByEzSupplierId();

    void setOrderByEzShipFromId();

    void setOrderByEzBuyerSupplierId();

    void setOrderByFacilityRecordStatusId();

    void setOrderByBuySuppRecStatId();

    void setOrderByEmcTransSn();

    void setOrderByBuyerNm();

    void setOrderBySupplierNm();

    void setOrderByShipFromNm();

    void setOrderByShipToNm();

    void setOrderByFacilityNm();

    void setOrderByBuyerSupplierNm();

    void setOrderByVanUser();

    void setOrderByShipToTimeZoneSn();

    void setOrderByShipFromTimeZoneSn();

    void setOrderByPartNm();

    void setOrderByQty();

    void setOrderByReqDate();

    void setOrderByDelBased();

    void setOrderByReqFreqTcd();

    void setOrderByReqPull();

    void setOrderByEzUserContactId();

    /**
     * Same columns as the setters above, with the sort direction passed as an int whose meaning
     * each implementation defines.
     */
    void setOrderByEvEmcTransId(int direction);

    void setOrderByEvEmcTransTypeId(int direction);

    void setOrderByEzBuyerId(int direction);

    void setOrderByEzFacilityId(int direction);

    void setOrderByEzShipToId(int direction);

    void setOrderByEzSupplierId(int direction);

    void setOrderByEzShipFromId(int direction);

    void setOrderByEzBuyerSupplierId(int direction);

    void setOrderByFacilityRecordStatusId(int direction);

    void setOrderByBuySuppRecStatId(int direction);

    void setOrderByEmcTransSn(int direction);

    void setOrderByBuyerNm(int direction);

    void setOrderBySupplierNm(int direction);

    void setOrderByShipFromNm(int direction);

    void setOrderByShipToNm(int direction);

    void setOrderByFacilityNm(int direction);

    void setOrderByBuyerSupplierNm(int direction);

    void setOrderByVanUser(int direction);

    void setOrderByShipToTimeZoneSn(int direction);

    void setOrderByShipFromTimeZoneSn(int direction);

    void setOrderByPartNm(int direction);

    void setOrderByQty(int direction);

    void setOrderByReqDate(int direction);

    void setOrderByDelBased(int direction);

    void setOrderByReqFreqTcd(int direction);

    void setOrderByReqPull(int direction);

    void setOrderByEzUserContactId(int direction);

    /**
     * The paging window is read and set through these accessors and cleared again by
     * resetLoadVariables.
     */
    int getLoadStartIndex();

    void setLoadStartIndex(int startIndex);

    int getLoadCount();

    void setLoadCount(int count);

    /**
     * Kept apart from getLoadCount, so the number of rows asked for and the query-count value can
     * differ.
     */
    int getLoadQueryCount();

    void resetLoadVariables();

}
