/*
 * Holds one container's serial and lot number strings and a lazily created flex list, with a flag
 * that turns true on the first added flex entry.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;
import java.util.Collection;

public class XMLInboundASNLineItemContainer
{
  private String serialNo;
  private String lotNo;
  private Collection asnContainerFlexData;
  private boolean hasFlexData = false;

  public String getContainerSerialNo()
  {
    return(serialNo);
  }

  public String getContainerLotNo()
  {
    return(lotNo);
  }

  public void setContainerSerial_no( String sn )
  {
    serialNo = sn;
  }

  public void setContainerLot_no( String ln )
  {
    lotNo = ln;
  }

	/**
	 * The flag and the list are set in the same call, so getHasFlexData returning true means
	 * getFlexData returns a list.
	 */
	public void addFlexData( XMLFlexData s )
	{
		if( asnContainerFlexData == null )
			asnContainerFlexData = new ArrayList();
    hasFlexData = true;
		asnContainerFlexData.add( s );
	}

  public boolean getHasFlexData()
  {
    return(hasFlexData);
  }

	public Collection getFlexData()
	{
		return(asnContainerFlexData);
	}
}
