package com.zalvoto.supplyWeb.edi;

/**
 * Shared functional-group fields for both X12 and EDIFACT; subclasses add format-specific fields.
 */
public abstract class Group {

    /**
     * Header and trailer control numbers are separate fields but must hold the same value in the
     * written output.
     */
    protected String segment, // text representation of bean name
    senderId,  //srcount 15 Data value of the sender id given in Interchange header
    receiverId,  //srcount 15 Data value of recipient id given in interchange header
    date,   //srcount  6 YYYYMMDD or YYYYMM or YYYYWW or YYYY or CCYYMMDD
    time,  //srcount  4 Time format is HHMM
    grpHdrCtlNum,//srcount 14 Control number assigned by sender system for group
    setCount, //srcount  6 Number of sets or messages in group
    grpTrlCtlNum; //srcount  14 Common data element values from GTH03 - must match GTH06

    public Group() {
    // All values will arrive and be set as Strings
        // ie, no conversion can/should be done in this constructor

    }

    public String getSegment() {
        return segment;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getGrpHdrCtlNum() {
        return grpHdrCtlNum;
    }

    public String getSetCount() {
        return setCount;
    }

    public String getGrpTrlCtlNum() {
        return grpTrlCtlNum;
    }

    public void setSegment(String value) {
        this.segment = value;
    }

    public void setSenderId(String value) {
        this.senderId = value;
    }

    public void setReceiverId(String value) {
        this.receiverId = value;
    }

    public void setDate(String value) {
        this.date = value;
    }

    public void setTime(String value) {
        this.time = value;
    }

    public void setGrpHdrCtlNum(String value) {
        this.grpHdrCtlNum = value;
    }

    public void setSetCount(String value) {
        this.setCount = value;
    }

    public void setGrpTrlCtlNum(String value) {
        this.grpTrlCtlNum = value;
    }

}
