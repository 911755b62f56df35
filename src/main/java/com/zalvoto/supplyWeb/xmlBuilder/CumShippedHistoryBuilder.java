/*
 * Builds an XML DOM document of cumulative shipped history: a root element holding user and buyer
 * info, the filter criteria in use, paging info, and one Demand element per history row. The
 * constructor stores the pre-fetched rows, the filter object and the raw input map, and loads the
 * resource bundle for the user's locale. build() then runs the steps in a fixed order. addUserInfo
 * adds three Y/N feature flags from the buyer's characteristics to the base user element. A
 * ParseException during validation, header or paging is logged and skipped, so the row list is
 * still written.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.cum.to.CumShpdHistFilterWrapperObject;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumShpdHistViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.NumberLocaleManager;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class CumShippedHistoryBuilder extends AbstractXmlBuilder
{

    /**
     * Rows already fetched by the caller, one per history entry. buildScheduleList iterates them
     * directly, so the collection must not be null.
     */
    private Collection cumShpdHistViewBeanList = null;
    private HashMap input;
    /**
     * Supplies the display names and ids written under FilterCriteria.
     */
    private CumShpdHistFilterWrapperObject cumShpdHistFilterWrapperObject;
    /**
     * Resolved once for the user's locale and used only to translate the action_Type labels.
     */
    private UpdatableResourceBundle urb;
    /**
     * Label group passed to the bundle together with each action key.
     */
    private String labelSrc = "jsp.cum.shippedHistory.jsp";


    public CumShippedHistoryBuilder(Collection rlCumShpdHistViewBeanList, CumShpdHistFilterWrapperObject cumShpdHistFilterWrapperObject,
                                    HashMap input, Connection conn, User user)
            throws ParseException
    {
        super(input, conn, user);
        this.cumShpdHistViewBeanList = rlCumShpdHistViewBeanList;
        this.input = input;
        this.cumShpdHistFilterWrapperObject = cumShpdHistFilterWrapperObject;
        // Runs after super, so user must be non-null here as well as in the base constructor.
        urb = UpdatableResourceBundle.getInstance(user.getLocale());
    }

    public void validateInputParams() throws SupplyWebMessageException, ParseException
    {
        super.validateInputParams();
    }

    //overridden from AbstractXmlBuilder
    protected void addUserInfo(Element userElement)
    {

        super.addUserInfo(userElement);
        // Suppliers use the buyer id from their buyer-supplier link; other users use the key of
        // their own buyer bean. The -1 is overwritten in both branches.
        long ezBuyerId = -1L;
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
        {
            ezBuyerId = user.getEzBuyerSupplierBean().getEzBuyerId();
        }
        else
        {
            ezBuyerId = user.getEzBuyerBean().getPk();

        }
        EzBuyerCharsBean buyCharsBean = null;
        try
        {
            Debug.println(Debug.INFO, "ezBuyerId->" + ezBuyerId);
            // If the buyer has no characteristics record, the ItemNotFoundException catch below
            // leaves all three flags off the element.
            buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(ezBuyerId, conn);
            Debug.println(Debug.INFO, "Demand key Model year enabled  " + buyCharsBean.getDemandKeyModelIdYn());
            Debug.println(Debug.INFO, "Demand key po number enabled  " + buyCharsBean.getDemandKeyPoNoYn());
            Debug.println(Debug.INFO, "Eng Level enabled  " + buyCharsBean.getDemandKeyEngChngLvlYn());
            // A null flag leaves the attribute out rather than writing N, so consumers must handle
            // three states: Y, N and absent. The same pattern repeats for the PO number and
            // engineering level flags.
            if (buyCharsBean.getDemandKeyModelIdYn() != null)
            {
                if (buyCharsBean.getDemandKeyModelIdYn())
                {
                    userElement.setAttribute("modelyear_enabled", "Y");
                }
                else
                {
                    userElement.setAttribute("modelyear_enabled", "N");
                }
            }
            if (buyCharsBean.getDemandKeyPoNoYn() != null)
            {
                if (buyCharsBean.getDemandKeyPoNoYn())
                {
                    userElement.setAttribute("ponumber_enabled", "Y");
                }
                else
                {
                    userElement.setAttribute("ponumber_enabled", "N");
                }
            }
            if (buyCharsBean.getDemandKeyEngChngLvlYn() != null)
            {
                if (buyCharsBean.getDemandKeyEngChngLvlYn())
                {
                    userElement.setAttribute("englevel_enabled", "Y");
                }
                else
                {
                    userElement.setAttribute("englevel_enabled", "N");
                }
            }
        }
        catch (ItemNotFoundException e)
        {
            Debug.println(Debug.INFO, "There is no buyer preference for this buyer");
        }
    }

    public void build() throws SupplyWebMessageException
    {

        // The user and buyer elements are appended before validation. They are already in the
        // document when validateInputParams runs.
        Element root = (Element) doc.appendChild(doc.createElement("CumShippedHistoryList"));
        addUserInfo(append(root, "user"));
        addBuyerInfo(append(root, "buyer"));
        try
        {
            // If validation or buildHeader throws a ParseException, the paging block is skipped
            // and control goes to the catch below, which still lets buildScheduleList run.
            validateInputParams();
            buildHeader(root);
            Integer loadCount = new Integer(0);
            Integer pageToDisplay = new Integer(0);
            Integer loadQueryCount = new Integer(0);
            try
            {
                // Page size defaults to 10 when listSize is missing or not a number. For example,
                // no listSize in the request gives loadCount 10.
                Integer i = ArrayUtil.getInteger("listSize", user.getNumberLocale(), inputParams);
                if (i != null)
                {
                    loadCount = i;
                }
                else
                {
                    loadCount = new Integer(10);
                }
            }
            catch (NumberFormatException nfe)
            {
                loadCount = new Integer(10);
            }
            try
            {
                // Defaults to page 1 under the same rules as listSize.
                Integer i = ArrayUtil.getInteger("pageToDisplay", user.getNumberLocale(), inputParams);
                if (i != null)
                {
                    pageToDisplay = i;
                }
                else
                {
                    pageToDisplay = new Integer(1);
                }
            }
            catch (NumberFormatException nfe)
            {
                pageToDisplay = new Integer(1);
            }
            try
            {
                // Unlike the two values above, a missing loadQueryCount gets no default and can
                // stay null. Only a malformed value falls back to 0.
                loadQueryCount = ArrayUtil.getInteger("loadQueryCount", user.getNumberLocale(), inputParams);
            }
            catch (NumberFormatException nfe)
            {
                loadQueryCount = new Integer(0);
            }
            // In practice only loadQueryCount can be null here. When it is, no paging info is
            // written at all.
            if (loadCount != null && pageToDisplay != null && loadQueryCount != null)
                XmlUtil.addPagingInfo(doc, root, user, loadCount, pageToDisplay, loadQueryCount);
        }
        catch (ParseException pe)
        {
            // The exception itself is not logged, only this fixed message.
            Debug.println(Debug.ERROR, "Not a proper Number " );
        }
        // Outside the try, so rows are written even when header or paging failed with a
        // ParseException.
        buildScheduleList(root);

    }


    /**
     * Writes each filter value as an element whose text is the display value and whose id
     * attribute is the matching key.
     */
    private void buildHeader(Element root) throws SupplyWebMessageException, ParseException
    {
        Element parent = append(root, "FilterCriteria");
        String facility = cumShpdHistFilterWrapperObject.getFacilityName();
        String ship_to = cumShpdHistFilterWrapperObject.getShipToName();
        String supplier = cumShpdHistFilterWrapperObject.getBuyerSupplierName();
        String ship_from = cumShpdHistFilterWrapperObject.getShipFromName();
        Long shipFromId = cumShpdHistFilterWrapperObject.getShipFromId();
        String part = cumShpdHistFilterWrapperObject.getPartNme();
        String modelYear = cumShpdHistFilterWrapperObject.getModelYear();
        String poNumber = cumShpdHistFilterWrapperObject.getPoNumber();
        String engLevel = cumShpdHistFilterWrapperObject.getEngLevel();
        EzDate fromDate = cumShpdHistFilterWrapperObject.getFromDate();
        EzDate toDate = cumShpdHistFilterWrapperObject.getToDate();


        // Any exception stops the remaining header elements but keeps those already appended. Only
        // the message is logged, and build continues normally.
        try
        {
            append(parent, "facility", facility).setAttribute("id", cumShpdHistFilterWrapperObject.getFacilityId().toString());

            append(parent, "ship_To", ship_to).setAttribute("id", cumShpdHistFilterWrapperObject.getShipToId().toString());
            // ship_from is optional: it is written only when both its name and its id are present.
            if (ship_from != null && shipFromId != null)
            {
                append(parent, "ship_from", ship_from).setAttribute("id", shipFromId.toString());

            }

            append(parent, "supplier", supplier).setAttribute("id", cumShpdHistFilterWrapperObject.getBuyerSupplierId().toString());

            append(parent, "part", part).setAttribute("id", cumShpdHistFilterWrapperObject.getPartId().toString());
            // String.valueOf makes the id attribute the text "null" when no date was chosen,
            // instead of throwing.
            append(parent, "from_Date", fromDate).setAttribute("id", String.valueOf(cumShpdHistFilterWrapperObject.getFromDate()));
            append(parent, "to_Date", toDate).setAttribute("id",  String.valueOf(cumShpdHistFilterWrapperObject.getToDate()));

            // The text comes from the filter object, but the id attribute is read from the raw
            // request input under a different key name. The two sources must agree for the key to
            // be found.
            if (modelYear != null)
            {
                append(parent, "model_year", modelYear).setAttribute("id", ArrayUtil.getString("modelYear", input).toString());
            }
            if (poNumber != null)
            {
                append(parent, "po_number", poNumber).setAttribute("id", ArrayUtil.getString("poNumber", input).toString());
            }
            if (engLevel != null)
            {
                append(parent, "eng_level", engLevel).setAttribute("id", ArrayUtil.getString("engineeringLevel", input).toString());
            }
        } catch (Exception e)
        {
            Debug.println(Debug.ERROR, e.getMessage());
        }
    }

    /**
     * Appends one Demand element per row under DemandList, and formats quantities with the user's
     * number locale.
     */
    private void buildScheduleList(Element root)
    {
        SwNumberFormatter swNumberFormatter = SwNumberFormatter.getInstance(NumberLocaleManager.getInstance().getNumberLocale(user));
        Element parent = append(root, "DemandList");
        // This instance is replaced on the first iteration and never read before that.
        RlCumShpdHistViewBean cumShpdHistViewBean = new RlCumShpdHistViewBean();
        for (Iterator itr = cumShpdHistViewBeanList.iterator(); itr.hasNext();)
        {
            cumShpdHistViewBean = (RlCumShpdHistViewBean) itr.next();
            Element child = append(parent, "Demand");

            append(child, "facility", cumShpdHistViewBean.getFacilityNm());
            append(child, "ship_To", cumShpdHistViewBean.getShipToNm());
            append(child, "supplier", cumShpdHistViewBean.getBuyerSupplierNm());
            append(child, "ship_from", cumShpdHistViewBean.getShipFromNm());
            append(child, "part", cumShpdHistViewBean.getBuyerPartNoTx());
            append(child, "part_Desc", cumShpdHistViewBean.getPartDescrTx() );
            append(child, "model_year", cumShpdHistViewBean.getModelYearKeyTx());
            append(child, "po_number", cumShpdHistViewBean.getPoNoKeyTx() );
            append(child, "eng_level", cumShpdHistViewBean.getEngLevelKeyTx());


            // Publish method codes 0, 1 and 2 map to the localized labels Creation, Cancellation
            // and Adjustment. Any other code, for example 3, produces no action_Type element for
            // that row.
            if (cumShpdHistViewBean.getDataPublishMethod().equals("0"))
            {
                append(child, "action_Type",urb.getString(labelSrc,"Creation"));
            }
            if (cumShpdHistViewBean.getDataPublishMethod().equals("1"))
            {
                append(child, "action_Type",urb.getString(labelSrc,"Cancellation"));
            }
            if (cumShpdHistViewBean.getDataPublishMethod().equals("2"))
            {
                append(child, "action_Type",urb.getString(labelSrc,"Adjustment"));
            }

            append(child, "asn_Number", cumShpdHistViewBean.getAsnIdTx());
            append(child, "shipper", cumShpdHistViewBean.getShipperIdTx() );
            append(child, "date", cumShpdHistViewBean.getCreateTs());
            // A null description becomes a single space, so cum_adj_desc is present in every row.
            if(cumShpdHistViewBean.getCumShippedAdjDescription()!=null)
            {
              append(child, "cum_adj_desc", cumShpdHistViewBean.getCumShippedAdjDescription());
            }
            else
            {
                 append(child, "cum_adj_desc", " ");

            }

            // Null quantities are written as a single space rather than 0, so a missing value
            // stays distinguishable from zero. Non-null quantities go through doubleValue and the
            // locale formatter.
            if(cumShpdHistViewBean.getCumShippedAdjustmentNetQty()!=null)
            {
                append(child, "net_Amount", swNumberFormatter.format(cumShpdHistViewBean.getCumShippedAdjustmentNetQty().doubleValue(),true));
            }
            else
            {
                append(child, "net_Amount", " ");

            }
            // Same null-to-space rule as the net amount, applied to the cumulative shipped
            // quantity.
            if(cumShpdHistViewBean.getCumShippedQty()!=null)
            {
                append(child, "cum_Shipped", swNumberFormatter.format(cumShpdHistViewBean.getCumShippedQty().doubleValue(),true));
            }
            else
            {
                 append(child, "cum_Shipped", " ");

            }

        }

    }


}
