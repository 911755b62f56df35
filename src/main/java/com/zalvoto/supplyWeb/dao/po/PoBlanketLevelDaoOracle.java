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

public class PoBlanketLevelDaoOracle extends PoBlanketLevelDaoImpl
{

    public boolean store( PoBlanketLevelBean value, 
                   User user, 
                   Connection con ) throws StaleDataError,
                                           ItemAlreadyExistsException
    {
        
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
      
        try
        {
            //execute any pre update business logic
            DaoEventRegistrar.firePreUpdateEvent( value, user, con );            

            //build the update sql
            sql.append( buildUpdateSql(value, user) );
            //for debugging purposes
            Debug.println(Debug.SQL, sql.toString());  
                        
            //create a statement
            stmt = con.createStatement();

            //execute the sql statement
            if (stmt.executeUpdate( sql.toString() ) == 1)
            {
                //execute any post update business logic
                DaoEventRegistrar.firePostUpdateEvent( value, user, con );
                return true;
            }
            else
            {
                return false;
            }
        }
        catch ( SQLException e )
        {
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
            {
                throw new ItemAlreadyExistsException();
            }
                        
            Debug.println(Debug.ERROR, "SQLException="
                          + e.getMessage()+ ". stmt="+ sql.toString() );
            throw  new SupplyWebSystemError( 1000, e );
        }
        finally
        {
            if (stmt != null)
            {
                utility.closeStatement( stmt );
            }
        }
    }

   
    /* Builds the sql statement to update this object in the datastore.
     *
     * @return the update sql command for this object
     */
    protected String buildUpdateSql( PoBlanketLevelBean value, User user )
    {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        //update the timestamp of this bean
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql =
                        new StringBuffer( "update PO_BLANKET_LEVEL set " );
        sql.append( "PO_BLANKET_DETAIL_ID="+utility.formatSQLText(value.getPoBlanketDetailId(),true)  );
        sql.append( "CREATE_USER_ID="+utility.formatSQLText(value.getCreateUserId(),false)+"," );
        sql.append( "CREATE_TS="+utility.formatSQLText(value.getCreateTs(),false)+"," );
        sql.append( "UPDATE_USER_ID="+utility.formatSQLText(value.getUpdateUserId(),false)+"," );
        sql.append( "UPDATE_TS="+utility.formatSQLText(value.getUpdateTs(),false)+"," );
        sql.append( "ENG_LVL_TX="+utility.formatSQLText(value.getEngLvlTx(),false)+"," );
        sql.append( "EFFECTIVE_DT="+utility.formatSQLText(value.getEffectiveDt(),false)+"," );
        sql.append( "EXPIRATION_DT="+utility.formatSQLText(value.getExpirationDt(),false) );
        sql.append( " where "+"PO_BLANKET_LEVEL_ID="+value.getPoBlanketLevelId() );
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }


    /**
     * Base method that runs the executeBatch on the statement object and handles any resulting exceptions.
     * @throws ItemAlreadyExistsException , SQLException
     * @return void
     */
     protected void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException,
               SQLException
     {
        int[] size;

        try
        {
            size = stmt.executeBatch();
            Debug.println(Debug.INFO,
                          "Batch Execute processed "
                            + size.length
                            + " statements");
        }
        catch ( BatchUpdateException e )
        {
        
            //get the return values and find sql statement that failed
            int[] processed;
            processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR,
                          "batch failed on statement: "
                            + _alBatchSqlStrings.get(processed.length));
            if ( e.getMessage().indexOf ("ORA-00001") > -1)
            {
                //ORA-00001: unique constraint violated
                throw new ItemAlreadyExistsException(122);
            }

            Debug.println(Debug.ERROR,
                          "BatchUpdateException while running batch on PO_BLANKET_LEVEL: "
                            + e.getMessage());
            throw new SupplyWebSystemError( 1000,
                                               e );

       }
    }


    /**
     * Add entry to datastore
     * @param value object containing primary key etc. to add
     * @return long the pk value of the added PoBlanketLevel
     */
    public long create( PoBlanketLevelBean value, 
                 User user, 
                 Connection con ) throws ItemAlreadyExistsException
    {

        long lRc = -1L;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;


        try
        {
            //create a statement
            stmt = con.createStatement();

            //execute any pre create business logic
            DaoEventRegistrar.firePreCreateEvent( value, user, con );            

            //build the insert sql
            sql.append( buildInsertSql(value, user) );
                        
            //execute the sql statement
            stmt.executeUpdate( sql.toString() );
            //get the next key
            sql.setLength( 0 );
            sql.append( "select PO_BLANKET_LEVEL_SEQ.CURRVAL from DUAL" );
            Debug.println(Debug.SQL, sql.toString());  
            
            rs = stmt.executeQuery( sql.toString() );
            rs.next();
                        
            lRc = utility.getlong(1, rs);
            
            value.setPk(lRc);
            //execute any post create business logic
            DaoEventRegistrar.firePostCreateEvent( value, user, con );
        }
        catch 
        ( SQLException e )
        {
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
            {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "SQLException="
                          + e.getMessage()+ ". stmt="+ sql.toString() );
            throw  new SupplyWebSystemError( 1000, e );
        }
        finally
        {
            if (stmt != null)
            {
                utility.closeStatement( stmt );
            }
        }
        return lRc;
    }

    
    /* returns the error code for violating a unique key constraint
     *
     * @return revision unique key violation code
     */
    protected int getUniqueConstraintViolationCode()
    {
        return (1);
    }
            
    /* Builds the sql statement to insert this object into the datastore.
     *
     * @return the insert command for this object
     */
    protected String buildInsertSql( PoBlanketLevelBean value, User user )
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        //update the create timestamp of this bean
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql =
          new StringBuffer( "insert into PO_BLANKET_LEVEL (" );
        sql.append( "PO_BLANKET_LEVEL_ID,PO_BLANKET_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ENG_LVL_TX,EFFECTIVE_DT,EXPIRATION_DT" );
        sql.append( ") values (" );
        sql.append( "PO_BLANKET_LEVEL_SEQ.NEXTVAL"+"," );
        sql.append( utility.formatSQLText(value.getPoBlanketDetailId(),true)  );
        sql.append( user.getEzUserContactBean().getPk() + "," );
        sql.append( utility.formatSQLText(value.getCreateTs(),false) + "," );
        sql.append( user.getEzUserContactBean().getPk() + "," );
        sql.append( utility.formatSQLText(value.getUpdateTs(),false) + "," );
        sql.append( utility.formatSQLText(value.getEngLvlTx(),false) + "," );
        sql.append( utility.formatSQLText(value.getEffectiveDt(),false) + "," );
        sql.append( utility.formatSQLText(value.getExpirationDt(),false) + ")" );
        //for debugging purposes
        Debug.println(Debug.SQL, sql.toString());
        return(sql.toString());
    }

    /* Builds the sql statement to insert this object into the datastore as part of an insert of a another object.
     *
     * @return the insert command for this object
     */
     protected String buildInsertChildOfSql( PoBlanketLevelBean value, User user )
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        //update the create timestamp of this bean
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql =
          new StringBuffer( "insert into PO_BLANKET_LEVEL (" );
        sql.append( "PO_BLANKET_LEVEL_ID,PO_BLANKET_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ENG_LVL_TX,EFFECTIVE_DT,EXPIRATION_DT" );
        sql.append( ") values (" );
        sql.append( "PO_BLANKET_LEVEL_SEQ.NEXTVAL"+"," );
        sql.append( utility.formatSQLText(value.getPoBlanketDetailId(),true)  );
        sql.append( user.getEzUserContactBean().getPk() + "," );
        sql.append( utility.formatSQLText(value.getCreateTs(),false) + "," );
        sql.append( user.getEzUserContactBean().getPk() + "," );
        sql.append( utility.formatSQLText(value.getUpdateTs(),false) + "," );
        sql.append( utility.formatSQLText(value.getEngLvlTx(),false) + "," );
        sql.append( utility.formatSQLText(value.getEffectiveDt(),false) + "," );
        sql.append( utility.formatSQLText(value.getExpirationDt(),false) + ")" );
        //for debugging purposes
        Debug.println(Debug.SQL, sql.toString());
        return(sql.toString());
    }

     /**
      * Returns the select from clause including appropriate locking strategy for all properties.
      *
      * @return the select from clause.
      */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select PO_BLANKET_LEVEL_ID,PO_BLANKET_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ENG_LVL_TX,EFFECTIVE_DT,EXPIRATION_DT");
        sfrom.append(" from PO_BLANKET_LEVEL");
        sfrom.append(getLockStrategy());
        return sfrom;
    }


    /**
     * Returns a SQL statement that gets the row count.
     *
     * @return the sql query used to select the row count
     */
    protected StringBuffer selectCount()
    {
        StringBuffer sfrom =
          new StringBuffer( "select count('1') from " );
        return sfrom.append( "PO_BLANKET_LEVEL " );
    }

}
