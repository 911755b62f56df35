package com.zalvoto.supplyWeb.dao.ff;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Oracle flavour of the FF_VALUE_CODE DAO: keys come from FF_VALUE_CODE_SEQ, and a unique
 * constraint violation is reported as error code 1 (ORA-00001).
 */
public class FfValueCodeDaoOracle extends FfValueCodeDaoImpl
{
  /**
    * Called to store modified values.
    * If successful, the dao will set the modified field(s) back in the dto before the method returns.
    * @param  newValue FfValueCodeBean  new Value to store
    * @param  user User  that is performing the store
    * @param  con Connection  DB Connection to use
    * @return  boolean true if Object was saved, false if not
    * @exception ItemAlreadyExistsException - a unique constraint was violated
    */
   @Override
	public boolean store( FfValueCodeBean newValue, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
   {
     StringBuffer sql = new StringBuffer();
     Statement stmt = null;
     long lRc;

     try {
		 
		 	// event bracketing pre update event
         DaoEventRegistrar.firePreUpdateEvent(newValue, user, con);

       sql.append( buildUpdateSql(newValue, user) );

       Debug.println(Debug.SQL, sql.toString() );

       stmt = con.createStatement();
       lRc = stmt.executeUpdate(sql.toString() );
       // Any row count other than 1 means no row matched the id (or more than one did), so the
       // post update event is not fired and the caller gets false.
       if( lRc != 1)
         return false;

					// event bracketing post update event
		  DaoEventRegistrar.firePostUpdateEvent(newValue, user, con);

       return true;
     }
     catch (SQLException e)
     {
        // Only the unique constraint code becomes ItemAlreadyExistsException; every other SQL
        // failure is logged with the statement text and rethrown as a system error.
        if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
            throw new ItemAlreadyExistsException();
        } else {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
                    + ". stmt=" + sql.toString());
            throw (new SupplyWebSystemError(1000, e));
        }
     }
     finally {
         // The statement is closed on every path, including the early return false and the thrown
         // errors.
         if (stmt != null) {
             utility.closeStatement(stmt);
         }
     }
   }

   /**
    * Side effect: the bean's update user and timestamp are overwritten before the SQL is built, so
    * the caller sees them even if the update later fails.
    */
   protected String buildUpdateSql(FfValueCodeBean newValue, User user) {
       newValue.setUpdateUserId(Long.valueOf(user.getEzUserContactBean().getPk()));
       newValue.setUpdateTs(EzDate.getCurrentDate());

       StringBuffer sql = new StringBuffer("update FF_VALUE_CODE set ");
       sql.append("CREATE_USER_ID=");	  sql.append( utility.formatSQLText(newValue.getCreateUserId(), false) );
       sql.append(",");				sql.append("CREATE_TS=");	  sql.append( utility.formatSQLText(newValue.getCreateTs(), false) );
       sql.append(",");				sql.append("UPDATE_USER_ID=");	  sql.append( utility.formatSQLText(newValue.getUpdateUserId(), false) );
       sql.append(",");				sql.append("UPDATE_TS=");	  sql.append( utility.formatSQLText(newValue.getUpdateTs(), false) );
       // The id is appended unquoted, so the where clause depends on it being numeric; an id that
       // matches no row makes store return false.
       sql.append(" where ");	 sql.append("FF_VALUE_CODE_ID=");	  sql.append( newValue.getFfValueCodeId() );

       Debug.println(Debug.SQL, sql.toString() );
       return sql.toString();
   }
   @Override
   protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
     try {
		  		int[] size= stmt.executeBatch();
				Debug.println(Debug.INFO, "Batch Execute processed "+ size.length + " statements");
	 }
	 catch( BatchUpdateException ex){
	 		// The update counts hold one entry per statement that ran before the failure, so their
	 		// length is the index of the failing statement in _alBatchSqlStrings.
	 		int[] processed = ex.getUpdateCounts();
	 		Debug.println(Debug.ERROR, "batch failed on statement: "+   _alBatchSqlStrings.get(processed.length));
	 		// Batch failures are matched on the Oracle message text rather than the error code.
	 		if (ex.getMessage().indexOf("ORA-00001") > -1) {  // check if this is a constraint violation
	 			throw new ItemAlreadyExistsException(122);
	 		 }
	 		Debug.println(Debug.ERROR, "BatchUpdateException while running batch on FF_VALUE_CODE: "
										+ ex.getMessage());
										
	 		throw new SupplyWebSystemError(1000, ex);

	 }

	}


    /**
     * Called to create a new value.
     * If successful, the dao will set the created PK back in the dto before the method returns.
     * @param  newValue FfValueCodeBean  value to create
     * @param  user User  that is performing the create
     * @param  con Connection  DB Connection to use
     * @return  long = PK of created Object
     * @exception ItemAlreadyExistsException - value to create already exists
     */
    @Override
	public long create( FfValueCodeBean newValue, User user, Connection con)
            throws ItemAlreadyExistsException
    {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try {
            // The same statement runs both the insert and the CURRVAL query.
            stmt = con.createStatement();
			 
						// event bracketing pre create event
            DaoEventRegistrar.firePreCreateEvent(newValue, user, con);

            sql.append(buildInsertSql(newValue, user));

            lRc = stmt.executeUpdate(sql.toString());

            // Reuses the buffer, so an error after this point logs the CURRVAL query, not the
            // insert.
            sql.setLength(0);
            // CURRVAL is per session, so it returns the NEXTVAL used by the insert just above on
            // this connection; it must run after the insert and on the same connection.
            sql.append("select FF_VALUE_CODE_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());

            rs = stmt.executeQuery(sql.toString());
            // The result of next() is not checked; the sequence query is expected to return
            // exactly one row.
            rs.next();
            lRc = utility.getlong(1, rs);
            newValue.setPk(lRc);
						
						// event bracketing post create event
            DaoEventRegistrar.firePostCreateEvent(newValue, user, con);
        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(
                        122);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw (new SupplyWebSystemError(
                        1000, e));
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        // Returns the new key; lRc first holds the insert row count and is then replaced by the
        // sequence value.
        return lRc;
    }    /**
     * getUniqueConstraintViolationCode returns a SQL error code that is
     * returned by the database if a unique constraint violation occurs
     *
     * @return int
     */
    @Override
	protected int getUniqueConstraintViolationCode() {
      // Oracle reports a unique constraint violation as ORA-00001, so the vendor error code is 1.
      return 1;
    }


    /**
     * buildInsertSql -- build insert sql.
     * @param  newObject FfValueCodeBean  new object to insert
     * @param  user User  that is performing the insert
     */
    @Override
	protected String buildInsertSql(FfValueCodeBean newObject, User user)
    {
         // Create and update audit fields are all set to the acting user and the current time; the
         // user pk is also written straight into the SQL below.
         newObject.setCreateUserId(Long.valueOf(user.getEzUserContactBean().getPk()));
         newObject.setCreateTs(EzDate.getCurrentDate());
         newObject.setUpdateUserId(Long.valueOf(user.getEzUserContactBean().getPk()));
         newObject.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into FF_VALUE_CODE (FF_VALUE_CODE_ID");
        sql.append(",CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");

        sql.append(") values (");
        // The key is drawn from the sequence inside the insert itself; create reads it back
        // through CURRVAL.
        sql.append("FF_VALUE_CODE_SEQ.NEXTVAL");
        sql.append(",");
          sql.append(user.getEzUserContactBean().getPk());
          sql.append(",");
          sql.append( utility.formatSQLText(newObject.getCreateTs(), false) );
        sql.append(",");
          sql.append(user.getEzUserContactBean().getPk());
          sql.append(",");
          sql.append( utility.formatSQLText(newObject.getUpdateTs(), false) );
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString() );
        return sql.toString();
    }

    /**
     * buildInsertChildOfSql -- build insert sql that is related to the parent table
     * @param  newObject FfValueCodeBean  new object to insert
     * @param  user User  that is performing the insert
     */
    @Override
	protected String buildInsertChildOfSql(FfValueCodeBean newObject, User user)
    {
         // Builds the same insert text as buildInsertSql.
         newObject.setCreateUserId(Long.valueOf(user.getEzUserContactBean().getPk()));
         newObject.setCreateTs(EzDate.getCurrentDate());
         newObject.setUpdateUserId(Long.valueOf(user.getEzUserContactBean().getPk()));
         newObject.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into FF_VALUE_CODE (FF_VALUE_CODE_ID");
        sql.append(",CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");

        sql.append(") values (");
        sql.append("FF_VALUE_CODE_SEQ.NEXTVAL");
        sql.append(",");
          sql.append(user.getEzUserContactBean().getPk());
          sql.append(",");
          sql.append( utility.formatSQLText(newObject.getCreateTs(), false) );
        sql.append(",");
          sql.append(user.getEzUserContactBean().getPk());
          sql.append(",");
          sql.append( utility.formatSQLText(newObject.getUpdateTs(), false) );
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString() );
        return sql.toString();
    }

    /**
     * selectFrom -- build selection prefix.
     */
    @Override
    protected StringBuffer selectFrom()
    {
      StringBuffer sfrom = new StringBuffer("select ");
      sfrom.append("FF_VALUE_CODE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
      sfrom.append(" from FF_VALUE_CODE");
	  // The lock strategy text is appended straight after the table name, so it must begin with a
	  // space or be empty.
	  sfrom.append (getLockStrategy());
      return sfrom;
    }

    /**
     * selectCount -- build selection prefix for count.
     */
    @Override
    protected StringBuffer selectCount()
    {
      // No where clause is added here; callers append their own criteria.
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      sfrom.append( "FF_VALUE_CODE ");
      return sfrom;
    }
}
