/*
 * Declares the data access contract for host profile records: single and bulk loads, filtered
 * loads and counts, creation that returns a new key, updates and several forms of remove. A batch
 * facility queues create and update statements without a connection and later runs them through
 * executeBatch on a supplied one. It also carries per-instance query settings, a sort order chosen
 * through setOrderBy methods and paging values for loads, so an implementation keeps state between
 * calls.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface GwHostProfileDao {

	/**
	 * Loads by a long key; the no-key overload below returns a whole Collection and also declares
	 * ItemNotFoundException.
	 */
	public GwHostProfileBean load(long in, Connection con) throws ItemNotFoundException;
	public Collection load(Connection con) throws ItemNotFoundException;
	/**
	 * filterLoadCount takes the same filter as filterLoad but returns a long count instead of the
	 * rows.
	 */
	public Collection filterLoad(GwHostProfileFilterBean in, Connection con) throws ItemNotFoundException;
	public long filterLoadCount(GwHostProfileFilterBean in, Connection con) throws ItemNotFoundException;
	/**
	 * Returns a long, the key of the new record.
	 */
	public long create(GwHostProfileBean value, User user, Connection con) throws ItemAlreadyExistsException;
	/**
	 * These three take no connection, so they only queue work; the database is reached when
	 * executeBatch is given one, and getBatchStrings exposes the queued text.
	 */
	public void addCreateToBatch(GwHostProfileBean value, User user);
	public void addCreateToBatchChildOf(GwHostProfileBean value, User user);
	public void addUpdateToBatch(GwHostProfileBean value, User user);
	public Collection getBatchStrings();
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	public void resetBatch();
	/**
	 * The second overload takes a filter as well as the bean, and both declare StaleDataError and
	 * ItemAlreadyExistsException.
	 */
	public boolean store(GwHostProfileBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	public boolean store(GwHostProfileBean value, GwHostProfileFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;
	/**
	 * Removal by key, by bean, by filter or by collection; each returns a boolean and declares
	 * ChildRowExistsException.
	 */
	public boolean remove(long in, Connection con) throws ChildRowExistsException;
	public boolean remove(GwHostProfileBean in, Connection con)
		throws ChildRowExistsException;
	public boolean remove(GwHostProfileFilterBean in, Connection con)
		throws ChildRowExistsException;
	public boolean remove(Collection in, Connection con)
		throws ChildRowExistsException;
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByGwHostProfileId();
	public void setOrderByEzBuyerId();
	public void setOrderByEzSupplierId();
	public void setOrderByEzTimeZoneId();
	public void setOrderByGwHostProtocolId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByUserIdTx();
	public void setOrderByPasswordTx();
	public void setOrderByOpSysCd();
	public void setOrderByHostNm();
	public void setOrderByIpAddressTx();
	public void setOrderByPortNo();
	public void setOrderByTransferModeCd();
	public void setOrderBySendRecCd();
	public void setOrderByCertPassword();
	public void setOrderByBusLogicalIdExtension();
	/**
	 * Each sort column has a no-argument form above and this form taking an int direction; the
	 * direction values are not defined here.
	 */
	public void setOrderByGwHostProfileId(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByEzSupplierId(int direction);
	public void setOrderByEzTimeZoneId(int direction);
	public void setOrderByGwHostProtocolId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByUserIdTx(int direction);
	public void setOrderByPasswordTx(int direction);
	public void setOrderByOpSysCd(int direction);
	public void setOrderByHostNm(int direction);
	public void setOrderByIpAddressTx(int direction);
	public void setOrderByPortNo(int direction);
	public void setOrderByTransferModeCd(int direction);
	public void setOrderBySendRecCd(int direction);
	public void setOrderByCertPassword(int direction);
	public void setOrderByBusLogicalIdExtension(int direction);
	/**
	 * Paging settings are written through these setters and read back through the getters, with
	 * resetLoadVariables taking no arguments.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();
	/**
	 * Takes only a connection and no filter, and declares ItemNotFoundException like the other
	 * loads.
	 */
	public Collection loadAutoExportHosts(Connection con) throws ItemNotFoundException;
}
