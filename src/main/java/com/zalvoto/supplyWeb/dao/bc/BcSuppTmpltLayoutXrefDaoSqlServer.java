/*
 * Persists BC_SUPP_TMPLT_LAYOUT_XREF rows on SQL Server. It builds literal SQL from a
 * BcSuppTmpltLayoutXrefBean and runs it through a plain Statement on the caller's Connection.
 * Inserts leave the key column out and read the database-generated key back through
 * getGeneratedKeys, while store updates the row matched by its id. Both methods fire
 * DaoEventRegistrar events around the write and stamp the audit fields on the bean before the SQL
 * is built. Error numbers 2601 and 50000 both map to ItemAlreadyExistsException, and other
 * SQLExceptions are logged and wrapped in SupplyWebSystemError.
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
 * SQL Server subclass of BcSuppTmpltLayoutXrefDaoImpl; it overrides getLockStrategy, so no lock
 * clause follows the table name in selects.
 */
public class BcSuppTmpltLayoutXrefDaoSqlServer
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
			// The event fires before the update stamps are applied, so listeners see the bean's
			// previous update user and timestamp.
			DaoEventRegistrar.firePreUpdateEvent( value , user , con );
			sql.append( buildUpdateSql( value , user ) );
			Debug.println(Debug.SQL, sql.toString() );
			stmt = con.createStatement();
			// executeUpdate() returns the number of rows updated
			if ( stmt.executeUpdate( sql.toString() ) == 1 ) {
				// The post-update event fires only when exactly one row was updated, meaning the
				// id matched.
				DaoEventRegistrar.firePostUpdateEvent( value , user , con );
				return true;
			}
			// A count of 0, when no row has the bean's id, skips the post-update event and returns
			// false.
			return false;
                        
		} catch( SQLException e ) {
			// 2601 is SQL Server's duplicate key in a unique index. 50000 is the number SQL Server
			// gives errors raised with a plain message text, and here it is treated as a trigger
			// reporting a duplicate.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
				throw new ItemAlreadyExistsException();
			Debug.println(Debug.ERROR, new StringBuffer("SQLException=").
                                append(e.getMessage()).append(". stmt=").
                                append(sql.toString()).toString() );
			throw new SupplyWebSystemError( 1000 , e );
		} finally {
			// The finally block closes the statement after either return or either throw.
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}
	
	////////////////////////////////////////////////////////////////////
	// build update
	////////////////////////////////////////////////////////////////////
	protected String buildUpdateSql( BcSuppTmpltLayoutXrefBean value , User user )
	{
		// The bean is stamped before the SQL is built, so it ends up holding the update user and
		// time just written.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk() ) ); 
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer("update BC_SUPP_TMPLT_LAYOUT_XREF set ");
		// Fields formatted with true get no explicit comma here, while fields formatted with false
		// do, so the separators after the id columns come from formatSQLText.
		sql.append("BC_LABEL_USAGE_DEFINITION_ID=").append(utility.formatSQLText( value.getBcLabelUsageDefinitionId() , true ));
		sql.append("EZ_SHIP_FROM_ID=").append(utility.formatSQLText( value.getEzShipFromId() , true ));
		sql.append("EZ_SUPPLIER_ID=").append(utility.formatSQLText( value.getEzSupplierId() , true ));
		sql.append("BC_LAYOUT_DEFINITION_ID=").append(utility.formatSQLText( value.getBcLayoutDefinitionId() , true ));
		// The create values are rewritten from the bean unchanged, so the bean must still carry
		// them.
		sql.append("CREATE_TS=").append(utility.formatSQLText( value.getCreateTs() , false )).append(",");
		sql.append("CREATE_USER_ID=").append(utility.formatSQLText( value.getCreateUserId() , false )).append(",");
		sql.append("UPDATE_TS=").append(utility.formatSQLText( value.getUpdateTs() , false )).append(",");
		sql.append("UPDATE_USER_ID=").append(utility.formatSQLText( value.getUpdateUserId() , false ));
		sql.append(" where ");
		// The id is appended unquoted as the sole condition, so the statement is aimed at that
		// single row.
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
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, new StringBuffer("Batch Execute processed ").
                                append(size.length).append(" statements").toString() );
		} catch( BatchUpdateException e ) {
			// If the driver halts at the failing statement, the number of counts equals its index.
			// For example, with two statements done, entry 2 of the SQL list is the one logged.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, new StringBuffer("batch failed on statement: ").
                                append(_alBatchSqlStrings.get(processed.length)).toString() );
			// No duplicate check is made here, so every batch failure, a duplicate included,
			// leaves as SupplyWebSystemError.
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

		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent( value , user , con );
			sql.append( buildInsertSql( value , user ) );
			// RETURN_GENERATED_KEYS asks the driver to keep the identity value produced by this
			// insert so that getGeneratedKeys can return it.
			stmt.executeUpdate( sql.toString() , Statement.RETURN_GENERATED_KEYS );

			// The key result set belongs to stmt and is read before finally closes stmt; closing a
			// Statement also closes its result sets.
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong( 1 , rs );
			// The pk is set before the post-create event, so listeners see the new id.
			value.setPk( lRc );
			DaoEventRegistrar.firePostCreateEvent( value , user , con );

		} catch( SQLException e ) {
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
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
	protected int getUniqueConstraintViolationCode() { return 2601; }

	/**
	 * The second duplicate number, checked alongside getUniqueConstraintViolationCode in both
	 * store and create.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() { return 50000; }

	////////////////////////////////////////////////////////////////////
	// build the statement
	////////////////////////////////////////////////////////////////////
	protected String buildInsertSql ( BcSuppTmpltLayoutXrefBean value, User user )
	{
		// Creator and updater are stamped alike, so a new row starts with matching create and
		// update audit values.
		value.setCreateUserId( new Long(user.getEzUserContactBean().getPk() ) ); 
		value.setCreateTs( com.zalvoto.supplyWeb.util.EzDate.getCurrentDate( ) );
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk() ) ); 
		value.setUpdateTs( com.zalvoto.supplyWeb.util.EzDate.getCurrentDate( ) );

		StringBuffer sql = new StringBuffer("insert into BC_SUPP_TMPLT_LAYOUT_XREF ");
		// The key column is absent from this list, so SQL Server fills it, and create reads it
		// back through getGeneratedKeys.
		sql.append("(BC_LABEL_USAGE_DEFINITION_ID,EZ_SHIP_FROM_ID,EZ_SUPPLIER_ID,BC_LAYOUT_DEFINITION_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID) values (");
		sql.append(utility.formatSQLText( value.getBcLabelUsageDefinitionId(), true ));
		sql.append(utility.formatSQLText( value.getEzShipFromId(), true ));
		sql.append(utility.formatSQLText( value.getEzSupplierId(), true ));
		sql.append(utility.formatSQLText( value.getBcLayoutDefinitionId(), true ));
		sql.append(utility.formatSQLText( value.getCreateTs() , false )).append(",");
		// The user ids are written directly from the contact pk, which is the same number just set
		// on the bean.
		sql.append(  user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText( value.getUpdateTs() , false )).append(",");
		sql.append(  user.getEzUserContactBean().getPk()).append(")");
		Debug.println(Debug.SQL, sql.toString() );
		return sql.toString();
	}

	/**
	 * Builds the same identity-based insert as buildInsertSql, with the same audit stamps applied
	 * to the bean.
	 */
	protected String buildInsertChildOfSql( BcSuppTmpltLayoutXrefBean value, User user )
	{
		value.setCreateUserId( new Long(user.getEzUserContactBean().getPk() ) ); 
		value.setCreateTs( com.zalvoto.supplyWeb.util.EzDate.getCurrentDate( ) );
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk() ) ); 
		value.setUpdateTs( com.zalvoto.supplyWeb.util.EzDate.getCurrentDate( ) );

		StringBuffer sql = new StringBuffer("insert into BC_SUPP_TMPLT_LAYOUT_XREF ");
		sql.append("(BC_LABEL_USAGE_DEFINITION_ID,EZ_SHIP_FROM_ID,EZ_SUPPLIER_ID,BC_LAYOUT_DEFINITION_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID) values (");
		sql.append(utility.formatSQLText( value.getBcLabelUsageDefinitionId(), true ));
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

        /**
         * Returns two spaces and no hint, so selectFrom ends with the bare table name followed by
         * spacing, ready for a where clause.
         */
        public String getLockStrategy()
        {
                return "  " ;
        }

	protected StringBuffer selectFrom()
	{
		// The order of columns here fixes their result-set positions: the key first, then the four
		// ids, then the audit columns.
		StringBuffer sfrom = new StringBuffer("select BC_SUPP_TMPLT_LAYOUT_XREF_ID,BC_LABEL_USAGE_DEFINITION_ID,EZ_SHIP_FROM_ID,EZ_SUPPLIER_ID,BC_LAYOUT_DEFINITION_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID");
		sfrom.append( " from BC_SUPP_TMPLT_LAYOUT_XREF" );
                // append table locking hint
                sfrom.append( getLockStrategy() );
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The leading space only doubles the space after from; the trailing space lets a where
		// clause be appended.
		sfrom.append( " BC_SUPP_TMPLT_LAYOUT_XREF " );
		return sfrom;
	}

}
