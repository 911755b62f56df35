package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Persistence of the PoDetail entity.
 *
 */
public interface PoDetailDao extends FlexFieldDaoSupport{  
    
    /**
     * Load the row with the given id and return it as a data bean.
     * @return the databean populated with values from the database
     * @throws ItemNotFoundException if no database row matches the supplied id.
	 */
    PoDetailBean load(long PoDetailId, Connection conn)
            throws ItemNotFoundException;
    
    /**
     * Load all rows from the datastore and return them as data beans.
     * @return a Collection of databeans populated with values from the database
     * @throws ItemNotFoundException if no database row is found.
	 */
	Collection load(Connection conn)
        throws ItemNotFoundException;
        
    
    /**
	 * Do a filtered read of this datastore, and return a collection of 
	 * data beans containing the data.
	 * @return A Collection of result beans
     * @throws ItemNotFoundException if no database row matches the supplied filter.
	 */
    Collection filterLoad(PoDetailFilterBean filterBean, Connection conn)
		throws ItemNotFoundException;
    
    /**
	 * Do a filtered read of this datastore, and return the total database rows for this query.
	 * @return the total number of database rows for this query.
     * @throws ItemNotFoundException if no database row matches the supplied filter.
	 */
    long filterLoadCount(PoDetailFilterBean filterBean, Connection conn)
		throws ItemNotFoundException;
    
    /**
     * Create a database row for this bean.
     * @throws ItemAlreadyExistsException 
	 * if the database operation would cause a violation of the primary key or any unique index.
     */
    long create(PoDetailBean bean, User user, Connection conn)
            throws ItemAlreadyExistsException;
    
    /**
     * Add a create to the batch
     */
    void addCreateToBatch(PoDetailBean bean, User user);
    
    /**
     * Add a create of a child row to the batch
     */
    void addCreateToBatchChildOf(PoDetailBean bean, User user);
    
    /**
     * Add an update to the batch
     */
    void addUpdateToBatch(PoDetailBean bean, User user);
    
    /**
     * Get the batch statements as Strings.
     */
    Collection getBatchStrings();
    
    /**
     * Execute the batch.
     */
    void executeBatch(Connection conn) throws ItemAlreadyExistsException;
    
    /**
     * Reset the batch.
     */
    void resetBatch();
    
    /**
	 * Store this bean in the db.
     * @throws ItemAlreadyExistsException 
	 * if the database operation would cause a violation of the primary key or any unique index.
     * @throws StaleDataError if some data fields in the
     * specified bean don't have the expected values in the database.
     */
    boolean store(PoDetailBean bean, User user, Connection conn)
            throws StaleDataError, ItemAlreadyExistsException;
    
    /**
	 * Store this bean in the db using a filter bean
     * @throws ItemAlreadyExistsException 
	 * if the database operation would cause a violation of the primary key or any unique index.
     * @throws StaleDataError if some data fields in the
     * specified bean don't have the expected values in the database.
     */
    boolean store(PoDetailBean bean, PoDetailFilterBean filterBean, User user, Connection conn)
            throws StaleDataError, ItemAlreadyExistsException;
    
    /**
     * Delete a matching database item.
     * @param poDetailId
     * @param conn the Connection to use.
     * @return true if this succeeded, otherwise false.
     * @throws ChildRowExistsException if there are child rows in a Foreign key hierarchy.
     */
    boolean remove(long poDetailId, Connection conn)
            throws ChildRowExistsException;
    
    
    /**
     * Delete a matching database item.
     * @param bean
     * @param conn the Connection to use.
     * @return true if this succeeded, otherwise false.
     * @throws ChildRowExistsException if there are child rows in a Foreign key hierarchy.
     */
    boolean remove(PoDetailBean bean, Connection conn)
            throws ChildRowExistsException;
    
    /**
     * Delete all matching database items.
     * @param filterBean
     * @param conn the Connection to use.
     * @return true if this succeeded, otherwise false.
     * @throws ChildRowExistsException if there are child rows in a Foreign key hierarchy.
     */
    boolean remove(PoDetailFilterBean filterBean, Connection conn)
            throws ChildRowExistsException;
    
    /**
     * Delete all matching database items using the supplied Collection of keys.
     * @param ids
     * @param conn the Connection to use.
     * @return true if this succeeded, otherwise false.
     * @throws ChildRowExistsException if there are child rows in a Foreign key hierarchy.
     */
    boolean remove(Collection ids, Connection conn)
            throws ChildRowExistsException;
    
    /**
     * Get the orderby as currently defined.
     */
    String getOrderBy();
    /**
     * Reset the orderby.
     */
    void resetOrderBy();
    
    /**
     * Set the order by to PoDetailId for the Database Query.
     */
    public void setOrderByPoDetailId();
    /**
     * Set the order by to PoHeaderId for the Database Query.
     */
    public void setOrderByPoHeaderId();
    /**
     * Set the order by to PtBuyerPartMstrId for the Database Query.
     */
    public void setOrderByPtBuyerPartMstrId();
    /**
     * Set the order by to PoStatusId for the Database Query.
     */
    public void setOrderByPoStatusId();
    /**
     * Set the order by to EzNoteId for the Database Query.
     */
    public void setOrderByEzNoteId();
    /**
     * Set the order by to CreateUserId for the Database Query.
     */
    public void setOrderByCreateUserId();
    /**
     * Set the order by to CreateTs for the Database Query.
     */
    public void setOrderByCreateTs();
    /**
     * Set the order by to UpdateUserId for the Database Query.
     */
    public void setOrderByUpdateUserId();
    /**
     * Set the order by to UpdateTs for the Database Query.
     */
    public void setOrderByUpdateTs();
    /**
     * Set the order by to PoLineNoTx for the Database Query.
     */
    public void setOrderByPoLineNoTx();
    /**
     * Set the order by to OrderQtyAm for the Database Query.
     */
    public void setOrderByOrderQtyAm();
    /**
     * Set the order by to UnitPriceAm for the Database Query.
     */
    public void setOrderByUnitPriceAm();
    /**
     * Set the order by to PriceUnitOfMsrTx for the Database Query.
     */
    public void setOrderByPriceUnitOfMsrTx();
    /**
     * Set the order by to TaxExemptYn for the Database Query.
     */
    public void setOrderByTaxExemptYn();
    /**
     * Set the order by to StatusDt for the Database Query.
     */
    public void setOrderByStatusDt();
    /**
     * Set the order by to RequireDt for the Database Query.
     */
    public void setOrderByRequireDt();
    /**
     * Set the order by to PriceEffDt for the Database Query.
     */
    public void setOrderByPriceEffDt();
    /**
     * Set the order by to PriceExpDt for the Database Query.
     */
    public void setOrderByPriceExpDt();
    /**
     * Set the order by to BackorderDt for the Database Query.
     */
    public void setOrderByBackorderDt();
    /**
     * Set the order by to BackorderQtyAm for the Database Query.
     */
    public void setOrderByBackorderQtyAm();
    /**
     * Set the order by to OrderUnitOfMsrTx for the Database Query.
     */
    public void setOrderByOrderUnitOfMsrTx();
    /**
     * Set the order by to EngLvlTx for the Database Query.
     */
    public void setOrderByEngLvlTx();
    /**
     * Set the order by to DockTx for the Database Query.
     */
    public void setOrderByDockTx();
    /**
     * Set the order by to ModelIdTx for the Database Query.
     */
    public void setOrderByModelIdTx();
    /**
     * Set the order by to ExtendedPriceAm for the Database Query.
     */
    public void setOrderByExtendedPriceAm();
    /**
     * Set the order by to DisplayOnlyYn for the Database Query.
     */
    public void setOrderByDisplayOnlyYn();
    /**
     * Set the order by to FfValueCd for the Database Query.
     */
    public void setOrderByFfValueCd();
    /**
     * Set the order by to ParentPoDetailId for the Database Query.
     */
    public void setOrderByParentPoDetailId();
    /**
     * Set the order by to PoScheduleNoTx for the Database Query.
     */
    public void setOrderByPoScheduleNoTx();
    
    /**
     * Set the order by to PoDetailId for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByPoDetailId(int direction);
    /**
     * Set the order by to PoHeaderId for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByPoHeaderId(int direction);
    /**
     * Set the order by to PtBuyerPartMstrId for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByPtBuyerPartMstrId(int direction);
    /**
     * Set the order by to PoStatusId for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByPoStatusId(int direction);
    /**
     * Set the order by to EzNoteId for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByEzNoteId(int direction);
    /**
     * Set the order by to CreateUserId for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByCreateUserId(int direction);
    /**
     * Set the order by to CreateTs for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByCreateTs(int direction);
    /**
     * Set the order by to UpdateUserId for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByUpdateUserId(int direction);
    /**
     * Set the order by to UpdateTs for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByUpdateTs(int direction);
    /**
     * Set the order by to PoLineNoTx for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByPoLineNoTx(int direction);
    /**
     * Set the order by to OrderQtyAm for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByOrderQtyAm(int direction);
    /**
     * Set the order by to UnitPriceAm for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByUnitPriceAm(int direction);
    /**
     * Set the order by to PriceUnitOfMsrTx for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByPriceUnitOfMsrTx(int direction);
    /**
     * Set the order by to TaxExemptYn for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByTaxExemptYn(int direction);
    /**
     * Set the order by to StatusDt for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByStatusDt(int direction);
    /**
     * Set the order by to RequireDt for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByRequireDt(int direction);
    /**
     * Set the order by to PriceEffDt for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByPriceEffDt(int direction);
    /**
     * Set the order by to PriceExpDt for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByPriceExpDt(int direction);
    /**
     * Set the order by to BackorderDt for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByBackorderDt(int direction);
    /**
     * Set the order by to BackorderQtyAm for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByBackorderQtyAm(int direction);
    /**
     * Set the order by to OrderUnitOfMsrTx for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByOrderUnitOfMsrTx(int direction);
    /**
     * Set the order by to EngLvlTx for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByEngLvlTx(int direction);
    /**
     * Set the order by to DockTx for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByDockTx(int direction);
    /**
     * Set the order by to ModelIdTx for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByModelIdTx(int direction);
    /**
     * Set the order by to ExtendedPriceAm for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByExtendedPriceAm(int direction);
    /**
     * Set the order by to DisplayOnlyYn for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByDisplayOnlyYn(int direction);
    /**
     * Set the order by to FfValueCd for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByFfValueCd(int direction);
    /**
     * Set the order by to ParentPoDetailId for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByParentPoDetailId(int direction);
    /**
     * Set the order by to PoScheduleNoTx for the Database Query.
     * @param direction the int position in the order by.
     */
    public void setOrderByPoScheduleNoTx(int direction);
    
    /**
     * Only relevant to loads that return collections.
     * @return the index where the load() method will commence loading results.
     */
    public int getLoadStartIndex();
    
    /**
     * Only relevant to loads that return collections.
     * Set the index where the load() method will commence loading results.
     */
    public void setLoadStartIndex(int i);
    
    /**
     * Only relevant to loads that return collections.
     * @return the number of records to load.
     */
    public int getLoadCount();
    
    /**
     * Only relevant to loads that return collections.
     * Set the number of records to load.
     */
    public void setLoadCount(int i);
    
    
    /**
     * Only relevant to loads that return collections.
     * @return the total number of records found on the last query.
     */
    public int getLoadQueryCount();
    
    /**
     * Reset the internal variables required for loads that return collections.
     */
    public void resetLoadVariables();
    
    
}
