/*
 * Resolves external text identifiers (facility, ship-to, supplier, ship-from, part and currency
 * codes) into internal numeric keys by filling a filter bean, running the matching DAO's
 * filterLoad or load on the caller's connection, and reading one field from the first bean
 * returned. The methods are independent static helpers with no shared state, but their outputs
 * chain: a facility id found by buyer feeds the ship-to, currency and address lookups, a
 * buyer-supplier id feeds the facility-supplier lookup, and a supplier id feeds the ship-from
 * lookup. Failure handling differs per method: some return -1, some return null, and some let
 * ItemNotFoundException reach the caller.
 */
package com.zalvoto.supplyWeb.apiutil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyDao;
import com.zalvoto.supplyWeb.dao.in.InCurrencyFilterBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrDao;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Stateless utility with only static methods; each call builds its own beans and DAO, so callers
 * own the Connection and any transaction around it.
 */
public class ApiFileManager {

    /**
     * Matches on both buyer id and the facility's external id text, then returns the primary key
     * of the first match; if the DAO throws ItemNotFoundException the result is -1.
     */
    public static long findFacilityId(String facilityName,long buyerId,Connection conn,User user){

		EzFacilityFilterBean facilityFilterBean = new EzFacilityFilterBean();
		
		facilityFilterBean.setEzBuyerId(new Long(buyerId));
		facilityFilterBean.setExFacilityIdTx(facilityName);

		try{

			Collection<EzFacilityBean> facilityBeans = EzDaoFactory.getEzFacilityDao(user).filterLoad(facilityFilterBean,conn);
			Iterator<EzFacilityBean> iter = facilityBeans.iterator();
			// Only the first bean the DAO returns is used, so if several facilities share the same
			// text under one buyer, the collection's iteration order decides the answer.
			EzFacilityBean facilityBean = iter.next();
			return facilityBean.getPk();

		}
		catch(ItemNotFoundException infe){
			Debug.println(Debug.ERROR,"findFacilityId: infe");
			return -1;
		}
	}

	// Get the currency of a facility
	// will return -1 if the facility is not found.
	public static Long findCurrencyId(long facilityId,Connection conn,User user){

		// A placeholder bean is created up front so the catch block has an object to mark with the
		// -1 sentinel, letting both paths share the single return below.
		EzFacilityBean facilityBean = new EzFacilityBean();
		EzFacilityDao facilityDao = EzDaoFactory.getEzFacilityDao(user); 

		try{
			facilityBean = facilityDao.load(facilityId,conn);
		}
		catch(ItemNotFoundException infe){
			Debug.println(Debug.ERROR,"findCurrencyId: infe");
			// The sentinel travels inside the bean, so a missing facility yields a Long of -1
			// rather than null, and callers compare against -1 as with the other lookups.
			facilityBean.setInCurrencyId(new Long(-1));		
		}
		
	return facilityBean.getInCurrencyId();
	}

	/**
	 * Unlike the facility-scoped lookups, the currency DAO is obtained without a User, and the
	 * match is on the currency code alone.
	 */
	public static long findCurrencyIdByCurrencySn(String currencySn,Connection conn,User user)
		throws ItemNotFoundException {

			InCurrencyBean inCurrencyBean 			= new InCurrencyBean();
			InCurrencyFilterBean inCurrencyFilterBean   = new InCurrencyFilterBean();
			InCurrencyDao inCurrencyDao 				= InDaoFactory.getInCurrencyDao();

				
			inCurrencyFilterBean.resetOps();
			inCurrencyFilterBean.setCurrencySn(currencySn);
					
			Collection<InCurrencyBean> inCurrencyBeans = inCurrencyDao.filterLoad(inCurrencyFilterBean,conn);
				
			// The loop body runs at most once; the break keeps the first match. With an empty
			// collection the body never runs, and the return below reads the bean constructed at
			// the top.
			for(Iterator<InCurrencyBean> iter = inCurrencyBeans.iterator();iter.hasNext();){
	
				inCurrencyBean = iter.next();
				break;
			}

	
		// ItemNotFoundException is not caught here, so a failed lookup propagates to the caller
		// instead of producing -1.
		return inCurrencyBean.getInCurrencyId();
	}

	/**
	 * Ship-to points are filtered by facility id rather than buyer id, so facilityId must be an
	 * internal key such as the value findFacilityId returns.
	 */
	public static long findShipToId(String shipToName,long facilityId,Connection conn,User user){

		EzShipToBean shipToBean = new EzShipToBean();
		EzShipToFilterBean shipToFilterBean = new EzShipToFilterBean();

        EzShipToDao shipToDao = EzDaoFactory.getEzShipToDao(user);

		shipToFilterBean.setEzFacilityId(new Long(facilityId));
		shipToFilterBean.setExShipToIdTx(shipToName);

		try{

			Collection<EzShipToBean> shipToBeans = shipToDao.filterLoad(shipToFilterBean,conn);
			for(Iterator<EzShipToBean> iter = shipToBeans.iterator();iter.hasNext();){
			
				shipToBean = iter.next();
				break;
			}

		}
		catch(ItemNotFoundException infe){
			Debug.println(Debug.ERROR,"findShipToId: infe");
			return -1;
		}
		
	// Reads getEzShipToId from the bean, not getPk as findFacilityId does.
	return shipToBean.getEzShipToId();
	}

	/**
	 * Uses the same buyer and supplier-text filter as findBuyerSupplierId but returns the
	 * supplier's own id from the link row; on ItemNotFoundException it stores -1 in the bean
	 * instead of returning early.
	 */
	public static long findSupplierId(String supplierName,long buyerId,Connection conn,User user){

		EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();
		EzBuyerSupplierFilterBean buyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
        EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);

		buyerSupplierFilterBean.setEzBuyerId(new Long(buyerId));
		buyerSupplierFilterBean.setExSupplierIdTx(supplierName);

		try{
			Collection<EzBuyerSupplierBean> buyerSupplierBeans = buyerSupplierDao.filterLoad(buyerSupplierFilterBean,conn);
			for(Iterator<EzBuyerSupplierBean> iter = buyerSupplierBeans.iterator();iter.hasNext();){
				buyerSupplierBean = iter.next();
				break;
			}

		}
		catch(ItemNotFoundException infe){
			Debug.println(Debug.ERROR,"findSupplierId: infe");
			// Writing -1 into the bean keeps a single exit point, so the caller receives -1 just
			// as it would from the early-return methods.
			buyerSupplierBean.setEzSupplierId(new Long(-1));
		}
		
	return buyerSupplierBean.getEzSupplierId();

	}

	/**
	 * Returns the id of the buyer-supplier link row itself, which is the value
	 * findFacilitySupplierId expects as its buyerSupplierId argument.
	 */
	public static long findBuyerSupplierId(String supplierName,long buyerId,Connection conn,User user){

		EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();
		EzBuyerSupplierFilterBean buyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
        EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);

		buyerSupplierFilterBean.setEzBuyerId(new Long(buyerId));
		buyerSupplierFilterBean.setExSupplierIdTx(supplierName);

		try{
			Collection<EzBuyerSupplierBean> buyerSupplierBeans = buyerSupplierDao.filterLoad(buyerSupplierFilterBean,conn);
			for(Iterator<EzBuyerSupplierBean> iter = buyerSupplierBeans.iterator();iter.hasNext();){
				buyerSupplierBean = iter.next();
				break;
			}

		}
		catch(ItemNotFoundException infe){
			Debug.println(Debug.ERROR,"findBuyerSupplierId: infe");
			return -1;
		}
		
	return buyerSupplierBean.getEzBuyerSupplierId();

	}

	/**
	 * Filters purely on two internal keys, with no text, to find the row tying one facility to one
	 * buyer-supplier link; returns -1 when the DAO throws ItemNotFoundException.
	 */
	public static long findFacilitySupplierId(long facilityId,long buyerSupplierId,Connection conn,User user){

		EzFacilitySupplierBean facilitySupplierBean = new EzFacilitySupplierBean();
		EzFacilitySupplierFilterBean facilitySupplierFilterBean = new EzFacilitySupplierFilterBean();
        EzFacilitySupplierDao facilitySupplierDao = EzDaoFactory.getEzFacilitySupplierDao(user);

		facilitySupplierFilterBean.setEzFacilityId(new Long(facilityId));
		facilitySupplierFilterBean.setEzBuyerSupplierId(new Long(buyerSupplierId));

		try{
			Collection<EzFacilitySupplierBean> facilitySupplierBeans = facilitySupplierDao.filterLoad(facilitySupplierFilterBean,conn);
			for(Iterator<EzFacilitySupplierBean> iter = facilitySupplierBeans.iterator();iter.hasNext();){
				facilitySupplierBean = iter.next();
				break;
			}
			
		}
		catch(ItemNotFoundException infe){
			Debug.println(Debug.ERROR,"findFacilitySupplierId: infe");
			return -1;
		}
		
	return facilitySupplierBean.getEzFacilitySupplierId();
	}

	/**
	 * Matches only on supplier id and ship-from id text, and lets ItemNotFoundException propagate
	 * instead of returning -1.
	 */
	public static long findShipFromId(String shipFromName,long supplierId,Connection conn,User user)
		throws ItemNotFoundException {

		EzShipFromBean shipFromBean = new EzShipFromBean();
		EzShipFromFilterBean shipFromFilterBean = new EzShipFromFilterBean();
        EzShipFromDao shipFromDao = EzDaoFactory.getEzShipFromDao(user);

		shipFromFilterBean.setEzSupplierId(new Long(supplierId));
		shipFromFilterBean.setExShipFromIdTx(shipFromName);

		Collection<EzShipFromBean> shipFromBeans = shipFromDao.filterLoad(shipFromFilterBean,conn);
		for(Iterator<EzShipFromBean> iter = shipFromBeans.iterator(); iter.hasNext(); ){
			shipFromBean = iter.next();
			break;
		}
	
	return shipFromBean.getEzShipFromId();
	}

	/**
	 * This overload adds the ship-from name to the filter, so a row must match id text, name and
	 * supplier together.
	 */
	public static long findShipFromId(String shipFromIdTx,String shipFromName,long supplierId,Connection conn,User user)
		throws ItemNotFoundException {

		EzShipFromBean shipFromBean = new EzShipFromBean();
		EzShipFromFilterBean shipFromFilterBean = new EzShipFromFilterBean();
        EzShipFromDao shipFromDao = EzDaoFactory.getEzShipFromDao(user);

		shipFromFilterBean.setEzSupplierId(new Long(supplierId));
		shipFromFilterBean.setExShipFromIdTx(shipFromIdTx);
		shipFromFilterBean.setShipFromNm(shipFromName);

		Collection<EzShipFromBean> shipFromBeans = shipFromDao.filterLoad(shipFromFilterBean,conn);
		for(Iterator<EzShipFromBean> iter = shipFromBeans.iterator(); iter.hasNext(); ){
			shipFromBean = iter.next();
			break;
		}
	
	return shipFromBean.getEzShipFromId();
	}

	/**
	 * The part DAO is obtained without a User; parts are matched by part number within one buyer,
	 * and ItemNotFoundException reaches the caller.
	 */
	public static long findPartId(String partNumber,long buyerId,Connection conn)
		throws ItemNotFoundException {

		PtBuyerPartMstrBean partBean = new PtBuyerPartMstrBean();
		PtBuyerPartMstrFilterBean partFilterBean = new PtBuyerPartMstrFilterBean();
		PtBuyerPartMstrDao partDao = PtDaoFactory.getPtBuyerPartMstrDao();

		partFilterBean.setEzBuyerId(new Long(buyerId));
		partFilterBean.setBuyerPartNoTx(partNumber);
	
		Collection<PtBuyerPartMstrBean> partBeans = partDao.filterLoad(partFilterBean,conn);
		for(Iterator<PtBuyerPartMstrBean> iter = partBeans.iterator(); iter.hasNext(); ){
			partBean = iter.next();
			break;
		}

	return partBean.getPtBuyerPartMstrId();
	}

    /**
     * Loads the facility by primary key as findCurrencyId does, but reads its address id; a
     * missing facility gives a Long of -1 through the same bean-marking pattern.
     */
    public static Long findFacilityAddressId(long facilityId,Connection conn,User user){

		EzFacilityBean facilityBean = new EzFacilityBean();
		EzFacilityDao facilityDao = EzDaoFactory.getEzFacilityDao(user); 

		try{
			facilityBean = facilityDao.load(facilityId,conn);
		}
		catch(ItemNotFoundException infe){
			Debug.println(Debug.ERROR,"findAddressId: infe");
			facilityBean.setEzAddressId(new Long(-1));		
		}
		
	return facilityBean.getEzAddressId();
	}


	/**
	 * Thin wrapper over a direct primary-key load; the buyer DAO is obtained without a User and
	 * any ItemNotFoundException passes straight through.
	 */
	public static EzBuyerBean loadEzBuyerBean(long buyerId,Connection conn) throws ItemNotFoundException {
        return EzDaoFactory.getEzBuyerDao().load(buyerId,conn);
	}

    public static EzBuyerSupplierBean getBuyerSupplierBean(long buyerId,String exSupplierIdTx,User user,Connection conn){
		// Starting from null, the result stays null when the DAO throws or returns no rows, so
		// callers must null-check rather than compare against -1.
		EzBuyerSupplierBean buyerSupplierBean = null;
		EzBuyerSupplierFilterBean buyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
		buyerSupplierFilterBean.setEzBuyerId(new Long(buyerId));
		buyerSupplierFilterBean.setExSupplierIdTx(exSupplierIdTx);
		try{
			Collection<EzBuyerSupplierBean> buyerSupplierBeans = EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(buyerSupplierFilterBean,conn);
			for(Iterator<EzBuyerSupplierBean> iter = buyerSupplierBeans.iterator();iter.hasNext();){
				buyerSupplierBean = iter.next();
				break;
			}
		}
		catch(ItemNotFoundException infe){
			Debug.println(Debug.ERROR,"findFacilityId: infe");
		}
    return buyerSupplierBean;
    }
}
