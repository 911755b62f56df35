/*
 * Holds query filter criteria for the GwVanHostView record, built on top of the single values
 * inherited from GwVanHostViewBean. It covers nineteen columns, and each column gets two things: a
 * FilterBeanOp operator that starts as IS_EQUAL, and an ArrayList of extra parameter values.
 * Callers set operators with the setOp methods and add values with the add overloads; both are
 * read back through the getOp and get...Params methods. resetOps restores every operator and
 * empties every list, but leaves the inherited values alone. toString summarises the inherited
 * values and operators, and equals and hashCode rely on the parent alone.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each column follows the same pattern of five methods: setOp, getOp, add(single value),
 * add(Collection) and get...Params. None of these methods validates its input.
 */
public class GwVanHostViewFilterBean extends GwVanHostViewBean
{
    /**
     * Holds one comparison operator per column. The IS_EQUAL initialiser here is the same value
     * that resetOps restores, so the two lists must be kept in step when a column is added or
     * removed.
     */
    protected FilterBeanOp opGwHostProfileId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opEzTimeZoneId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opGwHostProtocolId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opUserIdTx = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opPasswordTx = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opOpSysCd = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opHostNm = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opIpAddressTx = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opPortNo = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opTransferModeCd = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opSendRecCd = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opCertPassword = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opProtocolType = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opVanHostSn = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opVanIpAddressTx = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opVanPortNo = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opCertRequiredYn = FilterBeanOp.IS_EQUAL; 

    /**
     * Holds the extra parameter values for each column. The collections are raw types, so the
     * add(Collection) overloads accept elements of any type, even though the single-value
     * overloads take Long, String or Boolean. Because these are ArrayLists, insertion order and
     * duplicates are both kept.
     */
    protected Collection colGwHostProfileId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colEzTimeZoneId = new ArrayList();
    protected Collection colGwHostProtocolId = new ArrayList();
    protected Collection colUserIdTx = new ArrayList();
    protected Collection colPasswordTx = new ArrayList();
    protected Collection colOpSysCd = new ArrayList();
    protected Collection colHostNm = new ArrayList();
    protected Collection colIpAddressTx = new ArrayList();
    protected Collection colPortNo = new ArrayList();
    protected Collection colTransferModeCd = new ArrayList();
    protected Collection colSendRecCd = new ArrayList();
    protected Collection colCertPassword = new ArrayList();
    protected Collection colProtocolType = new ArrayList();
    protected Collection colVanHostSn = new ArrayList();
    protected Collection colVanIpAddressTx = new ArrayList();
    protected Collection colVanPortNo = new ArrayList();
    protected Collection colCertRequiredYn = new ArrayList();

    /**
     * Only calls the parent constructor. The op and col fields are set by their initialisers after
     * super() returns, so every operator begins as IS_EQUAL and every list begins empty.
     */
    public GwVanHostViewFilterBean()
    {
        super();
    }

    /**
     * The operator is stored as given. toString calls a method on every operator, so a null op
     * here makes toString throw NullPointerException.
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
     * Appends a single value, and a null argument is added as a null element. Calling this twice
     * with 5 leaves the list as [5, 5], because nothing removes duplicates.
     */
    public void addGwHostProfileId(Long in)
    {
        colGwHostProfileId.add(in);
    }

    /**
     * Copies every element of the argument into the list with ArrayList.addAll, which throws
     * NullPointerException if the argument is null. The element types are not checked.
     */
    public void addGwHostProfileId(Collection in)
    {
        colGwHostProfileId.addAll(in);
    }

    /**
     * Returns the list field itself rather than a copy. A caller's changes to the returned list
     * therefore change this filter, and a later resetOps empties the list that the caller is
     * holding.
     */
    public Collection getGwHostProfileIdParams ()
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
     * Same pattern as the GwHostProfileId methods: each call appends one Long to colEzBuyerId.
     */
    public void addEzBuyerId(Long in)
    {
        colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in)
    {
        colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams ()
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

    public void addEzSupplierId(Collection in)
    {
        colEzSupplierId.addAll(in);
    }

    public Collection getEzSupplierIdParams ()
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

    /**
     * The single-value add for EzTimeZoneId takes a Long, like the other Id columns.
     */
    public void addEzTimeZoneId(Long in)
    {
        colEzTimeZoneId.add(in);
    }

    public void addEzTimeZoneId(Collection in)
    {
        colEzTimeZoneId.addAll(in);
    }

    public Collection getEzTimeZoneIdParams ()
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

    public void addGwHostProtocolId(Collection in)
    {
        colGwHostProtocolId.addAll(in);
    }

    public Collection getGwHostProtocolIdParams ()
    {
        return colGwHostProtocolId;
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
     * The UserIdTx column takes String values. The String columns are UserIdTx, PasswordTx,
     * OpSysCd, HostNm, IpAddressTx, TransferModeCd, SendRecCd, CertPassword, ProtocolType,
     * VanHostSn and VanIpAddressTx.
     */
    public void addUserIdTx(String in)
    {
        colUserIdTx.add(in);
    }

    public void addUserIdTx(Collection in)
    {
        colUserIdTx.addAll(in);
    }

    public Collection getUserIdTxParams ()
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

    public void addPasswordTx(String in)
    {
        colPasswordTx.add(in);
    }

    public void addPasswordTx(Collection in)
    {
        colPasswordTx.addAll(in);
    }

    public Collection getPasswordTxParams ()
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

    /**
     * The method name has one "Op" prefix here, while the setter and getter for the same column
     * are setOpOpSysCd and getOpOpSysCd. That is because the column name itself begins with "Op".
     */
    public void addOpSysCd(String in)
    {
        colOpSysCd.add(in);
    }

    public void addOpSysCd(Collection in)
    {
        colOpSysCd.addAll(in);
    }

    public Collection getOpSysCdParams ()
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

    public void addHostNm(Collection in)
    {
        colHostNm.addAll(in);
    }

    public Collection getHostNmParams ()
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

    public void addIpAddressTx(Collection in)
    {
        colIpAddressTx.addAll(in);
    }

    public Collection getIpAddressTxParams ()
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
     * PortNo takes Long values, unlike IpAddressTx, which takes String.
     */
    public void addPortNo(Long in)
    {
        colPortNo.add(in);
    }

    public void addPortNo(Collection in)
    {
        colPortNo.addAll(in);
    }

    public Collection getPortNoParams ()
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

    public void addTransferModeCd(Collection in)
    {
        colTransferModeCd.addAll(in);
    }

    public Collection getTransferModeCdParams ()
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

    public void addSendRecCd(Collection in)
    {
        colSendRecCd.addAll(in);
    }

    public Collection getSendRecCdParams ()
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

    public void addCertPassword(String in)
    {
        colCertPassword.add(in);
    }

    public void addCertPassword(Collection in)
    {
        colCertPassword.addAll(in);
    }

    public Collection getCertPasswordParams ()
    {
        return colCertPassword;
    }

    public void setOpProtocolType(FilterBeanOp op)
    {
        opProtocolType = op;
    }

    public FilterBeanOp getOpProtocolType()
    {
        return opProtocolType;
    }

    public void addProtocolType(String in)
    {
        colProtocolType.add(in);
    }

    public void addProtocolType(Collection in)
    {
        colProtocolType.addAll(in);
    }

    public Collection getProtocolTypeParams ()
    {
        return colProtocolType;
    }

    public void setOpVanHostSn(FilterBeanOp op)
    {
        opVanHostSn = op;
    }

    public FilterBeanOp getOpVanHostSn()
    {
        return opVanHostSn;
    }

    /**
     * VanHostSn takes String values, even though the matching Id columns take Long.
     */
    public void addVanHostSn(String in)
    {
        colVanHostSn.add(in);
    }

    public void addVanHostSn(Collection in)
    {
        colVanHostSn.addAll(in);
    }

    public Collection getVanHostSnParams ()
    {
        return colVanHostSn;
    }

    public void setOpVanIpAddressTx(FilterBeanOp op)
    {
        opVanIpAddressTx = op;
    }

    public FilterBeanOp getOpVanIpAddressTx()
    {
        return opVanIpAddressTx;
    }

    public void addVanIpAddressTx(String in)
    {
        colVanIpAddressTx.add(in);
    }

    public void addVanIpAddressTx(Collection in)
    {
        colVanIpAddressTx.addAll(in);
    }

    public Collection getVanIpAddressTxParams ()
    {
        return colVanIpAddressTx;
    }

    public void setOpVanPortNo(FilterBeanOp op)
    {
        opVanPortNo = op;
    }

    public FilterBeanOp getOpVanPortNo()
    {
        return opVanPortNo;
    }

    /**
     * VanPortNo takes Long values, matching PortNo.
     */
    public void addVanPortNo(Long in)
    {
        colVanPortNo.add(in);
    }

    public void addVanPortNo(Collection in)
    {
        colVanPortNo.addAll(in);
    }

    public Collection getVanPortNoParams ()
    {
        return colVanPortNo;
    }

    public void setOpCertRequiredYn(FilterBeanOp op)
    {
        opCertRequiredYn = op;
    }

    public FilterBeanOp getOpCertRequiredYn()
    {
        return opCertRequiredYn;
    }

    /**
     * CertRequiredYn is the only column whose single-value add takes a Boolean.
     */
    public void addCertRequiredYn(Boolean in)
    {
        colCertRequiredYn.add(in);
    }

    public void addCertRequiredYn(Collection in)
    {
        colCertRequiredYn.addAll(in);
    }

    /**
     * Returns the live list, as the other get...Params methods do.
     */
    public Collection getCertRequiredYnParams ()
    {
        return colCertRequiredYn;
    }

    /**
     * Clears only the state this class declares. For each column it sets the operator back to
     * IS_EQUAL and then empties that column's list. Inherited values such as GwHostProfileId are
     * not cleared, so toString can still report columns after this call. Lists previously handed
     * out by get...Params are emptied as well, because they are the same objects.
     */
    public void resetOps()
    {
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
        opProtocolType = FilterBeanOp.IS_EQUAL; 
        colProtocolType.clear();
        opVanHostSn = FilterBeanOp.IS_EQUAL; 
        colVanHostSn.clear();
        opVanIpAddressTx = FilterBeanOp.IS_EQUAL; 
        colVanIpAddressTx.clear();
        opVanPortNo = FilterBeanOp.IS_EQUAL; 
        colVanPortNo.clear();
        opCertRequiredYn = FilterBeanOp.IS_EQUAL; 
        colCertRequiredYn.clear();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString ()
    {
        // Builds "GwVanHostView filter:" followed by one "Name=[value];op=[opName], " entry for
        // each included column. A column is included when its inherited value is non-null, or when
        // its operator is IS_NULL or IS_NOT_NULL. In the second case the value prints as "null",
        // because StringBuffer.append(Object) writes "null" for a null reference. The get...Params
        // lists never appear in the output. Example: if only the inherited EzBuyerId is set, to 7,
        // and all operators are default, the result is the prefix, then "EzBuyerId=[7];op=[", then
        // IS_EQUAL's op name, then "], .".
        StringBuffer sb = new StringBuffer("GwVanHostView filter:");
        // The check reads the inherited field directly, but the value printed comes from
        // getGwHostProfileId(). If a subclass overrides that getter, the two can differ.
        if (GwHostProfileId != null  ||  opGwHostProfileId.equals(FilterBeanOp.IS_NULL) || opGwHostProfileId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("GwHostProfileId=[").append(getGwHostProfileId()).append("];op=[").append(opGwHostProfileId.getOpName()).append("], ");
        }
        if (EzBuyerId != null  ||  opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("EzBuyerId=[").append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
        }
        if (EzSupplierId != null  ||  opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("EzSupplierId=[").append(getEzSupplierId()).append("];op=[").append(opEzSupplierId.getOpName()).append("], ");
        }
        if (EzTimeZoneId != null  ||  opEzTimeZoneId.equals(FilterBeanOp.IS_NULL) || opEzTimeZoneId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("EzTimeZoneId=[").append(getEzTimeZoneId()).append("];op=[").append(opEzTimeZoneId.getOpName()).append("], ");
        }
        if (GwHostProtocolId != null  ||  opGwHostProtocolId.equals(FilterBeanOp.IS_NULL) || opGwHostProtocolId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("GwHostProtocolId=[").append(getGwHostProtocolId()).append("];op=[").append(opGwHostProtocolId.getOpName()).append("], ");
        }
        // String columns use the same rule as the Long columns. An empty string counts as
        // non-null, so it is reported.
        if (UserIdTx != null  ||  opUserIdTx.equals(FilterBeanOp.IS_NULL) || opUserIdTx.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("UserIdTx=[").append(getUserIdTx()).append("];op=[").append(opUserIdTx.getOpName()).append("], ");
        }
        if (PasswordTx != null  ||  opPasswordTx.equals(FilterBeanOp.IS_NULL) || opPasswordTx.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("PasswordTx=[").append(getPasswordTx()).append("];op=[").append(opPasswordTx.getOpName()).append("], ");
        }
        if (OpSysCd != null  ||  opOpSysCd.equals(FilterBeanOp.IS_NULL) || opOpSysCd.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("OpSysCd=[").append(getOpSysCd()).append("];op=[").append(opOpSysCd.getOpName()).append("], ");
        }
        if (HostNm != null  ||  opHostNm.equals(FilterBeanOp.IS_NULL) || opHostNm.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("HostNm=[").append(getHostNm()).append("];op=[").append(opHostNm.getOpName()).append("], ");
        }
        if (IpAddressTx != null  ||  opIpAddressTx.equals(FilterBeanOp.IS_NULL) || opIpAddressTx.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("IpAddressTx=[").append(getIpAddressTx()).append("];op=[").append(opIpAddressTx.getOpName()).append("], ");
        }
        // PortNo is reported under the same rule. A value of 0 is non-null and appears as
        // "PortNo=[0]".
        if (PortNo != null  ||  opPortNo.equals(FilterBeanOp.IS_NULL) || opPortNo.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("PortNo=[").append(getPortNo()).append("];op=[").append(opPortNo.getOpName()).append("], ");
        }
        if (TransferModeCd != null  ||  opTransferModeCd.equals(FilterBeanOp.IS_NULL) || opTransferModeCd.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("TransferModeCd=[").append(getTransferModeCd()).append("];op=[").append(opTransferModeCd.getOpName()).append("], ");
        }
        if (SendRecCd != null  ||  opSendRecCd.equals(FilterBeanOp.IS_NULL) || opSendRecCd.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("SendRecCd=[").append(getSendRecCd()).append("];op=[").append(opSendRecCd.getOpName()).append("], ");
        }
        if (CertPassword != null  ||  opCertPassword.equals(FilterBeanOp.IS_NULL) || opCertPassword.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("CertPassword=[").append(getCertPassword()).append("];op=[").append(opCertPassword.getOpName()).append("], ");
        }
        if (ProtocolType != null  ||  opProtocolType.equals(FilterBeanOp.IS_NULL) || opProtocolType.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("ProtocolType=[").append(getProtocolType()).append("];op=[").append(opProtocolType.getOpName()).append("], ");
        }
        if (VanHostSn != null  ||  opVanHostSn.equals(FilterBeanOp.IS_NULL) || opVanHostSn.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("VanHostSn=[").append(getVanHostSn()).append("];op=[").append(opVanHostSn.getOpName()).append("], ");
        }
        if (VanIpAddressTx != null  ||  opVanIpAddressTx.equals(FilterBeanOp.IS_NULL) || opVanIpAddressTx.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("VanIpAddressTx=[").append(getVanIpAddressTx()).append("];op=[").append(opVanIpAddressTx.getOpName()).append("], ");
        }
        if (VanPortNo != null  ||  opVanPortNo.equals(FilterBeanOp.IS_NULL) || opVanPortNo.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("VanPortNo=[").append(getVanPortNo()).append("];op=[").append(opVanPortNo.getOpName()).append("], ");
        }
        // CertRequiredYn is the last column checked. A Boolean false is non-null, so it is
        // reported as "CertRequiredYn=[false]".
        if (CertRequiredYn != null  ||  opCertRequiredYn.equals(FilterBeanOp.IS_NULL) || opCertRequiredYn.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append ("CertRequiredYn=[").append(getCertRequiredYn()).append("];op=[").append(opCertRequiredYn.getOpName()).append("], ");
        }
        // The period is appended after the last ", " separator. The text therefore ends in ", ."
        // when any column was included, and is "GwVanHostView filter:." when none was.
        sb.append('.');
        return sb.toString();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj)
    {
        // Delegates entirely to the parent, so operators and parameter lists play no part in
        // equality. Two filters whose inherited values the parent considers equal compare equal
        // even if one uses IS_NULL and the other has a long list of values.
        return super.equals(obj);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // Also delegates to the parent, which keeps hashCode consistent with equals above.
        // Changing the operators or lists never changes the hash, so a filter used as a map key
        // stays findable after setOp or add calls.
        return super.hashCode();
    }

}
