/*
 * Maps a buyer id and the buyer's external facility, ship-to and supplier codes to internal ids.
 * It then finds a trading partner record by those ids and returns the partner's facility, ship-to
 * and supplier codes as one string of the form facility{shipTo}supplier. The lookups run in order
 * (facility, ship-to, buyer-supplier, trading partner) on one pooled connection. A failed id
 * lookup is only logged and leaves that id at 0. The trading partner search then falls back from
 * all three ids to supplier plus facility, and then to supplier alone. Missing codes become empty
 * text, so the braces stay in the result.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ed.EdDaoFactory;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerBean;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerDao;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;

public class TpRecSubstitutionProcessor
{
    /**
     * Returns "{}" when the buyer id is not a number. Otherwise, for example, facility F1, ship-to
     * S2 and supplier 77 give "F1{S2}77".
     */
    public static String getTpCodes(String ezBuyerIdTx, String exFacilityIdTx, String exShipToIdTx,
                                  String exSupplierIdTx)
    {
        String facilityCd = "";
        String shipToCd = "";
        String supplierCd = "";
        // These ids default to 0 and stay 0 when their lookup fails; the 0 is then passed on as a
        // filter value.
        long ezBuyerSupplierId = 0;
        long ezFacilityId = 0;
        long ezShipToId = 0;
        Long ezBuyerId;
        Connection con = null;

//Set up the user object
        User user = UserManager.loadUser(UserManager.RECONCILED_RELEASE_PROCESSOR);
//The external codes are mapped to their internal ids
        EzFacilityBean ezFacilityBean = new EzFacilityBean();
        EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
        EzFacilityDao ezFacilityDao = EzDaoFactory.getEzFacilityDao(user);
        Collection ezFacilityColl = new ArrayList();

        EzBuyerSupplierBean ezBuyerSupplierBean = new EzBuyerSupplierBean();
        EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
        EzBuyerSupplierDao ezBuyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
        Collection ezBuyerSupplierColl = new ArrayList();

        EzShipToBean ezShipToBean = new EzShipToBean();
        EzShipToFilterBean ezShipToFilterBean = new EzShipToFilterBean();
        EzShipToDao ezShipToDao = EzDaoFactory.getEzShipToDao(user);
        Collection ezShipToColl = new ArrayList();
//The trading partner is looked up by the mapped ids
        EdTradingPartnerBean edTradingPartnerBean = new EdTradingPartnerBean();
        EdTradingPartnerFilterBean edTradingPartnerFilterBean = new EdTradingPartnerFilterBean();
        EdTradingPartnerDao edTradingPartnerDao = EdDaoFactory.getEdTradingPartnerDao();
        Collection edTradingPartnerColl = new ArrayList();
        try
        {
            // A null or non-numeric buyer id throws NumberFormatException here, so the method
            // returns before any connection is taken.
            ezBuyerId = new Long(ezBuyerIdTx);

        }
        catch (NumberFormatException nfe1)
        {
            Debug.println(Debug.INFO, "Invalid buyer id " + ezBuyerIdTx);
            return "{}";
        }

//map the buyer, facility and ship to
        try
        {
            // The connection taken here is shared by all the later lookups and is returned in the
            // finally block of the trading partner search.
            con = ConnectionPool.getConnection();
            ezFacilityFilterBean.setEzBuyerId(ezBuyerId);
            ezFacilityFilterBean.setExFacilityIdTx(exFacilityIdTx);
            ezFacilityColl = ezFacilityDao.filterLoad(ezFacilityFilterBean, con);
            // When several facilities share the external code, the first match is used.
            ezFacilityBean = (EzFacilityBean) ArrayUtil.getFirstElement(ezFacilityColl);
            // An ItemNotFoundException from this block leaves ezFacilityId at 0.
            ezFacilityId = ezFacilityBean.getPk();
        }
        catch (ItemNotFoundException infe1)
        {
            Debug.println(Debug.INFO, "Failed to find facility record for " + exFacilityIdTx);
            facilityCd = "";
            shipToCd = "";
        }

        try
        {
            // The ship-to is searched under the facility id, which is 0 if the facility was not
            // found.
            ezShipToFilterBean.setEzFacilityId(new Long(ezFacilityId));
            ezShipToFilterBean.setExShipToIdTx(exShipToIdTx);
            ezShipToColl = ezShipToDao.filterLoad(ezShipToFilterBean, con);
            ezShipToBean = (EzShipToBean) ArrayUtil.getFirstElement(ezShipToColl);
            ezShipToId = ezShipToBean.getPk();
        }
        catch (ItemNotFoundException infe1)
        {
            Debug.println(Debug.INFO, "Failed to find ship to record for " + exShipToIdTx);
            shipToCd = "";

        }

        try
        {
            // The supplier mapping depends only on the buyer and the external supplier code, not
            // on the facility or ship-to results.
            ezBuyerSupplierFilterBean.setEzBuyerId(ezBuyerId);
            ezBuyerSupplierFilterBean.setExSupplierIdTx(exSupplierIdTx);
            ezBuyerSupplierColl = ezBuyerSupplierDao.filterLoad(ezBuyerSupplierFilterBean, con);
            ezBuyerSupplierBean = (EzBuyerSupplierBean) ArrayUtil.getFirstElement(ezBuyerSupplierColl);
            ezBuyerSupplierId = ezBuyerSupplierBean.getPk();
        }
        catch (ItemNotFoundException infe1)
        {
            Debug.println(Debug.INFO, "Failed to find buyer supplier record for " + exSupplierIdTx);
           supplierCd = "";
        }
//Find the trading partner using the supplier, facility and ship to first
        try
        {
            // The most specific search comes first: the buyer-supplier, facility and ship-to ids
            // must all match.
            edTradingPartnerFilterBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierId));
            edTradingPartnerFilterBean.setEzFacilityId(new Long(ezFacilityId));
            edTradingPartnerFilterBean.setEzShipToId(new Long(ezShipToId));
            edTradingPartnerColl = edTradingPartnerDao.filterLoad(edTradingPartnerFilterBean, con);
            edTradingPartnerBean = (EdTradingPartnerBean) ArrayUtil.getFirstElement(edTradingPartnerColl);
            shipToCd = edTradingPartnerBean.getShipToCd();
            facilityCd = edTradingPartnerBean.getFacilityCd();
            supplierCd = edTradingPartnerBean.getSupplierCd();

        }
        catch (ItemNotFoundException infe1)
        {     //Find the trading partner using the supplier, facility, but don't check ship to
            try
            {
                // A fresh filter bean drops the ship-to condition of the first attempt, and the
                // ship-to code is reported empty at this level.
                edTradingPartnerFilterBean = new EdTradingPartnerFilterBean();
                edTradingPartnerDao = EdDaoFactory.getEdTradingPartnerDao();
                edTradingPartnerFilterBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierId));
                edTradingPartnerFilterBean.setEzFacilityId(new Long(ezFacilityId));
                edTradingPartnerColl = edTradingPartnerDao.filterLoad(edTradingPartnerFilterBean, con);
                edTradingPartnerBean = (EdTradingPartnerBean) ArrayUtil.getFirstElement(edTradingPartnerColl);
                shipToCd = "";
                facilityCd = edTradingPartnerBean.getFacilityCd();
                supplierCd = edTradingPartnerBean.getSupplierCd();
            }
            catch (ItemNotFoundException infe2)
            {     //Find the trading partner using the supplier, but don't check facility or ship to
                try
                {
                    // The last fallback keeps only the buyer-supplier id, so the facility and
                    // ship-to codes are empty.
                    edTradingPartnerFilterBean = new EdTradingPartnerFilterBean();
                    edTradingPartnerDao = EdDaoFactory.getEdTradingPartnerDao();
                    edTradingPartnerFilterBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierId));
                    edTradingPartnerColl = edTradingPartnerDao.filterLoad(edTradingPartnerFilterBean, con);
                    edTradingPartnerBean = (EdTradingPartnerBean) ArrayUtil.getFirstElement(edTradingPartnerColl);
                    shipToCd = "";
                    facilityCd = "";
                    supplierCd = edTradingPartnerBean.getSupplierCd();
                }
                catch (ItemNotFoundException infe3)
                {
                    // No trading partner was found at any level, so all three codes are empty and
                    // the result is "{}".
                    Debug.println(Debug.INFO, "Failed to find trading partner record for buyer supplier " + ezBuyerSupplierId);
                    shipToCd = "";
                    facilityCd = "";
                    supplierCd = "";
                }
            }
        }
        finally
        {
            // The connection goes back to the pool whether the search succeeded or fell through
            // every fallback.
            ConnectionPool.returnConnection(con);
        }
        //The trading partner getters may return null
        if (facilityCd == null)
        {
            facilityCd = "";
        }
        if (shipToCd == null)
        {
            shipToCd = "";
        }
        if (supplierCd == null)
        {
            supplierCd = "";
        }

        // For example, partner codes F1, null and 77 become "F1{}77" after the null checks above.
        return facilityCd+"{"+shipToCd+"}"+supplierCd;

    }


}
