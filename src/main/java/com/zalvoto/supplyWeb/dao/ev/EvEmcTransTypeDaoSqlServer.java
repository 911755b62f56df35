/*
 * Builds and runs SQL Server statements for the EV_EMC_TRANS_TYPE table, replacing the parent
 * DAO's insert, update, select and batch steps. The create and store methods fire the registrar's
 * pre-event, build a literal SQL string from the bean, run it on a connection the caller supplies,
 * and then fire the post-event. Before the bean is written into SQL, the builders stamp the audit
 * user and timestamps onto it. An SQL error code of 2601 or 50000 becomes
 * ItemAlreadyExistsException, and any other SQLException becomes SupplyWebSystemError code 1000.
 * Statements are closed in finally blocks, but connections are left open for the caller.
 */
package com.zalvoto.supplyWeb.dao.ev;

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

/**
 * SQL Server-specific DAO for EV_EMC_TRANS_TYPE. Treats both the unique index
 * violation code and the trigger error code as an existing item.
 */
public class EvEmcTransTypeDaoSqlServer
	extends EvEmcTransTypeDaoImpl {

  /**
   * Updates the row whose EV_EMC_TRANS_TYPE_ID matches the bean. It returns true only when exactly
   * one row changed; zero or several rows give false, with no exception and no post-update event.
   */
  public boolean store(EvEmcTransTypeBean value, User user, Connection con)
      throws StaleDataError, ItemAlreadyExistsException {

    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
			// The pre-update event runs before buildUpdateSql, so listeners can still change the
			// bean and their changes are written. buildUpdateSql then overwrites the update user
			// and timestamp.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
      Debug.println(Debug.SQL, sql.toString());

      stmt = con.createStatement();
      // executeUpdate returns the number of affected rows, and a count of 1 means the key matched
      // a single row.
      if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
      }
      else
        return false;
    }
    catch (SQLException e) {
      // SQL Server reports error 2601 when a statement would duplicate a key in a unique index.
      // Here store throws the exception without a code, unlike create.
      if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException();
      }
      // A unique constraint failure raised by a SQL Server trigger arrives as code 50000.
      else if (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException();
      }
      else {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                      ". stmt=" + sql.toString());
        // Any other database error is logged with its SQL text and rethrown as
        // SupplyWebSystemError code 1000. Since store does not declare this exception, it must be
        // unchecked.
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      // The statement is closed whether the update succeeded, returned false or threw; the
      // connection stays open for the caller.
      if (stmt != null)
        utility.closeStatement(stmt);
    }

  }

	/**
	 * buildUpdateSql
	 *
	 * @param value EvEmcTransTypeBean
	 * @param user User
	 * @return String
	 */
	protected String buildUpdateSql(EvEmcTransTypeBean value, User user) {

		// The audit fields are written onto the caller's bean, so they change even if the update
		// later fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update EV_EMC_TRANS_TYPE set ");

				            // Only the first three columns use the true flag and have no explicit
				            // comma after them, so their separator comes from formatSQLText. When
				            // adding or reordering columns, keep each flag in step with the
				            // explicit commas.
				            sql.append("EV_EMC_CAT_ID=");
		            sql.append(utility.formatSQLText(value.getEvEmcCatId(), true));
												            sql.append("SE_BUYER_MODULE_ID=");
		            sql.append(utility.formatSQLText(value.getSeBuyerModuleId(), true));
												            sql.append("SE_SUPPLIER_MODULE_ID=");
		            sql.append(utility.formatSQLText(value.getSeSupplierModuleId(), true));
			            // CREATE_USER_ID and CREATE_TS are rewritten from the bean, so the bean
			            // must carry the row's original creation values or those values are
			            // overwritten.
			            sql.append("CREATE_USER_ID=");
		            sql.append(utility.formatSQLText(value.getCreateUserId(), false));
			            sql.append(",");
			            sql.append("CREATE_TS=");
		            sql.append(utility.formatSQLText(value.getCreateTs(), false));
			            sql.append(",");
			            sql.append("UPDATE_USER_ID=");
		            sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
			            sql.append(",");
			            sql.append("UPDATE_TS=");
		            sql.append(utility.formatSQLText(value.getUpdateTs(), false));
			            sql.append(",");
			            sql.append("EMC_TRANS_SN=");
		            sql.append(utility.formatSQLText(value.getEmcTransSn(), false));
			            sql.append(",");
			            sql.append("EMC_TRANS_NM_TCD=");
		            sql.append(utility.formatSQLText(value.getEmcTransNmTcd(), false));
			            sql.append(",");
			            sql.append("BUYER_VIEWABLE_YN=");
		            sql.append(utility.formatSQLText(value.getBuyerViewableYn(), false));
			            sql.append(",");
			            sql.append("SUPPLIER_VIEWABLE_YN=");
		            sql.append(utility.formatSQLText(value.getSupplierViewableYn(), false));
			            sql.append(",");
			            sql.append("BUYER_DISP_ORDER_NO=");
		            sql.append(utility.formatSQLText(value.getBuyerDispOrderNo(), false));
			            sql.append(",");
			            sql.append("SUPPLIER_DISP_ORDER_NO=");
		            sql.append(utility.formatSQLText(value.getSupplierDispOrderNo(), false));
			            sql.append(",");
			            sql.append("EV_PG_TOLERANCE_TYPE_ID=");
		            // The last column uses false and gets no comma, which keeps the SET list well
		            // formed before the where clause.
		            sql.append(utility.formatSQLText(value.getEvPgToleranceTypeId(), false));
		
		sql.append(" where ");
        sql.append("EV_EMC_TRANS_TYPE_ID=");
        // The key is appended as is, without formatSQLText, and is the only condition. The update
        // therefore matches by primary key alone, with no version check.
        sql.append(value.getEvEmcTransTypeId());
    Debug.println(Debug.SQL, sql.toString());
		return sql.toString();

	}

	/**
	 * Execute the batch and check for any resulting error.
	 */
	protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException {
		try {
			// executeBatch returns one update count per statement, and only the number of
			// statements is logged.
			int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " + size.length +
                    " statements");
		}
		catch (BatchUpdateException e) {
			// Log the batch statement string that failed.
			int[] processed = e.getUpdateCounts();
			// The update counts cover the statements the driver processed before the failure, so
			// their length indexes the failing SQL string. For example, with counts for three
			// statements, index 3 is the fourth string. This holds only when the driver stops at
			// the first failure.
			Debug.println(Debug.ERROR, "batch failed on statement: " +
										_alBatchSqlStrings.get(processed.length));

			Debug.println(Debug.ERROR,
										"BatchUpdateException while running batch on EV_EMC_TRANS_TYPE: " +
										e.getMessage());
	                         // Every batch failure, duplicate keys included, ends as
	                         // SupplyWebSystemError code 1000 after logging.
	                         throw new SupplyWebSystemError(1000, e);
		}
	}

  /**
   * Store a new record. If it already exists, throw an ItemAlreadyExistsException.
   *
   * @param value - a valid EvEmcTransTypeBean. All non-mandatory filelds should be
   *				set to null if they do not contain a value.
   * @param user - the end user of the application calling this method
   * @param con - a valid and open database connection on which to transact the query
   *
	 * @return long - always -1
   */
  public long create(EvEmcTransTypeBean value, User user, Connection con)
      throws ItemAlreadyExistsException {

    // lRc is never reassigned, so a successful create returns -1.
    long lRc = -1L;

    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      // The statement is opened before the pre-create event, so the finally block closes it even
      // when a listener throws.
      stmt = con.createStatement();
  		DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql(value, user));
      // The row count is not checked: any insert that does not throw counts as success and fires
      // the post-create event.
      stmt.executeUpdate(sql.toString());
  		DaoEventRegistrar.firePostCreateEvent(value, user, con);
    }
    catch (SQLException e) {
      if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
        // create passes 122 to the exception, while store passes no code.
        throw new ItemAlreadyExistsException(122);
      }
      // A unique constraint failure raised by a SQL Server trigger arrives as code 50000.
      else if (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException(122);
      }
      else {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                      ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }

    return lRc;

  }

  /**
   * @return int - SQL Server unique index violation error code
   */
  protected int getUniqueConstraintViolationCode() {
    // Changing this value changes duplicate detection in both store and create.
    return 2601;
  }

  /**
   * SQL Server trigger fails with code 50000 on a unique constraint failure.
   *
   * @return int - SQL Server trigger error code
   */
  protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
    // SQL Server gives the number 50000 to RAISERROR messages raised without an explicit number.
    // So any such trigger error, not only a uniqueness one, is reported as
    // ItemAlreadyExistsException.
    return 50000;
  }

	/**
	 * buildInsertSql
	 *
	 * @param value a valid EvEmcTransTypeBean for SQL insertion
	 * @param user the end user of the application
	 * @return the SQL insertion string
	 */
	protected String buildInsertSql(EvEmcTransTypeBean value, User user) {

							// The bean's create and update audit fields are overwritten, so any
							// values the caller set for them are ignored.
							value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
									value.setCreateTs(EzDate.getCurrentDate());
									value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
									value.setUpdateTs(EzDate.getCurrentDate());
								StringBuffer sql = new StringBuffer(
			"insert into EV_EMC_TRANS_TYPE (EV_EMC_TRANS_TYPE_ID," +
						"EV_EMC_CAT_ID," +
						"SE_BUYER_MODULE_ID," +
						"SE_SUPPLIER_MODULE_ID," +
						"CREATE_USER_ID," +
						"CREATE_TS," +
						"UPDATE_USER_ID," +
						"UPDATE_TS," +
						"EMC_TRANS_SN," +
						"EMC_TRANS_NM_TCD," +
						"BUYER_VIEWABLE_YN," +
						"SUPPLIER_VIEWABLE_YN," +
						"BUYER_DISP_ORDER_NO," +
						"SUPPLIER_DISP_ORDER_NO," +
						"EV_PG_TOLERANCE_TYPE_ID" +
			") values (");

						// The first four values use the true flag and the rest rely on explicit
						// commas, matching the column order listed above. Both lists must change
						// together.
						sql.append(utility.formatSQLText(value.getEvEmcTransTypeId(), true));
								sql.append(utility.formatSQLText(value.getEvEmcCatId(), true));
								sql.append(utility.formatSQLText(value.getSeBuyerModuleId(), true));
								sql.append(utility.formatSQLText(value.getSeSupplierModuleId(), true));
												                        // The audit user id is appended straight from the
												                        // user's contact key rather than through
												                        // formatSQLText, and it is the same value just
												                        // stored on the bean.
												                        sql.append(user.getEzUserContactBean().getPk());
														        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getCreateTs(), false));
														        sql.append(",");
            			                                                 sql.append(user.getEzUserContactBean().getPk());
															        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
														        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getEmcTransSn(), false));
														        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getEmcTransNmTcd(), false));
														        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getBuyerViewableYn(), false));
														        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getSupplierViewableYn(), false));
														        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getBuyerDispOrderNo(), false));
														        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getSupplierDispOrderNo(), false));
														        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getEvPgToleranceTypeId(), false));
											
						sql.append(")");

    Debug.println(Debug.SQL, sql.toString());

		return sql.toString();

	}

	/**
	 * Build the insert statement used for child-of creates.
	 *
	 * @param value a valid EvEmcTransTypeBean for SQL insertion
	 * @param user the end user of the application
	 * @return the SQL insertion string
	 */
	protected String buildInsertChildOfSql(EvEmcTransTypeBean value, User user) {

							// This builder produces the same statement as buildInsertSql, so any
							// column change must be made in both.
							value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
									value.setCreateTs(EzDate.getCurrentDate());
									value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
									value.setUpdateTs(EzDate.getCurrentDate());
								StringBuffer sql = new StringBuffer(
			"insert into EV_EMC_TRANS_TYPE (EV_EMC_TRANS_TYPE_ID," +
						"EV_EMC_CAT_ID," +
						"SE_BUYER_MODULE_ID," +
						"SE_SUPPLIER_MODULE_ID," +
						"CREATE_USER_ID," +
						"CREATE_TS," +
						"UPDATE_USER_ID," +
						"UPDATE_TS," +
						"EMC_TRANS_SN," +
						"EMC_TRANS_NM_TCD," +
						"BUYER_VIEWABLE_YN," +
						"SUPPLIER_VIEWABLE_YN," +
						"BUYER_DISP_ORDER_NO," +
						"SUPPLIER_DISP_ORDER_NO," +
						"EV_PG_TOLERANCE_TYPE_ID" +
			") values (");

						sql.append(utility.formatSQLText(value.getEvEmcTransTypeId(), true));
								sql.append(utility.formatSQLText(value.getEvEmcCatId(), true));
								sql.append(utility.formatSQLText(value.getSeBuyerModuleId(), true));
								sql.append(utility.formatSQLText(value.getSeSupplierModuleId(), true));
												                        sql.append(user.getEzUserContactBean().getPk());
														        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getCreateTs(), false));
														        sql.append(",");
            			                                                 sql.append(user.getEzUserContactBean().getPk());
															        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
														        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getEmcTransSn(), false));
														        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getEmcTransNmTcd(), false));
														        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getBuyerViewableYn(), false));
														        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getSupplierViewableYn(), false));
														        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getBuyerDispOrderNo(), false));
														        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getSupplierDispOrderNo(), false));
														        sql.append(",");
                                        		                     		sql.append(utility.formatSQLText(value.getEvPgToleranceTypeId(), false));
											
						sql.append(")");

    Debug.println(Debug.SQL, sql.toString());

		return sql.toString();

	}

	/**
	 * getLockStrategy
	 *
	 * @return String
	 */
	public String getLockStrategy() {
		 // Returns only spaces, so selectFrom adds no lock hint after the table name, just
		 // whitespace.
		 return "  ";
	}


	/**
	 * selectFrom
	 *
	 * @return StringBuffer
	 */
	protected StringBuffer selectFrom() {
		// Columns are selected in the same order as the insert column list.
		StringBuffer sfrom = new StringBuffer("select EV_EMC_TRANS_TYPE_ID,EV_EMC_CAT_ID,SE_BUYER_MODULE_ID,SE_SUPPLIER_MODULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EMC_TRANS_SN,EMC_TRANS_NM_TCD,BUYER_VIEWABLE_YN,SUPPLIER_VIEWABLE_YN,BUYER_DISP_ORDER_NO,SUPPLIER_DISP_ORDER_NO,EV_PG_TOLERANCE_TYPE_ID");
		sfrom.append(" from EV_EMC_TRANS_TYPE");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * selectCount
	 *
	 * @return StringBuffer
	 */
	protected StringBuffer selectCount() {
		// count('1') counts every row, since the literal is never null, and the trailing space
		// lets a where clause be appended directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" EV_EMC_TRANS_TYPE ");
		return sfrom;
	}

}
