/*
 * Marks GW_STATUS_LOG rows as e-mail sent by file log id, either for one GwFileLogBean or for a
 * collection of ids. Both methods set EMAIL_SENT_YN to the formatted TRUE value and run one update
 * on the caller's connection. They return true only when exactly one row changed, and they log any
 * SQLException and rethrow it as SupplyWebSystemError 1000 tagged with the class and method name.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Iterator;

public abstract class GwStatusLogDaoCustomImpl extends GwStatusLogDaoImpl {
	
	public boolean store(GwFileLogBean filBean, Connection con) throws StaleDataError {
 	
		// Every row with the bean's GW_FILE_LOG_ID is updated; when several match, they all change
		// but the result is false.
		StringBuffer sql = new StringBuffer(" update GW_STATUS_LOG set ");
		sql.append(" EMAIL_SENT_YN=");
		sql.append( utility.formatSQLText(Boolean.TRUE, false));
		sql.append(" where");
    
    	sql.append(" GW_FILE_LOG_ID=");
    	sql.append(utility.formatSQLText(filBean.getGwFileLogId(), false));
    	Debug.println(Debug.SQL, sql.toString());
    	Statement stmt = null;
        try {
	    	stmt = con.createStatement();
			int rowCount = stmt.executeUpdate(sql.toString());
			if (rowCount == 1) {
				return true;
			}
			else {
				return false;
			}
		}
		catch (SQLException e) {
             Debug.println(Debug.ERROR, 
                    "SQLException while storing GW_STATUS_LOG: "
                    + e.getMessage());
            throw new SupplyWebSystemError(
                1000, 
                e, 
                "GwStatusLogDaoCustomImpl",
                "store");
        }
        finally {
             if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
 	}
 	
 	public boolean store(Collection filelogId, Connection con) throws StaleDataError {
 		Iterator it = filelogId.iterator();
 		// nothing to update for an empty id list
 		if (!it.hasNext()) {
 			return false;
 		}
 		StringBuffer sql = new StringBuffer(" update GW_STATUS_LOG set ");
    	sql.append(" EMAIL_SENT_YN= ");
    	sql.append(utility.formatSQLText(Boolean.TRUE,false));
    	sql.append(" where ");
			sql.append(" GW_FILE_LOG_ID in ( " );
			// Elements are cast to Long, so any other type throws ClassCastException. Ids [3, 7]
			// give GW_FILE_LOG_ID in ( 3,7 ).
			Long id = (Long)it.next();
			sql.append(id);
			while(it.hasNext()) {
				id = (Long)it.next();
				sql.append(",");
				sql.append(id);
			}
			sql.append(" ) ");
			// When the inherited orderBy text is non-empty, it is appended after the in list.
			if(orderBy.length()>0){
        		sql.append(orderBy);
		}
		Statement stmt = null;
        try {
	    	stmt = con.createStatement();
			int rowCount = stmt.executeUpdate(sql.toString());
			// Each row matching any listed id changes, so a count above one returns false even
			// though the update went through.
			if (rowCount == 1) {
				return true;
			}
			else {
				return false;
			}
		}
		catch (SQLException e) {
             Debug.println(Debug.ERROR, 
                    "SQLException while storing GW_STATUS_LOG: "
                    + e.getMessage());
            throw new SupplyWebSystemError(
                1000, 
                e, 
                "GwStatusLogDaoCustomImpl",
                "store");
        }
        finally {
             if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
 	}		
}
