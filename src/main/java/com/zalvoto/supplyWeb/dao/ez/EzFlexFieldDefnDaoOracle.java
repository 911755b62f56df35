package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class EzFlexFieldDefnDaoOracle extends EzFlexFieldDefnDaoImpl
{
    /**
     * Update an existing persistent instance of the EzFlexFieldDefn entity.
     * @param value a previously acquired instance of an EzFlexFieldDefnBean
     * @return <code>true</code> if the database entity was updated.
     * <code>false</code> if the database entity was was NOT updated.
     * @throws StaleDataError, if the data in the database has changed.
     */
    public boolean store(EzFlexFieldDefnBean value, User user, Connection con)
                throws StaleDataError, ItemAlreadyExistsException
    {

        boolean blRc = false;

        StringBuffer sql = new StringBuffer();
		Statement stmt = null;
        try
        {
            DaoEventRegistrar.firePreUpdateEvent(value,user,con);

            sql.append(buildUpdateSql(value,user));
            Debug.println(Debug.SQL,sql.toString());

            stmt = con.createStatement();
            int iRc = stmt.executeUpdate(sql.toString());
            if(iRc==1)
            {
                blRc = true;

                DaoEventRegistrar.firePostUpdateEvent(value,user,con);
            }
        }
        catch (SQLException e)
        {
            if(getUniqueConstraintViolationCode()==e.getErrorCode())
                throw new ItemAlreadyExistsException();

            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000,e);
        }
        finally
        {
			if(stmt != null) utility.closeStatement(stmt);
        }


        return blRc;

    }
    /**
     * Build the <code>String<code> of SQL for the update command .
     * The Dao implementation is responsible for building the SQL statements.
     * The implementation's buildXxxSql() methods are protected to allow
     * for subclassing for differences in ANSI standard support
     * between DB vendors
     *
     * @param value
     * @param user
     *
     * @return String of SQL ready for execution
     *
     */
    protected String buildUpdateSql(EzFlexFieldDefnBean value, User user)
    {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update EZ_FLEX_FIELD_DEFN set ");

        sql.append("EZ_BUYER_CHARS_ID=");
        sql.append(utility.formatSQLText(value.getEzBuyerCharsId(),true));
        sql.append("FLEX_FIELD_TYPE_ID=");
        sql.append(utility.formatSQLText(value.getFlexFieldTypeId(),true));
        sql.append("GW_DOCUMENT_TYPE_ID=");
        sql.append(utility.formatSQLText(value.getGwDocumentTypeId(),true));
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(),false));
        sql.append(",");
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
        sql.append(",");
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append("FLEX_FIELD_NM=");
        sql.append(utility.formatSQLText(value.getFlexFieldNm(),false));
        sql.append(",");
        sql.append("FLEX_FIELD_DESC_TX=");
        sql.append(utility.formatSQLText(value.getFlexFieldDescTx(),false));
        sql.append(",");
        sql.append("FLEX_FIELD_SN=");
        sql.append(utility.formatSQLText(value.getFlexFieldSn(),false));
        sql.append(",");
        sql.append("FLEX_FIELD_LEN_NO=");
        sql.append(utility.formatSQLText(value.getFlexFieldLenNo(),false));
        sql.append(",");
        sql.append("FLEX_FIELD_DATA_TYPE=");
        sql.append(utility.formatSQLText(value.getFlexFieldDataType(),false));
        sql.append(",");
        sql.append("FLEX_FIELD_ON_MSTR_LBL_YN=");
        sql.append(utility.formatSQLText(value.getFlexFieldOnMstrLblYn(),false));
        sql.append(",");
        sql.append("FLEX_FIELD_ON_DTL_LBL_YN=");
        sql.append(utility.formatSQLText(value.getFlexFieldOnDtlLblYn(),false));
        sql.append(",");
        sql.append("FLEX_FIELD_ON_ASN_YN=");
        sql.append(utility.formatSQLText(value.getFlexFieldOnAsnYn(),false));
        sql.append(",");
        sql.append("DISPLAY_ORDER_NO=");
        sql.append(utility.formatSQLText(value.getDisplayOrderNo(),false));
        sql.append(" where ");
       sql.append("EZ_FLEX_FIELD_DEFN_ID=");
    sql.append(value.getEzFlexFieldDefnId());
        Debug.println(Debug.SQL,sql.toString());

        return sql.toString();

    }
    /**
     * Executes the batch of sql UPDATE's, INSERT's, and DELETE's.
     * @param stmt A <code>Statement<code>
     *
     * @exception ItemAlreadyExistsException an attempt to add a new row, or update and existing row, has violate
     * the tables unique constraint.
     */
    protected void executeBatch(Connection cn, Statement stmt) throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            int[] ai = stmt.executeBatch();
            Debug.println(Debug.INFO,"Batch Execute processed "+ai.length+ " statements");
        }
        catch (BatchUpdateException e)
        {
            int[] ai = e.getUpdateCounts();
            Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(ai.length));
            if (e.getMessage().indexOf("ORA-00001") > -1)
                throw new ItemAlreadyExistsException(122);
            Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EZ_FLEX_FIELD_DEFN: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
    }
    /**
     * Inserts the receiving bean into the database,
     * @param value a previously aquired instance of an EzFlexFieldDefnBean
     * @return the primary key for the row
     * @throws ItemAlreadyExistsException
     */
    public long create(EzFlexFieldDefnBean value, User user, Connection con) throws ItemAlreadyExistsException
   {
        long lRc = -1;

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value,user,con);

            sql.append(buildInsertSql(value,user));
            stmt.executeUpdate(sql.toString());

            sql.setLength(0);
            sql.append("select EZ_FLEX_FIELD_DEFN_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL,sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);

            DaoEventRegistrar.firePostCreateEvent(value,user,con);

        }
        catch (SQLException e)
        {
            if(getUniqueConstraintViolationCode()==e.getErrorCode())
                throw new ItemAlreadyExistsException(122);

            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000,e);
        }
        finally
        {
			if(stmt != null) utility.closeStatement(stmt);
        }


        return lRc;
    }
    /**
     * Get the database error code for a unique constraint violation
     * @return int code as defined by the database
     */
    protected int getUniqueConstraintViolationCode()
    {
        return 1;
    }
    /**
     * Build the <code>String<code> of SQL for the insert command .
     * The Dao implementation is responsible for building the SQL statements.
     * The implementation's buildXxxSql() methods are protected to allow
     * for subclassing for differences in ANSI standard support
     * between DB vendors
     *
     * @param value
     * @param user
     *
     * @return String of SQL ready for execution
     *
     */
    protected String buildInsertSql(EzFlexFieldDefnBean value,User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into EZ_FLEX_FIELD_DEFN " +
            "(EZ_FLEX_FIELD_DEFN_ID,EZ_BUYER_CHARS_ID,FLEX_FIELD_TYPE_ID,GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS," +
            "FLEX_FIELD_NM,FLEX_FIELD_DESC_TX,FLEX_FIELD_SN,FLEX_FIELD_LEN_NO,FLEX_FIELD_DATA_TYPE," +
            "FLEX_FIELD_ON_MSTR_LBL_YN,FLEX_FIELD_ON_DTL_LBL_YN,FLEX_FIELD_ON_ASN_YN,DISPLAY_ORDER_NO" +
            ") values (EZ_FLEX_FIELD_DEFN_SEQ.NEXTVAL,");


            sql.append(utility.formatSQLText(value.getEzBuyerCharsId(),true)); // char like
            sql.append(utility.formatSQLText(value.getFlexFieldTypeId(),true)); // char like
            sql.append(utility.formatSQLText(value.getGwDocumentTypeId(),true)); // char like
            sql.append(user.getEzUserContactBean().getPk());
            sql.append(",");
            sql.append(utility.formatSQLText(value.getCreateTs(),false)); // timestamp
            sql.append(",");
            sql.append(user.getEzUserContactBean().getPk());
            sql.append(",");
            sql.append(utility.formatSQLText(value.getUpdateTs(),false)); // timestamp
            sql.append(",");

            sql.append(utility.formatSQLText(value.getFlexFieldNm(),false)); // char
            sql.append(",");
            sql.append(utility.formatSQLText(value.getFlexFieldDescTx(),false)); // char
            sql.append(",");
            sql.append(utility.formatSQLText(value.getFlexFieldSn(),false)); // numeric
            sql.append(",");
            sql.append(utility.formatSQLText(value.getFlexFieldLenNo(),false)); // numeric
            sql.append(",");
            sql.append(utility.formatSQLText(value.getFlexFieldDataType(),false)); // char
            sql.append(",");
            sql.append(utility.formatSQLText(value.getFlexFieldOnMstrLblYn(),false)); // char
            sql.append(",");
            sql.append(utility.formatSQLText(value.getFlexFieldOnDtlLblYn(),false)); // char
            sql.append(",");
            sql.append(utility.formatSQLText(value.getFlexFieldOnAsnYn(),false)); // char
            sql.append(",");
            sql.append(utility.formatSQLText(value.getDisplayOrderNo(),false)); // numeric
        sql.append(")");
        Debug.println(Debug.SQL,sql.toString());

            return sql.toString();

    }

    /**
     * Build the <code>String<code> of SQL for the insert command .
     * The Dao implementation is responsible for building the SQL statements.
     * The implementation's buildXxxSql() methods are protected to allow
     * for subclassing for differences in ANSI standard support
     * between DB vendors
     *
     * @param value
     * @param user
     *
     * @return String of SQL ready for execution
     *
     */
    protected String buildInsertChildOfSql(EzFlexFieldDefnBean value,User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into EZ_FLEX_FIELD_DEFN " +
            "(EZ_FLEX_FIELD_DEFN_ID,EZ_BUYER_CHARS_ID,FLEX_FIELD_TYPE_ID,GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS," +
            "FLEX_FIELD_NM,FLEX_FIELD_DESC_TX,FLEX_FIELD_SN,FLEX_FIELD_LEN_NO,FLEX_FIELD_DATA_TYPE," +
            "FLEX_FIELD_ON_MSTR_LBL_YN,FLEX_FIELD_ON_DTL_LBL_YN,FLEX_FIELD_ON_ASN_YN,DISPLAY_ORDER_NO" +
            ") values (EZ_FLEX_FIELD_DEFN_SEQ.NEXTVAL,");


            sql.append(utility.formatSQLText(value.getEzBuyerCharsId(),true));// char
            sql.append(utility.formatSQLText(value.getFlexFieldTypeId(),true));// char
            sql.append(utility.formatSQLText(value.getGwDocumentTypeId(),true));// char
            sql.append(user.getEzUserContactBean().getPk());
            sql.append(",");
            sql.append(utility.formatSQLText(value.getCreateTs(),false)); // timestamp
            sql.append(",");
            sql.append(user.getEzUserContactBean().getPk());
            sql.append(",");
            sql.append(utility.formatSQLText(value.getUpdateTs(),false)); // timestamp
            sql.append(",");

            sql.append(utility.formatSQLText(value.getFlexFieldNm(),false)); // char
            sql.append(",");
            sql.append(utility.formatSQLText(value.getFlexFieldDescTx(),false)); // char like
            sql.append(",");
            sql.append(utility.formatSQLText(value.getFlexFieldSn(),false)); // numeric
            sql.append(",");
            sql.append(utility.formatSQLText(value.getFlexFieldLenNo(),false)); // numeric
            sql.append(",");
            sql.append(utility.formatSQLText(value.getFlexFieldDataType(),false)); // char like
            sql.append(",");
            sql.append(utility.formatSQLText(value.getFlexFieldOnMstrLblYn(),false)); // char like
            sql.append(",");
            sql.append(utility.formatSQLText(value.getFlexFieldOnDtlLblYn(),false)); // char like
            sql.append(",");
            sql.append(utility.formatSQLText(value.getFlexFieldOnAsnYn(),false)); // char like
            sql.append(",");
            sql.append(utility.formatSQLText(value.getDisplayOrderNo(),false)); // numeric
            sql.append(")");
        Debug.println(Debug.SQL,sql.toString());

            return sql.toString();

    }


    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom =  new StringBuffer("select EZ_FLEX_FIELD_DEFN_ID,EZ_BUYER_CHARS_ID,FLEX_FIELD_TYPE_ID,GW_DOCUMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FLEX_FIELD_NM,FLEX_FIELD_DESC_TX,FLEX_FIELD_SN,FLEX_FIELD_LEN_NO,FLEX_FIELD_DATA_TYPE,FLEX_FIELD_ON_MSTR_LBL_YN,FLEX_FIELD_ON_DTL_LBL_YN,FLEX_FIELD_ON_ASN_YN,DISPLAY_ORDER_NO");
        sfrom.append(" from EZ_FLEX_FIELD_DEFN");
        sfrom.append(getLockStrategy());
        return  sfrom;
    }

    protected StringBuffer selectCount()
    {
        StringBuffer sfrom =  new StringBuffer("select count('1') from ");
        sfrom.append("EZ_FLEX_FIELD_DEFN ");

        return sfrom;
    }

}
