/*
 * Persists BC_SUPP_TMPLT_LAYOUT_XREF rows on Oracle. It builds literal SQL text from a
 * BcSuppTmpltLayoutXrefBean and runs it through a plain Statement on the caller's Connection.
 * create and store wrap the insert or update in DaoEventRegistrar pre and post events, and they
 * stamp the audit user and timestamp fields on the bean before the SQL is built, so the bean
 * leaves the call holding the values that were written. New keys come from the
 * BC_SUPP_TMPLT_LAYOUT_XREF_SEQ sequence and are read back through CURRVAL. A unique-key failure
 * becomes ItemAlreadyExistsException, and any other SQLException is logged and rethrown as
 * SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.bc;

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
 * Oracle subclass of BcSuppTmpltLayoutXrefDaoImpl; the utility helper, _alBatchSqlStrings and
 * getLockStrategy used here are inherited from that parent.
 */
public class BcSuppTmpltLayoutXrefDaoOracle
	extends BcSuppTmpltLayoutXrefDaoImpl
{

	////////////////////////////////////////////////////////////////////
	// store method
	////////////////////////////////////////////////////////////////////
	public boolean store( BcSuppTmpltLayoutXrefBean value , User user , Connection con )
		throws StaleDataError,ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			// The pre-update event fires before buildUpdateSql runs, so listeners see the bean
			// before its update user and timestamp are overwritten.
			DaoEventRegistrar.firePreUpdateEvent( value , user , con );
			sql.append( buildUpdateSql( value , user ) );
			Debug.println(Debug.SQL, sql.toString() );
			stmt = con.createStatement();
			// executeUpdate() returns the number of rows updated
			if ( stmt.executeUpdate( sql.toString() ) == 1 ) {
				// An update count of exactly one means the id matched a row, and only then does
				// the post-update event fire.
				DaoEventRegistrar.firePostUpdateEvent( value , user , con );
				return true;
			}
			// Reached for any other count, such as 0 when no row has the bean's id; the
			// post-update event is skipped and the caller gets false.
			return false;
                        
		} catch( SQLException e ) {
			// Oracle reports a unique constraint breach (ORA-00001) as error code 1, so a
			// duplicate surfaces as ItemAlreadyExistsException rather than as a system error.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
				throw new ItemAlreadyExistsException();
			Debug.println(Debug.ERROR, new StringBuffer("SQLException=").
                                append(e.getMessage()).append(". stmt=").
                                append(sql.toString()).toString() );
			throw new SupplyWebSystemError( 1000 , e );
		} finally {
			// Closing in finally releases the statement on every path, including both returns and
			// both throws.
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}
	
	////////////////////////////////////////////////////////////////////
	// build update
	////////////////////////////////////////////////////////////////////
	protected String buildUpdateSql( BcSuppTmpltLayoutXrefBean value , User user )
	{
		// The bean is stamped first, so the audit values it carries after the call are the ones
		// written by this statement.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk() ) ); 
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer("update BC_SUPP_TMPLT_LAYOUT_XREF set ");
		// No comma is appended after the fields formatted with true, while the fields formatted
		// with false get one explicitly, so the separators after the four id columns must come
		// from formatSQLText itself.
		sql.append("BC_LABEL_USAGE_DEFINITION_ID=").append(utility.formatSQLText( value.getBcLabelUsageDefinitionId() , true ));
		sql.append("EZ_SHIP_FROM_ID=").append(utility.formatSQLText( value.getEzShipFromId() , true ));
		sql.append("EZ_SUPPLIER_ID=").append(utility.formatSQLText( value.getEzSupplierId() , true ));
		sql.append("BC_LAYOUT_DEFINITION_ID=").append(utility.formatSQLText( value.getBcLayoutDefinitionId() , true ));
		// The create columns are written back from the bean as they stand, so the bean must still
		// carry its original create timestamp and user.
		sql.append("CREATE_TS=").append(utility.formatSQLText( value.getCreateTs() , false )).append(",");
		sql.append("CREATE_USER_ID=").append(utility.formatSQLText( value.getCreateUserId() , false )).append(",");
		sql.append("UPDATE_TS=").append(utility.formatSQLText( value.getUpdateTs() , false )).append(",");
		sql.append("UPDATE_USER_ID=").append(utility.formatSQLText( value.getUpdateUserId() , false ));
		sql.append(" where ");
		// The key is appended raw and unquoted; the statement is aimed at the single row carrying
		// this id.
		sql.append("BC_SUPP_TMPLT_LAYOUT_XREF_ID=").append(value.getBcSuppTmpltLayoutXrefId()  );
		Debug.println(Debug.SQL, sql.toString() );
		return sql.toString();
	}

	////////////////////////////////////////////////////////////////////
	// Executes a batch
	////////////////////////////////////////////////////////////////////
	protected void executeBatch( Connection con , Statement stmt ) throws ItemAlreadyExistsException,SQLException
	{
		try {
			// executeBatch returns one update count per statement, so size.length is the number of
			// statements the batch ran.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, new StringBuffer("Batch Execute processed ").
                                append(size.length).append(" statements").toString() );
		} catch( BatchUpdateException e ) {
			// When the driver stops at the first failure, the counts cover only the statements
			// before it. For example, if statements 0 and 1 succeed, processed.length is 2, and
			// entry 2 of the SQL list is logged as the failing statement.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, new StringBuffer("batch failed on statement: ").
                                append(_alBatchSqlStrings.get(processed.length)).toString() );
			// The duplicate is matched on the message text rather than on the error code;
			// ORA-00001 is Oracle's unique constraint error.
			if ( e.getMessage().indexOf("ORA-00001") > -1 )
				throw new ItemAlreadyExistsException(122);
			Debug.println(Debug.ERROR, new StringBuffer().
                                append("BatchUpdateException while running batch on ").
                                append("BC_SUPP_TMPLT_LAYOUT_XREF").append(": ").
                                append(e.getMessage()).toString() );
			throw new SupplyWebSystemError( 1000 , e );
		}
	}

	////////////////////////////////////////////////////////////////////
	// create
	////////////////////////////////////////////////////////////////////
	public long create( BcSuppTmpltLayoutXrefBean value , User user , Connection con )
		throws ItemAlreadyExistsException
	{
		long lRc = -1;

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		try {
			stmt = con.createStatement();
			// The statement is created before the pre-create event, unlike in store, and it is
			// still closed in finally if the event or the build throws.
			DaoEventRegistrar.firePreCreateEvent( value , user , con );
			sql.append( buildInsertSql( value , user ) );
			stmt.executeUpdate( sql.toString() );

			sql.setLength(0);
			// CURRVAL gives the value that NEXTVAL produced in this session, so this query must
			// run after the insert and on the same connection to read the new row's key.
			sql.append("select BC_SUPP_TMPLT_LAYOUT_XREF_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString() );
			rs = stmt.executeQuery( sql.toString() );
			// A DUAL query yields a single row, so next() moves onto the row holding the key.
			rs.next();
			lRc = utility.getlong( 1 , rs );
			// The key is set on the bean before the post-create event, so listeners see the stored
			// id.
			value.setPk( lRc );
			DaoEventRegistrar.firePostCreateEvent( value , user , con );

		} catch( SQLException e ) {
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
				throw new ItemAlreadyExistsException(122);
			Debug.println(Debug.ERROR, new StringBuffer("SQLException=").
                                append(e.getMessage()).append(". stmt=").
                                append(sql.toString()).toString() );
			throw new SupplyWebSystemError( 1000 , e );
		} finally {
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
		return lRc;
	}

	////////////////////////////////////////////////////////////////////
	// DB specific specific method
	////////////////////////////////////////////////////////////////////
	protected int getUniqueConstraintViolationCode() { return 1; }

	////////////////////////////////////////////////////////////////////
	// build the statement
	////////////////////////////////////////////////////////////////////
	protected String buildInsertSql ( BcSuppTmpltLayoutXrefBean value, User user )
	{
		// Creator and updater both get the current user and time, so a new row starts with
		// matching create and update audit values.
		value.setCreateUserId( new Long(user.getEzUserContactBean().getPk() ) ); 
		value.setCreateTs( com.zalvoto.supplyWeb.util.EzDate.getCurrentDate( ) );
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk() ) ); 
		value.setUpdateTs( com.zalvoto.supplyWeb.util.EzDate.getCurrentDate( ) );

		StringBuffer sql = new StringBuffer("insert into BC_SUPP_TMPLT_LAYOUT_XREF ");
		sql.append("(BC_SUPP_TMPLT_LAYOUT_XREF_ID,BC_LABEL_USAGE_DEFINITION_ID,EZ_SHIP_FROM_ID,EZ_SUPPLIER_ID,BC_LAYOUT_DEFINITION_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID) values (");
		// The key column takes the sequence's next value inside the statement itself, and create
		// then reads it back with CURRVAL.
		sql.append("BC_SUPP_TMPLT_LAYOUT_XREF_SEQ.NEXTVAL,").append(utility.formatSQLText( value.getBcLabelUsageDefinitionId(), true ));
		sql.append(utility.formatSQLText( value.getEzShipFromId(), true ));
		sql.append(utility.formatSQLText( value.getEzSupplierId(), true ));
		sql.append(utility.formatSQLText( value.getBcLayoutDefinitionId(), true ));
		sql.append(utility.formatSQLText( value.getCreateTs() , false )).append(",");
		// The user ids are written straight from the user's contact pk, which is the same number
		// just stored on the bean as the create and update user.
		sql.append(  user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText( value.getUpdateTs() , false )).append(",");
		sql.append(  user.getEzUserContactBean().getPk()).append(")");
		Debug.println(Debug.SQL, sql.toString() );
		return sql.toString();
	}

	/**
	 * Produces the same column list and values as buildInsertSql, including the NEXTVAL key and
	 * the audit stamps on the bean.
	 */
	protected String buildInsertChildOfSql( BcSuppTmpltLayoutXrefBean value, User user )
	{
		value.setCreateUserId( new Long(user.getEzUserContactBean().getPk() ) ); 
		value.setCreateTs( com.zalvoto.supplyWeb.util.EzDate.getCurrentDate( ) );
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk() ) ); 
		value.setUpdateTs( com.zalvoto.supplyWeb.util.EzDate.getCurrentDate( ) );

		StringBuffer sql = new StringBuffer("insert into BC_SUPP_TMPLT_LAYOUT_XREF ");
		sql.append("(BC_SUPP_TMPLT_LAYOUT_XREF_ID,BC_LABEL_USAGE_DEFINITION_ID,EZ_SHIP_FROM_ID,EZ_SUPPLIER_ID,BC_LAYOUT_DEFINITION_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID) values (");
		sql.append("BC_SUPP_TMPLT_LAYOUT_XREF_SEQ.NEXTVAL,").append(utility.formatSQLText( value.getBcLabelUsageDefinitionId(), true ));
		sql.append(utility.formatSQLText( value.getEzShipFromId(), true ));
		sql.append(utility.formatSQLText( value.getEzSupplierId(), true ));
		sql.append(utility.formatSQLText( value.getBcLayoutDefinitionId(), true ));
		sql.append(utility.formatSQLText( value.getCreateTs() , false )).append(",");
		sql.append(  user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText( value.getUpdateTs() , false )).append(",");
		sql.append(  user.getEzUserContactBean().getPk()).append(")");
		Debug.println(Debug.SQL, sql.toString() );
		return sql.toString();
	}

	protected StringBuffer selectFrom()
	{
		// The order of columns in this list fixes their result-set positions: the key first, then
		// the four ids, then the four audit columns.
		StringBuffer sfrom = new StringBuffer("select BC_SUPP_TMPLT_LAYOUT_XREF_ID,BC_LABEL_USAGE_DEFINITION_ID,EZ_SHIP_FROM_ID,EZ_SUPPLIER_ID,BC_LAYOUT_DEFINITION_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID");
		sfrom.append( " from BC_SUPP_TMPLT_LAYOUT_XREF" );
		// The lock clause follows the table name directly, before any where clause a caller
		// appends.
		sfrom.append( getLockStrategy() );
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		// Returns only the count prefix, ending in the table name and a space, so a caller can
		// append a where clause.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append( "BC_SUPP_TMPLT_LAYOUT_XREF " );
		return sfrom;
	}

}
