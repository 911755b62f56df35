/*
 * Declares data access for the kanban part view. Callers pass an open JDBC Connection to load
 * every row, the rows matching a KbKanbanPartViewFilterBean, or only the number of matches. Sort
 * order and the start index and row count of a load are held on the same object through the
 * setters below.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface KbKanbanPartViewDao {
    /**
     * Each load method declares ItemNotFoundException and returns a raw Collection, so callers
     * cast the elements they read.
     */
    Collection load(Connection conn) throws ItemNotFoundException;

    Collection filterLoad(KbKanbanPartViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

    /**
     * Takes the same filter bean as filterLoad but returns the number of matches as a long instead
     * of the rows.
     */
    long filterLoadCount(KbKanbanPartViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;


    //orderBy
    String getOrderBy();

    void resetOrderBy();


    void setOrderByEzShipToId();

    void setOrderByEzBuyerSupplierId();

    void setOrderByPtBuyerPartMstrId();

    void setOrderByBuyerPartNoTx();

    void setOrderByKbKanbanPartId();

    void setOrderByExFacilityIdTx();

    void setOrderByExShipToIdTx();

    void setOrderByEzBuyerId();

    void setOrderByExSupplierIdTx();

    void setOrderByUnitOfMeasureTx();

    void setOrderByStandardPackAm();

    void setOrderByMinimumSignalAm();

    void setOrderByPullLoopSizeAm();

    void setOrderByActiveYn();

    void setOrderByPoNoTx();

    void setOrderByModelYearTx();

    void setOrderByEngLevelTx();

    /**
     * These overloads take an int direction for the same columns as the no-argument setters above.
     */
    void setOrderByEzShipToId(int direction);

    void setOrderByEzBuyerSupplierId(int direction);

    void setOrderByPtBuyerPartMstrId(int direction);

    void setOrderByBuyerPartNoTx(int direction);

    void setOrderByKbKanbanPartId(int direction);

    void setOrderByExFacilityIdTx(int direction);

    void setOrderByExShipToIdTx(int direction);

    void setOrderByEzBuyerId(int direction);

    void setOrderByExSupplierIdTx(int direction);

    void setOrderByUnitOfMeasureTx(int direction);

    void setOrderByStandardPackAm(int direction);

    void setOrderByMinimumSignalAm(int direction);

    void setOrderByPullLoopSizeAm(int direction);

    void setOrderByActiveYn(int direction);

    void setOrderByPoNoTx(int direction);

    void setOrderByModelYearTx(int direction);

    void setOrderByEngLevelTx(int direction);



    //load variables
    int getLoadStartIndex();

    void setLoadStartIndex(int val);

    int getLoadCount();

    void setLoadCount(int val);

    /**
     * The query count has a getter only; resetLoadVariables resets the load variables as a group.
     */
    int getLoadQueryCount();

    void resetLoadVariables();
}
