/*
 * Builds the XML document for the remittance summary list screen. It holds user and buyer info, a
 * facility and date filter, and one RemittanceSummary per buyer supplier with the total of that
 * supplier's remittance amounts. The rows are first grouped in a HashMap keyed by buyer supplier
 * id, and the summaries are then emitted by iterating that map. Their order therefore follows the
 * map's iteration order, not the input order.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.to.RemittanceSummaryList;
import com.zalvoto.supplyWeb.dao.bil.BilRemitSummaryViewBean;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

public class BilRemittanceSummaryListBuilder extends AbstractXmlBuilder {
	private Collection summaryList;

	/**
	 * Constructor for BilRemittanceSummaryListBuilder.
	 * @param summaryList
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @throws ParseException
	 */
	public BilRemittanceSummaryListBuilder( Collection summaryList, HashMap inputParams, Connection conn, User user ) throws ParseException {
		super( inputParams, conn, user );

		this.summaryList = summaryList;
	}

	/**
	 * @see com.zalvoto.supplyWeb.xmlBuilder.XmlBuilder#build()
	 */
	@Override
	public void build() throws SupplyWebMessageException {
		Element root = ( Element ) doc.appendChild( doc.createElement( "RemittanceSummaryListScreen" ) );
		addUserInfo( append( root, "user" ) );
		addBuyerInfo( append( root, "buyer" ) );
		buildFilterCriteria( root );
		buildSummaryList( root );
   	}

	private void buildFilterCriteria( Element root ) {
		Element parent = append( root, "FilterCriteria" );
		String name = null;
		String id = null;
      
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
		
		append( parent, "remittance_start_date", startDate );
		append( parent, "remittance_end_date", endDate );
   }

	private void buildSummaryList( Element root ) {
		Element parent = append( root, "RemittanceSummaryListData" );
		// Maps buyer supplier id to its list of view beans. A null id is allowed as a HashMap key
		// and forms its own group.
		Map suppliers = new HashMap();
		Iterator i = summaryList.iterator();

		// group the summaries by buyer supplier
		while( i.hasNext() ) {
			RemittanceSummaryList summary = (RemittanceSummaryList) i.next();
			BilRemitSummaryViewBean viewBean = summary.getViewBean();
			Long bsId = viewBean.getEzBuyerSupplierId();
			List summ = (List) suppliers.get( bsId );
			
			if ( summ == null ) {
				summ = new ArrayList();
				suppliers.put( bsId, summ );
			}
			summ.add( viewBean );
		}
		
		i = suppliers.values().iterator();
		while (i.hasNext()) {
			Element node = null;
			List summ = (List) i.next();
			Iterator j;
			// Running total for the current group, kept as a double.
			double amount = 0;
			Long currId = null;
			
			for (j = summ.iterator(); j.hasNext();) {
				BilRemitSummaryViewBean viewBean = (BilRemitSummaryViewBean) j.next();
				// Name, id and currency are taken from the group's first bean only; the currencies
				// of later beans are not compared before their amounts are added.
				if ( node == null ) {
					node = append( parent, "RemittanceSummary" );
					append( node, "buyersupplier_id", XmlUtil.objectToString( viewBean.getEzBuyerSupplierId() ) );
					append( node, "buyersupplier_name", viewBean.getBuyerSupplierNm() );
					currId = viewBean.getInCurrencyId();
				}
				// Summed per group: beans with 100.0 and 250.5 give an amount of 350.5.
				amount += viewBean.getRemittanceAm();
			}
			// node is set for every group, because each list was created holding at least one
			// bean.
			append( node, "remittance_amount", formatCurrencyWithSymbol( new Double( amount ), currId.longValue(), user.getNumberLocale() ) );
			// The currency element receives the currency id value itself, while the amount above
			// is formatted with that currency's symbol.
			append( node, "remittance_currency", currId );
		}
	}

}
