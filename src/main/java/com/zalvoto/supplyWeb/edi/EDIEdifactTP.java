/*
 * Keeps the values of an EDIFACT interchange header in fixed-capacity buffers and renders the UNB
 * segment as a small XML document. Every String setter goes through store(), which clips the value
 * to its buffer's capacity. The UNOA value and the characters for UNB1-2, UNB8 and UNB9 have
 * getters only. toString() indents tags with tabs and ends each line with a platform terminator;
 * toStringNonDelimited() emits the same elements in the same order on one line. The UNH values are
 * stored the same way, but neither rendering writes them.
 */
package com.zalvoto.supplyWeb.edi;

/**
 * EDIFACT (UNOA) interchange header values, rendered as XML by toString().
 *
 * Note: values are truncated to the initial capacity of their StringBuffer, so trailing
 * white space in incoming data counts against that length.
 */
public class EDIEdifactTP {

    /**
     * Rendered as UNB5.
     */
    private StringBuffer controlNumber = new StringBuffer(14);
    /**
     * Rendered as UNB2-1, with the qualifier and the reverse routing address below it rendered as
     * UNB2-2 and UNB2-3.
     */
    private StringBuffer senderID = new StringBuffer(35);
    private StringBuffer senderIDQualifier = new StringBuffer(4);
    /**
     * Rendered as UNB3-1, with the qualifier and the routing address rendered as UNB3-2 and
     * UNB3-3.
     */
    private StringBuffer receiverID = new StringBuffer(35);
    private StringBuffer receiverIDQualifier = new StringBuffer(4);
    /**
     * receivePwd and receivePwdID are rendered as UNB6-1 and UNB6-2.
     */
    private StringBuffer receivePwd = new StringBuffer(14);
    private StringBuffer receivePwdID = new StringBuffer(2);
    private StringBuffer senderRevRouteAddr = new StringBuffer(14);
    private StringBuffer receiveRouteAddr = new StringBuffer(14);
    /**
     * appReference is rendered as UNB7, and commAgreement as UNB10.
     */
    private StringBuffer appReference = new StringBuffer(14);
    private StringBuffer commAgreement = new StringBuffer(35);
    /**
     * Built from a string, so its capacity is the length plus StringBuffer's default of 16, which
     * gives 19 rather than 3. It has no setter, so store() never applies to it.
     */
    private StringBuffer UNB = new StringBuffer("UNB");
    /**
     * Rendered as UNB1-1. It has no setter, so it stays "UNOA".
     */
    private StringBuffer UNBS00101 = new StringBuffer("UNOA"); // UNB01
    /**
     * Rendered as UNB1-2; no setter changes it.
     */
    private char UNBS00102 = '1'; // UNB01
    /**
     * UNB4-1 and UNB4-2 come from this buffer and the next one.
     */
    private StringBuffer UNBS00417 = new StringBuffer(6); // UNB04
    private StringBuffer UNBS00419 = new StringBuffer(4); // UNB04
    /**
     * Rendered as UNB8; it has a getter only.
     */
    private char UNB29 = 'A'; // UNB08
    /**
     * Rendered as UNB9; it has a getter only.
     */
    private char UNB31 = '0'; // UNB09
    /**
     * Rendered as UNB11; setUNB35 is the only way to change it.
     */
    private char UNB35 = '1'; // UNB11


    /**
     * The UNH values below have their own capacities and setters, but neither XML rendering
     * includes them.
     */
    private StringBuffer commonAccessRef = new StringBuffer(35);
    private StringBuffer msgTypeVersion = new StringBuffer(3);
    private StringBuffer msgTypeRelease = new StringBuffer(3);
    private StringBuffer controlAgency = new StringBuffer(2);
    /**
     * Like UNB, built from a string and offered through a getter only.
     */
    private StringBuffer UNH = new StringBuffer("UNH");
    private StringBuffer UNH0062 = new StringBuffer(14);
    private StringBuffer UNHS00965 = new StringBuffer(6);
    private StringBuffer UNHS00957 = new StringBuffer(6);
    /**
     * These two chars are set directly, with no mapping or check.
     */
    private char UNHS01070 = '1';
    private char UNHS01073 = 'F';



    // Replaces the buffer's contents, truncating to its initial capacity; null is ignored.
    private void store(StringBuffer classString, String newString)
    {
        // Unlike null, an empty string is stored: it empties the buffer.
        if ((newString != null) && (newString.length() > -1))
        {
            // capacity() works as a fixed length limit because replace never grows a buffer beyond
            // it here, so the capacity chosen at construction holds across every later call.
            if (newString.length() <= classString.capacity())
            {
                classString.replace(0, classString.length(), newString);
            }
            else
            {
                // For example, senderIDQualifier has capacity 4, so "ZZZZZ" is stored as "ZZZZ",
                // and a 20-character control number keeps its first 14 characters.
                classString.replace(0, classString.length(),newString.substring(0,classString.capacity()));
            }
        }
    }

    public void setControlNumber( String newControlNumber )
    {
        // Limit of 14 characters.
        store( this.controlNumber, newControlNumber );
    }

    public String getControlNumber()
    {
        // Returns "" until a value has been stored, because the buffer starts empty.
        return this.controlNumber.toString();
    }

    public String getSenderID()
    {
        return this.senderID.toString();
    }

    public void setSenderID( String newSenderID )
    {
        // Limit of 35, so a 40-character ID keeps its first 35 characters.
        this.store( this.senderID, newSenderID );
    }

        public String getSenderIDQualifier()
        {
            return this.senderIDQualifier.toString();
        }

        public void setSenderIDQualifier(String newSenderIDQualifier)
        {
            // Limit of 4 characters.
            this.store(this.senderIDQualifier, newSenderIDQualifier);
        }

        public String getReceiverID()
        {
            return this.receiverID.toString();
        }

        public void setReceiverID( String newReceiverID )
        {
            // Limit of 35 characters.
            this.store( this.receiverID, newReceiverID);
        }

            public String getReceiverIDQualifier()
            {
                return this.receiverIDQualifier.toString();
            }

            public void setReceiverIDQualifier(String newReceiverIDQualifier)
            {
                // Limit of 4 characters.
                this.store(this.receiverIDQualifier, newReceiverIDQualifier);
            }

    public String getReceivePwd()
    {
        return this.receivePwd.toString();
    }

    public void setReceivePwd( String newReceivePwd )
    {
        // Limit of 14 characters.
        this.store( this.receivePwd, newReceivePwd );
    }

            public void setReceivePwdID(String newReceivePwdID)
            {
                // Limit of 2, so "ABC" is stored as "AB".
                this.store(this.receivePwdID, newReceivePwdID);
            }

                    public String getReceivePwdID()
                    {
                        return this.receivePwdID.toString();
                    }

                    public void setSenderRevRouteAddr(String newSenderRevRouteAddr)
                    {
                        // Limit of 14 characters.
                        this.store(this.senderRevRouteAddr, newSenderRevRouteAddr);
                    }

                        public String getSenderRevRouteAddr()
                        {
                            return this.senderRevRouteAddr.toString();
                        }

                        public void setReceiveRouteAddr(String newReceiveRouteAddr)
                        {
                            // Limit of 14 characters.
                            this.store(this.receiveRouteAddr, newReceiveRouteAddr);
                        }

                            public String getReceiveRouteAddr()
                            {
                                return this.receiveRouteAddr.toString();
                            }

                            public void setAppReference(String newAppReference)
                            {
                                // Limit of 14 characters.
                                this.store(this.appReference, newAppReference);
                            }

                                public String getAppReference()
                                {
                                    return this.appReference.toString();
                                }

                                public void setCommAgreement(String newCommAgreement)
                                {
                                    // Limit of 35 characters.
                                    this.store(this.commAgreement, newCommAgreement);
                                }

                                    public String getCommAgreement()
                                    {
                                        return this.commAgreement.toString();
                                    }

                                    public String getUNB()
                                    {
                                        // Returns "UNB". Both renderings write the UNB tag
                                        // literally instead of calling this getter.
                                        return this.UNB.toString();
                                    }

                                    public String getUNBS00101()
                                    {
                                        // Returns "UNOA" on every call.
                                        return this.UNBS00101.toString();
                                    }

                                    public String getUNBS00417()
                                    {
                                        return this.UNBS00417.toString();
                                    }

                                    public void setUNBS00417(String newUNBS00417)
                                    {
                                        // Limit of 6 characters.
                                        this.store(this.UNBS00417, newUNBS00417);
                                    }

                                    public String getUNBS00419()
                                    {
                                        return this.UNBS00419.toString();
                                    }

                                    public void setUNBS00419(String newUNBS00419)
                                    {
                                        // Limit of 4 characters.
                                        this.store(this.UNBS00419, newUNBS00419);
                                    }

                                    public char getUNBS00102()
                                    {
                                        // Returns '1' on every call, since no setter exists.
                                        return this.UNBS00102;
                                    }

                                    public char getUNB29()
                                    {
                                        // Returns 'A' on every call.
                                        return this.UNB29;
                                    }

                                    public char getUNB35()
                                    {
                                        // Returns '1' unless setUNB35 has changed it.
                                        return this.UNB35;
                                    }



                                    public char getUNB31()
                                    {
                                        // Returns '0' on every call.
                                        return this.UNB31;
                                    }

                                    // Y/y and N/n are mapped to '1' and '0'
                                    public void setUNB35( char newUNB35 )
                                    {

                                        // The raw value is stored first and then remapped, so 'y'
                                        // ends as '1' and 'N' as '0'. Any other character, such as
                                        // '2' or 'X', is kept exactly as given.
                                        this.UNB35 = newUNB35;

                                        if ( this.UNB35 == 'Y' || this.UNB35 == 'y' )
                                        {
                                            this.UNB35 = '1';
                                        }
                                        if ( this.UNB35 == 'N' || this.UNB35 == 'n' )
                                        {
                                            this.UNB35 = '0';
                                        }
                                    }

                                    public void setCommonAccessRef(String newCommonAccessRef)
                                    {
                                        // Limit of 35 characters.
                                        this.store(this.commonAccessRef, newCommonAccessRef);
                                    }

                                        public String getCommonAccessRef()
                                        {
                                            return this.commonAccessRef.toString();
                                        }

                                        public void setMsgTypeVersion(String newMsgTypeVersion)
                                        {
                                            // Limit of 3, so a 4-character value keeps its first 3
                                            // characters.
                                            this.store(this.msgTypeVersion, newMsgTypeVersion);
                                        }

                                            public String getMsgTypeVersion()
                                            {
                                                return this.msgTypeVersion.toString();
                                            }

                                            public void setMsgTypeRelease(String newMsgTypeRelease)
                                            {
                                                // Limit of 3 characters.
                                                this.store(this.msgTypeRelease, newMsgTypeRelease);
                                            }

                                                public String getMsgTypeRelease()
                                                {
                                                    return this.msgTypeRelease.toString();
                                                }

                                                public void setControlAgency(String newControlAgency)
                                                {
                                                    // Limit of 2 characters.
                                                    this.store(this.controlAgency, newControlAgency);
                                                }

                                                    public String getControlAgency()
                                                    {
                                                        return this.controlAgency.toString();
                                                    }

                                                    public String getUNH()
                                                    {
                                                        // Returns "UNH" on every call.
                                                        return this.UNH.toString();
                                                    }

                                                    public String getUNH0062()
                                                    {
                                                        return this.UNH0062.toString();
                                                    }

                                                    public void setUNH0062(String newUNH0062)
                                                    {
                                                        // Limit of 14 characters.
                                                        this.store(this.UNH0062, newUNH0062);
                                                    }

                                                    public String getUNHS00965()
                                                    {
                                                        return this.UNHS00965.toString();
                                                    }

                                                    public void setUNHS00965(String newUNHS00965)
                                                    {
                                                        // Limit of 6 characters.
                                                        this.store(this.UNHS00965, newUNHS00965);
                                                    }

                                                    public String getUNHS00957()
                                                    {
                                                        return this.UNHS00957.toString();
                                                    }

                                                    public void setUNHS00957(String newUNHS00957)
                                                    {
                                                        // Limit of 6 characters.
                                                        this.store(this.UNHS00957, newUNHS00957);
                                                    }

                                                    public char getUNHS01070()
                                                    {
                                                        return this.UNHS01070;
                                                    }

                                                    public void setUNHS01070(char newUNHS01070)
                                                    {
                                                        // Stored as given, with no length or value check.
                                                        this.UNHS01070 = newUNHS01070;
                                                    }

                                                    public char getUNHS01073()
                                                    {
                                                        return this.UNHS01073;
                                                    }

                                                    public void setUNHS01073(char newUNHS01073)
                                                    {
                                                        // Stored as given, with no length or value check.
                                                        this.UNHS01073 = newUNHS01073;
                                                    }

    public String toString() {

       String lineTerminator = null;
       StringBuffer out = new StringBuffer();
       // os.name is read on every call, so each call chooses the terminator afresh.
       String os = System.getProperty("os.name");

       // Only the first three characters are compared, ignoring case: "Windows" gives "Win" and
       // CRLF, while "Linux" gives "Lin" and LF.
       if (os.substring(0,3).equalsIgnoreCase("WIN"))
          lineTerminator = "\r\n";
       else
          lineTerminator = "\n";

       // Every element, including the closing EDI_Header, is followed by the terminator, so the
       // output ends with one.
       out.append("<EDI_Header>");
       out.append(lineTerminator);
       out.append("<UNB>");
       out.append(lineTerminator);
       // The composite groups UNB1, UNB2, UNB3, UNB4 and UNB6 wrap their numbered parts (-1, -2,
       // -3). Those parts share the group's single tab rather than indenting deeper.
       out.append("\t<UNB1>");
       out.append(lineTerminator);
       out.append("\t<UNB1-1>"+this.getUNBS00101()+"</UNB1-1>");
       out.append(lineTerminator);
       // A char value concatenates as one character, for example <UNB1-2>1</UNB1-2>.
       out.append("\t<UNB1-2>"+this.getUNBS00102()+"</UNB1-2>");
       out.append(lineTerminator);
       out.append("\t</UNB1>");
       out.append(lineTerminator);
       out.append("\t<UNB2>");
       out.append(lineTerminator);
       // Values are written as stored, so an unset sender ID gives <UNB2-1></UNB2-1>, and a
       // clipped value appears clipped.
       out.append("\t<UNB2-1>"+this.getSenderID()+"</UNB2-1>");
       out.append(lineTerminator);
       out.append("\t<UNB2-2>"+this.getSenderIDQualifier()+"</UNB2-2>");
       out.append(lineTerminator);
       out.append("\t<UNB2-3>"+this.getSenderRevRouteAddr()+"</UNB2-3>");
       out.append(lineTerminator);
       out.append("\t</UNB2>");
       out.append(lineTerminator);
       out.append("\t<UNB3>");
       out.append(lineTerminator);
       out.append("\t<UNB3-1>"+this.getReceiverID()+"</UNB3-1>");
       out.append(lineTerminator);
       out.append("\t<UNB3-2>"+this.getReceiverIDQualifier()+"</UNB3-2>");
       out.append(lineTerminator);
       out.append("\t<UNB3-3>"+this.getReceiveRouteAddr()+"</UNB3-3>");
       out.append(lineTerminator);
       out.append("\t</UNB3>");
       out.append(lineTerminator);
       out.append("\t<UNB4>");
       out.append(lineTerminator);
       out.append("\t<UNB4-1>"+this.getUNBS00417()+"</UNB4-1>");
       out.append(lineTerminator);
       out.append("\t<UNB4-2>"+this.getUNBS00419()+"</UNB4-2>");
       out.append(lineTerminator);
       out.append("\t</UNB4>");
       out.append(lineTerminator);
       // UNB5 holds the control number directly, without a composite wrapper.
       out.append("\t<UNB5>"+this.getControlNumber()+"</UNB5>");
       out.append(lineTerminator);
       out.append("\t<UNB6>");
       out.append(lineTerminator);
       out.append("\t<UNB6-1>"+this.getReceivePwd()+"</UNB6-1>");
       out.append(lineTerminator);
       out.append("\t<UNB6-2>"+this.getReceivePwdID()+"</UNB6-2>");
       out.append(lineTerminator);
       out.append("\t</UNB6>");
       out.append(lineTerminator);
       out.append("\t<UNB7>"+this.getAppReference()+"</UNB7>");
       out.append(lineTerminator);
       // UNB8, UNB9 and UNB11 are written from char fields, not buffers.
       out.append("\t<UNB8>"+this.getUNB29()+"</UNB8>");
       out.append(lineTerminator);
       out.append("\t<UNB9>"+this.getUNB31()+"</UNB9>");
       out.append(lineTerminator);
       out.append("\t<UNB10>"+this.getCommAgreement()+"</UNB10>");
       out.append(lineTerminator);
       out.append("\t<UNB11>"+this.getUNB35()+"</UNB11>");
       out.append(lineTerminator);
       out.append("</UNB>");
       out.append(lineTerminator);
       out.append("</EDI_Header>");
       out.append(lineTerminator);

      return out.toString();
    }

    public String toStringNonDelimited()
    {
      // Produces the same elements, values and order as toString(), but with no tabs or
      // terminators, giving one unbroken line. A change to either layout needs the same change in
      // the other to keep the two renderings matching.
      StringBuffer out = new StringBuffer();
       out.append("<EDI_Header>");
       out.append("<UNB>");
       out.append("<UNB1>");
       out.append("<UNB1-1>"+this.getUNBS00101()+"</UNB1-1>");
       out.append("<UNB1-2>"+this.getUNBS00102()+"</UNB1-2>");
       out.append("</UNB1>");
       out.append("<UNB2>");
       out.append("<UNB2-1>"+this.getSenderID()+"</UNB2-1>");
       out.append("<UNB2-2>"+this.getSenderIDQualifier()+"</UNB2-2>");
       out.append("<UNB2-3>"+this.getSenderRevRouteAddr()+"</UNB2-3>");
       out.append("</UNB2>");
       out.append("<UNB3>");
       out.append("<UNB3-1>"+this.getReceiverID()+"</UNB3-1>");
       out.append("<UNB3-2>"+this.getReceiverIDQualifier()+"</UNB3-2>");
       out.append("<UNB3-3>"+this.getReceiveRouteAddr()+"</UNB3-3>");
       out.append("</UNB3>");
       out.append("<UNB4>");
       out.append("<UNB4-1>"+this.getUNBS00417()+"</UNB4-1>");
       out.append("<UNB4-2>"+this.getUNBS00419()+"</UNB4-2>");
       out.append("</UNB4>");
       // UNB5 again comes straight from the control number, between the UNB4 and UNB6 groups.
       out.append("<UNB5>"+this.getControlNumber()+"</UNB5>");
       out.append("<UNB6>");
       out.append("<UNB6-1>"+this.getReceivePwd()+"</UNB6-1>");
       out.append("<UNB6-2>"+this.getReceivePwdID()+"</UNB6-2>");
       out.append("</UNB6>");
       out.append("<UNB7>"+this.getAppReference()+"</UNB7>");
       out.append("<UNB8>"+this.getUNB29()+"</UNB8>");
       out.append("<UNB9>"+this.getUNB31()+"</UNB9>");
       out.append("<UNB10>"+this.getCommAgreement()+"</UNB10>");
       // UNB11 shows the mapped value from setUNB35, or '1' if it was never set.
       out.append("<UNB11>"+this.getUNB35()+"</UNB11>");
       out.append("</UNB>");
       out.append("</EDI_Header>");

      return out.toString();
    }

}
