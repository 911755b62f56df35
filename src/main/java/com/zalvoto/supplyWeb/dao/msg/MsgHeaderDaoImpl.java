/*
 * Maps rows of the MSG_HEADER table to MsgHeaderBean objects and back over JDBC. Concrete
 * subclasses supply the select lists, the insert and update text, single-row create and store,
 * batch execution and the unique-constraint error code. Reads combine selectFrom or selectCount,
 * an optional where clause built from a MsgHeaderFilterBean and bound by position, and the
 * accumulated orderBy text, then page over a scrollable result set in loadCollection. Ordering and
 * paging live in instance fields that persist between calls, and insert or update SQL can be
 * queued as strings and run later as one JDBC batch. In the public methods, each SQLException not
 * mapped to a domain exception is logged and rethrown as SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.msg;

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
 * Holds no connection of its own: each database method takes the caller's Connection, closes the
 * statement it opened in a finally block and leaves the connection open.
 */
public abstract class MsgHeaderDaoImpl implements MsgHeaderDao
{

        protected static final String tableName = "MSG_HEADER";

        /**
         * Used to read columns, build where and update fragments and close statements, so
         * setUtility must be called before any database method, or the first use throws
         * NullPointerException.
         */
        protected DaoUtility utility;

        /**
         * Empty means no ordering; otherwise it starts with " order by " and is appended as-is to
         * the load(Connection) and filterLoad queries but not to the count query.
         */
        protected String orderBy = "";
        /**
         * One-based row number handed to ResultSet.absolute by loadCollection; it goes back to 1
         * after each collection load that either returns rows or finds none.
         */
        protected int loadStartIndex = 1;
        /**
         * Maximum number of beans per collection load; zero or a negative value means no cap.
         * Unlike loadStartIndex, it stays in force across loads until set again or
         * resetLoadVariables runs.
         */
        protected int loadCount = 0;
        /**
         * Total row count of the last result set that produced at least one bean, taken from the
         * number of its last row; left unchanged when a load finds nothing.
         */
        protected int loadQueryCount = 0;

	public void setUtility(final DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * Looks up one row by primary key through a bound parameter and builds the bean from columns
	 * read by position, so the order of the reads must match the column list the subclass's
	 * selectFrom emits. A missing row gives ItemNotFoundException(121). Unlike loadCollection, it
	 * fires no loaded event and ignores the paging and ordering fields.
	 */
	@Override
	public MsgHeaderBean load(final long pkValue, final Connection con)
	throws ItemNotFoundException
	{
		final StringBuffer sql = selectFrom();
		sql.append("where MSG_HEADER_ID=?");
		// Copy of the SQL kept only for logging; the bound key is appended to it as "; 1="
		// followed by the value.
		final StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);

			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();
			if (!rSet.next())
			{
				throw new ItemNotFoundException(121);
			}
			// Column cursor: each getter takes i and then advances it, covering columns 1 to 13 in
			// this order. Only the key is read into a primitive long; the rest go into nullable
			// wrappers.
			int i = 1;
			final long MsgHeaderId = utility.getlong(i++, rSet);
			final Long EzFacilitySupplierId = utility.getLong(i++, rSet);
			final Long CreateUserId = utility.getLong(i++, rSet);
			final EzDate CreateTs = utility.getEzDate(i++, rSet);
			final Long UpdateUserId = utility.getLong(i++, rSet);
			final EzDate UpdateTs = utility.getEzDate(i++, rSet);
			final EzDate CreationDate = utility.getEzDate(i++, rSet);
			final EzDate PublicationDate = utility.getEzDate(i++, rSet);
			final EzDate ExpirationDate = utility.getEzDate(i++, rSet);
			final String TypeId = utility.getString(i++, rSet);
			final String Subject = utility.getString(i++, rSet);
			final EzDate RemovalRequestDate = utility.getEzDate(i++, rSet);
			final Boolean MailRead = utility.getBoolean(i++, rSet);

			return new MsgHeaderBean(MsgHeaderId, EzFacilitySupplierId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, CreationDate, PublicationDate, ExpirationDate, TypeId, Subject, RemovalRequestDate, MailRead);
		}
		catch (final SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Loads every row that selectFrom selects, in orderBy order if one is set, through
	 * loadCollection, so the paging fields apply and an empty table raises ItemNotFoundException.
	 */
	@Override
	public Collection load(final Connection con)
	throws ItemNotFoundException
	{

		final StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// A scroll-insensitive, read-only statement is required because loadCollection jumps
			// with absolute() and then calls last() to count rows, which a forward-only result set
			// does not allow.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			rSet = stmt.executeQuery(sql.toString());

			final Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (final SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Builds the where text with placeholders, prepares it, then binds the filter values in a
	 * second pass and reads the rows through loadCollection. The where builder and the binder must
	 * visit the filter fields in the same order, because placeholders are matched by position.
	 */
	@Override
	public Collection filterLoad(final MsgHeaderFilterBean filter, final Connection con)
	throws ItemNotFoundException
	{

		final StringBuffer sql = selectFrom();
		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (final SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			final StringBuffer strDebug = new StringBuffer(sql.toString());
			// The binder sets the parameters on stmt and returns text describing the bound values,
			// which is added to the SQL for the debug log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();

				final Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (final SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Runs the subclass's count query with the same filter where clause as filterLoad but without
	 * orderBy, and it neither reads nor changes the paging fields.
	 */
	@Override
	public long filterLoadCount(final MsgHeaderFilterBean filter, final Connection con)
	throws ItemNotFoundException
	{

		final StringBuffer sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (final SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			final StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				// Keeps the first column of the last row read; a result with no rows returns 0.
				while (rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (final SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

        /**
         * Overload for callers without a connection; the loaded events then receive null for it.
         */
        protected Collection loadCollection(final ResultSet rSet)
        throws ItemNotFoundException, SQLException
        {
                return loadCollection(rSet, null);
        }

	// Reads rows starting at loadStartIndex; a positive loadCount caps the number of rows read.
	protected Collection loadCollection(final ResultSet rSet, final Connection con)
	throws ItemNotFoundException, SQLException
	{

		final Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop, and
		// the post-increment leaves loadStartIndex one past the row just read. Example: with 25
		// rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 become beans, the cap stops the
		// loop, loadQueryCount becomes 25 and loadStartIndex goes back to 1.
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			final long MsgHeaderId = utility.getlong(i++, rSet);
			final Long EzFacilitySupplierId = utility.getLong(i++, rSet);
			final Long CreateUserId = utility.getLong(i++, rSet);
			final EzDate CreateTs = utility.getEzDate(i++, rSet);
			final Long UpdateUserId = utility.getLong(i++, rSet);
			final EzDate UpdateTs = utility.getEzDate(i++, rSet);
			final EzDate CreationDate = utility.getEzDate(i++, rSet);
			final EzDate PublicationDate = utility.getEzDate(i++, rSet);
			final EzDate ExpirationDate = utility.getEzDate(i++, rSet);
			final String TypeId = utility.getString(i++, rSet);
			final String Subject = utility.getString(i++, rSet);
			final EzDate RemovalRequestDate = utility.getEzDate(i++, rSet);
			final Boolean MailRead = utility.getBoolean(i++, rSet);

			final MsgHeaderBean msgHeaderBean = new MsgHeaderBean(MsgHeaderId, EzFacilitySupplierId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, CreationDate, PublicationDate, ExpirationDate, TypeId, Subject, RemovalRequestDate, MailRead);
			// Each bean goes to DaoEventRegistrar.fireLoadedEvent before it is added to the list;
			// con is null when this is reached through the one-argument overload.
			DaoEventRegistrar.fireLoadedEvent(msgHeaderBean, null, con);

			list.add(msgHeaderBean);
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
				{
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page, for example a start index past the last row, becomes
		// ItemNotFoundException(121); the start index is reset first so the next load begins at
		// row 1.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// The number of the last row is the total the query matched, not just the size of the page
		// returned.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

        /**
         * Pending SQL strings, each a complete statement built by the subclass. They accumulate
         * across the add calls until executeBatch succeeds or resetBatch runs.
         */
        protected ArrayList _alBatchSqlStrings = new ArrayList();

        /**
         * Returns the pending list itself, so changes made through it alter the next batch.
         */
        public Collection getBatchStrings()
        {
                return _alBatchSqlStrings;
        }

        /**
         * Only queues the statement text; nothing reaches the database until executeBatch.
         */
        public void addCreateToBatch(final MsgHeaderBean value, final User user)
        {
                Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
                final String sql = buildInsertSql(value, user);

                _alBatchSqlStrings.add(sql);
        }

        /**
         * Same as addCreateToBatch, but queues the subclass's child-of insert text.
         */
        public void addCreateToBatchChildOf(final MsgHeaderBean value, final User user)
        {
                Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
                final String sql = buildInsertChildOfSql(value, user);

                _alBatchSqlStrings.add(sql);
        }

        /**
         * The text is built at this call, so changes made to value afterwards are not reflected in
         * the queued update.
         */
        public void addUpdateToBatch(final MsgHeaderBean value, final User user)
        {
                Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
                final String sql = buildUpdateSql(value, user);

                _alBatchSqlStrings.add(sql);
        }

        /**
         * Subclass hook that runs the batch already loaded into stmt; its declared
         * ItemAlreadyExistsException passes straight through the public executeBatch.
         */
        protected abstract void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException;

        /**
         * Adds the queued strings to one Statement in queue order, then hands that statement to
         * the subclass hook.
         */
        public void executeBatch(final Connection con)
        throws ItemAlreadyExistsException
        {
                Debug.println(Debug.SQL, "SQL batch being executed...");
                Statement stmt = null;
                try
                {
                        stmt = con.createStatement();
                        final Iterator it = _alBatchSqlStrings.iterator();
                        while (it.hasNext())
                        {
                                stmt.addBatch(it.next().toString());
                        }

                        executeBatch(con, stmt);
                }
                catch (final SQLException e)
                {
                        Debug.println(Debug.ERROR, "SQLException while running batch on MSG_HEADER: " + e.getMessage());
                        throw new SupplyWebSystemError(1000, e);
                }
                finally
                {
                        if (stmt != null)
                        {
                                utility.closeStatement(stmt);
                        }
                }
                // Cleared only after success: an SQLException, rethrown as SupplyWebSystemError,
                // or an ItemAlreadyExistsException skips this line and leaves the queue intact, so
                // callers must call resetBatch or retry.
                _alBatchSqlStrings.clear();
        }

        public void resetBatch()
        {
                Debug.println(Debug.SQL, "SQL batch cleared");
                _alBatchSqlStrings.clear();
        }

        protected abstract String buildInsertSql(MsgHeaderBean value, User user);

        protected abstract String buildInsertChildOfSql(MsgHeaderBean value, User user);

        protected abstract String buildUpdateSql(MsgHeaderBean value, User user);

	@Override
	public abstract long create(MsgHeaderBean value, User user, Connection con)
	throws ItemAlreadyExistsException;

	@Override
	public abstract boolean store(MsgHeaderBean value, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Vendor error code that store compares with SQLException.getErrorCode() to recognise a
	 * duplicate-key failure.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Writes the twelve non-key columns of value to every row that matches the filter, so one
	 * bean's values can overwrite several rows. Returns true when at least one row changed.
	 */
	@Override
	public boolean store(final MsgHeaderBean value, final MsgHeaderFilterBean filter, final User user, final Connection con)
	throws StaleDataError, ItemAlreadyExistsException
	{
		// Stamps the updating user and the current time on the bean before the SET list is built,
		// so these values are written and the caller's bean holds them afterwards; user and its
		// contact bean must not be null.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		final StringBuffer sql = new StringBuffer("update MSG_HEADER set ");
		// Each call extends the SET list in sql for one column. MSG_HEADER_ID is not among them,
		// so the key is never changed.
		utility.prepUpdate(value.getEzFacilitySupplierId(), sql, "EZ_FACILITY_SUPPLIER_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getCreationDate(), sql, "CREATION_DATE");
		utility.prepUpdate(value.getPublicationDate(), sql, "PUBLICATION_DATE");
		utility.prepUpdate(value.getExpirationDate(), sql, "EXPIRATION_DATE");
		utility.prepUpdate(value.getTypeId(), sql, "TYPE_ID");
		utility.prepUpdate(value.getSubject(), sql, "SUBJECT");
		utility.prepUpdate(value.getRemovalRequestDate(), sql, "REMOVAL_REQUEST_DATE");
		utility.prepUpdate(value.getMailRead(), sql, "MAIL_READ");

		sql.append(" where ");

		final long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (final SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			final StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				if (stmt.executeUpdate() > 0)
				{
					return true;
				}
				return false;
			}
			catch (final SQLException e)
			{
				// A duplicate-key error, recognised by the subclass's vendor code, becomes
				// ItemAlreadyExistsException; any other failure is logged and wrapped.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Deletes by primary key and returns true only when exactly one row went, so a key that is not
	 * present gives false rather than an exception. A failure that utility.isChildRowException
	 * recognises becomes ChildRowExistsException(123).
	 */
	@Override
	public boolean remove(final long pkValue, final Connection con)
	throws ChildRowExistsException
	{

		final StringBuffer sql = new StringBuffer("delete from MSG_HEADER ");
		sql.append("where MSG_HEADER_ID=?");
		final StringBuffer strDebug = new StringBuffer(sql.toString());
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
			}
			return false;
		}
		catch (final SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing MSG_HEADER: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Same delete as the key overload, taking the key from value.getPk().
	 */
	@Override
	public boolean remove(final MsgHeaderBean value, final Connection con)
	throws ChildRowExistsException
	{

		final StringBuffer sql = new StringBuffer("delete from MSG_HEADER ");
		sql.append("where MSG_HEADER_ID=?");
		final StringBuffer strDebug = new StringBuffer(sql.toString());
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
			}
			return false;
		}
		catch (final SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing MSG_HEADER: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Expects Long elements; any other type fails the cast with ClassCastException. The keys are
	 * joined as text into an IN list, so 5 and 9 give "where MSG_HEADER_ID in (5,9)". Because they
	 * are Long values, the text holds only digits and possibly a minus sign.
	 */
	@Override
	public boolean remove(final Collection value, final Connection con)
	throws ChildRowExistsException
	{

		String pksWithCommas = "";
		final Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			final Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0)
				pksWithCommas = pksWithCommas + "," + pk.toString();
			else
				pksWithCommas = pk.toString();
		}

		final StringBuffer sql = new StringBuffer("delete from MSG_HEADER ");
		sql.append("where MSG_HEADER_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try
		{
			stmt = con.createStatement();

			// True when the statement deleted at least one row.
			if (stmt.executeUpdate(sql.toString()) > 0)
			{
				return true;
			}
			return false;
		}
		catch (final SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing MSG_HEADER: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Deletes every row that matches the filter, using the same where builder and positional
	 * binder as filterLoad, and returns true when at least one row was deleted.
	 */
	@Override
	public boolean remove(final MsgHeaderFilterBean filter, final Connection con)
	throws ChildRowExistsException
	{

		final String pksWithCommas = "";

		final StringBuffer sql = new StringBuffer("delete from MSG_HEADER ");

		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);

		final long[] securityArgs = null;
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (final SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			final StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				if (stmt.executeUpdate() > 0)
				{
					return true;
				}
				return false;
			}
			catch (final SQLException e)
			{
				if (utility.isChildRowException(e))
				{
					Debug.println(Debug.ERROR, "Constraint violation while removing MSG_HEADER: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	@Override
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Order keys accumulate across calls until resetOrderBy() is called. String columns are sorted
	 * through upper(). Only direction 2 adds DESC, and any other value sorts ascending. For
	 * example, setOrderBySubject(LoadOrder.DESC) then setOrderByCreateTs() gives " order by upper(SUBJECT)
	 * DESC, CREATE_TS".
	 */
	private void appendToOrderBy(final String orderByAppend, final String strType, final int direction)
	{
		// The first key opens the clause and later keys follow after commas, so keys added earlier
		// take priority in the sort.
		if (orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";

		// Only the label "String" changes the output; the labels long, Long, EzDate and Boolean
		// passed by the setters have no effect here.
		final boolean bString = strType.equals("String");

		if (bString)
			orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString)
			orderBy = orderBy + ")";
		// direction 2 means descending
		if (LoadOrder.DESC == direction)
			orderBy = orderBy + " DESC";
	}

	/**
	 * Call this before building a new ordering, because otherwise new keys go after the old ones,
	 * and calling the same setter twice repeats its column.
	 */
	@Override
	public void resetOrderBy()
	{
		orderBy = "";
	}

	/**
	 * Each no-argument setter passes LoadOrder.ASC, so it behaves the same as its overload called
	 * with that constant.
	 */
	@Override
	public void setOrderByMsgHeaderId()
	{
		appendToOrderBy("MSG_HEADER_ID", "long", LoadOrder.ASC);
	}

	@Override
	public void setOrderByMsgHeaderId(final int direction)
	{
		appendToOrderBy("MSG_HEADER_ID", "long", direction);
	}

	@Override
	public void setOrderByEzFacilitySupplierId()
	{
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	@Override
	public void setOrderByEzFacilitySupplierId(final int direction)
	{
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
	}

	@Override
	public void setOrderByCreateUserId()
	{
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	@Override
	public void setOrderByCreateUserId(final int direction)
	{
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	@Override
	public void setOrderByCreateTs()
	{
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	@Override
	public void setOrderByCreateTs(final int direction)
	{
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	@Override
	public void setOrderByUpdateUserId()
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	@Override
	public void setOrderByUpdateUserId(final int direction)
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	@Override
	public void setOrderByUpdateTs()
	{
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	@Override
	public void setOrderByUpdateTs(final int direction)
	{
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	@Override
	public void setOrderByCreationDate()
	{
		appendToOrderBy("CREATION_DATE", "EzDate", LoadOrder.ASC);
	}

	@Override
	public void setOrderByCreationDate(final int direction)
	{
		appendToOrderBy("CREATION_DATE", "EzDate", direction);
	}

	@Override
	public void setOrderByPublicationDate()
	{
		appendToOrderBy("PUBLICATION_DATE", "EzDate", LoadOrder.ASC);
	}

	@Override
	public void setOrderByPublicationDate(final int direction)
	{
		appendToOrderBy("PUBLICATION_DATE", "EzDate", direction);
	}

	@Override
	public void setOrderByExpirationDate()
	{
		appendToOrderBy("EXPIRATION_DATE", "EzDate", LoadOrder.ASC);
	}

	@Override
	public void setOrderByExpirationDate(final int direction)
	{
		appendToOrderBy("EXPIRATION_DATE", "EzDate", direction);
	}

	@Override
	public void setOrderByTypeId()
	{
		appendToOrderBy("TYPE_ID", "String", LoadOrder.ASC);
	}

	/**
	 * TYPE_ID and SUBJECT are the only sort keys wrapped in upper(), which makes their ordering
	 * ignore letter case.
	 */
	@Override
	public void setOrderByTypeId(final int direction)
	{
		appendToOrderBy("TYPE_ID", "String", direction);
	}

	@Override
	public void setOrderBySubject()
	{
		appendToOrderBy("SUBJECT", "String", LoadOrder.ASC);
	}

	@Override
	public void setOrderBySubject(final int direction)
	{
		appendToOrderBy("SUBJECT", "String", direction);
	}

	@Override
	public void setOrderByRemovalRequestDate()
	{
		appendToOrderBy("REMOVAL_REQUEST_DATE", "EzDate", LoadOrder.ASC);
	}

	@Override
	public void setOrderByRemovalRequestDate(final int direction)
	{
		appendToOrderBy("REMOVAL_REQUEST_DATE", "EzDate", direction);
	}

	@Override
	public void setOrderByMailRead()
	{
		appendToOrderBy("MAIL_READ", "Boolean", LoadOrder.ASC);
	}

	@Override
	public void setOrderByMailRead(final int direction)
	{
		appendToOrderBy("MAIL_READ", "Boolean", direction);
	}

        @Override
        public int getLoadStartIndex()
        {
                return loadStartIndex;
        }

        /**
         * One-based, and it applies only to the next collection load, after which it goes back to
         * 1. A value of 0 makes absolute() place the cursor before the first row and return false,
         * so the load finds nothing and throws ItemNotFoundException.
         */
        @Override
        public void setLoadStartIndex(final int startIndex)
        {
                loadStartIndex = startIndex;
        }

        @Override
        public int getLoadCount()
        {
                return loadCount;
        }

        /**
         * Stays in force across loads; set 0 to read all rows from the start index onward.
         */
        @Override
        public void setLoadCount(final int count)
        {
                loadCount = count;
        }

        /**
         * Holds a meaningful total only after a collection load that returned rows.
         */
        @Override
        public int getLoadQueryCount()
        {
                return loadQueryCount;
        }

        /**
         * Restores the defaults of row 1, no cap and no recorded total. It leaves orderBy alone;
         * resetOrderBy clears that.
         */
        @Override
        public void resetLoadVariables()
        {
                loadStartIndex = 1;
                loadCount = 0;
                loadQueryCount = 0;
        }

	/**
	 * Appends one condition per filter column for both the single-value getter and the Params
	 * getter, which share one operator. Only text with placeholders is added here, and
	 * bindWhereVariables binds the values later. TYPE_ID and SUBJECT are compared through upper().
	 * Callers append " where " first, and the null it always returns is what they pass on as
	 * securityArgs.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(final MsgHeaderFilterBean filter, final StringBuffer sql)
	{
		sql.append(utility.prepWhere("MSG_HEADER_ID", filter.getMsgHeaderId(), sql, filter.getOpMsgHeaderId()));
		sql.append(utility.prepWhere("MSG_HEADER_ID", filter.getMsgHeaderIdParams(), sql, filter.getOpMsgHeaderId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("CREATION_DATE", filter.getCreationDate(), sql, filter.getOpCreationDate()));
		sql.append(utility.prepWhere("CREATION_DATE", filter.getCreationDateParams(), sql, filter.getOpCreationDate()));
		sql.append(utility.prepWhere("PUBLICATION_DATE", filter.getPublicationDate(), sql, filter.getOpPublicationDate()));
		sql.append(utility.prepWhere("PUBLICATION_DATE", filter.getPublicationDateParams(), sql, filter.getOpPublicationDate()));
		sql.append(utility.prepWhere("EXPIRATION_DATE", filter.getExpirationDate(), sql, filter.getOpExpirationDate()));
		sql.append(utility.prepWhere("EXPIRATION_DATE", filter.getExpirationDateParams(), sql, filter.getOpExpirationDate()));
		sql.append(utility.prepWhere("upper(TYPE_ID)", filter.getTypeId(), sql, filter.getOpTypeId()));
		sql.append(utility.prepWhere("upper(TYPE_ID)", filter.getTypeIdParams(), sql, filter.getOpTypeId()));
		sql.append(utility.prepWhere("upper(SUBJECT)", filter.getSubject(), sql, filter.getOpSubject()));
		sql.append(utility.prepWhere("upper(SUBJECT)", filter.getSubjectParams(), sql, filter.getOpSubject()));
		sql.append(utility.prepWhere("REMOVAL_REQUEST_DATE", filter.getRemovalRequestDate(), sql, filter.getOpRemovalRequestDate()));
		sql.append(utility.prepWhere("REMOVAL_REQUEST_DATE", filter.getRemovalRequestDateParams(), sql, filter.getOpRemovalRequestDate()));
		sql.append(utility.prepWhere("MAIL_READ", filter.getMailRead(), sql, filter.getOpMailRead()));
		sql.append(utility.prepWhere("MAIL_READ", filter.getMailReadParams(), sql, filter.getOpMailRead()));
		return null;
	}

	/**
	 * Binds in the same column order as the where builder. Each prepAndString call receives the
	 * next free parameter index, and iParam then advances by that call's return value. For
	 * example, starting at 1, a return of 2 makes the next column start binding at 3.
	 */
	protected String bindWhereVariables(final MsgHeaderFilterBean filter, final PreparedStatement stmt, final StringBuffer sql, final long[] securityArgs)
	{
		final StringBuffer retString = new StringBuffer();
		int iParam = 1;

		iParam += utility.prepAndString(filter.getMsgHeaderId(), filter.getMsgHeaderIdParams(), stmt, sql, iParam, retString, "MsgHeader");
		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "MsgHeader");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "MsgHeader");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "MsgHeader");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "MsgHeader");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "MsgHeader");
		iParam += utility.prepAndString(filter.getCreationDate(), filter.getCreationDateParams(), stmt, sql, iParam, retString, "MsgHeader");
		iParam += utility.prepAndString(filter.getPublicationDate(), filter.getPublicationDateParams(), stmt, sql, iParam, retString, "MsgHeader");
		iParam += utility.prepAndString(filter.getExpirationDate(), filter.getExpirationDateParams(), stmt, sql, iParam, retString, "MsgHeader");
		iParam += utility.prepAndString(filter.getTypeId(), filter.getTypeIdParams(), stmt, sql, iParam, retString, "MsgHeader");
		iParam += utility.prepAndString(filter.getSubject(), filter.getSubjectParams(), stmt, sql, iParam, retString, "MsgHeader");
		iParam += utility.prepAndString(filter.getRemovalRequestDate(), filter.getRemovalRequestDateParams(), stmt, sql, iParam, retString, "MsgHeader");
		iParam += utility.prepAndString(filter.getMailRead(), filter.getMailReadParams(), stmt, sql, iParam, retString, "MsgHeader");

		return retString.toString();
	}

	public String getLockStrategy()
	{
		return " ";
	}
}
