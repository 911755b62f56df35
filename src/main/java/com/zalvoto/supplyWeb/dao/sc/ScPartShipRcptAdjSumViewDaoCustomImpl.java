/*
 * Runs the view's filtered load with an optional ship date range and PO number on top of the bean
 * filter. The query is built as one string: the inherited select and security where clause, date
 * bounds written in as literals, then a PO bind marker and the current order by. Binding fills the
 * bean's markers first and the PO number after them. The statement is closed when the load ends,
 * on success or on error.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

/** ScPartShipRcptAdjSumViewDaoCustomImpl

 */

public abstract class ScPartShipRcptAdjSumViewDaoCustomImpl extends ScPartShipRcptAdjSumViewDaoImpl
{

    /**
     * constructor
     */
    ScPartShipRcptAdjSumViewDaoCustomImpl( User userIn ) 
    {
        super( userIn );
    }



    /**
     * filterLoadSpecial
     *
     * Filter load further restricted by an optional ship date range and PO number,
     * using the current order by.
     */
    public Collection filterLoadSpecial( ScPartShipRcptAdjSumViewFilterBean bean,  EzDate startDate, EzDate endDate, String po_num_tx, Connection con )
    	throws ItemNotFoundException
    {
        // build query text
        StringBuffer sql = selectFrom();
        sql.append (" where ");
        // we call this special where clause builder that builds the security parms but does NOT create bind variables
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables( bean, sql );
        
        
        // Both bounds are inclusive and are formatted into the text as SQL literals; when only one
        // date is given, just that side of the range is applied.
        if ((startDate != null) && (endDate != null)) {
        	sql.append(" AND sh.SHIP_TS >= " + utility.formatSQLText( startDate, false ));
        	sql.append(" AND sh.SHIP_TS <= " + utility.formatSQLText( endDate, false ));
        }
        else if (startDate != null) {
        	sql.append(" AND sh.SHIP_TS >= " + utility.formatSQLText( startDate, false ));
        }
        else if (endDate != null) {
        	sql.append(" AND sh.SHIP_TS <= " + utility.formatSQLText( endDate, false ));
        }
        
        int poNumIndex = 0;
        if (po_num_tx != null && po_num_tx.length() > 0) {
        	// Counting must happen before the PO marker is appended: with three markers already
        	// outside quotes, the PO number binds at index 4. poNumIndex stays 0 when no PO number
        	// is given, which skips the bind below.
        	poNumIndex = countBindMarkers( sql ) + 1;
        	sql.append(" AND sd.PO_NUM_TX = ?");
        }
        
        // The order by goes last so that it follows every condition.
        if (orderBy.length() > 0)
        {
            sql.append( orderBy );
        }
        
        // allocate DB resources
        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }

            // we add bind variables to a clone of the sql stringbuffer for logging
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // bindWhereVariables sets the filter's parameters on the statement, and its returned
            // text is appended only to the logged copy.
            strDebug.append(bindWhereVariables( bean, stmt, sql, securityArgs ));
            if (poNumIndex > 0)
            {
                try
                {
                    stmt.setString( poNumIndex, po_num_tx );
                }
                catch (SQLException e)
                {
                    Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString() );
                    throw new SupplyWebSystemError( 1000, e );
                }
                strDebug.append(" PO_NUM_TX=[").append(po_num_tx).append("]");
            }
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try
            {
                // Returning inside the try still runs the finally block after loadCollection has
                // read the rows.
                rSet = stmt.executeQuery();
                // load data and return
                return loadCollection( rSet );
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
        }
        finally
        {
            // release DB resources
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * countBindMarkers
     *
     * Counts the '?' parameter markers outside of quoted literals.
     */
    private static int countBindMarkers( CharSequence text )
    {
        // Each quote flips the literal state, so an escaped '' flips twice and leaves it
        // unchanged; in "a = 'x?' AND b = ?" only the last marker counts, giving 1.
        int count = 0;
        boolean inLiteral = false;
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (c == '\'')
            {
                inLiteral = !inLiteral;
            }
            else if (c == '?' && !inLiteral)
            {
                count++;
            }
        }
        return count;
    }


}
