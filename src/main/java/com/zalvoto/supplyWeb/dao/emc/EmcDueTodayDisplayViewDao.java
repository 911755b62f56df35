package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for the due-today display view. Loads take the caller's Connection, and every load
 * can throw ItemNotFoundException.
 */
public interface EmcDueTodayDisplayViewDao {

    Collection load(Connection conn) throws ItemNotFoundException;

    Collection filterLoad(EmcDueTodayDisplayViewFilterBean filter, Connection conn) throws ItemNotFoundException;

    /**
     * Returns a long row count for the same filter as filterLoad, so paging controls can be sized
     * before the rows are fetched.
     */
    long filterLoadCount(EmcDueTodayDisplayViewFilterBean filter, Connection conn) throws ItemNotFoundException;

    /*Select statement order by getter*/
    String getOrderBy();

    /*resets the order by.*/
    void resetOrderBy();

    /**
     * Each no-argument setter picks its column for the ORDER BY.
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
     * The int overloads also take a direction code. Its accepted values are fixed by the
     * implementing class.
     */
    void setOrderByEvEmcTransId(int order);

    void setOrderByEvEmcTransTypeId(int order);

    void setOrderByEzBuyerId(int order);

    void setOrderByEzFacilityId(int order);

    void setOrderByEzShipToId(int order);

    void setOrderByEzSupplierId(int order);

    void setOrderByEzShipFromId(int order);

    void setOrderByEzBuyerSupplierId(int order);

    void setOrderByFacilityRecordStatusId(int order);

    void setOrderByBuySuppRecStatId(int order);

    void setOrderByEmcTransSn(int order);

    void setOrderByBuyerNm(int order);

    void setOrderBySupplierNm(int order);

    void setOrderByShipFromNm(int order);

    void setOrderByShipToNm(int order);

    void setOrderByFacilityNm(int order);

    void setOrderByBuyerSupplierNm(int order);

    void setOrderByVanUser(int order);

    void setOrderByShipToTimeZoneSn(int order);

    void setOrderByShipFromTimeZoneSn(int order);

    void setOrderByPartNm(int order);

    void setOrderByQty(int order);

    void setOrderByReqDate(int order);

    void setOrderByDelBased(int order);

    void setOrderByReqFreqTcd(int order);

    void setOrderByReqPull(int order);

    void setOrderByEzUserContactId(int order);

    /**
     * The start index and load count set a window on the rows a load returns. They stay in force
     * until resetLoadVariables is called.
     */
    int getLoadStartIndex();

    void setLoadStartIndex(int startIndex);

    int getLoadCount();

    void setLoadCount(int count);

    /**
     * Read-only here. There is no setter for it in this interface.
     */
    int getLoadQueryCount();

    void resetLoadVariables();

}
