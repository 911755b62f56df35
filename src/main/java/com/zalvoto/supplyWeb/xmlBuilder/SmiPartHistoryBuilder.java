/*
 * Builds the smi_hist XML document for one part's inventory history, together with its charts.
 * validateInputParams reads the planner filter, and build passes it to SMIClientFacade to load a
 * PartHistory, along with the facility, ship-to, supplier, part and date range held by the base
 * class. Each history row becomes a detail element, and selected transaction types are copied into
 * two separate PartHistory accumulators: ADU and ADR rows feed the Quantities chart, and ON HAND
 * and RANGE rows feed the transaction_type chart. processImages then adds the buyer logo and one
 * chart element for each accumulator that is not empty.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.chart.LineChartParamGenerator;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.model.swEnum.ChartActionEnum;
import com.zalvoto.supplyWeb.model.swEnum.IntervalEnum;
import com.zalvoto.supplyWeb.model.swEnum.ReportByEnum;
import com.zalvoto.supplyWeb.smi.facade.SMIClientFacade;
import com.zalvoto.supplyWeb.smi.valueObjects.PartHistory;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

//****************************************************************************************************************
// Desc:       Builds the XML response for the part history.                                                                            
//****************************************************************************************************************
public class SmiPartHistoryBuilder 
    extends AbstractXmlBuilder
{   
    
    //*************************************************************************************************************************
    // Class Constructor
    //*************************************************************************************************************************
    public SmiPartHistoryBuilder(HashMap inputParams, Connection conn, User user) throws ParseException
    {        
        super(inputParams, conn, user);
        
        Debug.println(Debug.INFO,"Here");        
    }
    
    // the planner id that will be used in searching for inventory items
    private String plannerIdTx;
    
    
    /**
     * Reads the planner parameter after the base class validation; plannerIdTx is set only here,
     * so it stays null unless this runs before build and createFilterCriteria.
     */
    public void validateInputParams() throws SupplyWebMessageException, ParseException
    {
        // Call the super class version with the same name
        super.validateInputParams();
        
        // get planner
        plannerIdTx = ArrayUtil.getString("planner", inputParams); 
        // A planner of "-1" is treated the same as no planner: plannerIdTx becomes null, so no
        // planner element is written and null is passed to the facade.
        if (plannerIdTx != null &&  (plannerIdTx.equals("-1") ) )
            plannerIdTx = null;                              
     
    } // end validateInputParams
    
    
    /**
     * Relies on the beans and dates prepared by the base class; facilityBean, shipToBean,
     * buyerSupplierBean and buyerPartMstrBean must be set, since getPk is called on each for the
     * facade call.
     */
    public void build()
        throws SupplyWebMessageException
    {   
        Debug.println(Debug.INFO,"Here");
        
        // get the smi requests object
        SMIClientFacade smiFacade = new SMIClientFacade();
        
        // get the part history
        PartHistory partHist = smiFacade.getPartHistory(  facilityBean.getPk(),
                                                          shipToBean.getPk(),
                                                          buyerSupplierBean.getPk(),
                                                          plannerIdTx,
                                                          buyerPartMstrBean.getPk(),
                                                          startDate, 
                                                          endDate, 
                                                          user, 
                                                          conn);
        smiFacade = null;
        
        // create xml tree
        Element smi_hist = doc.createElement("smi_hist");
        // smi_hist is the document root; user, customer, filter_criteria, one detail per history
        // row, then the logo and the charts are appended under it in that order.
        doc.appendChild(smi_hist);        
             
        // create nodes
        addUserInfo(append(smi_hist, "user"));
        // The buyer information goes under an element named customer in this document.
        addBuyerInfo(append(smi_hist, "customer"));
        
        // create the filter criteria
        createFilterCriteria(smi_hist, partHist);
                
        // These two accumulators split the rows by chart: phQuantities feeds the Quantities chart
        // and phTransactionType feeds the transaction_type chart.
        PartHistory phQuantities = new PartHistory();
        PartHistory phTransactionType = new PartHistory();
        
        Iterator i = partHist.getDetailIterator();
        while ( i.hasNext() )
        {
           PartHistory.Detail detail =  (PartHistory.Detail) i.next();           
           Element temp = append(smi_hist, "detail" );           
           // Each detail date is written in the user's date format.
           append(temp, "date", XmlUtil.objectToString( EzDateFormatter.toUserFormatDate(detail.getDate(), user) ));           
           append(temp, "transaction_type", detail.getTransactionType());
           
           // A missing quantity writes a single space, while a missing minimum or maximum writes
           // an empty string.
           if (detail.getQuantity() !=null)
               appendQty(temp, "quantity", detail.getQuantity() );
           else
               append(temp, "quantity", " ");
           
           if (detail.getMinimum() !=null)
               appendQty(temp, "minimum", detail.getMinimum() );
           else
               append(temp, "minimum", "");
               
           if (detail.getMaximum() !=null)
               appendQty(temp, "maximum", detail.getMaximum() );
           else
               append(temp, "maximum", "");
               
           // collect the details for the quantities and transaction type charts
           if (detail.getTransactionType().equalsIgnoreCase("ADU") ) {
               // ADU and ADR rows keep their type as the series name; matching ignores case, and
               // any other transaction type appears only as a detail element and feeds no chart.
               phQuantities.addDetail(detail.getTransactionType(), detail.getQuantity(), detail.getDate() );
           }
           else if (detail.getTransactionType().equalsIgnoreCase("ADR") ) {
               phQuantities.addDetail(detail.getTransactionType(), detail.getQuantity(), detail.getDate() );
           }
           else if (detail.getTransactionType().equalsIgnoreCase("ON HAND") ) {
               // ON HAND rows share the transaction_type chart with the RANGE band and its MAX and
               // MIN series.
               phTransactionType.addDetail(detail.getTransactionType(), detail.getQuantity(), detail.getDate() );
           }
           else if (detail.getTransactionType().equalsIgnoreCase("RANGE") && detail.getMinimum() != null && detail.getMaximum() != null ) {
               // RANGE adds three series points. The band width is max minus min, for example 40 -
               // 10 = 30, and the max and min are added as their own series. A RANGE detail with
               // a null minimum or maximum adds no series points.
               phTransactionType.addDetail(detail.getTransactionType(), detail.getMaximum()-detail.getMinimum(), detail.getDate() );
               phTransactionType.addDetail("MAX", detail.getMaximum(), detail.getDate() );
               phTransactionType.addDetail("MIN", detail.getMinimum(), detail.getDate() );
           }            
        } // end while        
                    
        // now build the charts in the images tag
        processImages(smi_hist, phQuantities.getDetails(), phTransactionType.getDetails() );
        
    } // end build
    
    
    /**
     * Echoes the search inputs into filter_criteria: the planner only when set, then the part with
     * pk, part number and description, then the facility, ship-to and supplier with pk and name,
     * and finally the start and end dates in the user's date format, each only when present.
     */
    protected void createFilterCriteria(Element parent, PartHistory partHist)
    {        
        Element filter_criteria = append(parent, "filter_criteria" );
        
        if (plannerIdTx != null) {
            Element temp = append(filter_criteria, "planner");
            temp.setAttribute("name", plannerIdTx);            
        }	
        
        Element part = append(filter_criteria, "buyer_part_mstr" );	    
	    part.setAttribute("pk", String.valueOf( buyerPartMstrBean.getPk() ) );	    	    
	    part.setAttribute("name", buyerPartMstrBean.getBuyerPartNoTx() );
	    part.setAttribute("description", buyerPartMstrBean.getPartDescrTx() );	    
	    	                
        Element facility = append(filter_criteria, "facility" );	    
	    facility.setAttribute("pk", String.valueOf( facilityBean.getPk() ) );	    	    
	    facility.setAttribute("name", facilityBean.getFacilityNm() );	    	    	
	    
        Element shipTo = append(filter_criteria, "ship_to" );	    
	    shipTo.setAttribute("pk", String.valueOf( shipToBean.getPk() ) );	    	    
	    shipTo.setAttribute("name", shipToBean.getShipToNm() );	    
	    
        Element supplier = append(filter_criteria, "buyer_supplier" );	    
	    supplier.setAttribute("pk", String.valueOf( buyerSupplierBean.getPk() ) );	    
	    supplier.setAttribute("name", buyerSupplierBean.getBuyerSupplierNm() );
	    
	    // date range
	    if (startDate != null) {
	        Element check = append(filter_criteria, "start_date");
	        check.setAttribute("value", XmlUtil.objectToString( EzDateFormatter.toUserFormatDate(startDate, user)) );            
	    }
	    
	    if (endDate != null) {
	        Element check = append(filter_criteria, "end_date");
	        check.setAttribute("value", XmlUtil.objectToString( EzDateFormatter.toUserFormatDate(endDate, user)) );            
	    }   	    	    
	    
    } // end createFilterCriteria    
   
    
    //*************************************************************************************************************************
    // Description: Handles the processing of any images and their child elements for this XML document.                                                        
    //*************************************************************************************************************************
    private void processImages(Element header, Collection partHistoryDetailQuantitiesColl, Collection partHistoryDetailTransactionTypeColl )
        throws SupplyWebMessageException
    {
        // The logo element is always added first; its location is the buyer's logo file name, or
        // blank.gif when none is set.
        Element elem = doc.createElement("logo");
        header.appendChild(elem);
        //  load the ez buyer bean
        EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getPk()), new Long(-1), conn);
        // set logo image
        if (ezBuyerCharsBean.getLogoFileNm()!=null)
        {
           elem.setAttribute("location", ""+ ezBuyerCharsBean.getLogoFileNm());
        }
        else
        {
           elem.setAttribute("location", "blank.gif");
        } 
                                
        //  transaction type chart
        if ( partHistoryDetailTransactionTypeColl.size() > 0 )
        {
            // A chart element is added only for a non-empty collection, transaction_type before
            // Quantities, so either chart or both may be absent.
            elem = handleTransactionTypeChart(partHistoryDetailTransactionTypeColl);
            header.appendChild(elem);
        }                
        
        //  quantities chart        
        if ( partHistoryDetailQuantitiesColl.size() > 0 )  
        {
            elem = handleQuantitiesChart(partHistoryDetailQuantitiesColl);
            header.appendChild(elem);	            
        }
        
                                                
    } // end processImages
    

    /**
     * Builds the transaction_type chart. The PDF chart property is chosen when deliveryIsFop is
     * set, and the generator sums values per month, reading each detail through its getValue and
     * getDate accessors. It differs from handleQuantitiesChart only in the chart name and the
     * extra true argument to the generator.
     */
    private Element handleTransactionTypeChart(Collection partHistoryDetailColl)
        throws SupplyWebMessageException    
    {        
        String chartName = "transaction_type";        
    	String chartPropertyName;
    	if ( deliveryIsFop )
    	    chartPropertyName = "chart.pfLine_pdf";
    	else
    	    chartPropertyName = "chart.pfLine";        
        
        //  get a LineChartParamGenerator and invoke the generate method. This method will actually generate the chart parameters.
        LineChartParamGenerator lineChartParamGenerator =  new LineChartParamGenerator(partHistoryDetailColl, IntervalEnum.MONTHLY, user.getBrowserTimeZone(), user.getEzDateFmtGroupBean(), ReportByEnum.SMI, ChartActionEnum.SUMMATION, "getValue", "getDate", true );
        // The values, date labels and series labels are read only after generate has run.
        lineChartParamGenerator.generate();
        
        // values
        double[][] valuesArrayArray = lineChartParamGenerator.getValues();
        // date labels
        String[] labels = lineChartParamGenerator.getLabels();        
         // series labels
        String[] seriesLabels = lineChartParamGenerator.getSeriesLabels();
        
        // create and return the xml for the chart
        return createChartElement(chartName, chartPropertyName, valuesArrayArray, labels, seriesLabels, null);  
                      
    } // end handleTransactionTypeChart
    
    
    /**
     * Takes the same steps as handleTransactionTypeChart for the ADU and ADR series, under the
     * chart name Quantities and without the trailing true argument.
     */
    private Element handleQuantitiesChart(Collection partHistoryDetailColl)
        throws SupplyWebMessageException    
    {            
        String chartName = "Quantities";        
    	String chartPropertyName;
    	if ( deliveryIsFop )
    	    chartPropertyName = "chart.pfLine_pdf";
    	else
    	    chartPropertyName = "chart.pfLine";        
        
        //  get a LineChartParamGenerator and invoke the generate method. This method will actually generate the chart parameters.
        LineChartParamGenerator lineChartParamGenerator =  new LineChartParamGenerator(partHistoryDetailColl, IntervalEnum.MONTHLY, user.getBrowserTimeZone(), user.getEzDateFmtGroupBean(), ReportByEnum.SMI, ChartActionEnum.SUMMATION, "getValue", "getDate" );
        lineChartParamGenerator.generate();
        
        // values
        double[][] valuesArrayArray = lineChartParamGenerator.getValues();
        // date labels
        String[] labels = lineChartParamGenerator.getLabels();        
         // series labels
        String[] seriesLabels = lineChartParamGenerator.getSeriesLabels();
        
        // create and return the xml for the chart
        return createChartElement(chartName, chartPropertyName, valuesArrayArray, labels, seriesLabels, null);                                             

    } // end handleQuantitiesChart
           
    
} // end SmiPartHistoryBuilder class
