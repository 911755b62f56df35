/*
 * Holds the header of an inbound ASN. It has three public child slots for the from, to and carrier
 * parties, which the factory fills directly, and string fields for the test/production flag,
 * purpose, shipper, departure, expected arrival, ship notice, remarks, bill of lading and weights.
 * It also keeps a lazily created list of flex data. Setters store text as given and getters return
 * it unchanged; dates, times and weights stay strings, so any parsing is left to the reader.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;
import java.util.Collection;

public class XMLInboundASNHeader
{
    /**
     * Public so the factory can assign them without setters; each stays null when the message has
     * no matching element.
     */
    public XMLInboundASNFrom xmlInboundASNFrom;
    public XMLInboundASNTo xmlInboundASNTo;
    public XMLInboundASNCarrier xmlInboundASNCarrier;
    private String testProd;
    private String purposeCode;
    private String shipper;
    private String shipperDate;
    private String shipperTime;
    private String departureDate;
    private String departureTime;
    private String departureTimeZone;
    private String expectedDate;
    private String expectedTime;
    private String expectedTimeZone;
    private String shipNotice;
    private String shipNoticeDate;
    private String shipNoticeTime;
    private String remarks;
    private String billOfLadingNo;
    private String wNet;
    private String wTare;
    private String wGross;
    private String wUofM;
	/**
	 * Raw collection holding XMLFlexData entries; null until the first addFlexData call.
	 */
	private Collection flexDataList;

    /**
     * Only the weights and the flex list are reset here; the rest start null by field default, so
     * every getter returns null until its setter runs.
     */
    public XMLInboundASNHeader()
    {
        wNet = null;
        wTare = null;
        wGross = null;
        wUofM = null;
		flexDataList = null;
    }

    public void setTest_or_prodValue( String tp )
    {
        testProd = tp;
    }

    public void setPurpose_codeValue( String pc )
    {
        purposeCode = pc;
    }

    public void setShipperValue( String s )
    {
        shipper = s;
    }

    public void setShipperDate( String sd )
    {
        shipperDate = sd;
    }

    public void setShipperTime( String st )
    {
        shipperTime = st;
    }

    public void setDepartureDate( String dd )
    {
        departureDate = dd;
    }

    public void setDepartureTime( String dt )
    {
        departureTime = dt;
    }

    public void setDepartureTimezone( String dtz )
    {
        departureTimeZone = dtz;
    }

    public void setExpected_arrivalDate( String ed )
    {
        expectedDate = ed;
    }

    public void setExpected_arrivalTime( String et )
    {
        expectedTime = et;
    }

    public void setExpected_arrivalTimezone( String etz )
    {
        expectedTimeZone = etz;
    }

    public void setShip_noticeValue( String sn )
    {
        shipNotice = sn;
    }

    public void setShip_noticeDate( String snd )
    {
        shipNoticeDate = snd;
    }

    public void setShip_noticeTime( String snt )
    {
        shipNoticeTime = snt;
    }

    public void setRemarksValue( String r )
    {
        remarks = r;
    }

    /**
     * Weights are kept as raw text alongside their unit, so net, tare and gross are not checked
     * against each other or converted.
     */
    public void setWeightNet( String wn )
    {
        wNet = wn;
    }

    public void setWeightTare( String wt )
    {
        wTare = wt;
    }

    public void setWeightGross( String wg )
    {
        wGross = wg;
    }

    public void setWeightUnit_of_measure( String wum )
    {
        wUofM = wum;
    }

    public void setBill_of_lading_noValue( String bol )
    {
        billOfLadingNo = bol;
    }

    public String getTest_or_prodValue()
    {
        return(testProd);
    }

    public String getPurpose_codeValue()
    {
        return(purposeCode);
    }

    public String getShipperValue()
    {
        return(shipper);
    }

    public String getShipperDate()
    {
        return(shipperDate);
    }

    public String getShipperTime()
    {
        return(shipperTime);
    }

    public String getDepartureDate()
    {
        return(departureDate);
    }

    public String getDepartureTime()
    {
        return(departureTime);
    }

    public String getDepartureTimezone()
    {
        return(departureTimeZone);
    }

    public String getExpected_arrivalDate()
    {
        return(expectedDate);
    }

    public String getExpected_arrivalTime()
    {
        return(expectedTime);
    }

    public String getExpected_arrivalTimezone()
    {
        return(expectedTimeZone);
    }

    public String getShip_noticeValue()
    {
        return(shipNotice);
    }

    public String getShip_noticeDate()
    {
        return(shipNoticeDate);
    }

    public String getShip_noticeTime()
    {
        return(shipNoticeTime);
    }

    public String getRemarksValue()
    {
        return(remarks);
    }

    public String getBill_of_lading_noValue()
    {
        return(billOfLadingNo);
    }

    public String getWeightNet()
    {
        return(wNet);
    }

    public String getWeightTare()
    {
        return(wTare);
    }

    public String getWeightGross()
    {
        return(wGross);
    }

    public String getWeightUnit_of_measure()
    {
        return(wUofM);
    }

	/**
	 * Creates the list on first use, so a header with no flex elements keeps a null list; entries
	 * keep insertion order and duplicates are kept.
	 */
	public void addFlexData( XMLFlexData fd )
	{
		if( flexDataList == null )
			flexDataList = new ArrayList<XMLFlexData>();
		flexDataList.add( fd );
	}

	/**
	 * Returns the live list itself, or null when no flex data was added; callers must test for
	 * null before iterating, and changes made through the result alter this header.
	 */
	public Collection getFlexDataList()
	{
		return(flexDataList);
	}
}
