/*
 * Persists HL_TABLE_TERM rows on SQL Server with literal SQL run through plain JDBC statements on
 * a caller-supplied connection. As in the Oracle variant, store and create are wrapped in
 * DaoEventRegistrar pre and post events. Here, however, the key column is left out of the insert
 * and the generated key is fetched through getGeneratedKeys. Duplicate detection accepts two error
 * codes, 2601 and 50000, while the batch path treats every failure as a system error.
 * getLockStrategy returns blank padding, so selectFrom adds no locking hint.
 */
package com.zalvoto.supplyWeb.dao.hl;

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
 * This DAO class is used to store, create, load, modify HlTableTermBean objects
 * within SQL Server.
 * 
 * @see com.zalvoto.supplyWeb.dao.hl.HlTableTermBean
 * @see com.zalvoto.supplyWeb.dao.hl.HlTableTermFilterBean
 */
public class HlTableTermDaoSqlServer extends HlTableTermDaoImpl 
{
	/**
	 * Returns true and fires the post-update event only when exactly one row changed. Zero matched
	 * rows gives false. The statement is closed in finally either way.
	 */
	public boolean store (	final HlTableTermBean value, 
         	      				final User user, 
         	      				final Connection con ) 
		throws StaleDataError, ItemAlreadyExistsException
	{
		final StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );

		sql.append( buildUpdateSql(value, user) );

			Debug.println( Debug.SQL,sql.toString() );
  	stmt = con.createStatement();
  	int rows = stmt.executeUpdate(sql.toString());
  if( rows==1 )
  {
             		DaoEventRegistrar.firePostUpdateEvent( value, user, con );
             		return true;
  }
  else
  {
             		return false;
  }
	}
  catch (SQLException sqle)
  {
			// Either the unique-index code or the trigger code counts as a duplicate. store raises
			// ItemAlreadyExistsException without the 122 code that create passes.
			if( getUniqueConstraintViolationCode()== sqle.getErrorCode() || 
				getUniqueConstraintViolationCodeSQLServerTrigger()==sqle.getErrorCode() )
			{
      		throw new ItemAlreadyExistsException();
			}
			else
			{
          		Debug.println(Debug.ERROR, "SQLException="+sqle.getMessage()+". stmt="+sql.toString());
          		throw new SupplyWebSystemError(1000,sqle);
			}
  }
		finally
  {
			if(stmt!= null)
			{
      		utility.closeStatement(stmt);
			}
  }
	}
	
	/**
	 * Builds the UPDATE by concatenating column names with formatSQLText literals, with the raw
	 * key value in the where clause. The text is logged here and again by store.
	 */
	protected String buildUpdateSql(final HlTableTermBean value, final User user)
	{
		final StringBuffer sql = new StringBuffer( "update HL_TABLE_TERM set ");
		
		sql.append("HL_TABLE_ID=");
		sql.append(utility.formatSQLText(value.getHlTableId(),true));    
		sql.append("HL_TERM_ID=");
		sql.append(utility.formatSQLText(value.getHlTermId(),true));    
		sql.append("ORDER_NO=");
		sql.append(utility.formatSQLText(value.getOrderNo(),false));    
		   
		sql.append(" where ");
		sql.append( "HL_TABLE_TERM_ID=");
		sql.append( value.getHlTableTermId() );
		
		Debug.println(Debug.SQL,sql.toString() );
	return sql.toString();
	}
	
	/**
	 * Executes batch statement.
	 * Any batch failure is logged and reported as a system error.
	 */
    protected void executeBatch( Connection con, Statement stmt ) throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int result[] = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed "+ result.length + " statements");
		}
		catch( BatchUpdateException bue )
	    {
	    	// The update-count array length serves as the index into _alBatchSqlStrings for
	    	// logging the statement that failed.
	    	int batchUpdates[] = bue.getUpdateCounts();
	    	// No duplicate check is made here, so a unique-key failure inside a batch surfaces as
	    	// SupplyWebSystemError code 1000 rather than ItemAlreadyExistsException.
	    	Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(batchUpdates.length));
		      Debug.println( Debug.ERROR,"BatchUpdateException while running batch on HL_TABLE_TERM: "+bue.getMessage());
		      throw new SupplyWebSystemError( 1000,bue);
			}
	}    

  /**
   * Inserts value, reads the database-generated key, sets it on value and returns it. The
   * post-create event fires after setPk, so listeners see the key.
   */
  public long create( final HlTableTermBean value, final User user, final Connection con ) throws ItemAlreadyExistsException
  {
    long lRc = -1L;
    final StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try
    {
      stmt = con.createStatement();

      DaoEventRegistrar.firePreCreateEvent( value, user, con );

      sql.append( buildInsertSql( value, user ) );
      // RETURN_GENERATED_KEYS asks the driver to keep the key the insert produced, so
      // getGeneratedKeys can return it in column 1.
      stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

      // The key is read from the same statement right after the insert, before finally closes that
      // statement.
      ResultSet rs = stmt.getGeneratedKeys();

      rs.next();
      lRc = utility.getlong(1,rs);
      value.setPk( lRc );

      DaoEventRegistrar.firePostCreateEvent( value, user, con );
    }
    catch (SQLException sqle)
    {
      if( getUniqueConstraintViolationCode()== sqle.getErrorCode() || 
            getUniqueConstraintViolationCodeSQLServerTrigger()==sqle.getErrorCode() )
      {
                  throw new ItemAlreadyExistsException( 122 );
      }
      else
      {
        Debug.println(Debug.ERROR, "SQLException="+sqle.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,sqle);
      }
    }
    finally
    {
      if(stmt!= null)
                utility.closeStatement(stmt);
    }
    return lRc;
  }

    /**
     * 2601 is SQL Server's error for a duplicate key in a unique index.
     */
    protected int getUniqueConstraintViolationCode()
    {
      return 2601;
    }
    /**
     * 50000 is the number SQL Server gives RAISERROR messages raised with text only. Here it is
     * treated as a duplicate reported by a trigger.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger()
    {
      return 50000;
    }
    
    protected String buildInsertSql( final HlTableTermBean value, final User user )
    {
      // The key column is omitted so the database assigns it, and create reads it back through
      // getGeneratedKeys.
      final StringBuffer sql = new StringBuffer("insert into HL_TABLE_TERM (HL_TABLE_ID,HL_TERM_ID,ORDER_NO) values (");
      
      sql.append(utility.formatSQLText(value.getHlTableId(),true));      
      sql.append(utility.formatSQLText(value.getHlTermId(),true));      
      sql.append(utility.formatSQLText(value.getOrderNo(),false));  
        
      sql.append(")");
      Debug.println(Debug.SQL,sql.toString());
    return sql.toString();
    }

	
	/**
	 * Yields the same statement text as buildInsertSql, so child inserts also leave key assignment
	 * to the database.
	 */
	protected String buildInsertChildOfSql( final HlTableTermBean value, final User user )
	{
		final StringBuffer sql = new StringBuffer("insert into HL_TABLE_TERM (HL_TABLE_ID,HL_TERM_ID,ORDER_NO) values (");
		sql.append(utility.formatSQLText(value.getHlTableId(),true));      
		sql.append(utility.formatSQLText(value.getHlTermId(),true));      
		sql.append(utility.formatSQLText(value.getOrderNo(),false));  
		sql.append(")");
        Debug.println(Debug.SQL,sql.toString() );
        return sql.toString();
	}

	/**
	 * The two spaces appended by selectFrom keep whitespace between the table name and any clause
	 * a caller adds.
	 */
	public String getLockStrategy()
	{
		return "  ";		// no locking hint
	}

	 protected StringBuffer selectFrom()
	{
    final StringBuffer sfrom = new StringBuffer( "select HL_TABLE_TERM_ID,HL_TABLE_ID,HL_TERM_ID,ORDER_NO" );
		sfrom.append(" from HL_TABLE_TERM");
    sfrom.append(getLockStrategy() );
		return sfrom;
	}
	
	/**
	 * The table name is padded on both sides, so an appended where clause stays separated from it.
	 */
	protected StringBuffer selectCount()
	{
		final StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		sfrom.append(" HL_TABLE_TERM ");
		return sfrom;
	}
	
}
