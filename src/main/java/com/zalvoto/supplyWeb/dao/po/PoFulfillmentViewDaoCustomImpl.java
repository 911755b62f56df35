/*
 * Loads purchase-order fulfillment rows that are still short of their ordered quantity. The
 * dialect subclass's selectFrom supplies the SQL text, and inherited helpers add the filter's
 * conditions. This method then adds the shortfall test and any inherited ordering, and prepares,
 * binds, executes and maps the rows into a collection. Any SQLException is logged and rethrown as
 * SupplyWebSystemError, and the statement is closed in every case.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

public abstract class PoFulfillmentViewDaoCustomImpl extends PoFulfillmentViewDaoImpl
{

    /**
     * Loads the rows matching the filter whose fulfilled quantity is below the ordered quantity
     */
    public Collection filterLoadUnFulfilled(PoFulfillmentViewFilterBean filter, Connection con)
            throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        sql.append(" where ");

        // build where clause
        long[] securityArgs = null;
        // The array returned here is passed to bindWhereVariables once the statement exists, so
        // the where text and the binding both come from the same filter.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // The leading AND joins onto the filter's conditions. The test is strict: a line ordering
        // 10 with 10 fulfilled is left out, while one with 7 fulfilled is kept.
        sql.append(" AND TOTAL_FULFILLMENT_QTY_NO < D_ORDER_QTY_AM");

        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

        // prepare the statement
        PreparedStatement stmt = null;
        try
        {
            // The result set is requested as scroll-insensitive and read-only.
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException while preparing select statement for PoFulfillmentView : " + sql.toString() + " : "
                    + e.getMessage());
            throw new SupplyWebSystemError(1000, e, "PoFulfillmentViewDaoCustomImpl", "load");
        }

        StringBuffer strDebug = new StringBuffer(sql.toString());
        // Binding happens here, before executeQuery. The logged text is the SQL followed by
        // whatever bindWhereVariables returns.
        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

        Debug.println(Debug.SQL, strDebug.toString());

        ResultSet rSet = null;
        try
        {
            rSet = stmt.executeQuery();
            Collection list = loadCollection(rSet);

            return list;
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException while searching for PoFulfillmentView(s) : " + e.getMessage());
            throw new SupplyWebSystemError(1000, e, "PoFulfillmentViewDaoCustomImpl", "load");
        }
        finally
        {
            // The statement is closed on success and on failure, after loadCollection has read the
            // rows.
            utility.closeStatement(stmt);
        }
    }

}
