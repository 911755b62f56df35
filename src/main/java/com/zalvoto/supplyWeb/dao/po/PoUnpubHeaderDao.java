/*
 * Declares the data-access contract for PoUnpubHeader beans: loading by id, in full or through a
 * PoUnpubHeaderFilterBean, creating and storing singly or in batches, and removing rows. Each call
 * that reaches the database takes a caller-supplied JDBC Connection. Order-by and load-window
 * settings are set through their own methods, which take no Connection, so they are held on the
 * implementing object between calls as options used when loading.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data Access Object interface for the PoUnpubHeader program objects.
 * 
 *  Interface parts are:<br>
 *   
 *  Object loading parts:<br>
 *  &nbsp;- Load and filter load methods<br>
 *  &nbsp;- Set methods for options used when loading.<br>
 *  &nbsp;  These options limit the number of rows loaded and set the order by columns. <br>
 *  <br>
 *  Object Persistence Parts (provides all write operations) <br>
 *  &nbsp;- Create, store, remove, reset, and execute methods <br>
 *  &nbsp;- Add to batch (create, update/store) <br>
 */
public interface PoUnpubHeaderDao extends FlexFieldDaoSupport {

	// --- Load, filter load, create, batch, store and remove methods ---
	
	PoUnpubHeaderBean load(long id, Connection con) throws ItemNotFoundException;
	Collection load(Connection con) throws ItemNotFoundException;
	/**
	 * filterLoadCount takes the same filter bean as filterLoad but returns a long instead of a
	 * Collection.
	 */
	Collection filterLoad(PoUnpubHeaderFilterBean pfb, Connection con) throws ItemNotFoundException;
	long filterLoadCount(PoUnpubHeaderFilterBean pfb, Connection con) throws ItemNotFoundException;
	
	/**
	 * create returns a long, while the batch create methods return nothing.
	 */
	long create(PoUnpubHeaderBean b, User user, Connection con) throws ItemAlreadyExistsException;
	void addCreateToBatch(PoUnpubHeaderBean b, User user);
	void addCreateToBatchChildOf(PoUnpubHeaderBean b, User user);
	void addUpdateToBatch(PoUnpubHeaderBean b, User user);
	Collection getBatchStrings();
	/**
	 * Of the batch methods only executeBatch receives a Connection and declares
	 * ItemAlreadyExistsException; the add methods declare no checked exception, so duplicate
	 * failures from queued creates surface here rather than when they are added.
	 */
	void executeBatch(Connection con) throws ItemAlreadyExistsException;
	/**
	 * getBatchStrings and resetBatch take no Connection and act on the queued batch state.
	 */
	void resetBatch();
	
	/**
	 * Both store overloads return a boolean and declare StaleDataError alongside
	 * ItemAlreadyExistsException; the second also takes a filter bean.
	 */
	boolean store(PoUnpubHeaderBean b, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	boolean store(PoUnpubHeaderBean b, PoUnpubHeaderFilterBean fb, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * The four remove overloads accept an id, a bean, a filter bean or a collection of ids, and
	 * each declares ChildRowExistsException.
	 */
	boolean remove(long id, Connection con) throws ChildRowExistsException;
	boolean remove(PoUnpubHeaderBean b, Connection con) throws ChildRowExistsException;
	boolean remove(PoUnpubHeaderFilterBean fb, Connection con) throws ChildRowExistsException;
	boolean remove(Collection ids, Connection con) throws ChildRowExistsException;

	// --- Setup parts ---

	String getOrderBy();
	/**
	 * Each sortable column has a no-argument setter here and an overload below taking an int
	 * direction; getOrderBy returns the current ordering as a String.
	 */
	void resetOrderBy();
	void setOrderByPoUnpubHeaderId();
	void setOrderByEzShipToId();
	void setOrderByPoTypeId();
	void setOrderByGwDocumentTypeId();
	void setOrderByEzNoteId();
	void setOrderByEzFacilitySupplierId();
	void setOrderByInCurrencyId();
	void setOrderByPurposeCd();
	void setOrderByCreateUserId();
	void setOrderByCreateTs();
	void setOrderByUpdateUserId();
	void setOrderByUpdateTs();
	void setOrderByTaxExemptYn();
	void setOrderByTestYn();
	void setOrderByPoDt();
	void setOrderByGenerationDt();
	void setOrderByPoNoTx();
	void setOrderByOrderNo();
	void setOrderByStartDt();
	void setOrderByEndDt();
	void setOrderByContractNoTx();
	void setOrderByDiscountRt();
	void setOrderByTaxCountryRt();
	void setOrderByTaxStProvRt();
	void setOrderByTaxCityRt();
	void setOrderByTotalCostAm();
	void setOrderByDiscountDaysTx();
	void setOrderByNetDaysTx();
	void setOrderByPaymentTx();
	void setOrderByReleaseTx();
	void setOrderByTaxIdTx();
	void setOrderByTaxExemptIdTx();
	void setOrderByFobPointTx();
	void setOrderByFobTermsTx();
	void setOrderByFobShipViaTx();
	void setOrderByProjectTx();
	void setOrderByContactNameTx();
	void setOrderByContactPhoneTx();
	void setOrderByContactFaxTx();
	void setOrderByContactEmailTx();
	void setOrderByPublishedYn();
	void setOrderByFfValueCd();

	/**
	 * This interface defines no constants for the direction argument.
	 */
	void setOrderByPoUnpubHeaderId(int direction);
	void setOrderByEzShipToId(int direction);
	void setOrderByPoTypeId(int direction);
	void setOrderByGwDocumentTypeId(int direction);
	void setOrderByEzNoteId(int direction);
	void setOrderByEzFacilitySupplierId(int direction);
	void setOrderByInCurrencyId(int direction);
	void setOrderByPurposeCd(int direction);
	void setOrderByCreateUserId(int direction);
	void setOrderByCreateTs(int direction);
	void setOrderByUpdateUserId(int direction);
	void setOrderByUpdateTs(int direction);
	void setOrderByTaxExemptYn(int direction);
	void setOrderByTestYn(int direction);
	void setOrderByPoDt(int direction);
	void setOrderByGenerationDt(int direction);
	void setOrderByPoNoTx(int direction);
	void setOrderByOrderNo(int direction);
	void setOrderByStartDt(int direction);
	void setOrderByEndDt(int direction);
	void setOrderByContractNoTx(int direction);
	void setOrderByDiscountRt(int direction);
	void setOrderByTaxCountryRt(int direction);
	void setOrderByTaxStProvRt(int direction);
	void setOrderByTaxCityRt(int direction);
	void setOrderByTotalCostAm(int direction);
	void setOrderByDiscountDaysTx(int direction);
	void setOrderByNetDaysTx(int direction);
	void setOrderByPaymentTx(int direction);
	void setOrderByReleaseTx(int direction);
	void setOrderByTaxIdTx(int direction);
	void setOrderByTaxExemptIdTx(int direction);
	void setOrderByFobPointTx(int direction);
	void setOrderByFobTermsTx(int direction);
	void setOrderByFobShipViaTx(int direction);
	void setOrderByProjectTx(int direction);
	void setOrderByContactNameTx(int direction);
	void setOrderByContactPhoneTx(int direction);
	void setOrderByContactFaxTx(int direction);
	void setOrderByContactEmailTx(int direction);
	void setOrderByPublishedYn(int direction);
	void setOrderByFfValueCd(int direction);

	/**
	 * Start index and load count set the window of rows a load returns.
	 */
	int getLoadStartIndex();
	void setLoadStartIndex(int startIndex);
	int getLoadCount();
	void setLoadCount(int loadTo);
	/**
	 * getLoadQueryCount has no matching setter in this interface, and resetLoadVariables resets
	 * the load-window settings as a group.
	 */
	int getLoadQueryCount();
	void resetLoadVariables();
	
}
