/*
 * Turns a filtered set of trend-analysis rows into a DOM report rooted at premium_trend_analysis,
 * holding a header, filter entries, one detail element per row, and charts. validateInputParams
 * must run before build: it reads the report-by and interval ids, the optional reason, carrier and
 * expeditor ids, and the authorizedBy text from inputParams, and loads the matching beans into
 * fields. build then calls processFilter, which writes the filter elements and also fills the
 * query bean that the DAO uses to load rows. Each row becomes a detail element, and only then is
 * the header filled, because its charts are computed from the same loaded rows. Fields such as
 * doc, user, conn, startDate, endDate and deliveryIsFop are not declared here and come from
 * AbstractXmlBuilder.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.chart.LineChartParamGenerator;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.pf.PfCarrierBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.pf.PfReasonBean;
import com.zalvoto.supplyWeb.dao.pf.PfTrendAnalysisViewBean;
import com.zalvoto.supplyWeb.dao.pf.PfTrendAnalysisViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.ChartActionEnum;
import com.zalvoto.supplyWeb.model.swEnum.IntervalEnum;
import com.zalvoto.supplyWeb.model.swEnum.ReportByEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * Instance fields carry the parsed request from validateInputParams into build, so one instance
 * serves one request.
 */
public class PfTrendAnalysisBuilder extends AbstractXmlBuilder
{

  /**
   * Raw id read from inputParams; processFilter echoes it back as the filter value.
   */
  private Long                reportById            = null;

  private Long                intervalId            = null;

  /**
   * Resolved from reportById; it decides how the chart generators group rows into series.
   */
  private ReportByEnum        reportByEnum          = null;

  /**
   * Resolved from intervalId; it sets the time buckets of the line charts and the interval label
   * in the filter.
   */
  private IntervalEnum        intervalEnum          = null;


  /**
   * Null means every carrier: either no carrierId was given or it was -1.
   */
  private PfCarrierBean       pfCarrierBean;

  /**
   * Null means every reason, under the same null or -1 rule as the carrier.
   */
  private PfReasonBean       pfReasonBean;

  /**
   * Null means every expeditor; when set, its pk filters the query on the create user id.
   */
  private EzUserContactBean   expeditorEzUserContactBean;

  /**
   * Raw text; null or "-1" means no authorizedBy restriction.
   */
  private String              authorizedBy;
  
  /**
   * Bundle for the user's locale, used for every filter label, always under the labelSrc group.
   */
  private UpdatableResourceBundle urb;

  private String labelSrc = "chart.chartLabels";
  
  /**
   * Needs a non-null user, since the locale is read right after the base constructor has run.
   */
  public PfTrendAnalysisBuilder(HashMap inputParams, Connection conn, User user) throws ParseException
  {
    super(inputParams, conn, user);  
    urb = UpdatableResourceBundle.getInstance(user.getLocale());
  }

  /**
   * The base validation runs first, then this method adds the trend-specific inputs. Each of the
   * three optional ids follows one pattern: absent or -1 clears the bean, and any other value must
   * load. Example: carrierId=-1 leaves pfCarrierBean null, so processFilter writes value "-1" with
   * the all-value display and adds no carrier condition. A missing reason, carrier or expeditor
   * row throws SupplyWebMessageException with code 22000, 22001 or 12100, so a bad id stops the
   * request before build is called.
   */
  public void validateInputParams() throws SupplyWebMessageException, ParseException
  {
    super.validateInputParams();

    reportById = ArrayUtil.getLongId("reportById", inputParams);
    reportByEnum = ReportByEnum.getReportByEnum(reportById);
    intervalId = ArrayUtil.getLongId("intervalId", inputParams);
    intervalEnum = IntervalEnum.getIntervalEnum(intervalId);

    Long pk = ArrayUtil.getLongId("reasonId", inputParams);
    // -1 is the "all" sentinel that processFilter writes back into the form, so a resubmitted form
    // lands here as no selection.
    if ((pk != null) && (pk.longValue() != -1))
    {
      try{
        pfReasonBean = PfDaoFactory.getPfReasonDao().load(pk, conn);
      }catch(ItemNotFoundException e){
        throw new SupplyWebMessageException(22000);
      }
    }
    else
    {
      // Cleared explicitly so that an earlier value on this instance cannot leak into the filter.
      pfReasonBean = null;
    }
    
    pk = ArrayUtil.getLongId("carrierId", inputParams);
    if ((pk != null) && (pk.longValue() != -1))
    {
      try{
        pfCarrierBean = PfDaoFactory.getPfCarrierDao().load(pk, conn);
      }catch(ItemNotFoundException e){
        throw new SupplyWebMessageException(22001);
      }
    }
    else
    {
      pfCarrierBean = null;
    }
    
    pk = ArrayUtil.getLongId("expeditorId", inputParams);
    if ((pk != null) && (pk.longValue() != -1))
    {
      try{
        expeditorEzUserContactBean = EzDaoFactory.getEzUserContactDao().load(pk, conn);
      }catch(ItemNotFoundException e){
        throw new SupplyWebMessageException(12100);
      }
    }
    else
    {
      expeditorEzUserContactBean = null;
    }

    // Kept as text; the "-1" check happens later, in processFilter.
    authorizedBy = ArrayUtil.getString("authorizedBy", inputParams);
  }


  /**
   * Builds the whole document. Header and filter containers are appended first so they come before
   * the details in document order, even though the header is filled last.
   */
  public void build() throws SupplyWebMessageException
  {

    //top level
    Element premium_trend_analysis = doc.createElement("premium_trend_analysis");
    doc.appendChild(premium_trend_analysis);

    //Second level
    Element header = doc.createElement("header");
    premium_trend_analysis.appendChild(header);

    // processFilter appends its filter entries straight to the root, after this element, and not
    // inside it.
    Element filter = doc.createElement("filter");
    premium_trend_analysis.appendChild(filter);

    //process Filter and handle filter top level
    PfTrendAnalysisViewFilterBean pfTrendAnalysisViewFilterBean = processFilter(premium_trend_analysis);

    //load filter details 
    Collection pfTrendAnalysisViewBeanList;
    try
    {
      // An ItemNotFoundException from the load becomes message 3101, so the caller gets a
      // user-facing error and no partial report.
      pfTrendAnalysisViewBeanList = PfDaoFactory.getPfTrendAnalysisViewDao(user).filterLoad(pfTrendAnalysisViewFilterBean, conn);
    }
    catch (ItemNotFoundException e)
    {
      throw new SupplyWebMessageException(3101);
    }
    pfTrendAnalysisViewFilterBean = null;

    //loop details
    PfTrendAnalysisViewBean trendAnalysisViewBean;
    // One detail element per row, in the order the DAO returns the collection.
    for (Iterator iter = pfTrendAnalysisViewBeanList.iterator(); iter.hasNext();)
    {
      trendAnalysisViewBean = (PfTrendAnalysisViewBean) iter.next();
      Element detail = doc.createElement("detail");
      premium_trend_analysis.appendChild(detail);
      processDetail(detail, trendAnalysisViewBean);
    }

    //handle header details
    processHeader(header, pfTrendAnalysisViewBeanList);

  }

  /**
   * Writes fixed header values: buyer name, generation time formatted for the user, the theme
   * short name as the stylesheet, and the view and generate form actions. It then adds the logo
   * and the charts through processImages.
   */
  private void processHeader(Element header, Collection pfTrendAnalysisViewBeanList) throws SupplyWebMessageException
  {
    //BuyerNm
    Element elem = doc.createElement("buyerName");
    header.appendChild(elem);
    elem.setAttribute("value", user.getEzBuyerBean().getBuyerNm());

    //Generation Date 
    elem = doc.createElement("generationDate");
    header.appendChild(elem);
    elem.setAttribute("value", EzDateFormatter.toUserFormatDateFull(EzDate.getCurrentDate(), user));

    //stylesheet
    elem = doc.createElement("stylesheet");
    header.appendChild(elem);
    elem.setAttribute("value", user.getEzThemeBean().getThemeSn());

    //View form
    elem = doc.createElement("viewForm");
    header.appendChild(elem);
    elem.setAttribute("action", "displayViewAuthorizationDetail");

    //Generate form
    elem = doc.createElement("genForm");
    header.appendChild(elem);
    elem.setAttribute("action", "");

    //logo and charts
    processImages(header, pfTrendAnalysisViewBeanList);

  }

  /**
   * Each criterion gets a filter element with fieldname, label, value and display attributes. When
   * the criterion is selected, the matching field and its operator are also set on the query bean.
   * The returned bean always restricts the query to the user's buyer and to status "C", whatever
   * the user selected.
   */
  private PfTrendAnalysisViewFilterBean processFilter(Element premium_trend_analysis)
  {
    //create filter bean
    PfTrendAnalysisViewFilterBean pfTrendAnalysisViewFilterBean = new PfTrendAnalysisViewFilterBean();

    //Set buyer id into filter
    pfTrendAnalysisViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));

    Element elem;
    //ReportByEnum
    elem = doc.createElement("filter");
    premium_trend_analysis.appendChild(elem);
    elem.setAttribute("fieldname", "reportById");
    // Resolves the enum again from the same id, so it matches the reportByEnum field.
    elem.setAttribute("display", ReportByEnum.getReportByEnum(reportById).getLongNm());
    elem.setAttribute("value", XmlUtil.objectToString(reportById));
    elem.setAttribute("label", urb.getString(labelSrc,"reportBy"));

    //IntervalEnum
    elem = doc.createElement("filter");
    premium_trend_analysis.appendChild(elem);
    elem.setAttribute("fieldname", "intervalId");
    elem.setAttribute("display", IntervalEnum.getIntervalEnum(intervalId).getLongNm(user.getLocale()));
    elem.setAttribute("value", XmlUtil.objectToString(intervalId));
    elem.setAttribute("label", urb.getString(labelSrc,"intervals"));

    //**************************************************************************
    //Date Range
    EzDate filterEndDate = null;
    //Start Date
    elem = doc.createElement("filter");
    elem.setAttribute("label", urb.getString(labelSrc,"startDate"));
    elem.setAttribute("fieldname", "startDate");
    premium_trend_analysis.appendChild(elem);
    // With no start date the value and display are empty, and no lower bound is added below.
    if (startDate != null)
    {
      elem.setAttribute("value", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(startDate, user)));
      elem.setAttribute("display", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(startDate, user)));

    }
    else
    {
      elem.setAttribute("value", "");
      elem.setAttribute("display", "");
    }

    //End Date
    elem = doc.createElement("filter");
    elem.setAttribute("label", urb.getString(labelSrc,"endDate"));
    elem.setAttribute("fieldname", "endDate");
    premium_trend_analysis.appendChild(elem);
    if (endDate != null)
    {
      //If they have made a selection, we will roll the date to the next day, then roll it back 1 sec.
      //This will include all records on the end date.
      filterEndDate = (EzDate) endDate.clone();
      filterEndDate.addDays(1);
      filterEndDate.subtractSeconds(1);

      elem.setAttribute("value", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(endDate, user)));
      elem.setAttribute("display", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(endDate, user)));
    }
    else
    {
      filterEndDate = null;
      elem.setAttribute("value", "");
      elem.setAttribute("display", "");
    }

    //setup filter query
    if (startDate != null && filterEndDate != null)
    {
      // addRequiredTs is called twice to supply the two bounds for BETWEEN, start first and then
      // end.
      pfTrendAnalysisViewFilterBean.addRequiredTs(startDate);
      pfTrendAnalysisViewFilterBean.addRequiredTs(filterEndDate);
      pfTrendAnalysisViewFilterBean.setOpRequiredTs(FilterBeanOp.IS_BETWEEN);
    }
    else if (startDate != null)
    {
      pfTrendAnalysisViewFilterBean.setRequiredTs(startDate);
      pfTrendAnalysisViewFilterBean.setOpRequiredTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
    }
    else if (filterEndDate != null)
    {
      pfTrendAnalysisViewFilterBean.setRequiredTs(filterEndDate);
      pfTrendAnalysisViewFilterBean.setOpRequiredTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
    }

    //***********************************************************************************

    //Facility
    elem = doc.createElement("filter");
    premium_trend_analysis.appendChild(elem);
    elem.setAttribute("label", urb.getString(labelSrc,"facility"));
    elem.setAttribute("fieldname", "ezFacilityId");
    // The query filters on the facility pk, while the value attribute shows getEzFacilityId and
    // the display shows the external facility text.
    if (facilityBean != null)
    {
      pfTrendAnalysisViewFilterBean.setEzFacilityId(new Long(facilityBean.getPk()));
      pfTrendAnalysisViewFilterBean.setOpEzFacilityId(FilterBeanOp.IS_EQUAL);
      elem.setAttribute("value", XmlUtil.objectToString(facilityBean.getEzFacilityId()));
      elem.setAttribute("display", XmlUtil.objectToString(facilityBean.getExFacilityIdTx()));
    }
    else
    {
      // "-1" is the same sentinel validateInputParams treats as no selection, so the form
      // round-trips to "all".
      elem.setAttribute("value", "-1");
      elem.setAttribute("display", getAllValue());
    }

    //Ship To
    elem = doc.createElement("filter");
    premium_trend_analysis.appendChild(elem);
    elem.setAttribute("label", urb.getString(labelSrc,"ship_to"));
    elem.setAttribute("fieldname", "ezShipToId");
    if (shipToBean != null)
    {
      pfTrendAnalysisViewFilterBean.setEzShipToId(new Long(shipToBean.getPk()));
      pfTrendAnalysisViewFilterBean.setOpEzShipToId(FilterBeanOp.IS_EQUAL);
      elem.setAttribute("value", XmlUtil.objectToString(shipToBean.getEzShipToId()));
      elem.setAttribute("display", XmlUtil.objectToString(shipToBean.getExShipToIdTx()));
    }
    else
    {
      elem.setAttribute("value", "-1");
      elem.setAttribute("display", getAllValue());
    }
    
    //Supplier
    elem = doc.createElement("filter");
    premium_trend_analysis.appendChild(elem);
    elem.setAttribute("label", urb.getString(labelSrc,"supplier"));
    elem.setAttribute("fieldname", "ezBuyerSupplierId");
    if (buyerSupplierBean != null)
    {
      pfTrendAnalysisViewFilterBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));
      pfTrendAnalysisViewFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_EQUAL);
      elem.setAttribute("value", XmlUtil.objectToString(buyerSupplierBean.getEzBuyerSupplierId()));
      elem.setAttribute("display", XmlUtil.objectToString(buyerSupplierBean.getExSupplierIdTx()));
    }
    else
    {
      elem.setAttribute("value", "-1");
      elem.setAttribute("display", getAllValue());
    }
    
    //Reason
    elem = doc.createElement("filter");
    premium_trend_analysis.appendChild(elem);
    elem.setAttribute("label", urb.getString(labelSrc,"reason"));
    elem.setAttribute("fieldname", "reasonId");
    if (pfReasonBean != null)
    {
      pfTrendAnalysisViewFilterBean.setPfReasonId(new Long(pfReasonBean.getPk()));
      pfTrendAnalysisViewFilterBean.setOpPfReasonId(FilterBeanOp.IS_EQUAL);
      elem.setAttribute("value", XmlUtil.objectToString(pfReasonBean.getPfReasonId()));
      elem.setAttribute("display", XmlUtil.objectToString(pfReasonBean.getReasonNm()));
    }
    else
    {
      elem.setAttribute("value", "-1");
      elem.setAttribute("display", getAllValue());
    }

    //Carrier
    elem = doc.createElement("filter");
    premium_trend_analysis.appendChild(elem);
    elem.setAttribute("label", urb.getString(labelSrc,"carrier"));
    elem.setAttribute("fieldname", "carrierId");
    if (pfCarrierBean != null)
    {
      pfTrendAnalysisViewFilterBean.setPfCarrierId(new Long(pfCarrierBean.getPk()));
      pfTrendAnalysisViewFilterBean.setOpPfCarrierId(FilterBeanOp.IS_EQUAL);
      // Carrier's value is its pk, the same key validateInputParams loads from carrierId.
      elem.setAttribute("value", XmlUtil.objectToString(pfCarrierBean.getPk()));
      elem.setAttribute("display", pfCarrierBean.getCarrierNm());
    }
    else
    {
      elem.setAttribute("value", "-1");
      elem.setAttribute("display", getAllValue());
    }

    //Expeditor
    elem = doc.createElement("filter");
    premium_trend_analysis.appendChild(elem);
    elem.setAttribute("label", urb.getString(labelSrc,"expeditor"));
    elem.setAttribute("fieldname", "expeditorId");
    if (expeditorEzUserContactBean != null)
    {
      // The expeditor selection is applied as the row's create user id.
      pfTrendAnalysisViewFilterBean.setCreateUserId(new Long(expeditorEzUserContactBean.getPk()));
      pfTrendAnalysisViewFilterBean.setOpCreateUserId(FilterBeanOp.IS_EQUAL);
      elem.setAttribute("value", XmlUtil.objectToString(expeditorEzUserContactBean.getPk()));
      elem.setAttribute("display", XmlUtil.objectToString(expeditorEzUserContactBean.getUserNm()));
    }
    else
    {
      elem.setAttribute("value", "-1");
      elem.setAttribute("display", getAllValue());
    }

    //authorizedBy
    elem = doc.createElement("filter");
    premium_trend_analysis.appendChild(elem);
    elem.setAttribute("label", urb.getString(labelSrc,"authorized_by"));
    elem.setAttribute("fieldname", "authorizedBy");
    // A null or "-1" authorizedBy skips the condition and echoes "-1" with the all-value display.
    if (authorizedBy != null && !authorizedBy.equalsIgnoreCase("-1"))
    {
      pfTrendAnalysisViewFilterBean.setAuthorizedByTx(authorizedBy);
      pfTrendAnalysisViewFilterBean.setOpAuthorizedByTx(FilterBeanOp.IS_EQUAL);
      elem.setAttribute("value", XmlUtil.objectToString(authorizedBy));
      elem.setAttribute("display", XmlUtil.objectToString(authorizedBy));
    }
    else
    {
      elem.setAttribute("value", "-1");
      elem.setAttribute("display", getAllValue());
    }

    //status code
    pfTrendAnalysisViewFilterBean.setStatusCd("C");
    return pfTrendAnalysisViewFilterBean;
  }

  /**
   * Writes one child element per column of the row, each with a value attribute. Dates, quantities
   * and cost are formatted for the user, and the other fields are converted through
   * XmlUtil.objectToString.
   */
  private void processDetail(Element detail, PfTrendAnalysisViewBean pfTrendAnalysisViewBean)
  {

    //AETC number
    Element elem = doc.createElement("AETCno");
    detail.appendChild(elem);
    elem.setAttribute("value", XmlUtil.objectToString(pfTrendAnalysisViewBean.getAetcIdTx()));

    //Facility
    elem = doc.createElement("facility");
    detail.appendChild(elem);
    elem.setAttribute("value", XmlUtil.objectToString(pfTrendAnalysisViewBean.getExFacilityIdTx()));

    //Ship To
    elem = doc.createElement("shipTo");
    detail.appendChild(elem);
    elem.setAttribute("value", XmlUtil.objectToString(pfTrendAnalysisViewBean.getExShipToIdTx()));

    //Part
    elem = doc.createElement("part");
    detail.appendChild(elem);
    elem.setAttribute("value", XmlUtil.objectToString(pfTrendAnalysisViewBean.getBuyerPartNoTx()));

    //Quantity
    elem = doc.createElement("quantity");
    detail.appendChild(elem);
    // The quantity is passed through getUserFormatNumber before it is converted to text.
    elem.setAttribute("value", XmlUtil.objectToString(getUserFormatNumber(pfTrendAnalysisViewBean.getRequiredQty())));

    //Supplier
    elem = doc.createElement("supplier");
    detail.appendChild(elem);
    elem.setAttribute("value", XmlUtil.objectToString(pfTrendAnalysisViewBean.getExSupplierIdTx()));
    
    //Reason
    elem = doc.createElement("reason");
    detail.appendChild(elem);
    elem.setAttribute("value", XmlUtil.objectToString(pfTrendAnalysisViewBean.getReasonNm()));
    
    //Date
    elem = doc.createElement("date");
    detail.appendChild(elem);
    // The required timestamp is shown only as a user-format date, the same formatter the filter
    // uses.
    elem.setAttribute("value", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(pfTrendAnalysisViewBean.getRequiredTs(), user)));

    //Expeditor
    elem = doc.createElement("expeditor");
    detail.appendChild(elem);
    elem.setAttribute("value", XmlUtil.objectToString(pfTrendAnalysisViewBean.getUserNm()));

    //Cost
    elem = doc.createElement("Cost");
    detail.appendChild(elem);
    // The cost is formatted with the row's own currency id and the user's number locale, so rows
    // in different currencies each keep their own symbol.
    elem.setAttribute("value",formatCurrencyWithSymbol(pfTrendAnalysisViewBean.getActualCostNo(), pfTrendAnalysisViewBean.getInCurrencyId(), user.getNumberLocale()));

    //authorizationId
    elem = doc.createElement("pfAuthId");
    detail.appendChild(elem);
    elem.setAttribute("value", XmlUtil.objectToString(pfTrendAnalysisViewBean.getPfAuthorizationId()));

    //authorizedBy 
    elem = doc.createElement("authorizedBy");
    detail.appendChild(elem);
    elem.setAttribute("value", XmlUtil.objectToString(pfTrendAnalysisViewBean.getAuthorizedByTx()));

    //Carrier Name
    elem = doc.createElement("carrier");
    detail.appendChild(elem);
    // Set directly, without XmlUtil.objectToString, unlike the other detail fields.
    elem.setAttribute("value", pfTrendAnalysisViewBean.getCarrierNm());

  }

  /**
   * Appends the logo and then three charts to the header, in the order Costs, Requests, Overall.
   */
  private void processImages(Element header, Collection pfTrendAnalysisViewBeanList) throws SupplyWebMessageException
  {
    //Logo
    Element elem = doc.createElement("logo");
    header.appendChild(elem);
    // Buyer characteristics are loaded with -1 as the second id; the result must be non-null,
    // since its logo name is read at once.
    EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getPk()), new Long(-1), conn);

    if (ezBuyerCharsBean.getLogoFileNm() != null)
    {
      // Prefixing an empty string leaves the location equal to the logo file name.
      elem.setAttribute("location", new StringBuffer().append("").append(ezBuyerCharsBean.getLogoFileNm()).toString());
    }
    else
    {
      // Without a configured logo, the location falls back to blank.gif.
      elem.setAttribute("location", "blank.gif");
    }
    
    //Costs chart
    elem = handleCostsChart(pfTrendAnalysisViewBeanList);
    header.appendChild(elem);

    //Requests chart
    elem =  handleRequestsChart(pfTrendAnalysisViewBeanList);
    header.appendChild(elem);

    //overall cost chart
    elem = handleOverallCostChart(pfTrendAnalysisViewBeanList);
    header.appendChild(elem);
  }
  
  
  /**
   * A line chart of summed actual cost per interval, grouped according to reportByEnum. The value
   * and date getters are passed by name to the generator. generate() must run before getValues,
   * getLabels and getSeriesLabels are read. The chart property name gets the _pdf variant when
   * deliveryIsFop is set.
   */
  private Element handleCostsChart(Collection pfTrendAnalysisViewBeanList) throws SupplyWebMessageException
  {
    String chartName = "Costs";
    
    String chartPropertyName; 
    if(deliveryIsFop)
      chartPropertyName = "chart.pfLine_pdf"; 
    else
      chartPropertyName = "chart.pfLine"; 
    
    LineChartParamGenerator lineChartParamGenerator = new LineChartParamGenerator(pfTrendAnalysisViewBeanList, intervalEnum, user.getBrowserTimeZone(), 
        user.getEzDateFmtGroupBean(), reportByEnum, ChartActionEnum.SUMMATION, "getActualCostNo", "getRequiredTs");  
    lineChartParamGenerator.generate();
    
    double[][] values = lineChartParamGenerator.getValues();    
    String [] labels = lineChartParamGenerator.getLabels();
    String [] seriesLabels = lineChartParamGenerator.getSeriesLabels();
    
    return createChartElement(chartName, chartPropertyName, values, labels, seriesLabels, null);
  }
  
  /**
   * Built the same way as the Costs chart but with COUNT_INSTANCES. The cost getter name is still
   * passed, and the chart counts rows per interval instead of summing cost.
   */
  private Element handleRequestsChart(Collection pfTrendAnalysisViewBeanList) throws SupplyWebMessageException
  {
    String chartName = "Requests";
    String chartPropertyName; 
    if(deliveryIsFop)
      chartPropertyName = "chart.pfLine_pdf";
    else
      chartPropertyName = "chart.pfLine"; 
    
    LineChartParamGenerator lineChartParamGenerator = new LineChartParamGenerator(pfTrendAnalysisViewBeanList, intervalEnum, user.getBrowserTimeZone(), 
        user.getEzDateFmtGroupBean(), reportByEnum, ChartActionEnum.COUNT_INSTANCES, "getActualCostNo", "getRequiredTs");  
    lineChartParamGenerator.generate();
    
    double[][] values = lineChartParamGenerator.getValues();    
    String [] labels = lineChartParamGenerator.getLabels();
    String [] seriesLabels = lineChartParamGenerator.getSeriesLabels();

    return createChartElement(chartName, chartPropertyName, values, labels, seriesLabels, null);
  }
  
  /**
   * A pie built from the same summation data as the Costs chart. Series labels become the slice
   * labels, and the per-interval values are collapsed by convertFromIntervalToSummation into one
   * array. That array goes to the createChartElement variant that takes a single value array.
   */
  private Element handleOverallCostChart(Collection pfTrendAnalysisViewBeanList) throws SupplyWebMessageException
  {
    String chartName = "Overall";
    String chartPropertyName; 
    if(deliveryIsFop)
      chartPropertyName = "chart.pfPie_pdf";
    else
      chartPropertyName = "chart.pfPie";

    LineChartParamGenerator lineChartParamGenerator = new LineChartParamGenerator(pfTrendAnalysisViewBeanList, intervalEnum, user.getBrowserTimeZone(), 
        user.getEzDateFmtGroupBean(), reportByEnum, ChartActionEnum.SUMMATION, "getActualCostNo", "getRequiredTs");  

    String [] labels; 
    
    // generate() runs before any results are read; the interval labels from getLabels are not used
    // in this chart.
    lineChartParamGenerator.generate();
    double[][] valuesArrayArray = lineChartParamGenerator.getValues();
    labels = lineChartParamGenerator.getSeriesLabels();
    
    double [] values = LineChartParamGenerator.convertFromIntervalToSummation(valuesArrayArray);

    return createChartElement(chartName, chartPropertyName, values, labels, null);
  }
}
