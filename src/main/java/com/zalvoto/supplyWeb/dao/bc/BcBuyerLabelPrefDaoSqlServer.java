/*
 * SQL Server-specific SQL for the BC_BUYER_LABEL_PREF table: builds literal SQL text for insert,
 * update, select and count, and runs single-row create and store on a connection the caller owns.
 * The database generates new keys: inserts leave out BC_BUYER_LABEL_PREF_ID, and create reads the
 * key back through JDBC getGeneratedKeys. Create and store fire a pre event through
 * DaoEventRegistrar before the SQL and a post event only after it succeeds. Two vendor codes, 2601
 * and 50000, count as duplicates and become ItemAlreadyExistsException, while executeBatch wraps
 * every batch failure in SupplyWebSystemError. getLockStrategy returns only blanks, so selects
 * carry no locking clause.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 *  SQL Server database specific methods for the BC_BUYER_LABEL_PREF table
 */
public class  BcBuyerLabelPrefDaoSqlServer
    extends  BcBuyerLabelPrefDaoImpl
    {

   /** 
    *  store - updates the current BcBuyerLabelPrefBean record in the datastore
    * using the values supplied in the BcBuyerLabelPrefBean object passed in.
    * @return true if exactly one record was updated
    */
    public boolean store(BcBuyerLabelPrefBean v, User user,
                        Connection con)
        throws StaleDataError, ItemAlreadyExistsException
        {
        
        // sql is declared outside the try so the catch block can log the statement that failed.
        StringBuffer        sql     = new StringBuffer();
        Statement           stmt    = null;
        
        try
            {
            // Listeners get the bean before buildUpdateSql stamps the update user and date on it.
            DaoEventRegistrar.firePreUpdateEvent(v, user, con);
            sql.append(buildUpdateSql(v, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // True only when exactly one row changed; zero rows (no such BC_BUYER_LABEL_PREF_ID)
            // returns false and the post-update event is not fired.
            if(stmt.executeUpdate(sql.toString()) == 1)
                {
                DaoEventRegistrar.firePostUpdateEvent(v, user, con);
                return true;
                }
            else
                return false;
            }
        catch (SQLException e)
            {
            // 2601 is SQL Server's duplicate key error for a unique index; 50000 is the number SQL
            // Server reports for a RAISERROR given only message text, so any error a trigger
            // raises that way is also reported as a duplicate.
            if((getUniqueConstraintViolationCode() == e.getErrorCode())
             || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
                throw new ItemAlreadyExistsException();
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,e);
            }
        finally
            {
            // The statement is closed on every path; commit, rollback and closing the connection
            // are left to the caller.
            if (stmt != null) utility.closeStatement(stmt);
            }
        
        }


  
   /**
    *
    * This method is used to generate an update statement for a BC_BUYER_LABEL_PREF.
    * Note: We are always doing updates based off of the PK.
    */
    protected String buildUpdateSql(BcBuyerLabelPrefBean v, User user)
        {
         // The bean is stamped with the acting user's contact pk and the current date, so after
         // store it holds the same audit values as the row.
         v.setUpdateUserId(new Long( user.getEzUserContactBean().getPk() ));
         v.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());

       
        // All non-key columns are rewritten, CREATE_TS and CREATE_USER_ID included, so the bean
        // has to carry the row's current values.
        StringBuffer buffer = new StringBuffer("update BC_BUYER_LABEL_PREF set ");
            buffer.append("BC_LABEL_TYPE_ID=");
            buffer.append(utility.formatSQLText(v.getBcLabelTypeId(), true));
            buffer.append("EZ_BUYER_ID=");
            buffer.append(utility.formatSQLText(v.getEzBuyerId(), true));
            buffer.append("CREATE_TS=");
            buffer.append(utility.formatSQLText(v.getCreateTs(),false));
            buffer.append(",");
            buffer.append("CREATE_USER_ID=");
            buffer.append(utility.formatSQLText(v.getCreateUserId(),false));
            buffer.append(",");
            buffer.append("UPDATE_TS=");
            buffer.append(utility.formatSQLText(v.getUpdateTs(),false));
            buffer.append(",");
            buffer.append("UPDATE_USER_ID=");
            buffer.append(utility.formatSQLText(v.getUpdateUserId(),false));
            buffer.append(",");
            buffer.append("TEMPLATE_FILE_TX=");
            buffer.append(utility.formatSQLText(v.getTemplateFileTx(),false));
            // The row is matched on the primary key only; no other column is compared, so a change
            // made since the row was loaded is overwritten.
            buffer.append(" where ");
            buffer.append("BC_BUYER_LABEL_PREF_ID=");
            buffer.append(v.getBcBuyerLabelPrefId());

        Debug.println(Debug.SQL, buffer.toString());
        return buffer.toString();
        }


 
   /**
    * This does the actual running of the statements batch added using the addCreateToBatch and addUpdateToBatch
    * functions
	*
	* @params Connection to use when firing any dao listrener events tied to the batch statements
    * @params   Statement object to use to run the batch with.
    */
    protected void executeBatch(Connection con, java.sql.Statement stmt)
        throws ItemAlreadyExistsException, SQLException
        {
        
       try
            {
			// One update count comes back per queued statement, so rc.length is how many
			// statements were run.
			int rc[] = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + rc.length + " statements");
            }
        catch (BatchUpdateException be)
			{
			//need to check the rc to see how many where execute.
			// Statement*Update will return an update length of the 
			// first SUCCESS or EXECUTE_FAILED
			int rc[] = be.getUpdateCounts();
			// The count array's length serves as the index of the failing statement in
			// _alBatchSqlStrings; for example, 2 counts back logs entry 2, the third queued
			// statement.
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(rc.length) );
                // Every BatchUpdateException, duplicates included, ends in
                // SupplyWebSystemError(1000), so this path never throws
                // ItemAlreadyExistsException; a plain SQLException passes through uncaught.
                Debug.println(Debug.ERROR, "BatchUpdateException while running batch on BC_BUYER_LABEL_PREF: " + be.getMessage());
                 throw new SupplyWebSystemError(1000,be);


			}
                
        
    
        }
    

    /**
     * create - inserts the current BcBuyerLabelPrefBean record in the datastore
     * using the values supplied in the BcBuyerLabelPrefBean object passed in.
     * @return newly created PK for the record that was added to the database
     */
    public long create(BcBuyerLabelPrefBean v, User user, Connection con)
        throws ItemAlreadyExistsException
        {
        // Starts at -1; every SQLException path throws, so a normal return carries the generated
        // key.
        long lRc = (long) -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs  = null;

        try    {
            stmt = con.createStatement();
            // The pre-create event fires before buildInsertSql stamps the create and update audit
            // fields.
            DaoEventRegistrar.firePreCreateEvent(v, user, con);
			sql.append(buildInsertSql(v, user));
			// RETURN_GENERATED_KEYS asks the driver to keep the database-generated key; the insert
			// supplies no BC_BUYER_LABEL_PREF_ID, so this is how create learns the new pk.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            rs = stmt.getGeneratedKeys();
            // Column 1 of the first generated-key row is read as the new pk; if the database
            // assigned 1042, the bean gets pk 1042 and create returns 1042.
            rs.next();            
            lRc = utility.getlong(1, rs);
            v.setPk(lRc);
            // The pk is already on the bean when the post-create event fires.
            DaoEventRegistrar.firePostCreateEvent(v, user, con);
            }
        catch (SQLException e)
            {
            // The same two duplicate codes as store, but the exception carries error 122.
            if((getUniqueConstraintViolationCode() == e.getErrorCode())
             || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
                throw new ItemAlreadyExistsException(122);
           		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,e);
            }
        finally
            {
            if (stmt != null) utility.closeStatement(stmt);
            }

        return lRc;
        }

	protected int getUniqueConstraintViolationCode()
    {
        // SQL Server's duplicate key error for a unique index; compared with
        // SQLException.getErrorCode in store and create.
        return 2601;
    }

	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
    {
        // The number SQL Server gives a RAISERROR issued with message text only; store and create
        // treat it as a second duplicate signal.
        return 50000;
    }

    /**
    * This method is used to generate an insert statement for a BC_BUYER_LABEL_PREF.
    */
    protected String buildInsertSql(BcBuyerLabelPrefBean v, User user)
        {
        // On insert both the create and update audit fields get the same user and date; the SQL
        // below writes the user pk directly, which equals what is set on the bean here.
        v.setCreateUserId(new Long( user.getEzUserContactBean().getPk() ));
        v.setCreateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
        v.setUpdateUserId(new Long( user.getEzUserContactBean().getPk() ));
        v.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
        
    
        // The column list leaves out BC_BUYER_LABEL_PREF_ID because the database supplies the key,
        // so any pk already set on the bean is ignored.
        StringBuffer buffer = new StringBuffer("insert into BC_BUYER_LABEL_PREF (");
            buffer.append("BC_LABEL_TYPE_ID");
            buffer.append(",");
            buffer.append("EZ_BUYER_ID");
            buffer.append(",");
            buffer.append("CREATE_TS");
            buffer.append(",");
            buffer.append("CREATE_USER_ID");
            buffer.append(",");
            buffer.append("UPDATE_TS");
            buffer.append(",");
            buffer.append("UPDATE_USER_ID");
            buffer.append(",");
            buffer.append("TEMPLATE_FILE_TX");
            buffer.append(") values (");

            // The two values passed with true get no "," appended here, unlike the values passed
            // with false, which are each followed by an explicit separator.
            buffer.append(utility.formatSQLText(v.getBcLabelTypeId(), true));
            buffer.append(utility.formatSQLText(v.getEzBuyerId(), true));
            buffer.append(utility.formatSQLText(v.getCreateTs(),false));
            buffer.append(",");
            // CREATE_USER_ID and UPDATE_USER_ID are written as the bare numeric pk of the user's
            // contact bean.
            buffer.append(user.getEzUserContactBean().getPk());
            buffer.append(",");
            buffer.append(utility.formatSQLText(v.getUpdateTs(),false));
            buffer.append(",");
            buffer.append(user.getEzUserContactBean().getPk());
            buffer.append(",");
            buffer.append(utility.formatSQLText(v.getTemplateFileTx(),false));
            buffer.append(")");

            Debug.println(Debug.SQL, buffer.toString());
            return buffer.toString();
        }



    /**
    * This method is used to generate an insert statement for a BC_BUYER_LABEL_PREF.
	* This one is used when the table is a conjoined child. 
    */
    protected String buildInsertChildOfSql(BcBuyerLabelPrefBean v, User user)
        {
        // Produces the same statement text as buildInsertSql, also without a key column, and
        // stamps the same audit fields.
        v.setCreateUserId(new Long( user.getEzUserContactBean().getPk() ));
        v.setCreateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
        v.setUpdateUserId(new Long( user.getEzUserContactBean().getPk() ));
        v.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());


        StringBuffer buffer = new StringBuffer("insert into BC_BUYER_LABEL_PREF (");
            buffer.append("BC_LABEL_TYPE_ID");
            buffer.append(",");
            buffer.append("EZ_BUYER_ID");
            buffer.append(",");
            buffer.append("CREATE_TS");
            buffer.append(",");
            buffer.append("CREATE_USER_ID");
            buffer.append(",");
            buffer.append("UPDATE_TS");
            buffer.append(",");
            buffer.append("UPDATE_USER_ID");
            buffer.append(",");
            buffer.append("TEMPLATE_FILE_TX");
            buffer.append(") values (");

            buffer.append(utility.formatSQLText(v.getBcLabelTypeId(), true));
            buffer.append(utility.formatSQLText(v.getEzBuyerId(), true));
            buffer.append(utility.formatSQLText(v.getCreateTs(),false));
            buffer.append(",");
            buffer.append(user.getEzUserContactBean().getPk());
            buffer.append(",");
            buffer.append(utility.formatSQLText(v.getUpdateTs(),false));
            buffer.append(",");
            buffer.append(user.getEzUserContactBean().getPk());
            buffer.append(",");
            buffer.append(utility.formatSQLText(v.getTemplateFileTx(),false));
            buffer.append(")");

        Debug.println(Debug.SQL, buffer.toString());
        return buffer.toString();
        }

	/**
	 * Only blanks are returned, and selectFrom appends them after the table name, so selects run
	 * with no lock hint.
	 */
	public String getLockStrategy()
	{
		return "  ";	
	}

    protected StringBuffer selectFrom()
    {
		// The order here fixes the result-set positions: BC_BUYER_LABEL_PREF_ID is column 1 and
		// TEMPLATE_FILE_TX is column 8.
		StringBuffer sfrom = new StringBuffer ("select ");
        sfrom.append("BC_BUYER_LABEL_PREF_ID");
        sfrom.append(",");
        sfrom.append("BC_LABEL_TYPE_ID");
        sfrom.append(",");
        sfrom.append("EZ_BUYER_ID");
        sfrom.append(",");
        sfrom.append("CREATE_TS");
        sfrom.append(",");
        sfrom.append("CREATE_USER_ID");
        sfrom.append(",");
        sfrom.append("UPDATE_TS");
        sfrom.append(",");
        sfrom.append("UPDATE_USER_ID");
        sfrom.append(",");
        sfrom.append("TEMPLATE_FILE_TX");

		sfrom.append(" from ");
		sfrom.append("BC_BUYER_LABEL_PREF");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		// Counts all rows of the table; the spaces around the name keep it separate from the
		// preceding "from" and from any text appended afterwards.
		StringBuffer sfrom = new StringBuffer ("select count('1') from ");
		sfrom.append(" BC_BUYER_LABEL_PREF ");
		return sfrom;
	}

        

    }
