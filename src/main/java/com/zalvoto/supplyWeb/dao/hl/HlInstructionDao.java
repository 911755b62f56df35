package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.util.Collection;

/**
 * Every method takes the caller's Connection and leaves it open; transaction control and closing
 * stay with the caller.
 */
public interface HlInstructionDao {

  public HlInstructionBean load( long pk, java.sql.Connection con ) throws ItemNotFoundException;

  /**
   * Loads every row with no filter; the order and paging setters below shape the result.
   */
  public Collection load( java.sql.Connection con ) throws ItemNotFoundException;

  public Collection filterLoad( HlInstructionFilterBean filter, java.sql.Connection con ) throws ItemNotFoundException;

  /**
   * Returns the number of rows the filter matches, so a caller can page through filterLoad
   * results.
   */
  public long filterLoadCount( HlInstructionFilterBean filter, java.sql.Connection con ) throws ItemNotFoundException;

  /**
   * Creates a row in the database table from the
   * given instance.
   * @param     value  The instance to create a row from
   * @param     user  The user doing the create
   * @param     con  The connection to use for the update
   * @return    generated pk for the object.
   */
  public long create( HlInstructionBean value, User user, java.sql.Connection con ) throws ItemAlreadyExistsException;

  /**
   * The batch methods queue SQL text without touching the database; nothing runs until
   * executeBatch is called with a connection.
   */
  public void addCreateToBatch( HlInstructionBean value, User user );

  public void addCreateToBatchChildOf( HlInstructionBean value, User user );

  public void addUpdateToBatch( HlInstructionBean value, User user );

  /**
   * Returns the queued SQL text, in the order the statements were added.
   */
  public Collection getBatchStrings();

  public void executeBatch( java.sql.Connection con ) throws ItemAlreadyExistsException;

  /**
   * Clears the queued statements; call it after executeBatch so the same statements are not run
   * twice.
   */
  public void resetBatch();

  /**
   * Updates a row in the database with the data in the
   * given instance.
   * @param     value  The container to read the row data from
   * @param     user  The user doing the update
   * @param     con  The connection to use
   * @return  boolean true if 1 row was updated
   */
  public boolean store( HlInstructionBean value, User user, java.sql.Connection con ) throws StaleDataError, ItemAlreadyExistsException;

  public boolean store( HlInstructionBean value, HlInstructionFilterBean filter, User user, java.sql.Connection con ) throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Deletes a row from the database with the given primary key.
   * @param     pk  The primary key of the table to delete
   * @param     con  The connection to use
   * @return  boolean true if 1 rows were deleted
   */
  public boolean remove( long pk, java.sql.Connection con ) throws 
  ChildRowExistsException;

  public boolean remove( HlInstructionBean value, java.sql.Connection con ) throws 
  ChildRowExistsException;

  public boolean remove( HlInstructionFilterBean filter, java.sql.Connection con ) throws 
  ChildRowExistsException;

  public boolean remove( Collection valueCollection, java.sql.Connection con ) throws 
  ChildRowExistsException;

  /**
   * The order and load settings stay on the DAO instance between calls until resetOrderBy or
   * resetLoadVariables clears them.
   */
  public String getOrderBy();

  public void resetOrderBy();

  public void setOrderByHlInstructionId();

  public void setOrderByCreateUserId();

  public void setOrderByCreateTs();

  public void setOrderByUpdateUserId();

  public void setOrderByUpdateTs();

  public void setOrderByHlInstructionTitleTcd();

  /**
   * The no-argument setOrderBy methods use a default direction; these take it explicitly.
   */
  public void setOrderByHlInstructionId( int direction );

  public void setOrderByCreateUserId( int direction );

  public void setOrderByCreateTs( int direction );

  public void setOrderByUpdateUserId( int direction );

  public void setOrderByUpdateTs( int direction );

  public void setOrderByHlInstructionTitleTcd( int direction );

  /**
   * Start index and count set paging for later loads; getLoadQueryCount reports the number found
   * by the last load.
   */
  public int getLoadStartIndex();

  public void setLoadStartIndex( int startIndex );

  public int getLoadCount();

  public void setLoadCount( int count );

  public int getLoadQueryCount();

  public void resetLoadVariables();

} /*from interface HlInstructionDao*/
