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

public class PoUnpubDetailAdjustmentDaoOracle extends PoUnpubDetailAdjustmentDaoImpl {

	/** Updates the database with the values from the bean. If the store() call
  * does not result in the update of exactly one row, false is returned.
  * @param value instance of a PoUnpubDetailAdjustmentBean containing the values used to define
  * the WHERE clause of the SQL
  * @param user the current User context
  * @param con the Connection
  * @return true if exactly one row was updated
  * @throws ItemAlreadyExistsException if a unique constraint is violated as
  * a result of this operation
  */
  public boolean store( PoUnpubDetailAdjustmentBean value, User user, Connection con )
      throws StaleDataError, ItemAlreadyExistsException {
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      DaoEventRegistrar.firePreUpdateEvent(value,user,con);
      sql.append( buildUpdateSql( value, user ) );
      Debug.println( Debug.SQL, sql.toString() );
      stmt = con.createStatement();
      if ( stmt.executeUpdate( sql.toString() ) == 1 ) {
        DaoEventRegistrar.firePostUpdateEvent(value,user,con);
	    	return true;
      }
      return false;
    }
    catch( SQLException e ) {  // oracle
      if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
        throw new ItemAlreadyExistsException();
      }
      else {
        Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /** Build the sql used to store the bean
  * @param value the bean to store
  * @param user who is doing the saving
  * @return the sql to use
  */
  protected String buildUpdateSql( PoUnpubDetailAdjustmentBean value, User user ) {
    value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setUpdateTs( EzDate.getCurrentDate() );
    StringBuffer sql = new StringBuffer("update PO_UNPUB_DETAIL_ADJUSTMENT set ");
    sql.append("PO_UNPUB_DETAIL_ID=").append(utility.formatSQLText(value.getPoUnpubDetailId(),true));
    sql.append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(),false)).append(",");
    sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
    sql.append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(),false)).append(",");
    sql.append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
    sql.append("ADJUST_CD=").append(utility.formatSQLText(value.getAdjustCd(),false)).append(",");
    sql.append("ADJUST_AM=").append(utility.formatSQLText(value.getAdjustAm(),false)).append(",");
    sql.append("ADJUST_TX=").append(utility.formatSQLText(value.getAdjustTx(),false));
    sql.append(" where ");
    sql.append("PO_UNPUB_DETAIL_ADJUSTMENT_ID=").append(value.getPoUnpubDetailAdjustmentId());
    Debug.println( Debug.SQL, sql.toString() );
    return sql.toString();
  }

  /** Executes the prepared batch, reporting a unique constraint violation
  * as an ItemAlreadyExistsException and any other failure as a system error.
  * @param con the Connection used to do the execute
  * @param stmt the Statement with a batch prepared but yet to be executed
  */
  protected void executeBatch( Connection con, Statement stmt )
      throws ItemAlreadyExistsException, SQLException {
    try {
      int[] size = stmt.executeBatch();
      Debug.println( Debug.INFO, "Batch Execute processed " + size.length + " statements" );
    }
    catch(BatchUpdateException e) {
      int[] processed = e.getUpdateCounts();
    	Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
    	// TODO; is this already a constraint strategy now???
      if ( e.getMessage().indexOf("ORA-00001") > -1) {
        // ORA-00001: unique constraint (P4A.PO_UNPUB_DETAIL_ADJUSTMENT) violated
        throw new ItemAlreadyExistsException( 122 );
      }
      else {
        Debug.println(Debug.ERROR,"BatchUpdateException while running batch on PO_UNPUB_DETAIL_ADJUSTMENT: "
            + e.getMessage() );
      	throw new SupplyWebSystemError(1000, e );
      }
    }
  }

	/** Specifies the DAO specific code that if it is part of a SQLException
  * means that we can throw an ItemAlreadyExistsException to the caller.
  * @return the error specific to the SQLException that suggests that an
  * ItemAlreadyExistsException can be thrown to the caller
  */
 	protected int getUniqueConstraintViolationCode() {
  //ORA-00001: unique constraint (P4A.PO_UNPUB_DETAIL_ADJUSTMENT) violated
	return(1);
	}

  /** Do an insert using the sequence for the id, populate the pk
  * in PoUnpubDetailAdjustmentBean as a side effect.
  * @param value the instance to base the insert on
  * @param user the User context
  * @param con the Connection
  * @throws ItemAlreadyExistsException if a unique constraint is violated
  * @return the Pk of the newly inserted record
  */
  public long create( PoUnpubDetailAdjustmentBean value, User user, Connection con )
      throws ItemAlreadyExistsException {
    long lRc = -1L;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;
    try {
      stmt = con.createStatement();
      // do the insert
      DaoEventRegistrar.firePreCreateEvent(value,user,con);
      sql.append( buildInsertSql( value, user ) );
      stmt.executeUpdate( sql.toString() );

      // fetch the pk just taken from the oracle sequence
      sql.setLength(0);
      sql.append("select PO_UNPUB_DETAIL_ADJUSTMENT_SEQ.CURRVAL from DUAL");
      Debug.println(Debug.SQL, sql.toString());
      rs = stmt.executeQuery( sql.toString() );
      rs.next();
      lRc = utility.getlong( 1, rs );

      value.setPk( lRc );
      DaoEventRegistrar.firePostCreateEvent(value,user,con);
    }
    catch( SQLException e ) {
      if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
        throw new ItemAlreadyExistsException( 122 );
      }
      else {
        Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
    return lRc;
  }

  protected String buildInsertSql( PoUnpubDetailAdjustmentBean value, User user ) {
    value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setCreateTs( EzDate.getCurrentDate() );
    value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setUpdateTs( EzDate.getCurrentDate() );
    StringBuffer sql = new StringBuffer("insert into PO_UNPUB_DETAIL_ADJUSTMENT (PO_UNPUB_DETAIL_ADJUSTMENT_ID,PO_UNPUB_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_CD,ADJUST_AM,ADJUST_TX) values (PO_UNPUB_DETAIL_ADJUSTMENT_SEQ.NEXTVAL,");
    sql.append(utility.formatSQLText(value.getPoUnpubDetailId(),true));
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
    sql.append(utility.formatSQLText(value.getAdjustCd(),false)).append(",");
    sql.append(utility.formatSQLText(value.getAdjustAm(),false)).append(",");
    sql.append(utility.formatSQLText(value.getAdjustTx(),false)).append(")");
    Debug.println(Debug.SQL,sql.toString());
    return sql.toString();
  }

  protected String buildInsertChildOfSql( PoUnpubDetailAdjustmentBean value, User user ) {
    value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setCreateTs( EzDate.getCurrentDate() );
    value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setUpdateTs( EzDate.getCurrentDate() );
    StringBuffer sql = new StringBuffer("insert into PO_UNPUB_DETAIL_ADJUSTMENT (PO_UNPUB_DETAIL_ADJUSTMENT_ID,PO_UNPUB_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_CD,ADJUST_AM,ADJUST_TX) values (PO_UNPUB_DETAIL_ADJUSTMENT_SEQ.NEXTVAL,");
    sql.append(utility.formatSQLText(value.getPoUnpubDetailId(),true));
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
    sql.append(utility.formatSQLText(value.getAdjustCd(),false)).append(",");
    sql.append(utility.formatSQLText(value.getAdjustAm(),false)).append(",");
    sql.append(utility.formatSQLText(value.getAdjustTx(),false)).append(")");
    Debug.println(Debug.SQL,sql.toString());
    return sql.toString();
  }

  /** Return the StringBuffer containing the select cmd / from portion
  * of the select statement
  * @return StringBuffer that includes the select through to the
  * from clause - NO order by, or where clause
  */
  protected StringBuffer selectFrom()
  {
    StringBuffer sfrom = new StringBuffer("select PO_UNPUB_DETAIL_ADJUSTMENT_ID,PO_UNPUB_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_CD,ADJUST_AM,ADJUST_TX");
    sfrom.append(" from PO_UNPUB_DETAIL_ADJUSTMENT").append(getLockStrategy());
    return sfrom;
  }

  /** Return the StringBuffer containing the select cmd / from portion
  * of the select count statement
  * @return StringBuffer that includes the select through to the
  * from clause - NO order by, or where clause
  */
  protected StringBuffer selectCount()
  {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append("PO_UNPUB_DETAIL_ADJUSTMENT ");
  }

}
