/*
 * Reads and writes PR_FILE_UPLOAD rows over the caller's JDBC connection, while subclasses supply
 * the insert SQL, the generated-key lookup and the unique-violation code. load sets only the key
 * on a blank filter and reuses filterLoad, which adds one equality condition per non-null key, DPR
 * or DMN value and maps each row to a bean. create and store stamp audit fields from the user's
 * contact key, then bind the file's bytes through bindContent. setUtility must be called before
 * any other method, because every bind, read and close goes through utility.
 */
package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO base for PR_FILE_UPLOAD. Subclasses supply the database specific parts.
 */
public abstract class PrFileUploadDaoImpl implements PrFileUploadDao {

	protected static final String tableName = "PR_FILE_UPLOAD";
	/**
	 * Null until setUtility is called; every method below dereferences it.
	 */
	protected DaoUtility utility;

	/**
	 * filterLoad reads columns in exactly this order, so adding or moving a column means moving
	 * its getter call there too.
	 */
	protected static final String selectFrom = "select PR_FILE_UPLOAD_ID,PR_DPR_HEADER_ID,PR_DMN_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FILE_NM,FILE_TYPE_TX,FILE_SIZE_AM,FILE_CONTENT_BT from PR_FILE_UPLOAD";

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "PR_DPR_HEADER_ID,PR_DMN_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FILE_NM,FILE_TYPE_TX,FILE_SIZE_AM,FILE_CONTENT_BT";

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/** Returns the insert statement of insertColumns. */
	protected abstract String buildInsertSql();

	/** The key the insert just made. */
	protected abstract long insertedKey(PreparedStatement stmt, Connection con) throws SQLException;

	/**
	 * create compares this with SQLException.getErrorCode to turn a duplicate into
	 * ItemAlreadyExistsException.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * A new bean's DPR and DMN are null, so only the key condition applies and at most one row
	 * returns. A key of 0 or less adds no condition, so the lowest-keyed row of the whole table
	 * comes back.
	 */
	public PrFileUploadBean load(long pkValue, File dataPath, Connection con) throws ItemNotFoundException, IOException {
		PrFileUploadBean filter = new PrFileUploadBean();
		filter.setPk(pkValue);
		return (PrFileUploadBean) filterLoad(filter, dataPath, con).iterator().next();
	}

	/* The rows of the key, DPR or DMN set on the filter */
	public Collection filterLoad(PrFileUploadBean filter, File dataPath, Connection con) throws ItemNotFoundException, IOException {
		StringBuffer sql = new StringBuffer(selectFrom);
		// Holds one Long per placeholder, in append order. For example, a filter with only DPR 7
		// gives "where PR_DPR_HEADER_ID=?" and values [7].
		ArrayList values = new ArrayList();
		where(sql, values, "PR_FILE_UPLOAD_ID", filter.getPk() > 0 ? new Long(filter.getPk()) : null);
		where(sql, values, "PR_DPR_HEADER_ID", filter.getPrDprHeaderId());
		where(sql, values, "PR_DMN_ID", filter.getPrDmnId());
		// Key order makes load's next() take the lowest key when several rows match.
		sql.append(" order by PR_FILE_UPLOAD_ID");
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			// JDBC indexes start at 1. The cast holds because where only adds Long values.
			for (int i = 0; i < values.size(); i++)
				utility.setBindVariable(i + 1, stmt, (Long) values.get(i));
			Debug.println(Debug.SQL, sql + "; " + values);
			ResultSet rSet = stmt.executeQuery();
			Collection list = new ArrayList();
			while (rSet.next()) {
				int i = 1;
				PrFileUploadBean bean = new PrFileUploadBean();
				// i walks the 11 select columns in order, so each getter must stay in step with
				// selectFrom.
				bean.setPk(utility.getlong(i++, rSet));
				bean.setPrDprHeaderId(utility.getLong(i++, rSet));
				bean.setPrDmnId(utility.getLong(i++, rSet));
				bean.setCreateUserId(utility.getLong(i++, rSet));
				bean.setCreateTs(utility.getEzDate(i++, rSet));
				bean.setUpdateUserId(utility.getLong(i++, rSet));
				bean.setUpdateTs(utility.getEzDate(i++, rSet));
				bean.setFileNm(utility.getString(i++, rSet));
				bean.setFileTypeTx(utility.getString(i++, rSet));
				bean.setFileSizeAm(utility.getLong(i++, rSet));
				bean.setFileContentBt(utility.getBlob(i++, dataPath, rSet));
				list.add(bean);
			}
			// An empty result throws instead of returning, so callers never receive an empty
			// collection.
			if (list.isEmpty())
				throw new ItemNotFoundException(121);
			return list;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Audit fields are written onto the caller's bean, and the update pair is set equal to the
	 * create pair.
	 */
	public long create(PrFileUploadBean value, User user, Connection con) throws ItemAlreadyExistsException, IOException {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(value.getCreateUserId());
		value.setUpdateTs(value.getCreateTs());
		String sql = buildInsertSql();
		PreparedStatement stmt = null;
		try {
			// RETURN_GENERATED_KEYS lets insertedKey read the new key back from stmt.
			stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			int i = 1;
			// Bind order must match insertColumns, with the content as the tenth and last value.
			utility.setBindVariable(i++, stmt, value.getPrDprHeaderId());
			utility.setBindVariable(i++, stmt, value.getPrDmnId());
			utility.setBindVariable(i++, stmt, value.getCreateUserId());
			utility.setBindVariable(i++, stmt, value.getCreateTs());
			utility.setBindVariable(i++, stmt, value.getUpdateUserId());
			utility.setBindVariable(i++, stmt, value.getUpdateTs());
			utility.setBindVariable(i++, stmt, value.getFileNm());
			utility.setBindVariable(i++, stmt, value.getFileTypeTx());
			utility.setBindVariable(i++, stmt, value.getFileSizeAm());
			bindContent(stmt, i++, value.getFileContentBt());
			Debug.println(Debug.SQL, sql + "; " + value.getFileNm());
			stmt.executeUpdate();
			// The caller's bean carries the new key after the call.
			value.setPk(insertedKey(stmt, con));
			return value.getPk();
		}
		catch (SQLException e) {
			// Any other SQL error falls through to the logged SupplyWebSystemError.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException(122);
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Only the update pair is stamped; the create columns keep their stored values.
	 */
	public boolean store(PrFileUploadBean value, User user, Connection con) throws IOException {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		String sql = "update PR_FILE_UPLOAD set UPDATE_USER_ID=?,UPDATE_TS=?,FILE_NM=?,FILE_TYPE_TX=?,FILE_SIZE_AM=?,FILE_CONTENT_BT=? where PR_FILE_UPLOAD_ID=?";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			utility.setBindVariable(1, stmt, value.getUpdateUserId());
			utility.setBindVariable(2, stmt, value.getUpdateTs());
			utility.setBindVariable(3, stmt, value.getFileNm());
			utility.setBindVariable(4, stmt, value.getFileTypeTx());
			utility.setBindVariable(5, stmt, value.getFileSizeAm());
			bindContent(stmt, 6, value.getFileContentBt());
			// The key is bound last for the where clause. A bean still at -1 matches no row, so
			// the method returns false.
			stmt.setLong(7, value.getPk());
			Debug.println(Debug.SQL, sql + "; " + value.getPk());
			return stmt.executeUpdate() == 1;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		String sql = "delete from PR_FILE_UPLOAD where PR_FILE_UPLOAD_ID=?";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, pkValue);
			Debug.println(Debug.SQL, sql + "; 1=" + pkValue);
			return stmt.executeUpdate() == 1;
		}
		catch (SQLException e) {
			// A delete blocked by referencing rows becomes ChildRowExistsException rather than a
			// system error.
			if (utility.isChildRowException(e))
				throw new ChildRowExistsException(123);
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	private static void where(StringBuffer sql, ArrayList values, String column, Long value) {
		if (value == null)
			return;
		// The first non-null value opens the where clause and later ones add "and". A null adds
		// nothing, so a filter with no values selects the whole table.
		sql.append(values.isEmpty() ? " where " : " and ").append(column).append("=?");
		values.add(value);
	}

	/* The file's bytes as the content column, or NULL */
	private static void bindContent(PreparedStatement stmt, int index, File file) throws SQLException, IOException {
		if (file == null) {
			// A null file is stored as SQL NULL typed VARBINARY.
			stmt.setNull(index, Types.VARBINARY);
			return;
		}
		InputStream in = new FileInputStream(file);
		try {
			// The buffer is sized from the file length cast to int, so the whole file is held in
			// memory at once.
			byte[] data = new byte[(int) file.length()];
			int offset = 0;
			int count;
			// read may return fewer bytes than asked, so the loop continues until the buffer is
			// full or the stream ends. For example, a 10-byte file read as 6 then 4 moves offset
			// 0→6→10.
			while (offset < data.length && (count = in.read(data, offset, data.length - offset)) != -1)
				offset += count;
			stmt.setBytes(index, data);
		}
		finally {
			// The stream is closed even when setBytes throws.
			in.close();
		}
	}
}
