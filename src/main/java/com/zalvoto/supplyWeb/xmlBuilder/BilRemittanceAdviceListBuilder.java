/*
 * Builds the XML document for the remittance advice list screen. It adds user and buyer info, a
 * FilterCriteria element and a RemittanceAdviceListData element with one RemittanceAdvice per list
 * entry. The selected facility, ship-to, buyer supplier and the start and end dates are inherited
 * state. The remittance number comes from the optional filter, and the paging values are read from
 * the input parameters in the constructor. The paging values decide whether the next and previous
 * buttons are enabled.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.to.RemittanceAdviceFilter;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.to.RemittanceAdviceList;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceListViewBean;
import com.zalvoto.supplyWeb.util.ArrayUtil;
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

public class BilRemittanceAdviceListBuilder extends AbstractXmlBuilder {
	private Collection adviceLists;
	private RemittanceAdviceFilter filter;
	/**
	 * Current page, counting from 1; it defaults to 1 when the parameter is absent.
	 */
	private int currentPage;
	private int numberOfPages;
	
	/**
	 * Constructor for BilRemittanceAdviceListBuilder.
	 * @param filter
	 * @param adviceLists
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @throws ParseException
	 */
	public BilRemittanceAdviceListBuilder( RemittanceAdviceFilter filter, Collection adviceLists, HashMap inputParams, Connection conn, User user ) throws ParseException {
		super( inputParams, conn, user );
		// Both paging values are parsed from the input parameters using the user's number locale.
		Integer currPageInt = ArrayUtil.getInteger( "currentPage", user.getNumberLocale(), inputParams );
		Integer numPagesInt = ArrayUtil.getInteger( "numberOfPages", user.getNumberLocale(), inputParams );
			
   		// With neither parameter present, both values are 1, so the next and previous flags both
   		// come out "false".
   		currentPage = currPageInt == null ? 1 : currPageInt.intValue();

   		numberOfPages = numPagesInt == null ? 1 : numPagesInt.intValue();

		this.adviceLists = adviceLists;
		this.filter = filter;
	}

	/**
	 * @see com.zalvoto.supplyWeb.xmlBuilder.XmlBuilder#build()
	 */
	@Override
	public void build() throws SupplyWebMessageException {
		Element root = ( Element ) doc.appendChild( doc.createElement( "RemittanceAdviceListScreen" ) );
		addUserInfo( append( root, "user" ) );
		addBuyerInfo( append( root, "buyer" ) );
		buildFilterCriteria( root );
		buildListData( root );
   	}

	private void buildFilterCriteria( Element root ) {
		Element parent = append( root, "FilterCriteria" );
		String name = null;
		String id = null;
      
		// facilityBean is inherited. When it is null, the facility is written with id "-1" and a
		// null name, and the same pattern follows for ship-to and buyer supplier.
		if (facilityBean == null) {
			name = null;
			id = "-1";
		}
		else
      	{
			name = facilityBean.getFacilityNm();
			id = Long.toString(facilityBean.getEzFacilityId());
      	}
		append( parent, "facility_name", name ).setAttribute( "id", id );
		
		if (shipToBean == null) {
			name = null;
			id = "-1";
		}
		else
		{
			name = shipToBean.getShipToNm();
			id = Long.toString(shipToBean.getEzShipToId());
		}
		append( parent, "ship_to_name", name ).setAttribute( "id", id );
		
		if (buyerSupplierBean == null) {
			name = null;
			id = "-1";
		}
		else
		{
			name = buyerSupplierBean.getBuyerSupplierNm();
			id = Long.toString(buyerSupplierBean.getEzBuyerSupplierId());
		}
		append( parent, "buyersupplier_name", name ).setAttribute( "id", id );

		// Without a filter, a null remittance number is appended; otherwise the filter bean's
		// number is used.
		append( parent, "remittance_number", filter != null ? filter.getFilterBean().getRemittanceNumberTx() : null );
		append( parent, "remittance_start_date", startDate );
		append( parent, "remittance_end_date", endDate );

		append( parent, "current_page", String.valueOf( currentPage ) );
		append( parent, "number_of_pages", String.valueOf( numberOfPages ) );
		// Next is enabled while more pages follow and previous after the first page. Page 2 of 3
		// enables both buttons, and page 3 of 3 enables only previous.
		append( parent, "next_button", currentPage < numberOfPages ? "true" : "false" );
		append( parent, "prev_button", currentPage > 1 ? "true" : "false" );
   }

	private void buildListData( Element root ) {
		Element parent = append( root, "RemittanceAdviceListData" );
      	SwNumberFormatter swNumberFormatter = SwNumberFormatter.getInstance( NumberLocaleManager.getInstance().getNumberLocale(user) );

		// The list element is appended before this check, so a null collection still leaves an
		// empty RemittanceAdviceListData element.
		if(adviceLists==null) return;
		Iterator i = adviceLists.iterator();
		BilRemittanceListViewBean item;
		Element itemNode;
		while( i.hasNext() ) {
			// Each entry is a RemittanceAdviceList whose list bean supplies the row values.
			item = ( (RemittanceAdviceList) i.next() ).getListBean();
			itemNode = append( parent, "RemittanceAdvice" );
			append( itemNode, "facility_name", item.getFacilityNm() );
			append( itemNode, "facility_id", XmlUtil.objectToString( item.getEzFacilityId() ) );
			append( itemNode, "ship_to_id", XmlUtil.objectToString( item.getEzShipToId() ) );
			append( itemNode, "ship_to_name", item.getShipToNm() );
			append( itemNode, "buyersupplier_name", item.getBuyerSupplierNm() );
			append( itemNode, "buyersupplier_id", XmlUtil.objectToString( item.getEzBuyerSupplierId() ) );
			// The header id is converted with toString directly, unlike the other ids, which go
			// through XmlUtil.objectToString.
			append( itemNode, "remittance_header_id", item.getBilRemittanceHdrId().toString() );
			append( itemNode, "remittance_number", item.getRemittanceNumberTx() );
			append( itemNode, "remittance_date", item.getRemittanceTs() );
			append( itemNode, "remittance_amount", swNumberFormatter.format( item.getRemittanceAm().doubleValue(), true ) );
			append( itemNode, "remittance_currency", item.getCurrencySn() );
         }
	}

}
