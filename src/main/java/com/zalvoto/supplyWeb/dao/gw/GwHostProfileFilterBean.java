/*
 * Turns the host-profile bean it extends into a query filter by pairing each of nineteen columns
 * with a comparison operator and a list of extra parameter values. The single value per column
 * lives in the inherited bean, and the operator and list are added here. Callers set operators
 * with setOp* and add values with add*, and code that runs the filter reads them back through
 * getOp* and get*Params. resetOps puts every operator and list back to its starting state so one
 * instance can be reused, and toString summarises the inherited values with their operators.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

/**
 * Only the operator and parameter-list state is declared here; the column values printed by
 * toString and compared by equals come from the parent bean.
 */
public class GwHostProfileFilterBean extends GwHostProfileBean
{
    public GwHostProfileFilterBean()
    {
    }

    /**
     * Every operator starts as IS_EQUAL, so a column whose operator is never set is compared for
     * equality; resetOps restores the same default.
     */
    protected FilterBeanOp opGwHostProfileId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzTimeZoneId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGwHostProtocolId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUserIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPasswordTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOpSysCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHostNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opIpAddressTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPortNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTransferModeCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSendRecCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCertPassword = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBusLogicalIdExtension = FilterBeanOp.IS_EQUAL;

    /**
     * Each list starts empty and is an ArrayList, so values keep the order they were added in and
     * duplicates are kept; only the add* methods, get*Params and resetOps touch these lists in
     * this class.
     */
    protected java.util.Collection colGwHostProfileId = new java.util.ArrayList();
    protected java.util.Collection colEzBuyerId = new java.util.ArrayList();
    protected java.util.Collection colEzSupplierId = new java.util.ArrayList();
    protected java.util.Collection colEzTimeZoneId = new java.util.ArrayList();
    protected java.util.Collection colGwHostProtocolId = new java.util.ArrayList();
    protected java.util.Collection colCreateUserId = new java.util.ArrayList();
    protected java.util.Collection colCreateTs = new java.util.ArrayList();
    protected java.util.Collection colUpdateUserId = new java.util.ArrayList();
    protected java.util.Collection colUpdateTs = new java.util.ArrayList();
    protected java.util.Collection colUserIdTx = new java.util.ArrayList();
    protected java.util.Collection colPasswordTx = new java.util.ArrayList();
    protected java.util.Collection colOpSysCd = new java.util.ArrayList();
    protected java.util.Collection colHostNm = new java.util.ArrayList();
    protected java.util.Collection colIpAddressTx = new java.util.ArrayList();
    protected java.util.Collection colPortNo = new java.util.ArrayList();
    protected java.util.Collection colTransferModeCd = new java.util.ArrayList();
    protected java.util.Collection colSendRecCd = new java.util.ArrayList();
    protected java.util.Collection colCertPassword = new java.util.ArrayList();
    protected java.util.Collection colBusLogicalIdExtension = new java.util.ArrayList();

    /**
     * The operator is stored as given with no check, so passing null leaves a null operator that
     * toString later dereferences when it calls equals on it.
     */
    public void setOpGwHostProfileId(FilterBeanOp op)
    {
        opGwHostProfileId = op;
    }

    public FilterBeanOp getOpGwHostProfileId()
    {
        return opGwHostProfileId;
    }

    /**
     * Only this column has a primitive overload; the value is boxed into a Long so the list holds
     * the same element type as the Long overload adds.
     */
    public void addGwHostProfileId(long in)
    {
        colGwHostProfileId.add(new Long(in));
    }

    /**
     * A null argument is stored as a null element, since ArrayList accepts nulls.
     */
    public void addGwHostProfileId(Long in)
    {
        colGwHostProfileId.add(in);
    }

    /**
     * Appends every element of the given collection in its iteration order; a null collection
     * makes addAll throw NullPointerException, and elements are not type-checked because the list
     * is raw.
     */
    public void addGwHostProfileId(java.util.Collection in)
    {
        colGwHostProfileId.addAll(in);
    }

    /**
     * Returns the live list, not a copy, so changes made through the returned collection alter
     * this filter and are wiped by resetOps.
     */
    public java.util.Collection getGwHostProfileIdParams()
    {
        return colGwHostProfileId;
    }

    public void setOpEzBuyerId(FilterBeanOp op)
    {
        opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId()
    {
        return opEzBuyerId;
    }

    /**
     * Unlike the profile id, this column takes only a boxed Long, so a primitive argument relies
     * on autoboxing at the call site.
     */
    public void addEzBuyerId(Long in)
    {
        colEzBuyerId.add(in);
    }

    /**
     * Adds to the same list as the single-value overload, so both can be mixed and the list holds
     * their values in call order.
     */
    public void addEzBuyerId(java.util.Collection in)
    {
        colEzBuyerId.addAll(in);
    }

    public java.util.Collection getEzBuyerIdParams()
    {
        return colEzBuyerId;
    }

    public void setOpEzSupplierId(FilterBeanOp op)
    {
        opEzSupplierId = op;
    }

    public FilterBeanOp getOpEzSupplierId()
    {
        return opEzSupplierId;
    }

    public void addEzSupplierId(Long in)
    {
        colEzSupplierId.add(in);
    }

    public void addEzSupplierId(java.util.Collection in)
    {
        colEzSupplierId.addAll(in);
    }

    public java.util.Collection getEzSupplierIdParams()
    {
        return colEzSupplierId;
    }

    public void setOpEzTimeZoneId(FilterBeanOp op)
    {
        opEzTimeZoneId = op;
    }

    public FilterBeanOp getOpEzTimeZoneId()
    {
        return opEzTimeZoneId;
    }

    public void addEzTimeZoneId(Long in)
    {
        colEzTimeZoneId.add(in);
    }

    public void addEzTimeZoneId(java.util.Collection in)
    {
        colEzTimeZoneId.addAll(in);
    }

    public java.util.Collection getEzTimeZoneIdParams()
    {
        return colEzTimeZoneId;
    }

    public void setOpGwHostProtocolId(FilterBeanOp op)
    {
        opGwHostProtocolId = op;
    }

    public FilterBeanOp getOpGwHostProtocolId()
    {
        return opGwHostProtocolId;
    }

    public void addGwHostProtocolId(Long in)
    {
        colGwHostProtocolId.add(in);
    }

    public void addGwHostProtocolId(java.util.Collection in)
    {
        colGwHostProtocolId.addAll(in);
    }

    public java.util.Collection getGwHostProtocolIdParams()
    {
        return colGwHostProtocolId;
    }

    public void setOpCreateUserId(FilterBeanOp op)
    {
        opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId()
    {
        return opCreateUserId;
    }

    public void addCreateUserId(Long in)
    {
        colCreateUserId.add(in);
    }

    public void addCreateUserId(java.util.Collection in)
    {
        colCreateUserId.addAll(in);
    }

    public java.util.Collection getCreateUserIdParams()
    {
        return colCreateUserId;
    }

    public void setOpCreateTs(FilterBeanOp op)
    {
        opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs()
    {
        return opCreateTs;
    }

    /**
     * Timestamp columns collect EzDate values; the list is raw, so the collection overload below
     * can still slip in elements of other types.
     */
    public void addCreateTs(EzDate in)
    {
        colCreateTs.add(in);
    }

    public void addCreateTs(java.util.Collection in)
    {
        colCreateTs.addAll(in);
    }

    public java.util.Collection getCreateTsParams()
    {
        return colCreateTs;
    }

    public void setOpUpdateUserId(FilterBeanOp op)
    {
        opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId()
    {
        return opUpdateUserId;
    }

    public void addUpdateUserId(Long in)
    {
        colUpdateUserId.add(in);
    }

    public void addUpdateUserId(java.util.Collection in)
    {
        colUpdateUserId.addAll(in);
    }

    public java.util.Collection getUpdateUserIdParams()
    {
        return colUpdateUserId;
    }

    public void setOpUpdateTs(FilterBeanOp op)
    {
        opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs()
    {
        return opUpdateTs;
    }

    public void addUpdateTs(EzDate in)
    {
        colUpdateTs.add(in);
    }

    public void addUpdateTs(java.util.Collection in)
    {
        colUpdateTs.addAll(in);
    }

    public java.util.Collection getUpdateTsParams()
    {
        return colUpdateTs;
    }

    public void setOpUserIdTx(FilterBeanOp op)
    {
        opUserIdTx = op;
    }

    public FilterBeanOp getOpUserIdTx()
    {
        return opUserIdTx;
    }

    /**
     * Text columns collect String values as given; nothing here trims, upper-cases or validates
     * them.
     */
    public void addUserIdTx(String in)
    {
        colUserIdTx.add(in);
    }

    public void addUserIdTx(java.util.Collection in)
    {
        colUserIdTx.addAll(in);
    }

    public java.util.Collection getUserIdTxParams()
    {
        return colUserIdTx;
    }

    public void setOpPasswordTx(FilterBeanOp op)
    {
        opPasswordTx = op;
    }

    public FilterBeanOp getOpPasswordTx()
    {
        return opPasswordTx;
    }

    /**
     * Stored and later handed out through getPasswordTxParams like any other text parameter.
     */
    public void addPasswordTx(String in)
    {
        colPasswordTx.add(in);
    }

    public void addPasswordTx(java.util.Collection in)
    {
        colPasswordTx.addAll(in);
    }

    public java.util.Collection getPasswordTxParams()
    {
        return colPasswordTx;
    }

    public void setOpOpSysCd(FilterBeanOp op)
    {
        opOpSysCd = op;
    }

    public FilterBeanOp getOpOpSysCd()
    {
        return opOpSysCd;
    }

    public void addOpSysCd(String in)
    {
        colOpSysCd.add(in);
    }

    public void addOpSysCd(java.util.Collection in)
    {
        colOpSysCd.addAll(in);
    }

    public java.util.Collection getOpSysCdParams()
    {
        return colOpSysCd;
    }

    public void setOpHostNm(FilterBeanOp op)
    {
        opHostNm = op;
    }

    public FilterBeanOp getOpHostNm()
    {
        return opHostNm;
    }

    public void addHostNm(String in)
    {
        colHostNm.add(in);
    }

    public void addHostNm(java.util.Collection in)
    {
        colHostNm.addAll(in);
    }

    public java.util.Collection getHostNmParams()
    {
        return colHostNm;
    }

    public void setOpIpAddressTx(FilterBeanOp op)
    {
        opIpAddressTx = op;
    }

    public FilterBeanOp getOpIpAddressTx()
    {
        return opIpAddressTx;
    }

    public void addIpAddressTx(String in)
    {
        colIpAddressTx.add(in);
    }

    public void addIpAddressTx(java.util.Collection in)
    {
        colIpAddressTx.addAll(in);
    }

    public java.util.Collection getIpAddressTxParams()
    {
        return colIpAddressTx;
    }

    public void setOpPortNo(FilterBeanOp op)
    {
        opPortNo = op;
    }

    public FilterBeanOp getOpPortNo()
    {
        return opPortNo;
    }

    /**
     * The port number is collected as a Long, matching the other numeric columns rather than the
     * String columns.
     */
    public void addPortNo(Long in)
    {
        colPortNo.add(in);
    }

    public void addPortNo(java.util.Collection in)
    {
        colPortNo.addAll(in);
    }

    public java.util.Collection getPortNoParams()
    {
        return colPortNo;
    }

    public void setOpTransferModeCd(FilterBeanOp op)
    {
        opTransferModeCd = op;
    }

    public FilterBeanOp getOpTransferModeCd()
    {
        return opTransferModeCd;
    }

    public void addTransferModeCd(String in)
    {
        colTransferModeCd.add(in);
    }

    public void addTransferModeCd(java.util.Collection in)
    {
        colTransferModeCd.addAll(in);
    }

    public java.util.Collection getTransferModeCdParams()
    {
        return colTransferModeCd;
    }

    public void setOpSendRecCd(FilterBeanOp op)
    {
        opSendRecCd = op;
    }

    public FilterBeanOp getOpSendRecCd()
    {
        return opSendRecCd;
    }

    public void addSendRecCd(String in)
    {
        colSendRecCd.add(in);
    }

    public void addSendRecCd(java.util.Collection in)
    {
        colSendRecCd.addAll(in);
    }

    public java.util.Collection getSendRecCdParams()
    {
        return colSendRecCd;
    }

    public void setOpCertPassword(FilterBeanOp op)
    {
        opCertPassword = op;
    }

    public FilterBeanOp getOpCertPassword()
    {
        return opCertPassword;
    }

    /**
     * Like the other text columns, values go into the list unchanged.
     */
    public void addCertPassword(String in)
    {
        colCertPassword.add(in);
    }

    public void addCertPassword(java.util.Collection in)
    {
        colCertPassword.addAll(in);
    }

    public java.util.Collection getCertPasswordParams()
    {
        return colCertPassword;
    }

    public void setOpBusLogicalIdExtension(FilterBeanOp op)
    {
        opBusLogicalIdExtension = op;
    }

    public FilterBeanOp getOpBusLogicalIdExtension()
    {
        return opBusLogicalIdExtension;
    }

    public void addBusLogicalIdExtension(String in)
    {
        colBusLogicalIdExtension.add(in);
    }

    public void addBusLogicalIdExtension(java.util.Collection in)
    {
        colBusLogicalIdExtension.addAll(in);
    }

    public java.util.Collection getBusLogicalIdExtensionParams()
    {
        return colBusLogicalIdExtension;
    }

    /**
     * Clears only the operators and parameter lists; the single column values held by the parent
     * bean are left as they are, so a full reset also needs those cleared separately.
     */
    public void resetOps()
    {
        // Each operator is reset before its list is cleared, but the pairs are independent, so the
        // order of these steps has no effect on the result.
        opGwHostProfileId = FilterBeanOp.IS_EQUAL;
        colGwHostProfileId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opEzTimeZoneId = FilterBeanOp.IS_EQUAL;
        colEzTimeZoneId.clear();
        opGwHostProtocolId = FilterBeanOp.IS_EQUAL;
        colGwHostProtocolId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opUserIdTx = FilterBeanOp.IS_EQUAL;
        colUserIdTx.clear();
        opPasswordTx = FilterBeanOp.IS_EQUAL;
        colPasswordTx.clear();
        opOpSysCd = FilterBeanOp.IS_EQUAL;
        colOpSysCd.clear();
        opHostNm = FilterBeanOp.IS_EQUAL;
        colHostNm.clear();
        opIpAddressTx = FilterBeanOp.IS_EQUAL;
        colIpAddressTx.clear();
        opPortNo = FilterBeanOp.IS_EQUAL;
        colPortNo.clear();
        opTransferModeCd = FilterBeanOp.IS_EQUAL;
        colTransferModeCd.clear();
        opSendRecCd = FilterBeanOp.IS_EQUAL;
        colSendRecCd.clear();
        opCertPassword = FilterBeanOp.IS_EQUAL;
        colCertPassword.clear();
        opBusLogicalIdExtension = FilterBeanOp.IS_EQUAL;
        colBusLogicalIdExtension.clear();
    }

    /**
     * Builds a one-line summary of the inherited column values with their operators; the parameter
     * lists are not printed.
     */
    public String toString()
    {
        // StringBuffer is used for the append chain; each included column adds a
        // "Name=[value];op=[opName], " segment after this prefix.
        StringBuffer sb = new StringBuffer("GwHostProfile filter:");

        // A column is printed when its inherited value is set, or when its operator is IS_NULL or
        // IS_NOT_NULL, because a null check needs no value to be meaningful; for this id the unset
        // marker tested is -1L rather than null.
        if (GwHostProfileId != -1L || opGwHostProfileId.equals(FilterBeanOp.IS_NULL) || opGwHostProfileId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("GwHostProfileId=[");
            // The test reads the field directly but the output goes through the getter, so an
            // overriding getter can change what is printed without changing whether the column
            // appears.
            sb.append(getGwHostProfileId());
            sb.append("];op=[");
            sb.append(opGwHostProfileId.getOpName());
            sb.append("], ");
        }

        // Same rule as above with null as the unset marker: for example EzBuyerId null with the
        // operator left at IS_EQUAL is skipped, while EzBuyerId null with IS_NULL prints
        // "EzBuyerId=[null];op=[" followed by that operator's name and "], ".
        if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }

        if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }

        if (EzTimeZoneId != null || opEzTimeZoneId.equals(FilterBeanOp.IS_NULL) || opEzTimeZoneId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzTimeZoneId=[");
            sb.append(getEzTimeZoneId());
            sb.append("];op=[");
            sb.append(opEzTimeZoneId.getOpName());
            sb.append("], ");
        }

        if (GwHostProtocolId != null || opGwHostProtocolId.equals(FilterBeanOp.IS_NULL) || opGwHostProtocolId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("GwHostProtocolId=[");
            sb.append(getGwHostProtocolId());
            sb.append("];op=[");
            sb.append(opGwHostProtocolId.getOpName());
            sb.append("], ");
        }

        if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }

        if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }

        if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }

        if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }

        if (UserIdTx != null || opUserIdTx.equals(FilterBeanOp.IS_NULL) || opUserIdTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UserIdTx=[");
            sb.append(getUserIdTx());
            sb.append("];op=[");
            sb.append(opUserIdTx.getOpName());
            sb.append("], ");
        }

        // Printed under the same rule as every other column, value included, whenever it is set or
        // null-checked.
        if (PasswordTx != null || opPasswordTx.equals(FilterBeanOp.IS_NULL) || opPasswordTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PasswordTx=[");
            sb.append(getPasswordTx());
            sb.append("];op=[");
            sb.append(opPasswordTx.getOpName());
            sb.append("], ");
        }

        if (OpSysCd != null || opOpSysCd.equals(FilterBeanOp.IS_NULL) || opOpSysCd.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("OpSysCd=[");
            sb.append(getOpSysCd());
            sb.append("];op=[");
            sb.append(opOpSysCd.getOpName());
            sb.append("], ");
        }

        if (HostNm != null || opHostNm.equals(FilterBeanOp.IS_NULL) || opHostNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("HostNm=[");
            sb.append(getHostNm());
            sb.append("];op=[");
            sb.append(opHostNm.getOpName());
            sb.append("], ");
        }

        if (IpAddressTx != null || opIpAddressTx.equals(FilterBeanOp.IS_NULL) || opIpAddressTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("IpAddressTx=[");
            sb.append(getIpAddressTx());
            sb.append("];op=[");
            sb.append(opIpAddressTx.getOpName());
            sb.append("], ");
        }

        if (PortNo != null || opPortNo.equals(FilterBeanOp.IS_NULL) || opPortNo.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PortNo=[");
            sb.append(getPortNo());
            sb.append("];op=[");
            sb.append(opPortNo.getOpName());
            sb.append("], ");
        }

        if (TransferModeCd != null || opTransferModeCd.equals(FilterBeanOp.IS_NULL) || opTransferModeCd.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("TransferModeCd=[");
            sb.append(getTransferModeCd());
            sb.append("];op=[");
            sb.append(opTransferModeCd.getOpName());
            sb.append("], ");
        }

        if (SendRecCd != null || opSendRecCd.equals(FilterBeanOp.IS_NULL) || opSendRecCd.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("SendRecCd=[");
            sb.append(getSendRecCd());
            sb.append("];op=[");
            sb.append(opSendRecCd.getOpName());
            sb.append("], ");
        }

        // Follows the same set-or-null-check rule, so its value appears in the summary once it is
        // set.
        if (CertPassword != null || opCertPassword.equals(FilterBeanOp.IS_NULL) || opCertPassword.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CertPassword=[");
            sb.append(getCertPassword());
            sb.append("];op=[");
            sb.append(opCertPassword.getOpName());
            sb.append("], ");
        }

        if (BusLogicalIdExtension != null || opBusLogicalIdExtension.equals(FilterBeanOp.IS_NULL) || opBusLogicalIdExtension.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("BusLogicalIdExtension=[");
            sb.append(getBusLogicalIdExtension());
            sb.append("];op=[");
            sb.append(opBusLogicalIdExtension.getOpName());
            sb.append("], ");
        }


        // Every segment ends with ", ", so a filter with columns ends in ", ." and one with none
        // prints just "GwHostProfile filter:." when all inherited values are unset.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates entirely to the parent, so two filters with equal column values but different
     * operators or parameter lists compare as equal.
     */
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }

    /**
     * Kept consistent with equals by also delegating, so operators and parameter lists do not
     * affect the hash either.
     */
    public int hashCode()
    {
        return super.hashCode();
    }
}
