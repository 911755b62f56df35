/*
 * Holds one ASN line item as text. It covers weights and unit, remarks, shipped and cumulative
 * quantities with unit, line feed values, engineering level, model year, buyer part, pull signal,
 * PO and release references and lot number, plus child collections and flex data. The factory
 * fills pullSignalCollection and attaches flex data here; the other setters store values unchanged
 * for the getters to return.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;
import java.util.Collection;

public class XMLInboundASNLineItem
{
    /**
     * Public collections stay null until filled, so readers must check for null; the factory's
     * pull_signal branch creates pullSignalCollection and appends to it.
     */
    public Collection pullSignalCollection;
    public Collection looseContainerCollection;
    public XMLInboundASNLineItemMasterContainer xmlInboundASNLineItemMasterContainer;
    /**
     * Scalar fields start null explicitly, so an absent value reads back as null.
     */
    private String wNet = null;
    private String wTare = null;
    private String wGross = null;
    private String wUofM = null;
    private String remarks = null;
    private String qty = null;
    private String cumQty = null;
    private String qtyUofM = null;
    private String lineFeed = null;
    private String rLineFeed = null;
    private String engLvl = null;
    private String modelYear = null;
    private String liBuyerPart = null;
    private String liPullSignal = null;
    /**
     * Two PO references are kept apart: liPO comes from setLine_itemPo, while poNo and poLineNo
     * come from setPoNo and setPoLine_no, and nothing here copies one into the other.
     */
    private String liPO = null;
    private String poNo = null;
    private String poLineNo = null;
    private String release = null;
    private String lotNo = null;
	private Collection flexDataList;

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

    public String getRemarks()
    {
        return(remarks);
    }

    public String getLineFeed()
    {
        return(lineFeed);
    }

    public String getReserveLineFeed()
    {
        return(rLineFeed);
    }

    public String getEngineering_level()
    {
        return(engLvl);
    }

    public String getModel_year()
    {
        return(modelYear);
    }

    public String getLIBuyerPart()
    {
        return(liBuyerPart);
    }

    public String getLIPullSignal()
    {
        return(liPullSignal);
    }

    public String getLIPO()
    {
        return(liPO);
    }

    /**
     * Quantities stay strings, so shipped and cumulative amounts are never summed or compared
     * here.
     */
    public String getQuantityShipped()
    {
        return(qty);
    }


    public String getQuantityCumShipped()
    {
        return(cumQty);
    }

    public String getQuantityUnit_of_measure()
    {
        return(qtyUofM);
    }

    public String getPoNo()
    {
        return(poNo);
    }

    public String getPoLine_no()
    {
        return(poLineNo);
    }

    public String getRelease()
    {
        return(release);
    }

    public String getLotNo()
    {
        return(lotNo);
    }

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

    public void setRemarksValue( String r )
    {
        remarks = r;
    }

    public void setLine_feedValue( String lf )
    {
        lineFeed = lf;
    }

    /**
     * Setter and getter names differ, so setReserve_line_feedValue fills what getReserveLineFeed
     * returns.
     */
    public void setReserve_line_feedValue( String rlf )
    {
        rLineFeed = rlf;
    }

    public void setEngineering_levelValue( String el )
    {
        engLvl = el;
    }

    public void setModel_yearValue( String my )
    {
        modelYear = my;
    }

    public void setLine_itemBuyer_part_no( String libpn )
    {
        liBuyerPart = libpn;
    }

    public void setLine_itemPull_signal( String lips )
    {
        liPullSignal = lips;
    }

    public void setLine_itemPo( String lipo )
    {
        liPO = lipo;
    }

    public void setQuantityShipped( String qs )
    {
        qty = qs;
    }

    public void setQuantityCum_shipped( String qs )
    {
        cumQty = qs;
    }

    public void setQuantityUnit_of_measure( String qum )
    {
        qtyUofM = qum;
    }

    public void setPoNo( String pn )
    {
        poNo = pn;
    }

    public void setPoLine_no( String pln )
    {
        poLineNo = pln;
    }

    public void setReleaseValue( String r )
    {
        release = r;
    }

    public void setLot_noValue( String r )
    {
        lotNo = r;
    }

	/**
	 * Lazily creates the flex list, so it stays null for a line item with no flex elements; each
	 * call appends, keeping order and duplicates.
	 */
	public void addFlexData( XMLFlexData fd )
	{
		if( flexDataList == null )
			flexDataList = new ArrayList<XMLFlexData>();
		flexDataList.add( fd );
	}

	/**
	 * Returns the live list, or null if addFlexData was never called.
	 */
	public Collection getFlexDataList()
	{
		return(flexDataList);
	}
}
