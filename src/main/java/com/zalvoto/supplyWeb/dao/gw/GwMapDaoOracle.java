/*
 * Holds the Oracle-specific SQL and key handling for GW_MAP rows. SQL text is built by
 * concatenating bean values through the inherited utility.formatSQLText and is run as plain
 * Statements on a Connection the caller supplies. store and create wrap their SQL in
 * DaoEventRegistrar pre and post events. create takes the key from GW_MAP_SEQ: NEXTVAL in the
 * insert, then CURRVAL on the same statement. An SQLException whose error code equals
 * getUniqueConstraintViolationCode() becomes ItemAlreadyExistsException. Any other failure is
 * logged and wrapped in SupplyWebSystemError(1000). selectFrom and selectCount return
 * StringBuffers so the superclass can append further clauses.
 */
package com.zalvoto.supplyWeb.dao.gw;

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

public class GwMapDaoOracle extends GwMapDaoImpl
{

	/**
	 * Fires pre-update observers, builds and runs a single UPDATE, and returns true only when
	 * exactly one row changed. Post-update observers fire only in that case.
	 */
	public boolean store(GwMapBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try
		{

			//fire Pre-Update observers
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			sql.append(buildUpdateSql(value, user));

			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();

			// If no row carries the bean's GW_MAP_ID, executeUpdate returns 0, so the method
			// returns false and no post-update event fires.
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				//fire Post-Update observers
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);

				return true;
			}

			return false;

		}
		catch (SQLException e)
		{
			// A matching error code gives ItemAlreadyExistsException without the 122 that create
			// passes. Every other SQLException is logged together with the SQL text and rethrown
			// as an unchecked system error.
			if (this.getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException();
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			// Runs on every exit path, including both returns and both throws, so the statement is
			// closed even when the update fails.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}


	/**
	 * The first three values pass true to formatSQLText and get no explicit ',' here. The last
	 * three pass false and have ',' appended between them. Any change to a flag must keep the SET
	 * list well formed.
	 */
	protected String buildUpdateSql(GwMapBean value, User user)
	{
		StringBuffer sql = new StringBuffer("update GW_MAP set ");
		sql.append("GW_DOC_FMT_ID=");
		sql.append(utility.formatSQLText(value.getGwDocFmtId(), true));
		sql.append("EZ_SUPPLIER_ID=");
		sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
		sql.append("EZ_BUYER_ID=");
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append("MAP_NM=");
		sql.append(utility.formatSQLText(value.getMapNm(), false));
		sql.append(","); 
		
		sql.append("MAP_DESC_TX=");
		sql.append(utility.formatSQLText(value.getMapDescTx(), false));
		sql.append(","); 
		
		sql.append("SUPPLY_WEB_XML_IN_YN=");
		sql.append(utility.formatSQLText(value.getSupplyWebXmlInYn(), false));
sql.append(" where ");

sql.append("GW_MAP_ID="); 
		// The key is appended as a bare number with no quoting. If it does not match an existing
		// row, the update touches zero rows.
		sql.append(value.getGwMapId());

		// store logs this same string again before running it, so each update appears twice in the
		// SQL log.
		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * Runs the statements already added to stmt. On failure, it logs the SQL it finds at index
	 * getUpdateCounts().length in _alBatchSqlStrings before translating the error.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int size[] = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}
		catch (BatchUpdateException e)
		{
			int[] processed = e.getUpdateCounts();
			// For example, if the driver reports three update counts, this logs
			// _alBatchSqlStrings.get(3), the fourth SQL string added.
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));

			// The check is on the message text, not on getErrorCode(). Any message containing
			// ORA-00001 becomes ItemAlreadyExistsException(122), and every other batch failure
			// becomes SupplyWebSystemError(1000).
			if (e.getMessage().indexOf("ORA-00001") > -1)
				throw new ItemAlreadyExistsException(122);
			else
			{
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_MAP: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
		}
	}

	/**
	 * Inserts the row, reads the key that the sequence produced, stores it on the bean with setPk,
	 * and returns it. Post-create observers run after setPk, so they see the new key.
	 */
	public long create(GwMapBean value, User user, Connection con) throws ItemAlreadyExistsException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		try
		{
			// One statement serves both the INSERT and the sequence query, and it is closed in
			// finally.
			stmt = con.createStatement();

			//fire Pre-Create observers
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());

			// Clearing the buffer means an error log shows whichever SQL actually failed: the
			// insert or the CURRVAL query.
			sql.setLength(0);
			// CURRVAL gives the value NEXTVAL produced in this session, so this query has to
			// follow the insert on the same connection.
			sql.append("select GW_MAP_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());

			rs.next();
			// Column 1 of the first row is the new GW_MAP_ID.
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);

			//fire Post-Create observers
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}

		catch (SQLException e)
		{
			if (this.getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException(122);
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		return lRc;
	}

	/**
	 * Compared with SQLException.getErrorCode() in store and create to tell duplicate-key failures
	 * apart from other errors.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 1;
	}
	/**
	 * GW_MAP_ID comes from GW_MAP_SEQ.NEXTVAL, which is what create reads back through CURRVAL.
	 * The comma pattern follows buildUpdateSql: true flags get no ',' here, false ones do.
	 */
	protected String buildInsertSql(GwMapBean value, User user)
	{
		StringBuffer sql = new StringBuffer(
			"insert into GW_MAP (GW_MAP_ID,GW_DOC_FMT_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,MAP_NM,MAP_DESC_TX,SUPPLY_WEB_XML_IN_YN) values (");
		sql.append("GW_MAP_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getGwDocFmtId(),true));
		sql.append(utility.formatSQLText(value.getEzSupplierId(),true));
		sql.append(utility.formatSQLText(value.getEzBuyerId(),true));
		sql.append(utility.formatSQLText(value.getMapNm(),false));
		sql.append(","); 
		
		sql.append(utility.formatSQLText(value.getMapDescTx(),false));
		sql.append(","); 
		
		sql.append(utility.formatSQLText(value.getSupplyWebXmlInYn(),false));
sql.append(")");

Debug.println(Debug.SQL, sql.toString());

return sql.toString();
}

/**
 * Produces exactly the same INSERT text as buildInsertSql.
 */
protected String buildInsertChildOfSql(GwMapBean value, User user)
{
StringBuffer sql = new StringBuffer(
	"insert into GW_MAP (GW_MAP_ID,GW_DOC_FMT_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,MAP_NM,MAP_DESC_TX,SUPPLY_WEB_XML_IN_YN) values (");
sql.append("GW_MAP_SEQ.NEXTVAL,");
sql.append(utility.formatSQLText(value.getGwDocFmtId(),true));
sql.append(utility.formatSQLText(value.getEzSupplierId(),true));
sql.append(utility.formatSQLText(value.getEzBuyerId(),true));
sql.append(utility.formatSQLText(value.getMapNm(),false));
sql.append(","); 

sql.append(utility.formatSQLText(value.getMapDescTx(),false));
sql.append(","); 

sql.append(utility.formatSQLText(value.getSupplyWebXmlInYn(),false));
sql.append(")");

Debug.println(Debug.SQL, sql.toString());

return sql.toString();
}

/***
* You can override this method to discover additional attributes in the
* implementation of the selectFrom() method in GwMapDaoImpl class.
* @see GwMapDaoImpl#selectFrom 
* @return select GW_MAP_ID,GW_DOC_FMT_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,MAP_NM,MAP_DESC_TX,SUPPLY_WEB_XML_IN_YN 
* from GW_MAP
* This method insulates superclass implementation.
*/

protected StringBuffer selectFrom()
{
StringBuffer sfrom = new StringBuffer("select GW_MAP_ID,GW_DOC_FMT_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,MAP_NM,MAP_DESC_TX,SUPPLY_WEB_XML_IN_YN");
sfrom.append(" from GW_MAP");
// getLockStrategy() is inherited here, not overridden. Whatever it returns is placed straight
// after the table name.
sfrom.append(getLockStrategy());

return sfrom;
}

/*****
* Builds the count query over GW_MAP.
* @return select count('1') from GW_MAP
* This method insulates superclass implementation.
*/

protected StringBuffer selectCount()
{
StringBuffer sfrom = new StringBuffer("select count('1') from ");
// The trailing space keeps anything appended directly after the table name separate from it.
return sfrom.append("GW_MAP ");
}

}
