package com.zalvoto.supplyWeb.processor.gateway;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Random;
import java.util.StringTokenizer;

/**
 * Identifier in the form group:millis:hexAddress:sequence, which the string constructor can parse
 * back.
 */
public class CompactGuid implements IGuid
{

    /** 
     * Constructs a GUID with the current time and the local host address.
     */
    public CompactGuid()
    {
        super();
        this.millis = System.currentTimeMillis();
        // A null address makes the local host address the source.
        this.hexAddress = InetAddressToHexAddress(null);
        this.validate();
    }

    /** 
     * Constructs a GUID from a group, time, address and sequence.
     * 
     * @param group The group. Cannot contain a ':' character.
     * @param millis The time from System.currentTimeMillis()
     * @param hexAddress The hex address of the InetAddress
     * @param sequence The sequence.
     */
    public CompactGuid(String group, long millis, String hexAddress, int sequence)
    {
        super();
        this.group = group;
        this.millis = millis;
        this.hexAddress = hexAddress;
        this.sequence = sequence;
        this.validate();
    }

    /** 
     * Constructs a GUID from a group and sequence.
     * 
     * @param group The group. Cannot contain a ':' character.
     * @param sequence The sequence.
     */
    public CompactGuid(String group, int sequence)
    {
        // Sets time and address from the current clock and host, then replaces group and sequence.
        this();
        this.group = group;
        this.sequence = sequence;
        this.validate();
    }

    /** 
     * Constructs a GUID from its string representation.
     * 
     * @param guid The string representation of the GUID.
     */
    public CompactGuid(String guid)
    {
        super();
        if (guid == null)
            throw new IllegalArgumentException("The guid cannot be null");
        StringTokenizer tok = new StringTokenizer(guid, ":");
        // Exactly four tokens are required; StringTokenizer skips empty tokens, so a string with
        // an empty group such as ":1:A:2" has only three, and its group is taken as empty.
        boolean emptyGroup = guid.startsWith(":");
        if (tok.countTokens() != (emptyGroup ? 3 : 4))
            throw new IllegalArgumentException("The guid string must contain 4 tokens");
        this.group = emptyGroup ? "" : tok.nextToken();
        // An empty group becomes null, so toString writes it back as an empty field.
        if (this.group.length() == 0)
            this.group = null;
        try
        {
            this.millis = Long.parseLong(tok.nextToken());
        }
        catch (NumberFormatException nfx)
        {
            throw new IllegalArgumentException("The millis token could not be parsed");
        }
        this.hexAddress = tok.nextToken();
        try
        {
            this.sequence = Integer.parseInt(tok.nextToken());
        }
        catch (NumberFormatException nfx)
        {
            throw new IllegalArgumentException("The sequence token could not be parsed");
        }
        this.validate();
    }

    private void validate()
    {
        // A colon in the group would break the four-token format that toString writes and the
        // string constructor reads.
        if (this.group != null
            && this.group.indexOf(':') >= 0)
            throw new IllegalArgumentException("The group cannot contain the ':' character");
    }

    /** 
     * Gets the group.
     */
    public String getGroup()
    {
        return this.group;
    }

    /** 
     * Gets the date and time of the guid.
     * 
     * @return The date and time of the guid.
     */
    public Date getDate()
    {
        return new Date(this.millis);
    }

    public InetAddress getHostAddress() throws UnknownHostException
    {
        return hexAddressToInetAddress(hexAddress);
    }
    
    /** 
     * Gets the sequence.
     */
    public int getSequence()
    {
        return this.sequence;
    }

    /** 
     * Gets the string representation of the GUID, which can be used to
     * construct a guid.
     */
    public String toString()
    {
        return (this.group == null ? "" : this.group)
            + ":" + this.millis
            + ":" + this.hexAddress
            + ":" + this.sequence;
    }
    
    
    
    public static String InetAddressToHexAddress(InetAddress addr)
    {
        byte[] bytes = null;
        if(addr == null)
        {
            try
            {
                bytes = InetAddress.getLocalHost().getAddress();
            }
            catch(Throwable t)
            {
                // couldn't get localhost address but we still want to make a unique
                // id. So we'll use a random number.
                return "R"+ new Random().nextInt(10000000);
            }
        }
        else
        {
            bytes = addr.getAddress();
        }
        
        StringBuffer buf = new StringBuffer(10);
        for (int ii = 0; ii < bytes.length; ++ii)
        {
            int unsigned = (int) bytes[ii];
            // Java bytes are signed, e.g. -64 becomes 192 before it is split into hex digits.
            if(unsigned < 0) unsigned = 256 + unsigned; // handle signed numbers in java

            int high = unsigned / 16; // gets values 0-15
            int low = unsigned & 15; // gets values 0-15
            buf.append(hexChars[high]);
            buf.append(hexChars[low]);
        }

        return buf.toString();
    }
    
    public static InetAddress hexAddressToInetAddress(String hexAddress) throws UnknownHostException
    {
        // Only 8-digit, four-byte IPv4 forms are accepted; IPv6 hex addresses produce 32 digits
        // and fail here.
        if(hexAddress == null || hexAddress.length() != 8)
            throw new IllegalArgumentException("hexAddress must be 8 characters");
        
        byte[] rawAddress = new byte[4];
        
        rawAddress[0] = ((byte)Integer.parseInt(hexAddress.substring(0, 2), 16));
        rawAddress[1] = ((byte)Integer.parseInt(hexAddress.substring(2, 4), 16));
        rawAddress[2] = ((byte)Integer.parseInt(hexAddress.substring(4, 6), 16));
        rawAddress[3] = ((byte)Integer.parseInt(hexAddress.substring(6), 16));
        
        return InetAddress.getByAddress(rawAddress);
        
    }

    private static final char[] hexChars = {'0', '1', '2', '3', '4',
                                            '5', '6', '7', '8', '9',
                                            'A', 'B', 'C', 'D', 'E', 'F'};
    
    protected String group;
    protected long millis;
    protected String hexAddress;
    protected int sequence;
}
