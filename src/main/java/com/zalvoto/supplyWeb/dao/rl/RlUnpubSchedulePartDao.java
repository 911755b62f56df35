package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for schedule part rows; every call that touches the database takes a JDBC connection
 * from the caller, who owns the transaction and closing it.
 */
public interface RlUnpubSchedulePartDao extends FlexFieldDaoSupport
{
	//====================================================================
  //   Loading APIs
  //====================================================================
	public RlUnpubSchedulePartBean load(long id, Connection connection) throws ItemNotFoundException;
	/**
	 * Loads all rows, with the current order and paging settings presumably applied.
	 */
	public Collection load(Connection connection) throws ItemNotFoundException;
	public Collection filterLoad(com.zalvoto.supplyWeb.dao.rl.RlUnpubSchedulePartFilterBean filter, Connection connection) throws ItemNotFoundException;
	/**
	 * Counts the rows the same filter would load, for paging totals.
	 */
	public long filterLoadCount(com.zalvoto.supplyWeb.dao.rl.RlUnpubSchedulePartFilterBean filter, Connection connection) throws ItemNotFoundException;

	//====================================================================
  //   Create/Store APIs
  //====================================================================
	public long create(RlUnpubSchedulePartBean schedulepart, User user, Connection connection) throws ItemAlreadyExistsException;
  /**
   * The batch calls queue statements without a connection; nothing reaches the database until
   * executeBatch runs.
   */
  public void addCreateToBatch(RlUnpubSchedulePartBean schedulepart, User user);
  public void addCreateToBatchChildOf(RlUnpubSchedulePartBean schedulepart, User user);
  public void addUpdateToBatch(RlUnpubSchedulePartBean schedulepart, User user);
  /**
   * Returns the queued statement texts, which is useful for logging before executeBatch.
   */
  public Collection getBatchStrings();
  public void executeBatch(Connection connection)  throws ItemAlreadyExistsException;
  /**
   * Clears queued statements; call it after executeBatch or on failure so old entries are not run
   * again.
   */
  public void resetBatch();
	/**
	 * Throws StaleDataError when the row changed since it was loaded.
	 */
	public boolean store(RlUnpubSchedulePartBean schedulepart, User user, Connection connection)
	    throws StaleDataError, ItemAlreadyExistsException;
	/**
	 * This form takes a filter bean as well as the part bean.
	 */
	public boolean store(RlUnpubSchedulePartBean schedulepart, RlUnpubSchedulePartFilterBean schedulepartFilter, User user, Connection connection)
	    throws StaleDataError, ItemAlreadyExistsException;

	//====================================================================
  //   Delete APIs
  //====================================================================
	public boolean remove(long id, Connection connection)
	    throws ChildRowExistsException;
  public boolean remove(RlUnpubSchedulePartBean schedulepart, Connection connection)
	    throws ChildRowExistsException;
	public boolean remove(RlUnpubSchedulePartFilterBean schedulepartFilter, Connection connection)
	    throws ChildRowExistsException;
	/**
	 * Removes every row whose id is in the collection; ChildRowExistsException signals rows that
	 * dependent rows still reference.
	 */
	public boolean remove(Collection ids, Connection connection)
	    throws ChildRowExistsException;

  //====================================================================
  //   Sort and Ordering APIs
  //====================================================================
	public String getOrderBy();
	/**
	 * Clears every ordering added through the setOrderBy methods below.
	 */
	public void resetOrderBy();
	////////////////////////////////////////////
	//  Add an ORDER BY
	
	public void setOrderByRlUnpubSchedulePartId();
	
	/**
	 * Each setOrderBy call adds one column to the ORDER BY, so the call order sets the sort
	 * priority.
	 */
	public void setOrderByRlUnpubScheduleId();
	
	public void setOrderByPtBuyerPartMstrId();
	
	public void setOrderByCreateUserId();
	
	public void setOrderByCreateTs();
	
	public void setOrderByUpdateUserId();
	
	public void setOrderByUpdateTs();
	
	public void setOrderByPartNumberTx();
	
	public void setOrderByUnitOfMeasureTx();
	
	public void setOrderBySafetyItemYn();
	
	public void setOrderByAqpPartYn();
	
	public void setOrderByPartDescriptionTx();
	
	public void setOrderByPartReleaseStatusCd();
	
	public void setOrderByPoNoTx();
	
	public void setOrderByPoLineNoTx();
	
	public void setOrderByDockTx();
	
	public void setOrderByModelYearTx();
	
	public void setOrderByEngLevelTx();
	
	public void setOrderByContactNameTx();
	
	public void setOrderByContactPhoneTx();
	
	public void setOrderByContactFaxTx();
	
	public void setOrderByContactEmailTx();
	
	public void setOrderByLastShipperIdTx();
	
	public void setOrderByLastShipQty();
	
	public void setOrderByLastShipTs();
	
	public void setOrderByCumStartDt();
	
	public void setOrderByCumPriorQty();
	
	public void setOrderByFabStartDt();
	
	public void setOrderByFabCumQty();
	
	public void setOrderByMatStartDt();
	
	public void setOrderByMatCumQty();
	
	public void setOrderByCumReqQty();
	
	public void setOrderByCumShipQty();
	
	public void setOrderByFfValueCd();
	
	////////////////////////////////////////////
	//  Add a directional ORDER BY
	public void setOrderByRlUnpubSchedulePartId(int dir);
	/**
	 * The dir argument gives the sort direction; its accepted values are set by the implementing
	 * class.
	 */
	public void setOrderByRlUnpubScheduleId(int dir);
	public void setOrderByPtBuyerPartMstrId(int dir);
	public void setOrderByCreateUserId(int dir);
	public void setOrderByCreateTs(int dir);
	public void setOrderByUpdateUserId(int dir);
	public void setOrderByUpdateTs(int dir);
	public void setOrderByPartNumberTx(int dir);
	public void setOrderByUnitOfMeasureTx(int dir);
	public void setOrderBySafetyItemYn(int dir);
	public void setOrderByAqpPartYn(int dir);
	public void setOrderByPartDescriptionTx(int dir);
	public void setOrderByPartReleaseStatusCd(int dir);
	public void setOrderByPoNoTx(int dir);
	public void setOrderByPoLineNoTx(int dir);
	public void setOrderByDockTx(int dir);
	public void setOrderByModelYearTx(int dir);
	public void setOrderByEngLevelTx(int dir);
	public void setOrderByContactNameTx(int dir);
	public void setOrderByContactPhoneTx(int dir);
	public void setOrderByContactFaxTx(int dir);
	public void setOrderByContactEmailTx(int dir);
	public void setOrderByLastShipperIdTx(int dir);
	public void setOrderByLastShipQty(int dir);
	public void setOrderByLastShipTs(int dir);
	public void setOrderByCumStartDt(int dir);
	public void setOrderByCumPriorQty(int dir);
	public void setOrderByFabStartDt(int dir);
	public void setOrderByFabCumQty(int dir);
	public void setOrderByMatStartDt(int dir);
	public void setOrderByMatCumQty(int dir);
	public void setOrderByCumReqQty(int dir);
	public void setOrderByCumShipQty(int dir);
	public void setOrderByFfValueCd(int dir);
	////////////////////////////////////////////
	//  Set how to select pages
	public int getLoadStartIndex();
	/**
	 * Start index and count pick the page of rows that the load calls return.
	 */
	public void setLoadStartIndex(int idx);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	/**
	 * Puts start index, count and query count back to their defaults before the next unrelated
	 * load.
	 */
	public void resetLoadVariables();
	/**
	 * Resets every flex field of the part with this id, using the caller's connection.
	 */
	public boolean resetAllFlexFieldsFromPart(long id
																					, Connection conn 
																					);
	
}
