/*
 * Holds the header values of one VDA interchange as plain strings and renders them as text with
 * one tag per element. Callers fill the fields through the setters. They then call toString(isVAN)
 * for an indented, line-broken form or toStringNonDelimited for the same elements run together.
 * Both methods read every value back through the getters. Each tag is named from the document
 * type, so the type decides both the tag names and which elements follow element 7.
 */
package com.zalvoto.supplyWeb.edi;

public class EDIVdaTP {
    /**
     * Used as the stem of every tag name and as element 1; for example "711" gives <S711> and
     * <S711_1>711</S711_1>. Both render methods call equals on it, so it must be set before either
     * is used.
     */
    private String documentType;
    private String versionNumber;
    private String interchangeSender;
    private String interchangeReceiver;
    private String lastInterchangeControlNumber;
    private String nextInterchangeControlNumber;
    private String transmissionDate;
    /**
     * Rendered only as element 8, and only for document types 511 and 551; no other type writes
     * it.
     */
    private String cumQuantity;
    
    /**
     * Replaces the whole current content of target with value, cut to target's capacity: with
     * capacity 6, "ABCDEFGH" stores "ABCDEF". A null value leaves target unchanged. Stored content
     * never exceeds capacity, so the capacity, and with it the limit, stays at its starting size.
     */
    public void store(StringBuffer target, String value) {
        if ((value != null) && (value.length() > -1)) {
            if (value.length() <= target.capacity()) {
                target.replace(0, target.length(), value);
            } else {
                target.replace(0, target.length(), value.substring(0, target.capacity()));
            }
        }
        return;
    }
    
    public String getDocumentType() {
        return (this.documentType);
    }
    
    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }
    
    public String getVersionNumber() {
        return (this.versionNumber);
    }
    
    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
    
    public String getInterchangeSender() {
        return (this.interchangeSender);
    }
    
    public void setInterchangeSender(String interchangeSender) {
        this.interchangeSender = interchangeSender;
    }
    
    public String getInterchangeReceiver() {
        return (this.interchangeReceiver);
    }
    
    public void setInterchangeReceiver(String interchangeReceiver) {
        this.interchangeReceiver = interchangeReceiver;
    }
    
    public String getLastInterchangeControlNumber() {
        return (this.lastInterchangeControlNumber);
    }
    
    public void setLastInterchangeControlNumber(String lastInterchangeControlNumber) {
        this.lastInterchangeControlNumber = lastInterchangeControlNumber;
    }
    
    public String getNextInterchangeControlNumber() {
        return (this.nextInterchangeControlNumber);
    }
    
    public void setNextInterchangeControlNumber(String nextInterchangeControlNumber) {
        this.nextInterchangeControlNumber = nextInterchangeControlNumber;
    }
    
    public String getTransmissionDate() {
        return (this.transmissionDate);
    }
    
    public void setTransmissionDate(String transmissionDate) {
        this.transmissionDate = transmissionDate;
    }
    
    public String getCumQuantity() {
        return (this.cumQuantity);
    }
    
    public void setCumQuantity(String cumQuantity) {
        this.cumQuantity = cumQuantity;
    }

    /**
     * Builds an indented header with one line per element, using "\r\n" when the os.name property
     * starts with "WIN" (any case) and "\n" otherwise. isVAN picks the header tag. The
     * document type must be non-null, because it is compared with equals below.
     */
    public String toString(boolean isVAN) {
        StringBuffer out = new StringBuffer();

        // Only the first three letters of os.name are compared, case-insensitively, so any name
        // beginning "Windows" selects "\r\n". The property must be at least three characters long,
        // because substring(0, 3) throws on anything shorter.
        String os = System.getProperty("os.name");
        String lineTerminator;
        if (os.substring(0, 3).equalsIgnoreCase("WIN")) {
            lineTerminator = "\r\n";
        } else {
            lineTerminator = "\n";
        }
        
        if (isVAN) {
            out.append(("<EDI_Header>"));
        } else {
            out.append(("<VDA_Header>"));
        }
        out.append(lineTerminator);
        // The getters are concatenated directly, so a field that was never set is written as the
        // text null, for example <S711_2>null</S711_2>.
        out.append(("<S" + getDocumentType() + ">"));
        out.append(lineTerminator);
        out.append(("\t<S" + getDocumentType() + "_1>" + getDocumentType() + "</S" + getDocumentType() + "_1>"));
        out.append(lineTerminator);
        out.append(("\t<S" + getDocumentType() + "_2>" + getVersionNumber() + "</S" + getDocumentType() + "_2>"));
        out.append(lineTerminator);
        out.append(("\t<S" + getDocumentType() + "_3>" + getInterchangeSender() + "</S" + getDocumentType() + "_3>"));
        out.append(lineTerminator);
        out.append(("\t<S" + getDocumentType() + "_4>" + getInterchangeReceiver() + "</S" + getDocumentType() + "_4>"));
        out.append(lineTerminator);
        out.append(("\t<S" + getDocumentType() + "_5>" + getLastInterchangeControlNumber() + "</S" + 
                    getDocumentType() + "_5>"));
        out.append(lineTerminator);
        out.append(("\t<S" + getDocumentType() + "_6>" + getNextInterchangeControlNumber() + "</S" + 
                    getDocumentType() + "_6>"));
        out.append(lineTerminator);
        out.append(("\t<S" + getDocumentType() + "_7>" + getTransmissionDate() + "</S" + getDocumentType() + 
                    "_7>"));
        out.append(lineTerminator);
        // The type decides which elements follow element 7. Types 511 and 551 write elements 8 and
        // 9. Type 711 writes elements 8 to 12. Any other type goes straight to the closing tag.
        // Keep these branches in step with toStringNonDelimited so that both forms list the same
        // elements.
        if ((getDocumentType().equals("511")) || (getDocumentType().equals("551"))) {
            out.append(("\t<S" + getDocumentType() + "_8>" + getCumQuantity() + "</S" + getDocumentType() + 
                        "_8>"));
            out.append(lineTerminator);
            // Element 9 is always written empty, even when a cum quantity is set.
            out.append(("\t<S" + getDocumentType() + "_9></S" + getDocumentType() + "_9>"));
            out.append(lineTerminator);
        } else if (getDocumentType().equals("711")) {
            // For type 711, elements 8 to 12 are written only as empty tag pairs; no field feeds
            // them.
            out.append(("\t<S" + getDocumentType() + "_8></S" + getDocumentType() + "_8>"));
            out.append(lineTerminator);
            out.append(("\t<S" + getDocumentType() + "_9></S" + getDocumentType() + "_9>"));
            out.append(lineTerminator);
            out.append(("\t<S" + getDocumentType() + "_10></S" + getDocumentType() + "_10>"));
            out.append(lineTerminator);
            out.append(("\t<S" + getDocumentType() + "_11></S" + getDocumentType() + "_11>"));
            out.append(lineTerminator);
            out.append(("\t<S" + getDocumentType() + "_12></S" + getDocumentType() + "_12>"));
            out.append(lineTerminator);
        }
        out.append(("</S" + getDocumentType() + ">"));
        out.append(lineTerminator);
        // The closing tag is picked by the same flag as the opening tag, so the wrapper stays
        // balanced for either value of isVAN.
        if (isVAN) {
            out.append("</EDI_Header>");
        } else {
            out.append("</VDA_Header>");
        }
        out.append(lineTerminator);

        return (out.toString());
    }
    
    /**
     * Writes the same elements in the same order as toString(boolean), but with no tabs or line
     * terminators and without reading os.name. The outer tag is always VDA_Header, as with
     * toString(false). Null fields again appear as the text null.
     */
    public String toStringNonDelimited() {

        StringBuffer out = new StringBuffer();
        out.append(("<VDA_Header>"));
        out.append(("<S" + getDocumentType() + ">"));
        out.append(("<S" + getDocumentType() + "_1>" + getDocumentType() + "</S" + getDocumentType() + "_1>"));
        out.append(("<S" + getDocumentType() + "_2>" + getVersionNumber() + "</S" + getDocumentType() + "_2>"));
        out.append(("<S" + getDocumentType() + "_3>" + getInterchangeSender() + "</S" + getDocumentType() + "_3>"));
        out.append(("<S" + getDocumentType() + "_4>" + getInterchangeReceiver() + "</S" + getDocumentType() + "_4>"));
        out.append(("<S" + getDocumentType() + "_5>" + getLastInterchangeControlNumber() + "</S" + 
                    getDocumentType() + "_5>"));
        out.append(("<S" + getDocumentType() + "_6>" + getNextInterchangeControlNumber() + "</S" + 
                    getDocumentType() + "_6>"));
        out.append(("<S" + getDocumentType() + "_7>" + getTransmissionDate() + "</S" + getDocumentType() + 
                    "_7>"));
        // Same type-dependent trailing elements as the delimited form: 511 and 551 add elements 8
        // and 9, 711 adds empty elements 8 to 12.
        if ((getDocumentType().equals("511")) || (getDocumentType().equals("551"))) {
            out.append(("<S" + getDocumentType() + "_8>" + getCumQuantity() + "</S" + getDocumentType() + 
                        "_8>"));
            out.append(("<S" + getDocumentType() + "_9></S" + getDocumentType() + "_9>"));
        } else if (getDocumentType().equals("711")) {
            out.append(("<S" + getDocumentType() + "_8></S" + getDocumentType() + "_8>"));
            out.append(("<S" + getDocumentType() + "_9></S" + getDocumentType() + "_9>"));
            out.append(("<S" + getDocumentType() + "_10></S" + getDocumentType() + "_10>"));
            out.append(("<S" + getDocumentType() + "_11></S" + getDocumentType() + "_11>"));
            out.append(("<S" + getDocumentType() + "_12></S" + getDocumentType() + "_12>"));
        }
        out.append(("</S" + getDocumentType() + ">"));
        out.append(("</VDA_Header>"));
        
        return (out.toString());
    }
}
