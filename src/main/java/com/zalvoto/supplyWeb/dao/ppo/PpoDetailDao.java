package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for detail lines. Load, filter and count calls take the caller's Connection for each
 * call. Batch, order-by and paging settings are kept in the DAO between calls, so one instance
 * carries state from one query to the next and should not be shared between unrelated queries
 * without resetting it.
 */
public interface PpoDetailDao extends FlexFieldDaoSupport{

	/**
 	* Loads a specific record based on the PpoDetailId.  
 	* 
 	* @param ppoDetailId
 	* @param conn java.sql.Connection
 	* @return PpoDetailBean
 	**/
	public PpoDetailBean load(long ppoDetailId, Connection conn) 
		throws ItemNotFoundException;

	/**
	* Load all PpoDetail records.   
	* 
	* @param conn java.sql.Connection
	* @return Collection of PpoDetailBeans.
	**/
	public Collection load(Connection conn)
		throws ItemNotFoundException;


	/**
	 * Loads a collection of records based on the supplied filter.
	 * 
	 * @param ppoDetailLine
	 * @param conn java.sql.Connection
	 * @return Collection of PpoDetailBeans
	 **/
	public Collection filterLoad(PpoDetailFilterBean ppoDetailLine, Connection conn)
		throws ItemNotFoundException;


	/**
	 * Counts the records matching the supplied filter.
	 * 
	 * @param ppoDetailLine
	 * @param conn java.sql.Connection
	 * @return count of PpoDetailBeans that exist for the given filter
	 **/
	public long filterLoadCount(PpoDetailFilterBean ppoDetailLine, Connection conn)
		throws ItemNotFoundException;

	/**
	 * Inserts a new PO Detail line into the database.  
	 * 
	 * @param ppoDetailLine
	 * @param user
	 * @param conn java.sql.Connection
	 * @return long - containing the new key
	 **/
	public long create(PpoDetailBean ppoDetailLine, User user,  Connection conn) 
		throws ItemAlreadyExistsException;

    

	/**
	 * appends the create statement for the object to the current batch.
	 * 
	 * @param ppoDetailLine
	 * @param user
	**/
	public void addCreateToBatch(PpoDetailBean ppoDetailLine, User user);

	/**
	 * appends the create statement - allowing for setting of the user
	 * record for a child row insert.
	**/    
	public void addCreateToBatchChildOf(PpoDetailBean ppoDetailLine, User user);

	/**
	 * appends the update statement for the object to the current batch.
	**/
	public void addUpdateToBatch(PpoDetailBean ppoDetailLine, User user);

	/**
	 * Returns the SQL statements to be executed.
	 * @return Collection of sql statements to be executed. 
	**/
	public Collection getBatchStrings();

	/**
	 * Executes the commands currently in the batch
	 * 
	 * @param conn - a Java SQL Connection
	**/
	public void executeBatch(Connection conn)
		throws ItemAlreadyExistsException  ;


	/**
	 * Resets the current batch object
	**/
	public void resetBatch();

	/**
	 * Updates the supplied record.
	 * 
	 * @param ppoDetailLine
	 * @param user
	 * @param conn java.sql.Connection
	 * @return true on success, false otherwise
	**/
	public boolean store(PpoDetailBean ppoDetailLine, User user, Connection conn) 
		throws StaleDataError, ItemAlreadyExistsException;


	/**
	 * does an update where the values in the supplied filter are matched 
	 * against the DBs as well.
	 * 
	 * @param ppoDetailLine
	 * @param oldDetailRec
	 *        values to be checked against the underlying db value 
	 *        prior to doing an update.
	 * @param user
	 * @param conn java.sql.Connection
	 * @return true on success, false otherwise   
	 * @throws StaleDataError
	**/
	public boolean store(PpoDetailBean ppoDetailLine, PpoDetailFilterBean oldDetailRec, 
						  User user, Connection conn) 
		throws StaleDataError, ItemAlreadyExistsException;


	/**
	 * removes the supplied record
	 * 
	 * @param ppoDetailId
	 * @param conn java.sql.Connection
	 * @return true on success, false otherwise   
	**/
	public boolean remove(long ppoDetailId, Connection conn)
		throws ChildRowExistsException;

	/**
	 * removes the supplied record
	 * 
	 * @param ppoDetailLine
	 * @param conn java.sql.Connection
	 * @return true on success, false otherwise   
	**/
	public boolean remove(PpoDetailBean ppoDetailLine, Connection conn)
		throws ChildRowExistsException;

	/**
	 * 
	 * @param detailFilterRecs - PpoDetailFilterBean -- 
	 *        will be used to determine the records to be deleted from the DB
	 * @param conn
	 * @return true on success, false otherwise   
	 * @throws ChildRowExistsException
	**/
	public boolean remove(PpoDetailFilterBean detailFilterRecs, Connection conn)  
		throws ChildRowExistsException;



	/**
	 * 
	 * @param detailRecs collection of PpoDetailBeans
	 * @param conn
	 * @return true on success, false otherwise   
	 * @throws ChildRowExistsException
	**/
	public boolean remove(Collection detailRecs, Connection conn)  
		throws ChildRowExistsException;


	/**   
	 * Returns the query parameters currently used to order the 
	 * records to be retrieved.
	 * 
	 * @return String - represents the current contents of the Order By.
	 **/
	public String getOrderBy();

	/**   
	 * Resets the current query parameters.
	**/
	public void resetOrderBy();

	/**   
	 * Sets the query to ORDER BY the PpoDetailId field.
	**/
	public void setOrderByPpoDetailId();

	/**   
	 * Sets the query to ORDER BY the PpoHeaderId field.
	**/
	public void setOrderByPpoHeaderId();

	/**   
	 * Sets the query to ORDER BY the PpoActivityId field.
	**/
	public void setOrderByPpoActivityId();

	/**   
	 * Sets the query to ORDER BY the PtBuyerPartMstrId field.
	**/
	public void setOrderByPtBuyerPartMstrId();

	/**   
	 * Sets the query to ORDER BY the CreateUserId field.
	**/
	public void setOrderByCreateUserId();

	/**   
	 * Sets the query to ORDER BY the CreateTs field.
	**/
	public void setOrderByCreateTs();

	/**   
	 * Sets the query to ORDER BY the UpdateUserId field.
	**/
	public void setOrderByUpdateUserId();

	/**   
	 * Sets the query to ORDER BY the UpdateTs field.
	**/
	public void setOrderByUpdateTs();

	/**   
	 * Sets the query to ORDER BY the LastNegotiateId field.
	**/
	public void setOrderByLastNegotiateId();

	/**   
	 * Sets the query to ORDER BY the PpoLineNoTx field.
	**/
	public void setOrderByPpoLineNoTx();

	/**   
	 * Sets the query to ORDER BY the OrderUnitOfMsrTx field.
	**/
	public void setOrderByOrderUnitOfMsrTx();

	/**   
	 * Sets the query to ORDER BY the PriceUnitOfMsrTx field.
	**/
	public void setOrderByPriceUnitOfMsrTx();

	/**   
	 * Sets the query to ORDER BY the OrderQtyAm field.
	**/
	public void setOrderByOrderQtyAm();

	/**   
	 * Sets the query to ORDER BY the UnitPriceAm field.
	**/
	public void setOrderByUnitPriceAm();

	/**   
	 * Sets the query to ORDER BY the ExtendedPriceAm field.
	**/
	public void setOrderByExtendedPriceAm();

	/**   
	 * Sets the query to ORDER BY the PriceEffDt field.
	**/
	public void setOrderByPriceEffDt();

	/**   
	 * Sets the query to ORDER BY the PriceExpDt field.
	**/
	public void setOrderByPriceExpDt();

	/**   
	 * Sets the query to ORDER BY the OrderRequireDt field.
	**/
	public void setOrderByOrderRequireDt();

	/**   
	 * Sets the query to ORDER BY the DockTx field.
	**/
	public void setOrderByDockTx();

	/**   
	 * Sets the query to ORDER BY the EngLvlTx field.
	**/
	public void setOrderByEngLvlTx();

	/**   
	 * Sets the query to ORDER BY the ModelYearTx field.
	**/
	public void setOrderByModelYearTx();

	/**   
	 * Sets the query to ORDER BY the BackorderQtyAm field.
	**/
	public void setOrderByBackorderQtyAm();

	/**   
	 * Sets the query to ORDER BY the BackorderDt field.
	**/
	public void setOrderByBackorderDt();

	/**   
	 * Sets the query to ORDER BY the TaxExemptYn field.
	**/
	public void setOrderByTaxExemptYn();

	/**   
	 * Sets the query to ORDER BY the DisplayOnlyYn field.
	**/
	public void setOrderByDisplayOnlyYn();

	/**   
	 * Sets the query to ORDER BY the FfValueCd field.
	**/
	public void setOrderByFfValueCd();

    



    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByPpoDetailId(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByPpoHeaderId(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByPpoActivityId(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByPtBuyerPartMstrId(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByCreateUserId(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByCreateTs(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByUpdateUserId(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByUpdateTs(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByLastNegotiateId(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByPpoLineNoTx(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByOrderUnitOfMsrTx(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByPriceUnitOfMsrTx(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByOrderQtyAm(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByUnitPriceAm(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByExtendedPriceAm(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByPriceEffDt(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByPriceExpDt(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByOrderRequireDt(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByDockTx(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByEngLvlTx(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByModelYearTx(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByBackorderQtyAm(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByBackorderDt(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByTaxExemptYn(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByDisplayOnlyYn(int direction);

    /**
     * Sets the order by - retaining order in the collection (index)
     */
    public void setOrderByFfValueCd(int direction);

    
	/**   
	 * Returns the parameters currently used to limit the 
	 * start of the data retrieved.
	 * 
	 * @return int
	 **/
	public int getLoadStartIndex();


	/**
	 * Set the parameter to limit the 
	 * start of the data retrieved.
	 * 
	 * @param startIndex
	**/
	public void setLoadStartIndex(int startIndex);

	/**
	 * Returns the parameter used to limit the 
	 * count of the data retrieved.
	 * 
	 * @return int
	**/   
	public int getLoadCount();


	/**
	 * Set the parameter to limit the 
	 * count of the data retrieved.
	**/
	public void setLoadCount(int maxResults);


	/**   
	 * Returns the count for the filtered and ordered query.
	 * 
	 * @return int
	**/
	public int getLoadQueryCount();

	/**
	 * Resets the load parameters.
	**/
	public void resetLoadVariables();
	
	
}
