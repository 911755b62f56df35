/*
 * Oracle implementation of the RL_REQUIREMENT_FREQUENCY data access, which builds literal SQL text
 * and runs it through plain Statements. create inserts with RL_REQUIREMENT_FREQUENCY_SEQ.NEXTVAL
 * as the key and then reads CURRVAL to learn it, so the insert and the read must share one
 * session. Both create and store stamp audit user and time onto the bean while building SQL, and
 * they fire DaoEventRegistrar pre- and post-events around the write. Oracle's unique-constraint
 * code becomes ItemAlreadyExistsException, and any other SQLException in those two methods becomes
 * SupplyWebSystemError(1000).
 */
package com.zalvoto.supplyWeb.dao.rl;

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

public class RlRequirementFrequencyDaoOracle extends RlRequirementFrequencyDaoImpl
{

public boolean store(RlRequirementFrequencyBean value, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException 
{
	// Declared outside the try so that the catch block can log the exact statement text that
	// failed.
	StringBuffer sql = new StringBuffer();
	Statement stmt = null;
	try
	{
		// The pre-update event fires before buildUpdateSql stamps the update user and timestamp,
		// so listeners still see the bean's previous audit values.
		DaoEventRegistrar.firePreUpdateEvent(value, user, con);

		sql.append( buildUpdateSql(value, user) );
		
        Debug.println(Debug.SQL, sql.toString() );
		stmt = con.createStatement();
		
		// Success means exactly one row changed. Zero rows, as when no row has that id, return
		// false and skip the post-update event.
		if ( stmt.executeUpdate( sql.toString() ) == 1 )
		{
			DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			return true;
		}
		else
		{
			return false;
		}
	}
	catch ( SQLException e )
	{
		// Error code 1 is Oracle's unique-constraint violation (ORA-00001) and becomes
		// ItemAlreadyExistsException. Any other code is logged with its SQL and wrapped.
		if (getUniqueConstraintViolationCode() == (e.getErrorCode()))
		{
			throw new ItemAlreadyExistsException();
		}
		else 
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+
			". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	}
	finally
	{
		// Closed in finally, so the statement is released on the true, false and thrown paths
		// alike.
		if ( stmt != null )
		{
			utility.closeStatement(stmt);
		}
	}
}


/**
 * Writes every column from the bean, including the create audit columns, and matches the row by
 * RL_REQUIREMENT_FREQUENCY_ID alone. The bean is changed before the SQL runs, so it keeps the new
 * update stamp even if the statement later fails.
 */
protected String buildUpdateSql(RlRequirementFrequencyBean value, User user)
{
	value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
	value.setUpdateTs( EzDate.getCurrentDate() );
	StringBuffer sql = new StringBuffer( "update RL_REQUIREMENT_FREQUENCY set " );

	sql.append( "CREATE_USER_ID=" ).append( utility.formatSQLText(value.getCreateUserId(),false) ).append(",");
	sql.append( "CREATE_TS=" ).append( utility.formatSQLText(value.getCreateTs(),false) ).append(",");
	sql.append( "UPDATE_USER_ID=" ).append( utility.formatSQLText(value.getUpdateUserId(),false) ).append(",");
	sql.append( "UPDATE_TS=" ).append( utility.formatSQLText(value.getUpdateTs(),false) ).append(",");
	sql.append( "REQUIREMENT_FREQUENCY_NM_TCD=" ).append( utility.formatSQLText(value.getRequirementFrequencyNmTcd(),false) ).append(",");
	sql.append( "REQUIREMENT_FREQUENCY_SN=" ).append( utility.formatSQLText(value.getRequirementFrequencySn(),false) );

	sql.append(" where ");

	// The id is appended as-is, while every other value goes through formatSQLText.
	sql.append( "RL_REQUIREMENT_FREQUENCY_ID=" ).append( value.getRlRequirementFrequencyId() );

    Debug.println( Debug.SQL, sql.toString() );
	return sql.toString();
}

protected void executeBatch(Connection con, Statement stmt)
throws ItemAlreadyExistsException, SQLException 
{
	try 
	{
		// The returned array holds one update count per queued statement, so its length is the
		// number of statements processed.
		int[] size = stmt.executeBatch();
		Debug.println(Debug.INFO, "Batch Execute" + " processed " 
			+ size.length + " statements");
	}
	catch (BatchUpdateException e)
	{
		// The length of the update counts is used as the index of the failing statement in
		// _alBatchSqlStrings; for example, two counts cause the third queued string to be logged.
		int[] processed = e.getUpdateCounts();
		Debug.println(Debug.ERROR, "batch failed on statement: "+
			_alBatchSqlStrings.get(processed.length));
		
		// Batch failures are sorted by message text rather than error code: a message containing
		// ORA-00001 becomes ItemAlreadyExistsException(122), and anything else becomes a system
		// error.
		if (e.getMessage().indexOf("ORA-00001") > -1 )
		{
			throw new ItemAlreadyExistsException(122);
		}
		else 
		{
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RL_REQUIREMENT_FREQUENCY: "+
				e.getMessage());
			throw new SupplyWebSystemError(1000,e);
		}	
	}		
}

public long create(RlRequirementFrequencyBean value, User user, Connection con)
throws ItemAlreadyExistsException 
{
	long lRc = -1;
	StringBuffer sql = new StringBuffer();
	Statement stmt = null;
	ResultSet rs = null;
	try
	{
		stmt = con.createStatement();
		// The pre-create event runs before buildInsertSql overwrites the bean's audit fields.
		DaoEventRegistrar.firePreCreateEvent(value, user, con);
		sql.append( buildInsertSql(value, user) );
		stmt.executeUpdate( sql.toString() );
			
		// The buffer is cleared and reused, so the catch block logs whichever of the two
		// statements failed.
		sql.setLength(0);
		// CURRVAL returns the value produced by this session's latest NEXTVAL, which is the key
		// just inserted. That holds only because the query follows the insert on the same
		// connection.
		sql.append( "select RL_REQUIREMENT_FREQUENCY_SEQ.CURRVAL from DUAL" );
		Debug.println( Debug.SQL, sql.toString() );

		rs = stmt.executeQuery( sql.toString() );
		rs.next();	
		lRc =  utility.getlong(1, rs );
		// The key is set on the bean before the post-create event, so listeners see the new id.
		value.setPk( lRc );
		DaoEventRegistrar.firePostCreateEvent(value, user, con);
	}
	catch ( SQLException e )
	{
		// A duplicate insert is reported with code 122, the same code the batch path uses.
		if (getUniqueConstraintViolationCode() == (e.getErrorCode()))
	   		throw new ItemAlreadyExistsException(122);
		else 
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+
			". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,e);
		}
	}
	finally
	{
		if ( stmt != null )
			utility.closeStatement(stmt);
	}
	return lRc;
}

/**
 *  returns the unique constraint violation error code
 */
protected int getUniqueConstraintViolationCode()
{
	// Compared against SQLException.getErrorCode() in both store and create.
	return 1;   // oracle specific value
}

/**
 * Stamps the create and update user and time on the bean, then builds the insert. The key comes
 * from NEXTVAL, so any id already on the bean is not used, and both user columns take the user's
 * pk directly rather than reading the bean fields just set.
 */
protected String buildInsertSql(RlRequirementFrequencyBean value, User user)
{
	value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
	value.setCreateTs( EzDate.getCurrentDate() );
	value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
	value.setUpdateTs( EzDate.getCurrentDate() );

	StringBuffer sql = new StringBuffer( "insert into RL_REQUIREMENT_FREQUENCY (" );
	sql.append("RL_REQUIREMENT_FREQUENCY_ID");
	sql.append(",").append("CREATE_USER_ID");
	sql.append(",").append("CREATE_TS");
	sql.append(",").append("UPDATE_USER_ID");
	sql.append(",").append("UPDATE_TS");
	sql.append(",").append("REQUIREMENT_FREQUENCY_NM_TCD");
	sql.append(",").append("REQUIREMENT_FREQUENCY_SN");
	sql.append(") values (");
	sql.append("RL_REQUIREMENT_FREQUENCY_SEQ.NEXTVAL");
	sql.append(",").append( user.getEzUserContactBean().getPk() );
	sql.append(",").append( utility.formatSQLText(value.getCreateTs(),false) );
	sql.append(",").append( user.getEzUserContactBean().getPk() );
	sql.append(",").append( utility.formatSQLText(value.getUpdateTs(),false) );
	sql.append(",").append( utility.formatSQLText(value.getRequirementFrequencyNmTcd(),false) );
	sql.append(",").append( utility.formatSQLText(value.getRequirementFrequencySn(),false) );
	sql.append(")");

    Debug.println( Debug.SQL, sql.toString() );
	return sql.toString();
}

/**
 * Produces the same statement text as buildInsertSql.
 */
protected String buildInsertChildOfSql(RlRequirementFrequencyBean value, User user)
{
	value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
	value.setCreateTs( EzDate.getCurrentDate() );
	value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
	value.setUpdateTs( EzDate.getCurrentDate() );

	StringBuffer sql = new StringBuffer( "insert into RL_REQUIREMENT_FREQUENCY (" );
	sql.append("RL_REQUIREMENT_FREQUENCY_ID");
	sql.append(",").append("CREATE_USER_ID");
	sql.append(",").append("CREATE_TS");
	sql.append(",").append("UPDATE_USER_ID");
	sql.append(",").append("UPDATE_TS");
	sql.append(",").append("REQUIREMENT_FREQUENCY_NM_TCD");
	sql.append(",").append("REQUIREMENT_FREQUENCY_SN");
	sql.append(") values (");
	sql.append("RL_REQUIREMENT_FREQUENCY_SEQ.NEXTVAL");
	sql.append(",").append( user.getEzUserContactBean().getPk() );
	sql.append(",").append( utility.formatSQLText(value.getCreateTs(),false) );
	sql.append(",").append( user.getEzUserContactBean().getPk() );
	sql.append(",").append( utility.formatSQLText(value.getUpdateTs(),false) );
	sql.append(",").append( utility.formatSQLText(value.getRequirementFrequencyNmTcd(),false) );
	sql.append(",").append( utility.formatSQLText(value.getRequirementFrequencySn(),false) );
	sql.append(")");

    Debug.println( Debug.SQL, sql.toString() );
	return sql.toString();
}

/**
 * The lock strategy is appended directly after the table name with no separator, so any non-empty
 * value needs its own leading space.
 */
protected StringBuffer selectFrom()
{
	StringBuffer sfrom = new StringBuffer( "select RL_REQUIREMENT_FREQUENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,REQUIREMENT_FREQUENCY_NM_TCD,REQUIREMENT_FREQUENCY_SN" );
	sfrom.append(" from RL_REQUIREMENT_FREQUENCY").append( getLockStrategy() );
	return sfrom;
}

protected StringBuffer selectCount()
{
	// The trailing space keeps the table name apart from any text a caller appends after it.
	StringBuffer sfrom = new StringBuffer( "select count('1') from " );
    return sfrom.append( "RL_REQUIREMENT_FREQUENCY ");
}

}
