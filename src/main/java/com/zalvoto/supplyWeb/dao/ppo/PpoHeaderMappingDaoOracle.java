package com.zalvoto.supplyWeb.dao.ppo;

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
 * PpoHeaderMapping DAO Object implementation for Oracle.<br>
 *
 */
public class PpoHeaderMappingDaoOracle 
extends PpoHeaderMappingDaoImpl 
{
  public PpoHeaderMappingDaoOracle()
  {
  }

  /**  Updates the specified instance of PpoHeaderMappingBean
   *   Validation for the bean has been carried out before reaching here
   *
   *   @param value PpoHeaderMappingBean
   *   @param uc The authenticated user for this transaction
   *   @param dbc Database connection for this transaction
   *   @return boolean value indicating success (true) or failure (false)
   *
   *
   *   @exception StaleDataError
   *   @exception ItemAlreadyExistsException
   */
  public boolean
    store( PpoHeaderMappingBean value, User uc, Connection dbc )
  throws StaleDataError, ItemAlreadyExistsException
  {
    StringBuffer  sql        = new StringBuffer();
    Statement     stmt       = null;

    try
    {
      // Fire pre update event.. if enabled
      DaoEventRegistrar.firePreUpdateEvent(value, uc, dbc);

      sql.append(buildUpdateSql(value, uc));
      Debug.println(Debug.SQL, sql.toString());
      stmt = dbc.createStatement();
      if (stmt.executeUpdate(sql.toString()) == 1)
      {
        DaoEventRegistrar.firePostUpdateEvent(value, uc, dbc);
        return true;
      }
    }
    catch( SQLException se )
    {
      if ( getUniqueConstraintViolationCode() == se.getErrorCode() )
      {
        throw new ItemAlreadyExistsException();
      }
      Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, se);
    }
    finally
    {
      if( stmt != null )
      {
        utility.closeStatement( stmt );
        stmt = null;
      }
    }
    return false;
  }

  /**  Creates the update SQL statement for the specified PpoHeaderMappingBean.
   *
   *   @param value PpoHeaderMappingBean
   *   @param uc The user requesting this update.
   *   @return (String) SQL Statement.
   */
  protected String
      buildUpdateSql( PpoHeaderMappingBean value, User uc )
  {
    value.setUpdateUserId( new Long(uc.getEzUserContactBean().getPk()) );
    value.setUpdateTs( EzDate.getCurrentDate() );

    StringBuffer sql = new StringBuffer("update PPO_HEADER_MAPPING set ");

    sql.append( "PO_HEADER_ID" + "=" );
    sql.append( utility.formatSQLText(value.getPoHeaderId(), true ));

    sql.append( "PPO_HEADER_ID" + "=" );
    sql.append( utility.formatSQLText(value.getPpoHeaderId(), true ));

    sql.append( "CREATE_USER_ID" + "=" );
    sql.append( utility.formatSQLText(value.getCreateUserId(), false ));
    sql.append( "," );

    sql.append( "CREATE_TS" + "=" );
    sql.append( utility.formatSQLText(value.getCreateTs(), false ));
    sql.append( "," );

    sql.append( "UPDATE_USER_ID" + "=" );
    sql.append( utility.formatSQLText(value.getUpdateUserId(), false ));
    sql.append( "," );

    sql.append( "UPDATE_TS" + "=" );
    sql.append( utility.formatSQLText(value.getUpdateTs(), false ));
    sql.append( "," );

    sql.append( "REVISION_CD" + "=" );
    sql.append( utility.formatSQLText(value.getRevisionCd(), false ));
    sql.append( "," );

    sql.append( "REVISION_TX" + "=" );
    sql.append( utility.formatSQLText(value.getRevisionTx(), false ));
    sql.append(" where ");
    sql.append("PPO_HEADER_MAP_ID" + "=" + value.getPpoHeaderMapId());

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**  Executes the batch update or insert statements
   *   @param dbc The database connection
   *   @param stmt DB statement
   *
   *   @exception ItemAlreadyExistsException E.g Object trying to be created already exists in the database.
   */
  protected void executeBatch(
     Connection dbc,
     Statement stmt
  ) throws ItemAlreadyExistsException, SQLException
  {
    try
    {
      int resultSize[];
      resultSize = stmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " + resultSize.length + " statements");
    }
    catch( BatchUpdateException e )
    {
      int[] intUpdateBatchCount = e.getUpdateCounts();
      Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(intUpdateBatchCount.length));

      if( e.getMessage().indexOf("ORA-00001") > -1 )
      {
        throw new ItemAlreadyExistsException(122);
      }
      else
      {
        Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PPO_HEADER_MAPPING: " + e.getMessage());
        throw new SupplyWebSystemError(1000, e);
      }
    }
  }

  /**  Create an instance of PpoHeaderMappingBean
   *   Validation for the bean has been carried out before reaching here
   *
   *   @param value PpoHeaderMappingBean
   *   @param uc The authenticated user for this transaction
   *   @param dbc Database connection for this transaction
   *   @return database SeqNo value to go in the PK field of the bean OR -1 if fails.
   *
   *   @exception ItemAlreadyExistsException
   */
  public long
      create( PpoHeaderMappingBean value,
                      User uc,
                      Connection dbc
                    )
  throws ItemAlreadyExistsException
  {
    long          lRc     = -1;
    StringBuffer  sql     = new StringBuffer();
    Statement     stmt    = null;
    ResultSet     rs      = null;

    try
    {
      stmt = dbc.createStatement();

      DaoEventRegistrar.firePreCreateEvent(value, uc, dbc);

      sql.append(buildInsertSql(value, uc));
      stmt.executeUpdate(sql.toString());

      sql.setLength(0);
      sql.append("select PPO_HEADER_MAPPING_SEQ.CURRVAL from DUAL");
      Debug.println(Debug.SQL, sql.toString());

      rs = stmt.executeQuery(sql.toString());

      // the sequence value just used by the insert
      rs.next();
      lRc = utility.getlong(1, rs);
      value.setPk(lRc);

      // Fire post create event.. if enabled
      DaoEventRegistrar.firePostCreateEvent(value, uc, dbc);
    }
    catch( SQLException e )
    {
      if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
      {
        throw new ItemAlreadyExistsException(122);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if( stmt != null )
      {
        utility.closeStatement( stmt );
        stmt = null;
      }
    }
    return lRc;
  }

  /**
   *  Returns the related error code for a record which fails validation on a
   *  presence of a unique constraint violation. This value is used when
   *  the Oracle database is used.
   */
  protected int getUniqueConstraintViolationCode()
  {
    return 1;
  }

  protected String buildInsertSql(PpoHeaderMappingBean value, User uc)
  {
      value.setCreateUserId( new Long(uc.getEzUserContactBean().getPk()) );
      value.setCreateTs( EzDate.getCurrentDate() );
      value.setUpdateUserId( new Long(uc.getEzUserContactBean().getPk()) );
      value.setUpdateTs( EzDate.getCurrentDate() );

    StringBuffer sql = new StringBuffer("insert into PPO_HEADER_MAPPING (PPO_HEADER_MAP_ID,PO_HEADER_ID,PPO_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,REVISION_CD,REVISION_TX) values (" +
    "PPO_HEADER_MAPPING_SEQ.NEXTVAL," +
    utility.formatSQLText(value.getPoHeaderId(), true )
        );
    sql.append( utility.formatSQLText(value.getPpoHeaderId(), true )
        );
    sql.append( uc.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append( utility.formatSQLText(value.getCreateTs(), false )
        );
    sql.append(",");
    sql.append( uc.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append( utility.formatSQLText(value.getUpdateTs(), false )
        );
    sql.append(",");
    sql.append( utility.formatSQLText(value.getRevisionCd(), false )
        );
    sql.append(",");
    sql.append( utility.formatSQLText(value.getRevisionTx(), false )
        );
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
}

  protected String buildInsertChildOfSql(PpoHeaderMappingBean value, User uc)
  {
    value.setCreateUserId( new Long(uc.getEzUserContactBean().getPk()) );
    value.setCreateTs( EzDate.getCurrentDate() );
    value.setUpdateUserId( new Long(uc.getEzUserContactBean().getPk()) );
    value.setUpdateTs( EzDate.getCurrentDate() );

    StringBuffer sql = new StringBuffer("insert into PPO_HEADER_MAPPING (PPO_HEADER_MAP_ID,PO_HEADER_ID,PPO_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,REVISION_CD,REVISION_TX) values (" +
          "PPO_HEADER_MAPPING_SEQ.NEXTVAL," +
          utility.formatSQLText(value.getPoHeaderId(), true )
        );
    sql.append( utility.formatSQLText(value.getPpoHeaderId(), true )
        );
    sql.append( uc.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append( utility.formatSQLText(value.getCreateTs(), false )
        );
    sql.append(",");
    sql.append( uc.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append( utility.formatSQLText(value.getUpdateTs(), false )
        );
    sql.append(",");
    sql.append( utility.formatSQLText(value.getRevisionCd(), false )
        );
    sql.append(",");
    sql.append( utility.formatSQLText(value.getRevisionTx(), false )
        );
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   *  Builds the select statement over all columns of the table,
   *  followed by the lock strategy.
   */
  protected StringBuffer
      selectFrom( )
  {
    StringBuffer sfrom      = new StringBuffer("select PPO_HEADER_MAP_ID,PO_HEADER_ID,PPO_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,REVISION_CD,REVISION_TX");
                                            sfrom.append(" from PPO_HEADER_MAPPING");
                                            sfrom.append( getLockStrategy() );
    return sfrom;
  }

  /**
   *  Returns a count for a amount of rows which
   *  will be returned by the specified query statement.
   */
  protected StringBuffer
      selectCount( )
  {
    StringBuffer sfrom      = new StringBuffer("select count('1') from ");
                                            sfrom.append("PPO_HEADER_MAPPING ");

    return sfrom;
  }
}
