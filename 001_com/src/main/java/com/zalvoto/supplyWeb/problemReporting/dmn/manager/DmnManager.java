package com.zalvoto.supplyWeb.problemReporting.dmn.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.BeanRowSql;
import com.zalvoto.supplyWeb.dao.pr.PrDmnBean;
import com.zalvoto.supplyWeb.dao.pr.PrFileUploadBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.TimeZone;

/**
 * Uploaded files of the problem reporting pages (PR_FILE_UPLOAD: the corrective action forms and
 * attachments) and the DMN notifications.
 */
public class DmnManager {

	private static final String TABLE = "PR_FILE_UPLOAD";
	private static final TimeZone DB_TIMEZONE = TimeZone.getTimeZone("GMT");

	private DmnManager() {
	}

	/**
	 * Loads an uploaded file row. The content is copied into a temporary file in
	 * destinationDirectory; with a null directory the content is not read.
	 * @throws ItemNotFoundException when there is no such row
	 */
	public static PrFileUploadBean loadPrFileUploadBean(Long prFileUploadId, File destinationDirectory, Connection conn)
			throws ItemNotFoundException, IOException {
		String sql = "select CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS, FILE_NM, FILE_TYPE_TX, FILE_CONTENT_BT, "
				+ "FILE_SIZE_AM from PR_FILE_UPLOAD where PR_FILE_UPLOAD_ID=?";
		Debug.println(Debug.SQL, sql + "; 1=" + prFileUploadId);
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement(sql);
			stmt.setLong(1, prFileUploadId.longValue());
			ResultSet rs = stmt.executeQuery();
			if (!rs.next())
				throw new ItemNotFoundException(121);
			File content = null;
			if (destinationDirectory != null) {
				InputStream in = rs.getBinaryStream(7);
				if (in != null) {
					content = File.createTempFile("blob.", null, destinationDirectory);
					OutputStream out = new FileOutputStream(content);
					byte[] buffer = new byte[8192];
					int length;
					while ((length = in.read(buffer)) != -1)
						out.write(buffer, 0, length);
					out.close();
					in.close();
				}
			}
			long sizeAm = rs.getLong(8);
			Long size = rs.wasNull() ? null : new Long(sizeAm);
			return new PrFileUploadBean(prFileUploadId.longValue(), longOrNull(rs, 1), date(rs, 2), longOrNull(rs, 3),
					date(rs, 4), rs.getString(5), rs.getString(6), content, size);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			close(stmt);
		}
	}

	/**
	 * Inserts an uploaded file with its content; returns the new key.
	 * @throws IOException when the content file cannot be read
	 */
	public static long insertPrFileUploadBean(PrFileUploadBean bean, Connection conn, User user)
			throws ItemAlreadyExistsException, IOException {
		Long userId = new Long(user.getEzUserContactBean().getPk());
		EzDate now = EzDate.getCurrentDate();
		return BeanRowSql.insert(TABLE,
				new String[] {"CREATE_USER_ID", "CREATE_TS", "UPDATE_USER_ID", "UPDATE_TS", "FILE_NM", "FILE_TYPE_TX",
						"FILE_CONTENT_BT", "FILE_SIZE_AM"},
				new Object[] {userId, now, userId, now, bean.getFileNm(), bean.getFileTypeTx(), read(bean.getFileContentBt()),
						bean.getFileSizeAm()}, conn);
	}

	/**
	 * Stores name, type, content and size of an uploaded file row.
	 * @throws IOException when the content file cannot be read
	 */
	public static void updatePrFileUploadBean(PrFileUploadBean bean, Connection conn, User user)
			throws ItemAlreadyExistsException, IOException {
		Long userId = new Long(user.getEzUserContactBean().getPk());
		BeanRowSql.update(TABLE,
				new String[] {"UPDATE_USER_ID", "UPDATE_TS", "FILE_NM", "FILE_TYPE_TX", "FILE_CONTENT_BT", "FILE_SIZE_AM"},
				new Object[] {userId, EzDate.getCurrentDate(), bean.getFileNm(), bean.getFileTypeTx(),
						read(bean.getFileContentBt()), bean.getFileSizeAm()},
				new String[] {"PR_FILE_UPLOAD_ID"}, new Object[] {new Long(bean.getPk())}, conn);
	}

	/**
	 * Deletes an uploaded file row; false when there was no such row.
	 * @throws ChildRowExistsException when the row is still referenced
	 */
	public static boolean deletePrFileUploadBean(Long prFileUploadId, Connection conn) throws ChildRowExistsException {
		String sql = "delete from PR_FILE_UPLOAD where PR_FILE_UPLOAD_ID=?";
		Debug.println(Debug.SQL, sql + "; 1=" + prFileUploadId);
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement(sql);
			stmt.setLong(1, prFileUploadId.longValue());
			return stmt.executeUpdate() > 0;
		}
		catch (SQLException e) {
			// the child row codes of Oracle (2292) and SQL Server (547), as DaoUtility knows them
			if (e.getErrorCode() == 2292 || e.getErrorCode() == 547)
				throw new ChildRowExistsException();
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			close(stmt);
		}
	}

	/**
	 * Notifies that a file was attached to a DMN. The event type table has no problem reporting
	 * entry, so the notice is written to the log only.
	 */
	public static void DMNFileAttachedEvent(Connection conn, User user, PrDmnBean dmnBean, String fileName) {
		Debug.println(Debug.INFO, "File " + fileName + " attached to DMN " + dmnBean.getDmnIdTx() + " (id " + dmnBean.getPk()
				+ ", buyer supplier " + dmnBean.getEzBuyerSupplierId() + ")");
	}

	private static byte[] read(File file) throws IOException {
		if (file == null)
			return null;
		InputStream in = new FileInputStream(file);
		try {
			byte[] data = new byte[(int) file.length()];
			int offset = 0;
			int count;
			while (offset < data.length && (count = in.read(data, offset, data.length - offset)) != -1)
				offset += count;
			return data;
		}
		finally {
			in.close();
		}
	}

	private static Long longOrNull(ResultSet rs, int i) throws SQLException {
		long value = rs.getLong(i);
		return rs.wasNull() ? null : new Long(value);
	}

	private static EzDate date(ResultSet rs, int i) throws SQLException {
		java.sql.Timestamp ts = rs.getTimestamp(i);
		return ts == null ? null : new EzDate(ts, DB_TIMEZONE);
	}

	private static void close(PreparedStatement stmt) {
		try {
			if (stmt != null)
				stmt.close();
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "close failed: " + e.getMessage());
		}
	}
}
