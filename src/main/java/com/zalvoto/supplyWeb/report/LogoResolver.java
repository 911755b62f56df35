/*
 * Finds the logo file name for the facility named in inputs "value" and returns it under "logo".
 * Buyer characteristics for that facility are tried first, then the buyer-wide ones. If neither
 * has a logo, the map is empty.
 */
package com.zalvoto.supplyWeb.report;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class LogoResolver implements GatewayXMLDataResolver
{

  public HashMap process(String elem, HashMap inputs, User user, Connection con) throws Exception
  {
    HashMap outputs = new HashMap();

    long buyerId = user.getEzBuyerBean().getEzBuyerId();

    String exFacId = (String)inputs.get("value");
    EzFacilityBean fbean = null;
    EzFacilityFilterBean filter = new EzFacilityFilterBean();
    filter.setExFacilityIdTx(exFacId);
    filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    // The facility lookup is limited to the user's buyer, and only the first match is used; an
    // unknown id skips the facility step.
    Collection col = EzDaoFactory.getEzFacilityDao(user).filterLoad(filter, con);
    if (!col.isEmpty())
    {
      fbean = (EzFacilityBean)col.iterator().next();
    }

    // facility-level settings first, then the buyer-wide ones
    EzBuyerCharsBean buyerChars = null;
    if (fbean != null)
    {
      long facilityId = fbean.getEzFacilityId();
      buyerChars =
      BuyerCharacteristicsManager.loadEzBuyerCharsBean(
        new Long(buyerId),
        new Long(facilityId),
        con);
    }
    // Also reached when the facility exists but has no characteristics of its own.
    if (buyerChars==null)
    {
      buyerChars =
        BuyerCharacteristicsManager.loadEzBuyerCharsBean(
        new Long(buyerId),
        null,
        con);
    }

    if (buyerChars != null)
    {
      String logo_file = buyerChars.getLogoFileNm();
      // A facility record without a logo does not fall back to the buyer-wide one.
      if (logo_file != null)
      {
        outputs.put("logo", logo_file);
        Debug.println(Debug.INFO, new StringBuffer("PDF - ").append("logo file is set to ").append(logo_file).toString());
      }
    }

    return outputs;
  }


}
