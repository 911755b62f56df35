package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class will provide Create, Read, Update, Delete functionality for a ScAsnPurpose
 * with the database table sc_asn_purpose.
 *
 * Column names used:
 *
 *  SC_ASN_PURPOSE_ID
 *  CREATE_USER_ID
 *  CREATE_TS
 *  UPDATE_USER_ID
 *  UPDATE_TS
 *  ASN_PURPOSE_TX_TCD
 */
public abstract class ScAsnPurposeDaoImpl implements ScAsnPurposeDao
{

   /** The table name. */
   protected static final String tableName = "SC_ASN_PURPOSE";

   /** DaoUtility for obtaining JDBC parameter retrieval and construction. */
   protected DaoUtility utility;

   /** The Order by to use in the Load. */
   protected String orderBy = "";

   /** The index to start retrieving the load. */
   protected int loadStartIndex = 1;

   /** The number of element to retreive from the database for the execution of a load. */
   protected int loadCount = 0;

   /** The number of element retreived from the previous load. */
   protected int loadQueryCount = 0;



   /**
    * Set utility.  The DaoUtility does DB utility operations.
    * @param utilityIn the DaoUtility that does some work when
    * generating JDBC specific statements.
    */
   public void setUtility(DaoUtility utilityIn) {
      this.utility = utilityIn;
   }

   /**
    * Loads a single ScAsnPurposeBean from database by primary key.
    * @param pkValue  Primary key of bean to load.
    */
   public ScAsnPurposeBean load(long pkValue, Connection con)
     throws ItemNotFoundException {

      StringBuffer sql = selectFrom();
      sql.append("where SC_ASN_PURPOSE_ID=?");
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      ResultSet rSet = null;

      try{
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1, pkValue);
         strDebug.append("; 1=");
         strDebug.append(pkValue);

         Debug.println(Debug.SQL, strDebug.toString());

         rSet = stmt.executeQuery();
         // A missing key is reported as ItemNotFoundException instead of returning null.
         if (!rSet.next()) throw new ItemNotFoundException(121);

         // Now populate the values.
         int i = 1;
         
         // Columns are read by position, so selectFrom() must list them in this order: id, create
         // user, create time, update user, update time, purpose code.
         long ScAsnPurposeId = utility.getlong(i++, rSet);
         Long CreateUserId = utility.getLong(i++, rSet);
         EzDate CreateTs = utility.getEzDate(i++, rSet);
         Long UpdateUserId = utility.getLong(i++, rSet);
         EzDate UpdateTs = utility.getEzDate(i++, rSet);
         Long AsnPurposeTxTcd = utility.getLong(i++, rSet);
         ScAsnPurposeBean bean =  new ScAsnPurposeBean(ScAsnPurposeId, 
                                         CreateUserId,
                                         CreateTs,
                                         UpdateUserId,
                                         UpdateTs,
                                         AsnPurposeTxTcd
                                         );


         return (bean);
      } catch (SQLException e) {
         Debug.println(Debug.ERROR, "SQLException=" +
            e.getMessage() + ". stmt=" + strDebug.toString());
         throw new SupplyWebSystemError(1000, e);
      } finally {
         // Only the statement is closed here; the ResultSet is not closed by this code. The
         // connection belongs to the caller and is left open.
         if (stmt != null) utility.closeStatement(stmt);
      }
   }

   /**
    * Loads all data from the database.
    * @return Collection of one or more ScAsnPurposeBeans.
    */
   public Collection load(Connection con) throws ItemNotFoundException {
      StringBuffer sql = selectFrom();

      if (orderBy.length() > 0) sql.append(orderBy);
      Debug.println(Debug.SQL, sql.toString());

      Statement stmt = null;
      ResultSet rSet = null;

      try {
         // TYPE_SCROLL_INSENSITIVE is needed because loadCollection positions with absolute() and
         // last(); a forward-only cursor would fail there.
         stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         rSet = stmt.executeQuery(sql.toString());

         Collection list = loadCollection(rSet, con);
         return(list);
      } catch (SQLException e) {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
      } finally {
         if (stmt != null) utility.closeStatement(stmt);
      }
   }

   /**
    * Loads all data from the database filtering on the ScAsnPurposeFilterBean passed in.
    * @param filter  ScAsnPurposeFilterBean
    * @return Collection of one or more ScAsnPurposeBeans.
    */
   public Collection filterLoad(ScAsnPurposeFilterBean filter, Connection con)
      throws ItemNotFoundException
   {
      StringBuffer sql = selectFrom();
      // The where keyword is appended before the filter clauses. prepWhere is expected to supply
      // its own joining text, so what a filter with no criteria produces is up to DaoUtility.
      sql.append(" where ");
      long[] securityArgs = null; // populates at line below
      // The returned array is passed to bindWhereVariables so that a subclass overriding both
      // methods can carry extra bind values between them. The base build always returns null.
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
      if (orderBy.length() > 0) sql.append(orderBy);

      PreparedStatement stmt = null;

      try {
         try{
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         }catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }

         StringBuffer strDebug = new StringBuffer(sql.toString());
         // Binding must happen after the where text is final and before executeQuery.
         // bindWhereVariables both sets the parameters and returns their text for the debug log.
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

         Debug.println(Debug.SQL, strDebug.toString());

         ResultSet rSet = null;

         try {
            rSet = stmt.executeQuery();

            Collection list = loadCollection(rSet, con);
            return(list);
         } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally {
         if (stmt != null) utility.closeStatement(stmt);
      }

   }

   /**
    * Counts the rows in the database matching the ScAsnPurposeFilterBean passed in.
    * @param filter  ScAsnPurposeFilterBean
    * @return long of the count of matching rows.
    */
   public long filterLoadCount(ScAsnPurposeFilterBean filter, Connection con)
      throws ItemNotFoundException
   {
      StringBuffer sql = selectCount();
      sql.append(" where ");
      long[] securityArgs = null; // populates at line below
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

      PreparedStatement stmt = null;

      try {
         try{
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         }catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }

         StringBuffer strDebug = new StringBuffer(sql.toString());
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

         Debug.println(Debug.SQL, strDebug.toString());

         ResultSet rSet = null;

         try {
            rSet = stmt.executeQuery();
            long count = 0;
            while (rSet.next()) count = rSet.getLong(1);
            return(count);
         } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally {
         if (stmt != null) utility.closeStatement(stmt);
      }

   }

   /** Select from clause for queries. */
   protected abstract StringBuffer selectFrom();

   /** Select Count() from clause for queries. */
   protected abstract StringBuffer selectCount();


   /**
    * This is a helper method that contains the logic to
    * translate a ResultSet into a collection of ScAsnPurposeBeans objects.
    * It is used by the methods that implement the Dao
    * interface.
    * @param rSet java.sql.ResultSet Object containing the
    * information to be translated into a collection of
    * ScAsnPurposeBeans.
    * @return Collection the collection of Java Beans generated from the ResultSet
    */
   protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
      return loadCollection(rSet, null);
   }



   /**
    * This is a helper method that contains the logic to
    * translate a ResultSet into a collection of ScAsnPurposeBeans objects.
    * It is used by the methods that implement the Dao
    * interface.
    * @param rSet java.sql.ResultSet Object containing the
    * information to be translated into a collection of
    * ScAsnPurposeBeans.
    * @return Collection the collection of Java Beans generated from the ResultSet
    */
   protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
      Collection list = new ArrayList();


      int rowsLoaded = 0;
      // loadStartIndex is 1-based and is advanced on every pass, so after the loop it points one
      // past the last row read. absolute() returns false past the end, which ends the loop; a
      // start index beyond the row count yields an empty list.
      while (rSet.absolute(this.loadStartIndex++)) {
         int i = 1; //counter for column index

         long ScAsnPurposeId = utility.getlong(i++, rSet);
         Long CreateUserId = utility.getLong(i++, rSet);
         EzDate CreateTs = utility.getEzDate(i++, rSet);
         Long UpdateUserId = utility.getLong(i++, rSet);
         EzDate UpdateTs = utility.getEzDate(i++, rSet);
         Long AsnPurposeTxTcd = utility.getLong(i++, rSet);
         ScAsnPurposeBean bean =  new ScAsnPurposeBean(ScAsnPurposeId, 
                                         CreateUserId,
                                         CreateTs,
                                         UpdateUserId,
                                         UpdateTs,
                                         AsnPurposeTxTcd
                                         );

         DaoEventRegistrar.fireLoadedEvent(bean, null , con);

         list.add(bean);

         // A loadCount of zero or less means no page limit: every row from loadStartIndex to the
         // end is read. With loadStartIndex 11 and loadCount 10, rows 11 to 20 are returned.
         if(this.loadCount > 0){
            rowsLoaded++;
            if(rowsLoaded == this.loadCount){
               break;
            }
         }
      }
      Debug.println(Debug.INFO, "ResultSet.size=" + list.size() );
      // An empty result is reported as ItemNotFoundException, not as an empty collection. The
      // start index is reset before the throw, as it is below, so a miss does not leave it
      // advanced.
      if (list.size() == 0) {
         this.loadStartIndex=1;
         throw new ItemNotFoundException(121);
      }

      //Set the loadQueryCount, which is the number of items loaded from db before it gets truncated by search req.
      rSet.last();
      this.loadQueryCount = rSet.getRow();
      // The start index is reset so the next load on this DAO starts at row 1 unless the caller
      // sets it again.
      this.loadStartIndex=1;

      return(list);
   }

   protected ArrayList _alBatchSqlStrings = new ArrayList();

   /**
    * Accessor Method to return the collection of Batch Statements that
    * have not had .executeBatch() invoked on them
    * @return java.util.Collection
    */
   public Collection getBatchStrings()
   { return (Collection) _alBatchSqlStrings; }


   /**
    * Adds the specified value to the batch.
    * NOTE: This Actually calls buildInsertSql, the subclass determines how
    *       the creates will actually be executed.
    * @param value the ScAsnPurposeBean to add the to batch
    */
   public void addCreateToBatch(ScAsnPurposeBean value, User user) {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      // The SQL text is produced and queued now; nothing runs against the database until
      // executeBatch.
      String sql = buildInsertSql(value, user);
      _alBatchSqlStrings.add(sql);
   }

   /**
    * Adds the specified value to the batch.
    * NOTE: This Actually calls buildInsertChildOfSql, the subclass determines how
    *       the inserts will actually be executed.
    * @param value the ScAsnPurposeBean to add the to batch
    */
   public void addCreateToBatchChildOf(ScAsnPurposeBean value, User user) {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildInsertChildOfSql(value, user);
      _alBatchSqlStrings.add(sql);
   }

   /**
    * Adds the specified value to the batch.
    * NOTE: This Actually calls buildUpdateSql, the subclass determines how
    *       the modifies will actually be executed.
    * @param value the ScAsnPurposeBean to add the to batch
    */
   public void addUpdateToBatch(ScAsnPurposeBean value, User user) {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql= buildUpdateSql(value, user);
      _alBatchSqlStrings.add(sql);
   }

   /**
    * Method to perform the batch execution of the building up of the batch of
    * modifies.  Must be executed by the subclass.  Typically should look like this:
    * numRow = statement.executeBatch();
    * @param con the connection
    * @param stmt THe statement in which to execute the current batch.
    */
   protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

   /**
    * Executes all the created up inserts and updates up to this point
    */
   public void executeBatch(Connection con) throws ItemAlreadyExistsException {

      Debug.println(Debug.SQL, "SQL batch being executed...");
      Statement stmt = null;
      try {
         // Each queued string is added to one plain Statement. How the batch is run and counted is
         // up to the subclass's executeBatch(Connection, Statement).
         stmt = con.createStatement();

         Iterator it = _alBatchSqlStrings.iterator();
         while(it.hasNext())
         {
            stmt.addBatch(it.next().toString());
         }


         executeBatch(con, stmt);
      }
      catch(SQLException e)
      {
         Debug.println(Debug.ERROR, "SQLException while running batch on SC_ASN_PURPOSE: " + e.getMessage());
         throw new SupplyWebSystemError(1000, e);
      }
      finally{
         if (stmt != null) utility.closeStatement(stmt);
      }
      // The queue is cleared only after a successful run. If an exception is thrown, the strings
      // stay queued until resetBatch() or the next successful executeBatch.
      _alBatchSqlStrings.clear();
   }

   /**
    * This provides a means for an outside object to reset/clear the batch
    * sql statements.
    */
   public void resetBatch()
   {
      Debug.println(Debug.SQL, "SQL batch cleared");
      _alBatchSqlStrings.clear();
   }


   /**
    * Helper method to build insert SQL statement for the
    * specified value.
    * The subclass determines how the bean will actually be inserted.
    * @param value the ScAsnPurposeBean to insert in the database
    */
   protected abstract String buildInsertSql(ScAsnPurposeBean value, User user);

   /**
    * Helper method to build append row SQL statement for the
    * specified value.
    * @param value the ScAsnPurposeBean to insert in the database
    */
   protected abstract String buildInsertChildOfSql(ScAsnPurposeBean value, User user);
   /**
    * Helper method to build update SQL statement for the
    * specified immutableScAsnPurpose.
    * The subclass determines how the immutableScAsnPurpose bean will actually be updated.
    * @param immutableScAsnPurpose the immutableScAsnPurpose to update in the database
    */
   protected abstract String buildUpdateSql(ScAsnPurposeBean immutableScAsnPurpose, User user);



   /**
    * Method to create the bean values in the database.
    * @param ScAsnPurposeBeanIn  The ScAsnPurposeBeanIn to be created.
    * @return long  if no exception, then the primary key of the class
    */
   public abstract long create(ScAsnPurposeBean ScAsnPurposeBeanIn, User user, Connection con)
         throws ItemAlreadyExistsException;

   /**
    * Method to store the bean values in the database.
    * @param ScAsnPurposeBeanIn  The ScAsnPurposeBean to be stored.
    * @return boolean  returns true if successful.
    * @throws StaleDataError
    * @throws ItemAlreadyExistsException
    */
   public abstract boolean store(ScAsnPurposeBean ScAsnPurposeBeanIn, User user, Connection con)
      throws StaleDataError, ItemAlreadyExistsException;

   protected abstract int getUniqueConstraintViolationCode();


   /**
    * Method to store the bean values in the database for the rows matching the filter.
    * The update user and update timestamp of the bean are set before storing.
    * @param ScAsnPurposeBeanIn  The ScAsnPurposeBean to be stored.
    * @param ScAsnPurposeFilterBean  The ScAsnPurposeFilterBean to be used in the where clause.
    * @return boolean  returns true if at least one row was updated, false otherwise.
    * @throws StaleDataError
    * @throws ItemAlreadyExistsException if a unique constraint is violated
    */
   public boolean store(ScAsnPurposeBean ScAsnPurposeBeanIn, ScAsnPurposeFilterBean ScAsnPurposeFilterBean, User user, Connection con)
      throws StaleDataError, ItemAlreadyExistsException
   {
      // Update user and timestamp are written onto the caller's bean before the SQL is built, so
      // the bean passed in is changed even if the update fails.
      ScAsnPurposeBeanIn.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      ScAsnPurposeBeanIn.setUpdateTs(EzDate.getCurrentDate());
      StringBuffer sql = new StringBuffer("update SC_ASN_PURPOSE set ");

      // prepUpdate adds each column assignment to the set list. How a null value is handled is up
      // to DaoUtility.
      utility.prepUpdate(ScAsnPurposeBeanIn.getCreateUserId(), sql, "CREATE_USER_ID");
      utility.prepUpdate(ScAsnPurposeBeanIn.getCreateTs(), sql, "CREATE_TS");
      utility.prepUpdate(ScAsnPurposeBeanIn.getUpdateUserId(), sql, "UPDATE_USER_ID");
      utility.prepUpdate(ScAsnPurposeBeanIn.getUpdateTs(), sql, "UPDATE_TS");
      utility.prepUpdate(ScAsnPurposeBeanIn.getAsnPurposeTxTcd(), sql, "ASN_PURPOSE_TX_TCD");
      sql.append(" where ");
      long[] securityArgs = null; // populates at line below
      securityArgs = buildWhereClauseWithoutBindVariables(ScAsnPurposeFilterBean, sql);

      PreparedStatement stmt = null;

      try {
         try{
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         }catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }

         StringBuffer strDebug = new StringBuffer(sql.toString());
         strDebug.append(bindWhereVariables(ScAsnPurposeFilterBean, stmt, sql, securityArgs));

         Debug.println(Debug.SQL, strDebug.toString());

         try {
            // Returns true if any rows matched the filter, unlike the remove methods, which need
            // exactly one.
            if (stmt.executeUpdate() > 0) return true;
            else return false;
         } catch (SQLException e) {
            //determine is the exception is due to unique constraint violation.  If it is, intercept it.
            if(getUniqueConstraintViolationCode() == e.getErrorCode()){
               throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally {
         if (stmt != null) utility.closeStatement(stmt);
      }

   }

   /**
    * Method to remove the bean values from the database.
    * @param primaryKey long
    * @return boolean  returns true if exactly one row was removed.
    */
   public boolean remove(long primaryKey, Connection con) throws ChildRowExistsException {

      StringBuffer sql = new StringBuffer("delete from SC_ASN_PURPOSE ");
      sql.append("where SC_ASN_PURPOSE_ID=?");
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;

      try{
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1, primaryKey);
         strDebug.append("; 1=");
         strDebug.append(primaryKey);

         Debug.println(Debug.SQL, strDebug.toString());

         // Returns true only if exactly one row was deleted; zero rows, meaning the key was not
         // found, gives false.
         if (stmt.executeUpdate() == 1) return true;
         else return false;
      } catch (SQLException e) {
          // A child-row constraint failure is turned into ChildRowExistsException so callers can
          // tell that dependent rows block the delete.
          if (utility.isChildRowException(e)) {
              Debug.println(Debug.ERROR,
                            "Constraint violation while removing SC_ASN_PURPOSE: "
                            + primaryKey);
              throw new ChildRowExistsException(123);
          }
          Debug.println(Debug.ERROR, "SQLException=" +
          e.getMessage() + ". stmt=" + strDebug.toString());
          throw new SupplyWebSystemError(1000, e);
       } finally {
         if (stmt != null) utility.closeStatement(stmt);
      }
   }

   /**
    * Method to remove the bean values from the database.
    * @param value  The ScAsnPurposeBean to be removed.
    * @return boolean  returns true if exactly one row was removed.
    */
   public boolean remove(ScAsnPurposeBean value, Connection con) throws ChildRowExistsException
   {
      StringBuffer sql = new StringBuffer("delete from SC_ASN_PURPOSE ");
      sql.append("where SC_ASN_PURPOSE_ID=?");
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;

      try{
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1, value.getPk());
         strDebug.append("; 1=");
         strDebug.append(value.getPk());

         Debug.println(Debug.SQL, strDebug.toString());

         if (stmt.executeUpdate() == 1) return true;
         else return false;
      } catch (SQLException e) {
          if (utility.isChildRowException(e)) {
              Debug.println(Debug.ERROR,
                            "Constraint violation while removing SC_ASN_PURPOSE: "
                            + value.getPk());
              throw new ChildRowExistsException(123);
          }
          Debug.println(Debug.ERROR, "SQLException=" +
          e.getMessage() + ". stmt=" + strDebug.toString());
          throw new SupplyWebSystemError(1000, e);
       } finally {
         if (stmt != null) utility.closeStatement(stmt);
      }
   }

   /**
    * Method to remove rows from the database by a collection of primary keys.
    * @param value  A collection of Long primary keys of the rows to be removed.
    * @return boolean  returns true if at least one row was removed.
    */
   public boolean remove(Collection value, Connection con) throws ChildRowExistsException
   {
       // Keys are joined into a comma list, for example 3, 7 and 9 become "3,7,9". Each element
       // must be a Long; any other type throws ClassCastException, and a null element throws
       // NullPointerException. An empty collection produces "in ()".
       String pksWithCommas = "";
       Long pk = null;
       Iterator iterator = value.iterator();
       while (iterator.hasNext()) {
           pk = (Long)iterator.next();
           if (pksWithCommas.length() > 0) {
               pksWithCommas =
                       pksWithCommas + "," + pk.toString();
           } else {
               pksWithCommas = pk.toString();
           }
       }
      StringBuffer sql = new StringBuffer("delete from SC_ASN_PURPOSE ");
      sql.append("where SC_ASN_PURPOSE_ID in (");
      sql.append(pksWithCommas);
      sql.append(")");

      Debug.println(Debug.SQL, sql.toString());

      Statement stmt = null;

      try {
         stmt = con.createStatement();
         // Returns true when at least one row is deleted.
         if (stmt.executeUpdate(sql.toString()) > 0) return true;
         else return false;
      } catch (SQLException e) {
          if (utility.isChildRowException(e)) {
              Debug.println(Debug.ERROR,
                            "Constraint violation while removing SC_ASN_PURPOSE: "
                            + pksWithCommas);
              throw new ChildRowExistsException(123);
          }
          Debug.println(Debug.ERROR, "SQLException=" +
          e.getMessage() + ". stmt=" + sql.toString());
          throw new SupplyWebSystemError(1000, e);
      } finally {
         if (stmt != null) utility.closeStatement(stmt);
      }
   }

   /**
    * Method to remove the bean values from the database based on the filter.
    * @param filter ScAsnPurposeFilterBean
    * @return boolean  returns true if at least one row was removed.
    */
   public boolean remove(ScAsnPurposeFilterBean filter, Connection con) throws ChildRowExistsException
   {
       // pksWithCommas stays empty and is only used in the constraint-violation log message.
       String pksWithCommas = "";
      StringBuffer sql = new StringBuffer("delete from SC_ASN_PURPOSE ");
      sql.append(" where ");
      // The returned array is not used here; securityArgs stays null when it is passed to
      // bindWhereVariables.
      buildWhereClauseWithoutBindVariables(filter, sql);
      long[] securityArgs = null;

      PreparedStatement stmt = null;

      try {
         try{
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         }catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }

         StringBuffer strDebug = new StringBuffer(sql.toString());
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

         Debug.println(Debug.SQL, strDebug.toString());

         try {
            // True when the filter removed at least one row.
            if (stmt.executeUpdate() > 0) return true;
            else return false;
         } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                 Debug.println(Debug.ERROR,
                               "Constraint violation while removing SC_ASN_PURPOSE: "
                               + pksWithCommas);
                 throw new ChildRowExistsException(123);
             }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally {
         if (stmt != null) utility.closeStatement(stmt);
      }
   }

   /**
    * This is where sorts occur, used by the various load methods.
    */
   public String getOrderBy()
   {
      return orderBy;
   }

   /**
    * This is helper method that handles all ordering by both
    * ascending as descending and numeric values.
    */
   private void appendToOrderBy(String orderByAppend, String strType, int direction)
   {
      //If a previous orderby has been called, just append a comma
      if(orderBy.length() > 0)
         orderBy = orderBy + ", ";
      else
         orderBy = " order by ";

      // Only the type name "String" gets case-insensitive ordering through upper(); the long, Long
      // and EzDate columns here are ordered as stored.
      boolean bString = strType.equals("String");

      if(bString) orderBy = orderBy + "upper(";
      orderBy = orderBy + orderByAppend ;
      if(bString) orderBy = orderBy + ")";
      // Direction 2 means descending. Any other value, including the 1 used by the no-argument
      // setters, leaves the default ascending order.
      if (LoadOrder.DESC == direction) {
          orderBy = orderBy + " DESC";
      }
   }

   /**
    * Resets the Order By filtering for the Load methods.
    */
   public void resetOrderBy()
   {
      orderBy = "";
   }

   public void setOrderByScAsnPurposeId()
   { appendToOrderBy( "SC_ASN_PURPOSE_ID","long", LoadOrder.ASC); }

   public void setOrderByScAsnPurposeId(int direction)
   { appendToOrderBy( "SC_ASN_PURPOSE_ID","long", direction); }

   public void setOrderByCreateUserId()
   { appendToOrderBy( "CREATE_USER_ID","Long", LoadOrder.ASC); }

   public void setOrderByCreateUserId(int direction)
   { appendToOrderBy( "CREATE_USER_ID","Long", direction); }

   public void setOrderByCreateTs()
   { appendToOrderBy( "CREATE_TS","EzDate", LoadOrder.ASC); }

   public void setOrderByCreateTs(int direction)
   { appendToOrderBy( "CREATE_TS","EzDate", direction); }

   public void setOrderByUpdateUserId()
   { appendToOrderBy( "UPDATE_USER_ID","Long", LoadOrder.ASC); }

   public void setOrderByUpdateUserId(int direction)
   { appendToOrderBy( "UPDATE_USER_ID","Long", direction); }

   public void setOrderByUpdateTs()
   { appendToOrderBy( "UPDATE_TS","EzDate", LoadOrder.ASC); }

   public void setOrderByUpdateTs(int direction)
   { appendToOrderBy( "UPDATE_TS","EzDate", direction); }

   public void setOrderByAsnPurposeTxTcd()
   { appendToOrderBy( "ASN_PURPOSE_TX_TCD","Long", LoadOrder.ASC); }

   public void setOrderByAsnPurposeTxTcd(int direction)
   { appendToOrderBy( "ASN_PURPOSE_TX_TCD","Long", direction); }

   /**
    * Returns the index to start the load at in the database.
    */
   public int getLoadStartIndex()
   {
      return this.loadStartIndex;
   }

   /**
    * Sets the index to start the load from.
    */
   public void setLoadStartIndex(int startIndex)
   {
      this.loadStartIndex = startIndex;
   }

   /**
    * Returns the number of items to load.
    */
   public int getLoadCount()
   {
      return this.loadCount;
   }

   /**
    * Sets how many items to load.
    */
   public void setLoadCount(int count)
   {
      this.loadCount = count;
   }

   /**
    * Returns the number of items in the previous load query.
    */
   public int getLoadQueryCount()
   {
      return this.loadQueryCount;
   }

   /**
    * Resets the load indexing.
    */
   public void resetLoadVariables()
   {
      // Restores paging defaults: start at row 1, no limit, no previous count.
      loadStartIndex = 1;
      loadCount = 0;
      loadQueryCount = 0;
   }




   //////////////////////////Filter methods/////////////////////////////////

   /**
    * sets the query's where clause values.  However, this does not bind the
    * parameters to the prepared statemnet. Bindings in subclasses, overriding
    * this method, must also provide an implemenation for bindWhereVariables()
    */
   protected long[] buildWhereClauseWithoutBindVariables(ScAsnPurposeFilterBean filter,
                                                        StringBuffer sql) {

      // Each column is offered twice, once as a single value and once as a parameter list, and
      // both share the same operator getter. The column order here fixes the placeholder order
      // that bindWhereVariables relies on.
      sql.append(utility.prepWhere("SC_ASN_PURPOSE_ID", filter.getScAsnPurposeId(), sql, filter.getOpScAsnPurposeId()));
      sql.append(utility.prepWhere("SC_ASN_PURPOSE_ID", filter.getScAsnPurposeIdParams(), sql, filter.getOpScAsnPurposeId()));
      sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
      sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
      sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
      sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
      sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
      sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
      sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
      sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
      sql.append(utility.prepWhere("ASN_PURPOSE_TX_TCD", filter.getAsnPurposeTxTcd(), sql, filter.getOpAsnPurposeTxTcd()));
      sql.append(utility.prepWhere("ASN_PURPOSE_TX_TCD", filter.getAsnPurposeTxTcdParams(), sql, filter.getOpAsnPurposeTxTcd()));
      // Null means no extra bind values; bindWhereVariables in this class accepts null.
      return null; }

   /**
    * Adds the Where Clause variables to the prepared statement.  Subclasses
    * must return the String of where clause that also has SQL array bind variables in it.
    * This method is a companion to buildWhereClauseWithoutBindVariables(). Any methods overriding
    * buildWhereClauseWithoutBindVariables() must also provide their own overridden implementation
    * in this method.
    */
   protected String bindWhereVariables(ScAsnPurposeFilterBean filter, PreparedStatement stmt, StringBuffer sql,
      long[] securityArgs) {
      StringBuffer retString = new StringBuffer();
      int iParam = 1;
      
      // iParam is the next 1-based bind position. Each call adds the number of parameters it
      // bound, so the order of these calls must match the order of the prepWhere calls in
      // buildWhereClauseWithoutBindVariables, or values land on the wrong placeholders.
      iParam += utility.prepAndString(filter.getScAsnPurposeId(), filter.getScAsnPurposeIdParams(), stmt, sql, iParam, retString, "ScAsnPurpose");
      iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "ScAsnPurpose");
      iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "ScAsnPurpose");
      iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "ScAsnPurpose");
      iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "ScAsnPurpose");
      iParam += utility.prepAndString(filter.getAsnPurposeTxTcd(), filter.getAsnPurposeTxTcdParams(), stmt, sql, iParam, retString, "ScAsnPurpose");
      return retString.toString();
   }

   /**
    * Returns a single space.
    */
   public String getLockStrategy(){ return " " ;}
}
