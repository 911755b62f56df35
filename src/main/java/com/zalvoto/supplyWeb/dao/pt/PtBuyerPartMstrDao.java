package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * This is the data access contract for PtBuyerPartMstr rows. Every operation that touches the
 * database takes a caller-supplied Connection, so transaction scope is up to the caller.
 */
public interface PtBuyerPartMstrDao {

	// load item
	public PtBuyerPartMstrBean load(long PtBuyerPartMstrId,Connection connection)
		throws ItemNotFoundException;

	// load all items
	public Collection load(Connection connection)
		throws ItemNotFoundException;

	// find items
	public Collection filterLoad (
		PtBuyerPartMstrFilterBean filterBean,Connection connection)
		throws ItemNotFoundException;

	// find how many items, (for pages etc...)
	public long filterLoadCount (
		PtBuyerPartMstrFilterBean filterBean,Connection connection)
		throws ItemNotFoundException;

	// create new item
	public long create(PtBuyerPartMstrBean bean, User user,Connection connection)
		throws ItemAlreadyExistsException;

	// add create statement to a batch for later execution by "executeBatch()"
	public void addCreateToBatch(PtBuyerPartMstrBean bean, User user);

	// add create statement to a batch for later execution by "executeBatch()"
	public void addCreateToBatchChildOf(PtBuyerPartMstrBean bean, User user);

	// add update statement to a batch for later execution by "executeBatch()"
	public void addUpdateToBatch(PtBuyerPartMstrBean bean, User user);

	// return the statements added to a batch
	public Collection getBatchStrings();

	// execute the batch updates added with "addCreateToBatch"/"addUpdateToBatch"
	public void executeBatch(Connection connection)
		throws ItemAlreadyExistsException;

	// reset the batch
	public void resetBatch();

	// store existing item
	public boolean store(PtBuyerPartMstrBean bean, User user, Connection conn)
		throws StaleDataError, ItemAlreadyExistsException;

	// filter and store existing item
	public boolean store(PtBuyerPartMstrBean bean, PtBuyerPartMstrFilterBean filterBean, User user, Connection conn)
		throws StaleDataError, ItemAlreadyExistsException;

	// remove existing item by id
	public boolean remove(long PtBuyerPartMstrId, Connection connection)
		throws ChildRowExistsException;

	// remove existing item
	public boolean remove(PtBuyerPartMstrBean bean, Connection connection)
		throws ChildRowExistsException;

	// find and remove items
	public boolean remove(PtBuyerPartMstrFilterBean filterBean, Connection connection)
		throws ChildRowExistsException;

	// remove given collection of items
	public boolean remove(Collection items, Connection connection)
		throws ChildRowExistsException;

	// current orderBy
	public String getOrderBy();

	// reset orderBy
	public void resetOrderBy();

	// ========================================
	// set orderBy to specific column(s) asc
	// ========================================
		public void setOrderByPtBuyerPartMstrId();

		/**
		 * The no-argument setters order ascending. The int overloads below take an explicit
		 * direction, whose encoding is defined by the implementation.
		 */
		public void setOrderByEzBuyerId();

		public void setOrderByEzOrderMeasureTypeId();

		public void setOrderByPtCommodityCodeId();

		public void setOrderByCreateUserId();

		public void setOrderByCreateTs();

		public void setOrderByUpdateUserId();

		public void setOrderByUpdateTs();

		public void setOrderByProductionYn();

		public void setOrderBySafetyItemYn();

		public void setOrderByBuyerPartNoTx();

		public void setOrderByBarCodePartNoTx();

		public void setOrderByPartDescrTx();

		public void setOrderByHazMatTx();

		public void setOrderByLotControlledYn();

		public void setOrderByWeightAm();

		public void setOrderByEzWeightTypeId();

		public void setOrderByPtBuyerContainerId();

		public void setOrderByUnitsPerContainer();

		public void setOrderByOpPartYn();

	// ========================================
	// set orderBy to specific column(s) given asc/desc
	// ========================================
		public void setOrderByPtBuyerPartMstrId(int direction);

		public void setOrderByEzBuyerId(int direction);

		public void setOrderByEzOrderMeasureTypeId(int direction);

		public void setOrderByPtCommodityCodeId(int direction);

		public void setOrderByCreateUserId(int direction);

		public void setOrderByCreateTs(int direction);

		public void setOrderByUpdateUserId(int direction);

		public void setOrderByUpdateTs(int direction);

		public void setOrderByProductionYn(int direction);

		public void setOrderBySafetyItemYn(int direction);

		public void setOrderByBuyerPartNoTx(int direction);

		public void setOrderByBarCodePartNoTx(int direction);

		public void setOrderByPartDescrTx(int direction);

		public void setOrderByHazMatTx(int direction);

		public void setOrderByLotControlledYn(int direction);

		public void setOrderByWeightAm(int direction);

		public void setOrderByEzWeightTypeId(int direction);

		public void setOrderByPtBuyerContainerId(int direction);

		public void setOrderByUnitsPerContainer(int direction);

		public void setOrderByOpPartYn(int direction);

	// ========================================
	// methods for setting up partial reading of tables (for pages etc...)
	// ========================================
	public  int getLoadStartIndex();

	public void setLoadStartIndex(int startIndex);

	public int getLoadCount();

	public void setLoadCount(int count);

	// query count of the last load operation
	public int getLoadQueryCount();

	// reset the load variables (between queries)
	public void resetLoadVariables();

}
