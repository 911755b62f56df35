/*
 * Declares the data-access contract for kanban part rows: single and bulk loads, filtered loads
 * with a matching count, inserts, updates and deletes, each run on a JDBC connection the caller
 * passes in, plus queued batch inserts and updates. Sort order and paging are exposed as getters
 * and setters on the DAO itself rather than as load arguments, so one instance carries them from
 * the setter calls into later loads. The Oracle subclass shows create returning the
 * sequence-generated key and store returning false when the update does not hit exactly one row.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

public interface KbKanbanPartDao
{

  public KbKanbanPartBean load( long kbKanbanPartId, java.sql.Connection con )
  throws ItemNotFoundException;

  public java.util.Collection load( java.sql.Connection con )
  throws ItemNotFoundException;

  public java.util.Collection filterLoad( KbKanbanPartFilterBean filter, java.sql.Connection con )
  throws ItemNotFoundException;

  public long filterLoadCount( KbKanbanPartFilterBean filter, java.sql.Connection con )
  throws ItemNotFoundException;

  /**
   * Returns the new row's key as a long; in the Oracle implementation it is the value read back
   * from the table's sequence, and a unique-key clash comes back as ItemAlreadyExistsException.
   */
  public long create( KbKanbanPartBean value, com.zalvoto.supplyWeb.account.User user, java.sql.Connection con )
  throws ItemAlreadyExistsException;

  /**
   * The addXToBatch methods take no connection, so they can only queue work; executeBatch is the
   * only batch member that takes a connection, and it is where a duplicate key in the queued work
   * is reported.
   */
  public void addCreateToBatch( KbKanbanPartBean value, com.zalvoto.supplyWeb.account.User user );

  public void addCreateToBatchChildOf( KbKanbanPartBean value, com.zalvoto.supplyWeb.account.User user );

  public void addUpdateToBatch( KbKanbanPartBean value, com.zalvoto.supplyWeb.account.User user );

  public java.util.Collection getBatchStrings();

  public void executeBatch( java.sql.Connection con ) throws ItemAlreadyExistsException;

  public void resetBatch();

  public boolean store( KbKanbanPartBean value, com.zalvoto.supplyWeb.account.User user, java.sql.Connection con )
  throws StaleDataError, ItemAlreadyExistsException;

  public boolean store( KbKanbanPartBean value, KbKanbanPartFilterBean filter, com.zalvoto.supplyWeb.account.User user, java.sql.Connection con )
  throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Four remove overloads take a primary key, a bean, a filter or a collection; each returns a
   * boolean and declares ChildRowExistsException.
   */
  public boolean remove( long kbKanbanPartId, java.sql.Connection con )
  throws ChildRowExistsException;

   public boolean remove( KbKanbanPartBean value, java.sql.Connection con )
  throws ChildRowExistsException;

   public boolean remove( KbKanbanPartFilterBean val, java.sql.Connection con )
   throws ChildRowExistsException;

   public boolean remove( java.util.Collection delListOfVals, java.sql.Connection con )
  throws ChildRowExistsException;


  /**
   * getOrderBy returns the current ordering as a String; the no-argument setters and the int
   * direction overloads below change that state, and resetOrderBy clears it.
   */
  public String getOrderBy();

  public void resetOrderBy();

  public void setOrderByKbKanbanPartId();

  public void setOrderByEzShipToId();

  public void setOrderByEzBuyerSupplierId();

  public void setOrderByPtBuyerPartMstrId();

  public void setOrderByCreateUserId();

  public void setOrderByCreateTs();

  public void setOrderByUpdateUserId();

  public void setOrderByUpdateTs();

  public void setOrderByPullLoopSizeAm();

  public void setOrderByStandardPackAm();

  public void setOrderByMinimumSignalAm();

  public void setOrderByActiveYn();

  public void setOrderByLeadTimeDaysNo();

  public void setOrderByLeadTimeHoursNo();

  public void setOrderByLeadTimeMinutesNo();

  public void setOrderByPlannerTx();

  public void setOrderByDaysOfWeekCdNo();

  public void setOrderByPoNoTx();

  public void setOrderByModelYearTx();

  public void setOrderByEngLevelTx();

  public void setOrderByKbKanbanPartId( int direction );

  public void setOrderByEzShipToId( int direction );

  public void setOrderByEzBuyerSupplierId( int direction );

  public void setOrderByPtBuyerPartMstrId( int direction );

  public void setOrderByCreateUserId( int direction );

  public void setOrderByCreateTs( int direction );

  public void setOrderByUpdateUserId( int direction );

  public void setOrderByUpdateTs( int direction );

  public void setOrderByPullLoopSizeAm( int direction );

  public void setOrderByStandardPackAm( int direction );

  public void setOrderByMinimumSignalAm( int direction );

  public void setOrderByActiveYn( int direction );

  public void setOrderByLeadTimeDaysNo( int direction );

  public void setOrderByLeadTimeHoursNo( int direction );

  public void setOrderByLeadTimeMinutesNo( int direction );

  public void setOrderByPlannerTx( int direction );

  public void setOrderByDaysOfWeekCdNo( int direction );

  public void setOrderByPoNoTx( int direction );

  public void setOrderByModelYearTx( int direction );

  public void setOrderByEngLevelTx( int direction );


  /**
   * Start index, count and query count are held on the instance next to the order-by state, and
   * resetLoadVariables resets them apart from resetOrderBy.
   */
  public int getLoadStartIndex();

  public void setLoadStartIndex( int startItem );

  public int getLoadCount();

  public void setLoadCount( int start );

  public int getLoadQueryCount();

  public void resetLoadVariables();

}
