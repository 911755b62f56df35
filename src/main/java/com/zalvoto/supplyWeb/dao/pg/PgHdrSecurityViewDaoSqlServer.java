/*
 * Supplies SQL Server versions of the select and count queries for the PG_HEADER security view.
 * Both read only PG_HEADER_ID and EZ_USER_CONTACT_ID through a derived table aliased x.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.account.User;

/**
 * This sub class of class PgHdrSecurityViewDaoImpl, will override some methods to allow 
 * the SQL to be used in SqlServer implementation.
 */
public class PgHdrSecurityViewDaoSqlServer extends PgHdrSecurityViewDaoImpl
{        
        PgHdrSecurityViewDaoSqlServer(User user)
        {
            super(user);
        }        
        
        public String getLockStrategy()
        {
            // Returns two spaces, so appending it after the derived table alias adds no locking
            // clause, only whitespace.
            return("  ");
        }
    
        protected StringBuffer selectFrom()
        {
            StringBuffer sfrom = new StringBuffer("select PG_HEADER_ID,EZ_USER_CONTACT_ID");            
            sfrom.append(" from (");
            sfrom.append("select PG_HEADER_ID, EZ_USER_CONTACT_ID from PG_HEADER ) x ");
            // The lock text follows the alias x rather than the table name, because the inner
            // select is closed before it is appended.
            sfrom.append(getLockStrategy());
            return sfrom;
        }    
    
        protected StringBuffer selectCount()
        {
            StringBuffer sfrom = new StringBuffer("select count('1') from ");
            return sfrom.append("( select PG_HEADER_ID, EZ_USER_CONTACT_ID from PG_HEADER   ) x ");
        }


}
