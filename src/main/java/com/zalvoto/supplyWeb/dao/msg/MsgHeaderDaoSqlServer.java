/*
 * Writes MSG_HEADER rows to SQL Server. It builds literal SQL from a MsgHeaderBean, runs it on a
 * plain Statement, and fires the DaoEventRegistrar events around each insert and update. The
 * insert leaves MSG_HEADER_ID out, and create reads back the key the database generated through
 * JDBC generated keys. In store and create, two error codes count as duplicates: 2601 and 50000.
 * Other SQL errors are logged with the statement text and rethrown as SupplyWebSystemError with
 * code 1000, and every batch failure takes that same path.
 */
package com.zalvoto.supplyWeb.dao.msg;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * SQL Server DAO implementation for the [db].MSG_HEADER table.<br><br>
 *
 *
 */
public class MsgHeaderDaoSqlServer extends MsgHeaderDaoImpl {



	/**
	 * Fires the pre-update event, runs one update by MSG_HEADER_ID, and fires the post-update
	 * event only when exactly one row changed. Any other count, such as zero when no row has the
	 * key, returns false. Once created, the statement is closed on every path.
	 */
	public boolean store(MsgHeaderBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException{
		StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try{
    	// Listeners run before the SQL is built, so their changes to the bean are written by this
    	// update.
    	DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      sql.append(buildUpdateSql(value,user));
      Debug.println(Debug.SQL,sql.toString());
      stmt = con.createStatement();
      int iUpdRc = stmt.executeUpdate(sql.toString());
      if (iUpdRc == 1 ){
	    	DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      }else{
      	return false;
      }
    }catch(SQLException e){
      // 2601 is SQL Server's duplicate-key error for a unique index. 50000 is the number SQL
      // Server gives a raised error that has a message string but no message number, such as one
      // raised from a trigger. Both become ItemAlreadyExistsException.
      if(getUniqueConstraintViolationCode() == e.getErrorCode() ||
         getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()){
        throw new ItemAlreadyExistsException();
      }else{
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage() +". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    }finally{
      if (stmt != null){
				utility.closeStatement(stmt);
      }
    }

	}

	/**
	 * Stamps UPDATE_USER_ID and UPDATE_TS on the bean, then rewrites every column of the row
	 * picked by MSG_HEADER_ID. The create columns are written back from the bean, so whatever it
	 * holds for them replaces the stored values.
	 */
	protected String buildUpdateSql(MsgHeaderBean value, User user){
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update MSG_HEADER set ");
		sql.append("EZ_FACILITY_SUPPLIER_ID=");
		// This is the one value formatted with the flag set to true, and no comma literal follows
		// it, unlike every later column.
		sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(),true));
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
		sql.append("CREATION_DATE=");
		sql.append(utility.formatSQLText(value.getCreationDate(),false));
		sql.append(",");
		sql.append("PUBLICATION_DATE=");
		sql.append(utility.formatSQLText(value.getPublicationDate(),false));
		sql.append(",");
		sql.append("EXPIRATION_DATE=");
		sql.append(utility.formatSQLText(value.getExpirationDate(),false));
		sql.append(",");
		sql.append("TYPE_ID=");
		sql.append(utility.formatSQLText(value.getTypeId(),false));
		sql.append(",");
		sql.append("SUBJECT=");
		sql.append(utility.formatSQLText(value.getSubject(),false));
		sql.append(",");
		sql.append("REMOVAL_REQUEST_DATE=");
		sql.append(utility.formatSQLText(value.getRemovalRequestDate(),false));
		sql.append(",");
		sql.append("MAIL_READ=");
		sql.append(utility.formatSQLText(value.getMailRead(),false));
		sql.append(" where ");
		sql.append("MSG_HEADER_ID=");
		// The key is appended as is, without formatSQLText.
		sql.append(value.getMsgHeaderId());
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}

  /**
   * Runs the queued statements and logs how many results came back. No duplicate check is made
   * here, so every BatchUpdateException, duplicates included, surfaces as SupplyWebSystemError.
   */
  protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException,SQLException{
    try{
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO,"Batch Execute processed "+size.length+" statements");
    }catch(BatchUpdateException e){
      int updatecounts[] = e.getUpdateCounts();
      // The length of the update-count array is the index of the logged statement. For example, if
      // three statements finished before the failure, entry 3, the fourth queued statement, is
      // logged.
      Debug.println(Debug.ERROR,"batch failed on statement: "+ _alBatchSqlStrings.get(updatecounts.length));
      Debug.println(Debug.ERROR,"BatchUpdateException while running batch on MSG_HEADER: "+ e.getMessage());

      throw new SupplyWebSystemError(1000,e);
    }
  }

	/**
	 * Inserts the bean and returns the generated key. Order: pre-create event, insert, key read,
	 * setPk, post-create event, so post-create listeners see the bean with its key.
	 */
	public long create(MsgHeaderBean value, User user, Connection con) throws ItemAlreadyExistsException{
		long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try{
    	stmt = con.createStatement();
    	DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql(value,user));
      // RETURN_GENERATED_KEYS asks the driver to keep the key the database produced for this
      // insert; getGeneratedKeys then returns it as a one-row result.
      stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
      ResultSet rs = stmt.getGeneratedKeys();
      rs.next();
      lRc = utility.getlong(1,rs);
      value.setPk(lRc);
    	DaoEventRegistrar.firePostCreateEvent(value, user, con);
    }catch(SQLException e){
    	// The same two duplicate codes as store apply here, mapped to ItemAlreadyExistsException
    	// with code 122.
    	if(getUniqueConstraintViolationCode() == e.getErrorCode() ||
    			getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()){
    		throw new ItemAlreadyExistsException(122);
    	}else{
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage() +". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    }finally{
      if (stmt != null){
				utility.closeStatement(stmt);
      }
    }
		return lRc;

	}
	/**
	 * SQL Server reports a duplicate key in a unique index as error 2601; store and create compare
	 * getErrorCode() against it.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}
	/**
	 * 50000 is the default number for a user-raised error with a message string, so any such
	 * error, not only a duplicate, is reported as ItemAlreadyExistsException.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	/**
	 * Stamps the create and update user ids and timestamps on the bean, then builds an insert
	 * without MSG_HEADER_ID, leaving the key to the database so create can read it back. Both
	 * user-id columns take the contact key straight from the user.
	 */
	protected String buildInsertSql(MsgHeaderBean value, User user){
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into MSG_HEADER (");
		sql.append("EZ_FACILITY_SUPPLIER_ID");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append(",");
		sql.append("CREATION_DATE");
		sql.append(",");
		sql.append("PUBLICATION_DATE");
		sql.append(",");
		sql.append("EXPIRATION_DATE");
		sql.append(",");
		sql.append("TYPE_ID");
		sql.append(",");
		sql.append("SUBJECT");
		sql.append(",");
		sql.append("REMOVAL_REQUEST_DATE");
		sql.append(",");
		sql.append("MAIL_READ");
		// The values list has no key slot, so its order must match the column list above, which
		// begins with EZ_FACILITY_SUPPLIER_ID.
		sql.append(") values (");
		sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(),true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreationDate(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPublicationDate(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getExpirationDate(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getTypeId(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSubject(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRemovalRequestDate(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getMailRead(),false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}
	/*
	* insert statement for child-of support
	*/
	protected String buildInsertChildOfSql(MsgHeaderBean value, User user){
		// Builds the same statement text as buildInsertSql, with the same stamping of the bean, so
		// the two must change together when the column set changes.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into MSG_HEADER (");
		sql.append("EZ_FACILITY_SUPPLIER_ID");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append(",");
		sql.append("CREATION_DATE");
		sql.append(",");
		sql.append("PUBLICATION_DATE");
		sql.append(",");
		sql.append("EXPIRATION_DATE");
		sql.append(",");
		sql.append("TYPE_ID");
		sql.append(",");
		sql.append("SUBJECT");
		sql.append(",");
		sql.append("REMOVAL_REQUEST_DATE");
		sql.append(",");
		sql.append("MAIL_READ");
		sql.append(") values (");
		sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(),true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreationDate(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPublicationDate(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getExpirationDate(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getTypeId(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSubject(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRemovalRequestDate(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getMailRead(),false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}
  /**
   *  Adds no lock hint to select statements.
   */
  public String getLockStrategy(){
        // Returns only whitespace, which keeps the table name in selectFrom separated from
        // whatever a caller appends next.
        return "  ";
  }

	/**
	* returns the "fields" for a select statement
	*/
	protected StringBuffer selectFrom(){
		// Builds the column list and FROM clause for reads, ending with getLockStrategy(), which
		// here adds only whitespace.
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("MSG_HEADER_ID");
		sfrom.append(",");
		sfrom.append("EZ_FACILITY_SUPPLIER_ID");
		sfrom.append(",");
		sfrom.append("CREATE_USER_ID");
		sfrom.append(",");
		sfrom.append("CREATE_TS");
		sfrom.append(",");
		sfrom.append("UPDATE_USER_ID");
		sfrom.append(",");
		sfrom.append("UPDATE_TS");
		sfrom.append(",");
		sfrom.append("CREATION_DATE");
		sfrom.append(",");
		sfrom.append("PUBLICATION_DATE");
		sfrom.append(",");
		sfrom.append("EXPIRATION_DATE");
		sfrom.append(",");
		sfrom.append("TYPE_ID");
		sfrom.append(",");
		sfrom.append("SUBJECT");
		sfrom.append(",");
		sfrom.append("REMOVAL_REQUEST_DATE");
		sfrom.append(",");
		sfrom.append("MAIL_READ");
		sfrom.append(" from ");
		sfrom.append("MSG_HEADER");
  	sfrom.append(getLockStrategy());
		return sfrom;
	}
	/**
	* returns the "fields" for a count select statement
	*/
	protected StringBuffer selectCount(){
		// count('1') counts every row just as count(*) does; the spaces around the table name let
		// a caller append a where clause directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" MSG_HEADER ");
		return sfrom;
	}
}
