package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzRecordStatusBean;
import com.zalvoto.supplyWeb.dao.ez.EzRecordStatusFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

/**
 * Looks up record statuses (active, inactive...).
 */
public class RecordStatusManager {

	/**
	 * Finds the record status by its abbreviation (e.g. "A"), compared without case.
	 */
	public static EzRecordStatusBean getRecordStatusUsingAbbr(String statusSn, Connection conn) throws ItemNotFoundException {
		EzRecordStatusFilterBean filter = new EzRecordStatusFilterBean();
		filter.setStatusSn(statusSn);
		return (EzRecordStatusBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzRecordStatusDao().filterLoad(filter, conn));
	}

	/**
	 * Finds the record status by its English name (e.g. "INACTIVE"), compared without case.
	 */
	public static EzRecordStatusBean getRecordStatusUsingName(String statusName, Connection conn) throws ItemNotFoundException {
		Collection statuses = EzDaoFactory.getEzRecordStatusDao().load(conn);
		for (Iterator it = statuses.iterator(); it.hasNext();) {
			EzRecordStatusBean bean = (EzRecordStatusBean) it.next();
			RecordStatusEnum status = RecordStatusEnum.getRecordStatusEnum(bean.getEzRecordStatusId());
			if (status != null && status.getDescr(Locale.ENGLISH).equalsIgnoreCase(statusName)) {
				return bean;
			}
		}
		throw new ItemNotFoundException(121);
	}
}
