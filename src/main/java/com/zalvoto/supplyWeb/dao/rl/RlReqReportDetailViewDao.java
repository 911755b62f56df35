/*
 * Declares a data access contract for a requirement report detail view. It covers loading every
 * row, or the rows matching a filter bean, over a caller-supplied JDBC connection, and counting
 * the filtered rows. It also sets sort columns and load-window settings. Because the ordering and
 * paging setters sit alongside the load methods, an implementing instance carries state between
 * calls.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlReqReportDetailViewDao extends FlexFieldDaoSupport {

    /**
     * The caller owns the connection and passes it to each call. A failed lookup surfaces as the
     * checked ItemNotFoundException.
     */
    Collection load( Connection con )
                throws ItemNotFoundException;
    Collection filterLoad( RlReqReportDetailViewFilterBean filterBean, Connection con )
                throws ItemNotFoundException;
    /**
     * Takes the same filter bean type as filterLoad and returns the total as a long.
     */
    long filterLoadCount( RlReqReportDetailViewFilterBean filterBean,
                                Connection con ) throws ItemNotFoundException;

    String getOrderBy();

    void resetOrderBy();

    /**
     * These no-argument forms pick a sort column with no direction given. The overloads below take
     * an int direction whose meaning is left to the implementation.
     */
    void setOrderByRlDemandId();
    void setOrderByRlRequirementId();
    void setOrderByRlScheduleId();
    void setOrderByRlRequirementTypeId();
    void setOrderByRlRequirementFrequencyId();
    void setOrderByAcceptedYn();
    void setOrderByManualYn();
    void setOrderByRequiredQty();
    void setOrderByStartTs();
    void setOrderByEndTs();
    void setOrderByPullSignalTx();
    void setOrderByRequirementTypeSn();
    void setOrderByRequirementFrequencySn();
    void setOrderByRequirementTypeNmTcd();
    void setOrderByRequirementFrequencyNmTcd();
    void setOrderByOpenQty();
    void setOrderByCumRequiredQty();
    void setOrderByFfValueCd();

    void setOrderByRlDemandId(int direction);
    void setOrderByRlRequirementId(int direction);
    void setOrderByRlScheduleId(int direction);
    void setOrderByRlRequirementTypeId(int direction);
    void setOrderByRlRequirementFrequencyId(int direction);
    void setOrderByAcceptedYn(int direction);
    void setOrderByManualYn(int direction);
    void setOrderByRequiredQty(int direction);
    void setOrderByStartTs(int direction);
    void setOrderByEndTs(int direction);
    void setOrderByPullSignalTx(int direction);
    void setOrderByRequirementTypeSn(int direction);
    void setOrderByRequirementFrequencySn(int direction);
    void setOrderByRequirementTypeNmTcd(int direction);
    void setOrderByRequirementFrequencyNmTcd(int direction);
    void setOrderByOpenQty(int direction);
    void setOrderByCumRequiredQty(int direction);
    void setOrderByFfValueCd(int direction);

    /**
     * The start index and count form a load window that is read and set as a pair.
     */
    int getLoadStartIndex();

    void setLoadStartIndex(int startIndex);

    int getLoadCount();

    void setLoadCount(int count);

    /**
     * Has no matching setter, so only the implementation can change this value.
     */
    int getLoadQueryCount();

    /**
     * Clears the start index, count and query count together, while leaving ordering to
     * resetOrderBy.
     */
    void resetLoadVariables();

}
