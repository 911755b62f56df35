package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.StringUtil;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.TimeZone;

/* <p>This is a DaoUtility.  It is used by the various Dao objects to handle the conversions of data from the
 * database to the object and back to the database.  The basic methods for getting data from the result set are
 * defined here, along with the basic queries usually used.</p>
 * <p>The overloaded prepAndString(...) method is used to pass in either single values or Collections of values.
 * The method checks for the variable's class and runs the appropriate validation.</p>
 */
public abstract class DaoUtility extends AbstractDaoSecurityUtility
{
    /**
     * Time zone in which the database timestamps are read.
     */
    protected static final TimeZone DB_TIMEZONE = TimeZone.getTimeZone("GMT");
    /**
     * Buffer size used when reading and writing blobs and clobs.
     */
    protected static final int BUFFER_SIZE = 100;

    protected DaoUtility()
    {
        super();
    }

    // ------------------------------------------------------
    // Getters
    // ------------------------------------------------------
    public String getString(int columnIndex, ResultSet resultSet) throws SQLException
    {
        return resultSet.getString(columnIndex);
    }

    public Double getDouble(int columnIndex, ResultSet rs) throws SQLException
    {
        Double fRc = new Double(rs.getDouble(columnIndex));
        if (rs.wasNull()) {
            fRc = null;
        }
        return fRc;
    }

    public double getQtyDouble(int columnIndex, ResultSet rs) throws SQLException
    {
        return rs.getDouble(columnIndex); // 0 is fine if null is returned
    }

    public File getBlob(int columnIndex, File destinationDirectory, ResultSet rset) throws SQLException, IOException
    {
        if (destinationDirectory == null) {
            Debug.println(Debug.INFO, "destinationDirectory is null, not getting blob.");
            return null;
        } else {
            File destFile = File.createTempFile("blob.", null, destinationDirectory);
            OutputStream os = new FileOutputStream(destFile);
            Debug.println(Debug.INFO, "getting the blob out");
            Blob blob = rset.getBlob(columnIndex);
            Debug.println(Debug.INFO, "getting the blob input stream");
            InputStream is = blob.getBinaryStream();
            // Read the input file as bytes
            Debug.println(Debug.INFO, "reading the blob");
            byte[] buffer = new byte[BUFFER_SIZE];
            int length;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            Debug.println(Debug.INFO, "closing the streams");
            is.close();
            os.close();
            return destFile;
        }
    }

    public void storeBlob(int columnIndex, File blobFile, ResultSet rset) throws SQLException, IOException
    {
        Debug.println(Debug.INFO, "getting the blob out");
        Blob myblob = rset.getBlob(columnIndex);
        Debug.println(Debug.INFO, "getting the blob output stream");
        OutputStream os = myblob.setBinaryStream(1);
        Debug.println(Debug.INFO, "getting the file input stream");
        InputStream input = new BufferedInputStream(new FileInputStream(blobFile));
        byte[] b = new byte[BUFFER_SIZE];
        int count = 0;
        while ((count = input.read(b)) != -1) {
            os.write(b, 0, count);
        }
        Debug.println(Debug.INFO, "closing the streams");
        os.close();
        input.close();
        // Now we need to update the database colum with the new blob.
        rset.updateBlob(columnIndex, myblob);
        rset.updateRow();
    }

    public void storeClob(int columnIndex, String clobString, ResultSet rset) throws SQLException, IOException
    {
    	try {
        Debug.println(Debug.INFO, "getting the clob out");
        Clob myclob = rset.getClob(columnIndex);
        Debug.println(Debug.INFO, "getting the clob output stream");
        Writer wr = new BufferedWriter(myclob.setCharacterStream(1));
        wr.write(clobString);

        Debug.println(Debug.INFO, "closing the streams");
        wr.flush();
        wr.close();
        // Now we need to update the database colum with the new clob.
        rset.updateClob(columnIndex, myclob);
        rset.updateRow();
    	}
    	catch( Error e ) {
    		e.printStackTrace();
    	}
    }

    public String getClob(int columnIndex, ResultSet rs) throws SQLException
    {
        Clob clob = rs.getClob(columnIndex);
        if (clob == null) {
            return null;
        }
        Reader reader = clob.getCharacterStream();
        StringBuffer sb = new StringBuffer();

        int size = BUFFER_SIZE;
        char[] cbuf = new char[size];
        int read = 0;
        do {
            try {
                read = reader.read(cbuf);
            }
            catch (IOException e) {
                Debug.println(Debug.ERROR, "DaoUtility.getClob(columnIndex, rs) IOException: could not read from the InputStream - " + e.getMessage());
                throw (new SupplyWebSystemError(1000, e, "ScAsnDAOOracle", "load"));
            }
            if (read > 0) {
                sb.append(new String(cbuf, 0, read));
            }
        } while (read > 0);
        return (sb.toString());
    }

    public Long getLong(int columnIndex, ResultSet rs) throws SQLException
    {
        Long lRc = new Long(rs.getLong(columnIndex));
        if (rs.wasNull()) {
            lRc = null;
        }
        return lRc;
    }

    public long getlong(int columnIndex, ResultSet rs) throws SQLException
    {
        return rs.getLong(columnIndex); // 0 is fine if null is returned
    }

    public EzDate getEzDate(int columnIndex, ResultSet resultSet) throws SQLException
    {
        EzDate rtnValue = null;
        Timestamp ts = resultSet.getTimestamp(columnIndex);
        if (ts != null) {
            rtnValue = new EzDate(ts, DB_TIMEZONE);
        }
        return rtnValue;
    }

    public abstract boolean isChildRowException(SQLException exception);

    public Boolean getBoolean(int columnIndex, ResultSet rs) throws SQLException
    {
        String str = rs.getString(columnIndex);
        if (rs.wasNull()) {
            return null;
        }
        boolean b = str.equals("Y") ? true : false;
        return b;
    }

    /*
     * some utility functions
     */

    public void closeResultSet(ResultSet result)
    {
        try {
            if (result != null) {
                result.close();
            }
        }
        catch (SQLException se) {
            // Should do something here
            Debug.println(Debug.ERROR, "SQL Exception while closing ResultSet : " + se);
        }
    }

    public void closeStatement(Statement stmt)
    {
        try {
            if (stmt != null) {
                stmt.close();
            }
        }
        catch (SQLException se) {
            // Should do something here
            Debug.println(Debug.ERROR, "SQL Exception while closing Statement : " + se);
        }
    }

    public String formatSQLText(long id)
    {
        return formatSQLText(new Long(id), false);
    }

    public String formatSQLText(Object obj)
    {
        if (obj == null) {
            return "null";
        }
        return formatSQLText(obj, false);
    }

    public String formatSQLText(File obj, boolean appendComma)
    {
        return formatSQLText("0101010101", appendComma);
    }

    /**
     * This method accepts an Object, casts it to the appropriate type, and then feeds it to the appropriate formatSQLText(...) method<br>
     * See the formatSQLText(...) methods for more information.
     * 
     * @param obj Object to process
     * @param appendComma boolean indicating whether a comma shall be appended
     * @return a String which looks suspiciously like an SQL string
     */
    public String formatSQLText(Object obj, boolean appendComma)
    {
        if (obj == null) {
            return "";
        }
        else if (obj instanceof String) {
            return formatSQLText((String)obj, appendComma);
        }
        else if (obj instanceof Long) {
            return formatSQLText((Long)obj, appendComma);
        }
        else if (obj instanceof Double) {
            return formatSQLText((Double)obj, appendComma);
        }
        else if (obj instanceof EzDate) {
            return formatSQLText((EzDate)obj, appendComma);
        }
        else if (obj instanceof Double) {
            return formatSQLText((Double)obj, appendComma);
        }
        else if (obj instanceof Boolean) {
            return formatSQLText((Boolean)obj, appendComma);
        }
        else if (obj instanceof File) {
            return formatSQLText((File)obj, appendComma);
        }
        Debug.println(Debug.ERROR, "an object was passed, but the class isn't supported. object = " + obj.getClass());
        return "";
    }
    /**
     * abstract method to point you to the proper/appropriate implementation of formatSQLText(EzDate ...)
     * <br><b>THIS METHOD IS ABSTRACT</b><br>
     * @param cal
     * @param appendComma
     * @return a String which looks suspiciously like an SQL string
     */
    public abstract String formatSQLText(EzDate cal, boolean appendComma);

    /**
     * This string accepts a String and an append command<br>
     * It handles NULLs first, then encodes char(39) characters, then appends a comma if directed
     * 
     * @param str String to format
     * @param appendComma
     * @return a String which looks suspiciously like an SQL string
     */
    public String formatSQLText(String str, boolean appendComma)
    {
        return formatSQLText(str, appendComma, false);
    }

    /**
     * This string accepts a String and an append command<br>
     * It handles NULLs first, then encodes char(39) characters, then appends a comma if directed
     * @param str String to format
     * @param appendComma
     * @param trimWhitespace
     * @return a String which looks suspiciously like an SQL string
     */    
    public String formatSQLText(String str, boolean appendComma, boolean trimWhitespace)
    {
        if (str == null) {
            if (appendComma) {
                return "null,";
            }
            return "null";
        }
        // char 39 is ' (tickmark)
        StringBuffer encoded = new StringBuffer(str.length());
        // iterate and encode char 39
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == 39) {
                encoded.append("''");
            }
            else {
                encoded.append(c);
            }
        }
        str = encoded.toString();
        // build SQL
        StringBuffer sqlToken = new StringBuffer("'");
        sqlToken.append((trimWhitespace) ? str.trim() : StringUtil.rtrim(str));
        if (appendComma == true) {
            sqlToken.append("',");
        }
        else {
            sqlToken.append("'");
        }
        return sqlToken.toString();
    }

    /**
     * This method accepts a Boolean and an append command<br>
     * <br>
     * It handles NULLs first, then the Boolean: "Y" and "N", then appends a comma if directed
     * 
     * @param bool
     * @param appendComma
     * @return a String which looks suspiciously like an SQL string
     */
    public String formatSQLText(Boolean bool, boolean appendComma)
    {
        if (bool == null) {
            if (appendComma) {
                return "null,";
            }
            return "null";
        }

        StringBuffer sqlToken = new StringBuffer("'");
        if (bool.booleanValue()) {
            sqlToken.append("Y'");
        }
        else {
            sqlToken.append("N'");
        }
        if (appendComma == true) {
            sqlToken.append(",");
        }
        return sqlToken.toString();
    }

    /**
     * This method accepts a Long and an append command<br>
     * It handles NULLs first, then appends a comma if directed
     * 
     * @param l long value
     * @param appendComma
     * @return a String which looks suspiciously like an SQL string
     */
    public String formatSQLText(Long l, boolean appendComma)
    {
        if (l == null) {
            if (appendComma) {
                return "null,";
            }
            return "null";
        }
        String strRc = l.toString();
        if (appendComma) {
            strRc = new StringBuffer(strRc).append(",").toString();
        }
        return strRc;
    }

    /**
     * This method accepts a long and an append command.<br>
     * Appends a comma if directed
     * @param l long value
     * @param appendComma
     * @return a String which looks suspiciously like an SQL string
     */
    public String formatSQLText(long l, boolean appendComma)
    {
        String strRc = String.valueOf(l);
        if (appendComma) {
            strRc = new StringBuffer(strRc).append(",").toString();
        }
        return strRc;
    }

    /**
     * This method accepts a Clob and an append command.<br>
     * It handles NULLs first, then appends a comma if directed
     * 
     * @param cl Clob that holds a string
     * @param appendComma
     * @return a String which looks suspiciously like an SQL string
     */
    public String formatSQLText(Clob cl, boolean appendComma)
    {
        if (cl == null) {
            if (appendComma) {
                return "null,";
            }
            return "null";
        }
        String strRc = cl.toString();
        if (appendComma) {
            strRc = new StringBuffer(strRc).append(",").toString();
        }
        return strRc;
    }

    /**
     * This method accepts a Double and an append command
     * <br>
     * It handles NULLs first, then appends a comma if directed
     * 
     * @param d Double to format
     * @param appendComma
     * @return a String which looks suspiciously like an SQL string
     */
    public String formatSQLText(Double d, boolean appendComma)
    {
        if (d == null) {
            if (appendComma) {
                return "NULL,";
            }
            return "NULL";
        }
        String strRc = d.toString();
        if (appendComma) {
            strRc = new StringBuffer(strRc).append(",").toString();
        }
        return strRc;
    }

    // ------------------------------------------------------
    // Setters
    // ------------------------------------------------------

    public void setBindVariable(int iParam, PreparedStatement stmt, long l) throws SQLException
    {
        stmt.setLong(iParam, l);
    }

    public void setBindVariable(int iParam, PreparedStatement stmt, String str) throws SQLException
    {
        setBindVariable(iParam, stmt, str, true);
    }
    
    public void setBindVariable(int iParam, PreparedStatement stmt, String str, boolean trimWhitespace) throws SQLException
    {
        if (null == str) {
            stmt.setNull(iParam, Types.VARCHAR);
        }
        else {
            stmt.setString(iParam, trimWhitespace?str.trim():StringUtil.rtrim(str));
        }
    }

    public void setBindVariable(int iParam, PreparedStatement stmt, Long l) throws SQLException
    {
        if (null == l) {
            stmt.setNull(iParam, Types.NUMERIC);
        }
        else {
            stmt.setLong(iParam, l.longValue());
        }
    }

    public void setBindVariable(int iParam, PreparedStatement stmt, Timestamp ts) throws SQLException
    {
        if (null == ts) {
            stmt.setNull(iParam, Types.DATE);
        }
        else {
            stmt.setTimestamp(iParam, ts);
        }
    }

    public void setBindVariable(int iParam, PreparedStatement stmt, Boolean b) throws SQLException
    {
        if (null == b) {
            stmt.setNull(iParam, Types.CHAR);
        }
        else if (b.booleanValue()) {
            stmt.setString(iParam, "Y");
        }
        else {
            stmt.setString(iParam, "N");
        }
    }

    /**
     * This overloaded setBindVariable(...) method accepts an EzDate and attempts to set the value store into the
     * prepared statement<br>
     * This is used directly in the database access object as well as in the prepAndString methods<br>
     * <br>
     * Checks for NULL first. If the variable is NULL, then null is set into the prepared statement
     * 
     * @see com.zalvoto.supplyWeb.datastore.DaoUtility#setBindVariable
     * @param iParam
     * @param stmt
     * @param dt EzDate to format
     * @throws SQLException
     */
    public void setBindVariable(int iParam, PreparedStatement stmt, EzDate dt) throws SQLException
    {
        if (null == dt) {
            stmt.setNull(iParam, Types.DATE);
        }
        else {
            long l = dt.getDate().getTime();
            GregorianCalendar cal = new GregorianCalendar(TimeZone.getDefault());
            int timeOffset = cal.get(Calendar.ZONE_OFFSET);
            cal.setTime(dt.getDate());
            if (TimeZone.getDefault().useDaylightTime() && TimeZone.getDefault().inDaylightTime(cal.getTime())) {
                timeOffset += cal.get(Calendar.DST_OFFSET);
            }
            int hoursOffset = timeOffset;
            l -= hoursOffset;
            Timestamp ts = new Timestamp(l);
            stmt.setTimestamp(iParam, ts);
        }
    }

    public void setBindVariable(int iParam, PreparedStatement stmt, Double d) throws SQLException
    {
        if (null == d) {
            stmt.setNull(iParam, Types.NUMERIC);
        }
        else {
            stmt.setDouble(iParam, d.doubleValue());
        }
    }

    public void setBindVariable(int iParam, PreparedStatement stmt, Clob cl) throws SQLException
    {
        if (null == cl) {
            stmt.setNull(iParam, Types.CLOB);
        }
        else {
            stmt.setClob(iParam, cl);
        }
    }

    // --------------------------
    // Miscellaneous utility
    // --------------------------

    /**
     * this method prepares the where clause of the query, setting up the parameters for the preparedStatement
     * It's an overloaded method, which accepts either objects or long values. A value of -1 adds no condition.
     * @param colName String name of the column to query against
     * @param value Long value to query against
     * @param sqlSB StringBuffer to tack the where clause onto
     * @param ops FilterBeanOp object to specify the condition operator. ex. =, IN, >=
     * @return 
     */
    public String prepWhere(String colName, long value, StringBuffer sqlSB, FilterBeanOp ops)
    {
        if (-1 != value) {
            return prepWhere(colName, new Long(value), sqlSB, ops);
        }

        return "";
    }
    /**
     * this method prepares the where clause of the query, setting up the parameters for the preparedStatement
     * It's an overloaded method, which accepts either objects or collections.
     * @param colName String name of the column to query against
     * @param value Object or Collection to query against
     * @param sqlSB StringBuffer to tack the where clause onto
     * @param ops FilterBeanOp object to specify the condition operator. ex. =, IN, >=
     * @return 
     */
    public String prepWhere(String colName, Object value, StringBuffer sqlSB, FilterBeanOp ops)
    {
        Collection col = null;
        if (null == value) {
            if (!ops.equals(FilterBeanOp.IS_NULL) && !ops.equals(FilterBeanOp.IS_NOT_NULL)) {
                return "";
            }
        }
        else if (value instanceof Collection<?>) {
            col = (Collection<?>)value;
        }
        StringBuffer sqlWhereStringBuffer = new StringBuffer();
        if (null == col) {
            if (sqlSB.toString().lastIndexOf("where ") != (sqlSB.length() - 6)) {
                sqlWhereStringBuffer.append(" and ");
            }
            sqlWhereStringBuffer.append(colName);
            if (ops.equals(FilterBeanOp.IS_NOT_EQUAL)) {
                sqlWhereStringBuffer.append(" != ? ");
            }
            else if (ops.equals(FilterBeanOp.IS_NULL)) {
                sqlWhereStringBuffer.append(" is null ");
            }
            else if (ops.equals(FilterBeanOp.IS_LESS_THAN)) {
                sqlWhereStringBuffer.append(" < ? ");
            }
            else if (ops.equals(FilterBeanOp.IS_GREATER_THAN)) {
                sqlWhereStringBuffer.append(" > ? ");
            }
            else if (ops.equals(FilterBeanOp.IS_LESS_THAN_OR_EQUAL)) {
                sqlWhereStringBuffer.append(" <= ? ");
            }
            else if (ops.equals(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL)) {
                sqlWhereStringBuffer.append(" >= ? ");
            }
            else if (ops.equals(FilterBeanOp.IS_NOT_NULL)) {
                sqlWhereStringBuffer.append(" is not null ");
            }
            else if (ops.equals(FilterBeanOp.IS_LIKE)) {
                sqlWhereStringBuffer.append(" like ? ");
            }
            else if (ops.equals(FilterBeanOp.IS_NOT_LIKE)) {
                sqlWhereStringBuffer.append(" not like ? ");
            }
            else {
                sqlWhereStringBuffer.append(" = ? ");
            }
        }
        else {
            // values added to a filter (addX) under the default op compare as a list
            if (!col.isEmpty() && (ops.equals(FilterBeanOp.IS_EQUAL) || ops.equals(FilterBeanOp.IS_NOT_EQUAL))) {
                ops = ops.equals(FilterBeanOp.IS_EQUAL) ? FilterBeanOp.IS_IN : FilterBeanOp.IS_NOT_IN;
            }
            if (ops.equals(FilterBeanOp.IS_IN) || ops.equals(FilterBeanOp.IS_NOT_IN)) {
                if (sqlSB.toString().lastIndexOf("where ") != (sqlSB.length() - 6)) {
                    sqlWhereStringBuffer.append(" and ");
                }
                sqlWhereStringBuffer.append(colName);
                if (ops.equals(FilterBeanOp.IS_IN)) {
                    sqlWhereStringBuffer.append(" in (");
                }
                if (ops.equals(FilterBeanOp.IS_NOT_IN)) {
                    sqlWhereStringBuffer.append(" not in (");
                }

                // one bind variable per element of the collection
                for (int i = 0, j = 0; i < col.size(); i++, j++) {
                    if (j > 0) {
                        sqlWhereStringBuffer.append(", ");
                    }
                    sqlWhereStringBuffer.append(" ? ");
                }
                sqlWhereStringBuffer.append(" ) ");
            }
            else if (ops.equals(FilterBeanOp.IS_BETWEEN)) {
                if (sqlSB.toString().lastIndexOf("where ") != (sqlSB.length() - 6)) {
                    sqlWhereStringBuffer.append(" and ");
                }
                sqlWhereStringBuffer.append(colName);
                sqlWhereStringBuffer.append(" between ? and ? ");
            }
            else if (ops.equals(FilterBeanOp.IS_NOT_BETWEEN)) {
                if (sqlSB.toString().lastIndexOf("where ") != (sqlSB.length() - 6)) {
                    sqlWhereStringBuffer.append(" and ");
                }
                sqlWhereStringBuffer.append(colName);
                sqlWhereStringBuffer.append(" not between ? and ? ");
            }
        }
        return sqlWhereStringBuffer.toString();
    }

    /**
     * THis builds the where clause with formatters instead of bind variables.
     * DO NOT USE THIS OLD code unless its for debugging purposes.
     */
    public String regWhere(String colName, Object value, StringBuffer sqlSB, FilterBeanOp ops)
    {
        Collection col = null;
        if (null == value) {
            if (!ops.equals(FilterBeanOp.IS_NULL) && !ops.equals(FilterBeanOp.IS_NOT_NULL)) {
                return "";
            }
        }
        else if (value instanceof Collection<?>) {
            col = (Collection<?>)value;
        }

        StringBuffer sqlWhereStringBuffer = new StringBuffer();
        boolean isFirst = true;

        if (null == col) {
            if (sqlSB.toString().lastIndexOf("where ") != (sqlSB.length() - 6)) {
                sqlWhereStringBuffer.append(" and ");
            }
            sqlWhereStringBuffer.append(colName);
            if (ops.equals(FilterBeanOp.IS_NOT_EQUAL)) {
                sqlWhereStringBuffer.append(" != ");
                sqlWhereStringBuffer.append(formatSQLText(value, false));
                sqlWhereStringBuffer.append(" ");
            }
            else if (ops.equals(FilterBeanOp.IS_NULL)) {
                sqlWhereStringBuffer.append(" is null ");
            }
            else if (ops.equals(FilterBeanOp.IS_LESS_THAN)) {
                sqlWhereStringBuffer.append(" <  ");
                sqlWhereStringBuffer.append(formatSQLText(value, false));
                sqlWhereStringBuffer.append(" ");
            }
            else if (ops.equals(FilterBeanOp.IS_GREATER_THAN)) {
                sqlWhereStringBuffer.append(" >  ");
                sqlWhereStringBuffer.append(formatSQLText(value, false));
                sqlWhereStringBuffer.append(" ");
            }
            else if (ops.equals(FilterBeanOp.IS_LESS_THAN_OR_EQUAL)) {
                sqlWhereStringBuffer.append(" <=  ");
                sqlWhereStringBuffer.append(formatSQLText(value, false));
                sqlWhereStringBuffer.append(" ");
            }
            else if (ops.equals(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL)) {
                sqlWhereStringBuffer.append(" >=  ");
                sqlWhereStringBuffer.append(formatSQLText(value, false));
                sqlWhereStringBuffer.append(" ");
            }
            else if (ops.equals(FilterBeanOp.IS_NOT_NULL)) {
                sqlWhereStringBuffer.append(" is not null ");
            }
            else if (ops.equals(FilterBeanOp.IS_LIKE)) {
                sqlWhereStringBuffer.append(" like  ");
                sqlWhereStringBuffer.append(formatSQLText(value, false));
                sqlWhereStringBuffer.append(" ");
            }
            else if (ops.equals(FilterBeanOp.IS_NOT_LIKE)) {
                sqlWhereStringBuffer.append(" not like  ");
                sqlWhereStringBuffer.append(formatSQLText(value, false));
                sqlWhereStringBuffer.append(" ");
            }
            else {
                sqlWhereStringBuffer.append(" =  ");
                sqlWhereStringBuffer.append(formatSQLText(value, false));
                sqlWhereStringBuffer.append(" ");
            }
        }
        else {
            if (ops.equals(FilterBeanOp.IS_IN) || ops.equals(FilterBeanOp.IS_NOT_IN)) {
                if (sqlSB.toString().lastIndexOf("where ") != (sqlSB.length() - 6)) {
                    sqlWhereStringBuffer.append(" and ");
                }
                sqlWhereStringBuffer.append(colName);
                if (ops.equals(FilterBeanOp.IS_IN)) {
                    sqlWhereStringBuffer.append(" in (");
                }
                if (ops.equals(FilterBeanOp.IS_NOT_IN)) {
                    sqlWhereStringBuffer.append(" not in (");
                }
                isFirst = true;
                for (Iterator i = col.iterator(); i.hasNext();) {
                    Object obj = i.next();
                    if (isFirst) {
                        isFirst = false;
                    }
                    else {
                        sqlWhereStringBuffer.append(", ");
                    }
                    sqlWhereStringBuffer.append(formatSQLText(obj, false));
                    sqlWhereStringBuffer.append(" ");
                }
                sqlWhereStringBuffer.append(" ) ");
            }
            else if (ops.equals(FilterBeanOp.IS_BETWEEN)) {
                if (sqlSB.toString().lastIndexOf("where ") != (sqlSB.length() - 6)) {
                    sqlWhereStringBuffer.append(" and ");
                }
                sqlWhereStringBuffer.append(colName);
                Iterator i = col.iterator();
                sqlWhereStringBuffer.append(" between ");
                sqlWhereStringBuffer.append(formatSQLText(i.next(), false));
                sqlWhereStringBuffer.append(" and  ");
                sqlWhereStringBuffer.append(formatSQLText(i.next(), false));
                sqlWhereStringBuffer.append(" ");
            }
            else if (ops.equals(FilterBeanOp.IS_NOT_BETWEEN)) {
                if (sqlSB.toString().lastIndexOf("where ") != (sqlSB.length() - 6)) {
                    sqlWhereStringBuffer.append(" and ");
                }
                sqlWhereStringBuffer.append(colName);
                Iterator i = col.iterator();
                sqlWhereStringBuffer.append(" not between ");
                sqlWhereStringBuffer.append(formatSQLText(i.next(), false));
                sqlWhereStringBuffer.append(" and  ");
                sqlWhereStringBuffer.append(formatSQLText(i.next(), false));
                sqlWhereStringBuffer.append(" ");
            }
        }
        return sqlWhereStringBuffer.toString();
    }

    /**
     * This is a formatter used for debug output<br>
     * 
     * @param iParam
     * @return StringBuffer to be used in a debug statement
     */
    public String formatDebugString(int iParam)
    {
        StringBuffer retString = new StringBuffer();
        retString.append("; ");
        retString.append(iParam);
        retString.append("=");
        return retString.toString();
    }

    /**
     * This method is used to update the sql string for updateable fields.<br>
     * It simply looks at the object passed, if not null, then the appropriate formatting of the data is used
     * @param o Object to format
     * @param sql String for SQL query initially used, it'll be updated and returned
     * @param col_name String for the column name to update
     */
    public void prepUpdate(Object o, StringBuffer sql, String col_name)
    {
        prepUpdate(o, sql, col_name, false);
    }

    /**
     * overloaded just to catch Longs and convert them into an Objects
     * @param l Long to format
     * @param sql String for SQL query initially used, it'll be updated and returned
     * @param col_name String for the column name to update
     */
    public void prepUpdate(long l, StringBuffer sql, String col_name)
    {
        prepUpdate(new Long(l), sql, col_name);
    }

    /**
     * This method is used to update the sql string for updateable fields.<br>
     * It simply looks at the object passed, if not null, then the appropriate formatting of the data is used
     * @param o Object to format
     * @param sql String for SQL query initially used, it'll be updated and returned
     * @param col_name String for the column name to update
     * @param trimWhitespace a passthrough flag indicating whether to strip trailing whitespace
     */
    public void prepUpdate(Object o, StringBuffer sql, String col_name, boolean trimWhitespace)
    {
        if (null != o) {
            if (sql.toString().indexOf(" set ") + 5 != sql.toString().length()) {
                sql.append(",");
            }
            sql.append(col_name);
            sql.append("=");
            /*
             * We need to cast to and call the abstract formatSQLText method, or else we'll call the formatSQLText(Object
             * obj, boolean appendComma) method and have to cast from Object to our specific type anyway.
             * The ordering of these IF statements is important...
             */
            if (o instanceof EzDate) {
                EzDate value = (EzDate)o;
                sql.append(formatSQLText(value, false));
            }
            else if (o instanceof String) {
                String value = (String)o;
                sql.append(formatSQLText(value, false, trimWhitespace));
            }
            else if (o instanceof Boolean) {
                Boolean value = (Boolean)o;
                sql.append(formatSQLText(value, false));
            }
            else if (o instanceof Long) {
                Long value = (Long)o;
                sql.append(formatSQLText(value, false));
            }
            else if (o instanceof Double) {
                Double value = (Double)o;
                sql.append(formatSQLText(value, false));
            }
            else if (o instanceof Double) {
                Double value = (Double)o;
                sql.append(formatSQLText(value, false));
            }
            else if (o instanceof Clob) {
                Clob value = (Clob)o;
                sql.append(formatSQLText(value, false));
            }
        }
    }

    /**
     * Simply appends an SqL string with a list of IDs
     * @param l long id
     * @param col Collection of ids
     * @param stmt PreparedStatement to load data into
     * @param sql StringBuffer to where the statement is built
     * @param iParam integer indicting the parameter index
     * @param retString StringBuffer used for debugging
     * @param tblName String indicating the lowercase name of the table
     * @return integer indicating either the number of parameters added to the statement or the parameter position
     */
    public int prepAndString(long l, Collection col, PreparedStatement stmt, StringBuffer sql, int iParam, StringBuffer retString, String tblName)
    {
        if ((-1 == l) && ((null == col) || (0 == col.size()))) {
            return 0;
        }
        return prepAndString(new Long(l), col, stmt, sql, iParam, retString, tblName, false);
    }

    /**
     * Simply appends an SqL string with a list of IDs
     * @param o Obj collection of ids
     * @param col Collection of ids
     * @param stmt PreparedStatement to load data into
     * @param sql StringBuffer to where the statement is built
     * @param iParam integer indicting the parameter index
     * @param retString StringBuffer used for debugging
     * @param tblName String indicating the lowercase name of the table
     * @return integer indicating either the number of parameters added to the statement or the parameter position
     */
    public int prepAndString(Object o, Collection col, PreparedStatement stmt, StringBuffer sql, int iParam, StringBuffer retString, String tblName)
    {
        return prepAndString(o, col, stmt, sql, iParam, retString, tblName, false);
    }

    /**
     * Simply appends an SqL string with a list of IDs
     * @param o Obj collection of ids
     * @param col Collection of ids
     * @param stmt PreparedStatement to load data into
     * @param sql StringBuffer to where the statement is built
     * @param iParam integer indicting the parameter index
     * @param retString StringBuffer used for debugging
     * @param tblName String indicating the lowercase name of the table
     * @param trimWhitespace a passthrough flag indicating whether to strip trailing whitespace
     * @return integer indicating either the number of parameters added to the statement or the parameter position
     */
    public int prepAndString(Object o, Collection col, PreparedStatement stmt, StringBuffer sql, int iParam, StringBuffer retString, String tblName, boolean trimWhitespace)
    {
    	// the return buffer ...
        int iRet = 0;
        
        // test for null var
        if ((null == o) && (null == col)) {
            return iRet;
        }
        // test for 0 length
        if ((null == o) && (col.isEmpty())) {
            return iRet;
        }
        try {
        	// test the col
            if ((null != col) && !col.isEmpty()) {
            	// stash the count
                iRet = col.size();
                // iterate the array an set each value
                for (Iterator i = col.iterator(); i.hasNext();) {
                	// grab a fresh instance
                    Object t = i.next();
                    // handle the instance based on type
                    if (t instanceof Long) {
                    	// cast to type
                        Long cb = (Long)t;
                        setBindVariable(iParam, stmt, cb);
                        retString.append(formatDebugString(iParam++));
                        retString.append(formatSQLText(cb, false).toUpperCase());
                    }
                    else if (t instanceof EzDate) {
                    	// cast to type
                        EzDate cb = (EzDate)t;
                        setBindVariable(iParam, stmt, cb);
                        retString.append(formatDebugString(iParam++));
                        retString.append(formatSQLText(cb, false).toUpperCase());
                    }
                    else if (t instanceof String) {
                    	// cast to type
                        String cb = (String)t;
                        setBindVariable(iParam, stmt, cb.toUpperCase(), trimWhitespace);
                        retString.append(formatDebugString(iParam++));
                        retString.append(formatSQLText(cb, false, trimWhitespace).toUpperCase());
                    }
                    else if (t instanceof Boolean) {
                    	// cast to type
                        Boolean cb = (Boolean)t;
                        setBindVariable(iParam, stmt, cb);
                        retString.append(formatDebugString(iParam++));
                        retString.append(formatSQLText(cb, false).toUpperCase());
                    }
                    else if (t instanceof Double) {
                    	// cast to type
                        Double cb = (Double)t;
                        setBindVariable(iParam, stmt, cb);
                        retString.append(formatDebugString(iParam++));
                        retString.append(formatSQLText(cb, false).toUpperCase());
                    }
                    else if (t instanceof Clob) {
                    	// cast to type
                        Clob cb = (Clob)t;
                        setBindVariable(iParam, stmt, cb);
                        retString.append(formatDebugString(iParam++));
                        retString.append(formatSQLText(cb, false).toUpperCase());
                    }
                    else if (t instanceof Double) {
                    	// cast to type
                        Double cb = (Double)t;
                        setBindVariable(iParam, stmt, cb);
                        retString.append(formatDebugString(iParam++));
                        retString.append(formatSQLText(cb, false).toUpperCase());
                    }
                }
            }
            // nope its just a single value. set a 1 for the stled count return
            else {
                iRet = 1;
                // first longs
                if (o instanceof Long) {
                	// cast to type
                    Long cb = (Long)o;
                    setBindVariable(iParam, stmt, cb);
                    retString.append(formatDebugString(iParam));
                    retString.append(formatSQLText(cb, false).toUpperCase());
                }
                // next EzDates
                if (o instanceof EzDate) {
                	// cast to type
                    EzDate cb = (EzDate)o;
                    setBindVariable(iParam, stmt, cb);
                    retString.append(formatDebugString(iParam));
                    retString.append(formatSQLText(cb, false).toUpperCase());
                }
                // next strings
                if (o instanceof String) {
                	// cast to type
                    String cb = (String)o;
                    setBindVariable(iParam, stmt, cb.toUpperCase(), trimWhitespace);
                    retString.append(formatDebugString(iParam));
                    retString.append(formatSQLText(cb, false, trimWhitespace).toUpperCase());
                }
                // next booleans
                if (o instanceof Boolean) {
                	// cast to type
                    Boolean cb = (Boolean)o;
                    setBindVariable(iParam, stmt, cb);
                    retString.append(formatDebugString(iParam));
                    retString.append(formatSQLText(cb, false).toUpperCase());
                }
                // next doubles
                if (o instanceof Double) {
                	// cast to type
                    Double cb = (Double)o;
                    setBindVariable(iParam, stmt, cb);
                    retString.append(formatDebugString(iParam));
                    retString.append(formatSQLText(cb, false).toUpperCase());
                }
                // next CLOBs
                if (o instanceof Clob) {
                	// cast to type
                    Clob cb = (Clob)o;
                    setBindVariable(iParam, stmt, cb);
                    retString.append(formatDebugString(iParam));
                    retString.append(formatSQLText(cb, false).toUpperCase());
                }
                // last but not least doubles
                if (o instanceof Double) {
                	// cast to type
                    Double cb = (Double)o;
                    setBindVariable(iParam, stmt, cb);
                    retString.append(formatDebugString(iParam));
                    retString.append(formatSQLText(cb, false).toUpperCase());
                }
            }
            // and return the count. simple enough
            return iRet;
        }
        catch (SQLException e) {
            // should destroy before raising exception. Alternatively, could
            // move whole sub to a private and call from here and the load(...).
            // then add try/catch/finally block in load(...)
            closeStatement(stmt);
            Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$ : " + sql.toString() + " : " + e.getMessage());
            throw new SupplyWebSystemError(1000, e, tblName + "DaoOracle", "load");
        }
    }

    /**
     * appendSQL adds a list of bind variables to the passed in SQL String,
     * sql, and creates a combined long Array, combinedLongArray
     * that consists of listToAppend and listToAppendTo.
     *
     * @param sql The SQL statement to append the elements (objects) in listToAppend to.
     * @param firstFilter  A boolean the denotes if the listToAppend
     * is the first element to be appended to listToAppendTo.
     * @param listToAppend An array of long that need to be appended to the
     * listToAppendTo and ultimately to the SQL statement (sql).
     * @param listToAppendTo  An array of long that has already been
     * added to sql and now needs to be combined with listToAppend values.
     * This is done only so that the caller has a currently combined array
     * of the values appended to sql already and the elements who already
     * have been appended to sql.
     * @param fieldName The field name that listToAppend belongs to.
     * @param addNullToSQL A boolean to indicate if a null check
     * need to be added into the sql statement.
     * @return long[] Contains the combined long values of
     * listToAppendTo and listToAppend.
     */
    public long[] appendSQL(StringBuffer sql,
                            Boolean firstFilter,
                            long[] listToAppend,
                            long[] listToAppendTo,
                            String fieldName,
                            boolean addNullToSQL)
    {
        if (listToAppend != null) {
            if (!firstFilter.booleanValue()) {
                sql.append(" AND ");
            }
            firstFilter = Boolean.FALSE;
            sql.append(" ");
            if (addNullToSQL) {
                sql.append("(");
            }
            sql.append(fieldName);
            sql.append(" IN (");
            appendArguments(sql, listToAppend);
            sql.append(")");
            // does the user want a null check too?
            if (addNullToSQL) {
                sql.append(" OR ");
                sql.append(fieldName);
                sql.append(" IS NULL)");
            }
        }
        // combine the current combination (will be null the first time
        // this is called) with the elements appended to this last time
        // around.
        return combineLongArrays(listToAppendTo, listToAppend);
    }

    /**
     * Experimental.  appendSql2 adds a list of values to the passed in SQL String.
     *
     * @param sql The SQL statement to append the elements (objects) in listToAppend to.
     * @param firstFilter  A boolean the denotes if the listToAppend
     * is the first element to be appended to listToAppendTo.
     * @param listToAppend An array of long that need to be appended to the
     * SQL statement (sql).
     * @param fieldName The field name that listToAppend belongs to.
     * @param addNullToSQL A boolean to indicate if a null check
     * need to be added into the sql statement.
     */
    private final void appendSQL2(StringBuffer sql,
                                  Boolean firstFilter,
                                  long[] listToAppend,
                                  String fieldName,
                                  boolean addNullToSQL)
    {
        if (listToAppend == null) {
            return;
        }
        if (!firstFilter.booleanValue()) {
            sql.append(" AND ");
        }
        firstFilter = Boolean.FALSE;
        sql.append(" ");
        if (addNullToSQL) {
            sql.append("(");
        }
        sql.append(fieldName);
        sql.append(" IN (");
        appendArguments2(sql, listToAppend);
        sql.append(")");
        // does the user want a null check too?
        if (addNullToSQL) {
            sql.append(" OR ");
            sql.append(fieldName);
            sql.append(" IS NULL)");
        }
    }

    /**
     * Experimental.  appendArguments2 Add the constants to the in list of
     * the sql statement, e.g. in (1 , 2, 3)<br>
     * <b>NOTE:</b> same method as appendArguments() but no bind variables are appended.
     */
    private final void appendArguments2(StringBuffer sql, long[] argumentList)
    {
        for (int i = 0; (argumentList != null) && (i < argumentList.length); i++) {
            sql.append(argumentList[i]);
            if ((i + 1) < argumentList.length) {
                sql.append(",");
            }
        }
    }

    /**
     * Appends the buyer supplier restriction of the user to the sql statement.
     *
     * @param sql The SQL statement to append the user restricted data to.
     * @param user The user for whom the restricted user list shall be appended.
     * @param firstFilter Indicates whether his list is the first filter
     * or not.
     * @return long[] The buyer supplier list of the user.
     */
    public long[] appendBuyerSupplierWhere(StringBuffer sql,
                                           User user,
                                           Boolean firstFilter)
    {
        long[] list = null;
        if (user.getEzBuyerSupplierPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzBuyerSupplierPkList(),
                             list,
                             "EZ_BUYER_SUPPLIER_ID",
                             false);
        }
        return list;
    }

    /**
     * Appends the facility and buyer supplier restrictions of the user to the sql statement.
     *
     * @param sql The SQL statement to append the user restricted data to.
     * @param user The user for whom the restricted user lists shall be appended.
     * @param firstFilter Indicates whether his list is the first filter
     * or not.
     * @return long[] The combined facility and buyer supplier lists.
     */
    public long[] appendFacilityAndBuyerSupplierWhere(StringBuffer sql,
                                                      User user,
                                                      Boolean firstFilter)
    {
        long[] list = null;
        if (user.getEzFacilityPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzFacilityPkList(),
                             list,
                             "EZ_FACILITY_ID",
                             false);
            // no longer the first filter
            firstFilter = Boolean.FALSE;
        }
        if (user.getEzBuyerSupplierPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzBuyerSupplierPkList(),
                             list,
                             "EZ_BUYER_SUPPLIER_ID",
                             false);
        }
        return list;
    }

    /**
     * Appends the restricted user matrix to the sql statement
     * based on the attributes of the user.
     *
     * @param sql The SQL statement to append the user restricted data to. The
     * user restricted data are in the form of <code>" AND <row_name>
     * IN <column_name>))"</code>
     * @param user The user for whom the restricted user lists shall be appended.
     * @param firstFilter Indicates whether his list is the first filter
     * or not.
     * @return long[] The combined user list of all lists, i.e.
     * facilityPkList, shipToPkList and buyerSupplierPkList.
     */
    public long[] appendBuyerSupplierFacilityShipToWhereForPPM(StringBuffer sql,
                                                               User user,
                                                               Boolean firstFilter)
    {
        long[] list = null;
        // The table aliases for Facility, shipto, and fs are used in the
        // PPM queries, i.e. get price list.
        if (user.getEzFacilityPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzFacilityPkList(),
                             list,
                             "f.EZ_FACILITY_ID",
                             true);
            firstFilter = Boolean.FALSE;
        }
        if (user.getEzShipToPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzShipToPkList(),
                             list,
                             "st.EZ_SHIP_TO_ID",
                             true);
            firstFilter = Boolean.FALSE;
        }
        if (user.getEzBuyerSupplierPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzBuyerSupplierPkList(),
                             list,
                             "fs.EZ_BUYER_SUPPLIER_ID",
                             false);
        }
        return list;
    }

    /**
     * Appends the restricted user matrix to the sql statement
     * based on the attributes of the user.
     *
     * @param sql The SQL statement to append the user restricted data to. The
     * user restricted data are in the form of <code>" AND <row_name>
     * IN <column_name>))"</code>
     * @param user The user for whom the restricted user lists shall be appended.
     * @param firstFilter Indicates whether his list is the first filter
     * or not.
     * @return long[] The combined user list of all lists, i.e.
     * facilityPkList, shipToPkList and buyerSupplierPkList.
     */
    public long[] appendBuyerSupplierFacilityShipToWhere(StringBuffer sql,
                                                         User user,
                                                         Boolean firstFilter)
    {
        long[] list = null;
        if (user.getEzFacilityPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzFacilityPkList(),
                             list,
                             "EZ_FACILITY_ID",
                             true);
            firstFilter = Boolean.FALSE;
        }
        if (user.getEzShipToPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzShipToPkList(),
                             list,
                             "EZ_SHIP_TO_ID",
                             true);
            firstFilter = Boolean.FALSE;
        }
        if (user.getEzBuyerSupplierPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzBuyerSupplierPkList(),
                             list,
                             "EZ_BUYER_SUPPLIER_ID",
                             false);
        }
        return list;
    }

    /**
     * Appends the restricted user matrix to the sql statement
     * based on the attributes of the user.
     *
     * @param sql The SQL statement to append the user restricted data to. The
     * user restricted data are in the form of <code>" AND <row_name>
     * IN <column_name>))"</code>
     * @param user The user for whom the restricted user lists shall be appended.
     * @param firstFilter Indicates whether his list is the first filter
     * or not.
     * @return long[] The combined user list of facilityPkList and buyerPkList.
     */
    public long[] appendBuyerAndFacilityWhere(StringBuffer sql,
                                              User user,
                                              Boolean firstFilter)
    {
        long[] list = null;
        if (user.getEzFacilityPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzFacilityPkList(),
                             list,
                             "EZ_FACILITY_ID",
                             true);
            firstFilter = Boolean.FALSE;
        }
        if (user.getEzBuyerPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzBuyerPkList(),
                             list,
                             "EZ_BUYER_ID",
                             false);
        }
        return list;
    }

    /**
     * Appends the restricted user matrix to the sql where statement
     * based on the attributes of the user: the ship to list if present,
     * otherwise the facility list.
     *
     * @param sql The SQL statement to append the user restricted data to. The
     * user restricted data are in the form of <code>" AND <row_name>
     * IN <column_name>))"</code>
     * @param user The user for whom the restricted user lists shall be appended.
     * @param firstFilter Indicates whether his list is the first filter
     * or not.
     * @return long[] The appended list, i.e.
     * shipToPkList or facilityPkList.
     */
    public long[] appendShipToOrFacilityWhere(StringBuffer sql,
                                              User user, Boolean firstFilter)
    {
        long[] list = null;
        if (user.getEzShipToPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzShipToPkList(),
                             list,
                             "EZ_SHIP_TO_ID",
                             false);
        }
        else if (user.getEzFacilityPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzFacilityPkList(),
                             list,
                             "EZ_FACILITY_ID",
                             false);
        }
        else {
            list = null;
        }
        return list;
    }

    /**
     * Appends the restricted user matrix to the sql where statement
     * based on the attributes of the user: the facility list if present,
     * otherwise the buyer list.
     *
     * @param sql The SQL statement to append the user restricted data to. The
     * user restricted data are in the form of <code>" AND <row_name>
     * IN <column_name>))"</code>
     * @param user The user for whom the restricted user lists shall be appended.
     * @param firstFilter Indicates whether his list is the first filter
     * or not.
     * @return long[] The appended list, i.e.
     * facilityPkList or buyerPkList.
     */
    public long[] appendBuyerOrFacilityWhere(StringBuffer sql,
                                             User user, Boolean firstFilter)
    {
        long[] list = null;
        if (user.getEzFacilityPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzFacilityPkList(),
                             list,
                             "EZ_FACILITY_ID",
                             false);
        }
        else if (user.getEzBuyerPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzBuyerPkList(),
                             list,
                             "EZ_BUYER_ID",
                             false);
        }
        else {
            list = null;
        }
        return list;
    }

    /**
     * Appends the restricted user matrix to the sql statement
     * <b>based on the attributes of the user</b>.
     *
     * @param sql The SQL statement to append the user restricted data to. The
     * user restricted data are in the form of <code>" AND <row_name>
     * IN <column_name>))"</code>
     * @param user The user for whom the restricted user lists shall be appended.
     * @param firstFilter Indicates whether his list is the first filter
     * or not.
     * @return long[] The combined user list of all lists, i.e.
     * facilityPkList, shipFromList, shipToPkList and buyerSupplierPkList.
     */
    public long[] appendBuyerSupplierFacilityShipToAndShipFromWhere(StringBuffer sql,
                                                                    User user,
                                                                    Boolean firstFilter)
    {
        long[] list = null;
        if (user.getEzFacilityPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzFacilityPkList(),
                             list,
                             "EZ_FACILITY_ID",
                             true);
            firstFilter = Boolean.FALSE;
        }
        if (user.getEzShipFromPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzShipFromPkList(),
                             list,
                             "EZ_SHIP_FROM_ID",
                             true);
            firstFilter = Boolean.FALSE;
        }
        if (user.getEzShipToPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzShipToPkList(),
                             list,
                             "EZ_SHIP_TO_ID",
                             true);
            firstFilter = Boolean.FALSE;
        }
        if (user.getEzBuyerSupplierPkList() != null) {
            list = appendSQL(sql,
                             firstFilter,
                             user.getEzBuyerSupplierPkList(),
                             list,
                             "EZ_BUYER_SUPPLIER_ID",
                             false);
        }
        return list;
    }

    /**
     * Appends the restricted user matrix to the sql statement
     * based on the attributes of the user, with the ids written as constants.
     * Every list is preceded by " AND ".
     *
     * @param sql The SQL statement to append the user restricted data to. The
     * user restricted data are in the form of <code>" AND <row_name>
     * IN <column_name>))"</code>
     * @param user The user for whom the restricted user lists shall be appended.
     */
    public void appendBuyerSupplierFacilityShipToAndShipFromWhere2(StringBuffer sql,
                                                                   User user)
    {
        Boolean firstFilter = Boolean.FALSE;
        if (user.getEzFacilityPkList() != null) {
            appendSQL2(sql,
                       firstFilter,
                       user.getEzFacilityPkList(),
                       "EZ_FACILITY_ID",
                       true);
        }
        if (user.getEzShipFromPkList() != null) {
            appendSQL2(sql,
                       firstFilter,
                       user.getEzShipFromPkList(),
                       "EZ_SHIP_FROM_ID",
                       true);
        }
        if (user.getEzShipToPkList() != null) {
            appendSQL2(sql,
                       firstFilter,
                       user.getEzShipToPkList(),
                       "EZ_SHIP_TO_ID",
                       true);
        }
        if (user.getEzBuyerSupplierPkList() != null) {
            appendSQL2(sql,
                       firstFilter,
                       user.getEzBuyerSupplierPkList(),
                       "EZ_BUYER_SUPPLIER_ID",
                       false);
        }
    }

    /**
     * Appends one comma separated bind variable per element of the argument list,
     * e.g. ?,?,?
     *
     * @param sql The SQL statement to append the bind variables to.
     * @param argumentList The values the bind variables stand for.
     */
    public void appendArguments(StringBuffer sql, long[] argumentList)
    {
        for (int i = 0; (argumentList != null) && (i < argumentList.length); i++) {
            sql.append("?");
            if ((i + 1) < argumentList.length) {
                sql.append(",");
            }
        }
    }

    /**
     * Combines two arrays of type long[].
     *
     * @param longArray1 First array of type long to combine with
     * the second array.
     * @param longArray2 Second array of type long to combine with
     * the first array.
     * @return long[] Contains the combined long values of
     * <code>longArray1</code> and <code>longArray2</code>.
     */
    private final long[] combineLongArrays(long[] longArray1, long[] longArray2)
    {
        long[] result;
        if (longArray1 == null) {
            result = longArray2;
        }
        else if (longArray2 == null) {
            result = longArray1;
        }
        else {
            int size = longArray1.length + longArray2.length;
            result = new long[size];
            System.arraycopy(longArray1, 0, result, 0, longArray1.length);
            System.arraycopy(longArray2,
                             0,
                             result,
                             longArray1.length,
                             longArray2.length);
        }
        return result;
    }

    /**
     * Prepares a condition of the having clause, setting up the parameters for the preparedStatement.
     * A value of -1 adds no condition.
     * @param colName String column name on which the condition is placed
     * @param value long indicating the id
     * @param sqlSB StringBuffer indicating the sqlStatement to tack the having clause onto
     * @param ops FilterBeanOp indicating the operation FLAG
     * @return String indicating the having condition to tack on to the sql statement
     */
    public String prepHaving(String colName, long value, StringBuffer sqlSB, FilterBeanOp ops)
    {
        if (-1 != value) {
            return prepHaving(colName, new Long(value), sqlSB, ops);
        }
        return "";
    }

    /**
     * Prepares a condition of the having clause, setting up the parameters for the preparedStatement.
     * @param colName String column name on which the condition is placed
     * @param value Object or collection of values
     * @param sqlSB StringBuffer indicating the sqlStatement to tack the having clause onto
     * @param ops FilterBeanOp indicating the operation FLAG
     * @return String indicating the having condition to tack on to the sql statement
     */
    public String prepHaving(String colName, Object value, StringBuffer sqlSB, FilterBeanOp ops)
    {
        Collection col = null;
        if (null == value) {
            if (!ops.equals(FilterBeanOp.IS_NULL) && !ops.equals(FilterBeanOp.IS_NOT_NULL)) {
                return "";
            }
        }
        else if (value instanceof Collection) {
            col = (Collection)value;
        }
        StringBuffer sqlWhereStringBuffer = new StringBuffer();
        if (null == col) {
            if (sqlSB.toString().indexOf("having") > 0) {
                sqlWhereStringBuffer.append(" and ");
            }
            sqlWhereStringBuffer.append(colName);
            if (ops.equals(FilterBeanOp.IS_NOT_EQUAL)) {
                sqlWhereStringBuffer.append(" != ? ");
            }
            else if (ops.equals(FilterBeanOp.IS_NULL)) {
                sqlWhereStringBuffer.append(" is null ");
            }
            else if (ops.equals(FilterBeanOp.IS_LESS_THAN)) {
                sqlWhereStringBuffer.append(" < ? ");
            }
            else if (ops.equals(FilterBeanOp.IS_GREATER_THAN)) {
                sqlWhereStringBuffer.append(" > ? ");
            }
            else if (ops.equals(FilterBeanOp.IS_LESS_THAN_OR_EQUAL)) {
                sqlWhereStringBuffer.append(" <= ? ");
            }
            else if (ops.equals(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL)) {
                sqlWhereStringBuffer.append(" >= ? ");
            }
            else if (ops.equals(FilterBeanOp.IS_NOT_NULL)) {
                sqlWhereStringBuffer.append(" is not null ");
            }
            else if (ops.equals(FilterBeanOp.IS_LIKE)) {
                sqlWhereStringBuffer.append(" like ? ");
            }
            else if (ops.equals(FilterBeanOp.IS_NOT_LIKE)) {
                sqlWhereStringBuffer.append(" not like ? ");
            }
            else {
                sqlWhereStringBuffer.append(" = ? ");
            }
        }
        else {
            if (ops.equals(FilterBeanOp.IS_IN) || ops.equals(FilterBeanOp.IS_NOT_IN)) {
                if (sqlSB.toString().indexOf("having") > 0) {
                    sqlWhereStringBuffer.append(" and ");
                }
                sqlWhereStringBuffer.append(colName);
                if (ops.equals(FilterBeanOp.IS_IN)) {
                    sqlWhereStringBuffer.append(" in (");
                }
                if (ops.equals(FilterBeanOp.IS_NOT_IN)) {
                    sqlWhereStringBuffer.append(" not in (");
                }

                // one bind variable per element of the collection
                for (int i = 0, j = 0; i < col.size(); i++, j++) {
                    if (j > 0) {
                        sqlWhereStringBuffer.append(", ");
                    }
                    sqlWhereStringBuffer.append(" ? ");
                }
                sqlWhereStringBuffer.append(" ) ");
            }
            else if (ops.equals(FilterBeanOp.IS_BETWEEN)) {
                if (sqlSB.toString().indexOf("having") > 0) {
                    sqlWhereStringBuffer.append(" and ");
                }
                sqlWhereStringBuffer.append(colName);
                sqlWhereStringBuffer.append(" between ? and ? ");
            }
            else if (ops.equals(FilterBeanOp.IS_NOT_BETWEEN)) {
                if (sqlSB.toString().indexOf("having") > 0) {
                    sqlWhereStringBuffer.append(" and ");
                }
                sqlWhereStringBuffer.append(colName);
                sqlWhereStringBuffer.append(" not between ? and ? ");
            }
        }
        return sqlWhereStringBuffer.toString();
    }

    /**
     * Updates the given column of the current row with the given value and stores the row.
     *
     * @param columnIndex
     * @param nextFfValueCd
     * @param rset
     */
    public void storeFfValue(int columnIndex,
                             long nextFfValueCd, ResultSet rset)
    throws SQLException
    {
        Debug.println(Debug.INFO, "inside storeFfValues");
        Debug.println(Debug.INFO, "update the ffValueCd to bean");
        rset.updateLong(columnIndex, nextFfValueCd);
        rset.updateRow();
    }
}
