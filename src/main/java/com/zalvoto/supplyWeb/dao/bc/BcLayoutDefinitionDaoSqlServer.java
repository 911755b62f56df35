/*
 * Inserts, updates and supplies select text for BC_LAYOUT_DEFINITION rows on SQL Server. SQL is
 * built as plain text from a BcLayoutDefinitionBean and run through a JDBC Statement. create and
 * store run the statement from buildInsertSql or buildUpdateSql between the pre and post events of
 * DaoEventRegistrar, and both builders stamp the bean's audit fields before writing the text. A
 * SQLException whose error code matches either code getter becomes ItemAlreadyExistsException; any
 * other is logged and becomes SupplyWebSystemError 1000. executeBatch runs a prepared batch and,
 * on failure, looks up the failing text in _alBatchSqlStrings by position.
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
 * Specializes BcLayoutDefinitionDaoImpl with SQL Server statement text, a generated-key insert and
 * SQL Server error codes.
 */
public class BcLayoutDefinitionDaoSqlServer extends BcLayoutDefinitionDaoImpl
{


	/**
	 * method for saving BcLayoutDefinitionBean.
	 * @param  value - BcLayoutDefinition Bean object.
	 * @param  user - A <code>User</code> object
	 * @param  con  - A Database Connection object
	 */
	public boolean store(BcLayoutDefinitionBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
		// Declared outside the try so the catch block can log the statement text that failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try
		{

			// ------------------------- fire PreUpdateEvent ------------------------- 
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			// ------------------------- build sql ------------------------- 
			sql.append( buildUpdateSql( value, user ) );
			Debug.println(Debug.SQL, sql.toString() );

			stmt = con.createStatement();

			// Only an update count of exactly one is success; zero rows (no row with that
			// BC_LAYOUT_DEFINITION_ID) or more than one returns false without firing the
			// post-update event.
			if(stmt.executeUpdate(sql.toString()) == 1)
			{
				// ------------------------- fire PostUpdateEvent ------------------------- 
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);

				return true;
			}
			else
			{
				return false;
			}

		}
		catch (SQLException e)
		{
			// A code of 2601 or 50000 from the two overridable getters maps to
			// ItemAlreadyExistsException without logging, so overriding those getters changes what
			// counts as a duplicate.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() )
			{
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );

			// SupplyWebSystemError is not in the throws clause, so it is unchecked and reaches
			// callers without being declared.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// The null check covers a failure before createStatement, for example in the
			// pre-update event or while building the SQL.
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Sets the bean's update user id from the user's contact pk and its update timestamp to the
	 * current date before writing them, so the caller's bean holds the same audit values sent to
	 * the database. Every column except the key is written back from the bean, including
	 * CREATE_USER_ID and CREATE_TS.
	 */
	protected String buildUpdateSql(BcLayoutDefinitionBean value, User user)
	{
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer( "update BC_LAYOUT_DEFINITION set " );
		sql.append( "EZ_BUYER_ID=" );
		sql.append( utility.formatSQLText(value.getEzBuyerId(), true) );
		sql.append( "EZ_SUPPLIER_ID=" );
		sql.append( utility.formatSQLText(value.getEzSupplierId(), true) );
		sql.append( "CREATE_USER_ID=" );
		sql.append( utility.formatSQLText(value.getCreateUserId(), false) );
		sql.append( "," );
		sql.append( "CREATE_TS=" );
		sql.append( utility.formatSQLText(value.getCreateTs(), false) );
		sql.append( "," );
		sql.append( "UPDATE_USER_ID=" );
		sql.append( utility.formatSQLText(value.getUpdateUserId(), false) );
		sql.append( "," );
		sql.append( "UPDATE_TS=" );
		sql.append( utility.formatSQLText(value.getUpdateTs(), false) );
		sql.append( "," );
		sql.append( "LAYOUT_DESCR_NM=" );
		sql.append( utility.formatSQLText(value.getLayoutDescrNm(), false) );
		sql.append( "," );
		sql.append( "LAYOUT_HEIGHT_NO=" );
		sql.append( utility.formatSQLText(value.getLayoutHeightNo(), false) );
		sql.append( "," );
		sql.append( "LAYOUT_WIDTH_NO=" );
		sql.append( utility.formatSQLText(value.getLayoutWidthNo(), false) );
		sql.append( "," );
		sql.append( "OFFSET_TO_ROW1_NO=" );
		sql.append( utility.formatSQLText(value.getOffsetToRow1No(), false) );
		sql.append( "," );
		sql.append( "OFFSET_TO_COLUMN1_NO=" );
		sql.append( utility.formatSQLText(value.getOffsetToColumn1No(), false) );
		sql.append( "," );
		sql.append( "LABEL_PER_COLUMN_NO=" );
		sql.append( utility.formatSQLText(value.getLabelPerColumnNo(), false) );
		sql.append( "," );
		sql.append( "BLANK_SPACE_BETWEEN_COLUMNS_NO=" );
		sql.append( utility.formatSQLText(value.getBlankSpaceBetweenColumnsNo(), false) );
		sql.append( "," );
		sql.append( "LABEL_PER_ROW_NO=" );
		sql.append( utility.formatSQLText(value.getLabelPerRowNo(), false) );
		sql.append( "," );
		sql.append( "BLANK_SPACE_BETWEEN_ROWS_NO=" );
		sql.append( utility.formatSQLText(value.getBlankSpaceBetweenRowsNo(), false) );
		sql.append( "," );
		sql.append( "DIMENSION_UNIT_OF_MEASURE_NO=" );
		sql.append( utility.formatSQLText(value.getDimensionUnitOfMeasureNo(), false) );
		sql.append( "," );
		sql.append( "PRINT_ORIENTATION_PORTRAIT_YN=" );
		sql.append( utility.formatSQLText(value.getPrintOrientationPortraitYn(), false) );
		sql.append( "," );
		sql.append( "LABELS_PER_PACK_AM=" );
		sql.append( utility.formatSQLText(value.getLabelsPerPackAm(), false) );
		sql.append( " where " );
		sql.append( "BC_LAYOUT_DEFINITION_ID=" );
		// The key is appended as is, without formatSQLText, unlike the SET values.
		sql.append( value.getBcLayoutDefinitionId() );

		Debug.println(Debug.SQL, sql.toString() );

		return sql.toString();
	}

	/**
	 * Runs the statements already added to stmt as one batch and logs how many update counts came
	 * back. A BatchUpdateException is logged and rethrown as SupplyWebSystemError 1000, while any
	 * other SQLException passes to the caller as declared.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, java.sql.SQLException
	{
		try
		{
			int[] processed = stmt.executeBatch();
			Debug.println( Debug.INFO, "Batch Execute processed " + processed.length + " statements" );
		}
		catch( BatchUpdateException e )
		{
			// the update counts cover the statements before the failing one
			int[] processed = e.getUpdateCounts();
			// The number of update counts is used as the index of the failing string: with counts
			// for 3 statements, entry 3, the fourth string added, is logged.
			Debug.println( Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get( processed.length ) );

			Debug.println( Debug.ERROR, "BatchUpdateException while running batch on BC_LAYOUT_DEFINITION: " + e.getMessage() );

			throw new SupplyWebSystemError(1000, e);
		}
	}

	/**
	 * Called to add a new entry to the table from the supplied BcLayoutDefinitionBean.
	 * @param  value - BcLayoutDefinition Bean object.
	 * @param  user - A <code>User</code> object
	 * @param  con  - A Database Connection object
	 */
	public long create(BcLayoutDefinitionBean value, User user, Connection con) throws ItemAlreadyExistsException
	{
		// Stays -1 only until the generated key is read; on SQLException the catch always throws,
		// so -1 is never returned from that path.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			// The statement is created before the pre-create event, so the finally block closes it
			// even when the event or the SQL build fails.
			stmt = con.createStatement();

			// ------------------------- fire PreCreateEvent ------------------------- 
			DaoEventRegistrar.firePreCreateEvent( value, user, con);

			// ------------------------- build sql ------------------------- 
			sql.append( buildInsertSql( value, user ) );

			// The insert lists no BC_LAYOUT_DEFINITION_ID, so the database-generated key is
			// reachable only through RETURN_GENERATED_KEYS and getGeneratedKeys.
			stmt.executeUpdate(sql.toString(), java.sql.Statement.RETURN_GENERATED_KEYS );

			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			// Column 1 of the first key row is read as the new primary key.
			lRc = utility.getlong( 1, rs );

			// The key is set on the bean before the post-create event, so listeners see it, and it
			// is also the return value.
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent( value, user, con );

		}
		catch (SQLException e)
		{
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() )
			{
				// Unlike store, create passes 122 to ItemAlreadyExistsException.
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );

			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}

	/**
	 * Compared with SQLException.getErrorCode() in create and store; a match is reported as
	 * ItemAlreadyExistsException.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 2601;
	}

	/**
	 * Second error code, treated the same way as getUniqueConstraintViolationCode in create and
	 * store.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		return 50000;
	}

	/**
	 * Sets the create and update user ids and timestamps on the bean, then builds an insert over
	 * 18 columns, leaving out the key so the database supplies it. Values are appended in
	 * column-list order, so adding a column means editing both the list and the appends.
	 */
	protected String buildInsertSql(BcLayoutDefinitionBean value, User user)
	{
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer( "insert into BC_LAYOUT_DEFINITION (" + "EZ_BUYER_ID" + "," + "EZ_SUPPLIER_ID" + "," + "CREATE_USER_ID" + "," + "CREATE_TS" + "," + "UPDATE_USER_ID" + "," + "UPDATE_TS" + "," + "LAYOUT_DESCR_NM" + "," + "LAYOUT_HEIGHT_NO" + "," + "LAYOUT_WIDTH_NO" + "," + "OFFSET_TO_ROW1_NO" + "," + "OFFSET_TO_COLUMN1_NO" + "," + "LABEL_PER_COLUMN_NO" + "," + "BLANK_SPACE_BETWEEN_COLUMNS_NO" + "," + "LABEL_PER_ROW_NO" + "," + "BLANK_SPACE_BETWEEN_ROWS_NO" + "," + "DIMENSION_UNIT_OF_MEASURE_NO" + "," + "PRINT_ORIENTATION_PORTRAIT_YN" + "," + "LABELS_PER_PACK_AM" + ") values (" );
		sql.append( utility.formatSQLText(value.getEzBuyerId(), true) );
		sql.append( utility.formatSQLText(value.getEzSupplierId(), true) );
		// The user id is appended as a raw number from the contact pk, the same value just set as
		// CREATE_USER_ID on the bean.
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getCreateTs(), false) );
		sql.append( "," );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getUpdateTs(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getLayoutDescrNm(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getLayoutHeightNo(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getLayoutWidthNo(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getOffsetToRow1No(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getOffsetToColumn1No(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getLabelPerColumnNo(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getBlankSpaceBetweenColumnsNo(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getLabelPerRowNo(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getBlankSpaceBetweenRowsNo(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getDimensionUnitOfMeasureNo(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getPrintOrientationPortraitYn(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getLabelsPerPackAm(), false) );
		sql.append( ")" );

		Debug.println(Debug.SQL, sql.toString() );

		return sql.toString();
	}

	/**
	 * Builds the same insert text as buildInsertSql, with the same audit stamping on the bean.
	 */
	protected String buildInsertChildOfSql(BcLayoutDefinitionBean value, User user)
	{
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer( "insert into BC_LAYOUT_DEFINITION (" + "EZ_BUYER_ID" + "," + "EZ_SUPPLIER_ID" + "," + "CREATE_USER_ID" + "," + "CREATE_TS" + "," + "UPDATE_USER_ID" + "," + "UPDATE_TS" + "," + "LAYOUT_DESCR_NM" + "," + "LAYOUT_HEIGHT_NO" + "," + "LAYOUT_WIDTH_NO" + "," + "OFFSET_TO_ROW1_NO" + "," + "OFFSET_TO_COLUMN1_NO" + "," + "LABEL_PER_COLUMN_NO" + "," + "BLANK_SPACE_BETWEEN_COLUMNS_NO" + "," + "LABEL_PER_ROW_NO" + "," + "BLANK_SPACE_BETWEEN_ROWS_NO" + "," + "DIMENSION_UNIT_OF_MEASURE_NO" + "," + "PRINT_ORIENTATION_PORTRAIT_YN" + "," + "LABELS_PER_PACK_AM" + ") values (" );
		sql.append( utility.formatSQLText(value.getEzBuyerId(), true) );
		sql.append( utility.formatSQLText(value.getEzSupplierId(), true) );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getCreateTs(), false) );
		sql.append( "," );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getUpdateTs(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getLayoutDescrNm(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getLayoutHeightNo(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getLayoutWidthNo(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getOffsetToRow1No(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getOffsetToColumn1No(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getLabelPerColumnNo(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getBlankSpaceBetweenColumnsNo(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getLabelPerRowNo(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getBlankSpaceBetweenRowsNo(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getDimensionUnitOfMeasureNo(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getPrintOrientationPortraitYn(), false) );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getLabelsPerPackAm(), false) );
		sql.append( ")" );

		Debug.println(Debug.SQL, sql.toString() );

		return sql.toString();
	}

	// no locking hint is used for SQL Server
	public String getLockStrategy()
	{
		// The two spaces are appended right after the table name in selectFrom, keeping any text
		// appended next separated from it.
		return "  ";
	}

	/**
	 * creates the select portion of the SQL statement to retrieve the fields.
	 */
	protected StringBuffer selectFrom()
	{
		// Selects the key first and then the 18 insert columns in insert order, 19 columns in all.
		StringBuffer sfrom = new StringBuffer( "select " + "BC_LAYOUT_DEFINITION_ID" + "," + "EZ_BUYER_ID" + "," + "EZ_SUPPLIER_ID" + "," + "CREATE_USER_ID" + "," + "CREATE_TS" + "," + "UPDATE_USER_ID" + "," + "UPDATE_TS" + "," + "LAYOUT_DESCR_NM" + "," + "LAYOUT_HEIGHT_NO" + "," + "LAYOUT_WIDTH_NO" + "," + "OFFSET_TO_ROW1_NO" + "," + "OFFSET_TO_COLUMN1_NO" + "," + "LABEL_PER_COLUMN_NO" + "," + "BLANK_SPACE_BETWEEN_COLUMNS_NO" + "," + "LABEL_PER_ROW_NO" + "," + "BLANK_SPACE_BETWEEN_ROWS_NO" + "," + "DIMENSION_UNIT_OF_MEASURE_NO" + "," + "PRINT_ORIENTATION_PORTRAIT_YN" + "," + "LABELS_PER_PACK_AM" );
		sfrom.append(" from BC_LAYOUT_DEFINITION" + getLockStrategy());

		return sfrom;
	}

	/**
	 * creates the select portion of the SQL statement to count the rows.
	 */
	protected StringBuffer selectCount()
	{
		// count('1') counts every row because the literal is never null; the returned buffer ends
		// in a space, so more text can follow directly.
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );

		return sfrom.append(" BC_LAYOUT_DEFINITION ");
	}

}
