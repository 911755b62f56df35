package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/** 
 * Provides create, read, update/save and delete
 * operations on the <code>EzDateFmtGroup</code> table.
 */
public interface EzDateFmtGroupDao {
  // Load Methods
  /**
   * Loads a row from the <code>EzDateFmtGroup</code> table by primary key
   * @param ezDateFmtGroupId ID of the row being loaded  for the <code>ezDateFmtGroupId</code> column.
   * @param conn Source database connection
   * @exception ItemNotFoundException Record does not exist
   * @return EzDateFmtGroupBean <code>loaded object.</code>
  */
  public EzDateFmtGroupBean load(long ezDateFmtGroupId, Connection conn) throws ItemNotFoundException;
  /**
   * Loads all the rows from the <code>EzDateFmtGroup</code> table.
   * @param conn Source database connection
   */
  public Collection load(Connection conn) throws ItemNotFoundException;
  /**
   * Loads the set of <code>EzDateFmtGroup</code> records that meet the
   * specified filter criteria.
   * @param filterBean <code>EzDateFmtGroupFilterBean</code> representing the filter criteria
   * @param conn Source database connection
   */
  public Collection filterLoad(EzDateFmtGroupFilterBean filterBean, Connection conn) throws ItemNotFoundException;
  /**
   * Returns the count of all the <code>EzDateFmtGroup</code> records that meet the
   * specified filter criteria.
   * @param filterBean <code>EzDateFmtGroupFilterBean</code> representing the filter criteria
   * @param conn Source database connection
   */
  public long filterLoadCount(EzDateFmtGroupFilterBean filterBean, Connection conn) throws ItemNotFoundException;

  // Create Methods
  /** 
   * Creates a new row in the <code>EzDateFmtGroup</code> table.
   * @param bean EzDateFmtGroupBean
   * @param user Logged in User representing the user currently interacting with the system
   * @param conn Source database connection
   */
  public long create(EzDateFmtGroupBean bean, User user, Connection conn) throws ItemAlreadyExistsException;
  /** 
   * Adds an insert record to batch for an EzDateFmtGroupBean object.
   * @param bean EzDateFmtGroupBean
   * @param user Logged in User representing the user currently interacting with the system
   */
  public void addCreateToBatch(EzDateFmtGroupBean bean, User user);
  /** 
   * Adds an insert record for an EzDateFmtGroupBean object to batch 
   * given that this item is a child record to an EzDateFmtGroupBean object.
   * @param bean EzDateFmtGroupBean
   * @param user Logged in User representing the user currently interacting with the system.
   */
  public void addCreateToBatchChildOf(EzDateFmtGroupBean bean, User user);

  // Update Methods
  /** 
   * Adds an update record for an EzDateFmtGroupBean object to batch 
   * @param bean EzDateFmtGroupBean
   * @param user Logged in User representing the user currently interacting with the system
   */
  public void addUpdateToBatch(EzDateFmtGroupBean bean, User user);

  // Batch Methods
  /** 
   * Returns all the query strings that were added to the batch.
   */
  public Collection getBatchStrings();
  /** 
   * Executes SQL statement(s)
   * @param conn source database connection
   */
  public void executeBatch(Connection conn) throws ItemAlreadyExistsException;
  /** 
   * Clears any rows added to the batch.
   */
  public void resetBatch();

  // Store Methods
  /** stores a EzDateFmtGroupBean object.
   * @param bean EzDateFmtGroupBean object to save
   * @param user Logged in User representing the user currently interacting with the system
   */
  public boolean store(EzDateFmtGroupBean bean, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;
  /**
   * This overload takes a filter bean alongside the bean. It declares the same two checked
   * exceptions as the three-argument store, so callers must handle StaleDataError and
   * ItemAlreadyExistsException for either form.
   */
  public boolean store(EzDateFmtGroupBean bean, EzDateFmtGroupFilterBean filterBean, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;

  // Remove Methods
  /**
   * Removes a row from the <code>EzDateFmtGroup</code> table identifed by the supplied key data.
   * @param ezDateFmtGroupId ID of the row being removed.
   * @param conn Source database connection
   * @exception ChildRowExistsException 
   * record could not be removed because it had at least one child rows.
   */
  public boolean remove(long ezDateFmtGroupId, Connection conn) throws ChildRowExistsException;
  /**
   * Removes a row from the <code>EzDateFmtGroup</code> table identifed by the supplied key data.
   * @param bean EzDateFmtGroupBean
   * @param conn Source database connection
   * @exception ChildRowExistsException 
   * record could not be removed because it had at least one child rows.
   */
  public boolean remove(EzDateFmtGroupBean bean, Connection conn) throws ChildRowExistsException;
  /**
   * Removes a set of <code>EzDateFmtGroup</code> records from the database 
   * that met the specified filter criteria.
   * @param conn Source database connection
   * @param filterBean <code>EzDateFmtGroupFilterBean</code> representing the filter criteria
   * @exception ChildRowExistsException 
   *  a record could not be removed because it had at least one child rows.
   */
  public boolean remove(EzDateFmtGroupFilterBean filterBean, Connection conn) throws ChildRowExistsException;
  /**
   * Removes a set of <code>EzDateFmtGroup</code> records from the database 
   * using a collection of EzDateFmtGroupBean objects.
   * @param beans <code>Collection</code> of <code>EzDateFmtGroupBean</code> objects
   * @param conn Source database connection
   * @exception ChildRowExistsException 
   *  a record could not be removed because it had at least one child rows.
   */
  public boolean remove(Collection beans, Connection conn) throws ChildRowExistsException;

  // Order By Methods
  /**
   * Returns the <code>EzDateFmtGroup</code> table's order-by clause.
   */
  public String getOrderBy();
  /**
   * Clears the order by clause.
   */
  public void resetOrderBy();
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>EzDateFmtGroupId</code> column.
   */
  public void setOrderByEzDateFmtGroupId();
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>CreateUserId</code> column.
   */
  public void setOrderByCreateUserId();
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>CreateTs</code> column.
   */
  public void setOrderByCreateTs();
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>UpdateUserId</code> column.
   */
  public void setOrderByUpdateUserId();
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>UpdateTs</code> column.
   */
  public void setOrderByUpdateTs();
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>DateFmtTx</code> column.
   */
  public void setOrderByDateFmtTx();
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>DateTimeFmtTx</code> column.
   */
  public void setOrderByDateTimeFmtTx();
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>TimeFmtTx</code> column.
   */
  public void setOrderByTimeFmtTx();
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>MonthYearFmtTx</code> column.
   */
  public void setOrderByMonthYearFmtTx();
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>EzDateFmtGroupId</code> column.
   * This sets the ordering as ASC/DESC along with column number
   */
  public void setOrderByEzDateFmtGroupId(int direction);
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>CreateUserId</code> column.
   * This sets the ordering as ASC/DESC along with column number
   */
  public void setOrderByCreateUserId(int direction);
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>CreateTs</code> column.
   * This sets the ordering as ASC/DESC along with column number
   */
  public void setOrderByCreateTs(int direction);
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>UpdateUserId</code> column.
   * This sets the ordering as ASC/DESC along with column number
   */
  public void setOrderByUpdateUserId(int direction);
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>UpdateTs</code> column.
   * This sets the ordering as ASC/DESC along with column number
   */
  public void setOrderByUpdateTs(int direction);
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>DateFmtTx</code> column.
   * This sets the ordering as ASC/DESC along with column number
   */
  public void setOrderByDateFmtTx(int direction);
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>DateTimeFmtTx</code> column.
   * This sets the ordering as ASC/DESC along with column number
   */
  public void setOrderByDateTimeFmtTx(int direction);
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>TimeFmtTx</code> column.
   * This sets the ordering as ASC/DESC along with column number
   */
  public void setOrderByTimeFmtTx(int direction);
  /**
   * Sets the <code>EzDateFmtGroup</code> order by clause for the <code>MonthYearFmtTx</code> column.
   * This sets the ordering as ASC/DESC along with column number
   */
  public void setOrderByMonthYearFmtTx(int direction);

  // DBAccess Methods
  /**
   * Returns the DBAccess implementation class's load start index
   */
  public int getLoadStartIndex();
  /**
   * Sets the DBAccess implementation class's load start index
   */
  public void setLoadStartIndex(int startIndex);
  /**
   * Returns the DBAccess implementation class's fetch count
   */
  public int getLoadCount();
  /**
   * Sets the DBAccess implementation class's fetch count
   */
  public void setLoadCount(int cnt);
  /**
   * Returns the DBAccess implementation class's load query count.
   */
  public int    getLoadQueryCount();
  /**
   * Resets <code>DBAccess</code> implementation class's load-related variables.
   */
  public void resetLoadVariables();
} // end interface EzDateFmtGroupDao
