package com.zalvoto.supplyWeb.edi;

/**
 * X12 interchange envelope fields added to those in Interchange.
 */
public class X12Interchange extends Interchange {

    /**
     * X12 header fields are fixed length, so values shorter than the noted size must be padded by
     * whoever writes them.
     */
    protected String authInfoQual, //srcount  2 Code identifying authorization info
        authInfo, //srcount 10 Information used for additional identification or authorization of the interchange sender
        securityInfoQual, //srcount  2 Code identifying the security information, as sender hasn't identified himself with either auth code or security code use 00
        securityInfo, //srcount 10 This is used for identifying the security info about the interchange sender, use spaces
        standardsId, //srcount  1 Code identifing agency assigning the control number in the ICH12 data element, use U
        versionNumber, //srcount  5 Code specifying the version number of the interchange control segments, current value is 00601
        ackRequest, //srcount  1 =1 if acks are requested =0 if not, spec defines many variables for this but we will use global set parameters
        usageIndicator, //srcount  1 Code indicating whether data enclosed by this interchange envelope is test, production or information, ie T or P
        componentSep; //srcount  1 Reserved for future use of a data element separator and should not be present.

    public X12Interchange() {
    // All values will arrive and be set as Strings
        // ie, no conversion can/should be done in this constructor

    }

    public String getAuthInfoQual() {
        return authInfoQual;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public String getSecurityInfoQual() {
        return securityInfoQual;
    }

    public String getSecurityInfo() {
        return securityInfo;
    }

    public String getStandardsId() {
        return standardsId;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public String getAckRequest() {
        return ackRequest;
    }

    public String getUsageIndicator() {
        return usageIndicator;
    }

    public String getComponentSep() {
        return componentSep;
    }

    public void setAuthInfoQual(String value) {
        this.authInfoQual = value;
    }

    public void setAuthInfo(String value) {
        this.authInfo = value;
    }

    public void setSecurityInfoQual(String value) {
        this.securityInfoQual = value;
    }

    public void setSecurityInfo(String value) {
        this.securityInfo = value;
    }

    public void setStandardsId(String value) {
        this.standardsId = value;
    }

    public void setVersionNumber(String value) {
        this.versionNumber = value;
    }

    public void setAckRequest(String value) {
        this.ackRequest = value;
    }

    public void setUsageIndicator(String value) {
        this.usageIndicator = value;
    }

    public void setComponentSep(String value) {
        this.componentSep = value;
    }

}
