/*
 * Writes buyer part master rows to a SQL Server table by building literal SQL text from a
 * PtBuyerPartMstrBean and running it through plain JDBC statements on a connection the caller
 * supplies. create and store fire the registrar's pre and post events around their statement and
 * stamp the bean's audit user and timestamp from the context user. Either unique-violation error
 * code becomes ItemAlreadyExistsException, and any other SQLException is wrapped in
 * SupplyWebSystemError. The select and count builders return StringBuffer prefixes with no where
 * clause. executeBatch logs which queued SQL string a failed batch stopped on.
 */
package com.zalvoto.supplyWeb.dao.pt;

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
 * Supplies the SQL Server statement text and error codes on top of PtBuyerPartMstrDaoImpl, whose
 * utility helper and _alBatchSqlStrings list are used here.
 */
public class PtBuyerPartMstrDaoSqlServer extends PtBuyerPartMstrDaoImpl {
	
	/**
	 * @param value
	 * @param user
	 * @param con
	 * @return true if exactly one row was updated
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 */
	public boolean store(PtBuyerPartMstrBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// Kept outside the try so the catch block can log the SQL that failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try{
			
			// The pre-update event fires before the SQL is built, so any change a listener makes
			// to the bean goes into the statement.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);  // fire updating event before updating.
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL,sql.toString());
			stmt = con.createStatement();

			int updateCount = stmt.executeUpdate(sql.toString());
			// Any other count, for example zero when no row has this id, returns false and skips
			// the post-update event.
			if (updateCount == 1) {
				// stmt will be closed in finally clause
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);  // fire updated event after updating
				return true;
			} else {
				// stmt will be closed in finally clause
				return false;
			}

		}catch (SQLException e) {
			// Either code counts as a duplicate, so callers get ItemAlreadyExistsException whether
			// the error came from a unique index or from a trigger.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
				getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
			   throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage() +". stmt=" + sql.toString() ); 
				throw new SupplyWebSystemError(1000, e);
			}

		} finally {
			// Closing here covers both return paths and every thrown exception.
			if (stmt != null) { utility.closeStatement(stmt);}
		}
	}
   
	/**
	 * Overwrites the bean's update user and timestamp before reading them, so the caller's bean
	 * holds the new audit values even if the update later fails. CREATE_USER_ID and CREATE_TS are
	 * written back from the bean, so the bean must still carry the original creation values.
	 */
	protected String buildUpdateSql(PtBuyerPartMstrBean value, User user) {
		// get context user
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update PT_BUYER_PART_MSTR set ");

		// The first three columns are formatted with the flag set to true and get no separate
		// comma appended, unlike every later column.
		sql.append("EZ_BUYER_ID=");
		sql.append(utility.formatSQLText(value.getEzBuyerId(),true));

		sql.append("EZ_ORDER_MEASURE_TYPE_ID=");
		sql.append(utility.formatSQLText(value.getEzOrderMeasureTypeId(),true));

		sql.append("PT_COMMODITY_CODE_ID=");
		sql.append(utility.formatSQLText(value.getPtCommodityCodeId(),true));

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

		sql.append("PRODUCTION_YN=");
		sql.append(utility.formatSQLText(value.getProductionYn(),false));
		sql.append(",");

		sql.append("SAFETY_ITEM_YN=");
		sql.append(utility.formatSQLText(value.getSafetyItemYn(),false));
		sql.append(",");

		sql.append("BUYER_PART_NO_TX=");
		sql.append(utility.formatSQLText(value.getBuyerPartNoTx(),false));
		sql.append(",");

		sql.append("BAR_CODE_PART_NO_TX=");
		sql.append(utility.formatSQLText(value.getBarCodePartNoTx(),false));
		sql.append(",");

		sql.append("PART_DESCR_TX=");
		sql.append(utility.formatSQLText(value.getPartDescrTx(),false));
		sql.append(",");

		sql.append("HAZ_MAT_TX=");
		sql.append(utility.formatSQLText(value.getHazMatTx(),false));
		sql.append(",");

		sql.append("LOT_CONTROLLED_YN=");
		sql.append(utility.formatSQLText(value.getLotControlledYn(),false));
		sql.append(",");

		sql.append("WEIGHT_AM=");
		sql.append(utility.formatSQLText(value.getWeightAm(),false));
		sql.append(",");

		sql.append("EZ_WEIGHT_TYPE_ID=");
		sql.append(utility.formatSQLText(value.getEzWeightTypeId(),false));
		sql.append(",");

		sql.append("PT_BUYER_CONTAINER_ID=");
		sql.append(utility.formatSQLText(value.getPtBuyerContainerId(),false));
		sql.append(",");

		sql.append("UNITS_PER_CONTAINER=");
		sql.append(utility.formatSQLText(value.getUnitsPerContainer(),false));
		sql.append(",");

		sql.append("OP_PART_YN=");
		// The last assignment takes no trailing comma, so the where clause follows directly.
		sql.append(utility.formatSQLText(value.getOpPartYn(),false));

		sql.append(" where ");

		// The id is appended as a raw number, so the update is limited to the one row with that
		// primary key.
		sql.append("PT_BUYER_PART_MSTR_ID=");
		sql.append(value.getPtBuyerPartMstrId());


		Debug.println(Debug.SQL,sql.toString());

		return sql.toString();
	} // end buildUpdateSql

    /**
     * Runs the statements already added to stmt as one batch.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
			//get count of rows as returned from the driver.
			try {
				int[] size = stmt.executeBatch();
				Debug.println(Debug.INFO, "Batch Execute processed "  + size.length + " statements");
			} catch (BatchUpdateException e) {
				// When the driver stops at the first failure, as JDBC allows, the update-count
				// array holds only the statements that succeeded. Its length is therefore the
				// index of the failing string; for example, two successes give length 2, which
				// points at the third queued statement.
				int[] processed = e.getUpdateCounts();
				Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
				Debug.println(Debug.ERROR,"BatchUpdateException while running batch on PT_BUYER_PART_MSTR: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
	}

	
	/**
	 * Inserts one row and returns the key the database generated for it.
	 */
	public long create(PtBuyerPartMstrBean value, User user, Connection con) throws ItemAlreadyExistsException {

		long lRc=-1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// The pre-create event fires before buildInsertSql reads the bean, so listener changes
			// are inserted.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// The generated id column is not in the insert list, so its key is requested back with
			// the update.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
		    rs.next();
			// Reads the first column of the first generated-key row as the new primary key.
			lRc = utility.getlong(1, rs);
			// The key is set before the post-create event so listeners see the saved row's id.
			value.setPk(lRc); // after create, set the bean with the generated pk
			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
				getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				// Unlike store, this passes 122 into the exception.
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() +
					". stmt=" + sql.toString()); 
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) { utility.closeStatement(stmt);}
		}
		return lRc;

	} // end create

	/**
	 * Protected hook that create and store compare against SQLException.getErrorCode().
	 */
	protected int getUniqueConstraintViolationCode () {
		return 2601;
	}

	/**
	 * Second duplicate code checked alongside the first.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger () {
		return 50000;
	}
    /**
     * Stamps all four audit fields on the bean, then builds an insert that leaves out
     * PT_BUYER_PART_MSTR_ID.
     */
    protected String buildInsertSql(PtBuyerPartMstrBean value, User user) {
    	
    	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk())); // always set create/update with context user
		value.setCreateTs(EzDate.getCurrentDate()); // always set create/update with current date
    	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk())); // always set create/update with context user
		value.setUpdateTs(EzDate.getCurrentDate()); // always set create/update with current date

    	StringBuffer sql = new StringBuffer("insert into PT_BUYER_PART_MSTR (EZ_BUYER_ID,EZ_ORDER_MEASURE_TYPE_ID,PT_COMMODITY_CODE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PRODUCTION_YN,SAFETY_ITEM_YN,BUYER_PART_NO_TX,BAR_CODE_PART_NO_TX,PART_DESCR_TX,HAZ_MAT_TX,LOT_CONTROLLED_YN,WEIGHT_AM,EZ_WEIGHT_TYPE_ID,PT_BUYER_CONTAINER_ID,UNITS_PER_CONTAINER,OP_PART_YN) values (");

			sql.append(utility.formatSQLText(value.getEzBuyerId(),true));
			sql.append(utility.formatSQLText(value.getEzOrderMeasureTypeId(),true));
			sql.append(utility.formatSQLText(value.getPtCommodityCodeId(),true));
			// The context user's pk is appended directly for both user columns, so these match the
			// values just set on the bean.
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(",");
			sql.append(utility.formatSQLText(value.getCreateTs(),false));
			sql.append(",");
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(",");
			sql.append(utility.formatSQLText(value.getUpdateTs(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getProductionYn(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getSafetyItemYn(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getBuyerPartNoTx(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getBarCodePartNoTx(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getPartDescrTx(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getHazMatTx(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getLotControlledYn(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getWeightAm(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getEzWeightTypeId(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getPtBuyerContainerId(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getUnitsPerContainer(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getOpPartYn(),false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	} // end buildInsertSql
    /**
     * Stamps the same audit fields and builds the same insert text as buildInsertSql.
     */
    protected String buildInsertChildOfSql(PtBuyerPartMstrBean value, User user ) { 
    	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
    	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());


		StringBuffer sql = new StringBuffer("insert into PT_BUYER_PART_MSTR (EZ_BUYER_ID,EZ_ORDER_MEASURE_TYPE_ID,PT_COMMODITY_CODE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PRODUCTION_YN,SAFETY_ITEM_YN,BUYER_PART_NO_TX,BAR_CODE_PART_NO_TX,PART_DESCR_TX,HAZ_MAT_TX,LOT_CONTROLLED_YN,WEIGHT_AM,EZ_WEIGHT_TYPE_ID,PT_BUYER_CONTAINER_ID,UNITS_PER_CONTAINER,OP_PART_YN) values (");

			sql.append(utility.formatSQLText(value.getEzBuyerId(),true));
			sql.append(utility.formatSQLText(value.getEzOrderMeasureTypeId(),true));
			sql.append(utility.formatSQLText(value.getPtCommodityCodeId(),true));
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(",");
			sql.append(utility.formatSQLText(value.getCreateTs(),false));
			sql.append(",");
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(",");
			sql.append(utility.formatSQLText(value.getUpdateTs(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getProductionYn(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getSafetyItemYn(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getBuyerPartNoTx(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getBarCodePartNoTx(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getPartDescrTx(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getHazMatTx(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getLotControlledYn(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getWeightAm(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getEzWeightTypeId(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getPtBuyerContainerId(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getUnitsPerContainer(),false));
			sql.append(",");
			sql.append(utility.formatSQLText(value.getOpPartYn(),false));
		sql.append(")");



		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	} // end buildInsertChildOfSql
	 /**
	  * Returns only whitespace, so no locking hint follows the table name in selectFrom, and the
	  * spaces keep any clause appended later separate from it.
	  */
	 public String getLockStrategy() {
		return "  ";
	}
    /**
     * Lists PT_BUYER_PART_MSTR_ID first, followed by the columns in insert order.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select " +
				"PT_BUYER_PART_MSTR_ID,EZ_BUYER_ID,EZ_ORDER_MEASURE_TYPE_ID,PT_COMMODITY_CODE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PRODUCTION_YN,SAFETY_ITEM_YN,BUYER_PART_NO_TX,BAR_CODE_PART_NO_TX,PART_DESCR_TX,HAZ_MAT_TX,LOT_CONTROLLED_YN,WEIGHT_AM,EZ_WEIGHT_TYPE_ID,PT_BUYER_CONTAINER_ID,UNITS_PER_CONTAINER,OP_PART_YN" 
        		+ " from PT_BUYER_PART_MSTR" +getLockStrategy());
    	return sfrom;
	} // end selectFrom
    /**
     * Counts every row of the table, since no where clause is added here.
     */
    protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" PT_BUYER_PART_MSTR ");
		return sfrom;
	} // end selectCount

   
}
