/*
 * Writes PO_DETAIL rows to an Oracle database by building literal SQL text from a PoDetailBean and
 * running it through plain JDBC Statements. create and store share one sequence of steps: assign a
 * flex-field value code if needed, fire the pre event, run the statement, write flex-field values,
 * then fire the post event. Both stamp the bean with the acting user's contact key and the current
 * time before the SQL text is built, so the bean matches what is written. SQL errors whose vendor
 * code is the unique-constraint code become ItemAlreadyExistsException, and any other SQL error
 * becomes SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.po;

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
 * Oracle-specific subclass that supplies the SQL text, sequence use and error code, and relies on
 * the parent for utility, getNextFfValueCode, createFfValues, getLockStrategy and
 * _alBatchSqlStrings.
 */
public class PoDetailDaoOracle extends PoDetailDaoImpl

{
	
	/**
	 * Updates the row whose PO_DETAIL_ID equals the bean's key; returns true only when exactly one
	 * row changed, and false otherwise.
	 */
	public boolean store(PoDetailBean value,
			 					User user,
									Connection con)
			throws StaleDataError,
					ItemAlreadyExistsException
	{
		// A new code is drawn only when the bean has none yet and carries flex fields, so an
		// existing code is kept across repeated saves.
		if (value.getFfValueCd() == null && value.getFlexFields() != null)
		{
			// get a new fmFieldValue id
			long nextFfValueCd =  getNextFfValueCode(user, con);
			value.setFfValueCd(new Long(nextFfValueCd));

		}

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

			
	 	try
		{
			/**
			* pre-update event
			*/
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );

			// build main SQL buffer
			sql.append( buildUpdateSql( value, user ) );

			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();
			// Flex-field values and the post-update event run only after a one-row update; on zero
			// rows the method returns false and skips both.
			if (stmt.executeUpdate(sql.toString()) == 1) {

				createFfValues(value, user, con);
				
				/**
				* post-update event
				*/
				DaoEventRegistrar.firePostUpdateEvent( value, user, con );
			
				return true;
			}
			return false;
		}	catch(SQLException e)
		{		
			// Oracle reports a unique-key violation as error code 1 (ORA-00001), so a duplicate
			// row is turned into a checked exception the caller can handle.
			if(getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			} else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			// The statement is closed on every path, including when an exception is rethrown.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Sets the bean's update user and update timestamp as a side effect, then emits every column,
	 * including the unchanged create columns taken from the bean.
	 */
	protected String buildUpdateSql( PoDetailBean value, User user )
	{
	
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer( "update PO_DETAIL set " );

// The first four columns are passed with the flag set to true and have no comma appended after
// them, unlike every later column.
sql.append("PO_HEADER_ID=");
sql.append(utility.formatSQLText(value.getPoHeaderId(),true));
sql.append("PT_BUYER_PART_MSTR_ID=");
sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),true));
sql.append("PO_STATUS_ID=");
sql.append(utility.formatSQLText(value.getPoStatusId(),true));
sql.append("EZ_NOTE_ID=");
sql.append(utility.formatSQLText(value.getEzNoteId(),true));
		// CREATE_USER_ID and CREATE_TS are written back from the bean as they stand, so their
		// earlier values must be loaded into it before saving.
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getCreateUserId(),false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
sql.append("PO_LINE_NO_TX=");
sql.append(utility.formatSQLText(value.getPoLineNoTx(),false));
sql.append(",");
sql.append("ORDER_QTY_AM=");
sql.append(utility.formatSQLText(value.getOrderQtyAm(),false));
sql.append(",");
sql.append("UNIT_PRICE_AM=");
sql.append(utility.formatSQLText(value.getUnitPriceAm(),false));
sql.append(",");
sql.append("PRICE_UNIT_OF_MSR_TX=");
sql.append(utility.formatSQLText(value.getPriceUnitOfMsrTx(),false));
sql.append(",");
sql.append("TAX_EXEMPT_YN=");
sql.append(utility.formatSQLText(value.getTaxExemptYn(),false));
sql.append(",");
sql.append("STATUS_DT=");
sql.append(utility.formatSQLText(value.getStatusDt(),false));
sql.append(",");
sql.append("REQUIRE_DT=");
sql.append(utility.formatSQLText(value.getRequireDt(),false));
sql.append(",");
sql.append("PRICE_EFF_DT=");
sql.append(utility.formatSQLText(value.getPriceEffDt(),false));
sql.append(",");
sql.append("PRICE_EXP_DT=");
sql.append(utility.formatSQLText(value.getPriceExpDt(),false));
sql.append(",");
sql.append("BACKORDER_DT=");
sql.append(utility.formatSQLText(value.getBackorderDt(),false));
sql.append(",");
sql.append("BACKORDER_QTY_AM=");
sql.append(utility.formatSQLText(value.getBackorderQtyAm(),false));
sql.append(",");
sql.append("ORDER_UNIT_OF_MSR_TX=");
sql.append(utility.formatSQLText(value.getOrderUnitOfMsrTx(),false));
sql.append(",");
sql.append("ENG_LVL_TX=");
sql.append(utility.formatSQLText(value.getEngLvlTx(),false));
sql.append(",");
sql.append("DOCK_TX=");
sql.append(utility.formatSQLText(value.getDockTx(),false));
sql.append(",");
sql.append("MODEL_ID_TX=");
sql.append(utility.formatSQLText(value.getModelIdTx(),false));
sql.append(",");
sql.append("EXTENDED_PRICE_AM=");
sql.append(utility.formatSQLText(value.getExtendedPriceAm(),false));
sql.append(",");
sql.append("DISPLAY_ONLY_YN=");
sql.append(utility.formatSQLText(value.getDisplayOnlyYn(),false));
sql.append(",");
// Carries the code that store may have just assigned, linking this row to its flex-field values.
sql.append("FF_VALUE_CD=");
sql.append(utility.formatSQLText(value.getFfValueCd(),false));
sql.append(",");
sql.append("PARENT_PO_DETAIL_ID=");
sql.append(utility.formatSQLText(value.getParentPoDetailId(),false));
sql.append(",");
sql.append("PO_SCHEDULE_NO_TX=");
sql.append(utility.formatSQLText(value.getPoScheduleNoTx(),false));

		sql.append( " where ");
// The key is appended as is, with no formatSQLText call.
sql.append("PO_DETAIL_ID=");
sql.append(value.getPoDetailId());

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();	
	}



	/**
	 * Runs the queued batch; a duplicate-key failure becomes ItemAlreadyExistsException 122, and
	 * any other batch failure becomes SupplyWebSystemError 1000.
	 */
	protected void executeBatch( Connection con, Statement stmt ) throws ItemAlreadyExistsException, SQLException
	{
		
			try
			{
				int[] size = stmt.executeBatch();

				Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");

			} catch( BatchUpdateException e )
			{
				// The number of update counts the driver returns is used as the index of the
				// statement that failed: with three counts, index 3, the fourth queued SQL string,
				// is logged.
				int[] processed = e.getUpdateCounts();

				Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get( processed.length ));

				// Here the duplicate is found by searching the message text for the Oracle error
				// code, not by checking getErrorCode.
				if (e.getMessage().indexOf("ORA-00001") > -1)
					throw new ItemAlreadyExistsException(122);

				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PO_DETAIL: " + e.getMessage());

				throw new SupplyWebSystemError(1000, e);
			}
	}


	/**
	 * Inserts a new row and returns its generated key, which is also stored back into the bean;
	 * the key stays -1 only if an exception prevents it being read.
	 */
	public long create(PoDetailBean value,
					User user,
					Connection con)
			throws ItemAlreadyExistsException
	{
		long lRc = -1;

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;


		try
		{
			stmt = con.createStatement();

			// Unlike store, create draws a new code whenever flex fields are present, even if the
			// bean already has one.
			if ( value.getFlexFields() != null )
			{
				// get a new fmFieldValue id
				long nextFfValueCd =  getNextFfValueCode(user, con);
				value.setFfValueCd(new Long(nextFfValueCd));
			}
			
			/**
			* pre-create event
			*/
			DaoEventRegistrar.firePreCreateEvent( value, user, con );

			sql.append( buildInsertSql( value, user ) );

			// The insert must run before CURRVAL is read, because an Oracle session has no CURRVAL
			// until NEXTVAL has been used in it.
			stmt.executeUpdate(sql.toString());

			// The same buffer is reused, so an error message built later shows the failing
			// statement and not the earlier one.
			sql.setLength( 0 );
			// CURRVAL returns the value NEXTVAL produced in this session, so the key is the one
			// given to this insert even when other sessions insert at the same time.
			sql.append("select PO_DETAIL_SEQ.CURRVAL from DUAL");

			Debug.println(Debug.SQL, sql.toString());

			rs = stmt.executeQuery(sql.toString());


			rs.next();
			lRc = utility.getlong(1, rs);

			// The key must be set before createFfValues and the post-create event so both can
			// refer to the new row.
			value.setPk(lRc);

			if ( value.getFlexFields() != null )
			{
				createFfValues(value, user, con);
			}
			
			/**
			* post-create event
			*/
			DaoEventRegistrar.firePostCreateEvent( value, user, con );


		} catch(SQLException e)
		{
			if(getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException(122);
			} else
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
	 * 1 is the vendor code Oracle gives for a unique-constraint violation, which the SQLException
	 * handlers compare against getErrorCode.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 1;		//Oracle specific
	}
	
/**
 * Stamps create and update user and time on the bean, then lets the PO_DETAIL_SEQ sequence supply
 * the key inside the statement.
 */
protected String buildInsertSql( PoDetailBean value , User user)
	{
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		// The column list and the values appended below must stay in the same order; adding a
		// column means changing both.
		StringBuffer sql = new StringBuffer(
		"insert into PO_DETAIL (PO_DETAIL_ID,PO_HEADER_ID,PT_BUYER_PART_MSTR_ID,PO_STATUS_ID,EZ_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PO_LINE_NO_TX,ORDER_QTY_AM,UNIT_PRICE_AM,PRICE_UNIT_OF_MSR_TX,TAX_EXEMPT_YN,STATUS_DT,REQUIRE_DT,PRICE_EFF_DT,PRICE_EXP_DT,BACKORDER_DT,BACKORDER_QTY_AM,ORDER_UNIT_OF_MSR_TX,ENG_LVL_TX,DOCK_TX,MODEL_ID_TX,EXTENDED_PRICE_AM,DISPLAY_ONLY_YN,FF_VALUE_CD,PARENT_PO_DETAIL_ID,PO_SCHEDULE_NO_TX) values (" +
				"PO_DETAIL_SEQ.NEXTVAL,");
	

sql.append(utility.formatSQLText(value.getPoHeaderId(),true));
sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),true));
sql.append(utility.formatSQLText(value.getPoStatusId(),true));
sql.append(utility.formatSQLText(value.getEzNoteId(),true));
// The user ids are written from the contact key directly, not through formatSQLText, and match
// what was just set on the bean.
sql.append(user.getEzUserContactBean().getPk());
sql.append(",");
sql.append(utility.formatSQLText(value.getCreateTs(),false));
sql.append(",");
sql.append(user.getEzUserContactBean().getPk());
sql.append(",");
sql.append(utility.formatSQLText(value.getUpdateTs(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getPoLineNoTx(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getOrderQtyAm(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getUnitPriceAm(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getPriceUnitOfMsrTx(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getTaxExemptYn(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getStatusDt(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getRequireDt(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getPriceEffDt(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getPriceExpDt(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getBackorderDt(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getBackorderQtyAm(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getOrderUnitOfMsrTx(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getEngLvlTx(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getDockTx(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getModelIdTx(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getExtendedPriceAm(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getDisplayOnlyYn(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getFfValueCd(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getParentPoDetailId(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getPoScheduleNoTx(),false));

		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();	
	}

	/**
	 * Builds the same statement as buildInsertSql, including the same bean stamping and the
	 * PO_DETAIL_SEQ key, with no extra parent handling of its own; the parent link is only
	 * whatever PARENT_PO_DETAIL_ID the bean carries.
	 */
	protected String buildInsertChildOfSql( PoDetailBean value , User user)
	{
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer(
		"insert into PO_DETAIL (PO_DETAIL_ID,PO_HEADER_ID,PT_BUYER_PART_MSTR_ID,PO_STATUS_ID,EZ_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PO_LINE_NO_TX,ORDER_QTY_AM,UNIT_PRICE_AM,PRICE_UNIT_OF_MSR_TX,TAX_EXEMPT_YN,STATUS_DT,REQUIRE_DT,PRICE_EFF_DT,PRICE_EXP_DT,BACKORDER_DT,BACKORDER_QTY_AM,ORDER_UNIT_OF_MSR_TX,ENG_LVL_TX,DOCK_TX,MODEL_ID_TX,EXTENDED_PRICE_AM,DISPLAY_ONLY_YN,FF_VALUE_CD,PARENT_PO_DETAIL_ID,PO_SCHEDULE_NO_TX) values (" +
				"PO_DETAIL_SEQ.NEXTVAL,");
	
sql.append(utility.formatSQLText(value.getPoHeaderId(),true));
sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),true));
sql.append(utility.formatSQLText(value.getPoStatusId(),true));
sql.append(utility.formatSQLText(value.getEzNoteId(),true));
sql.append(user.getEzUserContactBean().getPk());
sql.append(",");
sql.append(utility.formatSQLText(value.getCreateTs(),false));
sql.append(",");
sql.append(user.getEzUserContactBean().getPk());
sql.append(",");
sql.append(utility.formatSQLText(value.getUpdateTs(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getPoLineNoTx(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getOrderQtyAm(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getUnitPriceAm(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getPriceUnitOfMsrTx(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getTaxExemptYn(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getStatusDt(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getRequireDt(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getPriceEffDt(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getPriceExpDt(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getBackorderDt(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getBackorderQtyAm(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getOrderUnitOfMsrTx(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getEngLvlTx(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getDockTx(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getModelIdTx(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getExtendedPriceAm(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getDisplayOnlyYn(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getFfValueCd(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getParentPoDetailId(),false));
sql.append(",");
sql.append(utility.formatSQLText(value.getPoScheduleNoTx(),false));

		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();	
	}

/**
 * Returns a mutable buffer listing the columns in the same order as the insert, so callers can
 * read them by position and append more clauses.
 */
protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select "
											+ "PO_DETAIL_ID,"
											+ "PO_HEADER_ID,"
											+ "PT_BUYER_PART_MSTR_ID,"
											+ "PO_STATUS_ID,"
											+ "EZ_NOTE_ID,"
											+ "CREATE_USER_ID,"
											+ "CREATE_TS,"
											+ "UPDATE_USER_ID,"
											+ "UPDATE_TS,"
											+ "PO_LINE_NO_TX,"
											+ "ORDER_QTY_AM,"
											+ "UNIT_PRICE_AM,"
											+ "PRICE_UNIT_OF_MSR_TX,"
											+ "TAX_EXEMPT_YN,"
											+ "STATUS_DT,"
											+ "REQUIRE_DT,"
											+ "PRICE_EFF_DT,"
											+ "PRICE_EXP_DT,"
											+ "BACKORDER_DT,"
											+ "BACKORDER_QTY_AM,"
											+ "ORDER_UNIT_OF_MSR_TX,"
											+ "ENG_LVL_TX,"
											+ "DOCK_TX,"
											+ "MODEL_ID_TX,"
											+ "EXTENDED_PRICE_AM,"
											+ "DISPLAY_ONLY_YN,"
											+ "FF_VALUE_CD,"
											+ "PARENT_PO_DETAIL_ID,"
											+ "PO_SCHEDULE_NO_TX");
		sfrom.append(" from PO_DETAIL");
		// The lock-strategy text comes right after the table name, ahead of anything a caller
		// appends.
		sfrom.append( getLockStrategy() );
		return sfrom;
	}
	/**
	 * Returns the start of a row-count query for PO_DETAIL, ending in a space so that text
	 * appended directly by a caller stays separate from the table name.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("PO_DETAIL ");	
		
	}

}
