/*
 * Declares the data-access contract for GW_SCHEDULE rows: loading by id, loading all rows or those
 * matching a GwScheduleFilterBean, counting filter matches, and creating, storing and removing
 * rows. Each of these operations runs on a JDBC Connection the caller supplies. An implementation
 * also holds state that shapes later loads: an order-by clause built by the setOrderBy methods and
 * a start-index and row-count window, each with its own reset method. Creates and updates can also
 * be queued without a Connection and run later through executeBatch.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * GwScheduleDao interface object. This object provides definitions for the DAO object.
 */
public interface GwScheduleDao {


    public GwScheduleBean load( long gwScheduleId, Connection con ) throws ItemNotFoundException;


    public Collection load( Connection con ) throws ItemNotFoundException;


    /**
     * filterLoad and filterLoadCount take the same filter bean, so a count can be taken with the
     * criteria used for the load.
     */
    public Collection filterLoad( GwScheduleFilterBean filter, Connection con ) throws ItemNotFoundException;


    public long filterLoadCount( GwScheduleFilterBean filter, Connection con ) throws ItemNotFoundException;


    public long create( GwScheduleBean gwSchedule, User user, Connection con ) throws ItemAlreadyExistsException;


    /**
     * None of the queueing methods takes a Connection, so queued work needs a later executeBatch
     * call with one.
     */
    public void addCreateToBatch( GwScheduleBean gwSchedule, User user );


    public void addCreateToBatchChildOf(GwScheduleBean gwSchedule, User user);

    public void addUpdateToBatch( GwScheduleBean gwSchedule, User user );


    public Collection getBatchStrings();


    /**
     * ItemAlreadyExistsException is the only checked exception executeBatch declares for the
     * queued rows.
     */
    public void executeBatch( Connection con ) throws ItemAlreadyExistsException;


    /**
     * Clears the queue so one DAO instance can start a new batch.
     */
    public void resetBatch();


    public boolean store( GwScheduleBean gwSchedule, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException;


    /**
     * Takes a filter bean alongside the bean being stored; StaleDataError is declared by both
     * store overloads.
     */
    public boolean store( GwScheduleBean gwSchedule, GwScheduleFilterBean filter, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException;


    public boolean remove( long gwScheduleId, Connection con ) throws ChildRowExistsException;


    public boolean remove( GwScheduleBean bean, Connection con ) throws ChildRowExistsException;

    public boolean remove( GwScheduleFilterBean filter, Connection con ) throws ChildRowExistsException;


    public boolean remove( Collection ts, Connection con ) throws ChildRowExistsException;


    /**
     * The no-argument setters and the int-direction overloads below both change the clause that
     * getOrderBy returns.
     */
    public String getOrderBy();


    public void resetOrderBy();


    public void setOrderByGwScheduleId();


    public void setOrderByGwDocFmtActionId();


    public void setOrderByGwScheduleTimeId();


    public void setOrderByGwHostProfileId();

    public void setOrderByCreateUserId();

    public void setOrderByCreateTs();

    public void setOrderByUpdateUserId();

    public void setOrderByUpdateTs();

    public void setOrderByEffectiveDt();

    public void setOrderByNextScheduledTime();

    public void setOrderByDstYn();

    public void setOrderByGwScheduleId( int direction );

    public void setOrderByGwDocFmtActionId( int direction );

    public void setOrderByGwScheduleTimeId( int direction );

    public void setOrderByGwHostProfileId( int direction );

    public void setOrderByCreateUserId( int direction );

    public void setOrderByCreateTs( int direction );

    public void setOrderByUpdateUserId( int direction );

    public void setOrderByUpdateTs( int direction );

    public void setOrderByEffectiveDt( int direction );

    public void setOrderByNextScheduledTime( int direction );

    public void setOrderByDstYn(int direction);


    /**
     * The start index and count set here are per-instance state, so resetLoadVariables should run
     * before reusing the DAO for an unrelated load.
     */
    public int getLoadStartIndex();


    public void setLoadStartIndex( int startIndex );


    public int getLoadCount();


    public void setLoadCount( int count );


    public int getLoadQueryCount();


    public void resetLoadVariables();

    /**
     * This is the additional method which is used from the Schedule Maint screen 
     * This method is added to delete the record not only with time_id but also  
     * with file_action_id.
     */
    public boolean removeForScheduleScreen( long host_id, long time_id, long file_action_id, Connection con ) throws ChildRowExistsException;


}
