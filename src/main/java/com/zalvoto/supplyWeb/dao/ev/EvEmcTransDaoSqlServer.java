/*
 * Writes EV_EMC_TRANS rows on SQL Server by building literal INSERT and UPDATE statements from an
 * EvEmcTransBean and running them on a connection the caller supplies, and supplies the SELECT and
 * COUNT prefixes used to read the table. store and create each fire a pre event through
 * DaoEventRegistrar, build the SQL, execute it, and fire the post event only when the write
 * succeeds. Building the SQL also stamps the audit user and timestamp fields onto the bean. In
 * store and create, error codes 2601 and 50000 become ItemAlreadyExistsException and any other
 * SQLException becomes SupplyWebSystemError 1000. Statements are closed here, but the connection
 * is left to the caller.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.Statement;

/**
 * SQL Server variant of EvEmcTransDaoImpl. It inherits the utility helper and the batch statement
 * list that the methods below use.
 */
public class EvEmcTransDaoSqlServer extends com.zalvoto.supplyWeb.dao.ev.EvEmcTransDaoImpl {

   /**  Constructor for the EvEmcTransDaoSqlServer object */
   EvEmcTransDaoSqlServer(com.zalvoto.supplyWeb.account.User user) {
     // The constructor is package-private, so only code in this package can create this DAO.
     super(user);
   }

	/**
	* Store the Bean object's current values in the database.
	*
	* @param  value             the Bean object containing the values to store
	* @param  user              the user that updates the data
	* @param  con               Connection object
	* @return                   true if exactly one row was updated
	* @exception  ItemAlreadyExistsException Thrown if there is a duplicate row
	*/
	public boolean store(com.zalvoto.supplyWeb.dao.ev.EvEmcTransBean value, com.zalvoto.supplyWeb.account.User user, java.sql.Connection con) throws
	   com.zalvoto.supplyWeb.datastore.StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException {

	   // Declared outside the try so the catch block can log the statement text that failed.
	   StringBuffer sql = new StringBuffer();
	   Statement stmt = null;
	   try {

		   // The pre-update event runs before the SQL is built, so a listener that changes the
		   // bean affects the values written.
		   com.zalvoto.supplyWeb.datastore.DaoEventRegistrar.firePreUpdateEvent(value,user,con);

			   sql.append(buildUpdateSql(value,user));
			   Debug.println(Debug.SQL, sql.toString());


			   stmt = con.createStatement();
			   // One matched row returns true. Zero rows, for example when no row has this
			   // EV_EMC_TRANS_ID, returns false, and then the post-update event is not fired.
			   int rows = stmt.executeUpdate(sql.toString());
			   if (rows == 1) {
				   //fire event here
				   com.zalvoto.supplyWeb.datastore.DaoEventRegistrar.firePostUpdateEvent(value,user,con);
				   return true;
			   } else
				   return false;
	   } catch(java.sql.SQLException e) {
		// Duplicate detection covers both the unique-index error code 2601 and the trigger code
		// 50000. For example, a failure with code 2601 throws ItemAlreadyExistsException, while
		// any other code is logged with its SQL and wrapped as error 1000.
		if ((getUniqueConstraintViolationCode() == e.getErrorCode())||
			(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())){
		   throw new com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException();
		}else {
		   Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		   throw new SupplyWebSystemError(1000,e);
		   }
	   }
	   finally
	   {
		   // The statement is closed whether the update succeeded, returned false or threw. The
		   // connection stays open for the caller.
		   if( stmt != null )
			  utility.closeStatement(stmt);
	   }
	}

	/**
	 * Sets the update user and timestamp on the bean before building the text, so after store the
	 * bean holds the audit values that were written. CREATE_USER_ID and CREATE_TS are written from
	 * whatever the bean currently holds, so the bean must still carry its stored create values.
	 */
	protected String buildUpdateSql(com.zalvoto.supplyWeb.dao.ev.EvEmcTransBean value,
			                        com.zalvoto.supplyWeb.account.User user) {
		//Update these fields before building sql statement
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

	  StringBuffer sql = new StringBuffer("update EV_EMC_TRANS set ");

			   // The eight columns formatted with true get no comma from this method, while each
			   // one formatted with false is followed by an explicit comma. This pattern must be
			   // kept when columns are added or reordered.
			   sql.append("EV_EMC_TRANS_TYPE_ID=").append(utility.formatSQLText(value.getEvEmcTransTypeId(),true));
			   sql.append("EZ_BUYER_ID=").append(utility.formatSQLText(value.getEzBuyerId(),true));
			   sql.append("EZ_BUYER_SUPPLIER_ID=").append(utility.formatSQLText(value.getEzBuyerSupplierId(),true));
			   sql.append("EZ_FACILITY_ID=").append(utility.formatSQLText(value.getEzFacilityId(),true));
			   sql.append("EZ_SHIP_TO_ID=").append(utility.formatSQLText(value.getEzShipToId(),true));
			   sql.append("EZ_SUPPLIER_ID=").append(utility.formatSQLText(value.getEzSupplierId(),true));
			   sql.append("EZ_SHIP_FROM_ID=").append(utility.formatSQLText(value.getEzShipFromId(),true));
			   sql.append("IN_CURRENCY_ID=").append(utility.formatSQLText(value.getInCurrencyId(),true));
			   sql.append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(),false)).append(",");
			   sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
			   sql.append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(),false)).append(",");
			   sql.append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
			   sql.append("PT_BUYER_PART_MSTR_ID=").append(utility.formatSQLText(value.getPtBuyerPartMstrId(),false)).append(",");
			   sql.append("VARIANCE_PCT=").append(utility.formatSQLText(value.getVariancePct(),false)).append(",");
			   sql.append("VARIANCE_NO=").append(utility.formatSQLText(value.getVarianceNo(),false)).append(",");
			   sql.append("PARAMETERS_TX=").append(utility.formatSQLText(value.getParametersTx(),false)).append(",");
			   // No comma follows the last assignment, because the WHERE clause comes next.
			   sql.append("EMC_TRANS_CONTROL_NO=").append(utility.formatSQLText(value.getEmcTransControlNo(),false));
			   // The row to update is picked only by the bean's EV_EMC_TRANS_ID, which is appended
			   // as it is.
			   sql.append(" where ").append("EV_EMC_TRANS_ID=").append(value.getEvEmcTransId());
			   Debug.println(Debug.SQL, sql.toString());
			   return sql.toString(); }

	/**
	* Execute a batch update/delete.
	* Batch is finished or aborted in calling method
	* @param con    Connection object (can be either local connection, rs.getStatement.getConnection or global)
	* @param stmt   Statement object
	*/
	protected void executeBatch(java.sql.Connection con, java.sql.Statement stmt) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException, java.sql.SQLException {
       try{
        // Holds one update count per batched statement. Only the count of statements is logged.
        int rows[] = stmt.executeBatch();
        Debug.println(Debug.INFO, "Batch Execute processed " + rows.length + " statements");
       }catch(java.sql.BatchUpdateException e){
          // When the driver stops at the first failing statement, the number of counts returned
          // equals the number of statements that succeeded. That number is then the index of the
          // failing statement in _alBatchSqlStrings. For example, with two counts, entry 2 is
          // logged.
          int rows[] = e.getUpdateCounts();
          Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(rows.length));
          Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EV_EMC_TRANS: " + e.getMessage());
          throw new SupplyWebSystemError(1000, e);
       }
	}

    /**
     * Inserts the bean as a new row and returns the key that SQL Server generated for it. The key
     * is also stored on the bean.
     */
    public long create(com.zalvoto.supplyWeb.dao.ev.EvEmcTransBean value, com.zalvoto.supplyWeb.account.User user, Connection con) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException {

	 StringBuffer sql = new StringBuffer();
	 long lRc = -1;
	 Statement stmt = null;
     java.sql.ResultSet rs;
	 try {
         // The statement is created before the pre-create event fires, so an exception from that
         // event still reaches the finally block with the statement to close.
         stmt = con.createStatement();
         com.zalvoto.supplyWeb.datastore.DaoEventRegistrar.firePreCreateEvent(value,user,con);
         sql.append(buildInsertSql(value,user));

         // RETURN_GENERATED_KEYS asks the driver to report the identity value produced by this
         // insert.
         stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
         rs = stmt.getGeneratedKeys();
         rs.next();
         // Column 1 of the first generated-key row is read as the new primary key.
         lRc = utility.getlong(1,rs);
         // The key is set on the bean before the post-create event, so listeners see the stored
         // row's key.
         value.setPk(lRc);

         com.zalvoto.supplyWeb.datastore.DaoEventRegistrar.firePostCreateEvent(value,user,con);
         return lRc;
      } catch (java.sql.SQLException e) {
		      if ((getUniqueConstraintViolationCode() == e.getErrorCode()) ||
			  (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())){
		      // Uses the same duplicate codes as store, but this exception carries code 122.
		      throw new com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException(122);
	      } else {
			  Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			  throw new SupplyWebSystemError(1000,e);
		  }
      } finally {
         if( stmt != null )
	       utility.closeStatement(stmt);
      }
   }

   /** SQL Server error code for a duplicate key in a unique index */
   protected int getUniqueConstraintViolationCode() {
      // Compared with SQLException.getErrorCode in store and create.
      return 2601;
   }

   /** SQL Server error code raised by a trigger reporting a duplicate */
   protected int getUniqueConstraintViolationCodeSQLServerTrigger(){
       // Compared with SQLException.getErrorCode alongside 2601, so a trigger that raises this
       // code is also treated as a duplicate.
       return 50000;
   }

	/**
	 * Stamps both create and update user and timestamp from the current user and clock before
	 * building the text. The bean therefore reflects the audit values of the new row.
	 */
	protected String buildInsertSql(com.zalvoto.supplyWeb.dao.ev.EvEmcTransBean value,
			                        com.zalvoto.supplyWeb.account.User user) {
		//Create these fields before building sql statement
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());


	  // EV_EMC_TRANS_ID is not in the column list, so the database supplies the key that create
	  // then reads back.
	  StringBuffer sql = new StringBuffer("insert into EV_EMC_TRANS (EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PT_BUYER_PART_MSTR_ID,VARIANCE_PCT,VARIANCE_NO,PARAMETERS_TX,EMC_TRANS_CONTROL_NO) values (");
					sql.append(utility.formatSQLText(value.getEvEmcTransTypeId(),true));

	                   sql.append(utility.formatSQLText(value.getEzBuyerId(),true));

	                   sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(),true));

	                   sql.append(utility.formatSQLText(value.getEzFacilityId(),true));

	                   sql.append(utility.formatSQLText(value.getEzShipToId(),true));

	                   sql.append(utility.formatSQLText(value.getEzSupplierId(),true));

	                   sql.append(utility.formatSQLText(value.getEzShipFromId(),true));

	                   sql.append(utility.formatSQLText(value.getInCurrencyId(),true));

	                   // Both user-id columns are taken straight from the user's contact key
	                   // rather than from the bean. They match the values just set on the bean.
	                   sql.append(user.getEzUserContactBean().getPk());
	                   sql.append(",");

                       sql.append(utility.formatSQLText(value.getCreateTs(),false));
	                   sql.append(",");

	                   sql.append(user.getEzUserContactBean().getPk());
	                   sql.append(",");

                       sql.append(utility.formatSQLText(value.getUpdateTs(),false));
	                   sql.append(",");

                       sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),false));
	                   sql.append(",");

                       sql.append(utility.formatSQLText(value.getVariancePct(),false));
	                   sql.append(",");

                       sql.append(utility.formatSQLText(value.getVarianceNo(),false));
	                   sql.append(",");

                       sql.append(utility.formatSQLText(value.getParametersTx(),false));
	                   sql.append(",");

                       sql.append(utility.formatSQLText(value.getEmcTransControlNo(),false));
				   // The values must stay in the same order as the seventeen columns named above.
				   sql.append(")");
	   Debug.println(Debug.SQL, sql.toString());
	   return sql.toString(); }

	/**
	 * Stamps the same fields and returns the same statement text as buildInsertSql for a given
	 * bean and user. Only the timestamp taken at call time can differ.
	 */
	protected String buildInsertChildOfSql(com.zalvoto.supplyWeb.dao.ev.EvEmcTransBean value,
			                        com.zalvoto.supplyWeb.account.User user) {
		//Create these fields before building sql statement
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());


	  StringBuffer sql = new StringBuffer("insert into EV_EMC_TRANS (EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PT_BUYER_PART_MSTR_ID,VARIANCE_PCT,VARIANCE_NO,PARAMETERS_TX,EMC_TRANS_CONTROL_NO) values (");
					sql.append(utility.formatSQLText(value.getEvEmcTransTypeId(),true));

	                   sql.append(utility.formatSQLText(value.getEzBuyerId(),true));

	                   sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(),true));

	                   sql.append(utility.formatSQLText(value.getEzFacilityId(),true));

	                   sql.append(utility.formatSQLText(value.getEzShipToId(),true));

	                   sql.append(utility.formatSQLText(value.getEzSupplierId(),true));

	                   sql.append(utility.formatSQLText(value.getEzShipFromId(),true));

	                   sql.append(utility.formatSQLText(value.getInCurrencyId(),true));

	                   sql.append(user.getEzUserContactBean().getPk());
	                   sql.append(",");

                       sql.append(utility.formatSQLText(value.getCreateTs(),false));
	                   sql.append(",");

	                   sql.append(user.getEzUserContactBean().getPk());
	                   sql.append(",");

                       sql.append(utility.formatSQLText(value.getUpdateTs(),false));
	                   sql.append(",");

                       sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),false));
	                   sql.append(",");

                       sql.append(utility.formatSQLText(value.getVariancePct(),false));
	                   sql.append(",");

                       sql.append(utility.formatSQLText(value.getVarianceNo(),false));
	                   sql.append(",");

                       sql.append(utility.formatSQLText(value.getParametersTx(),false));
	                   sql.append(",");

                       sql.append(utility.formatSQLText(value.getEmcTransControlNo(),false));
				   sql.append(")");
	   Debug.println(Debug.SQL, sql.toString());
	   return sql.toString(); }

	/**
	 * Appended straight after the table name in selectFrom, so whatever this returns becomes part
	 * of the FROM clause. Two blanks add nothing to the query.
	 */
	public String getLockStrategy() {
	   return "  ";
	}
	/**
	 * Selects the key followed by the same seventeen columns as the insert, in the same order, and
	 * returns a buffer so that callers can append to it.
	 */
	protected StringBuffer selectFrom() {
	   StringBuffer sfrom = new StringBuffer(
		  "select EV_EMC_TRANS_ID,EV_EMC_TRANS_TYPE_ID,"+
					   "EZ_BUYER_ID,"+
					   "EZ_BUYER_SUPPLIER_ID,"+
					   "EZ_FACILITY_ID,"+
					   "EZ_SHIP_TO_ID,"+
					   "EZ_SUPPLIER_ID,"+
					   "EZ_SHIP_FROM_ID,"+
					   "IN_CURRENCY_ID,"+
					   "CREATE_USER_ID,"+
					   "CREATE_TS,"+
					   "UPDATE_USER_ID,"+
					   "UPDATE_TS,"+
					   "PT_BUYER_PART_MSTR_ID,"+
					   "VARIANCE_PCT,"+
					   "VARIANCE_NO,"+
					   "PARAMETERS_TX,"+
					   "EMC_TRANS_CONTROL_NO");
	   sfrom.append(" from ").append( "EV_EMC_TRANS");
	   sfrom.append(getLockStrategy());
	   return sfrom;
   }

   /**
    * The trailing space after the table name lets a following clause be appended without adding a
    * separator.
    */
   protected java.lang.StringBuffer selectCount() {
	  StringBuffer sfrom = new StringBuffer("select count('1') from ");
	  return sfrom.append(" EV_EMC_TRANS ");
   }
	
}
