package com.zalvoto.supplyWeb.dao.sc;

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
 * The class <code>ScShipperMstrContainerDaoSqlServer</code> provides Sql Server
 * implementations of the SC_SHIPPER_MSTR_CONTAINER override methods.
 */
public class ScShipperMstrContainerDaoSqlServer extends
		ScShipperMstrContainerDaoCustomImpl {

	public boolean store(ScShipperMstrContainerBean scShipperMstrContainer, User user,
			Connection con) throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			DaoEventRegistrar.firePreUpdateEvent(scShipperMstrContainer, user, con);

			sql.append(buildUpdateSql(scShipperMstrContainer, user));
			
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			int rowsModified = stmt.executeUpdate(sql.toString());

			if (rowsModified == 1) {
				DaoEventRegistrar.firePostUpdateEvent(scShipperMstrContainer, user, con);
				return true;
			} else {
				return false;
			} 

		} catch (SQLException se) {
			if( ( getUniqueConstraintViolationCode() == se.getErrorCode()) ||
					(getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode()) ) {
				throw new ItemAlreadyExistsException();
			}else{
				Debug.println(Debug.ERROR, "SQLException=" + se.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,se);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * This method returns a SQL update statement for a SC_SHIPPER_MSTR_CONTAINER.
	 * 
	 * @param scShipperMstrContainer
	 * @param user
	 * @return SQL update statement
	 */
	protected String buildUpdateSql(ScShipperMstrContainerBean scShipperMstrContainer, 
			User user) {
		scShipperMstrContainer.setUpdateUserId(new Long(user
				.getEzUserContactBean().getPk()));
		scShipperMstrContainer.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update SC_SHIPPER_MSTR_CONTAINER set ");
		
		sql= sql.append("BC_LABEL_DATA_ID=").append(utility.
				formatSQLText(scShipperMstrContainer.getBcLabelDataId(), true));

		sql= sql.append("PT_BUYER_CONTAINER_ID=").append(utility.
				formatSQLText(scShipperMstrContainer.getPtBuyerContainerId(), true));

		sql= sql.append("EZ_WEIGHT_TYPE_ID=").append(utility.
				formatSQLText(scShipperMstrContainer.getEzWeightTypeId(), true));

		sql= sql.append("SC_MASTER_MIX_ID=").append(utility.
				formatSQLText(scShipperMstrContainer.getScMasterMixId(), true));

		sql= sql.append("CREATE_USER_ID=").append(utility.
				formatSQLText(scShipperMstrContainer.getCreateUserId(), false)).append(",");

		sql= sql.append("CREATE_TS=").append(utility.
				formatSQLText(scShipperMstrContainer.getCreateTs(), false)).append(",");

		sql= sql.append("UPDATE_USER_ID=").append(utility.
				formatSQLText(scShipperMstrContainer.getUpdateUserId(), false)).append(",");

		sql= sql.append("UPDATE_TS=").append(utility.
				formatSQLText(scShipperMstrContainer.getUpdateTs(), false)).append(",");

		sql= sql.append("UNITS_PER_CONTAINER=").append(utility.
				formatSQLText(scShipperMstrContainer.getUnitsPerContainer(), false)).append(",");

		sql= sql.append("CONTAINER_TYPE_CD=").append(utility.
				formatSQLText(scShipperMstrContainer.getContainerTypeCd(), false)).append(",");

		sql= sql.append("TARE_WGT_NO=").append(utility.
				formatSQLText(scShipperMstrContainer.getTareWgtNo(), false)).append(",");

		sql= sql.append("SERIAL_NO_TX=").append(utility.
				formatSQLText(scShipperMstrContainer.getSerialNoTx(), false)).append(",");

		sql= sql.append("LOT_NBR_TX=").append(utility.
				formatSQLText(scShipperMstrContainer.getLotNbrTx(), false)).append(",");

		sql= sql.append("LOT_LOCATION_TX=").append(utility.
				formatSQLText(scShipperMstrContainer.getLotLocationTx(), false));

		// the row is selected by its primary key
		sql = sql.append(" where ").append("SC_SHIPPER_MSTR_CONTAINER_ID=").append(
				scShipperMstrContainer.getScShipperMstrContainerId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * executeBatch
	 * 
	 * Runs the batch and logs the number of statements processed; on failure
	 * logs the statement on which the batch failed.
	 * @param con the database connection
	 * @param stmt the database statement
	 * @throws ItemAlreadyExistsException
	 * @throws SQLException
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		
		int[] updateCounts;
		// a BatchUpdateException carries the update counts of the statements
		// that succeeded, so the next index is the failed statement;
		// it is logged and rethrown as a system error
		try {
			updateCounts = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed "
					+ updateCounts.length + " statements");
		} catch (BatchUpdateException bue) {
			// problem from executing batch update
			updateCounts = bue.getUpdateCounts();
			Debug.println (Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(updateCounts.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SC_SHIPPER_MSTR_CONTAINER: "+ bue.getMessage());
			throw new SupplyWebSystemError (1000,bue);
		}
	}
		
			
	/**
	 * This method inserts a SC_SHIPPER_MSTR_CONTAINER row into this table.  It returns
	 * autogenerated primary key.
	 * 
	 * @param scShipperMstrContainer
	 * @param user
	 * @param con
	 * @return the generated primary key, or -1
	 * @throws ItemAlreadyExistsException -
	 *           if a unique constraint is violated
	 */
	public long create(ScShipperMstrContainerBean scShipperMstrContainer,
			User user, Connection con) throws ItemAlreadyExistsException {

		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(scShipperMstrContainer, user, con);

			sql.append(buildInsertSql(scShipperMstrContainer, user));

			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			scShipperMstrContainer.setPk(lRc);
			
			DaoEventRegistrar.firePostCreateEvent(scShipperMstrContainer, user, con);
	
		}catch(SQLException se) {
			if( ( getUniqueConstraintViolationCode() == se.getErrorCode()) ||
					(getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode()) ) {
				throw new ItemAlreadyExistsException(122);
			}else{
				Debug.println(Debug.ERROR, "SQLException=" + se.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,se);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		return lRc;
	}
	/**
	 * Override this method to specify the error code for a unique constraint violation in this database type.
	 * 
	 * @return the error code for a unique constraint violation
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}
	/**
	 * Override this method to specify the error code for a unique constraint violation in this database type from TRIGGERS.
	 * 
	 * @return the error code for a unique constraint violation
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}


	/**
	 * This method returns a SQL insert statement for a SC_SHIPPER_MSTR_CONTAINER.
	 * 
	 * @param scShipperMstrContainer
	 * @param user
	 * @return SQL insert statement
	 */
	protected String buildInsertSql(ScShipperMstrContainerBean scShipperMstrContainer, 
			User user) {
		scShipperMstrContainer.setCreateUserId(new Long(user.getEzUserContactBean()
				.getPk()));
		scShipperMstrContainer.setCreateTs(EzDate.getCurrentDate());
		scShipperMstrContainer.setUpdateUserId(new Long(user.getEzUserContactBean()
				.getPk()));
		scShipperMstrContainer.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into SC_SHIPPER_MSTR_CONTAINER ");
		sql.append("(");
		
		sql= sql.append("BC_LABEL_DATA_ID,");

		sql= sql.append("PT_BUYER_CONTAINER_ID,");

		sql= sql.append("EZ_WEIGHT_TYPE_ID,");

		sql= sql.append("SC_MASTER_MIX_ID,");

		sql= sql.append("CREATE_USER_ID,");

		sql= sql.append("CREATE_TS,");

		sql= sql.append("UPDATE_USER_ID,");

		sql= sql.append("UPDATE_TS,");

		sql= sql.append("UNITS_PER_CONTAINER,");

		sql= sql.append("CONTAINER_TYPE_CD,");

		sql= sql.append("TARE_WGT_NO,");

		sql= sql.append("SERIAL_NO_TX,");

		sql= sql.append("LOT_NBR_TX,");

		sql= sql.append("LOT_LOCATION_TX");

		sql.append(") values (");
		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getBcLabelDataId(), true));

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getPtBuyerContainerId(), true));

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getEzWeightTypeId(), true));

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getScMasterMixId(), true));

		sql= sql.append(user.getEzUserContactBean().getPk()).append(",");

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getCreateTs(), false)).append(",");

		sql= sql.append(user.getEzUserContactBean().getPk()).append(",");

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getUpdateTs(), false)).append(",");

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getUnitsPerContainer(), false)).append(",");

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getContainerTypeCd(), false)).append(",");

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getTareWgtNo(), false)).append(",");

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getSerialNoTx(), false)).append(",");

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getLotNbrTx(), false)).append(",");

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getLotLocationTx(), false));

		sql= sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * This method returns a SQL insert statement for a SC_SHIPPER_MSTR_CONTAINER
	 * inserted as a child row.
	 * 
	 * @param scShipperMstrContainer
	 * @param user
	 * @return SQL insert statement
	 */
	protected String buildInsertChildOfSql(ScShipperMstrContainerBean scShipperMstrContainer, 
			User user) {
		scShipperMstrContainer.setCreateUserId(new Long(user.getEzUserContactBean()
				.getPk()));
		scShipperMstrContainer.setCreateTs(EzDate.getCurrentDate());
		scShipperMstrContainer.setUpdateUserId(new Long(user.getEzUserContactBean()
				.getPk()));
		scShipperMstrContainer.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into SC_SHIPPER_MSTR_CONTAINER ");
		sql.append("(");
		
		sql= sql.append("BC_LABEL_DATA_ID,");

		sql= sql.append("PT_BUYER_CONTAINER_ID,");

		sql= sql.append("EZ_WEIGHT_TYPE_ID,");

		sql= sql.append("SC_MASTER_MIX_ID,");

		sql= sql.append("CREATE_USER_ID,");

		sql= sql.append("CREATE_TS,");

		sql= sql.append("UPDATE_USER_ID,");

		sql= sql.append("UPDATE_TS,");

		sql= sql.append("UNITS_PER_CONTAINER,");

		sql= sql.append("CONTAINER_TYPE_CD,");

		sql= sql.append("TARE_WGT_NO,");

		sql= sql.append("SERIAL_NO_TX,");

		sql= sql.append("LOT_NBR_TX,");

		sql= sql.append("LOT_LOCATION_TX");

		sql.append(") values (");
		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getBcLabelDataId(), true));

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getPtBuyerContainerId(), true));

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getEzWeightTypeId(), true));

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getScMasterMixId(), true));

		sql= sql.append(user.getEzUserContactBean().getPk()).append(",");

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getCreateTs(), false)).append(",");

		sql= sql.append(user.getEzUserContactBean().getPk()).append(",");

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getUpdateTs(), false)).append(",");

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getUnitsPerContainer(), false)).append(",");

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getContainerTypeCd(), false)).append(",");

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getTareWgtNo(), false)).append(",");

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getSerialNoTx(), false)).append(",");

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getLotNbrTx(), false)).append(",");

		sql= sql.append(utility.formatSQLText(scShipperMstrContainer.getLotLocationTx(), false));

		sql= sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/** Returns the string that controls the locking behavior for a SQL select called on this table. This method returns a blank String;
	 *  subclasses may override this method to change the locking of selects.
	 * @return the sub-string appended to all SC_SHIPPER_MSTR_CONTAINER select statements
	 */
	public String getLockStrategy() {
		return "  ";
	}
	
	protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer(
                        "select " + "SC_SHIPPER_MSTR_CONTAINER_ID,"
						 + "BC_LABEL_DATA_ID,"
						 + "PT_BUYER_CONTAINER_ID,"
						 + "EZ_WEIGHT_TYPE_ID,"
						 + "SC_MASTER_MIX_ID,"
						 + "CREATE_USER_ID,"
						 + "CREATE_TS,"
						 + "UPDATE_USER_ID,"
						 + "UPDATE_TS,"
						 + "UNITS_PER_CONTAINER,"
						 + "CONTAINER_TYPE_CD,"
						 + "TARE_WGT_NO,"
						 + "SERIAL_NO_TX,"
						 + "LOT_NBR_TX,"
						 + "LOT_LOCATION_TX" 
						+ " from SC_SHIPPER_MSTR_CONTAINER"
						+ this.getLockStrategy());

        return sfrom;
    }

	protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer(
                        "select count('1') from ").append(" SC_SHIPPER_MSTR_CONTAINER ");
        return sfrom;
    }
}
