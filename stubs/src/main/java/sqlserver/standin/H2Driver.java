// Stand-in for the SQL Server database (a server that cannot be had here): a JDBC driver over H2; see the class comment.
package sqlserver.standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.BatchUpdateException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for SQL Server: hands every call on to H2 (run in SQL Server mode) and mends the few
 * places where H2 answers other than SQL Server does for the SQL Server DAOs:
 * <ul>
 * <li>a duplicate key is H2's error 23505; it is reported with SQL Server's number 2601, which
 * the DAOs test (getUniqueConstraintViolationCode) to raise ItemAlreadyExistsException;</li>
 * <li>a foreign key conflict is H2's error 23503 (a child row refers to the row) or 23506 (the
 * referred row is missing); it is reported with SQL Server's number 547, which the DAOs test
 * (DaoUtilitySqlServer.isChildRowException) to raise ChildRowExistsException;</li>
 * <li>OFFSET, a column of EZ_TIME_ZONE, is a keyword H2 cannot give up in a select list, so it
 * is quoted outside string literals;</li>
 * <li>a DAO that inserts the key of a new row as -1 (<code>insert into T (T_ID, ...) values (-1,
 * ...)</code>) leaves the key to the database: the -1 becomes DEFAULT, the identity value.</li>
 * </ul>
 * URL: <code>jdbc:sqlserver-h2:</code> followed by the H2 URL without its <code>jdbc:h2:</code>.
 * A SQL Server database is made once, from its scripts; so the URL's <code>INIT</code> setting
 * runs only when the connection makes the database: an existing one is opened without it.
 */
public class H2Driver implements java.sql.Driver {

    public static final String PREFIX = "jdbc:sqlserver-h2:";

    /** H2's and SQL Server's error numbers for a duplicate key */
    static final int H2_DUPLICATE_KEY = 23505;
    static final int SQLSERVER_DUPLICATE_KEY = 2601;
    /** H2's errors for a foreign key conflict (child rows exist, parent row missing), and SQL Server's one */
    static final int H2_CHILD_EXISTS = 23503;
    static final int H2_PARENT_MISSING = 23506;
    static final int SQLSERVER_REFERENCE_CONFLICT = 547;

    private static final Pattern OFFSET = Pattern.compile("\\bOFFSET\\b", Pattern.CASE_INSENSITIVE);
    /** the URL's INIT setting, up to the next setting (a ; not escaped) or the end */
    private static final Pattern INIT = Pattern.compile(";INIT=(\\\\;|[^;])*", Pattern.CASE_INSENSITIVE);
    /** H2's error for a database that IFEXISTS=TRUE does not find */
    static final int H2_DATABASE_NOT_FOUND = 90146;

    private static final Pattern NEW_KEY = Pattern.compile(
        "^(\\s*insert\\s+into\\s+(\\w+)\\s*\\(\\s*(\\w+)\\s*,.*?\\)\\s*values\\s*\\(\\s*)-1(\\s*,)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    static {
        try {
            DriverManager.registerDriver(new H2Driver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String h2Url = "jdbc:h2:" + url.substring(PREFIX.length());
        Matcher init = INIT.matcher(h2Url);
        Connection h2;
        if (!init.find()) {
            h2 = new org.h2.Driver().connect(h2Url, info);
        } else {
            synchronized (H2Driver.class) {
                try {
                    h2 = new org.h2.Driver().connect(init.replaceFirst("") + ";IFEXISTS=TRUE", info);
                } catch (SQLException e) {
                    if (e.getErrorCode() != H2_DATABASE_NOT_FOUND) {
                        throw e;
                    }
                    h2 = new org.h2.Driver().connect(h2Url, info);
                }
            }
        }
        return (Connection) wrap(h2, Connection.class);
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    /** The SQL as H2 takes it (see the class comment). */
    static String translate(String sql) {
        StringBuffer out = new StringBuffer(sql.length() + 8);
        // quote OFFSET in the parts outside string literals (the even parts between quotes)
        String[] parts = sql.split("'", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                out.append('\'');
            }
            out.append(i % 2 == 0 ? OFFSET.matcher(parts[i]).replaceAll("\"OFFSET\"") : parts[i]);
        }
        Matcher newKey = NEW_KEY.matcher(out);
        if (newKey.find() && newKey.group(3).equalsIgnoreCase(newKey.group(2) + "_ID")) {
            return newKey.replaceFirst("$1DEFAULT$4");
        }
        return out.toString();
    }

    /** A proxy of an H2 connection or statement that translates SQL and renumbers errors. */
    static Object wrap(final Object target, Class type) {
        return Proxy.newProxyInstance(H2Driver.class.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getName().equals("equals") && args != null && args.length == 1) {
                    return Boolean.valueOf(proxy == args[0]);
                }
                if (method.getName().equals("hashCode") && args == null) {
                    return Integer.valueOf(System.identityHashCode(proxy));
                }
                if (args != null && args.length > 0 && args[0] instanceof String
                    && (method.getName().startsWith("prepare") || method.getName().startsWith("execute")
                        || method.getName().equals("addBatch") || method.getName().equals("nativeSQL"))) {
                    args[0] = translate((String) args[0]);
                }
                Object result;
                try {
                    result = method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw renumber(e.getTargetException());
                }
                Class returned = method.getReturnType();
                if (returned == Statement.class || returned == PreparedStatement.class || returned == CallableStatement.class) {
                    return result == null ? null : wrap(result, returned);
                }
                return result;
            }
        });
    }

    /** A duplicate key or foreign key error of H2 as SQL Server reports it; any other error as it is. */
    static Throwable renumber(Throwable t) {
        if (!(t instanceof SQLException)) {
            return t;
        }
        SQLException e = (SQLException) t;
        int code;
        if (e.getErrorCode() == H2_DUPLICATE_KEY) {
            code = SQLSERVER_DUPLICATE_KEY;
        } else if (e.getErrorCode() == H2_CHILD_EXISTS || e.getErrorCode() == H2_PARENT_MISSING) {
            code = SQLSERVER_REFERENCE_CONFLICT;
        } else {
            return t;
        }
        return (e instanceof BatchUpdateException)
            ? new BatchUpdateException(e.getMessage(), e.getSQLState(), code, ((BatchUpdateException) e).getUpdateCounts(), e)
            : new SQLException(e.getMessage(), e.getSQLState(), code, e);
    }
}
