package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScOpenShippersViewDao
{
    /**
     * Callers must handle ItemNotFoundException as a checked exception from every load variant.
     * The connection is supplied by the caller on each call.
     */
    public Collection load(Connection con) throws ItemNotFoundException;
    
    /**
     * The filter bean supplies the criteria, and the current order-by and load range settings of
     * this DAO apply to the result.
     */
    public Collection filterLoad(ScOpenShippersViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * The count is returned as a long, while getLoadQueryCount() returns an int.
     */
    public long filterLoadCount(ScOpenShippersViewFilterBean filter, Connection con) throws ItemNotFoundException;
    /**
    * Gets the order by string (comma separated) to be used in load() queries on the
    * ScOpenShippersView table.
    * 
    * @return The order by to be used in table load query.
    */
    public String getOrderBy();
    
    /**
    * Resets the order by string (comma separated) to be used in load() queries on the
    * ScOpenShippersView table.
    */
    public void resetOrderBy();
     
    /**
    * Adds the order by string for the RlDemandId column into the current order by statement for
    * load() queries.
    */
    public void setOrderByRlDemandId();

    /**
    * Adds the order by string for the EzBuyerSupplierId column into the current order by statement for
    * load() queries.
    */
    public void setOrderByEzBuyerSupplierId();

    /**
    * Adds the order by string for the EzFacilityId column into the current order by statement for
    * load() queries.
    */
    public void setOrderByEzFacilityId();

    /**
    * Adds the order by string for the RlScheduleId column into the current order by statement for
    * load() queries.
    */
    public void setOrderByRlScheduleId();

    /**
    * Adds the order by string for the OpenShipperQty column into the current order by statement for
    * load() queries.
    */
    public void setOrderByOpenShipperQty();

    /**
    * Adds the order by string for the GwDocumentTypeId column into the current order by statement for
    * load() queries.
    */
    public void setOrderByGwDocumentTypeId();

    /**
    * Adds the order by string for the RlDemandId column into the current order by statement for
    * load() queries.
    * @param direction The RlDemandId position in the sort order by statement.
    */
    public void setOrderByRlDemandId(int direction);

    /**
    * Adds the order by string for the EzBuyerSupplierId column into the current order by statement for
    * load() queries.
    * @param direction The EzBuyerSupplierId position in the sort order by statement.
    */
    public void setOrderByEzBuyerSupplierId(int direction);

    /**
    * Adds the order by string for the EzFacilityId column into the current order by statement for
    * load() queries.
    * @param direction The EzFacilityId position in the sort order by statement.
    */
    public void setOrderByEzFacilityId(int direction);

    /**
    * Adds the order by string for the RlScheduleId column into the current order by statement for
    * load() queries.
    * @param direction The RlScheduleId position in the sort order by statement.
    */
    public void setOrderByRlScheduleId(int direction);

    /**
    * Adds the order by string for the OpenShipperQty column into the current order by statement for
    * load() queries.
    * @param direction The OpenShipperQty position in the sort order by statement.
    */
    public void setOrderByOpenShipperQty(int direction);

    /**
    * Adds the order by string for the GwDocumentTypeId column into the current order by statement for
    * load() queries.
    * @param direction The GwDocumentTypeId position in the sort order by statement.
    */
    public void setOrderByGwDocumentTypeId(int direction);

    /*
     * The following methods set the range of data returned by calls to the load methods,
     * e.g. for a paged view of data.
     */
    
    /**
     * Gets the start index (offset) for any load() methods.
     * 
     * @return the zero based start (offset) index.
     */
    public int getLoadStartIndex();
    
    /**
     * Sets the start index (offset) for any load() methods.
     * 
     * @param startIndex the zero based start (offset) index.
     */
    public void setLoadStartIndex(int startIndex);
    
    /**
     * Gets the number of records required for any load() method.
     * 
     * @return the number of records.
     */
    public int getLoadCount();
    
    /**
     * Sets the number of records required for any load() method.
     * 
     * @param count the number of records required.
     */
    public void setLoadCount(int count);
    
    /**
     * Gets the load query count.
     * 
     * @return the load query count.
     */
    public int getLoadQueryCount();
    /**
     * Resets the start index and number of records required for a load() method.
     */
    public void resetLoadVariables();
}
