package com.zalvoto.supplyWeb.edi;

/**
 * X12 functional-group fields added to those in Group.
 */
public class X12Group extends Group {

    protected String funcIdCode, //srcount  2   CMD is code for our end
            respAgency, //srcount  2   Code identifing responsible agency,Use X
            versionNumber; //srcount  12  Current version number

    public X12Group() {
    // All values will arrive and be set as Strings
        // ie, no conversion can/should be done in this constructor

    }

    public String getFuncIdCode() {
        return funcIdCode;
    }

    public String getRespAgency() {
        return respAgency;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setFuncIdCode(String value) {
        this.funcIdCode = value;
    }

    public void setRespAgency(String value) {
        this.respAgency = value;
    }

    public void setVersionNumber(String value) {
        this.versionNumber = value;
    }
}
