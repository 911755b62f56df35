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

  public long create( KbKanbanPartBean value, com.zalvoto.supplyWeb.account.User user, java.sql.Connection con )
  throws ItemAlreadyExistsException;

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

  public boolean remove( long kbKanbanPartId, java.sql.Connection con )
  throws ChildRowExistsException;

   public boolean remove( KbKanbanPartBean value, java.sql.Connection con )
  throws ChildRowExistsException;

   public boolean remove( KbKanbanPartFilterBean val, java.sql.Connection con )
   throws ChildRowExistsException;

   public boolean remove( java.util.Collection delListOfVals, java.sql.Connection con )
  throws ChildRowExistsException;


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

  public void setOrderByKbKanbanPartId( int order );

  public void setOrderByEzShipToId( int order );

  public void setOrderByEzBuyerSupplierId( int order );

  public void setOrderByPtBuyerPartMstrId( int order );

  public void setOrderByCreateUserId( int order );

  public void setOrderByCreateTs( int order );

  public void setOrderByUpdateUserId( int order );

  public void setOrderByUpdateTs( int order );

  public void setOrderByPullLoopSizeAm( int order );

  public void setOrderByStandardPackAm( int order );

  public void setOrderByMinimumSignalAm( int order );

  public void setOrderByActiveYn( int order );

  public void setOrderByLeadTimeDaysNo( int order );

  public void setOrderByLeadTimeHoursNo( int order );

  public void setOrderByLeadTimeMinutesNo( int order );

  public void setOrderByPlannerTx( int order );

  public void setOrderByDaysOfWeekCdNo( int order );

  public void setOrderByPoNoTx( int order );

  public void setOrderByModelYearTx( int order );

  public void setOrderByEngLevelTx( int order );


  public int getLoadStartIndex();

  public void setLoadStartIndex( int startItem );

  public int getLoadCount();

  public void setLoadCount( int start );

  public int getLoadQueryCount();

  public void resetLoadVariables();

}
