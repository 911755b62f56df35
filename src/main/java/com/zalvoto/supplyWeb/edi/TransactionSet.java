package com.zalvoto.supplyWeb.edi;

/**
 * Shared per-message fields for X12 sets and EDIFACT messages.
 */
public abstract class TransactionSet {

    /**
     * The trailer control number must equal the header control number; segCount counts segments of
     * this set.
     */
    protected String segment, // text representation of bean name
    setId,  //srcount  3 Increments with each X12 document inside group. Values INCREMENT
    setHdrCtlNum, //srcount  4 mandatory, temp value 1000
    segCount, //srcount 10 Number of segments in set up to and incl header
    setTrlCtlNum; //srcount   9 x12 and Edifact = setHdrCtlNum

    public TransactionSet() {

        // All values will arrive and be set as Strings
        // ie, no conversion can/should be done in this constructor
    }

    public String getSegment() {
        return segment;
    }

    public String getSetId() {
        return setId;
    }

    public String getSetHdrCtlNum() {
        return setHdrCtlNum;
    }

    public String getSegCount() {
        return segCount;
    }

    public String getSetTrlCtlNum() {
        return setTrlCtlNum;
    }

    public void setSegment(String value) {
        this.segment = value;
    }

    public void setSetId(String value) {
        this.setId = value;
    }
    public void setSetHdrCtlNum(String value) {
        this.setHdrCtlNum = value;
    }
    public void setSegCount(String value) {
        this.segCount = value;
    }
    public void setSetTrlCtlNum(String value) {
        this.setTrlCtlNum = value;
    }
}
