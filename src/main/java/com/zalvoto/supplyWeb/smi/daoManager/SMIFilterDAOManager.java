package com.zalvoto.supplyWeb.smi.daoManager;

import com.zalvoto.supplyWeb.dao.smi.SmiCalcMethDao;
import com.zalvoto.supplyWeb.dao.smi.SmiDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Loads the SMI code lists that the SMI filters and preference pages offer.
 */
public class SMIFilterDAOManager {

	private SMIFilterDAOManager() {
		super();
	}

	/**
	 * Returns every SMI calculation method (SmiCalcMethBean) in the order of their ids.
	 * @throws ItemNotFoundException when the table holds no method
	 */
	public static Collection loadSMICalcMethods(Connection conn) throws ItemNotFoundException {
		SmiCalcMethDao dao = SmiDaoFactory.getSmiCalcMethDao();
		dao.resetOrderBy();
		dao.setOrderBySmiCalcMethId();
		Collection methods = dao.load(conn);
		if (methods == null || methods.isEmpty()) {
			throw new ItemNotFoundException();
		}
		return methods;
	}
}
