/*
 * Fills in name and address values for facility, ship-to and supplier elements, looked up from the
 * external id in inputs "value". Each branch scopes its query to the user's buyer, takes the first
 * match, and calls handleAddress to add address fields to the same output map. For these three
 * elements the input id is echoed back under "id" whether or not a match was found. Any other
 * element gives an empty map.
 */
package com.zalvoto.supplyWeb.report;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzCountryBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzStateProvinceBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class NameAddressResolver implements GatewayXMLDataResolver
{

  public HashMap process(String elem, HashMap inputs, User user, Connection con) throws Exception
  {
    HashMap outputs = new HashMap();

    if (elem.compareTo("facility_id")==0)
    {
      // lookup facility (ex id is in inputs "value", so query for it)
      String exFacId = (String)inputs.get("value");
      EzFacilityBean fbean = null;
      EzFacilityFilterBean filter = new EzFacilityFilterBean();
      filter.setExFacilityIdTx(exFacId);
      // Scoping by buyer keeps another buyer's facility with the same external id out of the
      // result.
      filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
      Collection col = EzDaoFactory.getEzFacilityDao(user).filterLoad(filter, con);
      if (!col.isEmpty())
      {
        fbean = (EzFacilityBean)col.iterator().next();
        handleAddress(fbean.getEzAddressId(), con, outputs);
        outputs.put("name", fbean.getFacilityNm());
      } // else, we are here because item is valid but buyer has not created the facility in the system
      outputs.put("id", (String)inputs.get("value"));
    }
    else if (elem.compareTo("ship_to_id")==0)
    {
      // The ship-to is scoped to the buyer indirectly: all of the buyer's facilities are loaded,
      // and their ids feed an IS_IN condition.
      EzFacilityFilterBean facilityFilter = new EzFacilityFilterBean();
      facilityFilter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
      Collection myFacilities = EzDaoFactory.getEzFacilityDao(user).filterLoad(facilityFilter, con);

      // lookup ship_to (ex id is in inputs "value", so query for it)
      String exShipToId = (String)inputs.get("value");
      EzShipToBean shbean = null;
      EzShipToFilterBean shiptoFilter = new EzShipToFilterBean();
      shiptoFilter.setExShipToIdTx(exShipToId);
      // make sure user buyer id is same as ship_to's facility's buyer
      Iterator itor = myFacilities.iterator();
      // Each facility id is added to the filter's list; the IS_IN operator set next makes the DAO
      // match any of them.
      while (itor.hasNext())
      {
        EzFacilityBean fbean = (EzFacilityBean)itor.next();
        shiptoFilter.addEzFacilityId(new Long(fbean.getEzFacilityId()));
      }
      shiptoFilter.setOpEzFacilityId(FilterBeanOp.IS_IN);
      Collection col = EzDaoFactory.getEzShipToDao(user).filterLoad(shiptoFilter, con);
      // Only the first matching ship-to is used.
      if (!col.isEmpty())
      {
        shbean = (EzShipToBean)col.iterator().next();
        handleAddress(shbean.getEzAddressId(), con, outputs);
        outputs.put("name", shbean.getShipToNm());
      }
      outputs.put("id", (String)inputs.get("value"));
    }
    else if (elem.compareTo("supplier_id")==0)
    {
      // lookup supplier (ex id is in inputs "value", so query for it)
      String exSupId = (String)inputs.get("value");
      EzBuyerSupplierBean bsbean = null;
      EzBuyerSupplierFilterBean filter = new EzBuyerSupplierFilterBean();
      // The external id is matched on the buyer-supplier link for this buyer; the supplier itself
      // is then loaded by the link's internal supplier id.
      filter.setExSupplierIdTx(exSupId);
      filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
      Collection col = EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(filter, con);
      if (!col.isEmpty())
      {
        bsbean = (EzBuyerSupplierBean)col.iterator().next();
        EzSupplierBean subean =
          EzDaoFactory.getEzSupplierDao().load(bsbean.getEzSupplierId(), con);
        outputs.put("name", subean.getSupplierNm());
        handleAddress(subean.getEzAddressId(), con, outputs);
      }
      outputs.put("id", (String)inputs.get("value"));
    }

    return outputs;
  }

  /**
   * Copies the non-null parts of one address into data under line1 to line3, city, postalcode,
   * state and country; absent parts leave no key. State and country are stored as the short codes
   * of their own rows, each needing an extra load.
   */
  private void handleAddress(long addressId, 
                             Connection con, 
                             HashMap data) throws Exception
  {
    EzAddressBean abean = EzDaoFactory.getEzAddressDao().load(addressId, con);
    if (abean.getLine1Tx() != null)
    {
      data.put("line1", abean.getLine1Tx());
    }
    if (abean.getLine2Tx() != null)
    {
      data.put("line2", abean.getLine2Tx());
    }
    if (abean.getLine3Tx() != null)
    {
      data.put("line3", abean.getLine3Tx());
    }
    if (abean.getCityTx() != null)
    {
      data.put("city", abean.getCityTx());
    }
    if (abean.getPostalCodeTx() != null)
    {
      data.put("postalcode", abean.getPostalCodeTx());
    }
    // The state and country ids are objects that may be null, unlike the long address id, so a
    // null check decides whether to load them.
    if (abean.getEzStateProvinceId() != null)
    {
      EzStateProvinceBean sbean =
        EzDaoFactory.getEzStateProvinceDao().load(abean.getEzStateProvinceId(), con);
      data.put("state", sbean.getStateProvinceSn());
    }
    if (abean.getEzCountryId() != null)
    {
      EzCountryBean cbean =
        EzDaoFactory.getEzCountryDao().load(abean.getEzCountryId(), con);
      data.put("country", cbean.getCountrySn());
    }
  }

}
