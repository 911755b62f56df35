package com.zalvoto.supplyWeb.edi;

import java.io.BufferedWriter;

/**
 * Mutable per-file state used while writing output, tracking which envelope headers are already
 * written and the running counts.
 */
public class FileStatus { // houses file values for global file control, ie open, in progress, groups

    protected BufferedWriter fileHandle;

    /**
     * These flags start false, so a new FileStatus means neither header has been written yet.
     */
    protected boolean icHdrWritten, //indicates whether header for interchange has been written for current file
                      grpHdrWritten; //indicates whether header for group has been written

    protected String icControlNumber, //value of current interchange for file, single value per file
                     grpControlNumber; //value of current group for file, multiple groups per interchange, ie can have more than 1 value per file

    /**
     * Counts start at 0 and are only changed through the setters; callers reset setCount when
     * starting a new group.
     */
    protected int groupCount,//number of groups in current iterchange for file
                  setCount; //number of sets in current group for file

    public FileStatus() {


    }

    public BufferedWriter getFileHandle() {
        return fileHandle;
    }

    public boolean getIcHdrWritten() {
        return icHdrWritten;
    }

    public boolean getGrpHdrWritten() {
        return grpHdrWritten;
    }

    public String getIcControlNumber() {
        return icControlNumber;
    }

    public String getGrpControlNumber() {
        return grpControlNumber;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public int getSetCount() {
        return setCount;
    }

    public void setFileHandle(BufferedWriter value){
        this.fileHandle = value;
    }

    public void setIcHdrWritten(boolean value){
        this.icHdrWritten = value;
    }

    public void setGrpHdrWritten(boolean value){
        this.grpHdrWritten = value;
    }

    public void setIcControlNumber(String value) {
        this.icControlNumber = value;
    }

    public void setGrpControlNumber(String value) {
        this.grpControlNumber = value;
    }

    public void setGroupCount(int value) {
        this.groupCount = value;
    }

    public void setSetCount(int value) {
        this.setCount = value;
    }

}
