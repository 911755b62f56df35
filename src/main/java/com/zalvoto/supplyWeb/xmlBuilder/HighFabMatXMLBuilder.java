/*
 * Builds the XML for the High Fab Material report, rooted at "HighFabMatReport". The document
 * holds user info with the buyer's demand-key flags, buyer info, the filter criteria, paging info
 * and one Demand element per row of the supplied result collection. The filter text comes from the
 * CumReportFilterWrapperObject, while some ids come from the raw input map. Quantities are
 * formatted with a number formatter chosen from the user's number locale in the constructor. build
 * runs validateInputParams itself, so callers need not call it first.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.cum.to.CumReportFilterWrapperObject;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumAllViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.NumberLocaleManager;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * builds the XML for displaying the High Fab Material Report
 */
public class HighFabMatXMLBuilder extends AbstractXmlBuilder {

    /**
     * Rows to render; each element must be an RlHighFabMatCumViewBean or an
     * RlHighFabMatCumAllViewBean, since every other object is cast to the latter.
     */
    private Collection highFabMatCumViewBeanList;
    /**
     * Holds the same map passed to the superclass as inputParams; buildHeader reads the raw
     * request values for the optional filters from it.
     */
    private HashMap input;
    private CumReportFilterWrapperObject cumReportFilterWrapperObject;
    private SwNumberFormatter swNumberFormatter;

    public HighFabMatXMLBuilder(Collection rlHighFabMatCumViewBeanList,
                                CumReportFilterWrapperObject cumReportFilterWrapperObject,
                                HashMap inputParams, Connection conn, User user)
            throws ParseException {
        super(inputParams, conn, user);
        highFabMatCumViewBeanList = rlHighFabMatCumViewBeanList;
        input = inputParams;
        this.cumReportFilterWrapperObject = cumReportFilterWrapperObject;
        // The formatter is fixed per user locale at construction, so every quantity in the report
        // uses the same number format.
        swNumberFormatter = SwNumberFormatter.getInstance(NumberLocaleManager
                .getInstance().getNumberLocale(user));
    }

    public void validateInputParams() throws SupplyWebMessageException,
            ParseException {
        super.validateInputParams();
    }

    /**
     * Extends the user element with modelyear_enabled, ponumber_enabled and englevel_enabled flags
     * read from the buyer's characteristics.
     */
    protected void addUserInfo(Element userElement) {
        super.addUserInfo(userElement);
        long ezBuyerId = -1L;
        // Supplier users reach their buyer through the buyer-supplier link, while other users use
        // their own buyer bean's key.
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
            ezBuyerId = user.getEzBuyerSupplierBean().getEzBuyerId();
        } else {
            ezBuyerId = user.getEzBuyerBean().getPk();
        }
        EzBuyerCharsBean buyCharsBean = null;
        try {
            Debug.println(Debug.INFO, "ezBuyerId->" + ezBuyerId);
            buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(
                    ezBuyerId, conn);
            Debug.println(Debug.INFO, "Demand key Model year enabled  "
                    + buyCharsBean.getDemandKeyModelIdYn());
            Debug.println(Debug.INFO, "Demand key po number enabled  "
                    + buyCharsBean.getDemandKeyPoNoYn());
            Debug.println(Debug.INFO, "Eng Level enabled  "
                    + buyCharsBean.getDemandKeyEngChngLvlYn());

            // A null flag writes no attribute, true writes Y and false writes N, so the page can
            // tell an unset flag from a disabled one.
            if (buyCharsBean.getDemandKeyModelIdYn() != null) {
                if (buyCharsBean.getDemandKeyModelIdYn() == true) {
                    userElement.setAttribute("modelyear_enabled", "Y");
                } else {
                    userElement.setAttribute("modelyear_enabled", "N");
                }
            }
            if (buyCharsBean.getDemandKeyPoNoYn() != null) {
                if (buyCharsBean.getDemandKeyPoNoYn() == true) {
                    userElement.setAttribute("ponumber_enabled", "Y");
                } else {
                    userElement.setAttribute("ponumber_enabled", "N");
                }
            }
            if (buyCharsBean.getDemandKeyEngChngLvlYn() != null) {
                if (buyCharsBean.getDemandKeyEngChngLvlYn() == true) {
                    userElement.setAttribute("englevel_enabled", "Y");
                } else {
                    userElement.setAttribute("englevel_enabled", "N");
                }
            }

        } catch (ItemNotFoundException e) {
            // no buyer preferences, so only log it
            Debug
                    .println(Debug.INFO,
                            "There is no buyer preference for this buyer");
        }
    }

    /**
     * Element order is fixed: user, buyer, FilterCriteria, then DemandList. DemandList is built
     * even if validation or paging parsing fails.
     */
    public void build() throws SupplyWebMessageException {

        Element root = (Element) doc.appendChild(doc
                .createElement("HighFabMatReport"));

        addUserInfo(append(root, "user"));
        addBuyerInfo(append(root, "buyer"));

        // A ParseException from validation, the header or the paging values is only logged and
        // skips the rest of this block, which leaves FilterCriteria and paging info missing or
        // partial. A SupplyWebMessageException from validation propagates to the caller.
        try {
            validateInputParams();
            buildHeader(root);
            Integer loadCount = new Integer(0);
            Integer pageToDisplay = new Integer(0);
            Integer loadQueryCount = new Integer(0);

            try {
                // The page size defaults to 10 when the value is absent or unparseable.
                Integer i = ArrayUtil.getInteger("listSize", user
                        .getNumberLocale(), inputParams);
                if (i != null) {
                    loadCount = i;
                } else {
                    loadCount = new Integer(10);
                }
            } catch (NumberFormatException nfe) {
                // default to 10
                loadCount = new Integer(10);
            }

            try {
                // The page number defaults to 1 on the same terms.
                Integer i = ArrayUtil.getInteger("pageToDisplay", user
                        .getNumberLocale(), inputParams);
                if (i != null) {
                    pageToDisplay = i;
                } else {
                    pageToDisplay = new Integer(1);
                }
            } catch (NumberFormatException nfe) {
                // default to 1
                pageToDisplay = new Integer(1);
            }
            try {
                // Unlike the other two values, a missing loadQueryCount stays null (only a bad
                // number becomes 0), and that null suppresses paging info below. For example, with
                // listSize absent, pageToDisplay 3 and loadQueryCount absent, no paging element is
                // written.
                loadQueryCount = ArrayUtil.getInteger("loadQueryCount", user
                        .getNumberLocale(), inputParams);
            } catch (NumberFormatException nfe) {
                // default to 0
                loadQueryCount = new Integer(0);
            }

            if ((loadCount != null) && (pageToDisplay != null)
                    && (loadQueryCount != null)) {
                XmlUtil.addPagingInfo(doc, root, this.user, loadCount,
                        pageToDisplay, loadQueryCount);
            }

        } catch (ParseException pe) {

            Debug
                    .println(Debug.ERROR, "Not a proper Number "
                            + pe.getMessage());

        }

        buildDemandList(root);

    }

    /**
     * Facility, ship-to, supplier and part are always written with ids taken from the wrapper, so
     * those ids must be non-null. Ship-from needs both a name and an id.
     */
    private void buildHeader(Element root) {
        Element parent = append(root, "FilterCriteria");

        append(parent, "facility", cumReportFilterWrapperObject
                .getFacilityName())
                .setAttribute(
                        "id",
                        cumReportFilterWrapperObject.getFacilityId()
                                .toString());
        append(parent, "ship_to", cumReportFilterWrapperObject
                .getShipToName()).setAttribute(
                "id",
                cumReportFilterWrapperObject.getShipToId().toString());

        if (cumReportFilterWrapperObject.getShipFromName() != null
                && cumReportFilterWrapperObject.getShipFromId() != null) {
            append(parent, "ship_from", cumReportFilterWrapperObject
                    .getShipFromName()).setAttribute(
                    "id",
                    cumReportFilterWrapperObject.getShipFromId().toString());
        }

        append(parent, "supplier", cumReportFilterWrapperObject
                .getBuyerSupplierName()).setAttribute(
                "id",
                cumReportFilterWrapperObject.getBuyerSupplierId().toString());
        append(parent, "part", cumReportFilterWrapperObject.getPartNme())
                .setAttribute(
                        "id",
                        cumReportFilterWrapperObject.getPartId().toString());

        // For each optional filter, the element text comes from the wrapper, but the id attribute
        // is the raw request value under its own key: modelYear, poNumber, engineeringLevel or
        // includeParts. That value must be present whenever the wrapper value is set.
        if (cumReportFilterWrapperObject.getModelYear() != null) {
            append(parent, "model_year", cumReportFilterWrapperObject
                    .getModelYear()).setAttribute("id",
                    ArrayUtil.getString("modelYear", input).toString());
        }
        if (cumReportFilterWrapperObject.getPoNumber() != null) {
            append(parent, "po_number", cumReportFilterWrapperObject
                    .getPoNumber()).setAttribute("id",
                    ArrayUtil.getString("poNumber", input).toString());
        }
        if (cumReportFilterWrapperObject.getEngLevel() != null) {
            append(parent, "eng_level", cumReportFilterWrapperObject
                    .getEngLevel()).setAttribute("id",
                    ArrayUtil.getString("engineeringLevel", input).toString());
        }
        if (cumReportFilterWrapperObject.getIncludeParts() != null) {
            append(parent, "inc_parts", cumReportFilterWrapperObject
                    .getIncludeParts()).setAttribute("id",
                    ArrayUtil.getString("includeParts", input).toString());
        }

    }

    /**
     * Both row types produce identical Demand elements with the same child names, so the page
     * needs no knowledge of which view a row came from.
     */
    private void buildDemandList(Element root) {
        Element parent = append(root, "DemandList");
        // These initial instances are only placeholders; each loop pass replaces them with the
        // current row.
        RlHighFabMatCumViewBean highFabMatCumViewBean = new RlHighFabMatCumViewBean();
        RlHighFabMatCumAllViewBean highFabMatCumAllViewBean = new RlHighFabMatCumAllViewBean();
        Object tempObj = null;
        Iterator itr = this.highFabMatCumViewBeanList.iterator();

        while (itr.hasNext()) {
            tempObj = itr.next();
            if (tempObj instanceof RlHighFabMatCumViewBean) {
                highFabMatCumViewBean = (RlHighFabMatCumViewBean) tempObj;
                Element child = append(parent, "Demand");
                append(child, "facility", highFabMatCumViewBean.getFacilityNm());
                append(child, "ship_to", highFabMatCumViewBean.getShipToNm());
                append(child, "supplier", highFabMatCumViewBean
                        .getBuyerSupplierNm());
                append(child, "ship_from", highFabMatCumViewBean
                        .getShipFromNm());
                append(child, "part", highFabMatCumViewBean.getBuyerPartNoTx());
                append(child, "part_desc", highFabMatCumViewBean
                        .getPartDescrTx());
                append(child, "model_year", highFabMatCumViewBean
                        .getModelYearKeyTx());
                append(child, "po_number", highFabMatCumViewBean.getPoNoKeyTx());
                append(child, "eng_level", highFabMatCumViewBean
                        .getEngLevelKeyTx());

                // Quantity elements are omitted when the quantity is null, whereas the text fields
                // below are appended whatever their value.
                if (highFabMatCumViewBean.getCumFabQty() != null) {
                    append(child, "fabCumQty", swNumberFormatter.format(
                            highFabMatCumViewBean.getCumFabQty().doubleValue(),
                            true));
                }
                if (highFabMatCumViewBean.getCumMaterialQty() != null) {
                    append(child, "matCumQty", swNumberFormatter.format(
                            highFabMatCumViewBean.getCumMaterialQty()
                                    .doubleValue(), true));
                }
                append(child, "fabCumReleaseDate", highFabMatCumViewBean
                        .getCumFabDt());
                append(child, "matCumReleaseDate", highFabMatCumViewBean
                        .getCumMaterialDt());
                append(child, "fabCumReleaseNo", highFabMatCumViewBean
                        .getCumFabReleaseNoTx());
                append(child, "matCumReleaseNo", highFabMatCumViewBean
                        .getCumMatReleaseNoTx());
            } else {
                // Any row that is not an RlHighFabMatCumViewBean is cast here, so a foreign type
                // in the collection fails with ClassCastException.
                highFabMatCumAllViewBean = (RlHighFabMatCumAllViewBean) tempObj;
                Element child = append(parent, "Demand");
                append(child, "facility", highFabMatCumAllViewBean
                        .getFacilityNm());
                append(child, "ship_to", highFabMatCumAllViewBean.getShipToNm());
                append(child, "supplier", highFabMatCumAllViewBean
                        .getBuyerSupplierNm());
                append(child, "ship_from", highFabMatCumAllViewBean
                        .getShipFromNm());
                append(child, "part", highFabMatCumAllViewBean
                        .getBuyerPartNoTx());
                append(child, "part_desc", highFabMatCumAllViewBean
                        .getPartDescrTx());
                append(child, "model_year", highFabMatCumAllViewBean
                        .getModelYearKeyTx());
                append(child, "po_number", highFabMatCumAllViewBean
                        .getPoNoKeyTx());
                append(child, "eng_level", highFabMatCumAllViewBean
                        .getEngLevelKeyTx());

                // Same null rule as the other branch: a quantity appears only when present,
                // formatted through the locale-specific formatter.
                if (highFabMatCumAllViewBean.getCumFabQty() != null) {
                    append(child, "fabCumQty", swNumberFormatter.format(
                            highFabMatCumAllViewBean.getCumFabQty()
                                    .doubleValue(), true));
                }
                if (highFabMatCumAllViewBean.getCumMaterialQty() != null) {
                    append(child, "matCumQty", swNumberFormatter.format(
                            highFabMatCumAllViewBean.getCumMaterialQty()
                                    .doubleValue(), true));
                }
                append(child, "fabCumReleaseDate", highFabMatCumAllViewBean
                        .getCumFabDt());
                append(child, "matCumReleaseDate", highFabMatCumAllViewBean
                        .getCumMaterialDt());
                append(child, "fabCumReleaseNo", highFabMatCumAllViewBean
                        .getCumFabReleaseNoTx());
                append(child, "matCumReleaseNo", highFabMatCumAllViewBean
                        .getCumMatReleaseNoTx());

            }

        }
    }
}
