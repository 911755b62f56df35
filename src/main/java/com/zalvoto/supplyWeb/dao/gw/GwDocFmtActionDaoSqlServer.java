package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class GwDocFmtActionDaoSqlServer extends GwDocFmtActionDaoImpl {

	/**
	 *  Stores the GwDocFmtAction object to the database.
	 *
	 *@param  pValue  a GwDocFmtAction that represents the entity object to update
	 *@param  pUser object describing the user making the update
	 *@param	pCon Open connection to use to access database during this operation.
	 *@exception  StaleDataError if this record was updated since it was read
	 * @exception ItemAlreadyExistsException if this record is modified causing the unique record keys (Natural) 
	 * to become a duplicate
	 */
	public boolean store(GwDocFmtActionBean pValue, User pUser, Connection pCon)
			throws StaleDataError, ItemAlreadyExistsException {

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			
			// throws StaleDataError if this record was updated since it was read
			DaoEventRegistrar.firePreUpdateEvent(pValue, pUser, pCon);

			sql.append(buildUpdateSql(pValue, pUser));
			Debug.println(Debug.SQL, sql.toString());
			
			stmt = pCon.createStatement();
			int iCount = stmt.executeUpdate(sql.toString());
			if (iCount == 1) {

				DaoEventRegistrar.firePostUpdateEvent(pValue, pUser, pCon);
				return true;
			}

			return false;
		}

		catch (SQLException sqle) {
			if (getUniqueConstraintViolationCode() == sqle.getErrorCode() ||
				getUniqueConstraintViolationCodeSQLServerTrigger() == sqle.getErrorCode() )
				throw new ItemAlreadyExistsException();


			Debug.println(
				Debug.ERROR,
				"SQLException=" + sqle.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, sqle);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}

	}

	/**
	 *  Constructs an SQL update statement to update all columns of the gw_doc_fmt_action
	 *  record with the primary key <gwDocFmtActionId>.
	 *
	 *@param  pBean    bean whose properties contain data to be stored to the column  of the same name
	 *@param  pUser object describing the user making the update
	 *@returns        String containing the sql update statement
	 */
	protected String  buildUpdateSql(GwDocFmtActionBean pBean, User pUser){

		// update user info
		pBean.setUpdateUserId(new Long(pUser.getEzUserContactBean().getPk()));
		pBean.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update GW_DOC_FMT_ACTION set ");
		sql.append("GW_FILE_ACTION_ID=");
		sql.append(utility.formatSQLText(pBean.getGwFileActionId(),true));
		sql.append("GW_DOC_FMT_ID=");
		sql.append(utility.formatSQLText(pBean.getGwDocFmtId(),true));
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(pBean.getCreateUserId(),false)).append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(pBean.getCreateTs(),false)).append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(pBean.getUpdateUserId(),false)).append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(pBean.getUpdateTs(),false)).append(",");
		sql.append("USER_TYPE_CD=");
		sql.append(utility.formatSQLText(pBean.getUserTypeCd(),false));
		sql.append(" where ");
		sql.append("GW_DOC_FMT_ACTION_ID=");
		sql.append(pBean.getGwDocFmtActionId());
		
		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 *  Overridden to provide code needed to process all the items in the
	 *  batch statement.
	 * @exception ItemAlreadyExistsException if this record is modified causing the unique record keys (Natural) 
	 * to become a duplicate
	 * @exception SQLException if database access error occurs
	 */
	protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException {

		try {
			int[] updateCounts = stmt.executeBatch();

			Debug.println(Debug.INFO, "Batch Execute processed " + updateCounts.length + " statements");
		}


		catch (BatchUpdateException bue) {
			// find out which statement failed
			int[] updateCounts = bue.getUpdateCounts();
			int failedIndex = updateCounts.length;
			for (int i = 0; i < updateCounts.length; i++) {
				if (updateCounts[i] == Statement.EXECUTE_FAILED) {
					failedIndex = i;
					break;
				}
			}

			Debug.println(
				Debug.ERROR,
				"batch failed on statement: " + _alBatchSqlStrings.get(failedIndex));

			Debug.println(
				Debug.ERROR,
				"BatchUpdateException while running batch on GW_DOC_FMT_ACTION: "
					+bue.getMessage());

			if (getUniqueConstraintViolationCode() == bue.getErrorCode() ||
				getUniqueConstraintViolationCodeSQLServerTrigger() == bue.getErrorCode() )
				throw new ItemAlreadyExistsException();
					
			throw new SupplyWebSystemError(1000, bue);
		}

	}

	/**
	 *  Stores the passed GwDocFmtAction object to the database.
	 *
	 *@param  pValue  a GwDocFmtAction that represents the entity object to create
	 * @param pUser object describing the user making this change
	 * @param pCon  connection to use to talk to database
	 * @exception  ItemAlreadyExistsException  if an item with this key already
	 *      exists in the database
	 */
	public long create(GwDocFmtActionBean pValue, User pUser, Connection pCon)
			throws ItemAlreadyExistsException {

		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
 
		try {

			stmt = pCon.createStatement();

			DaoEventRegistrar.firePreCreateEvent(pValue, pUser, pCon);

			sql.append(buildInsertSql(pValue, pUser));
			// the key is the identity value the database gives the new row, as in the Oracle DAO
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			java.sql.ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			pValue.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(pValue, pUser, pCon);

		}



		catch (SQLException sqle) {
			if (getUniqueConstraintViolationCode() == sqle.getErrorCode() ||
				getUniqueConstraintViolationCodeSQLServerTrigger() == sqle.getErrorCode() )
				throw new ItemAlreadyExistsException(122);

				Debug.println(Debug.ERROR, "SQLException=" + sqle.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, sqle);

		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		return lRc;
	}

	/**
	 * @returns int error code returned by SQL Server when a unique constraint
	 * violation is detected.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}

	/**
	 * @returns int error code raised when a trigger reports a unique constraint violation
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	/**
	 *  Constructs an SQL insert statement to insert an GwDocFmtAction into the
	 *  GW_DOC_FMT_ACTION table, taking the primary key from the bean.
	 *
	 * @param pBean bean whose values will be placed in their corresponding
	 * columns
	 * @param pUser object describing the user making this change
	 */
	protected String  buildInsertSql(GwDocFmtActionBean pBean, User pUser){

		// update user info
		pBean.setCreateUserId(new Long(pUser.getEzUserContactBean().getPk()));
		pBean.setCreateTs(EzDate.getCurrentDate());
		pBean.setUpdateUserId(new Long(pUser.getEzUserContactBean().getPk()));
		pBean.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into GW_DOC_FMT_ACTION (GW_DOC_FMT_ACTION_ID,GW_FILE_ACTION_ID,GW_DOC_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_TYPE_CD) values (");
		sql.append(utility.formatSQLText(pBean.getGwDocFmtActionId(),true));
		sql.append(utility.formatSQLText(pBean.getGwFileActionId(),true));
		sql.append(utility.formatSQLText(pBean.getGwDocFmtId(),true));
		sql.append(pUser.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(pBean.getCreateTs(),false)).append(",");
		sql.append(pUser.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(pBean.getUpdateTs(),false)).append(",");
		sql.append(utility.formatSQLText(pBean.getUserTypeCd(),false)).append(")");

		Debug.println(Debug.SQL,sql.toString());

		return sql.toString();
	}

	/**
	 *  Constructs an SQL insert statement to insert a GwDocFmtAction as a child
	 *  record, taking the primary key from the bean.
	 *
	 * @param pBean an entity object representing a gw_doc_fmt_action record
	 * to be inserted
 	 * @param pUser object describing the user making this change
	 */
	protected String  buildInsertChildOfSql(GwDocFmtActionBean pBean
									, User pUser){

		// update user info
		pBean.setCreateUserId(new Long(pUser.getEzUserContactBean().getPk()));
		pBean.setCreateTs(EzDate.getCurrentDate());
		pBean.setUpdateUserId(new Long(pUser.getEzUserContactBean().getPk()));
		pBean.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into GW_DOC_FMT_ACTION (GW_DOC_FMT_ACTION_ID,GW_FILE_ACTION_ID,GW_DOC_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_TYPE_CD) values (");
		sql.append(utility.formatSQLText(pBean.getGwDocFmtActionId(),true));
		sql.append(utility.formatSQLText(pBean.getGwFileActionId(),true));
		sql.append(utility.formatSQLText(pBean.getGwDocFmtId(),true));
		sql.append(pUser.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(pBean.getCreateTs(),false)).append(",");
		sql.append(pUser.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(pBean.getUpdateTs(),false)).append(",");
		sql.append(utility.formatSQLText(pBean.getUserTypeCd(),false)).append(")");

		Debug.println(Debug.SQL,sql.toString());

		return sql.toString();
	}

	/**
	 * @return no lock clause is appended to selects on SQL Server
	 */
	public String getLockStrategy() {
	return "  ";
	}
	/**
	 *@return  portion of the select SQL statement selecting all user columns for the
	 *      object and from the object's table.
	 */
	protected StringBuffer selectFrom(){

		StringBuffer sfrom = new StringBuffer("select GW_DOC_FMT_ACTION_ID,GW_FILE_ACTION_ID,GW_DOC_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_TYPE_CD");
		sfrom.append(" from GW_DOC_FMT_ACTION").append(getLockStrategy());

		return sfrom;
	}

	/**
	 *@return  portion of the select SQL statement needed to count rows
	 */
	protected StringBuffer selectCount(){

		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" GW_DOC_FMT_ACTION ");
	}
	

	

}
