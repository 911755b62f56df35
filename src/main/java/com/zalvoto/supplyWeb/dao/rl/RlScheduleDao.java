package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/** 
 * Data access operations for {@link RlScheduleBean} rows.
 */
public interface RlScheduleDao extends FlexFieldDaoSupport
{	
	/**
	 * Loads the single row with this id, using the caller's connection. ItemNotFoundException
	 * signals that no row matched.
	 */
	public RlScheduleBean load(long in_RlScheduleId, Connection con)
	throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	
	/** Loads the Object from the data store and returns collection of  the Bean .
	* @return  collection of  the Bean.
	* @param   con  The Connection to use for data store transaction.
	*/
	public Collection load(Connection con)
	throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	
	/**
	 * Loads the rows that match the given filter bean's values, operators and parameter
	 * collections.
	 */
	public Collection filterLoad(RlScheduleFilterBean in_filterBean, Connection con)
	throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	
	/**
	 * Counts the rows the same filter would load, so paging can be sized without loading them.
	 */
	public long filterLoadCount(RlScheduleFilterBean in_filterBean, Connection con)
	throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	
	/** Attempts to create this Object in the data store and returns its unique ID. 
	* @param   userBean     is the data access role filter for this user.
	* @param   con  The Connection to use for data store transaction.
	* @return  newItemId        The Id of the item created.
	* @throws  ItemAlreadyExistsException 
	*/
	public long create( RlScheduleBean in_bean, User userBean, Connection con 	)
	throws ItemAlreadyExistsException;
	
	/** Adds a row to be created to the batch used by {@link #executeBatch executeBatch}.
	* @param   userBean     is the data access role filter for this user.
	*/
	public void addCreateToBatch(RlScheduleBean in_bean, User userBean);
	
	/** Adds a row to be created as a child row to the batch used by {@link #executeBatch executeBatch}.
	*/
	public void addCreateToBatchChildOf(RlScheduleBean in_bean, User userBean);
	
	/** Adds a row to be updated to the batch used by {@link #executeBatch executeBatch}.
	*/
	public void addUpdateToBatch(RlScheduleBean in_bean, User userBean);
	
	/**
	 * Discards the rows queued by the addCreateToBatch and addUpdateToBatch methods without
	 * executing them.
	 */
	public void resetBatch() ;
	
	/**
	 * Returns the statements currently queued for executeBatch.
	 */
	public Collection getBatchStrings();
	
	/** Requests this DAOImpl to perform the batch operation on the currently buffer data and records results.
	* @param   con  The Connection to use for data store transaction.
	* @throws ItemAlreadyExistsException    when any unique index would be violated by the batch.
	*/
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	
	/** Attempts to update this Object in the data store with this ObjectBean. 
	* @param   con  The Connection to use for data store transaction.
	* @throws StaleDataError  when the data store record for this object have newer timestamp than this ObjectBean.
	* @throws ItemAlreadyExistsException   when any unique index would be violated by this update operation.
	*/
	public boolean store(RlScheduleBean in_bean, User userBean, Connection con)  
	throws StaleDataError, ItemAlreadyExistsException;  
	
	/**
	 * This variant stores the bean with the extra filter bean alongside it. It throws the same
	 * StaleDataError and ItemAlreadyExistsException as the single-bean store.
	 */
	public boolean store(RlScheduleBean in_bean, RlScheduleFilterBean in_filterBean, User userBean,Connection con)  throws StaleDataError, ItemAlreadyExistsException;  
	
	/** Attempts to remove this Object from the data store. 
	* @param   con  The Connection to use for data store transaction.
	*/
	public boolean remove(long in_RlScheduleId, Connection con)
	throws ChildRowExistsException;
	
	/**
	 * Removes the row the given bean identifies. ChildRowExistsException signals that dependent
	 * rows prevent the delete.
	 */
	public boolean remove(RlScheduleBean bean, Connection con)
	throws ChildRowExistsException;
	/**
	 * Removes every row that matches the filter. The same child-row exception applies.
	 */
	public boolean remove(RlScheduleFilterBean in_filterBean, Connection con)
	throws ChildRowExistsException;
	/**
	 * Removes the rows identified by the given collection, with the same child-row exception.
	 */
	public boolean remove(Collection placeHolders, Connection con)
	throws ChildRowExistsException;
	/**
	 * Returns the order-by clause built by the setOrderBy methods since the last resetOrderBy().
	 */
	public String getOrderBy() ;
	
	/** 
	Clears the current order-by clause before a new one is built
	with the setOrderBy methods.
	*/
	public void resetOrderBy();
	
	
	/**
	 * Each no-argument setter adds its column to the order-by clause without choosing a direction.
	 */
	public void setOrderByRlScheduleId();
	public void setOrderByRlDemandId();
	public void setOrderByGwDocumentTypeId();
	public void setOrderByEzOrderMeasureTypeId();
	public void setOrderByEzNoteId();
	public void setOrderByEzTimeZoneId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByGenerationTs();
	public void setOrderByPublishTs();
	public void setOrderByShipDeliveryCd();
	public void setOrderByPartReleaseStatusCd();
	public void setOrderByBuyerMatQty();
	public void setOrderByBuyerFabQty();
	public void setOrderByBuyerMatStartDt();
	public void setOrderByBuyerFabStartDt();
	public void setOrderByTestYn();
	public void setOrderByReleaseNoTx();
	public void setOrderByPoNoTx();
	public void setOrderByPoLineNoTx();
	public void setOrderByDockTx();
	public void setOrderByModelYearTx();
	public void setOrderByEngLevelTx();
	public void setOrderByContactNameTx();
	public void setOrderByContactPhoneTx();
	public void setOrderByContactFaxTx();
	public void setOrderByContactEmailTx();
	public void setOrderByBuyerCumPriorNo();
	public void setOrderByBuyerCumYtdNo();
	public void setOrderByBuyerCumStartDt();
	public void setOrderByBuyerLastShipperIdTx();
	public void setOrderByBuyerLastShipQty();
	public void setOrderByBuyerLastShipTs();
	public void setOrderByFfValueCd();
	public void setOrderByViewedYn();
	public void setOrderByRlScheduleStatus();
	public void setOrderByCumShippedYtdNo();
	
	/**
	 * Each of these setters takes the sort direction as an int. The values it accepts are defined
	 * by the implementation.
	 */
	public void setOrderByRlScheduleId(int direction);
	public void setOrderByRlDemandId(int direction);
	public void setOrderByGwDocumentTypeId(int direction);
	public void setOrderByEzOrderMeasureTypeId(int direction);
	public void setOrderByEzNoteId(int direction);
	public void setOrderByEzTimeZoneId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByGenerationTs(int direction);
	public void setOrderByPublishTs(int direction);
	public void setOrderByShipDeliveryCd(int direction);
	public void setOrderByPartReleaseStatusCd(int direction);
	public void setOrderByBuyerMatQty(int direction);
	public void setOrderByBuyerFabQty(int direction);
	public void setOrderByBuyerMatStartDt(int direction);
	public void setOrderByBuyerFabStartDt(int direction);
	public void setOrderByTestYn(int direction);
	public void setOrderByReleaseNoTx(int direction);
	public void setOrderByPoNoTx(int direction);
	public void setOrderByPoLineNoTx(int direction);
	public void setOrderByDockTx(int direction);
	public void setOrderByModelYearTx(int direction);
	public void setOrderByEngLevelTx(int direction);
	public void setOrderByContactNameTx(int direction);
	public void setOrderByContactPhoneTx(int direction);
	public void setOrderByContactFaxTx(int direction);
	public void setOrderByContactEmailTx(int direction);
	public void setOrderByBuyerCumPriorNo(int direction);
	public void setOrderByBuyerCumYtdNo(int direction);
	public void setOrderByBuyerCumStartDt(int direction);
	public void setOrderByBuyerLastShipperIdTx(int direction);
	public void setOrderByBuyerLastShipQty(int direction);
	public void setOrderByBuyerLastShipTs(int direction);
	public void setOrderByFfValueCd(int direction);
	public void setOrderByViewedYn(int direction);
	public void setOrderByRlScheduleStatus(int direction);
	public void setOrderByCumShippedYtdNo(int direction);
	
	/**
	 * The start index and count below bound which rows a load returns. Setting them restricts
	 * later loads until resetLoadVariables() is called.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startRow);
	public int getLoadCount();
	public void setLoadCount(int maxRows);
	
	/**
	 * Returns the query count the implementation records for loads.
	 */
	public int getLoadQueryCount();
	
	/**
	 * Clears the start index, count and query count so that later loads are not windowed.
	 */
	public void resetLoadVariables();
	
	/**
	 * Loads the same rows as filterLoad but without the flex-field values from
	 * FlexFieldDaoSupport.
	 */
	public Collection filterLoadWithoutFlexFields(RlScheduleFilterBean in_filterBean, Connection con)
	throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;



}
