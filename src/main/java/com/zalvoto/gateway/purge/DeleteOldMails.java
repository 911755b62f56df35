/*
 * Deletes sent alert mails (sent_cd 'S') whose update_ts is more than 5 days before the database
 * date, then commits and closes the statement and the connection.
 */
package com.zalvoto.gateway.purge;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

public class DeleteOldMails {
    private static Connection conn;

    protected static void setUp() throws Exception
    {
        System.out.println("getting connection");
       conn =  DriverManager.getConnection(StartPurge.JDBC_URL);
        conn.setAutoCommit(false);		//make this a transaction
    }

    public  static void delete() throws Exception
    {
        setUp();
        Statement statement = conn.createStatement();
        int removedCount=0;

        try
        {
            String DELETE =
                    "DELETE FROM ev_alert_mail_queue WHERE update_ts < "+StartPurge.date+"-5 AND sent_cd='S'" ;
                  
            // Because the test is a strict less-than, a row updated exactly five days before the
            // current date is kept; executeUpdate returns the number of rows removed.
            removedCount = statement.executeUpdate(DELETE);
            conn.commit();
        }
        finally
        {
            statement.close();
            conn.close();
        }
        System.out.println("mail removed="+removedCount);
    }

}
