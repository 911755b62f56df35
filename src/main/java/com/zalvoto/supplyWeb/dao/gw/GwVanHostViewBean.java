/*
 * Carries one row of the GW_VAN_HOST_VIEW view as a serializable bean holding host-profile,
 * protocol, VAN endpoint and credential columns. Callers fill it through the all-columns
 * constructor or the public setters and read it back through the getters. toXml renders the
 * fragment through BeanUtility, with addKeys switching the numeric id and port columns on or off.
 * The view has no key, so this class has no id field and no getPk or package-private setters, and
 * its equals and hashCode treat every instance of this exact class as one value.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>GwVanHostView bean.</p>
 * <p>Table name: <em>GW_VAN_HOST_VIEW</em>.</p>
 */

public class GwVanHostViewBean  implements Exportable, Serializable {
    public static final String tableName = "GW_VAN_HOST_VIEW";

    /**
    * <p>Table class member variable declarations.</p> 
    */
    protected Long GwHostProfileId = null;
    protected Long EzBuyerId = null;
    protected Long EzSupplierId = null;
    protected Long EzTimeZoneId = null;
    protected Long GwHostProtocolId = null;
    protected String UserIdTx = null;
    protected String PasswordTx = null;
    protected String OpSysCd = null;
    protected String HostNm = null;
    protected String IpAddressTx = null;
    protected Long PortNo = null;
    protected String TransferModeCd = null;
    protected String SendRecCd = null;
    protected String CertPassword = null;
    protected String ProtocolType = null;
    protected String VanHostSn = null;
    protected String VanIpAddressTx = null;
    protected Long VanPortNo = null;
    protected Boolean CertRequiredYn = null;

    /**
    * <p>Default constructor.</p> 
    */

    public GwVanHostViewBean() {
    }

    /**
    * <p>Constructor with all columns.</p> 
    */

    public GwVanHostViewBean(Long GwHostProfileId, Long EzBuyerId, Long EzSupplierId, Long EzTimeZoneId, Long GwHostProtocolId, String UserIdTx, String PasswordTx, String OpSysCd, String HostNm, String IpAddressTx, Long PortNo, String TransferModeCd, String SendRecCd, String CertPassword, String ProtocolType, String VanHostSn, String VanIpAddressTx, Long VanPortNo, Boolean CertRequiredYn) {
        // Takes all nineteen columns in declaration order; many neighbouring parameters share a
        // type (String or Long), so swapping two of them still compiles.
        this.GwHostProfileId = GwHostProfileId;
        this.EzBuyerId = EzBuyerId;
        this.EzSupplierId = EzSupplierId;
        this.EzTimeZoneId = EzTimeZoneId;
        this.GwHostProtocolId = GwHostProtocolId;
        this.UserIdTx = UserIdTx;
        this.PasswordTx = PasswordTx;
        this.OpSysCd = OpSysCd;
        this.HostNm = HostNm;
        this.IpAddressTx = IpAddressTx;
        this.PortNo = PortNo;
        this.TransferModeCd = TransferModeCd;
        this.SendRecCd = SendRecCd;
        this.CertPassword = CertPassword;
        this.ProtocolType = ProtocolType;
        this.VanHostSn = VanHostSn;
        this.VanIpAddressTx = VanIpAddressTx;
        this.VanPortNo = VanPortNo;
        this.CertRequiredYn = CertRequiredYn;
    }

    /** 
    * <p> View has no pk</p>
    * <p> View member variable getters/setters </p>
    */

    public Long getGwHostProfileId() { return this.GwHostProfileId; }
    public Long getEzBuyerId() { return this.EzBuyerId; }
    public Long getEzSupplierId() { return this.EzSupplierId; }
    public Long getEzTimeZoneId() { return this.EzTimeZoneId; }
    public Long getGwHostProtocolId() { return this.GwHostProtocolId; }
    public String getUserIdTx() { return this.UserIdTx; }
    public String getPasswordTx() { return this.PasswordTx; }
    public String getOpSysCd() { return this.OpSysCd; }
    public String getHostNm() { return this.HostNm; }
    public String getIpAddressTx() { return this.IpAddressTx; }
    public Long getPortNo() { return this.PortNo; }
    public String getTransferModeCd() { return this.TransferModeCd; }
    public String getSendRecCd() { return this.SendRecCd; }
    public String getCertPassword() { return this.CertPassword; }
    public String getProtocolType() { return this.ProtocolType; }
    public String getVanHostSn() { return this.VanHostSn; }
    public String getVanIpAddressTx() { return this.VanIpAddressTx; }
    public Long getVanPortNo() { return this.VanPortNo; }
    public Boolean getCertRequiredYn() { return this.CertRequiredYn; }

    /**
     * Every setter is public and none of them maps null, so any caller can change or clear any
     * column.
     */
    public void setGwHostProfileId(Long GwHostProfileId) { this.GwHostProfileId = GwHostProfileId; }
    public void setEzBuyerId(Long EzBuyerId) { this.EzBuyerId = EzBuyerId; }
    public void setEzSupplierId(Long EzSupplierId) { this.EzSupplierId = EzSupplierId; }
    public void setEzTimeZoneId(Long EzTimeZoneId) { this.EzTimeZoneId = EzTimeZoneId; }
    public void setGwHostProtocolId(Long GwHostProtocolId) { this.GwHostProtocolId = GwHostProtocolId; }
    public void setUserIdTx(String UserIdTx) { this.UserIdTx = UserIdTx; }
    public void setPasswordTx(String PasswordTx) { this.PasswordTx = PasswordTx; }
    public void setOpSysCd(String OpSysCd) { this.OpSysCd = OpSysCd; }
    public void setHostNm(String HostNm) { this.HostNm = HostNm; }
    public void setIpAddressTx(String IpAddressTx) { this.IpAddressTx = IpAddressTx; }
    public void setPortNo(Long PortNo) { this.PortNo = PortNo; }
    public void setTransferModeCd(String TransferModeCd) { this.TransferModeCd = TransferModeCd; }
    public void setSendRecCd(String SendRecCd) { this.SendRecCd = SendRecCd; }
    public void setCertPassword(String CertPassword) { this.CertPassword = CertPassword; }
    public void setProtocolType(String ProtocolType) { this.ProtocolType = ProtocolType; }
    public void setVanHostSn(String VanHostSn) { this.VanHostSn = VanHostSn; }
    public void setVanIpAddressTx(String VanIpAddressTx) { this.VanIpAddressTx = VanIpAddressTx; }
    public void setVanPortNo(Long VanPortNo) { this.VanPortNo = VanPortNo; }
    public void setCertRequiredYn(Boolean CertRequiredYn) { this.CertRequiredYn = CertRequiredYn; }

    /** 
    * <p> Exportable Interface method implementations, Bean to xml </p>
    */ 

    public String toXml( String docNm, String docNo, String attrs, boolean addKeys, User usr ) {
        // Writes the start tag; with addKeys, the five id columns and both port numbers; in either
        // mode, the text columns and CERT_REQUIRED_YN; then the end tag. No tag in this class
        // reads usr, because the view has no timestamp columns.
        StringBuffer xml = new StringBuffer();
        xml.append( BeanUtility.createXmlStartTag(docNm, docNo, attrs) );

        if ( addKeys ) {

            // The id and port columns appear only when addKeys is true. With false, the output
            // keeps HOST_NM and both address columns but drops PORT_NO and VAN_PORT_NO.
            xml.append( BeanUtility.createDataTag("GW_HOST_PROFILE_ID",this.getGwHostProfileId()) );
            xml.append( BeanUtility.createDataTag("EZ_BUYER_ID",this.getEzBuyerId()) );
            xml.append( BeanUtility.createDataTag("EZ_SUPPLIER_ID",this.getEzSupplierId()) );
            xml.append( BeanUtility.createDataTag("EZ_TIME_ZONE_ID",this.getEzTimeZoneId()) );
            xml.append( BeanUtility.createDataTag("GW_HOST_PROTOCOL_ID",this.getGwHostProtocolId()) );
            xml.append( BeanUtility.createDataTag("PORT_NO",this.getPortNo()) );
            xml.append( BeanUtility.createDataTag("VAN_PORT_NO",this.getVanPortNo()) );

        }

        // USER_ID_TX sits outside the addKeys block, so every call, including toString, emits it;
        // PASSWORD_TX and CERT_PASSWORD are never written.
        xml.append( BeanUtility.createDataTag("USER_ID_TX",this.getUserIdTx()) );
        xml.append( BeanUtility.createDataTag("OP_SYS_CD",this.getOpSysCd()) );
        xml.append( BeanUtility.createDataTag("HOST_NM",this.getHostNm()) );
        xml.append( BeanUtility.createDataTag("IP_ADDRESS_TX",this.getIpAddressTx()) );
        xml.append( BeanUtility.createDataTag("TRANSFER_MODE_CD",this.getTransferModeCd()) );
        xml.append( BeanUtility.createDataTag("SEND_REC_CD",this.getSendRecCd()) );
        xml.append( BeanUtility.createDataTag("PROTOCOL_TYPE",this.getProtocolType()) );
        xml.append( BeanUtility.createDataTag("VAN_HOST_SN",this.getVanHostSn()) );
        xml.append( BeanUtility.createDataTag("VAN_IP_ADDRESS_TX",this.getVanIpAddressTx()) );
        xml.append( BeanUtility.createDataTag("CERT_REQUIRED_YN",this.getCertRequiredYn()) );

        // Only docNm is passed to the end tag, so docNo and attrs reach just the start tag.
        xml.append( BeanUtility.createXmlEndTag(docNm) );
        return xml.toString();
    }

    public String toXml() {
        // Defaults to keys included and no user, so the no-argument form carries every column
        // but the passwords.
        return this.toXml(null, null, null, true, null);
    }

    public String toXml(String docNm, boolean addKeys, User usr) {
        // Fills docNo and attrs with null; the caller chooses the name and the key mode, and usr
        // is passed along although no tag here uses it.
        return this.toXml(docNm, null, null, addKeys, usr);
    }

    public String toString() {
        // Printing or logging this bean writes every column but the passwords as XML.
        return this.toXml();
    }

    /** 
    * <p> Bean equals comparison; the view has no pk, so any two beans of this class are equal </p>
    */ 

    public boolean equals(Object obj) {

        // As a result, a HashSet holds at most one of these beans, and List.remove(bean) removes
        // the first bean of this class in the list, whatever its columns hold.
        if( obj == null || !obj.getClass().getName().equals(this.getClass().getName() ) )
            return false;

        return true;
    }

    /** 
    * <p> Bean hash code </p>
    */ 

    public int hashCode() {
        // Appends nothing, so every bean gets the builder's starting value; this keeps hashCode
        // consistent with equals, which treats all instances alike.
        return new HashCodeBuilder(). 
            toHashCode();
    }

}

/* end of GwVanHostViewBean */
