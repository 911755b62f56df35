/*
 * Declares the data-access contract for schedule part rows: loading by id, loading all rows or
 * loading through a RlUnpubSchedulePartFilterBean, and creating, storing and removing rows. It
 * also covers queuing creates and updates for a batch, and choosing the sort order and page
 * window. The load, create, store, remove and executeBatch methods take a Connection from the
 * caller, while the batch-queue, order-by and paging setters take none. It extends
 * FlexFieldDaoSupport and adds a reset of flex fields from a part.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface RlUnpubSchedulePartDao extends FlexFieldDaoSupport
{
	//====================================================================
  //   Loading APIs
  //====================================================================
	public RlUnpubSchedulePartBean load(long id, Connection connection) throws ItemNotFoundException;
	/**
	 * Takes no id or filter; like the other loads it declares ItemNotFoundException, which callers
	 * of any load must be ready for.
	 */
	public Collection load(Connection connection) throws ItemNotFoundException;
	/**
	 * Returns rows as a raw Collection, so callers cast each element themselves.
	 */
	public Collection filterLoad(com.zalvoto.supplyWeb.dao.rl.RlUnpubSchedulePartFilterBean filter, Connection connection) throws ItemNotFoundException;
	/**
	 * Takes the same filter type as filterLoad and returns the count as a long.
	 */
	public long filterLoadCount(com.zalvoto.supplyWeb.dao.rl.RlUnpubSchedulePartFilterBean filter, Connection connection) throws ItemNotFoundException;

	//====================================================================
  //   Create/Store APIs
  //====================================================================
	public long create(RlUnpubSchedulePartBean schedulepart, User user, Connection connection) throws ItemAlreadyExistsException;
  /**
   * Queues a create without a Connection; among the batch methods, only executeBatch receives one.
   */
  public void addCreateToBatch(RlUnpubSchedulePartBean schedulepart, User user);
  /**
   * A separate entry point from addCreateToBatch for a part queued as a child; both take the same
   * bean and user.
   */
  public void addCreateToBatchChildOf(RlUnpubSchedulePartBean schedulepart, User user);
  public void addUpdateToBatch(RlUnpubSchedulePartBean schedulepart, User user);
  /**
   * Returns a raw Collection, so the element type of the batch entries is not fixed by the
   * signature.
   */
  public Collection getBatchStrings();
  /**
   * The only batch method that receives a Connection; it declares ItemAlreadyExistsException, the
   * same exception create declares.
   */
  public void executeBatch(Connection connection)  throws ItemAlreadyExistsException;
  public void resetBatch();
	/**
	 * Returns a boolean and declares both StaleDataError and ItemAlreadyExistsException; the
	 * second overload adds a filter bean between the part and the user.
	 */
	public boolean store(RlUnpubSchedulePartBean schedulepart, User user, Connection connection)
	    throws StaleDataError, ItemAlreadyExistsException;
	public boolean store(RlUnpubSchedulePartBean schedulepart, RlUnpubSchedulePartFilterBean schedulepartFilter, User user, Connection connection)
	    throws StaleDataError, ItemAlreadyExistsException;

	//====================================================================
  //   Delete APIs
  //====================================================================
	public boolean remove(long id, Connection connection)
	    throws ChildRowExistsException;
  /**
   * The four remove overloads select rows by id, by bean, by filter or by a collection of ids, and
   * each returns a boolean and declares ChildRowExistsException.
   */
  public boolean remove(RlUnpubSchedulePartBean schedulepart, Connection connection)
	    throws ChildRowExistsException;
	public boolean remove(RlUnpubSchedulePartFilterBean schedulepartFilter, Connection connection)
	    throws ChildRowExistsException;
	/**
	 * The id collection is raw, so its element type is not fixed by the signature.
	 */
	public boolean remove(Collection ids, Connection connection)
	    throws ChildRowExistsException;

  //====================================================================
  //   Sort and Ordering APIs
  //====================================================================
	public String getOrderBy();
	/**
	 * Paired with getOrderBy, which returns the current ordering as a String.
	 */
	public void resetOrderBy();
	////////////////////////////////////////////
	//  Add an ORDER BY
	
	public void setOrderByRlUnpubSchedulePartId();
	
	/**
	 * Every column with a no-argument order setter also has an overload below that takes an int
	 * direction, whose accepted values the signature leaves open.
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
	public void setOrderByRlUnpubSchedulePartId(int direction);
	public void setOrderByRlUnpubScheduleId(int direction);
	public void setOrderByPtBuyerPartMstrId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByPartNumberTx(int direction);
	public void setOrderByUnitOfMeasureTx(int direction);
	public void setOrderBySafetyItemYn(int direction);
	public void setOrderByAqpPartYn(int direction);
	public void setOrderByPartDescriptionTx(int direction);
	public void setOrderByPartReleaseStatusCd(int direction);
	public void setOrderByPoNoTx(int direction);
	public void setOrderByPoLineNoTx(int direction);
	public void setOrderByDockTx(int direction);
	public void setOrderByModelYearTx(int direction);
	public void setOrderByEngLevelTx(int direction);
	public void setOrderByContactNameTx(int direction);
	public void setOrderByContactPhoneTx(int direction);
	public void setOrderByContactFaxTx(int direction);
	public void setOrderByContactEmailTx(int direction);
	public void setOrderByLastShipperIdTx(int direction);
	public void setOrderByLastShipQty(int direction);
	public void setOrderByLastShipTs(int direction);
	public void setOrderByCumStartDt(int direction);
	public void setOrderByCumPriorQty(int direction);
	public void setOrderByFabStartDt(int direction);
	public void setOrderByFabCumQty(int direction);
	public void setOrderByMatStartDt(int direction);
	public void setOrderByMatCumQty(int direction);
	public void setOrderByCumReqQty(int direction);
	public void setOrderByCumShipQty(int direction);
	public void setOrderByFfValueCd(int direction);
	////////////////////////////////////////////
	//  Set how to select pages
	public int getLoadStartIndex();
	/**
	 * The start index and count are plain int setters with matching getters; resetLoadVariables is
	 * declared alongside them.
	 */
	public void setLoadStartIndex(int idx);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();
	/**
	 * Takes the part id as a primitive long, so no null id can be passed, along with a Connection,
	 * and returns a boolean.
	 */
	public boolean resetAllFlexFieldsFromPart(long id
																					, Connection conn 
																					);
	
}
