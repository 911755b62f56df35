/*
 * Writes PO_HEADER rows for PoHeaderBean objects on Oracle by building literal SQL strings and
 * running them through plain JDBC statements, and supplies the select and count prefixes that
 * inherited query code completes. Both create and store may allocate an FF_VALUE_CD, fire the
 * registrar's pre event, run the built statement, write flex field values through createFfValues
 * and then fire the post event. The SQL builders also stamp the bean's audit fields as a side
 * effect, so the bean leaves each call changed. The create path reads its new key back from
 * PO_HEADER_SEQ on the same connection that ran the insert. Oracle unique constraint failures
 * become ItemAlreadyExistsException, and any other SQLException is logged and wrapped in
 * SupplyWebSystemError.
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
 * PO_HEADER table Data Access Object (DAO) for Oracle.
 *
 * This class manages the persistent state of PoHeaderBeans: it creates and
 * updates beans in the persistent store (a.k.a. database) and builds the
 * select and count SQL used to load them.
 */

public class PoHeaderDaoOracle extends PoHeaderDaoImpl {

	/**
	 * Update the bean in the persistent store.
	 *
	 * @return true if exactly one row was updated
	 */
	public boolean store(PoHeaderBean value, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException {

		// A code is allocated only when the bean has none, so a row that already owns an
		// FF_VALUE_CD keeps it across updates; this runs before the try block, so the pre-update
		// event already sees the new code.
		if (value.getFfValueCd()== null && value.getFlexFields()!= null) {
			// flex fields present but no FF_VALUE_CD assigned yet: allocate
			// a new FF_VALUE_CD and mark this value as the FF_VALUE_CD in the base bean.
			long nextFfValueCode= getNextFfValueCode(user, con);
			value.setFfValueCd(new Long(nextFfValueCode));
		}

		StringBuffer	sql = new StringBuffer();
		Statement stmt = null;
		try {
			// Fired before the SQL is built, so any change a listener makes to the bean is
			// included in the update statement.
			DaoEventRegistrar.firePreUpdateEvent(value,user,con);
			
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			
			stmt = con.createStatement();
			
			int updated = stmt.executeUpdate(sql.toString());
			
			// Zero matched rows, or more than one, make the method return false without writing
			// flex field values or firing the post-update event.
			if (updated == 1) {
				// Called on every successful update whether or not the bean has flex fields,
				// unlike create, which calls it only when getFlexFields is non-null.
				createFfValues(value,user,con);

				DaoEventRegistrar.firePostUpdateEvent(value,user,con);
				return true;
			}
				
			return false;

		} catch (SQLException e) {
			// Error code 1 is Oracle's unique constraint violation; here the exception carries no
			// code, while create and executeBatch pass 122.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// The statement is closed on every path, including the early returns and both thrown
			// exceptions.
			if ( stmt!= null ) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Build an update SQL statement.
	 *
	 * @param value
	 * @param user
	 * @return update SQL
	 */
	protected String buildUpdateSql(PoHeaderBean value, User user) {

		// Stamps the caller's bean itself with the current user and time, so the bean shows these
		// audit values even if the update then matches no row.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update PO_HEADER set ");
		// The first four values pass true to formatSQLText and have no explicit comma appended,
		// while every later one passes false and appends its own; the insert builders follow the
		// same pattern, so the flag and the separators must be changed together.
		sql.append("EZ_SHIP_TO_ID=").append(utility.formatSQLText(value.getEzShipToId(),true));
		sql.append("PO_TYPE_ID=").append(utility.formatSQLText(value.getPoTypeId(),true));
		sql.append("EZ_NOTE_ID=").append(utility.formatSQLText(value.getEzNoteId(),true));
		sql.append("EZ_FACILITY_SUPPLIER_ID=").append(utility.formatSQLText(value.getEzFacilitySupplierId(),true));
		sql.append("IN_CURRENCY_ID=").append(utility.formatSQLText(value.getInCurrencyId(),false)).append(",");
		// Creation audit columns are rewritten from the bean's current values, so the bean must
		// still carry the values loaded from the row or the stored ones are overwritten.
		sql.append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(),false)).append(",");
		sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
		sql.append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(),false)).append(",");
		sql.append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
		sql.append("TAX_EXEMPT_YN=").append(utility.formatSQLText(value.getTaxExemptYn(),false)).append(",");
		sql.append("TEST_YN=").append(utility.formatSQLText(value.getTestYn(),false)).append(",");
		sql.append("VIEWED_YN=").append(utility.formatSQLText(value.getViewedYn(),false)).append(",");
		sql.append("CLOSED_YN=").append(utility.formatSQLText(value.getClosedYn(),false)).append(",");
		sql.append("PO_DT=").append(utility.formatSQLText(value.getPoDt(),false)).append(",");
		sql.append("GENERATION_DT=").append(utility.formatSQLText(value.getGenerationDt(),false)).append(",");
		sql.append("PO_NO_TX=").append(utility.formatSQLText(value.getPoNoTx(),false)).append(",");
		sql.append("ORDER_NO=").append(utility.formatSQLText(value.getOrderNo(),false)).append(",");
		sql.append("DISCOUNT_RT=").append(utility.formatSQLText(value.getDiscountRt(),false)).append(",");
		sql.append("TAX_COUNTRY_RT=").append(utility.formatSQLText(value.getTaxCountryRt(),false)).append(",");
		sql.append("TAX_ST_PROV_RT=").append(utility.formatSQLText(value.getTaxStProvRt(),false)).append(",");
		sql.append("TAX_CITY_RT=").append(utility.formatSQLText(value.getTaxCityRt(),false)).append(",");
		sql.append("TOTAL_COST_AM=").append(utility.formatSQLText(value.getTotalCostAm(),false)).append(",");
		sql.append("DISCOUNT_DAYS_TX=").append(utility.formatSQLText(value.getDiscountDaysTx(),false)).append(",");
		sql.append("NET_DAYS_TX=").append(utility.formatSQLText(value.getNetDaysTx(),false)).append(",");
		sql.append("PAYMENT_TX=").append(utility.formatSQLText(value.getPaymentTx(),false)).append(",");
		sql.append("RELEASE_TX=").append(utility.formatSQLText(value.getReleaseTx(),false)).append(",");
		sql.append("TAX_ID_TX=").append(utility.formatSQLText(value.getTaxIdTx(),false)).append(",");
		sql.append("TAX_EXEMPT_ID_TX=").append(utility.formatSQLText(value.getTaxExemptIdTx(),false)).append(",");
		sql.append("CLOSED_TS=").append(utility.formatSQLText(value.getClosedTs(),false)).append(",");
		sql.append("CONTACT_NAME_TX=").append(utility.formatSQLText(value.getContactNameTx(),false)).append(",");
		sql.append("CONTACT_PHONE_TX=").append(utility.formatSQLText(value.getContactPhoneTx(),false)).append(",");
		sql.append("CONTACT_FAX_TX=").append(utility.formatSQLText(value.getContactFaxTx(),false)).append(",");
		sql.append("CONTACT_EMAIL_TX=").append(utility.formatSQLText(value.getContactEmailTx(),false)).append(",");
		sql.append("FF_VALUE_CD=").append(utility.formatSQLText(value.getFfValueCd(),false)).append(",");
		sql.append("EZ_EXTRA_ATTRIBUTE_GROUP_ID=").append(utility.formatSQLText(value.getEzExtraAttributeGroupId(),false));

		sql.append(" where ");
		// The key is appended as-is, without formatSQLText, and it is the only condition, so the
		// statement targets the one row with the bean's PO_HEADER_ID.
		sql.append("PO_HEADER_ID=").append(value.getPoHeaderId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();

	}


	/**
	 * This method executes a batch of SQL statements previously added to the
	 * given statement.
	 *
	 * @param con database connection
	 * @param stmt JDBC statement in which the SQL statements were batched
	 * @throws ItemAlreadyExistsException - a statement violated a unique
	 *                                    constraint (ORA-00001)
	 * @throws SQLException          SQL level error
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {

		try {
			// executeBatch returns one update count per statement in the batch, so size.length is
			// the number of statements run.
			int[] size = stmt.executeBatch();

			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");

		} catch (BatchUpdateException e) {
			// The update counts cover the statements that completed before the failure, so their
			// count is taken as the index of the failing statement in _alBatchSqlStrings, which
			// must hold the batched SQL in batch order; for example, three counts point at index
			// 3, the fourth statement.
			int[] processed = e.getUpdateCounts();

			Debug.println(Debug.ERROR,
					"batch failed on statement: " + _alBatchSqlStrings.get(processed.length));

			// The unique constraint case is found by searching the message text, not by comparing
			// the error code as store and create do.
			if (e.getMessage().indexOf("ORA-00001") > -1) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR,
						"BatchUpdateException while running batch on PO_HEADER: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
		}

	}


	/**
	 * Create the bean in the persistent store.
	 *
	 * @return the primary key of the new row, or -1
	 */
	public long create(PoHeaderBean value, User user, Connection con) throws ItemAlreadyExistsException{

		// Any failure in the try block throws, so when the method returns, this holds the value
		// read back from the sequence rather than -1.
		long lRc = -1L;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		try {
			stmt = con.createStatement();

			// Unlike store, a new FF_VALUE_CD is allocated whenever flex fields are present,
			// replacing any code already on the bean.
			if (value.getFlexFields()!= null) {
				// flex fields present: allocate a new FF_VALUE_CD
				// and mark this value as the FF_VALUE_CD in the base bean.
				long nextFfValueCode= getNextFfValueCode(user, con);
				value.setFfValueCd(new Long(nextFfValueCode));
			}

			// Fired after the code is allocated, but before buildInsertSql stamps the audit fields
			// and before the row or its key exists.
			DaoEventRegistrar.firePreCreateEvent(value,user,con);


			sql.append(buildInsertSql(value, user));

			// The key comes from PO_HEADER_SEQ.NEXTVAL inside the statement, so no key from the
			// bean is sent.
			stmt.executeUpdate(sql.toString());
			

			// Reusing the buffer means a failing query is logged with its own text rather than
			// with the insert.
			sql.setLength(0);
			// read back the key generated by the sequence in the insert
			sql.append("select PO_HEADER_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());

			// CURRVAL returns the value this session last drew with NEXTVAL, so the query must run
			// on the same connection and after the insert; in a session that has not yet used the
			// sequence, Oracle rejects it.
			rs = stmt.executeQuery(sql.toString());

			rs.next();
			
			// rs.next() above moves to the single row DUAL returns, and getlong reads its first
			// column as a long.
			lRc = utility.getlong(1, rs);
			
			// The key is set before createFfValues and the post-create event run, so both see the
			// new row's key.
			value.setPk(lRc);

			if (value.getFlexFields()!= null) {
				createFfValues(value,user,con);
			}

			DaoEventRegistrar.firePostCreateEvent(value,user,con);

		} catch (SQLException e) {
			// A duplicate is reported with code 122, the same code executeBatch uses.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if ( stmt!= null ) {
				utility.closeStatement(stmt);
			}
		}

		return lRc;
	}

	/**
	 * Oracle reports unique constraint violations as ORA-00001, whose vendor code from
	 * getErrorCode is 1; store and create compare against this value.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * Build an insert SQL statement.
	 *
	 * @param value
	 * @param user
	 * @return INSERT SQL
	 */
	protected String buildInsertSql(PoHeaderBean value, User user) {

		// The bean's audit fields are set to the current user and time, while the statement below
		// writes the user's key directly rather than reading it back from the bean.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		// CREATE_TS and UPDATE_TS come from two separate getCurrentDate calls, so they may differ
		// by the time between the calls.
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// The column list and the values list must keep the same order and count, 36 columns, and
		// selectFrom lists the columns in this order too.
		StringBuffer sql = new StringBuffer("insert into PO_HEADER (");
		sql.append("PO_HEADER_ID");
		sql.append(",");
		sql.append("EZ_SHIP_TO_ID");
		sql.append(",");
		sql.append("PO_TYPE_ID");
		sql.append(",");
		sql.append("EZ_NOTE_ID");
		sql.append(",");
		sql.append("EZ_FACILITY_SUPPLIER_ID");
		sql.append(",");
		sql.append("IN_CURRENCY_ID");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append(",");
		sql.append("TAX_EXEMPT_YN");
		sql.append(",");
		sql.append("TEST_YN");
		sql.append(",");
		sql.append("VIEWED_YN");
		sql.append(",");
		sql.append("CLOSED_YN");
		sql.append(",");
		sql.append("PO_DT");
		sql.append(",");
		sql.append("GENERATION_DT");
		sql.append(",");
		sql.append("PO_NO_TX");
		sql.append(",");
		sql.append("ORDER_NO");
		sql.append(",");
		sql.append("DISCOUNT_RT");
		sql.append(",");
		sql.append("TAX_COUNTRY_RT");
		sql.append(",");
		sql.append("TAX_ST_PROV_RT");
		sql.append(",");
		sql.append("TAX_CITY_RT");
		sql.append(",");
		sql.append("TOTAL_COST_AM");
		sql.append(",");
		sql.append("DISCOUNT_DAYS_TX");
		sql.append(",");
		sql.append("NET_DAYS_TX");
		sql.append(",");
		sql.append("PAYMENT_TX");
		sql.append(",");
		sql.append("RELEASE_TX");
		sql.append(",");
		sql.append("TAX_ID_TX");
		sql.append(",");
		sql.append("TAX_EXEMPT_ID_TX");
		sql.append(",");
		sql.append("CLOSED_TS");
		sql.append(",");
		sql.append("CONTACT_NAME_TX");
		sql.append(",");
		sql.append("CONTACT_PHONE_TX");
		sql.append(",");
		sql.append("CONTACT_FAX_TX");
		sql.append(",");
		sql.append("CONTACT_EMAIL_TX");
		sql.append(",");
		sql.append("FF_VALUE_CD");
		sql.append(",");
		sql.append("EZ_EXTRA_ATTRIBUTE_GROUP_ID");
		sql.append(") values ");
		sql.append("(");

		// The key is drawn from the sequence inside the insert; create later reads the same value
		// back through CURRVAL.
		sql.append("PO_HEADER_SEQ.NEXTVAL");
		sql.append(",");

		// As in buildUpdateSql, these four values pass true and get no explicit separator, while
		// the rest append their own comma.
		sql.append(utility.formatSQLText(value.getEzShipToId(),true));
		sql.append(utility.formatSQLText(value.getPoTypeId(),true));
		sql.append(utility.formatSQLText(value.getEzNoteId(),true));
		sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(),true));
		sql.append(utility.formatSQLText(value.getInCurrencyId(),false)).append(",");
		// The user key is written directly here, matching the value just stored in the bean's
		// audit fields.
		sql.append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
		sql.append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
		sql.append(utility.formatSQLText(value.getTaxExemptYn(),false)).append(",");
		sql.append(utility.formatSQLText(value.getTestYn(),false)).append(",");
		sql.append(utility.formatSQLText(value.getViewedYn(),false)).append(",");
		sql.append(utility.formatSQLText(value.getClosedYn(),false)).append(",");
		sql.append(utility.formatSQLText(value.getPoDt(),false)).append(",");
		sql.append(utility.formatSQLText(value.getGenerationDt(),false)).append(",");
		sql.append(utility.formatSQLText(value.getPoNoTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getOrderNo(),false)).append(",");
		sql.append(utility.formatSQLText(value.getDiscountRt(),false)).append(",");
		sql.append(utility.formatSQLText(value.getTaxCountryRt(),false)).append(",");
		sql.append(utility.formatSQLText(value.getTaxStProvRt(),false)).append(",");
		sql.append(utility.formatSQLText(value.getTaxCityRt(),false)).append(",");
		sql.append(utility.formatSQLText(value.getTotalCostAm(),false)).append(",");
		sql.append(utility.formatSQLText(value.getDiscountDaysTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getNetDaysTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getPaymentTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getReleaseTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getTaxIdTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getTaxExemptIdTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getClosedTs(),false)).append(",");
		sql.append(utility.formatSQLText(value.getContactNameTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getContactPhoneTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getContactFaxTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getContactEmailTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getFfValueCd(),false)).append(",");
		sql.append(utility.formatSQLText(value.getEzExtraAttributeGroupId(),false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Build an insert SQL statement.
	 *
	 * @param value
	 * @param user
	 * @return INSERT SQL
	 */
	protected String buildInsertChildOfSql(PoHeaderBean value, User user) {

		// Builds the same statement, with the same changes to the bean, as buildInsertSql, so any
		// change to the columns has to be made in both.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into PO_HEADER (");
		sql.append("PO_HEADER_ID");
		sql.append(",");
		sql.append("EZ_SHIP_TO_ID");
		sql.append(",");
		sql.append("PO_TYPE_ID");
		sql.append(",");
		sql.append("EZ_NOTE_ID");
		sql.append(",");
		sql.append("EZ_FACILITY_SUPPLIER_ID");
		sql.append(",");
		sql.append("IN_CURRENCY_ID");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append(",");
		sql.append("TAX_EXEMPT_YN");
		sql.append(",");
		sql.append("TEST_YN");
		sql.append(",");
		sql.append("VIEWED_YN");
		sql.append(",");
		sql.append("CLOSED_YN");
		sql.append(",");
		sql.append("PO_DT");
		sql.append(",");
		sql.append("GENERATION_DT");
		sql.append(",");
		sql.append("PO_NO_TX");
		sql.append(",");
		sql.append("ORDER_NO");
		sql.append(",");
		sql.append("DISCOUNT_RT");
		sql.append(",");
		sql.append("TAX_COUNTRY_RT");
		sql.append(",");
		sql.append("TAX_ST_PROV_RT");
		sql.append(",");
		sql.append("TAX_CITY_RT");
		sql.append(",");
		sql.append("TOTAL_COST_AM");
		sql.append(",");
		sql.append("DISCOUNT_DAYS_TX");
		sql.append(",");
		sql.append("NET_DAYS_TX");
		sql.append(",");
		sql.append("PAYMENT_TX");
		sql.append(",");
		sql.append("RELEASE_TX");
		sql.append(",");
		sql.append("TAX_ID_TX");
		sql.append(",");
		sql.append("TAX_EXEMPT_ID_TX");
		sql.append(",");
		sql.append("CLOSED_TS");
		sql.append(",");
		sql.append("CONTACT_NAME_TX");
		sql.append(",");
		sql.append("CONTACT_PHONE_TX");
		sql.append(",");
		sql.append("CONTACT_FAX_TX");
		sql.append(",");
		sql.append("CONTACT_EMAIL_TX");
		sql.append(",");
		sql.append("FF_VALUE_CD");
		sql.append(",");
		sql.append("EZ_EXTRA_ATTRIBUTE_GROUP_ID");
		sql.append(") values ");
		sql.append("(");

		// Draws the key from PO_HEADER_SEQ as buildInsertSql does, so create's CURRVAL read would
		// return it as well.
		sql.append("PO_HEADER_SEQ.NEXTVAL");
		sql.append(",");

		sql.append(utility.formatSQLText(value.getEzShipToId(),true));
		sql.append(utility.formatSQLText(value.getPoTypeId(),true));
		sql.append(utility.formatSQLText(value.getEzNoteId(),true));
		sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(),true));
		sql.append(utility.formatSQLText(value.getInCurrencyId(),false)).append(",");
		sql.append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
		sql.append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
		sql.append(utility.formatSQLText(value.getTaxExemptYn(),false)).append(",");
		sql.append(utility.formatSQLText(value.getTestYn(),false)).append(",");
		sql.append(utility.formatSQLText(value.getViewedYn(),false)).append(",");
		sql.append(utility.formatSQLText(value.getClosedYn(),false)).append(",");
		sql.append(utility.formatSQLText(value.getPoDt(),false)).append(",");
		sql.append(utility.formatSQLText(value.getGenerationDt(),false)).append(",");
		sql.append(utility.formatSQLText(value.getPoNoTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getOrderNo(),false)).append(",");
		sql.append(utility.formatSQLText(value.getDiscountRt(),false)).append(",");
		sql.append(utility.formatSQLText(value.getTaxCountryRt(),false)).append(",");
		sql.append(utility.formatSQLText(value.getTaxStProvRt(),false)).append(",");
		sql.append(utility.formatSQLText(value.getTaxCityRt(),false)).append(",");
		sql.append(utility.formatSQLText(value.getTotalCostAm(),false)).append(",");
		sql.append(utility.formatSQLText(value.getDiscountDaysTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getNetDaysTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getPaymentTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getReleaseTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getTaxIdTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getTaxExemptIdTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getClosedTs(),false)).append(",");
		sql.append(utility.formatSQLText(value.getContactNameTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getContactPhoneTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getContactFaxTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getContactEmailTx(),false)).append(",");
		sql.append(utility.formatSQLText(value.getFfValueCd(),false)).append(",");
		sql.append(utility.formatSQLText(value.getEzExtraAttributeGroupId(),false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Build the select ... from PO_HEADER part of a query, including the lock strategy.
	 *
	 * @return StringBuffer partial SQL statement
	 */
	protected StringBuffer selectFrom() {
		// The columns appear in the same order as in the insert builders, 36 in all, starting with
		// the key.
		StringBuffer sfrom = new StringBuffer(
			"select " +
			"PO_HEADER_ID," +
			"EZ_SHIP_TO_ID," +
			"PO_TYPE_ID," +
			"EZ_NOTE_ID," +
			"EZ_FACILITY_SUPPLIER_ID," +
			"IN_CURRENCY_ID," +
			"CREATE_USER_ID," +
			"CREATE_TS," +
			"UPDATE_USER_ID," +
			"UPDATE_TS," +
			"TAX_EXEMPT_YN," +
			"TEST_YN," +
			"VIEWED_YN," +
			"CLOSED_YN," +
			"PO_DT," +
			"GENERATION_DT," +
			"PO_NO_TX," +
			"ORDER_NO," +
			"DISCOUNT_RT," +
			"TAX_COUNTRY_RT," +
			"TAX_ST_PROV_RT," +
			"TAX_CITY_RT," +
			"TOTAL_COST_AM," +
			"DISCOUNT_DAYS_TX," +
			"NET_DAYS_TX," +
			"PAYMENT_TX," +
			"RELEASE_TX," +
			"TAX_ID_TX," +
			"TAX_EXEMPT_ID_TX," +
			"CLOSED_TS," +
			"CONTACT_NAME_TX," +
			"CONTACT_PHONE_TX," +
			"CONTACT_FAX_TX," +
			"CONTACT_EMAIL_TX," +
			"FF_VALUE_CD," +
			"EZ_EXTRA_ATTRIBUTE_GROUP_ID"
		);
		sfrom.append(" from ");
		sfrom.append("PO_HEADER");
		// The lock strategy text is appended directly after the table name with no separator of
		// its own.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Build a select count from PO_HEADER SQL statement.
	 *
	 * @return partial SQL statement
	 */
	protected StringBuffer selectCount() {
		// count('1') counts every row, as count(*) does; the trailing space after the table name
		// lets callers append a where clause directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("PO_HEADER ");
	}

}
