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
 * SQL Server flavour of the FF_VALUE_CODE DAO: the key is an identity column that the database
 * generates, and two error codes count as duplicates.
 */
public class FfValueCodeDaoSqlServer extends FfValueCodeDaoImpl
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

       // Any row count other than 1 returns false without firing the post update event.
       if( lRc != 1)
         return false;
		  // event bracketing post update event
		  DaoEventRegistrar.firePostUpdateEvent(newValue, user, con);
       return true;
     }
     catch (SQLException e)
     {
        // Error 50000 is treated as a duplicate as well as 2601, so duplicate errors raised from a
        // trigger reach the caller as ItemAlreadyExistsException.
        if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
            throw new ItemAlreadyExistsException();
        } else {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                    + ". stmt=" + sql.toString());
            throw (new SupplyWebSystemError(1000, e));
        }
     }
     finally {
         if (stmt != null) {
             utility.closeStatement(stmt);
         }
     }
   }

   /**
    * Overwrites the bean's update user and timestamp before building the SQL, even if the update
    * then fails.
    */
   protected String buildUpdateSql(FfValueCodeBean newValue, User user) {
       newValue.setUpdateUserId(Long.valueOf(user.getEzUserContactBean().getPk()));
       newValue.setUpdateTs(EzDate.getCurrentDate());

       StringBuffer sql = new StringBuffer("update FF_VALUE_CODE set ");
       sql.append("CREATE_USER_ID=");	  sql.append( utility.formatSQLText(newValue.getCreateUserId(), false) );
       sql.append(",");				sql.append("CREATE_TS=");	  sql.append( utility.formatSQLText(newValue.getCreateTs(), false) );
       sql.append(",");				sql.append("UPDATE_USER_ID=");	  sql.append( utility.formatSQLText(newValue.getUpdateUserId(), false) );
       sql.append(",");				sql.append("UPDATE_TS=");	  sql.append( utility.formatSQLText(newValue.getUpdateTs(), false) );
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
	 		// The failing statement is the first one marked EXECUTE_FAILED, or else the one after
	 		// the last update count, in _alBatchSqlStrings.
	 		int[] processed = ex.getUpdateCounts();
	 		int failed = processed.length;
	 		for (int i = 0; i < processed.length; i++) {
	 			if (processed[i] == Statement.EXECUTE_FAILED) {
	 				failed = i;
	 				break;
	 			}
	 		}
	 		Debug.println(Debug.ERROR, "batch failed on statement: "+   _alBatchSqlStrings.get(failed));
	 		Debug.println(Debug.ERROR, "BatchUpdateException while running batch on FF_VALUE_CODE: "
										+ ex.getMessage());
	 		// Unlike the Oracle DAO, no batch failure is mapped to ItemAlreadyExistsException
	 		// here; every batch error becomes a system error.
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
        try {
            stmt = con.createStatement();
		   	// event bracketing pre create event
            DaoEventRegistrar.firePreCreateEvent(newValue, user, con);
            
            sql.append(buildInsertSql(newValue, user));
            // RETURN_GENERATED_KEYS is what allows getGeneratedKeys below to read the identity
            // value.
            lRc = stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

            ResultSet rs = stmt.getGeneratedKeys();
            // Assumes one generated key row; the result set is left for the statement close to
            // release.
            rs.next();
            lRc = utility.getlong(1, rs);
            newValue.setPk(lRc);

            // event bracketing post create event
            DaoEventRegistrar.firePostCreateEvent(newValue, user, con);

        }
        catch (SQLException e)
        {
            if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw(new SupplyWebSystemError(1000, e));
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        return lRc;
    }    /**
     * getUniqueConstraintViolationCode returns a SQL error code that is
     * returned by the database if a unique constraint violation occurs
     *
     * @return int
     */
    @Override
	protected int getUniqueConstraintViolationCode() {
      // SQL Server error 2601: duplicate key row in a unique index.
      return 2601;
    }

    /**
     * getUniqueConstraintViolationCodeSQLServerTrigger returns the SQL error code
     * that is also treated as a unique constraint violation
     *
     * @return int
     */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        // 50000 is the default error number when RAISERROR is called with a message string instead
        // of a message id.
        return 50000;
    }

    /**
     * buildInsertSql -- build insert sql.
     * @param  newObject FfValueCodeBean  new object to insert
     * @param  user User  that is performing the insert
     */
    @Override
	protected String buildInsertSql(FfValueCodeBean newObject, User user)
    {
         newObject.setCreateUserId(Long.valueOf(user.getEzUserContactBean().getPk()));
         newObject.setCreateTs(EzDate.getCurrentDate());
         newObject.setUpdateUserId(Long.valueOf(user.getEzUserContactBean().getPk()));
         newObject.setUpdateTs(EzDate.getCurrentDate());

        // FF_VALUE_CODE_ID is left out so the database assigns it.
        StringBuffer sql = new StringBuffer("insert into FF_VALUE_CODE (");
        sql.append("CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");

        sql.append(") values (");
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

        StringBuffer sql = new StringBuffer("insert into FF_VALUE_CODE (");
        sql.append("CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");

        sql.append(") values (");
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
	* gets lock strategy
	* @return string value for lock
	**/
	public String getLockStrategy() {
		// Both spaces are only padding between the table name and whatever follows; no locking
		// hint is added.
		return"  ";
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
	  sfrom.append (getLockStrategy());
      return sfrom;
    }

    /**
     * selectCount -- build selection prefix for count.
     */
    @Override
    protected StringBuffer selectCount()
    {
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      // The leading space keeps the prefix valid, giving a double space after "from".
      sfrom.append( " FF_VALUE_CODE ");
      return sfrom;
    }
}
