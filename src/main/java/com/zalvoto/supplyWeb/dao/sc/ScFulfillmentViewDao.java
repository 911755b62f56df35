package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for the fulfillment view. Order-by columns and paging settings are held on the
 * implementing object between calls, so they apply to every later load until they are reset.
 */
public interface ScFulfillmentViewDao {

    /** load all the elements of the underlying data-store.
     * @param conn the database connection to be used
     *  @return the loaded rows.
     *  @throws ItemNotFoundException
     */
    Collection load (Connection conn) throws ItemNotFoundException;

    /** load the elements of the underlying data-store which match the
     *  filter arguments.
     * @param fb the filter bean with the data selection criteria
     * @param conn the database connection to be used
     *  @return the matching rows.
     *  @throws ItemNotFoundException
     */
    Collection filterLoad(ScFulfillmentViewFilterBean fb, Connection conn) throws ItemNotFoundException;

    /**
     * @param fb the filter bean with the data selection criteria
     * @param conn the database connection to be used
     * @return the number of rows which match the filterLoad() arguments
     * @throws ItemNotFoundException 
     */
    long filterLoadCount(ScFulfillmentViewFilterBean fb, Connection conn) throws ItemNotFoundException;

    /** return the ORDER BY clause applicable on loader access.
     */
    String getOrderBy();

    /** clears the list of columns used in the Order By clause.
     */
    void resetOrderBy();

    /** adds RlDemandId to the order-by clause.
     */
    void setOrderByRlDemandId();

    /** adds RlScheduleId to the order-by clause.
     */
    void setOrderByRlScheduleId();

    /** adds RlRequirementId to the order-by clause.
     */
    void setOrderByRlRequirementId();

    /** adds GwDocumentTypeId to the order-by clause.
     */
    void setOrderByGwDocumentTypeId();

    /** adds PublishTs to the order-by clause.
     */
    void setOrderByPublishTs();

    /** adds RlDemandId to the order-by clause.
     * @param direction the sort direction
     */
    void setOrderByRlDemandId(int direction);

    /** adds RlScheduleId to the order-by clause.
     * @param direction the sort direction
     */
    void setOrderByRlScheduleId(int direction);

    /** adds RlRequirementId to the order-by clause.
     * @param direction the sort direction
     */
    void setOrderByRlRequirementId(int direction);

    /** adds GwDocumentTypeId to the order-by clause.
     * @param direction the sort direction
     */
    void setOrderByGwDocumentTypeId(int direction);

    /** adds PublishTs to the order-by clause.
     * @param direction the sort direction
     */
    void setOrderByPublishTs(int direction);

    /** return the starting offset of the next query to be executed.
     */
    int getLoadStartIndex();

    /** set the starting offset of the next load call.
     *  @param startIdx the starting row offset for the next load call.
     *  @see #resetLoadVariables
     */
    void setLoadStartIndex(int startIdx);

    /** return the max number of records to have the next query return.
     */
    int getLoadCount();

    /** set the max number of records to have the next load query return.
     *  @param count the max records to have the next load return.
     *  @see #resetLoadVariables
     */
    void setLoadCount(int count);

    /** return the value which controls pagination of the query.
     */
    int getLoadQueryCount();

    /** resets the values which control paging (start index and count)
     *  so that they have no effect.
     */
    void resetLoadVariables();
}
