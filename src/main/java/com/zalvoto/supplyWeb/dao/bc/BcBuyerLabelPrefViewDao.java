/*
 * Declares loading of buyer label preference view rows over a JDBC connection the caller supplies:
 * an unfiltered load, plus a load and a row count driven by a view filter bean. Sort order and
 * paging (start index, row count) are set through setters on the same object, each with a matching
 * getter and reset method.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface BcBuyerLabelPrefViewDao
{

    /**
     * Each load method can throw the checked ItemNotFoundException, which callers must catch or
     * declare.
     */
    Collection load(Connection conn) throws ItemNotFoundException;

    Collection filterLoad(BcBuyerLabelPrefViewFilterBean filter, Connection conn)
            throws ItemNotFoundException;

    long filterLoadCount(BcBuyerLabelPrefViewFilterBean filter, Connection conn)
            throws ItemNotFoundException;

    String getOrderBy();

    void resetOrderBy();

    void setOrderByBcBuyerLabelPrefId();

    void setOrderByBcLabelTypeId();

    void setOrderByTemplateFileTx();

    void setOrderByEzBuyerId();

    void setOrderByBuyerNm();

    void setOrderByKanbanEnabledYn();

    void setOrderByAllowMixedContainerYn();

    /**
     * These overloads take an int sort direction for the same columns.
     */
    void setOrderByBcBuyerLabelPrefId(int direction);

    void setOrderByBcLabelTypeId(int direction);

    void setOrderByTemplateFileTx(int direction);

    void setOrderByEzBuyerId(int direction);

    void setOrderByBuyerNm(int direction);

    void setOrderByKanbanEnabledYn(int direction);

    void setOrderByAllowMixedContainerYn(int direction);

    int getLoadStartIndex();

    void setLoadStartIndex(int startIndex);

    int getLoadCount();

    void setLoadCount(int count);

    int getLoadQueryCount();

    void resetLoadVariables();

}
