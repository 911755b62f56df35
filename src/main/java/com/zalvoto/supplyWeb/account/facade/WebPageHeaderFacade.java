package com.zalvoto.supplyWeb.account.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzPageHeaderStyle1ViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzPageHeaderStyle1ViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;

/**
 * Builds the page headers that name the facility, ship-to, supplier and ship-from of a page.
 */
public class WebPageHeaderFacade {

	private User user;

	public WebPageHeaderFacade(User user) {
		this.user = user;
	}

	/**
	 * The page header for the given parties; a null id leaves that party out. The buyer supplier
	 * id, when given, picks the supplier; otherwise the supplier id does. Null when no party
	 * matches.
	 */
	public PageHeaderStyle1 getPageHeaderStyle1(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ezSupplierId,
			Long ezShipFromId, Connection con) {
		EzPageHeaderStyle1ViewFilterBean filter = new EzPageHeaderStyle1ViewFilterBean();
		if (ezFacilityId != null)
			filter.setEzFacilityId(ezFacilityId);
		if (ezShipToId != null)
			filter.setEzShipToId(ezShipToId);
		if (ezBuyerSupplierId != null)
			filter.setEzBuyerSupplierId(ezBuyerSupplierId);
		else if (ezSupplierId != null)
			filter.setEzSupplierId(ezSupplierId);
		if (ezShipFromId != null)
			filter.setEzShipFromId(ezShipFromId);
		EzPageHeaderStyle1ViewBean view;
		try {
			view = (EzPageHeaderStyle1ViewBean) ArrayUtil.getFirstElement(EzDaoFactory
					.getEzPageHeaderStyle1ViewDao().filterLoad(filter, con));
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "No page header for facility " + ezFacilityId + ", ship to " + ezShipToId
					+ ", buyer supplier " + ezBuyerSupplierId + ", supplier " + ezSupplierId + ", ship from " + ezShipFromId);
			return null;
		}
		return new PageHeaderStyle1(view, ezFacilityId != null, ezShipToId != null,
				ezBuyerSupplierId != null || ezSupplierId != null, ezShipFromId != null);
	}

	/**
	 * The page header for the given parties of the given buyer. The parties are the buyer's
	 * through their ids, so the buyer id adds nothing to the search.
	 */
	public PageHeaderStyle1 getPageHeaderStyle1(Long ezBuyerId, Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId,
			Long ezSupplierId, Long ezShipFromId, Connection con) {
		return getPageHeaderStyle1(ezFacilityId, ezShipToId, ezBuyerSupplierId, ezSupplierId, ezShipFromId, con);
	}
}
