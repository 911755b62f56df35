/*
 * Writes EV_EMC rows for Oracle using literal SQL text and keys taken from the EV_EMC_SEQ
 * sequence. Unique-key errors (code 1 or ORA-00001) become ItemAlreadyExistsException, and other
 * SQL errors become SupplyWebSystemError 1000. store and create wrap their SQL in pre and post
 * events from DaoEventRegistrar. The build methods stamp the audit user and time onto the bean
 * before writing, so the bean matches the written row. utility, getLockStrategy and
 * _alBatchSqlStrings come from EvEmcDaoImpl.
 */
package com.zalvoto.supplyWeb.dao.ev;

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

public class EvEmcDaoOracle
	extends EvEmcDaoImpl
{
/* (non-Javadoc)
 * @see EvEmcDao#store(EvEmcBean, User, Connection)
 */
public boolean store(EvEmcBean value, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException
{
	StringBuffer sql = new StringBuffer();
	Statement stmt = null;

	try
	{
		// The pre-update event fires before the SQL is built, so any change a listener makes to
		// value ends up in the statement.
		DaoEventRegistrar.firePreUpdateEvent(value, user, con);
		sql.append( buildUpdateSql(value, user) );

		Debug.println(Debug.SQL, sql.toString());

		stmt = con.createStatement();
		int iRc = stmt.executeUpdate(sql.toString());

		// Only exactly one updated row counts as success. Zero rows, such as when no row has that
		// EV_EMC_ID, returns false with no post event and no exception.
		if( iRc==1 )
		{
			DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			return true;
		}
		return false;
	}
	catch(SQLException e)
	{
		// Unlike create, this throws ItemAlreadyExistsException without the 122 code.
		if( getUniqueConstraintViolationCode() == e.getErrorCode() )
		{
			throw new ItemAlreadyExistsException();
		}
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
		throw new SupplyWebSystemError(1000, e);
	}
	finally
	{
		// The statement is closed on every path, including when an exception is thrown.
		if (stmt != null) utility.closeStatement(stmt);
	}
}

protected String buildUpdateSql(EvEmcBean value, User user)
{
	// The audit fields are set on the caller's bean, so it keeps the new update user and time even
	// when the update fails or matches no row.
	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());

	// Every column, including CREATE_USER_ID and CREATE_TS, is rewritten from the bean's current
	// values. Values are inlined as text, and the key in the where clause is appended as a bare
	// number.
	StringBuffer sql = new StringBuffer("update EV_EMC set ");
	sql.append("EZ_BUYER_ID=");
	// The first two columns pass true and get no separate comma, while the rest pass false and are
	// followed by an explicit comma, so the flag and separators must change together.
	sql.append(utility.formatSQLText( value.getEzBuyerId(), true));
	sql.append("EV_EMC_CAT_ID=");
	sql.append(utility.formatSQLText( value.getEvEmcCatId(), true));
	sql.append("CREATE_USER_ID=");
	sql.append(utility.formatSQLText( value.getCreateUserId(), false));
	sql.append(",");
	sql.append("CREATE_TS=");
	sql.append(utility.formatSQLText( value.getCreateTs(), false));
	sql.append(",");
	sql.append("UPDATE_USER_ID=");
	sql.append(utility.formatSQLText( value.getUpdateUserId(), false));
	sql.append(",");
	sql.append("UPDATE_TS=");
	sql.append(utility.formatSQLText( value.getUpdateTs(), false));
	sql.append(",");
	sql.append("EMC_RUN_YN=");
	sql.append(utility.formatSQLText( value.getEmcRunYn(), false));
	sql.append(",");
	sql.append("EMC_RUNNING_YN=");
	sql.append(utility.formatSQLText( value.getEmcRunningYn(), false));

	sql.append(" where ");
	sql.append("EV_EMC_ID=");
	sql.append(value.getEvEmcId());

	Debug.println(Debug.SQL, sql.toString());
	return sql.toString();
}

protected void executeBatch(Connection con, Statement stmt)
	throws ItemAlreadyExistsException, SQLException
{
	try
	{
		int[] size = stmt.executeBatch();
		Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements" );
	}
	catch(BatchUpdateException e)
	{
		// The failing statement is looked up by the number of counts returned, so three counts log
		// the fourth queued string (index 3).
		int[] processed = e.getUpdateCounts();
		Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get( processed.length ));

		// ORA-00001 is Oracle's unique-constraint error, matched here in the message text rather
		// than by error code as store and create do.
		if( e.getMessage().indexOf("ORA-00001") > -1 )
			throw new ItemAlreadyExistsException(122);

		Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EV_EMC: " + e.getMessage());
		throw new SupplyWebSystemError(1000, e);
	}
}

/* (non-Javadoc)
 * @see EvEmcDao#create(EvEmcBean, User, Connection)
 */
public long create(EvEmcBean value, User user, Connection con)
	throws ItemAlreadyExistsException
{
	long lRc = -1;
	StringBuffer sql = new StringBuffer();
	Statement stmt = null;
	ResultSet rs = null;

	try
	{
		stmt = con.createStatement();
		DaoEventRegistrar.firePreCreateEvent(value, user, con);
		sql.append( buildInsertSql(value, user) );

		// The insert and the CURRVAL query share one statement and connection. Oracle keeps
		// CURRVAL per session, so it returns the value this insert drew from NEXTVAL, and the
		// query must come after the insert.
		stmt.executeUpdate(sql.toString());
		sql.setLength(0);
		sql.append("select EV_EMC_SEQ.CURRVAL from DUAL");
		Debug.println(Debug.SQL, sql.toString());
		rs = stmt.executeQuery(sql.toString());
		rs.next();

		lRc = utility.getlong(1,rs);
		// The key is placed in the bean before the post-create event, so listeners see the new
		// key.
		value.setPk(lRc);
		DaoEventRegistrar.firePostCreateEvent(value, user, con);
	}
	catch(SQLException e)
	{
		if( getUniqueConstraintViolationCode() == e.getErrorCode() )
		{
			// The error code 1 used for this test comes from getUniqueConstraintViolationCode.
			throw new ItemAlreadyExistsException( 122 );
		}
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
		throw new SupplyWebSystemError(1000, e);
	}
	finally
	{
		if (stmt != null) utility.closeStatement(stmt);
	}
	return lRc;
}

protected int getUniqueConstraintViolationCode()
{
	return 1; // unique-constraint violation
}

protected String buildInsertSql(EvEmcBean value, User user)
{
	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setCreateTs(EzDate.getCurrentDate());

	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());

	StringBuffer sql = new StringBuffer("insert into EV_EMC (EV_EMC_ID,EZ_BUYER_ID,EV_EMC_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EMC_RUN_YN,EMC_RUNNING_YN) values (EV_EMC_SEQ.NEXTVAL,");
	sql.append(utility.formatSQLText( value.getEzBuyerId(), true));
	sql.append(utility.formatSQLText( value.getEvEmcCatId(), true));
	// The user's key is written directly, which is the same value just stored in CreateUserId.
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
	sql.append(utility.formatSQLText( value.getCreateTs(), false));
	sql.append(",");
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
	sql.append(utility.formatSQLText( value.getUpdateTs(), false));
	sql.append(",");
	sql.append(utility.formatSQLText( value.getEmcRunYn(), false));
	sql.append(",");
	sql.append(utility.formatSQLText( value.getEmcRunningYn(), false));
	sql.append(")");

	Debug.println(Debug.SQL, sql.toString());
	return sql.toString();
}

/**
 * Builds the same text as buildInsertSql and takes no parent key.
 */
protected String buildInsertChildOfSql(EvEmcBean value, User user)
{
	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setCreateTs(EzDate.getCurrentDate());

	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());

	StringBuffer sql = new StringBuffer("insert into EV_EMC (EV_EMC_ID,EZ_BUYER_ID,EV_EMC_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EMC_RUN_YN,EMC_RUNNING_YN) values (EV_EMC_SEQ.NEXTVAL,");
	sql.append(utility.formatSQLText( value.getEzBuyerId(), true));
	sql.append(utility.formatSQLText( value.getEvEmcCatId(), true));
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
	sql.append(utility.formatSQLText( value.getCreateTs(), false));
	sql.append(",");
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
	sql.append(utility.formatSQLText( value.getUpdateTs(), false));
	sql.append(",");
	sql.append(utility.formatSQLText( value.getEmcRunYn(), false));
	sql.append(",");
	sql.append(utility.formatSQLText( value.getEmcRunningYn(), false));
	sql.append(")");

	Debug.println(Debug.SQL, sql.toString());
	return sql.toString();
}

protected StringBuffer selectFrom()
{
	// The column order is the order in which results can be read back by position.
	StringBuffer sfrom = new StringBuffer("select EV_EMC_ID,EZ_BUYER_ID,EV_EMC_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EMC_RUN_YN,EMC_RUNNING_YN");
	sfrom.append(" from EV_EMC");
	// Whatever getLockStrategy returns follows the table name directly, with no separator added
	// here.
	sfrom.append(getLockStrategy());
	return sfrom;
}

protected StringBuffer selectCount()
{
	// The trailing space lets a where clause be appended directly, and unlike selectFrom no lock
	// strategy is added.
	StringBuffer sfrom = new StringBuffer("select count('1') from ");
	return sfrom.append("EV_EMC ");
}
}
