package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class OpFlexFieldDefnDaoSqlServer extends OpFlexFieldDefnDaoImpl
{
	/**
	 * Inserts the bean; the database assigns the key, which is read from the generated keys.
	 */
	public long create(OpFlexFieldDefnBean value, User user, Connection con) throws ItemAlreadyExistsException {

		long lRc = -1L;
		String sql = buildInsertSql();
		PreparedStatement stmt = null;
		try {
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			bindInsertValues(value, user, stmt, 1);
			Debug.println(Debug.SQL, sql);
			stmt.executeUpdate();

			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e) {
			if (isUniqueConstraintViolation(e)) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;
	}

	/** The database assigns the key. */
	protected String buildInsertSql() {
		return "insert into OP_FLEX_FIELD_DEFN (" + insertColumns + ") values (?,?,?,?,?,?,?,?,?,?)";
	}

	/* returns the error code for violating a unique key constraint */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}

	/* returns the error code raised by a trigger for violating a unique key constraint */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	protected boolean isUniqueConstraintViolation(SQLException e) {
		return (getUniqueConstraintViolationCode() == e.getErrorCode())
			|| (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode());
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select OP_FLEX_FIELD_DEFN_ID,OP_OPERATION_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISPLAY_ORDER_NO,FLEX_FIELD_DESCR_TX,MANDATORY_YN,FLEX_FIELD_MAXIMUM_LENGTH_NO,FLEX_FIELD_MINIMUM_LENGTH_NO");
		sfrom.append(" from OP_FLEX_FIELD_DEFN");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" OP_FLEX_FIELD_DEFN ");
	}
}
