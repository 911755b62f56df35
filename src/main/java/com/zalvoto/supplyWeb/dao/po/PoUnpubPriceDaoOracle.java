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
 * This class represents the PO_UNPUB_PRICE table in the database.
 */
public class PoUnpubPriceDaoOracle extends PoUnpubPriceDaoImpl {
	
    /**
	 * This method performs a store (update) on the database.
	 * @param value PoUnpubPriceBean to store.
	 * @param con Transactional Connection.
     * @return true if 1 row updated; false if 0 rows updated.
     * @exception StaleDataError This exception indicates that the data to be updated has already been updated by someone else.
     * @exception ItemAlreadyExistsException This exception will be thrown if an item with the same id already exists.
     * @exception SupplyWebSystemError
	 */
	public boolean store( PoUnpubPriceBean value, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer    sql   = new StringBuffer();
        Statement       stmt  = null;
        
        try {
            DaoEventRegistrar.firePreUpdateEvent( value, user, con );
            sql.append( buildUpdateSql( value, user ) );
            Debug.println( Debug.SQL, sql.toString() );
            stmt = con.createStatement();
            if ( stmt.executeUpdate( sql.toString() ) == 1 ) {
                DaoEventRegistrar.firePostUpdateEvent( value, user, con );
                return true;
            }else
                return false;
        } catch ( SQLException e ) {
            if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
                throw new ItemAlreadyExistsException();
            else {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }//fi
        } finally {
            if( stmt != null ) utility.closeStatement(stmt);
        }//yrt
	}//end store
	
    
    /**
     * This method builds the SQL for the update.
     * @param value
     * @param user The user performing the update.
     * @return String update SQL
     */
    protected String buildUpdateSql( PoUnpubPriceBean value, User user ) {
        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer    sql = new StringBuffer( "update PO_UNPUB_PRICE set " );
        sql.append( "PO_UNPUB_DETAIL_ID=" ).append( utility.formatSQLText(value.getPoUnpubDetailId(), true) );
        sql.append( "CREATE_USER_ID=" ).append( utility.formatSQLText(value.getCreateUserId(), false) );
        sql.append( "," );
        sql.append( "CREATE_TS=" ).append( utility.formatSQLText(value.getCreateTs(), false) );
        sql.append( "," );
        sql.append( "UPDATE_USER_ID=" ).append( utility.formatSQLText(value.getUpdateUserId(), false) );
        sql.append( "," );
        sql.append( "UPDATE_TS=" ).append( utility.formatSQLText(value.getUpdateTs(), false) );
        sql.append( "," );
        sql.append( "UNIT_PRICE_AM=" ).append( utility.formatSQLText(value.getUnitPriceAm(), false) );
        sql.append( "," );
        sql.append( "EFFECTIVE_DT=" ).append( utility.formatSQLText(value.getEffectiveDt(), false) );
        sql.append( "," );
        sql.append( "EXPIRATION_DT=" ).append( utility.formatSQLText(value.getExpirationDt(), false) );
        sql.append( " where " );
        sql.append( "PO_UNPUB_PRICE_ID=" ).append( value.getPoUnpubPriceId() );
        Debug.println( Debug.SQL, sql.toString() );
        return sql.toString();
    }//end buildUpdateSql
    
    
    /** Helper method to process an SQLException as BatchUpdateException. */
    protected void executeBatch( Connection con, Statement stmt ) throws ItemAlreadyExistsException, SQLException {
        try {
            int[] size = stmt.executeBatch();
            Debug.println( Debug.INFO, "Batch Execute processed " + size.length + " statements" );
        } catch ( BatchUpdateException e ) {
            int[]   processed = e.getUpdateCounts();
            Debug.println( Debug.ERROR, "batch failed on statement: " + this._alBatchSqlStrings.get( processed.length ) );
            if ( e.getMessage().indexOf("ORA-00001") > -1 )
                throw new ItemAlreadyExistsException( 122 );
            else {
                Debug.println( Debug.ERROR, "BatchUpdateException while running batch on PO_UNPUB_PRICE: " + e.getMessage() );
                throw new SupplyWebSystemError( 1000, e );
            }//fi
        }//yrt
    }//end executeBatch
    
    
	/**
	 * This method creates a new PoUnpubPriceBean.  If a related sequence exists, the sequence will be expanded on to the bean and
     * returned to the client; if a sequence is not defined for this table the value returned to the user will be -1.
     * The user must check for this value and if it is -1 get the last created entity themselves.
     *
	 * @param value A PoUnpubPriceBean to store.
     * @param user User that is performing the create operation.
	 * @param con Transactional Connection.
     * @return long The new primary key or -1.
     * @exception ItemAlreadyExistsException Item already exists in the database.
     * @exception SupplyWebSystemError System error during the create
	 */
	public long create( PoUnpubPriceBean value, User user, Connection con ) throws ItemAlreadyExistsException {
        long      lRc   = -1;
        StringBuffer    sql   = new StringBuffer();
        Statement       stmt  = null;
        ResultSet       rs    = null;
        
        try {
        	stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent( value, user, con );
            sql.append( buildInsertSql( value, user ) );
            stmt.executeUpdate( sql.toString() );
            
            sql.setLength( 0 );     // reset the buffer
            
            // get the current value of the sequence that was used
            sql.append( "select PO_UNPUB_PRICE_SEQ.CURRVAL from DUAL" );
            Debug.println( Debug.SQL, sql.toString() );
            rs = stmt.executeQuery( sql.toString() );
            
            // set the new Id back on the bean
            rs.next();
            lRc = utility.getlong( 1, rs );
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent( value, user, con );
        } catch ( SQLException e ) {
            if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
                throw new ItemAlreadyExistsException( 122 );
            else {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }//fi
        } finally {
            if( stmt != null ) utility.closeStatement( stmt );
        }//yrt
		return lRc;
	}//end create
       
    
    /**
     * Returns the Oracle error code for a unique constraint violation (ORA-00001).
     */
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }
    
    
    /**
     * This method generates an insert SQL statement.
     * The primary key is taken from the PO_UNPUB_PRICE_SEQ sequence.
     * @param value
     * @param user The user performing the insert
     * @return String insert SQL
     */
	protected String buildInsertSql( PoUnpubPriceBean value, User user ) {
		StringBuffer sql = null;
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		sql = new StringBuffer(
						"insert into PO_UNPUB_PRICE (PO_UNPUB_PRICE_ID,PO_UNPUB_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,UNIT_PRICE_AM,EFFECTIVE_DT,EXPIRATION_DT) values (PO_UNPUB_PRICE_SEQ.NEXTVAL,");
		// do NOT insert the PK value since it is already included in this statement
		
		// PO_UNPUB_DETAIL_ID,
		sql.append( utility.formatSQLText(value.getPoUnpubDetailId(), true) );
		
		// CREATE_USER_ID,
		// CREATE_TS,
		// UPDATE_USER_ID,
		// UPDATE_TS,
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getCreateTs(), false) );
		sql.append( "," );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getUpdateTs(), false) );
		sql.append( "," );
		
		// UNIT_PRICE_AM,
		sql.append( utility.formatSQLText(value.getUnitPriceAm(), false) );
		sql.append( "," );
		
		// EFFECTIVE_DT,
		sql.append( utility.formatSQLText(value.getEffectiveDt(), false) );
		sql.append( "," );
		
		// EXPIRATION_DT
		sql.append( utility.formatSQLText(value.getExpirationDt(), false) );
		
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}//end buildInsertSql
	

    protected String buildInsertChildOfSql( PoUnpubPriceBean value, User user ) {
        StringBuffer sql = null;
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
        sql = new StringBuffer(
						"insert into PO_UNPUB_PRICE (PO_UNPUB_PRICE_ID,PO_UNPUB_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,UNIT_PRICE_AM,EFFECTIVE_DT,EXPIRATION_DT) values (PO_UNPUB_PRICE_SEQ.NEXTVAL,");
        
        // pk
        // do NOT insert the PK value since it is already included in this statement
        
        // PO_UNPUB_DETAIL_ID,
		sql.append( utility.formatSQLText(value.getPoUnpubDetailId(), true) );
		
		// CREATE_USER_ID,
		// CREATE_TS,
		// UPDATE_USER_ID,
		// UPDATE_TS,
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getCreateTs(), false) );
		sql.append( "," );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText(value.getUpdateTs(), false) );
		sql.append( "," );
		
		// UNIT_PRICE_AM,
		sql.append( utility.formatSQLText(value.getUnitPriceAm(), false) );
		sql.append( "," );
		
		// EFFECTIVE_DT,
		sql.append( utility.formatSQLText(value.getEffectiveDt(), false) );
		sql.append( "," );
		
		// EXPIRATION_DT
		sql.append( utility.formatSQLText(value.getExpirationDt(), false) );
		
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();     
    }//end buildInsertChildOfSql
    
    
	/**
	 * This method is used by the loader method to build the select portion of the query.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer( "select PO_UNPUB_PRICE_ID,PO_UNPUB_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,UNIT_PRICE_AM,EFFECTIVE_DT,EXPIRATION_DT" );
		sfrom.append( " from PO_UNPUB_PRICE" );
        sfrom.append( getLockStrategy() );
		return sfrom;
	}//end selectFrom
	
	
    /** Builds the select count portion of the query. */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer( "select count('1') from " );
        return sfrom.append( "PO_UNPUB_PRICE " );
    }//end selectCount   
    
}//end classMark:PoUnpubPriceDaoOracle
