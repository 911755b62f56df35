/*
 * Reads and writes EZ_EXTRA_ATTRIBUTE_GROUP rows on SQL Server by building literal SQL strings and
 * running them through plain JDBC Statements on a Connection the caller supplies and still owns.
 * create and store surround their statement with pre and post events from DaoEventRegistrar, and
 * they stamp the audit user and timestamps onto the bean while building the SQL. SQL Server errors
 * 2601 and 50000 become ItemAlreadyExistsException; any other SQLException becomes
 * SupplyWebSystemError 1000. Each Statement is closed in a finally block, but the Connection is
 * never closed here.
 */
package com.zalvoto.supplyWeb.dao.ez;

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
 * The utility and _alBatchSqlStrings fields are not declared in this class, so they come from
 * EzExtraAttributeGroupDaoImpl.
 */
public class EzExtraAttributeGroupDaoSqlServer extends EzExtraAttributeGroupDaoImpl
   { 

   /**
    * Returns true only when the update touches exactly one row, and only then fires the
    * post-update event; a missing id gives false rather than an exception.
    */
   public boolean  store(EzExtraAttributeGroupBean value,User user,Connection con) throws StaleDataError, ItemAlreadyExistsException
      { 
      boolean   blRc  = false;

      StringBuffer sql  = new StringBuffer();
      Statement stmt = null;
      try 
         { 
         // The pre-update event runs before the SQL is built, so any change a listener makes to
         // the bean ends up in the UPDATE statement.
         DaoEventRegistrar.firePreUpdateEvent(value,user,con );
         sql.append(buildUpdateSql(value,user));
         Debug.println(Debug.SQL, sql.toString());
         stmt = con.createStatement();
         int iRc = stmt.executeUpdate(sql.toString());
         // An update count of 0, for example when no row has the id, leaves blRc false and skips
         // firePostUpdateEvent.
         if (iRc == 1) 
            { 
            blRc = true;
            DaoEventRegistrar.firePostUpdateEvent(value,user,con );
            }
         }
      catch (SQLException e) 
         { 
         // 2601 is SQL Server's duplicate-key error on a unique index, and 50000 is the number it
         // gives to user-raised errors such as a trigger's RAISERROR; both are reported as a
         // duplicate item.
         if (getUniqueConstraintViolationCode()==e.getErrorCode()||
             getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() )
            throw new ItemAlreadyExistsException();
         Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
         throw new SupplyWebSystemError(1000,e);
         }
      finally 
         { 
         if (stmt != null)   
            { 
            utility.closeStatement( stmt );
            }
         }
      return(blRc);
      }
    
   /**
    * Writes the current user's contact pk and the current date into the bean's update fields
    * before formatting, so the caller's bean holds the new stamp afterwards. The create columns
    * are written back unchanged from the bean, and the id is appended as a raw number; for
    * example, id 42 ends the statement with "where EZ_EXTRA_ATTRIBUTE_GROUP_ID=42".
    */
   protected String  buildUpdateSql(EzExtraAttributeGroupBean value,User user)
      { 
      value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());

      StringBuffer sql =  new StringBuffer("update EZ_EXTRA_ATTRIBUTE_GROUP set ");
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
      sql.append(" where ");
      sql.append("EZ_EXTRA_ATTRIBUTE_GROUP_ID=");
      sql.append(value.getEzExtraAttributeGroupId());

      Debug.println(Debug.SQL, sql.toString());
      return(sql.toString());
      }

   /**
    * Every BatchUpdateException, including a duplicate key, is turned into SupplyWebSystemError
    * 1000 here.
    */
   protected void  executeBatch(Connection con,Statement stmt)  throws ItemAlreadyExistsException, SQLException
      { 
      try 
         { 
         int[] size = stmt.executeBatch();
         Debug.println(Debug.INFO, "Batch Execute processed "+size.length+" statements");
         }

      catch ( BatchUpdateException e ) 
         { 
         // When the driver stops at the first failure, the update counts cover only the statements
         // that succeeded. Their length is then the index of the failing SQL in
         // _alBatchSqlStrings; for example, 3 counts point at index 3, the fourth queued
         // statement.
         int[] processed = e.getUpdateCounts();
         Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
         Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_EXTRA_ATTRIBUTE_GROUP: "+e.getMessage());
         throw new SupplyWebSystemError(1000,e);
         }
      }

   /**
    * Returns the identity value SQL Server generates for the new row, after also storing it in the
    * bean with setPk, so the post-create event sees the new key.
    */
   public long  create(EzExtraAttributeGroupBean value,User user,Connection con)  throws ItemAlreadyExistsException
      { 
      long 	   lRc  = -1;

      StringBuffer  sql  = new StringBuffer();
      Statement stmt = null;
      try 
         { 
         stmt = con.createStatement();
         // The pre-create event runs before buildInsertSql, which then overwrites the create and
         // update user and timestamp fields, so a listener's values for those four fields do not
         // survive.
         DaoEventRegistrar.firePreCreateEvent(value,user,con);
         sql.append(buildInsertSql(value,user));
         // RETURN_GENERATED_KEYS makes the driver return the identity column, which is read from
         // column 1 of the generated-keys result set.
         stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
         ResultSet rs = stmt.getGeneratedKeys();
         rs.next();
         lRc = utility.getlong(1,rs);
         value.setPk(lRc);
         DaoEventRegistrar.firePostCreateEvent(value,user,con );
         }
      catch (SQLException e) 
         { 
         if (getUniqueConstraintViolationCode()==e.getErrorCode()||
             getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() )
            throw new ItemAlreadyExistsException(122);
         Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
         throw new SupplyWebSystemError(1000,e);
         }
      finally 
         { 
         if (stmt != null)   
            { 
            utility.closeStatement( stmt );
            }
         }
      return(lRc);
      }

    protected int getUniqueConstraintViolationCode(){ return(2601); } 
	/**
	 * The SQL Server trigger variant of the duplicate check; create and store test this code
	 * alongside 2601.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger(){ return(50000); } 
    /**
     * Only the four audit columns are inserted; the table supplies the id. The user's pk is
     * appended as a bare number, while the timestamps go through formatSQLText. The bean is
     * stamped first, so it matches what was written.
     */
    protected String  buildInsertSql(EzExtraAttributeGroupBean value,User user)
      { 
      value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()));
      value.setCreateTs(EzDate.getCurrentDate());
      value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());

      StringBuffer sql =  new StringBuffer("insert into EZ_EXTRA_ATTRIBUTE_GROUP (CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");
      sql.append(utility.formatSQLText(value.getCreateTs(),false));
      sql.append(",");
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");
      sql.append(utility.formatSQLText(value.getUpdateTs(),false));
      sql.append(")");

      Debug.println(Debug.SQL, sql.toString());
      return(sql.toString());
      }
   /**
    * Produces exactly the same statement and bean stamping as buildInsertSql.
    */
   protected String buildInsertChildOfSql(EzExtraAttributeGroupBean value, User user) {
      value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()));
      value.setCreateTs(EzDate.getCurrentDate());
      value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());

      StringBuffer sql =  new StringBuffer("insert into EZ_EXTRA_ATTRIBUTE_GROUP (CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");
      sql.append(utility.formatSQLText(value.getCreateTs(),false));
      sql.append(",");
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");
      sql.append(utility.formatSQLText(value.getUpdateTs(),false));
      sql.append(")");
      Debug.println(Debug.SQL, sql.toString());
      return(sql.toString());
   }
   /**
    * Two spaces rather than an empty string, so the text that selectFrom appends after the table
    * name stays separated from whatever a caller appends next.
    */
   public String getLockStrategy(){
      return("  "); // No lock strategy by default...
      }

   protected StringBuffer  selectFrom() 
      { 
      StringBuffer   sfrom = new StringBuffer(
         "select EZ_EXTRA_ATTRIBUTE_GROUP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
      sfrom.append( " from EZ_EXTRA_ATTRIBUTE_GROUP");
      sfrom.append(getLockStrategy());
      return(sfrom);
      }

	/**
	 * count('1') counts every row because the literal is never null; the trailing space lets a
	 * where clause be appended directly.
	 */
	protected StringBuffer selectCount()
		{
        StringBuffer sfrom = 
                            new StringBuffer("select count('1') from ");
        return sfrom.append(" EZ_EXTRA_ATTRIBUTE_GROUP ");
		}

   }
