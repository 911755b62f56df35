/*
 * Reads, updates and deletes rows of the PO_BLNKT_HEADER_ADJUSTMENT table through JDBC, turning
 * each nine-column row into a PoBlnktHeaderAdjustmentBean. Concrete subclasses supply the select
 * and count SQL heads, the insert and update SQL, batch execution and the database's
 * unique-constraint error code. Filtered reads, counts, updates and deletes share one path: the
 * filter is turned into where text with placeholders, the statement is prepared, and the same
 * filter is then bound in the same column order. Collection loads read a page of a scrollable
 * result set governed by the instance fields loadStartIndex and loadCount, record the full result
 * size in loadQueryCount, and apply any sort keys gathered in orderBy. Insert and update SQL can
 * also be queued as strings and run later as one JDBC batch, and each statement is closed through
 * DaoUtility in a finally block.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Left abstract so a subclass provides the database-specific pieces. The sort clause, paging
 * settings and queued batch SQL in the protected fields belong to one instance, so every caller
 * using that instance sees the settings left by earlier calls.
 */
abstract public class PoBlnktHeaderAdjustmentDaoImpl implements PoBlnktHeaderAdjustmentDao
{

    /**
     * Must be called before any other method, since every column read, bind and statement close
     * below goes through this utility.
     */
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }

    /**
     * Fetches one row by primary key through a bound parameter and reads its columns by position,
     * so selectFrom must list the nine columns in exactly the order read below. No matching row
     * gives ItemNotFoundException(121), and any SQLException is logged with the bound value and
     * rethrown as SupplyWebSystemError(1000).
     */
    public PoBlnktHeaderAdjustmentBean load(long pkValue, Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // No leading space is added here, so the text from selectFrom must end in whitespace for
        // this clause to join correctly.
        sql.append("where PO_BLNKT_HEADER_ADJUSTMENT_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            // strDebug mirrors the SQL plus its bound value, so a pkValue of 42 is logged as the
            // statement followed by "; 1=42".
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();
            if (rSet.next())
            {
                // JDBC columns start at 1 and i++ walks them from 1 to 9; a column added to
                // selectFrom needs a matching read here and in loadCollection.
                int i = 1;
                long poBlnktHeaderAdjustmentId = utility.getlong(i++, rSet);
                Long poBlanketHeaderId = utility.getLong(i++, rSet);
                Long createUserId = utility.getLong(i++, rSet);
                EzDate createTs = utility.getEzDate(i++, rSet);
                Long updateUserId = utility.getLong(i++, rSet);
                EzDate updateTs = utility.getEzDate(i++, rSet);
                Double adjustAm = utility.getDouble(i++, rSet);
                String adjustCd = utility.getString(i++, rSet);
                String adjustTx = utility.getString(i++, rSet);

                return new PoBlnktHeaderAdjustmentBean(poBlnktHeaderAdjustmentId,
                        poBlanketHeaderId,
                        createUserId,
                        createTs,
                        updateUserId,
                        updateTs,
                        adjustAm,
                        adjustCd,
                        adjustTx);
            } else
            {
                throw new ItemNotFoundException(121);
            }
        } catch (SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Loads every row, sorted by any keys gathered through the setOrderBy methods and cut to a
     * page by the paging fields, since loadCollection does the row walk.
     */
    public Collection load(Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        try
        {
            // A scroll-insensitive type is needed because loadCollection jumps with absolute() and
            // last(), which a forward-only result set does not allow.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Same as load(Connection) but restricted by the filter. The where text is built first, the
     * statement is prepared from it, and only then are the filter values bound, because binding
     * needs the prepared statement and relies on the placeholders already laid out in the same
     * column order.
     */
    public Collection filterLoad(PoBlnktHeaderAdjustmentFilterBean filter, Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;


        securityArgs = buildWhereClauseWithoutBindVariables(filter,  sql);
        // The order by text must follow the where conditions, so it is appended only once the
        // filter text is complete.
        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try
        {
            // Prepare failures are caught separately so the log shows the bare SQL; execution
            // failures below log the SQL together with its bound values.
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,  stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Counts rows matching the filter using the subclass's selectCount head, with the same where
     * building and binding as filterLoad but without orderBy or paging. The loop keeps column 1 of
     * the last row read, so a query returning no row yields 0.
     */
    public long filterLoadCount(PoBlnktHeaderAdjustmentFilterBean filter, Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        
        securityArgs = buildWhereClauseWithoutBindVariables(filter,  sql);
        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,  stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            long count = 0;
            try
            {
                rSet = stmt.executeQuery();
                while (rSet.next())
                {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Must return the select list head with the nine columns in the order read by load and
     * loadCollection, ready for a where or order by clause to be appended.
     */
    abstract protected StringBuffer selectFrom();
    
    /**
     * Must return a head whose first result column is the row count, since filterLoadCount reads
     * column 1.
     */
    abstract protected StringBuffer selectCount();
    
    /**
     * Passes a null connection through to the loaded-event call.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
    {
        return loadCollection(rSet, null);
    }
    
    /**
     * Walks the result from row loadStartIndex, adding one bean per row, and stops when absolute()
     * runs past the last row or loadCount beans have been taken. With 25 rows, loadStartIndex 11
     * and loadCount 10, rows 11 to 20 are returned and loadQueryCount becomes 25. With
     * loadStartIndex 21 the same query returns rows 21 to 25, because absolute(26) returns false.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();

        int rowsLoaded = 0;
        // The post-increment both reads the current position and advances the field, so
        // loadStartIndex changes during the loop and has to be reset afterwards.
        while (rSet.absolute(loadStartIndex++))
        {
            int i = 1;
            long poBlnktHeaderAdjustmentId = utility.getlong(i++, rSet);
            Long poBlanketHeaderId = utility.getLong(i++, rSet);
            Long createUserId = utility.getLong(i++, rSet);
            EzDate createTs = utility.getEzDate(i++, rSet);
            Long updateUserId = utility.getLong(i++, rSet);
            EzDate updateTs = utility.getEzDate(i++, rSet);
            Double adjustAm = utility.getDouble(i++, rSet);
            String adjustCd = utility.getString(i++, rSet);
            String adjustTx = utility.getString(i++, rSet);

            PoBlnktHeaderAdjustmentBean bean = new PoBlnktHeaderAdjustmentBean(poBlnktHeaderAdjustmentId, 
                    poBlanketHeaderId, createUserId, createTs, updateUserId, updateTs, adjustAm, adjustCd, adjustTx);
            // Each bean is announced to registered listeners before it is added, with the
            // connection passed through, or null when the one-argument overload was used.
            DaoEventRegistrar.fireLoadedEvent(bean,null,con);
            list.add(bean);

            if (loadCount > 0)
            {
                // rowsLoaded is only counted when a positive limit is set, so an unlimited load
                // never breaks early.
                if (++rowsLoaded == loadCount)
                {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        if (list.size() == 0)
        {
            // loadQueryCount keeps its earlier value here, since the exception is thrown before it
            // is set.
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        //Get the total number of possible rows returned from the query
        rSet.last();
        // Unlike list.size(), which loadCount can cap, this is the row count of the whole query,
        // which a caller can use to count pages.
        loadQueryCount = rSet.getRow();

        // Resets on the success path. When no row is read, loadStartIndex is reset before the
        // exception above.
        loadStartIndex = 1; //reset back to one so it is vanilla for next call
        return list;
    }

    /**
     * Queued SQL text, filled by the addXToBatch methods and emptied by executeBatch after a run
     * without exception or by resetBatch.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Hands back the live queue itself, so anything the caller adds or clears changes what
     * executeBatch will run.
     */
    public Collection getBatchStrings()
    {
        return _alBatchSqlStrings;
    }

    /**
     * Queues the insert text from buildInsertSql; nothing reaches the database until executeBatch
     * is called with a connection.
     */
    public void addCreateToBatch(PoBlnktHeaderAdjustmentBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Like addCreateToBatch, but the queued text comes from buildInsertChildOfSql.
     */
    public void addCreateToBatchChildOf(PoBlnktHeaderAdjustmentBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value,user);
        _alBatchSqlStrings.add(sql);
    }
    
    public void addUpdateToBatch(PoBlnktHeaderAdjustmentBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Subclass hook that runs the already filled statement batch; an ItemAlreadyExistsException it
     * throws passes straight through the public executeBatch.
     */
    abstract protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Copies every queued string into one Statement batch in queue order and hands it to the
     * subclass hook.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException
    {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext())
            {
                stmt.addBatch(it.next().toString());
            }
            executeBatch(con, stmt);
        } catch (SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException while running batch on PO_BLNKT_HEADER_ADJUSTMENT: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
        // Reached only when the batch ran without an exception; after a failure the queue still
        // holds its strings until resetBatch or a later successful run, so running again would
        // resend them.
        _alBatchSqlStrings.clear();
    }

    public void resetBatch()
    {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    abstract protected String buildInsertSql(PoBlnktHeaderAdjustmentBean value, User user);
    
    abstract protected String buildInsertChildOfSql(PoBlnktHeaderAdjustmentBean value, User user);
    
    abstract protected String buildUpdateSql(PoBlnktHeaderAdjustmentBean value, User user);
    
    abstract public long create(PoBlnktHeaderAdjustmentBean value, User user, Connection con) throws ItemAlreadyExistsException;
     
    abstract public boolean store(PoBlnktHeaderAdjustmentBean value, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException;

    /**
     * Vendor error code compared with SQLException.getErrorCode() in store, to tell a duplicate
     * key apart from other update failures.
     */
    abstract protected int getUniqueConstraintViolationCode();
    
    /**
     * Updates every row matching the filter with the bean's column values and returns true when at
     * least one row changed. The bean's update user and timestamp are overwritten first, so the
     * caller's bean is changed even when no row matches or the update fails. The primary key
     * column is not in the set list, so the filter alone chooses the rows.
     */
    public boolean store(PoBlnktHeaderAdjustmentBean value, PoBlnktHeaderAdjustmentFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
    {
        // The update user id comes from the key of the user's contact bean, not from the User
        // object itself.
        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs(EzDate.getCurrentDate());
        
        StringBuffer sql = new StringBuffer("update PO_BLNKT_HEADER_ADJUSTMENT set ");

        // Each prepUpdate adds one column assignment to the set text, and the where text is
        // appended only after all eight so the statement reads set first, then where.
        utility.prepUpdate(value.getPoBlanketHeaderId(), sql,"PO_BLANKET_HEADER_ID");

        utility.prepUpdate(value.getCreateUserId(), sql,"CREATE_USER_ID");

        utility.prepUpdate(value.getCreateTs(), sql,"CREATE_TS");

        utility.prepUpdate(value.getUpdateUserId(), sql,"UPDATE_USER_ID");

        utility.prepUpdate(value.getUpdateTs(), sql,"UPDATE_TS");

        utility.prepUpdate(value.getAdjustAm(), sql,"ADJUST_AM");

        utility.prepUpdate(value.getAdjustCd(), sql,"ADJUST_CD");

        utility.prepUpdate(value.getAdjustTx(), sql,"ADJUST_TX");

        sql.append(" where ");
        
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try
            {
                if (stmt.executeUpdate() > 0)
                {
                    return true;
                } else
                {
                    return false;
                }
            } catch (SQLException e)
            {
                // A duplicate key reported by the database becomes ItemAlreadyExistsException
                // without a log line; every other error is logged and wrapped.
                if (getUniqueConstraintViolationCode() == e.getErrorCode())
                {
                    throw new ItemAlreadyExistsException();
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes one row by key and returns true only when exactly one row went, so a missing key
     * gives false rather than an exception. A refusal recognised by isChildRowException becomes
     * ChildRowExistsException(123).
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from PO_BLNKT_HEADER_ADJUSTMENT ");
        sql.append("where PO_BLNKT_HEADER_ADJUSTMENT_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1)
            {
              return true;
            } else
            {
              return false;
            }
        } catch (SQLException e)
        {
            if (utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR, "Constraint violation while removing PO_BLNKT_HEADER_ADJUSTMENT: " + pkValue);
                throw new ChildRowExistsException(123);
            } else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Same delete as the long overload, keyed by the bean's getPk().
     */
    public boolean remove(PoBlnktHeaderAdjustmentBean value, Connection con) throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from PO_BLNKT_HEADER_ADJUSTMENT ");
        sql.append("where PO_BLNKT_HEADER_ADJUSTMENT_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1)
            {
              return true;
            } else
            {
              return false;
            }
        } catch (SQLException e)
        {
            if (utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR, "Constraint violation while removing PO_BLNKT_HEADER_ADJUSTMENT: " + value.getPk());
                throw new ChildRowExistsException(123);
            } else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes every row whose key is in the collection with a single statement, the keys placed in
     * the SQL text as a comma list; keys 5, 9 and 12 give "where PO_BLNKT_HEADER_ADJUSTMENT_ID in
     * (5,9,12)".
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException
    {
        //make into a string of primarykeys (poBlnktHeaderAdjustmentIds)
        String pksWithCommas="";
        Iterator iterator = value.iterator();
        while(iterator.hasNext())
        {
            // Every element must be a Long; any other type throws ClassCastException here, before
            // any SQL is built.
            Long pk = (Long) iterator.next();
            if (pksWithCommas.length() > 0)
            {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            } else
            {
                pksWithCommas = pk.toString();
            }
        }
        
        StringBuffer sql = new StringBuffer("delete from PO_BLNKT_HEADER_ADJUSTMENT ");
        sql.append("where PO_BLNKT_HEADER_ADJUSTMENT_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            // Returns true when at least one row was deleted.
            if (stmt.executeUpdate(sql.toString()) > 0)
            {
              return true;
            } else
            {
              return false;
            }
        } catch (SQLException e)
        {
            if (utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR, "Constraint violation while removing PO_BLNKT_HEADER_ADJUSTMENT: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            } else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Deletes every row matching the filter. It returns true when at least one row was
     * deleted.
     */
    public boolean remove(PoBlnktHeaderAdjustmentFilterBean filter, Connection con) throws ChildRowExistsException
    {
        String pksWithCommas = "";
        // The where text is built and bound the same way as in filterLoad, and a child-row refusal
        // maps to ChildRowExistsException(123) as in the other remove overloads.
        StringBuffer sql = new StringBuffer("delete from PO_BLNKT_HEADER_ADJUSTMENT ");
        sql.append(" where ");
        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,  stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try
            {
                if (stmt.executeUpdate() > 0)
                {
                    return true;
                } else
                {
                    return false;
                }
            } catch (SQLException e)
            {
                if (utility.isChildRowException(e))
                {
                    Debug.println(Debug.ERROR, "Constraint violation while removing PO_BLNKT_HEADER_ADJUSTMENT: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                } else
                {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        } finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
        Gets the orderBy statement for this query
        @return orderBy statement
    */
    public String getOrderBy()
    {
        return orderBy;
    }

    /**
     * Adds one sort key to orderBy. The first call adds " order by " and later calls add ", ".
     * String columns are wrapped in upper(). A direction of 2 sorts descending, and any other
     * value sorts ascending. For example, setOrderByAdjustCd(LoadOrder.DESC) followed by setOrderByAdjustAm()
     * gives " order by upper(ADJUST_CD) DESC, ADJUST_AM".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        if (orderBy.length()>0)
        {
            orderBy += ", ";
        }
        else
        {
            orderBy += " order by ";
        }

        // The match is exact and case-sensitive, so only the ADJUST_CD and ADJUST_TX setters,
        // which pass "String", get upper(); the "long", "Long", "Double" and "EzDate" columns sort
        // on their raw values.
        boolean bString=strType.equals("String");
        if (bString)
        {
            orderBy+="upper(";
        }
        
        orderBy+=orderByAppend;

        if (bString)
        {
            orderBy+=")";
        }

        //otherwise default to asc which is 1
        if(LoadOrder.DESC == direction)
        {
            orderBy += " DESC";
        }
    }

    /**
        Resets the orderBy statement so it is in its original status.
    */
    public void resetOrderBy()
    {
        // Each setOrderBy call appends rather than replaces, and the clause stays in force for
        // every later load and filterLoad, so clear it before building a new sort; calling one
        // setter twice without a reset lists that column twice.
        orderBy = "";
    }

    /**
     * Setters without a direction sort ascending, while the int overloads pass their direction on
     * to appendToOrderBy unchanged.
     */
    public void setOrderByPoBlnktHeaderAdjustmentId()
    {
        appendToOrderBy("PO_BLNKT_HEADER_ADJUSTMENT_ID", "long", LoadOrder.ASC);
    }

    public void setOrderByPoBlnktHeaderAdjustmentId(int direction)
    {
        appendToOrderBy("PO_BLNKT_HEADER_ADJUSTMENT_ID", "long", direction);
    }

    public void setOrderByPoBlanketHeaderId()
    {
        appendToOrderBy("PO_BLANKET_HEADER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPoBlanketHeaderId(int direction)
    {
        appendToOrderBy("PO_BLANKET_HEADER_ID", "Long", direction);
    }

    public void setOrderByCreateUserId()
    {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByCreateUserId(int direction)
    {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    public void setOrderByCreateTs()
    {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByCreateTs(int direction)
    {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }

    public void setOrderByUpdateUserId()
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByUpdateUserId(int direction)
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }

    public void setOrderByUpdateTs()
    {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByUpdateTs(int direction)
    {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    public void setOrderByAdjustAm()
    {
        appendToOrderBy("ADJUST_AM", "Double", LoadOrder.ASC);
    }

    public void setOrderByAdjustAm(int direction)
    {
        appendToOrderBy("ADJUST_AM", "Double", direction);
    }

    public void setOrderByAdjustCd()
    {
        appendToOrderBy("ADJUST_CD", "String", LoadOrder.ASC);
    }

    public void setOrderByAdjustCd(int direction)
    {
        appendToOrderBy("ADJUST_CD", "String", direction);
    }

    public void setOrderByAdjustTx()
    {
        appendToOrderBy("ADJUST_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByAdjustTx(int direction)
    {
        appendToOrderBy("ADJUST_TX", "String", direction);
    }

    /**
     * Position the next collection load starts from; between loads it is 1 unless a caller has set
     * it.
     */
    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }
    
    /**
     * The start index is 1-based, matching ResultSet.absolute. It is returned to 1 after each
     * collection load, also when the load finds no row.
     */
    public void setLoadStartIndex(int startIndex)
    {
        this.loadStartIndex = startIndex;
    }
    
    public int getLoadCount()
    {
        return loadCount;
    }

    /**
     * A count of 0 or less means no limit, because loadCollection only checks the limit when
     * loadCount is above 0.
     */
    public void setLoadCount(int count)
    {
        this.loadCount = count;
    }

    /**
     * Full row total of the last collection load that found rows; a load that finds none leaves it
     * unchanged, and resetLoadVariables sets it to 0.
     */
    public int getLoadQueryCount()
    {
        return loadQueryCount;
    }
    
    /**
     * Restores the values of a fresh instance: start at row 1, no row limit and no recorded total.
     * The sort clause and batch queue are left as they are.
     */
    public void resetLoadVariables()
    {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Appends condition text for each of the nine columns, one call for the filter's single value
     * and one for its list of values, both using that column's operator, with text columns
     * compared in their upper() form. The column order here must match bindWhereVariables, because
     * placeholders are bound by position.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PoBlnktHeaderAdjustmentFilterBean filter, StringBuffer sql) {
    
        long[]securityArgs = null;
        

        sql.append(utility.prepWhere("PO_BLNKT_HEADER_ADJUSTMENT_ID", filter.getPoBlnktHeaderAdjustmentId(), sql, filter.getOpPoBlnktHeaderAdjustmentId()));
        sql.append(utility.prepWhere("PO_BLNKT_HEADER_ADJUSTMENT_ID",filter.getPoBlnktHeaderAdjustmentIdParams(), sql,filter.getOpPoBlnktHeaderAdjustmentId()));

        sql.append(utility.prepWhere("PO_BLANKET_HEADER_ID", filter.getPoBlanketHeaderId(), sql, filter.getOpPoBlanketHeaderId()));
        sql.append(utility.prepWhere("PO_BLANKET_HEADER_ID",filter.getPoBlanketHeaderIdParams(), sql,filter.getOpPoBlanketHeaderId()));

        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(), sql,filter.getOpCreateUserId()));

        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(), sql,filter.getOpCreateTs()));

        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(), sql,filter.getOpUpdateUserId()));

        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(), sql,filter.getOpUpdateTs()));

        sql.append(utility.prepWhere("ADJUST_AM", filter.getAdjustAm(), sql, filter.getOpAdjustAm()));
        sql.append(utility.prepWhere("ADJUST_AM",filter.getAdjustAmParams(), sql,filter.getOpAdjustAm()));

        sql.append(utility.prepWhere("upper(ADJUST_CD)", filter.getAdjustCd(), sql, filter.getOpAdjustCd()));
        sql.append(utility.prepWhere("upper(ADJUST_CD)",filter.getAdjustCdParams(), sql,filter.getOpAdjustCd()));

        sql.append(utility.prepWhere("upper(ADJUST_TX)", filter.getAdjustTx(), sql, filter.getOpAdjustTx()));
        sql.append(utility.prepWhere("upper(ADJUST_TX)",filter.getAdjustTxParams(), sql,filter.getOpAdjustTx()));


        return securityArgs;
    }

    /**
     * Binds the filter values into the prepared statement in the same column order used to build
     * the where text, and returns text of the bound values for the debug log.
     */
    protected String bindWhereVariables(PoBlnktHeaderAdjustmentFilterBean filter,
                PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

        StringBuffer retString = new StringBuffer();
        // Each prepAndString returns how many parameters it bound, and that count is added to
        // iParam to give the next placeholder; if the id filter binds one value and the blanket
        // header filter binds three, the create user filter starts at parameter 5.
        int iParam= 1; //this will increment only if binding has occurred
        
        iParam += utility.prepAndString(filter.getPoBlnktHeaderAdjustmentId(), filter.getPoBlnktHeaderAdjustmentIdParams(), stmt, sql, iParam,  retString,"PoBlnktHeaderAdjustment");

        iParam += utility.prepAndString(filter.getPoBlanketHeaderId(), filter.getPoBlanketHeaderIdParams(), stmt, sql, iParam,  retString,"PoBlnktHeaderAdjustment");

        iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam,  retString,"PoBlnktHeaderAdjustment");

        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam,  retString,"PoBlnktHeaderAdjustment");

        iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam,  retString,"PoBlnktHeaderAdjustment");

        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam,  retString,"PoBlnktHeaderAdjustment");

        iParam += utility.prepAndString(filter.getAdjustAm(), filter.getAdjustAmParams(), stmt, sql, iParam,  retString,"PoBlnktHeaderAdjustment");

        iParam += utility.prepAndString(filter.getAdjustCd(), filter.getAdjustCdParams(), stmt, sql, iParam,  retString,"PoBlnktHeaderAdjustment");

        iParam += utility.prepAndString(filter.getAdjustTx(), filter.getAdjustTxParams(), stmt, sql, iParam,  retString,"PoBlnktHeaderAdjustment");


        return retString.toString();
    }

    /**
     * Set through setUtility; every read, bind and close in this class depends on it.
     */
    protected DaoUtility utility;
    //For the order by clause
    protected String orderBy = ""; 
    //for the limiting the result set
    protected int loadStartIndex = 1;
    /**
     * Maximum beans per collection load; 0 means all remaining rows.
     */
    protected int loadCount = 0;
    /**
     * Row total of the whole query, recorded by loadCollection.
     */
    protected int loadQueryCount = 0;

    public String getLockStrategy()
    {
        return " ";
    }
    
    /**
     * Table name held as a constant for subclasses; the SQL text in this class writes the name out
     * directly.
     */
    protected static final String tableName = "PO_BLNKT_HEADER_ADJUSTMENT";
}
