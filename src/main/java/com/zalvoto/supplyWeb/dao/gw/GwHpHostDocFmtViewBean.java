/*
 * Holds one row of the GW_HP_HOST_DOC_FMT_VIEW view as 29 nullable wrapper fields. The row is
 * filled either all at once through the full constructor or one field at a time through the public
 * setters, and read back through matching getters. toXml renders the row as an XML fragment
 * through BeanUtility: it writes a block of numeric id and code columns only when keys are
 * requested, then the text and flag columns. The shorter toXml overloads and toString all pass
 * through to the five-argument form. equals compares every field, while hashCode uses none of
 * them, and no value is validated anywhere, so any field may be null at any time.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for a row of the GW_HP_HOST_DOC_FMT_VIEW SQL view.
 */
@SuppressWarnings("javadoc")
public class GwHpHostDocFmtViewBean implements Exportable, Serializable {
    /**
     * Public constant naming the view this bean mirrors, readable without creating an instance.
     */
    public static final String tableName = "GW_HP_HOST_DOC_FMT_VIEW";

    /**
     * No field has a not-found sentinel; every column, the ids included, starts null and stays
     * null until the constructor or a setter assigns it.
     */
    protected Long GwHostProfileId = null;
    protected Long GwHostDocFmtId = null;
    protected Long GwDocFmtId = null;
    protected Long GwDocumentTypeId = null;
    protected Long GwFileFmtId = null;
    protected Long EzBuyerId = null;
    protected Long EzSupplierId = null;
    /**
     * UserIdTx and PasswordTx are stored side by side, but only the user id reaches the XML
     * output; the password is reachable only through its getter and takes part in equals.
     */
    protected String UserIdTx = null;
    protected String PasswordTx = null;
    protected String OpSysCd = null;
    protected String HostNm = null;
    protected String IpAddressTx = null;
    /**
     * PortNo is a Long written in the key block of toXml, so it is absent from the XML whenever
     * keys are excluded.
     */
    protected Long PortNo = null;
    protected Long GwHostProtocolId = null;
    /**
     * ProtocolType, TransferModeCd and SendRecCd are plain Strings; no set of allowed values is
     * enforced here.
     */
    protected String ProtocolType = null;
    protected String TransferModeCd = null;
    protected String SendRecCd = null;
    /**
     * The Yn flags are Boolean wrappers with three states: true, false, and null for a value never
     * set; callers that unbox them must check for null first.
     */
    protected Boolean AutoExportYn = null;
    protected Long DocumentTypeNmTcd = null;
    protected String DocumentTypeSn = null;
    protected Boolean RegeneratableYn = null;
    protected Boolean ImportableYn = null;
    protected Boolean BuyerExportableYn = null;
    protected Boolean SellerExportableYn = null;
    protected Boolean MappableYn = null;
    protected Boolean DisplayableYn = null;
    protected Boolean SchedulableYn = null;
    /**
     * FileFormatCd is a String written in every output, while FileFormatNmTcd is a Long written
     * only in the key block; DocumentTypeSn and DocumentTypeNmTcd are split the same way.
     */
    protected String FileFormatCd = null;
    protected Long FileFormatNmTcd = null;

    /**
     * Constructors
     */
    public GwHpHostDocFmtViewBean() {
    }

    /**
     * Assigns all 29 columns in field order. Many neighbouring parameters share a type, so passing
     * two Longs or two Strings in swapped order still compiles and silently stores them in the
     * wrong fields.
     */
    public GwHpHostDocFmtViewBean(Long GwHostProfileId, Long GwHostDocFmtId, Long GwDocFmtId, Long GwDocumentTypeId, Long GwFileFmtId, Long EzBuyerId, Long EzSupplierId, String UserIdTx, String PasswordTx, String OpSysCd, String HostNm, String IpAddressTx, Long PortNo, Long GwHostProtocolId, String ProtocolType, String TransferModeCd, String SendRecCd, Boolean AutoExportYn, Long DocumentTypeNmTcd, String DocumentTypeSn, Boolean RegeneratableYn, Boolean ImportableYn, Boolean BuyerExportableYn, Boolean SellerExportableYn, Boolean MappableYn, Boolean DisplayableYn, Boolean SchedulableYn, String FileFormatCd, Long FileFormatNmTcd) {
        super();
        this.GwHostProfileId = GwHostProfileId;
        this.GwHostDocFmtId = GwHostDocFmtId;
        this.GwDocFmtId = GwDocFmtId;
        this.GwDocumentTypeId = GwDocumentTypeId;
        this.GwFileFmtId = GwFileFmtId;
        this.EzBuyerId = EzBuyerId;
        this.EzSupplierId = EzSupplierId;
        this.UserIdTx = UserIdTx;
        this.PasswordTx = PasswordTx;
        this.OpSysCd = OpSysCd;
        this.HostNm = HostNm;
        this.IpAddressTx = IpAddressTx;
        this.PortNo = PortNo;
        this.GwHostProtocolId = GwHostProtocolId;
        this.ProtocolType = ProtocolType;
        this.TransferModeCd = TransferModeCd;
        this.SendRecCd = SendRecCd;
        this.AutoExportYn = AutoExportYn;
        this.DocumentTypeNmTcd = DocumentTypeNmTcd;
        this.DocumentTypeSn = DocumentTypeSn;
        this.RegeneratableYn = RegeneratableYn;
        this.ImportableYn = ImportableYn;
        this.BuyerExportableYn = BuyerExportableYn;
        this.SellerExportableYn = SellerExportableYn;
        this.MappableYn = MappableYn;
        this.DisplayableYn = DisplayableYn;
        this.SchedulableYn = SchedulableYn;
        this.FileFormatCd = FileFormatCd;
        this.FileFormatNmTcd = FileFormatNmTcd;
    }

    /**
     * Getters
     */
    public Long getGwHostProfileId() {
        // Each getter returns the stored reference as is, including null; no default value is
        // substituted.
        return GwHostProfileId;
    }

    public Long getGwHostDocFmtId() {
        return GwHostDocFmtId;
    }

    public Long getGwDocFmtId() {
        return GwDocFmtId;
    }

    public Long getGwDocumentTypeId() {
        return GwDocumentTypeId;
    }

    public Long getGwFileFmtId() {
        return GwFileFmtId;
    }

    public Long getEzBuyerId() {
        return EzBuyerId;
    }

    public Long getEzSupplierId() {
        return EzSupplierId;
    }

    public String getUserIdTx() {
        return UserIdTx;
    }

    public String getPasswordTx() {
        return PasswordTx;
    }

    public String getOpSysCd() {
        return OpSysCd;
    }

    public String getHostNm() {
        return HostNm;
    }

    public String getIpAddressTx() {
        return IpAddressTx;
    }

    public Long getPortNo() {
        return PortNo;
    }

    public Long getGwHostProtocolId() {
        return GwHostProtocolId;
    }

    public String getProtocolType() {
        return ProtocolType;
    }

    public String getTransferModeCd() {
        return TransferModeCd;
    }

    public String getSendRecCd() {
        return SendRecCd;
    }

    public Boolean getAutoExportYn() {
        return AutoExportYn;
    }

    public Long getDocumentTypeNmTcd() {
        return DocumentTypeNmTcd;
    }

    public String getDocumentTypeSn() {
        return DocumentTypeSn;
    }

    public Boolean getRegeneratableYn() {
        return RegeneratableYn;
    }

    public Boolean getImportableYn() {
        return ImportableYn;
    }

    public Boolean getBuyerExportableYn() {
        return BuyerExportableYn;
    }

    public Boolean getSellerExportableYn() {
        return SellerExportableYn;
    }

    public Boolean getMappableYn() {
        return MappableYn;
    }

    public Boolean getDisplayableYn() {
        return DisplayableYn;
    }

    public Boolean getSchedulableYn() {
        return SchedulableYn;
    }

    public String getFileFormatCd() {
        return FileFormatCd;
    }

    public Long getFileFormatNmTcd() {
        return FileFormatNmTcd;
    }

    /**
     * Setters
     */
    public void setGwHostProfileId(Long value) {
        // Each setter accepts null and overwrites without any check, so it can clear a value the
        // constructor supplied.
        GwHostProfileId = value;
    }

    public void setGwHostDocFmtId(Long value) {
        GwHostDocFmtId = value;
    }

    public void setGwDocFmtId(Long value) {
        GwDocFmtId = value;
    }

    public void setGwDocumentTypeId(Long value) {
        GwDocumentTypeId = value;
    }

    public void setGwFileFmtId(Long value) {
        GwFileFmtId = value;
    }

    public void setEzBuyerId(Long value) {
        EzBuyerId = value;
    }

    public void setEzSupplierId(Long value) {
        EzSupplierId = value;
    }

    public void setUserIdTx(String value) {
        UserIdTx = value;
    }

    public void setPasswordTx(String value) {
        PasswordTx = value;
    }

    public void setOpSysCd(String value) {
        OpSysCd = value;
    }

    public void setHostNm(String value) {
        HostNm = value;
    }

    public void setIpAddressTx(String value) {
        IpAddressTx = value;
    }

    public void setPortNo(Long value) {
        PortNo = value;
    }

    public void setGwHostProtocolId(Long value) {
        GwHostProtocolId = value;
    }

    public void setProtocolType(String value) {
        ProtocolType = value;
    }

    public void setTransferModeCd(String value) {
        TransferModeCd = value;
    }

    public void setSendRecCd(String value) {
        SendRecCd = value;
    }

    public void setAutoExportYn(Boolean value) {
        AutoExportYn = value;
    }

    public void setDocumentTypeNmTcd(Long value) {
        DocumentTypeNmTcd = value;
    }

    public void setDocumentTypeSn(String value) {
        DocumentTypeSn = value;
    }

    public void setRegeneratableYn(Boolean value) {
        RegeneratableYn = value;
    }

    public void setImportableYn(Boolean value) {
        ImportableYn = value;
    }

    public void setBuyerExportableYn(Boolean value) {
        BuyerExportableYn = value;
    }

    public void setSellerExportableYn(Boolean value) {
        SellerExportableYn = value;
    }

    public void setMappableYn(Boolean value) {
        MappableYn = value;
    }

    public void setDisplayableYn(Boolean value) {
        DisplayableYn = value;
    }

    public void setSchedulableYn(Boolean value) {
        SchedulableYn = value;
    }

    public void setFileFormatCd(String value) {
        FileFormatCd = value;
    }

    public void setFileFormatNmTcd(Long value) {
        FileFormatNmTcd = value;
    }

    /** {@inheritDoc} */
    @Override
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        // Builds the fragment in a fixed order: start tag, optional key block, the columns that
        // are always written, then the end tag.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // With bInclKeys true, 11 numeric columns are written: the seven ids, PORT_NO,
        // GW_HOST_PROTOCOL_ID and the two NmTcd codes. With false, a row whose PortNo is 21 still
        // produces no PORT_NO element.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("GW_HOST_PROFILE_ID", getGwHostProfileId()));
            sb.append(BeanUtility.createDataTag("GW_HOST_DOC_FMT_ID", getGwHostDocFmtId()));
            sb.append(BeanUtility.createDataTag("GW_DOC_FMT_ID", getGwDocFmtId()));
            sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
            sb.append(BeanUtility.createDataTag("GW_FILE_FMT_ID", getGwFileFmtId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("PORT_NO", getPortNo()));
            sb.append(BeanUtility.createDataTag("GW_HOST_PROTOCOL_ID", getGwHostProtocolId()));
            sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_NM_TCD", getDocumentTypeNmTcd()));
            sb.append(BeanUtility.createDataTag("FILE_FORMAT_NM_TCD", getFileFormatNmTcd()));
        }

        // The remaining columns are always written, whatever bInclKeys is; PASSWORD_TX never is.
        sb.append(BeanUtility.createDataTag("USER_ID_TX", getUserIdTx()));
        sb.append(BeanUtility.createDataTag("OP_SYS_CD", getOpSysCd()));
        sb.append(BeanUtility.createDataTag("HOST_NM", getHostNm()));
        sb.append(BeanUtility.createDataTag("IP_ADDRESS_TX", getIpAddressTx()));
        sb.append(BeanUtility.createDataTag("PROTOCOL_TYPE", getProtocolType()));
        sb.append(BeanUtility.createDataTag("TRANSFER_MODE_CD", getTransferModeCd()));
        sb.append(BeanUtility.createDataTag("SEND_REC_CD", getSendRecCd()));
        // The Boolean flags go through the same createDataTag call as the strings, so BeanUtility
        // alone decides how true, false and null are rendered.
        sb.append(BeanUtility.createDataTag("AUTO_EXPORT_YN", getAutoExportYn()));
        sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_SN", getDocumentTypeSn()));
        sb.append(BeanUtility.createDataTag("REGENERATABLE_YN", getRegeneratableYn()));
        sb.append(BeanUtility.createDataTag("IMPORTABLE_YN", getImportableYn()));
        sb.append(BeanUtility.createDataTag("BUYER_EXPORTABLE_YN", getBuyerExportableYn()));
        sb.append(BeanUtility.createDataTag("SELLER_EXPORTABLE_YN", getSellerExportableYn()));
        sb.append(BeanUtility.createDataTag("MAPPABLE_YN", getMappableYn()));
        sb.append(BeanUtility.createDataTag("DISPLAYABLE_YN", getDisplayableYn()));
        sb.append(BeanUtility.createDataTag("SCHEDULABLE_YN", getSchedulableYn()));
        sb.append(BeanUtility.createDataTag("FILE_FORMAT_CD", getFileFormatCd()));
        // Closing with the same strTag keeps the fragment balanced; when strTag is null, as it is
        // from toXml(), the output depends on how BeanUtility handles a null tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /** {@inheritDoc} */
    public String toXml() {
        // Passes a null tag, id and description and includes the key block, so the output carries
        // 28 columns: 11 key columns plus 17 others, with the password left out.
        return toXml(null, null, null, true, null);
    }

    /** {@inheritDoc} */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        // Keeps the caller's tag and key choice, and sets the id and description to null.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Convert to XML string for debugging convenience
     *
     * @return XML string representing this object
     */
    @Override
    public String toString() {
        // Logging or printing a bean therefore writes the full row with keys and without the
        // password, because toXml never emits PASSWORD_TX.
        return toXml();
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        // A null argument returns false before anything is dereferenced. The class-name test
        // rejects subclasses in either direction, so the instanceof test only guards the cast that
        // follows.
        if ( obj == null || ! obj.getClass().getName().equals(this.getClass().getName()) || ! (obj instanceof GwHpHostDocFmtViewBean) ) {
            return false;
        }
        GwHpHostDocFmtViewBean other = (GwHpHostDocFmtViewBean) obj;
        // Every field, PasswordTx included, is compared with null-aware equality. Two beans that
        // differ only in their password are therefore unequal even though their toXml output is
        // identical.
        return new EqualsBuilder()
            .append(GwHostProfileId, other.GwHostProfileId)
            .append(GwHostDocFmtId, other.GwHostDocFmtId)
            .append(GwDocFmtId, other.GwDocFmtId)
            .append(GwDocumentTypeId, other.GwDocumentTypeId)
            .append(GwFileFmtId, other.GwFileFmtId)
            .append(EzBuyerId, other.EzBuyerId)
            .append(EzSupplierId, other.EzSupplierId)
            .append(UserIdTx, other.UserIdTx)
            .append(PasswordTx, other.PasswordTx)
            .append(OpSysCd, other.OpSysCd)
            .append(HostNm, other.HostNm)
            .append(IpAddressTx, other.IpAddressTx)
            .append(PortNo, other.PortNo)
            .append(GwHostProtocolId, other.GwHostProtocolId)
            .append(ProtocolType, other.ProtocolType)
            .append(TransferModeCd, other.TransferModeCd)
            .append(SendRecCd, other.SendRecCd)
            .append(AutoExportYn, other.AutoExportYn)
            .append(DocumentTypeNmTcd, other.DocumentTypeNmTcd)
            .append(DocumentTypeSn, other.DocumentTypeSn)
            .append(RegeneratableYn, other.RegeneratableYn)
            .append(ImportableYn, other.ImportableYn)
            .append(BuyerExportableYn, other.BuyerExportableYn)
            .append(SellerExportableYn, other.SellerExportableYn)
            .append(MappableYn, other.MappableYn)
            .append(DisplayableYn, other.DisplayableYn)
            .append(SchedulableYn, other.SchedulableYn)
            .append(FileFormatCd, other.FileFormatCd)
            .append(FileFormatNmTcd, other.FileFormatNmTcd)
            .isEquals();
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // An empty HashCodeBuilder has nothing appended, so every instance returns the same
        // constant whatever its field values, which keeps equal beans hashing alike.
        return new HashCodeBuilder().toHashCode();
    }
}
