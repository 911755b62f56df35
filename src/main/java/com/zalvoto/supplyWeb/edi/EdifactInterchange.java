package com.zalvoto.supplyWeb.edi;

/**
 * EDIFACT-specific interchange fields, added to the common ones in Interchange.
 */
public class EdifactInterchange extends Interchange {

    /**
     * Lengths noted beside each field are limits of the interchange segment; this class stores the
     * strings unchecked, so callers must respect them.
     */
    protected String syntaxId,    //max   4 Uniquely identifies syntax and char set, use UNOC
            syntaxVersion,   //max   1 Version number for syntax, use 4
            addrRevRte,      //max  14 Address for reverse rte. (Spec says there are additional 35 chars after this length, not sure what they are)
            rteAddr,       //max  35 Routing address to be passed along to ultimate recipient
            recipientPwd,   //max  14 Recipient password
            recipientPwdQual, //max   2 Qualifies password, "Dummy empty" is the only code value
            appRef,         //max  14 Application reference
            priorityCode,   //max   1 Code specifying processing priority, A=Highest, Z=lowest, el tests priorities may be paid 'higher attention' than others
            ackRequest,     //max   1 Code requesting an acknowledgment 0=no, 1=yes
            commAgrId,      //max  35 Code specifying the type of interchange
            testIndicator;  //max  1 Indication that interchange is for test

    public EdifactInterchange() {
    // All values will arrive and be set as Strings
        // ie, no conversion can/should be done in this constructor

    }

    public String getSyntaxId() {
        return syntaxId;
    }

    public String getSyntaxVersion() {
        return syntaxVersion;
    }

    public String getAddrRevRte() {
        return addrRevRte;
    }

    public String getRteAddr() {
        return rteAddr;
    }

    public String getRecipientPwd() {
        return recipientPwd;
    }

    public String getRecipientPwdQual() {
        return recipientPwdQual;
    }

    public String getAppRef() {
        return appRef;
    }

    public String getPriorityCode() {
        return priorityCode;
    }

    public String getAckRequest() {
        return ackRequest;
    }

    public String getCommAgrId() {
        return commAgrId;
    }

    public String getTestIndicator() {
        return testIndicator;
    }

    public void setSyntaxId(String value) {
        this.syntaxId = value;
    }

    public void setSyntaxVersion(String value) {
        this.syntaxVersion = value;
    }

    public void setAddrRevRte(String value) {
        this.addrRevRte = value;
    }

    public void setRteAddr(String value) {
        this.rteAddr = value;
    }

    public void setRecipientPwd(String value) {
        this.recipientPwd = value;
    }

    public void setRecipientPwdQual(String value) {
        this.recipientPwdQual = value;
    }

    public void setAppRef(String value) {
        this.appRef = value;
    }

    public void setPriorityCode(String value) {
        this.priorityCode = value;
    }

    public void setAckRequest(String value) {
        this.ackRequest = value;
    }

    public void setCommAgrId(String value) {
        this.commAgrId = value;
    }

    public void setTestIndicator(String value) {
        this.testIndicator = value;
    }


}
