package com.zalvoto.supplyWeb.edi;

/**
 * EDIFACT-specific group fields; the common sender, receiver, date and control numbers come from
 * Group.
 */
public class EdifactGroup extends Group {

    /**
     * Every field is held as raw text, matching how values arrive; lengths in the notes are
     * segment limits, not enforced here.
     */
    protected String funcGrpId,  //srcount  2 An ID for Functional Group
            senderIdQual,
            receiverIdQual,
            ctlAgency,  //srcount  2   Code identifying controlling agency, use X
            msgVersionNum,
            msgReleaseNum,
            assnAsgnCode, //srcount  2   Code identifying the issuer of an applicable standard, use to specify CMD
            appPwd;

    public EdifactGroup() {
    // All values will arrive and be set as Strings
        // ie, no conversion can/should be done in this constructor

    }

    public String getFuncGrpId() {
        return funcGrpId;
    }

    public String getSenderIdQual() {
        return senderIdQual;
    }

    public String getReceiverIdQual() {
        return receiverIdQual;
    }

    public String getCtlAgency() {
        return ctlAgency;
    }

    public String getMsgVersionNum() {
        return msgVersionNum;
    }

    public String getMsgReleaseNum() {
        return msgReleaseNum;
    }

    public String getAssnAsgnCode() {
        return assnAsgnCode;
    }

    public String getAppPwd() {
        return appPwd;
    }

    public void setFuncGrpId(String value) {
        this.funcGrpId = value;
    }

    public void setSenderIdQual(String value) {
        this.senderIdQual = value;
    }

    public void setReceiverIdQual(String value) {
        this.receiverIdQual = value;
    }

    public void setCtlAgency(String value) {
        this.ctlAgency = value;
    }

    public void setMsgVersionNum(String value) {
        this.msgVersionNum = value;
    }

    public void setMsgReleaseNum(String value) {
        this.msgReleaseNum = value;
    }

    public void setAssnAsgnCode(String value) {
        this.assnAsgnCode = value;
    }

    public void setAppPwd(String value) {
        this.appPwd = value;
    }

}
