/*
 * Builds the output maps for the barcode label layout pages, keyed by the public constants below.
 * listLabelLayouts and addUpdateLabelLayouts first run putSelectedBuyerSupplierIntoHashMap, which
 * can stop the request with a SupplyWebMessageException before anything else is added. They then
 * add the unit-of-measure choices and a label list, and finally either the matching layout
 * definitions or one wrapped layout to edit. Data-access misses surface as ItemNotFoundException,
 * and each caller either turns it into an empty result or into a numbered message exception.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.BarCodeLabelStandardEnum;
import com.zalvoto.supplyWeb.barcode.BarCodeLayoutDefinition;
import com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum;
import com.zalvoto.supplyWeb.barcode.facade.WebBuyerLabelPrefFacade;
import com.zalvoto.supplyWeb.dao.bc.BcBuyerLabelPrefBean;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.dao.bc.BcLayoutDefinitionBean;
import com.zalvoto.supplyWeb.dao.bc.BcLayoutDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.UnitOfMeasure;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;

/**  
 * Presenter for add/edit barcode layout pages on the web
 */
public class BarcodeFormPresenter extends ResponsePresenterImpl{

	/**
	 * Map keys that the pages read from the returned HashMap; VALID_LABELS holds a List of
	 * standard enums in some methods and a sorted BcBuyerLabelPrefBean array in
	 * addUpdateLabelLayouts.
	 */
	public static final String VALID_LABELS = "validLabels";
	public static final String VALID_U_MEA = "validUnitOfMea";
	public static final String BUY_SUP_COLL = "buyerSupplierBeans";
	public static final String SELECTED_BUYER_SUPPLIER = "selectedBuyerSupplierBean";
	public static final String LAYOUT_DEF = "layoutDefWrapper";
	public static final String CURRENT_USAGE = "currentUsage";
	public static final String TRANSACTION = "transaction";
	
	/**
	 * Message numbers passed to SupplyWebMessageException when a lookup fails, no templates exist,
	 * or a record does not belong to the user.
	 */
	private static final int DATABASE_ITEGRITY = 1006;
	private static final int NO_TEMPLATES_DEFINED = 3639;
	private static final int DATA_VALIDATION_CHECK = 100223;
	

	public HashMap listLabelLayouts( HashMap inputHash, Connection conn, User user)
	throws SupplyWebMessageException, ParseException 
	{
		HashMap outputParms = new HashMap();
		putSelectedBuyerSupplierIntoHashMap(inputHash, outputParms, conn, user);
		outputParms.put(VALID_U_MEA, buildUnitOfMeasureList() );
		outputParms.put(VALID_LABELS, Arrays.asList(BarCodeLabelStandardEnum.getAll()) );
		BcLayoutDefinitionFilterBean defBn = new BcLayoutDefinitionFilterBean();
		// Buyers filter by their own buyer pk; every other user type filters by supplier pk, so
		// getEzSupplierBean must be set for them.
		if( user.getUserTypeEnum().equals(UserTypeEnum.BUYER) ) {
			defBn.setEzBuyerId(new Long( user.getEzBuyerBean().getPk()) );
		}else{
			defBn.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
		}
		try{			
			// When nothing matches, the catch below stores an empty list, so the page still finds
			// a collection under "layoutDefinitionList".
			Collection defColl = BcDaoFactory.getBcLayoutDefinitionDao().filterLoad(defBn, conn);
			outputParms.put("layoutDefinitionList", defColl);
		}catch( ItemNotFoundException infe) {
			//ignore, list will be empty.
			outputParms.put("layoutDefinitionList", new ArrayList(0));
		}
		return outputParms;
	}
	
	/**
	 * Presenter method to prepare to add/update a layout template.
	 */
	public HashMap addUpdateLabelLayouts( HashMap inputParams, Connection conn, User user) 
	throws SupplyWebMessageException, 
		ParseException 
	{
		HashMap outputParms = new HashMap();	
		putSelectedBuyerSupplierIntoHashMap(inputParams, outputParms, conn, user);
		outputParms.put(VALID_U_MEA, buildUnitOfMeasureList() );
		try{
			// Template preferences are read for the user's buyer; having none at all ends the
			// request with NO_TEMPLATES_DEFINED instead of showing an empty list.
			BcBuyerLabelPrefBean[] buyerPrefBns = WebBuyerLabelPrefFacade.getCustomerLabelPrefIncludeAllCust( 
					new Long(user.getEzBuyerBean().getPk()), conn);
			Arrays.sort( buyerPrefBns, new PrefComparator() );
			outputParms.put(VALID_LABELS, buyerPrefBns );
		}catch( ItemNotFoundException infe) {
			Debug.printStack("No label templates defined for any customers or label types",infe );
			throw new SupplyWebMessageException(NO_TEMPLATES_DEFINED);
		}
		BarCodeLayoutDefinition bcld = new BarCodeLayoutDefinition();
		// A value of -1 selects the new-layout path; any other value is loaded as an existing
		// layout.
		long layoutPk = ArrayUtil.getLong("editLayoutId", user.getNumberLocale(), inputParams);
		if( layoutPk == -1) {
			//new bean page for new layout
			bcld.setPrimaryBean( new BcLayoutDefinitionBean() );
		}else{
			//edit action
			try{
				BcLayoutDefinitionBean layoutBn = BcDaoFactory.getBcLayoutDefinitionDao().load( layoutPk, conn);
				// The layout must carry a buyer id equal to the user's buyer pk; a layout with no
				// buyer id is rejected as well.
				if( layoutBn.getEzBuyerId() == null || 
						layoutBn.getEzBuyerId().longValue() != user.getEzBuyerBean().getPk() ) {
					throw new SupplyWebMessageException( DATA_VALIDATION_CHECK );
				}
				bcld.setPrimaryBean( layoutBn );
			}catch( ItemNotFoundException infe ) {
				// A pk that was chosen on the page but is not in the table is reported as a
				// DATABASE_ITEGRITY error rather than shown as a new layout.
				Debug.println(Debug.STACK, "Failed to retrieve BcLayoutDefinitionBean using selected pk.  pk value=" + Long.toString(layoutPk));
				throw new SupplyWebMessageException(DATABASE_ITEGRITY);
			}
		}

		outputParms.put(LAYOUT_DEF, bcld);
		return outputParms;
	}


	public HashMap updateBarcodeLayout(HashMap inputHash, Connection conn, User user){
		HashMap outputParms = new HashMap();
		
		
		return outputParms;
	}
	
	public HashMap printPreviewLabel(HashMap inputHash, Connection conn, User user){
		HashMap outputParms = inputHash;
		
		
		return outputParms;
	}
	
	/**
	 * Gives the page a blank layout wrapper without any database access.
	 */
	public HashMap addBarcodeLayout(HashMap inputHash, Connection conn, User user){
		HashMap outputParms = new HashMap();
		BarCodeLayoutDefinition layoutDef = new BarCodeLayoutDefinition();
		layoutDef.setPrimaryBean( new BcLayoutDefinitionBean() );
		outputParms.put( LAYOUT_DEF, layoutDef);
		return outputParms;
	}
	
	public HashMap barcodeLayoutMaintenance( HashMap inputHash, Connection conn, User user){
		HashMap outputParms = new HashMap();
		outputParms.put(VALID_U_MEA, buildUnitOfMeasureList());
		outputParms.put(VALID_LABELS, Arrays.asList(BarCodeLabelStandardEnum.getAll()) );
		return outputParms;
	}
	
	public HashMap saveLayoutData( HashMap inputHash, Connection conn, User user){
		HashMap outputParms = new HashMap();
		
		
		return outputParms;
	}
	
	/**
	 * Builds a new list on each call, in the order centimeter, inch, millimeter, which is the
	 * order the choices reach the page.
	 */
	private Collection buildUnitOfMeasureList(){
		ArrayList umArr = new ArrayList(3);
		umArr.add( UnitOfMeasure.CENTIMETER );
		umArr.add( UnitOfMeasure.INCH);
		umArr.add( UnitOfMeasure.MILLIMETER );
		return umArr;
	}
	
	/**
	 * Returns the selected buyer-supplier bean, or null when none was chosen; only a bean that
	 * passes the buyer check is put into outputParms.
	 */
	private EzBuyerSupplierBean putSelectedBuyerSupplierIntoHashMap( HashMap inputParams, HashMap outputParms, 
			Connection conn, User user ) 
	throws SupplyWebMessageException, ParseException
	{
		//Optional value
		EzBuyerSupplierBean selBSBn = null;
		if( inputParams.containsKey("buyerSupplierId" ) ) {
			Long bsPk = ArrayUtil.getLong("buyerSupplierId", user.getNumberLocale(), inputParams);
			// A missing, null or -1 id means no selection, and SELECTED_BUYER_SUPPLIER is then
			// left out of the map.
			if( bsPk != null && bsPk.longValue() != -1) {
				try{
					selBSBn = EzDaoFactory.getEzBuyerSupplierDao(user).load( bsPk.longValue(), conn );
					// A buyer-supplier row whose buyer differs from the user's buyer raises
					// DATA_VALIDATION_CHECK, so the output never carries another buyer's record.
					if( selBSBn.getEzBuyerId().longValue() != user.getEzBuyerBean().getEzBuyerId() ) {
						throw new SupplyWebMessageException( DATA_VALIDATION_CHECK );
					}
					outputParms.put( SELECTED_BUYER_SUPPLIER, selBSBn );
				}catch( ItemNotFoundException infe) {
					Debug.println(Debug.STACK, ("Failed to retrieve EzBuyerSupplierBean.  pk=" +bsPk));
					throw new SupplyWebMessageException(DATABASE_ITEGRITY);
				}
			}
		}
		return selBSBn;
	}
	
	/**
	 * Orders preferences first by label type and then by template file name within a type; objects
	 * that are not preferences fall back to a hash-code difference.
	 */
	private class PrefComparator implements Comparator {
		public int compare(Object o1, Object o2){
			if( 	!(o1 instanceof BcBuyerLabelPrefBean) ||
					!( o2 instanceof BcBuyerLabelPrefBean)) {
				return o1.hashCode() - o2.hashCode();
			}
			BcBuyerLabelPrefBean lp1 = (BcBuyerLabelPrefBean ) o1;
			BcBuyerLabelPrefBean lp2 = (BcBuyerLabelPrefBean ) o2;
			// Example: two preferences of the same type with templates "A" and "B" compare
			// negative, so "A" sorts first.
			if( lp1.getBcLabelTypeId().equals(lp2.getBcLabelTypeId()) ){
				return lp1.getTemplateFileTx().compareTo(lp2.getTemplateFileTx());
			}
			BcLabelTypeEnum lt1 = BcLabelTypeEnum.getEnum( lp1.getBcLabelTypeId());			
			BcLabelTypeEnum lt2 = BcLabelTypeEnum.getEnum( lp2.getBcLabelTypeId());
			
			
			// Different label types are ordered by BcLabelTypeEnum.compare applied to both enums.
			return lt1.compare(lt1, lt2);			
		}		
	}
}
