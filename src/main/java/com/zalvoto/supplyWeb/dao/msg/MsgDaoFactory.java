package com.zalvoto.supplyWeb.dao.msg;

import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

/**
* This class returns instances of MsgHeaderDao and MsgDetailDao.
*
*/

public class MsgDaoFactory
{

    private static final int ORACLE     = 1;
    private static final int SQL_SERVER = 2;

    private static int type;
    private static DaoUtility utility;

    /**
    * Initialize the factory based on the name of the JDBC driver in use.
    */
    public static void initialize( String jdbcDriver )
    {
        //
        // Relies on jdbcDriver containing the word 'oracle' if it is
        // an oracle database driver; anything else is treated as SQL Server.
        //
        if( jdbcDriver.indexOf( "oracle" ) > -1 )
        {
            type    = ORACLE;
            utility = new DaoUtilityOracle();
        }
        else
        {
            type    = SQL_SERVER;
            utility = new DaoUtilitySqlServer();
        }
    }

    /**
    * @return MsgHeaderDao.
    * @precondition the initialize method must have been called.
    */
    public static MsgHeaderDao getMsgHeaderDao()
    {
        MsgHeaderDaoImpl dao = null;
        switch ( type ) {
            case ORACLE     : dao = new MsgHeaderDaoOracle();
                              break;
            case SQL_SERVER : dao = new MsgHeaderDaoSqlServer();
                              break;
            default         : return null;
        }
        dao.setUtility( utility );
        return dao;
    }

    /**
    * @return MsgDetailDao.
    * @precondition the initialize method must have been called.
    */
    public static MsgDetailDao getMsgDetailDao()
    {
        MsgDetailDaoImpl dao = null;
        switch ( type ) {
            case ORACLE     : dao = new MsgDetailDaoOracle();
                              break;
            case SQL_SERVER : dao = new MsgDetailDaoSqlServer();
                              break;
            default         : return null;
        }
        dao.setUtility( utility );
        return dao;
    }

}
