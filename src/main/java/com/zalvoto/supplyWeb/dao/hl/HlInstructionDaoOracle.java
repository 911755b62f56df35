package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

/**
 * Dao Implementation class for HlInstructionDao.
 * Oracle specific subtype of HlInstructionDaoImpl.
 * 
 */
public class HlInstructionDaoOracle extends com.zalvoto.supplyWeb.dao.hl.HlInstructionDaoImpl {

    /**
   * Updates a row in the database with the data in the
   * given instance.
   * @param     value  The container to read the row data from
   * @param     user  The user doing the update
   * @param     con  The connection to use
   * @return  boolean true if 1 row was updated
   */
  public boolean store( HlInstructionBean value, User user, java.sql.Connection con ) throws StaleDataError, ItemAlreadyExistsException {
    // Declared outside try so the catch block can log the statement that failed.
    StringBuffer sql = new StringBuffer();
    java.sql.Statement stmt = null;

    try {
      // fire the pre-update event
      DaoEventRegistrar.firePreUpdateEvent( value, user, con );

      // build the update statement
      sql.append( buildUpdateSql(value, user) );
      // buildUpdateSql also logs this statement, so it appears twice in the SQL log.
      Debug.println( Debug.SQL, sql.toString() );
      stmt = con.createStatement();
      int updateCount = stmt.executeUpdate( sql.toString() );
      // Post-update listeners fire only when exactly one row changed; zero rows returns false with
      // no event and no exception.
      if ( updateCount == 1 ) {
        // fire the post-update event
        DaoEventRegistrar.firePostUpdateEvent( value, user, con );

        return true;
      } else {
        return false;
      }

    } catch ( java.sql.SQLException e ) {
      // An Oracle unique-key violation is turned into ItemAlreadyExistsException; every other
      // SQLException becomes SupplyWebSystemError code 1000.
      if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
        throw new ItemAlreadyExistsException();

      } else {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }

    } finally {
      // Closed through the utility whether the update succeeded, returned false or threw; the
      // connection stays open.
      if ( stmt != null ) {
        utility.closeStatement( stmt );
      }
    }

  } /*from store*/


  /**
   * Returns the SQL string for updating this table.
   */
  protected String buildUpdateSql( HlInstructionBean bean, User user ) {

    // Sets the bean's audit fields before the SQL is built, so the bean holds the new values even
    // if the update later fails.
    bean.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
    bean.setUpdateTs( EzDate.getCurrentDate() );

    StringBuffer sql = new StringBuffer( "update " );
    sql.append( "HL_INSTRUCTION" );
    sql.append( " set " );
    sql.append( "CREATE_USER_ID=" );
    sql.append( utility.formatSQLText(bean.getCreateUserId(),false) );
    sql.append( "," );
    sql.append( "CREATE_TS=" );
    sql.append( utility.formatSQLText(bean.getCreateTs(),false) );
    sql.append( "," );
    sql.append( "UPDATE_USER_ID=" );
    sql.append( utility.formatSQLText(bean.getUpdateUserId(),false) );
    sql.append( "," );
    sql.append( "UPDATE_TS=" );
    sql.append( utility.formatSQLText(bean.getUpdateTs(),false) );
    sql.append( "," );
    sql.append( "HL_INSTRUCTION_TITLE_TCD=" );
    sql.append( utility.formatSQLText(bean.getHlInstructionTitleTcd(),false) );
    sql.append( " where " );
    sql.append( "HL_INSTRUCTION_ID=" );
    // Appended as a plain number with no quoting; all other columns go through formatSQLText.
    sql.append( bean.getHlInstructionId() );

    Debug.println( Debug.SQL, sql.toString() );
    return sql.toString();
  } /*from buildUpdateSql */


  protected void executeBatch( java.sql.Connection con, java.sql.Statement stmt ) throws ItemAlreadyExistsException, java.sql.SQLException {
    try {
      // The number of array entries is the number of statements the driver ran.
      int [] res = stmt.executeBatch();
      Debug.println( Debug.INFO, "Batch Execute processed " + res.length + " statements" );
    } catch ( java.sql.BatchUpdateException bue ) {
      //batch updates will stop processing mid way. Therefore, find out which one went
      //wrong and use it to identify the error
      int [] res = bue.getUpdateCounts();
      // This treats the count of update entries as the index of the failing statement; for
      // example, 3 counts point at the fourth queued string, index 3.
      Debug.println( Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get( res.length ) );

      //unique constraint violation
      if ( bue.getMessage().indexOf( "ORA-00001" ) > -1 ) {
        throw new ItemAlreadyExistsException( 122 );
      }
      Debug.println( Debug.ERROR, "BatchUpdateException while running batch on HL_INSTRUCTION: " + bue.getMessage() );
      throw new SupplyWebSystemError( 1000, bue );
    }
  } /*from executeBatch*/


  /**
   * Creates a row in the database table from the
   * given instance and sets the generated pk on it.
   * @param     value  The instance to create a row from
   * @param     user  The user doing the create
   * @param     con  The connection to use for the update
   * @return    long pk, or -1
   */
  public long create( HlInstructionBean value, User user, java.sql.Connection con ) throws ItemAlreadyExistsException {
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    java.sql.Statement stmt = null;
    java.sql.ResultSet rs = null;

    try {
      // One statement runs both the insert and the CURRVAL query, so both use the same connection.
      stmt = con.createStatement();

      // fire the pre-create event
      DaoEventRegistrar.firePreCreateEvent( value, user, con );

      // build the create insert statement
      sql.append( buildInsertSql(value, user) );
      // The insert must run first: CURRVAL only returns a value after NEXTVAL has been used in
      // this session, and then it gives the id this insert just took.
      stmt.executeUpdate( sql.toString() );

      // get the new pk
      sql.setLength( 0 ); //reset stringbuffer
      sql.append( "select HL_INSTRUCTION_SEQ" );
      sql.append( ".CURRVAL from DUAL" );
      Debug.println( Debug.SQL, sql.toString() );

      rs = stmt.executeQuery( sql.toString() );
      rs.next();
      // The new pk is copied onto value before the post-create listeners run, so they see the
      // generated id.
      lRc = utility.getlong( 1, rs );
      value.setPk( lRc );

      // fire the post-create event
      DaoEventRegistrar.firePostCreateEvent( value, user, con );

    } catch ( java.sql.SQLException e ) {
      if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
        throw new ItemAlreadyExistsException(122);

      } else {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }

    } finally {
      if ( stmt != null ) {
        utility.closeStatement(stmt);
      }
    }

    // Stays -1 only if an exception stops the code before the pk is read, and in that case the
    // method throws instead of returning.
    return lRc;
  } /*from create*/


  /**
   * Returns the error code for a constraint violation.
   */
  protected int getUniqueConstraintViolationCode() {
    // Oracle reports a unique-constraint violation as error code 1, the ORA-00001 error.
    return 1;
  } /*from getUniqueConstraintViolationCode*/


  /**
   * Returns the SQL string for creating a row in this table.
   */
  protected String buildInsertSql( HlInstructionBean bean, User user ) {

    // Create and update audit fields get the same user and current time, so a new row starts with
    // matching create and update values.
    bean.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
    bean.setCreateTs( EzDate.getCurrentDate() );
    bean.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
    bean.setUpdateTs( EzDate.getCurrentDate() );

    StringBuffer sql = new StringBuffer( "insert into HL_INSTRUCTION (HL_INSTRUCTION_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_INSTRUCTION_TITLE_TCD) values (" );
    sql.append( "HL_INSTRUCTION" );
    // The id comes from the sequence, not the bean; any pk already on the bean is ignored.
    sql.append( "_SEQ.NEXTVAL,");
    // The user pk is written directly rather than read back from the bean, with the same value as
    // set above.
    sql.append( user.getEzUserContactBean().getPk() );
    sql.append( "," );
    sql.append( utility.formatSQLText( bean.getCreateTs() , false ) );
    sql.append( "," );
    sql.append( user.getEzUserContactBean().getPk() );
    sql.append( "," );
    sql.append( utility.formatSQLText( bean.getUpdateTs() , false ) );
    sql.append( "," );
    sql.append( utility.formatSQLText( bean.getHlInstructionTitleTcd() , false ) );
    sql.append( ")" );

    Debug.println( Debug.SQL, sql.toString() );
    return sql.toString();
  } /*from buildInsertSql*/


  /**
   * Builds the same SQL as buildInsertSql.
   */
  protected String buildInsertChildOfSql( HlInstructionBean bean, User user ) {

    bean.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
    bean.setCreateTs( EzDate.getCurrentDate() );
    bean.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
    bean.setUpdateTs( EzDate.getCurrentDate() );

    StringBuffer sql = new StringBuffer( "insert into HL_INSTRUCTION (HL_INSTRUCTION_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_INSTRUCTION_TITLE_TCD) values (" );
    sql.append( "HL_INSTRUCTION" );
    sql.append( "_SEQ.NEXTVAL,");
    sql.append( user.getEzUserContactBean().getPk() );
    sql.append( "," );
    sql.append( utility.formatSQLText( bean.getCreateTs() , false ) );
    sql.append( "," );
    sql.append( user.getEzUserContactBean().getPk() );
    sql.append( "," );
    sql.append( utility.formatSQLText( bean.getUpdateTs() , false ) );
    sql.append( "," );
    sql.append( utility.formatSQLText( bean.getHlInstructionTitleTcd() , false ) );
    sql.append( ")" );

    Debug.println( Debug.SQL, sql.toString() );
    return sql.toString();
  } /*from buildInsertChildOfSql*/


  /**
   * Creates sql select from portion. Include the database specific lock strategy.
   **/
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer( "select " ); //NEED SPACE
    sfrom.append( "HL_INSTRUCTION_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_INSTRUCTION_TITLE_TCD" );
    sfrom.append( " from " ); //NEED SPACE
    sfrom.append( "HL_INSTRUCTION" );
    // Appended straight after the table name, so any lock clause must bring its own leading space.
    sfrom.append( getLockStrategy() );
    return sfrom;
  } /*from selectFrom*/


  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer( "select count('1') from " );
    // Ends with a space so a where clause can be appended directly.
    sfrom.append( "HL_INSTRUCTION " );
    return sfrom;
  } /*from selectCount*/

} /*from class HlInstructionDaoOracle*/
