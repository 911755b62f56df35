package com.zalvoto.supplyWeb.dao.hl;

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
 * DAO to the HL_INSTRUCTION table.
 */
public class HlInstructionDaoSqlServer extends HlInstructionDaoImpl {
/**
	 * Updates a single row in the HL_INSTRUCTION table.
	 * 
	 * @param value a populated HlInstructionBean with the data to update
	 * @param con the connectio to used for the database commit
	 * 
	 * @exception ItemAlreadyExistsException one of the fields is unique and another row has the same value
	 *
	 */
	public boolean store(HlInstructionBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
    {
    	StringBuffer sql = new StringBuffer();
        Statement stmt = null;
               
		try
        {
        	// The pre-update event fires before the SQL is built, so a listener that changes the
        	// bean changes the values written.
        	DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            // buildUpdateSql stamps the update user and time onto the caller's bean. The bean
            // keeps those values even when no row matches.
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
                
            stmt = con.createStatement();
            // Success means exactly one row changed. Zero rows returns false, and the post-update
            // event does not fire.
            if ( stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
			
				
        }
        catch(SQLException e)
        {
            // Detect a unique constraint violation
            if ((getUniqueConstraintViolationCode() == e.getErrorCode()) ||
				(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) )
            {
                // Both duplicate codes become ItemAlreadyExistsException. Any other SQL error is
                // logged with its statement and rethrown as SupplyWebSystemError 1000.
                throw new ItemAlreadyExistsException();
            }
            else
            {
        	    Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
		finally
		{
            if(stmt != null)
            {
                // The statement is closed on every path, including both returns from the try
                // block.
                utility.closeStatement(stmt);
            }
        }
    }
    protected String buildUpdateSql(HlInstructionBean value, User user)
    {
        // Only the update audit fields are restamped. CREATE_USER_ID and CREATE_TS are written
        // back from the bean as they stand.
        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs( EzDate.getCurrentDate() );
        StringBuffer sql = new StringBuffer("update HL_INSTRUCTION set ");

        sql.append("CREATE_USER_ID=");
            sql.append(utility.formatSQLText(value.getCreateUserId(), false));
             sql.append(",");
            sql.append("CREATE_TS=");
                sql.append(utility.formatSQLText(value.getCreateTs(), false));
             sql.append(",");
            sql.append("UPDATE_USER_ID=");
                sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
             sql.append(",");
            sql.append("UPDATE_TS=");
                sql.append(utility.formatSQLText(value.getUpdateTs(), false));
             sql.append(",");
            sql.append("HL_INSTRUCTION_TITLE_TCD=");
                sql.append(utility.formatSQLText(value.getHlInstructionTitleTcd(), false));

        sql.append(" where ");
        sql.append("HL_INSTRUCTION_ID=");
        // The id is appended as a plain number and is the only where condition, so at most the one
        // row with that id is touched.
        sql.append( value.getHlInstructionId() );

        Debug.println(Debug.SQL, sql.toString());
        
        return sql.toString();
    }
    /**
	 * Batch insert/update processing
	 * If a statement in the batch fails, the sql statement that
	 * caused the problem is logged.
	 * @param  con JDBC connection
	 * @param  stmt JDBC statement prepared with JDBC batch statements
	 * @throws ItemAlreadyExistsException if a row to insert already exists
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			// Each element of the returned array is one statement's count; only the number of
			// statements is logged.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO,"Batch Execute processed "+size.length+" statements");
		}
		catch( BatchUpdateException e)
		{
			int processed[] = e.getUpdateCounts(); 	
			// For drivers that stop at the first failure, the update counts cover only the
			// statements that ran before it. Its length is then the index of the failing statement
			// in _alBatchSqlStrings. Drivers that keep going mark the failing statement with
			// EXECUTE_FAILED instead.
			int failed = processed.length;
			for (int i = 0; i < processed.length; i++)
			{
				if (processed[i] == Statement.EXECUTE_FAILED)
				{
					failed = i;
					break;
				}
			}
			Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(failed));
			Debug.println(Debug.ERROR,"BatchUpdateException while running batch on HL_INSTRUCTION: "+e.getMessage());
			// Every batch failure, duplicates included, surfaces as SupplyWebSystemError and never
			// as ItemAlreadyExistsException.
			throw new SupplyWebSystemError(1000, e);
		}			
	}
/**
	 * Create a row on the HL_INSTRUCTION table.
	 * @param value a populated HlInstructionBean with the data to create
	 * @param con the connectio to used for the database Create
	 * @return the primary key of the created row
	 * @exception ItemAlreadyExistsException Occurs when an attempt is made to
     * create a value with a primary key that already exists.
     */
    	public long create(HlInstructionBean value, User user, Connection con)
    		throws ItemAlreadyExistsException
    {
		long lRc = -1;
	    	StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try
		{
			stmt = con.createStatement();
			// The pre-create event fires before the insert SQL is built, so listener changes to
			// the bean are inserted.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append( buildInsertSql(value, user) );
			// HL_INSTRUCTION_ID is not in the column list; the database assigns it and the
			// generated key is requested back.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs=stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			// The new key is set on the bean before the post-create event, so listeners see the
			// assigned id.
			value.setPk( lRc );
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch(SQLException e)
		{
			// Detect a unique constraint violation
			if ((getUniqueConstraintViolationCode() == e.getErrorCode()) ||
				(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
			{
				throw new ItemAlreadyExistsException(122);
			}
			else
			{
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}

		return lRc;
	}
	/**
	 * This method is used to detect when a SQL Server INSERT or UPDATE violates
	 * a unique constraint
	 */
	protected int getUniqueConstraintViolationCode()
	{
		// 2601 is the SQL Server error for a duplicate key in a unique index.
		return 2601; 
	}	
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		// 50000 is the number SQL Server gives a RAISERROR raised with a message string. Errors
		// with that number, such as one from a trigger, are treated as duplicates too.
		return 50000; 
	}	
    	protected String buildInsertSql(HlInstructionBean value, User user)
    {
        // set our internal management fields
        value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setCreateTs( EzDate.getCurrentDate() );
        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs( EzDate.getCurrentDate() );

        StringBuffer sql = new StringBuffer("insert into HL_INSTRUCTION (");

        sql.append("CREATE_USER_ID,")
       .append("CREATE_TS,")
       .append("UPDATE_USER_ID,")
       .append("UPDATE_TS,")
       .append("HL_INSTRUCTION_TITLE_TCD")
       .append(") values (");

        
        // The user key is written directly; it equals the CreateUserId just set on the bean.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getHlInstructionTitleTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        
        return sql.toString();
    }
    	/**
    	 * This builds the same statement as buildInsertSql.
    	 */
    	protected String buildInsertChildOfSql(HlInstructionBean value, User user)
       	{
           	// set our internal management fields
           	value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
           	value.setCreateTs( EzDate.getCurrentDate() );
           	value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
           	value.setUpdateTs( EzDate.getCurrentDate() );

           	StringBuffer sql = new StringBuffer("insert into HL_INSTRUCTION (");

           	sql.append("CREATE_USER_ID,");
           	sql.append("CREATE_TS,");
           	sql.append("UPDATE_USER_ID,");
           	sql.append("UPDATE_TS,");
           	sql.append("HL_INSTRUCTION_TITLE_TCD");
           	sql.append(") values (");

           	sql.append(user.getEzUserContactBean().getPk());
           	sql.append(",");
           	sql.append(utility.formatSQLText(value.getCreateTs(), false));
           	sql.append(",");
           	sql.append(user.getEzUserContactBean().getPk());
           	sql.append(",");
           	sql.append(utility.formatSQLText(value.getUpdateTs(), false));
           	sql.append(",");
           	sql.append(utility.formatSQLText(value.getHlInstructionTitleTcd(), false));
           	sql.append(")");
           	Debug.println(Debug.SQL, sql.toString());

           	return sql.toString();
       	}
	/**
	 * Lock strategy appended after the table name in selects
	 * @return lock strategy
	 */
	public String getLockStrategy()
	{
		// Whitespace only, so selects carry no table hint. An override is placed straight after
		// the table name and needs no leading space, because this value supplies it.
		return "  ";
	}
	/**
	* Default select list
	* @return a StringBuffer with the generated SQL
	*/
	protected StringBuffer selectFrom() 
	{
		StringBuffer sfrom = new StringBuffer();
		sfrom.append("select HL_INSTRUCTION_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_INSTRUCTION_TITLE_TCD");
		sfrom.append(" from HL_INSTRUCTION");
		// The lock strategy must follow the table name, before any where clause callers append.
		sfrom.append(getLockStrategy());
		return sfrom;
	}	
	protected StringBuffer selectCount() 
	{
		StringBuffer sfrom = new StringBuffer();
		// There is no where clause here; callers append their own filter.
		sfrom.append("select count('1') from "); 
		sfrom.append(" HL_INSTRUCTION ");
		return sfrom;
	}	
}
