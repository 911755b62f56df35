/*
 * Holds one flex field value in one of two forms. The first two constructors key it by a
 * definition code string and a header flag, leaving the definition null and the value code 0. The
 * last two take a definition object and a value code, leaving the definition code null and the
 * header flag false. The detail count is 0 unless it is passed in or set.
 */
package com.zalvoto.supplyWeb.datastore;

import java.io.Serializable;

public class FlexFieldValue implements Serializable {

    private long CODE;
    /**
     * Final and set only in the constructors, so getDefinition returns null for values built from
     * a definition code.
     */
    private final FlexFieldDefinition DEF;
    private String VALUE;
    private String DEF_CODE;
    private boolean IS_HEADER;
    private int DET_COUNT;

    public FlexFieldValue(String defCode, String value, boolean isHeader) {
        this.VALUE = value;
        this.DEF_CODE = defCode;
        this.IS_HEADER = isHeader;
        this.CODE = 0;
        this.DEF = null;
    }

    public FlexFieldValue(String defCode, String value, boolean isHeader, int detCount) {
        this.VALUE = value;
        this.DEF_CODE = defCode;
        this.IS_HEADER = isHeader;
        this.DET_COUNT = detCount;
        this.CODE = 0;
        this.DEF = null;
    }

    /**
     * DEF_CODE stays null and IS_HEADER false unless their setters are called later.
     */
    public FlexFieldValue(FlexFieldDefinition def_, long code_, String value_) {
        this.CODE = code_;
        this.DEF = def_;
        this.VALUE = value_;
    }

    public FlexFieldValue(FlexFieldDefinition def_, long code_, String value_, int detCount) {
        this.CODE = code_;
        this.DEF = def_;
        this.VALUE = value_;
        this.DET_COUNT = detCount;
    }

    public long getValueCd() {
        return CODE;
    }

    public FlexFieldDefinition getDefinition() {
        return DEF;
    }

    public String getValue() {
        return VALUE;
    }

    public String getDefCd() {
        return DEF_CODE;
    }

    public boolean isHeader() {
        return IS_HEADER;
    }

    public int getDetCount() {
        return DET_COUNT;
    }

    public void setValueCd(long valueCd) {
        CODE = valueCd;
    }

    public void setValue(String value) {
        VALUE = value;
    }

    public void setDefCd(String defCd) {
        DEF_CODE = defCd;
    }

    public void setIsHeader(boolean isHeader) {
        IS_HEADER = isHeader;
    }

    public void setDetCount(int detCount) {
        DET_COUNT = detCount;
    }
}
