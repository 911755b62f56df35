/*
 * Keeps the ISA and GS envelope elements of an interchange in fixed-capacity buffers and renders
 * them as tagged text. Most setters go through store, which cuts a value to its buffer's capacity.
 * Some setters blank-fill the buffer first, so that a null input leaves spaces instead of the old
 * value. Several ISA values and GS07 are fixed at construction and have only getters. The two
 * render methods read everything back through the getters; they pad the sender and receiver IDs to
 * 15 characters and the interchange control number to 9 digits with leading zeros.
 */
package com.zalvoto.supplyWeb.edi;

public class EDIX12TP {

    /**
     * These capacities are the longest values that can be stored, because store never writes past
     * capacity: 15 for the IDs, 2 for the qualifiers and 9 for the control number.
     */
    private StringBuffer isaSenderID = new StringBuffer(15);
    private StringBuffer isaSenderIDQualifier = new StringBuffer(2);
    private StringBuffer isaReceiverID = new StringBuffer(15);
    private StringBuffer isaReceiverIDQualifier = new StringBuffer(2);
    private StringBuffer isaControlNumber = new StringBuffer(9);

    /**
     * Of the ISA values from here to ISA16, only ISA09, ISA10 and ISA15 have setters; the rest
     * keep these starting contents for the life of the object.
     */
    private StringBuffer ISA = new StringBuffer("ISA");
    private StringBuffer ISA01 = new StringBuffer("00");
    private StringBuffer ISA02 = new StringBuffer("          ");
    private StringBuffer ISA03 = new StringBuffer("00");
    private StringBuffer ISA04 = new StringBuffer("          ");
    /**
     * Stays empty until setISA09 accepts a value, so rendering before that writes an empty ISA9
     * element.
     */
    private StringBuffer ISA09 = new StringBuffer(6); 
    /**
     * Stays empty until setISA10 accepts a 4-character value.
     */
    private StringBuffer ISA10 = new StringBuffer(4); 
    private char ISA11 = 'U';
    private StringBuffer ISA12 = new StringBuffer("00200");
    private char ISA14 = '0';
    /**
     * Defaults to T; setISA15 maps Y or N inputs to T or P.
     */
    private char ISA15 = 'T';
    private char ISA16 = '~';
    /**
     * Capacity limits for the GS values: version 6, names 15, control number 9, GS01 2, GS04 6,
     * GS05 8.
     */
    private StringBuffer standardVersion = new StringBuffer(6);
    private StringBuffer gsSenderName = new StringBuffer(15);
    private StringBuffer gsReceiverName = new StringBuffer(15);
    private StringBuffer gsControlNumber = new StringBuffer(9);
    private StringBuffer GS = new StringBuffer("GS");
    private StringBuffer GS01 = new StringBuffer(2);
    private StringBuffer GS04 = new StringBuffer(6);
    private StringBuffer GS05 = new StringBuffer(8);
    private char GS07 = 'X';

    /**
     * Replaces the whole content of target with value, cut to target's capacity: with capacity 2,
     * "ABCD" stores "AB". A null value leaves target unchanged.
     */
    private void store(StringBuffer target, String value) {
        if ((value != null) && (value.length() > -1)) {
            if (value.length() <= target.capacity()) {
                target.replace(0, target.length(), value);
            } else {
                target.replace(0, target.length(), value.substring(0, target.capacity()));
            }
        }
        return;
    }

    public String getIsaSenderID() {
        return (this.isaSenderID.toString());
    }

    /**
     * Right-pads a copy with spaces to 15 characters for the fixed-width ISA6 element: "ABC" gives
     * "ABC" plus 12 spaces. The stored value itself stays unpadded.
     */
    public String getIsaSenderIDPAD() {
        StringBuffer s = new StringBuffer(isaSenderID.toString());
        while (s.length() < 15) { s.append(' '); }
        return(s.toString());
    }

    /**
     * The 15-space fill survives only a null input, because store then leaves it alone. Any
     * non-null value replaces all 15 spaces: "ABC" stores just "ABC", and a 20-character value
     * keeps its first 15.
     */
    public void setIsaSenderID(String newIsaSenderID) {
        this.isaSenderID.replace(0, this.isaSenderID.capacity(), "               ");
        store(this.isaSenderID, newIsaSenderID);
    }

    public String getIsaSenderIDQualifier() {
        return (this.isaSenderIDQualifier.toString());
    }

    /**
     * Same pattern with width 2: null leaves two spaces, and "ABCD" is stored as "AB".
     */
    public void setIsaSenderIDQualifier(String newIsaSenderIDQualifier) {
        this.isaSenderIDQualifier.replace(0, this.isaSenderIDQualifier.capacity(), "  ");
        store(this.isaSenderIDQualifier, newIsaSenderIDQualifier);
    }

    /**
     * Same rules as setIsaSenderID: null leaves 15 spaces, and longer values are cut to 15.
     */
    public void setIsaReceiverID(String newIsaReceiverID) {
        this.isaReceiverID.replace(0, this.isaReceiverID.capacity(), "               ");
        store(this.isaReceiverID, newIsaReceiverID);
    }

    public String getIsaReceiverID() {
        return (this.isaReceiverID.toString());
    }

    /**
     * Same 15-character space padding as getIsaSenderIDPAD, used for the ISA8 element.
     */
    public String getIsaReceiverIDPAD() {
        StringBuffer s = new StringBuffer(isaReceiverID.toString());
        while (s.length() < 15) { s.append(' '); }
        return(s.toString());
    }

    public void setIsaReceiverIDQualifier(String newIsaReceiverIDQualifier) {
        this.isaReceiverIDQualifier.replace(0, this.isaReceiverIDQualifier.capacity(), "  ");
        store(this.isaReceiverIDQualifier, newIsaReceiverIDQualifier);
    }

    public String getIsaReceiverIDQualifier() {
        return (this.isaReceiverIDQualifier.toString());
    }

    /**
     * trim runs before any null check, so a null argument throws NullPointerException. Trimming
     * keeps surrounding spaces out of the stored value, so getIsaControlNumberPAD pads only real
     * characters: " 42 " is stored as "42".
     */
    public void setIsaControlNumber(String newIsaControlNumber) {
        newIsaControlNumber = newIsaControlNumber.trim();
        this.isaControlNumber.replace(0, this.isaControlNumber.capacity(), "         ");
        store(this.isaControlNumber, newIsaControlNumber);
    }

    public String getIsaControlNumber() {
        return (this.isaControlNumber.toString());
    }

    /**
     * Left-pads with zeros to 9 characters: "42" gives "000000042", and an empty value gives nine
     * zeros. A stored value of 9 characters comes back unchanged.
     */
    public String getIsaControlNumberPAD() {
        StringBuffer sb = new StringBuffer(9);
        if (this.isaControlNumber.length() < 9) {
            for (short i = 0; i < (9 - this.isaControlNumber.length()); i++) {
                sb.append('0');
            }
        }
        sb.append(this.isaControlNumber);
        return (sb.toString());
    }
    
    /**
     * Accepts only 6 or 8 characters; any other length is ignored and the previous value is kept.
     * A null argument throws NullPointerException from length(). An 8-character value grows the
     * buffer past its starting capacity of 6.
     */
    public void setISA09(String newISA09) {
        int nNewLength = newISA09.length();
        if (nNewLength ==6 || nNewLength ==8){
            this.ISA09.replace(0, this.ISA09.length(), newISA09);
            this.ISA09.setLength(nNewLength);
        }
        return;
    }
    
    /**
     * @return the 6 or 8 character ISA09 value
     */
    public String getISA09(){
        return(this.ISA09.toString());
    }
    
    /**
     * Only a value of exactly 4 characters is stored; any other length leaves the previous value,
     * which is empty until the first accepted call.
     */
    public void setISA10(String newISA10) {
        if (newISA10.length() == 4){
            this.ISA10.replace(0, this.ISA10.length(), newISA10);
        }
        return;
    }
    
    /**
     * @return the 4 character ISA10 value
     */
    public String getISA10(){
        return(this.ISA10.toString());
    }
    
    /**
     * Maps Y or y to T, and N or n to P. Any other character is stored unchanged, so setISA15('P')
     * keeps P.
     */
    public void setISA15(char newISA15) {
        this.ISA15 = newISA15;
        if(this.ISA15 == 'Y' || this.ISA15 == 'y')
            this.ISA15 = 'T';
        if(this.ISA15 == 'N' || this.ISA15 == 'n')
            this.ISA15 = 'P';
        return;
    } 
    
    
    public char getISA15() {
        return(this.ISA15);
    }
    

    public String getISA() {
        return (this.ISA.toString());
    }

    public String getISA01() {
        return (this.ISA01.toString());
    }

    public String getISA02() {
        return (this.ISA02.toString());
    }

    public String getISA03() {
        return (this.ISA03.toString());

    }

    public String getISA04() {
        return (this.ISA04.toString());
    }

    public String getISA12() {
        return (this.ISA12.toString());
    }

    public char getISA11() {
        return (this.ISA11);
    }

    public char getISA14() {
        return (this.ISA14);
    }

    public char getISA16() {
        return (this.ISA16);

    }

    public String getGS05() {
        return (this.GS05.toString());
    }

    /**
     * No blank fill is done first, so null keeps the previous value; longer values are cut to 8
     * characters.
     */
    public void setGS05(String newGS05) {
        store(this.GS05, newGS05);
    }

    public String getGS04() {
        return (this.GS04.toString());

    }

    /**
     * Cut to 6 characters; null keeps the previous value.
     */
    public void setGS04(String newGS04) {
        store(this.GS04, newGS04);
        return;
    }

    public String getGS01() {
        return (this.GS01.toString());
    }

    /**
     * Cut to 2 characters; null keeps the previous value.
     */
    public void setGS01(String newGS01) {
        store(this.GS01, newGS01);
    }

    public String getGsSenderName() {
        return (this.gsSenderName.toString());
    }

    /**
     * Cut to 15 characters; null keeps the previous value. setGsReceiverName follows the same
     * rule.
     */
    public void setGsSenderName(String newGsSenderName) {
        store(this.gsSenderName, newGsSenderName);
        return;
    }

    public void setGsReceiverName(String newGsReceiverName) {
        store(this.gsReceiverName, newGsReceiverName);
    }

    public String getGsReceiverName() {
        return (this.gsReceiverName.toString());
    }

    /**
     * Blank-filled first, so null leaves nine spaces. Unlike setIsaControlNumber, the value is not
     * trimmed, and it is never zero-padded when rendered.
     */
    public void setGsControlNumber(String newGsControlNumber) {
        this.gsControlNumber.replace(0, this.gsControlNumber.capacity(), "         ");
        store(this.gsControlNumber, newGsControlNumber);
    }

    public String getGsControlNumber() {
        return (this.gsControlNumber.toString());
    }

    /**
     * Cut to 6 characters; null keeps the previous value.
     */
    public void setStandardVersion(String newStandardVersion) {
        store(this.standardVersion, newStandardVersion);
        return;
    }

    public String getStandardVersion() {
        return (this.standardVersion.toString());
    }

    public String getGS() {
        return (this.GS.toString());
    }

    public char getGS07() {
        return (this.GS07);
    }
    
    /**
     * Always wraps the output in EDI_Header, since there is no flag here. Element tags drop the
     * leading zero, so ISA01 is written as ISA1 and GS01 as GS1. os.name must be at least three
     * characters long for substring(0, 3).
     */
    public String toString() {

        StringBuffer out = new StringBuffer();
        String os = System.getProperty("os.name");
        String lineTerminator;
        if ((os.substring(0, 3).equalsIgnoreCase("WIN"))) {
            lineTerminator = "\r\n";
        } else {
            lineTerminator = "\n";
        }
        out.append(("<EDI_Header>"));
        out.append(lineTerminator);
        out.append(("<ISA>"));
        out.append(lineTerminator);
        out.append(("\t<ISA1>" + getISA01() + "</ISA1>"));
        out.append(lineTerminator);
        out.append(("\t<ISA2>" + getISA02() + "</ISA2>"));
        out.append(lineTerminator);
        out.append(("\t<ISA3>" + getISA03() + "</ISA3>"));
        out.append(lineTerminator);
        out.append(("\t<ISA4>" + getISA04() + "</ISA4>"));
        out.append(lineTerminator);
        out.append(("\t<ISA5>" + getIsaSenderIDQualifier() + "</ISA5>"));
        out.append(lineTerminator);
        // ISA6, ISA8 and ISA13 use the padded getters, so these elements have a fixed width
        // whatever was stored.
        out.append(("\t<ISA6>" + getIsaSenderIDPAD() + "</ISA6>"));
        out.append(lineTerminator);
        out.append(("\t<ISA7>" + getIsaReceiverIDQualifier() + "</ISA7>"));
        out.append(lineTerminator);
        out.append(("\t<ISA8>" + getIsaReceiverIDPAD() + "</ISA8>"));
        out.append(lineTerminator);
        out.append(("\t<ISA9>" + getISA09() + "</ISA9>"));
        out.append(lineTerminator);
        out.append(("\t<ISA10>" + getISA10() + "</ISA10>"));
        out.append(lineTerminator);
        out.append(("\t<ISA11>" + getISA11() + "</ISA11>"));
        out.append(lineTerminator);
        out.append(("\t<ISA12>" + getISA12() + "</ISA12>"));
        out.append(lineTerminator);
        out.append(("\t<ISA13>" + getIsaControlNumberPAD() + "</ISA13>"));
        out.append(lineTerminator);
        out.append(("\t<ISA14>" + getISA14() + "</ISA14>"));
        out.append(lineTerminator);
        out.append(("\t<ISA15>" + getISA15() + "</ISA15>"));
        out.append(lineTerminator);
        out.append(("\t<ISA16>" + getISA16() + "</ISA16>"));
        out.append(lineTerminator);
        out.append(("</ISA>"));
        out.append(lineTerminator);
        out.append(("<GS>"));
        out.append(lineTerminator);
        out.append(("\t<GS1>" + getGS01() + "</GS1>"));
        out.append(lineTerminator);
        out.append(("\t<GS2>" + getGsSenderName() + "</GS2>"));
        out.append(lineTerminator);
        out.append(("\t<GS3>" + getGsReceiverName() + "</GS3>"));
        out.append(lineTerminator);
        out.append(("\t<GS4>" + getGS04() + "</GS4>"));
        out.append(lineTerminator);
        out.append(("\t<GS5>" + getGS05() + "</GS5>"));
        out.append(lineTerminator);
        // GS6 is written exactly as stored: unpadded, or nine spaces if it was set with null.
        out.append(("\t<GS6>" + getGsControlNumber() + "</GS6>"));
        out.append(lineTerminator);
        out.append(("\t<GS7>" + getGS07() + "</GS7>"));
        out.append(lineTerminator);
        out.append(("\t<GS8>" + getStandardVersion() + "</GS8>"));
        out.append(lineTerminator);
        out.append(("</GS>"));
        out.append(lineTerminator);
        out.append(("</EDI_Header>"));
        out.append(lineTerminator);

        return (out.toString());
    }

    /**
     * Writes the same elements in the same order as toString, with no indentation or line
     * terminators and without reading os.name.
     */
    public String toStringNonDelimited() {

        StringBuffer out = new StringBuffer();
        out.append(("<EDI_Header>"));
        out.append(("<ISA>"));
        out.append(("<ISA1>" + getISA01() + "</ISA1>"));
        out.append(("<ISA2>" + getISA02() + "</ISA2>"));
        out.append(("<ISA3>" + getISA03() + "</ISA3>"));
        out.append(("<ISA4>" + getISA04() + "</ISA4>"));
        out.append(("<ISA5>" + getIsaSenderIDQualifier() + "</ISA5>"));
        out.append(("<ISA6>" + getIsaSenderIDPAD() + "</ISA6>"));
        out.append(("<ISA7>" + getIsaReceiverIDQualifier() + "</ISA7>"));
        out.append(("<ISA8>" + getIsaReceiverIDPAD() + "</ISA8>"));
        out.append(("<ISA9>" + getISA09() + "</ISA9>"));
        out.append(("<ISA10>" + getISA10() + "</ISA10>"));
        out.append(("<ISA11>" + getISA11() + "</ISA11>"));
        out.append(("<ISA12>" + getISA12() + "</ISA12>"));
        out.append(("<ISA13>" + getIsaControlNumberPAD() + "</ISA13>"));
        out.append(("<ISA14>" + getISA14() + "</ISA14>"));
        out.append(("<ISA15>" + getISA15() + "</ISA15>"));
        out.append(("<ISA16>" + getISA16() + "</ISA16>"));
        out.append(("</ISA>"));
        out.append(("<GS>"));
        out.append(("<GS1>" + getGS01() + "</GS1>"));
        out.append(("<GS2>" + getGsSenderName() + "</GS2>"));
        out.append(("<GS3>" + getGsReceiverName() + "</GS3>"));
        out.append(("<GS4>" + getGS04() + "</GS4>"));
        out.append(("<GS5>" + getGS05() + "</GS5>"));
        out.append(("<GS6>" + getGsControlNumber() + "</GS6>"));
        out.append(("<GS7>" + getGS07() + "</GS7>"));
        out.append(("<GS8>" + getStandardVersion() + "</GS8>"));
        out.append(("</GS>"));
        out.append(("</EDI_Header>"));
        
        return (out.toString());
    }

}
