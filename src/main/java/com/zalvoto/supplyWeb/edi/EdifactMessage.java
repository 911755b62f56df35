/*
 * Holds the message-level fields of an EDIFACT message as plain strings, added to the segment, set
 * id, control number and segment count fields inherited from TransactionSet. Values are only
 * stored and returned, with no parsing, padding or checks.
 */
package com.zalvoto.supplyWeb.edi;

public class EdifactMessage extends TransactionSet {
    /**
     * ctlAgency and assnAsgnCode belong to this message alone; the fields of the same names on
     * EdifactGroup are separate and are not kept in step with these.
     */
    protected String msgTypeVersNum,
            msgTypeRelNum,
            ctlAgency,
            assnAsgnCode,
            commonAccRef,
            msgTransNum,
            msgTransIndic;


    /**
     * Every field stays null until its setter is called, so a getter returns null for anything not
     * yet set.
     */
    public EdifactMessage() {
    // All values will arrive and be set as Strings
        // ie, no conversion can/should be done in this constructor

    }

    public String getMsgTypeVersNum() {
        return msgTypeVersNum;
    }

    public String getMsgTypeRelNum() {
        return msgTypeRelNum;
    }

    public String getCtlAgency() {
        return ctlAgency;
    }

    public String getAssnAsgnCode() {
        return assnAsgnCode;
    }

    public String getCommonAccRef() {
        return commonAccRef;
    }

    public String getMsgTransNum() {
        return msgTransNum;
    }

    public String getMsgTransIndic() {
        return msgTransIndic;
    }

    public void setMsgTypeVersNum(String value) {
        this.msgTypeVersNum = value;
    }

    public void setMsgTypeRelNum(String value) {
        this.msgTypeRelNum = value;
    }

    public void setCtlAgency(String value) {
        this.ctlAgency = value;
    }

    public void setAssnAsgnCode(String value) {
        this.assnAsgnCode = value;
    }

    public void setCommonAccRef(String value) {
        this.commonAccRef = value;
    }

    public void setMsgTransNum(String value) {
        this.msgTransNum = value;
    }

    public void setMsgTransIndic(String value) {
        this.msgTransIndic = value;
    }

}
