/*
 * Finds the pull signal UI label for the facility named in inputs "value" and returns it under
 * "pull_signal". Facility-level buyer characteristics are tried first, then the buyer-wide ones.
 * With no label, the map is empty.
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

public class PullSignalResolver implements GatewayXMLDataResolver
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
    // Limited to the user's buyer, and only the first facility match is used; an unknown id goes
    // straight to the buyer-wide lookup.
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
    // Also reached when the facility has no characteristics record of its own.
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
      String ps_label = buyerChars.getPullSignalUiLabelTx();
      // A facility record with a null label does not fall back to the buyer-wide label.
      if (ps_label != null)
      {
        outputs.put("pull_signal", ps_label);
        Debug.println(Debug.INFO,
                     new StringBuffer("PDF - ").append("pull signal ui label is ").append(ps_label).toString());
      }
    }

    return outputs;
  }


}
