package com.zalvoto.supplyWeb.edi;

/**
 * Shared interchange envelope fields; lengths differ between X12 and EDIFACT, so the notes give
 * both where they differ.
 */
public abstract class Interchange {

    /**
     * Fields here are package-private, unlike the protected fields of the other beans, so only
     * this package and subclasses in it can reach them directly.
     */
    String segment, // text representation of bean name
            senderIdQual, //srcount 2 Should be 12 for all EDI fact interchanges, 01 for all x12
            senderId,  //srcount 15 must match ISA6, contents depends on trading partner's network. Generally is 10 mdigit phone number of buyer's computer
            receiverIdQual, //srcount 2 12 for x12, 14 for Edifact, Indicates who is receiving file
            receiverId,  //srcount 15 Unavoidable length, Additional info needed about this value
            date,   //srcount  x12 8 = CCYYMMDD Edifact 6 = YYMMDD   4 = CCYY use 4 digits
            time,  //srcount  4 Time format is HHMM
            icHdrCtlNum,  //srcount  9 X12 FIXED LENGTH  Must match ISA13, Edifact ranges between 1 and 14
            grpCount, //srcount  5 ISA015  MUST MATCH IEA, contains greatest issued value of gsh06 for corresponding messages
            icTrlCtlNum; //srcount  9 X12 FIXED LENGTH  Must match ISA13, Edifact is up to 6 char for usage 0 and length 14 for usage 1

    public String getSegment() {
        return segment;
    }

    public String getSenderIdQual() {
        return senderIdQual;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverIdQual() {
        return receiverIdQual;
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

    public String getIcHdrCtlNum() {
        return icHdrCtlNum;
    }

    public String getGrpCount() {
        return grpCount;
    }

    public String getIcTrlCtlNum() {
        return icTrlCtlNum;
    }

    public void setSegment(String value){
        this.segment = value;
    }

    public void setSenderIdQual(String value) {
        this.senderIdQual = value;
    }

    public void setSenderId(String value) {
        this.senderId = value;
    }

    public void setReceiverIdQual(String value) {
        this.receiverIdQual = value;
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

    public void setIcHdrCtlNum(String value) {
        this.icHdrCtlNum = value;
    }

    public void setGrpCount(String value) {
        this.grpCount = value;
    }

    public void setIcTrlCtlNum(String value) {
        this.icTrlCtlNum = value;
    }

}
