/*
 * Deletes old rows from gw_file_log in one committed transaction, over a connection held in a
 * static field. delete opens that connection through setUp, runs the purge and closes the
 * connection in finally, so deleteAllButLast3Months works only after setUp has run.
 */
package com.zalvoto.gateway.purge;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

public  class DeleteOldFileStatuses {
    private static Connection conn;

    protected static void setUp() throws Exception
    {
        System.out.println("getting connection");
       conn =  DriverManager.getConnection(StartPurge.JDBC_URL);
        conn.setAutoCommit(false);		//make this a transaction
    }

    public  static void delete() throws Exception {
        try{
            setUp();
            deleteAllButLast3Months();
        }
         finally {
            conn.close();
         }
    }

    public static void deleteAllButLast3Months() throws Exception
    {
        Statement statement = conn.createStatement();
        int removedCount=0;

        try
        {
            //correlated subquery exist  
            String DELETE =
                    "DELETE FROM gw_file_log"+
                    " WHERE update_ts<="+StartPurge.date+"-90 AND NOT exists (SELECT 'X' FROM kb_signal WHERE gw_file_log.GW_FILE_LOG_ID = kb_signal.GW_FILE_LOG_ID)";
            // A row is removed when it was updated 90 or more days before the database date and no
            // kb_signal row carries its GW_FILE_LOG_ID; executeUpdate returns the count that is
            // printed below.
            removedCount = statement.executeUpdate(DELETE);
            conn.commit();
        }
        finally
        {
            statement.close();
        }
        System.out.println("file statuses removed="+removedCount);
    }
   
}
