/*
 * Saves PO_BLANKET_DETAIL rows on SQL Server by building literal SQL text from a
 * PoBlanketDetailBean and running it on a Connection the caller supplies. create and store follow
 * the same order: get a flex field value code when needed, fire the pre-event listeners, build and
 * run the insert or update, write the flex values, then fire the post-event listeners. Building
 * the SQL also stamps the audit user and timestamps onto the bean. SQL Server duplicate-key and
 * trigger error numbers become ItemAlreadyExistsException, and any other SQL failure becomes
 * SupplyWebSystemError 1000. The select and count builders return StringBuffer prefixes that
 * callers extend.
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
 * This is the SQL Server form of PoBlanketDetailDaoImpl. The class declares no fields, so utility,
 * _alBatchSqlStrings, getNextFfValueCode and createFfValues all come from the superclass.
 */
public class PoBlanketDetailDaoSqlServer extends PoBlanketDetailDaoImpl{

	/**
	 * Updates the PO_BLANKET_DETAIL row for the given bean.  A unique constraint violation (or the equivalent
	 * error raised by a SQL Server trigger) is reported as an <code>ItemAlreadyExistsException</code>.
	 * @return true if exactly one row was updated
	 */
	public boolean store(PoBlanketDetailBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		
		// A bean that already has a value code keeps it, so an update reuses the row's existing
		// code. A new code is drawn only when none is set and flex fields are present.
		if ( value.getFfValueCd() == null && value.getFlexFields() != null) {
			//we need to get a new flex field value code if we have flex fields.
			
			long ffValuePk = getNextFfValueCode ( user, con );
			value.setFfValueCd(new Long(ffValuePk));
		}
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {

			
			// Listeners run before buildUpdateSql reads the bean, so any changes they make to it
			// reach the statement.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			
			sql.append( buildUpdateSql( value, user ) );
			Debug.println( Debug.SQL, sql.toString() );
            stmt = con.createStatement();
            // Zero rows means no row matched the id. Returning false here skips the flex values
            // and the post-update event, while finally still closes the statement.
            if ( stmt.executeUpdate( sql.toString() ) != 1) {
			    return false;
			}						
			createFfValues(value, user, con);
			
			DaoEventRegistrar.firePostUpdateEvent(value, user, con);

		
		} catch(SQLException e) {
			
						
			// Both duplicate codes become ItemAlreadyExistsException without logging. The
			// statement text is logged only for other errors.
			if ( (getUniqueConstraintViolationCode() == e.getErrorCode()) || 
					(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
				throw new ItemAlreadyExistsException();	
			}							
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + sql.toString() );
			throw new SupplyWebSystemError(1000, e);
		} finally {
            if (stmt != null ) {
                utility.closeStatement( stmt );
            }
        }			

		return true;
	}
	
	
	protected String buildUpdateSql(PoBlanketDetailBean value, User user) {
	    // The bean is stamped with the current user and time even if the returned SQL is never
	    // run.
	    value.setUpdateUserId(
            new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update PO_BLANKET_DETAIL set ");
		sql.append("PO_BLANKET_HEADER_ID=");
		sql.append( utility.formatSQLText( value.getPoBlanketHeaderId(), true) );
		// No comma is appended after the four values formatted with true, so the formatter must
		// supply the separator for them. Values formatted with false get an explicit comma.
		sql.append("PT_BUYER_PART_MSTR_ID=");
		sql.append( utility.formatSQLText( value.getPtBuyerPartMstrId(), true) );
		sql.append("PO_STATUS_ID=");
		sql.append( utility.formatSQLText( value.getPoStatusId(), true) );
		sql.append("EZ_NOTE_ID=");
		sql.append( utility.formatSQLText( value.getEzNoteId(), true) );
		// CREATE_USER_ID and CREATE_TS are written back from the bean, so whatever the bean holds
		// for them replaces the stored creation values.
		sql.append("CREATE_USER_ID=");
		sql.append( utility.formatSQLText( value.getCreateUserId(), false) );
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append( utility.formatSQLText( value.getCreateTs(), false) );
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append( utility.formatSQLText( value.getUpdateUserId(), false) );
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append( utility.formatSQLText( value.getUpdateTs(), false) );
		sql.append(",");
		sql.append("PO_LINE_NO_TX=");
		sql.append( utility.formatSQLText( value.getPoLineNoTx(), false) );
		sql.append(",");
		sql.append("CONTRACT_QUANTITY_AM=");
		sql.append( utility.formatSQLText( value.getContractQuantityAm(), false) );
		sql.append(",");
		sql.append("PRICE_UNIT_OF_MSR_TX=");
		sql.append( utility.formatSQLText( value.getPriceUnitOfMsrTx(), false) );
		sql.append(",");
		sql.append("STATUS_DT=");
		sql.append( utility.formatSQLText( value.getStatusDt(), false) );
		sql.append(",");
		sql.append("ORDER_UNIT_OF_MSR_TX=");
		sql.append( utility.formatSQLText( value.getOrderUnitOfMsrTx(), false) );
		sql.append(",");
		sql.append("DOCK_TX=");
		sql.append( utility.formatSQLText( value.getDockTx(), false) );
		sql.append(",");
		sql.append("MODEL_ID_TX=");
		sql.append( utility.formatSQLText( value.getModelIdTx(), false) );
		sql.append(",");
		sql.append("TAX_EXEMPT_YN=");
		sql.append( utility.formatSQLText( value.getTaxExemptYn(), false) );
		sql.append(",");
		sql.append("FF_VALUE_CD=");
		sql.append( utility.formatSQLText( value.getFfValueCd(), false) );
		sql.append(" where ");
		sql.append("PO_BLANKET_DETAIL_ID=");
		// The key is appended without formatting, as its plain toString text.
		sql.append( value.getPoBlanketDetailId() );

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();	
	}

	 	
	/**
	 * Runs the statements queued on stmt. Any batch failure, including a duplicate key, is logged
	 * and rethrown as SupplyWebSystemError 1000.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
	    try {
            int[] size = stmt.executeBatch();
            Debug.println( Debug.INFO, "Batch Execute processed " + size.length + " statements" );
        } catch (BatchUpdateException e) {
            int[] processed = e.getUpdateCounts();
            // When the driver stops at the first failure, getUpdateCounts holds one entry per
            // statement that succeeded, so its length is the failed statement's index. For
            // example, if statements 0 and 1 succeed and 2 fails, the array has length 2 and entry
            // 2 is logged.
            Debug.println( Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get ( processed.length ));
            Debug.println( Debug.ERROR, "BatchUpdateException while running batch on PO_BLANKET_DETAIL: " + e.getMessage() );
            throw new SupplyWebSystemError(1000, e);
        }
        
	}
	
	
	/**
	 * Creates a PoBlanketDetailBean value.
	 */
	public long create(PoBlanketDetailBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// lRc holds -1 until the generated key is read.
		long lRc = -1;					
		StringBuffer sql = new StringBuffer();
		Statement stmt=null;
		try {
            stmt = con.createStatement();
			// Unlike store, create draws a new value code whenever flex fields exist, replacing
			// any code already on the bean.
			if ( value.getFlexFields() != null ) {
			//we need to get a new flex field value code if we have flex fields.			
				long ffValuePk = getNextFfValueCode ( user, con );
				value.setFfValueCd(new Long(ffValuePk));
			}
			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));
			
			// RETURN_GENERATED_KEYS makes the driver return the key the database assigns. The
			// insert lists no PO_BLANKET_DETAIL_ID column, so this key is the only source of the
			// new id.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

   		      		   		
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();	    
			lRc = utility.getlong(1, rs);
	    
			// The key is set before the flex values and post-create listeners run, so both see the
			// new row's key.
			value.setPk(lRc);
			if ( value.getFlexFields() != null) {
				createFfValues(value, user, con);
			}
			DaoEventRegistrar.firePostCreateEvent(value, user, con);


		} catch (SQLException e) {
			// Duplicate errors are raised with code 122 here, while store raises
			// ItemAlreadyExistsException with no argument.
			if ( (getUniqueConstraintViolationCode() == e.getErrorCode()) ||
					(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
					throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000, e);
			}
		}   finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
		return lRc;					
	}
	
	/**
	 * 2601 is SQL Server's error number for inserting a duplicate key into a unique index.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}
	
	/**
	 * 50000 is the number SQL Server gives errors raised by RAISERROR with a message string, so
	 * any such error from a trigger is treated as a duplicate.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	/**
	 * Stamps all four audit fields on the bean. The SQL then writes the user key straight from
	 * user rather than from the bean, which is the same value.
	 */
	protected String buildInsertSql(PoBlanketDetailBean value, User user) {


		value.setCreateUserId(
				new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// Seventeen columns are listed and seventeen values follow in the same order, so adding a
		// column means changing both lists together.
		StringBuffer sql = new StringBuffer("insert into PO_BLANKET_DETAIL (");
		sql.append("PO_BLANKET_HEADER_ID");
		sql.append(",");
		sql.append("PT_BUYER_PART_MSTR_ID");
		sql.append(",");
		sql.append("PO_STATUS_ID");
		sql.append(",");
		sql.append("EZ_NOTE_ID");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append(",");
		sql.append("PO_LINE_NO_TX");
		sql.append(",");
		sql.append("CONTRACT_QUANTITY_AM");
		sql.append(",");
		sql.append("PRICE_UNIT_OF_MSR_TX");
		sql.append(",");
		sql.append("STATUS_DT");
		sql.append(",");
		sql.append("ORDER_UNIT_OF_MSR_TX");
		sql.append(",");
		sql.append("DOCK_TX");
		sql.append(",");
		sql.append("MODEL_ID_TX");
		sql.append(",");
		sql.append("TAX_EXEMPT_YN");
		sql.append(",");
		sql.append("FF_VALUE_CD");
		sql.append(") values (");
		sql.append( utility.formatSQLText( value.getPoBlanketHeaderId(), true) );
		sql.append( utility.formatSQLText( value.getPtBuyerPartMstrId(), true) );
		sql.append( utility.formatSQLText( value.getPoStatusId(), true) );
		sql.append( utility.formatSQLText( value.getEzNoteId(), true) );
		sql.append( user.getEzUserContactBean().getPk() ).append( "," );;
		sql.append( utility.formatSQLText( value.getCreateTs(), false) );
		sql.append(",");
		sql.append( user.getEzUserContactBean().getPk() ).append( "," );;
		sql.append( utility.formatSQLText( value.getUpdateTs(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getPoLineNoTx(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getContractQuantityAm(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getPriceUnitOfMsrTx(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getStatusDt(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getOrderUnitOfMsrTx(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getDockTx(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getModelIdTx(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getTaxExemptYn(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getFfValueCd(), false) );
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
		
	/**
	 * Builds the same statement as buildInsertSql, column for column, and stamps the same audit
	 * fields on the bean.
	 */
	protected String buildInsertChildOfSql(PoBlanketDetailBean value, User user) {


		value.setCreateUserId(
				new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into PO_BLANKET_DETAIL (");
		sql.append("PO_BLANKET_HEADER_ID");
		sql.append(",");
		sql.append("PT_BUYER_PART_MSTR_ID");
		sql.append(",");
		sql.append("PO_STATUS_ID");
		sql.append(",");
		sql.append("EZ_NOTE_ID");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append(",");
		sql.append("PO_LINE_NO_TX");
		sql.append(",");
		sql.append("CONTRACT_QUANTITY_AM");
		sql.append(",");
		sql.append("PRICE_UNIT_OF_MSR_TX");
		sql.append(",");
		sql.append("STATUS_DT");
		sql.append(",");
		sql.append("ORDER_UNIT_OF_MSR_TX");
		sql.append(",");
		sql.append("DOCK_TX");
		sql.append(",");
		sql.append("MODEL_ID_TX");
		sql.append(",");
		sql.append("TAX_EXEMPT_YN");
		sql.append(",");
		sql.append("FF_VALUE_CD");
		sql.append(") values (");
		sql.append( utility.formatSQLText( value.getPoBlanketHeaderId(), true) );
		sql.append( utility.formatSQLText( value.getPtBuyerPartMstrId(), true) );
		sql.append( utility.formatSQLText( value.getPoStatusId(), true) );
		sql.append( utility.formatSQLText( value.getEzNoteId(), true) );
		sql.append( user.getEzUserContactBean().getPk() ).append( "," );;
		sql.append( utility.formatSQLText( value.getCreateTs(), false) );
		sql.append(",");
		sql.append( user.getEzUserContactBean().getPk() ).append( "," );;
		sql.append( utility.formatSQLText( value.getUpdateTs(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getPoLineNoTx(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getContractQuantityAm(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getPriceUnitOfMsrTx(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getStatusDt(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getOrderUnitOfMsrTx(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getDockTx(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getModelIdTx(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getTaxExemptYn(), false) );
		sql.append(",");
		sql.append( utility.formatSQLText( value.getFfValueCd(), false) );
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
		
	
	/**
	 * selectFrom appends this text straight after the table name, so the two spaces add no lock
	 * hint and only separate whatever the caller appends next.
	 */
	public String getLockStrategy() {
        return "  ";
	}
	

	protected StringBuffer selectFrom() {
		// Lists eighteen columns, starting with PO_BLANKET_DETAIL_ID, which neither the insert nor
		// the update writes.
		StringBuffer sfrom = new StringBuffer("select PO_BLANKET_DETAIL_ID,PO_BLANKET_HEADER_ID,PT_BUYER_PART_MSTR_ID,PO_STATUS_ID,EZ_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PO_LINE_NO_TX,CONTRACT_QUANTITY_AM,PRICE_UNIT_OF_MSR_TX,STATUS_DT,ORDER_UNIT_OF_MSR_TX,DOCK_TX,MODEL_ID_TX,TAX_EXEMPT_YN,FF_VALUE_CD");
		sfrom.append(" from PO_BLANKET_DETAIL" ).append( getLockStrategy() );
		return sfrom;
	}

	
	protected StringBuffer selectCount() {
		// count('1') counts every row. No where clause is added here, so the caller must append
		// any filter.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" PO_BLANKET_DETAIL ");
		return sfrom;
	}

	

}
